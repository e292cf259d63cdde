/*
 * Coroutine body that logs the player controls' visibility at verbose level. When the controls are
 * hidden, it writes false into the captured MutableState through VideoPlayerScreenKt.writeFlag. A
 * visible state leaves that MutableState unchanged. It finishes in one step without suspending.
 */
package app.player;

import android.util.Log;
import androidx.compose.runtime.MutableState;
import base.CoroutineUtils;
import app.player2.ControlsVisibilityHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayerStateLogger extends SuspendLambda implements Function2 {
    public final ControlsVisibilityHelper $playerState;
    public final MutableState $controller$delegate;

    public PlayerStateLogger(ControlsVisibilityHelper controlsVisibilityHelper, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.$playerState = controlsVisibilityHelper;
        this.$controller$delegate = mutableState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new PlayerStateLogger(this.$playerState, this.$controller$delegate, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerStateLogger) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // Logs the visibility as the text true or false under the tag shown.
        Log.v("videoPlayerState changed", String.valueOf(this.$playerState.isVisible()));
        // Only the hidden case writes, and this job never sets the flag back to true.
        if (!this.$playerState.isVisible()) {
            VideoPlayerScreenKt.writeFlag(this.$controller$delegate, false);
        }
        return Unit.INSTANCE;
    }
}
