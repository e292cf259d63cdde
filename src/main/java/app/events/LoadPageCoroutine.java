package app.events;

import android.content.Context;

import app.splash.CoroutineScope;
import scope.CoroutineDispatchers;

import utils.CoroutineUtils;

import control.Controller;

import core.Unit;

import cache.PageCache;

import usecases.FetchPageUseCase;

import continuation.Continuation;

import intrinsics.CoroutineSuspendedMarker;

import lambdas.SelectBuilder;

import runtime.MutableState;

import app.ui.ScopedLambda;

import checks.Checks;

import functions.Function2;

/**
 * Coroutine body that starts a page fetch and returns without waiting for the fetch to finish.
 */
public final class LoadPageCoroutine extends SelectBuilder implements Function2 {
    public final Context context;
    public final MutableState firstRepo;
    public final String url;
    public final MutableState secondRepo;
    public final Controller settingsStore;

    public LoadPageCoroutine(String url, Context context, MutableState firstRepo, MutableState secondRepo, Controller settingsStore, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.context = context;
        this.firstRepo = firstRepo;
        this.secondRepo = secondRepo;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies all five captured values into the new instance. A field added later must be
        // passed here too.
        return new LoadPageCoroutine(this.url, this.context, this.firstRepo, this.secondRepo, this.settingsStore, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPageCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSuspendedMarker suspended = CoroutineSuspendedMarker.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        // Both helpers are built fresh on every run from the captured state.
        PageCache pageCache = new PageCache(this.firstRepo, 4);
        ScopedLambda scopedLambda = new ScopedLambda(this.context, this.secondRepo, this.settingsStore, 22);
        String pageUrl = this.url;
        Context pageContext = this.context;
        // Throws before anything is launched if url or context is null.
        Checks.checkNotNullParameter(pageUrl, "url");
        Checks.checkNotNullParameter(pageContext, "context");
        // The fetch is launched in a scope created here on the IO dispatcher, not in the caller's
        // scope. Unit is returned immediately.
        Checks.launch(Checks.createScope(CoroutineDispatchers.IO), null, 0, new FetchPageUseCase(pageUrl, pageContext, pageCache, scopedLambda, null), 3);
        return Unit.INSTANCE;
    }
}
