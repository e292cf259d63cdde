/*
 * Coroutine body that starts a page fetch for url in the background and returns at once. It wraps
 * firstRepo in a PageCache and bundles context, secondRepo and settingsStore into a ScopedLambda,
 * then passes both, with url and context, to FetchPageUseCase. create copies all five captured
 * values into a new instance for the given continuation, and invoke runs that instance with Unit.
 */
package app.events;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

import cache.PageCache;

import usecases.FetchPageUseCase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.compose.runtime.MutableState;

import app.ui.ScopedLambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

public final class LoadPageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState firstRepo;
    public final String url;
    public final MutableState secondRepo;
    public final FocusRequester settingsStore;

    public LoadPageCoroutine(String url, Context context, MutableState firstRepo, MutableState secondRepo, FocusRequester settingsStore, Continuation continuation) {
        super(2, continuation);
        this.url = url;
        this.context = context;
        this.firstRepo = firstRepo;
        this.secondRepo = secondRepo;
        this.settingsStore = settingsStore;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadPageCoroutine(this.url, this.context, this.firstRepo, this.secondRepo, this.settingsStore, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadPageCoroutine) this.create(((CoroutineScope) scope), ((Continuation) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown before any work starts.
        ResultKt.throwOnFailure(result);
        PageCache pageCache = new PageCache(this.firstRepo, 4);
        ScopedLambda scopedLambda = new ScopedLambda(this.context, this.secondRepo, this.settingsStore, 22);
        String pageUrl = this.url;
        Context pageContext = this.context;
        // url and context are checked for null again just before they reach FetchPageUseCase.
        Intrinsics.checkNotNullParameter(pageUrl, "url");
        Intrinsics.checkNotNullParameter(pageContext, "context");
        // Launches on a new scope over Dispatchers.IO instead of the caller's scope, so the fetch
        // runs off the calling thread, is not awaited, and is not cancelled when the calling
        // coroutine is cancelled.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPageUseCase(pageUrl, pageContext, pageCache, scopedLambda, null));
        return Unit.INSTANCE;
    }
}
