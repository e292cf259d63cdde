package app.ui.compose;

import android.os.CountDownTimer;

import app.ui.ScopedLambda;

public final class CountdownTimerImpl extends CountDownTimer {
    public final re.c_2 onTickAction;

    public final re.a_2 onFinishAction;

    public CountdownTimerImpl(long millisInFuture, SkipAdAction onFinish, ScopedLambda onTick) {
        // Ticks every 1000 ms. onTick gets the milliseconds left, and onFinish runs once the whole
        // duration has passed.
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
