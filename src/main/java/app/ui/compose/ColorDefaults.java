/*
 * Holds one shared v0.b_2, built once at class load from ButtonRenderer.variant11 and false.
 */
package app.ui.compose;

import app.state.ButtonRenderer;

public abstract class ColorDefaults {
    public static final v0.b_2 defaultStyle;

    static {
        ButtonRenderer variant = ButtonRenderer.variant11;
        Object composableLambdas = v0.c_2.a;
        defaultStyle = new v0.b_2(-1417368479, variant, false);
    }
}
