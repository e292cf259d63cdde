/*
 * Stateless LinkTarget marker exposed as INSTANCE; equality is identity.
 */
package app.events;

public final class DismissEvent implements LinkTarget {
    public static final DismissEvent INSTANCE;

    static {
        INSTANCE = new DismissEvent();
    }

    public DismissEvent() {
    }
}
