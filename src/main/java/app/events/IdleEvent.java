/*
 * Stateless LinkTarget marker exposed as INSTANCE; equality is identity.
 */
package app.events;

public final class IdleEvent implements LinkTarget {
    public static final IdleEvent INSTANCE;

    static {
        INSTANCE = new IdleEvent();
    }

    public IdleEvent() {
    }
}
