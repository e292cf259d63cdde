/*
 * Bridges Android's CountDownTimer to Kotlin functions: each tick passes the remaining
 * milliseconds to onTickAction, and onFinish runs onFinishAction once the duration runs out.
 */
package app.ui.compose;

import android.os.CountDownTimer;

import app.ui.ScopedLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountdownTimerImpl extends CountDownTimer {
    public final Function1 onTickAction;

    public final Function0 onFinishAction;

    public CountdownTimerImpl(long millisInFuture, CountdownFinish onFinish, ScopedLambda onTick) {
        // The tick interval is fixed at 1000 ms whatever the duration.
        super(millisInFuture, 1000L);
        this.onTickAction = onTick;
        this.onFinishAction = onFinish;
    }

    @Override
    public final void onFinish() {
        this.onFinishAction.invoke();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        this.onTickAction.invoke(millisUntilFinished);
    }
}
