package app.player;

import kotlin.ResultKt;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import tv.football360.androidtv.presentation.screens.videoPlayer.VideoPlayerViewModel;

/**
 * Flow catch handler. A CancellationException (or subclass) returns the player to LoadingState; any
 * other throwable shows ErrorState. The throwable is not rethrown, so the flow ends without an
 * error.
 */
public final class PlaybackErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable L$1;
    // Variant index of the merged lambda; every variant behaves the same.
    public final int kind;
    public final VideoPlayerViewModel $viewModel;

    public PlaybackErrorHandler(VideoPlayerViewModel videoPlayerViewModel, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.$viewModel = videoPlayerViewModel;
    }

    /**
     * Each call builds a fresh instance and hands it the throwable through L$1, so separate
     * catches never share one.
     */
    public final Object invoke(FlowCollector flowCollector, Throwable th, Continuation<? super Unit> continuation) {
        PlaybackErrorHandler playbackErrorHandler = new PlaybackErrorHandler(this.$viewModel, continuation, this.kind);
        playbackErrorHandler.L$1 = th;
        return playbackErrorHandler.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return invoke((FlowCollector) obj, (Throwable) obj2, (Continuation) obj3);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Throwable th = (Throwable) this.L$1;
        if (th instanceof CancellationException) {
            this.$viewModel.playerState.setValue(LoadingState.INSTANCE);
        } else {
            this.$viewModel.playerState.setValue(ErrorState.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
