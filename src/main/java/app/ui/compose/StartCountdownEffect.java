package app.ui.compose;

import app.ui.ScopedLambda;

/**
 * Coroutine that starts a countdown of durationSeconds. The shared started flag keeps it from
 * starting again.
 */
public final class StartCountdownEffect extends ke.h_2 implements re.e_2 {
    public final long durationSeconds;

    public final n0.i1_2 onFinishState;

    public final re.a_2 onFinishAction;

    public final n0.i1_2 onStartState;

    public final n0.i1_2 onTickState;

    public final n0.i1_2 started;

    public StartCountdownEffect(n0.i1_2 started, long durationSeconds, n0.i1_2 onStartState, n0.i1_2 onFinishState, n0.i1_2 onTickState, re.a_2 onFinishAction, ie.d_2 completion) {
        super(2, completion);
        this.started = started;
        this.durationSeconds = durationSeconds;
        this.onStartState = onStartState;
        this.onFinishState = onFinishState;
        this.onTickState = onTickState;
        this.onFinishAction = onFinishAction;
    }

    @Override
    public final ie.d_2 create(Object value, ie.d_2 completion) {
        n0.i1_2 started = this.started;
        long durationSeconds = this.durationSeconds;
        n0.i1_2 onStartState = this.onStartState;
        n0.i1_2 onFinishState = this.onFinishState;
        n0.i1_2 onTickState = this.onTickState;
        re.a_2 action = this.onFinishAction;
        return new StartCountdownEffect(started, durationSeconds, onStartState, onFinishState, onTickState, action, completion);
    }

    @Override // re.e_2
    public final Object invoke(Object scope, Object completion) {
        return ((StartCountdownEffect) this.create((bf.w_2) scope, (ie.d_2) completion))
                .invokeSuspend(ee.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        je.a_2 suspended = je.a_2.COROUTINE_SUSPENDED;
        dc.b_2.r0(result);
        n0.i1_2 started = this.started;
        // Check-and-set on started: re-running the effect while started is true does nothing, so
        // no second timer is created. The same flag is also passed to SkipAdAction.
        if (!((Boolean) started.getValue())) {
            started.setValue(Boolean.TRUE);
            n0.i1_2 onStartState = this.onStartState;
            n0.i1_2 onFinishState = this.onFinishState;
            ScopedLambda onTick = new ScopedLambda(onStartState, onFinishState, this.onTickState, 21);
            SkipAdAction onFinish = new SkipAdAction(this.onFinishAction, this.started, onStartState, onFinishState, this.onTickState);
            (new CountdownTimerImpl(this.durationSeconds * 1000, onFinish, onTick)).start();
        }
        return ee.q_2.a;
    }
}
