/*
 * Plain mutable holder for a position, a coordinate and two boolean flags.
 */
package app.layout;

public final class AnchorState {
    public int position;
    public int coordinate;
    public boolean layoutFromEnd;
    public boolean valid;
}
