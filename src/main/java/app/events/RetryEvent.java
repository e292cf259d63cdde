/*
 * Stateless LinkTarget marker exposed as INSTANCE; equality is identity.
 */
package app.events;

public final class RetryEvent implements LinkTarget {
    public static final RetryEvent INSTANCE;

    static {
        INSTANCE = new RetryEvent();
    }

    public RetryEvent() {
    }
}
