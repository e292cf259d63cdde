/*
 * Stateless LinkTarget marker exposed as INSTANCE; equality is identity.
 */
package app.events;

public final class RefreshEvent implements LinkTarget {
    public static final RefreshEvent INSTANCE;

    static {
        INSTANCE = new RefreshEvent();
    }

    public RefreshEvent() {
    }
}
