/*
 * A coroutine body that starts a countdown at most once while the started flag stays true. It
 * pairs a ScopedLambda over the hours, minutes and seconds states, as the tick handler, with a
 * CountdownFinish, as the finish handler, and starts a CountdownTimerImpl with them. create copies
 * every captured value into a fresh instance for each new completion, and invoke runs that copy
 * with Unit.
 */
package app.ui.compose;

import app.ui.ScopedLambda;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StartCountdownEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long durationSeconds;

    public final MutableState minutes;

    public final Function0 onFinishAction;

    public final MutableState hours;

    public final MutableState seconds;

    public final MutableState started;

    public StartCountdownEffect(MutableState started, long durationSeconds, MutableState hours, MutableState minutes, MutableState seconds, Function0 onFinishAction, Continuation completion) {
        super(2, completion);
        this.started = started;
        this.durationSeconds = durationSeconds;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.onFinishAction = onFinishAction;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState started = this.started;
        long durationSeconds = this.durationSeconds;
        MutableState hours = this.hours;
        MutableState minutes = this.minutes;
        MutableState seconds = this.seconds;
        Function0 action = this.onFinishAction;
        return new StartCountdownEffect(started, durationSeconds, hours, minutes, seconds, action, completion);
    }

    @Override // Function2
    public final Object invoke(Object scope, Object completion) {
        return ((StartCountdownEffect) this.create((CoroutineScope) scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        MutableState started = this.started;
        // Check-and-set on started: re-running the effect while started is true does nothing, so
        // no second timer is created. The same flag is also passed to CountdownFinish.
        if (!((Boolean) started.getValue())) {
            started.setValue(Boolean.TRUE);
            ScopedLambda onTick = new ScopedLambda(this.hours, this.minutes, this.seconds, 21);
            // The timer started right after this takes durationSeconds * 1000 as its length: a
            // 90-second duration gives a 90000 ms timer that ticks every 1000 ms.
            CountdownFinish onFinish = new CountdownFinish(this.onFinishAction, this.started, this.hours, this.minutes, this.seconds);
            (new CountdownTimerImpl(this.durationSeconds * 1000, onFinish, onTick)).start();
        }
        // Returns Unit without suspending; once start() is called, the timer runs on its own.
        return Unit.INSTANCE;
    }
}
