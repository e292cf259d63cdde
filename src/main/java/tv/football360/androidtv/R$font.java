/*
 * Maps four font weights to integer resource IDs; the private constructor prevents any instances.
 */
package tv.football360.androidtv;

public final class R$font {
    private R$font() {}

    public static final int iransansx_bold = 2131296256;
    public static final int iransansx_light = 2131296257;
    public static final int iransansx_medium = 2131296258;
    public static final int iransansx_regular = 2131296259;
}
