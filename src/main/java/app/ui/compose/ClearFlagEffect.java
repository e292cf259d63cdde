/*
 * A one-shot coroutine body. When enabled, it calls controller.b() and then sets flag to true,
 * returning ee.q_2.a in a single pass. create copies the three captured values into a fresh
 * instance for a new completion, and invoke runs that copy.
 */
package app.ui.compose;

public final class ClearFlagEffect extends ke.h_2 implements re.e_2 {
    public final boolean enabled;

    public final e1.n_2 controller;

    public final n0.i1_2 flag;

    public ClearFlagEffect(boolean enabled, e1.n_2 controller, n0.i1_2 flag, ie.d_2 completion) {
        super(2, completion);
        this.enabled = enabled;
        this.controller = controller;
        this.flag = flag;
    }

    @Override
    public final ie.d_2 create(Object value, ie.d_2 completion) {
        return new ClearFlagEffect(this.enabled, this.controller, this.flag, completion);
    }

    @Override // re.e_2
    public final Object invoke(Object scope, Object completion) {
        return ((ClearFlagEffect) this.create((bf.w_2) scope, (ie.d_2) completion))
                .invokeSuspend(ee.q_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        je.a_2 suspended = je.a_2.COROUTINE_SUSPENDED;
        dc.b_2.r0(result);
        // Any exception is swallowed. If controller.b() throws, flag stays unchanged, because
        // setValue runs after it.
        try {
            if (this.enabled) {
                this.controller.b();
                this.flag.setValue(Boolean.TRUE);
            }
        } catch (Exception e) {
        }
        return ee.q_2.a;
    }
}
