/*
 * Singleton PlayerTraceState that VideoItemCollector publishes when a live stream is terminated.
 */
package app.player;

public final class StreamTerminatedState implements PlayerTraceState {
    public static final StreamTerminatedState INSTANCE = new StreamTerminatedState();
}
