/*
 * Declares a cancellation-cause test and two resume calls, one taking a continuation.
 */
package app.channel;

import app.continuation.Continuation;

public interface SuspendHandler {
    boolean isCancellation(Throwable cause);
    Object resume(Object value);
    Object resumeSuspend(Object value, Continuation continuation);
}
