/*
 * Coroutine body that clears the given Controller once and finishes without suspending. create
 * ignores its first argument and binds a new instance to the same store and the supplied
 * continuation; invoke runs that fresh instance with Unit. invokeSuspend rethrows a failed
 * resumption result before calling clear, so on failure the store is left untouched.
 */
package app.events;

import app.splash.CoroutineScope;

import utils.CoroutineUtils;

import core.Unit;

import control.Controller;

import intrinsics.CoroutineSuspendedMarker;

import continuation.Continuation;

import lambdas.SelectBuilder;

import functions.Function2;

public final class ClearStoreCoroutine extends SelectBuilder implements Function2 {
    public final Controller store;

    public ClearStoreCoroutine(Controller store, Continuation continuation) {
        super(2, continuation);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearStoreCoroutine(store, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearStoreCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendedMarker suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        this.store.clear();
        return Unit.INSTANCE;
    }
}
