/*
 * Coroutine body that marks a playback session as closed by setting its state to
 * SessionState.Closed. create passes the captured session to a fresh job, and invoke builds that
 * job and runs it at once. The body completes in a single step without suspending.
 */
package app.player;

import base.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ui.PlaybackSession;
import ui.SessionState;

public final class PlayerCloseJob extends SuspendLambda implements Function2 {
    public final PlaybackSession $playbackSession;

    public PlayerCloseJob(PlaybackSession playbackSession, Continuation continuation) {
        super(2, continuation);
        this.$playbackSession = playbackSession;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new PlayerCloseJob(this.$playbackSession, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerCloseJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failed resume result before the session state is touched.
        CoroutineUtils.throwOnFailure(obj);
        SessionState sessionState = SessionState.Closed;
        this.$playbackSession.setState(sessionState);
        return Unit.INSTANCE;
    }
}
