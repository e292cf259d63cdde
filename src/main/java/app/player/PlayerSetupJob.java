/*
 * Coroutine body that readies a player for playback. It casts the captured PlayerInstance to
 * PlayerController, turns on play-when-ready and prepares it, then sets the scaling mode, the
 * buffer configuration and the repeat mode in that order. It finishes in one step without
 * suspending.
 */
package app.player;

import base.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import media.PlayerController;
import media.PlayerInstance;

public final class PlayerSetupJob extends SuspendLambda implements Function2 {
    public final PlayerInstance $player;

    public PlayerSetupJob(PlayerInstance playerInstance, Continuation continuation) {
        super(2, continuation);
        this.$player = playerInstance;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new PlayerSetupJob(this.$player, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PlayerSetupJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        PlayerInstance playerInstance = this.$player;
        // The player must be a PlayerController; any other PlayerInstance makes this cast throw
        // ClassCastException.
        PlayerController playerController = (PlayerController) playerInstance;
        playerController.setPlayWhenReady(true);
        playerController.prepare();
        // The scaling mode, buffer values and repeat mode are applied only after prepare has been
        // called.
        playerController.videoScalingMode = 2;
        playerController.configureBuffer(2, 4, 2);
        playerController.setRepeatMode(0);
        return Unit.INSTANCE;
    }
}
