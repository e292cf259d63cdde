/*
 * Coroutine body that runs the given ActionCallback once and finishes without suspending. create
 * ignores its first argument and binds a new instance to the same action and the supplied
 * continuation; invoke runs that fresh instance with Unit. invokeSuspend rethrows a failed
 * resumption result first, so the action never runs on failure.
 */
package app.events;

import app.splash.CoroutineScope;

import utils.CoroutineUtils;

import core.Unit;

import intrinsics.CoroutineSuspendedMarker;

import continuation.Continuation;

import lambdas.SelectBuilder;

import functions.ActionCallback;
import functions.Function2;

public final class RunActionCoroutine extends SelectBuilder implements Function2 {
    public final ActionCallback action;

    public RunActionCoroutine(ActionCallback action, Continuation continuation) {
        super(2, continuation);
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RunActionCoroutine(action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunActionCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendedMarker suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
