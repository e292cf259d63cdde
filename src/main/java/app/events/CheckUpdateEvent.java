/*
 * Stateless LinkTarget marker shared through INSTANCE; equality is identity.
 */
package app.events;

public final class CheckUpdateEvent implements LinkTarget {
    public static final CheckUpdateEvent INSTANCE;

    static {
        INSTANCE = new CheckUpdateEvent();
    }

    public CheckUpdateEvent() {
    }
}
