/*
 * Coroutine body that reports a playback trace event for the current player state. It sends the
 * state's title under the key title and names the event play_live or play_video according to the
 * live flag. It runs in one step and never suspends.
 */
package app.player;

import java.util.HashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import tv.football360.androidtv.data.util.EventUtilsKt;

public final class PlayAdTraceJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Must be a VideoUiState when the job runs, because invokeSuspend casts it; any other
     * PlayerTraceState throws ClassCastException.
     */
    public final PlayerTraceState $state;

    public PlayAdTraceJob(PlayerTraceState playerTraceState, Continuation continuation) {
        super(2, continuation);
        this.$state = playerTraceState;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new PlayAdTraceJob(this.$state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayAdTraceJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any event is sent.
        ResultKt.throwOnFailure(obj);
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("title", ((VideoUiState) this.$state).title);
        EventUtilsKt.AdTraceEvent(((VideoUiState) this.$state).isLive ? "play_live" : "play_video", hashMap);
        return Unit.INSTANCE;
    }
}
