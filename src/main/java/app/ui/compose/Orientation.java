/*
 * Two orientations, each fixed to one aspect-ratio value.
 */
package app.ui.compose;

public enum Orientation {
    Vertical(0.65625f),
    Horizontal(1.7777778f);

    public final float aspectRatio;

    Orientation(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }
}
