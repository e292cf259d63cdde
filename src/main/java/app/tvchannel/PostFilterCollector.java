/*
 * Flow collector that takes WrapperResponse values, logs how many results each one carries, and
 * keeps only posts whose lowercased type is "v" or "l". The kept list is passed with the channel
 * id and the worker's context to an AppChannel block, which runs through withContext on the IO
 * dispatcher, so emit suspends until that block ends. A null or empty result list is only logged,
 * and emit returns Unit.
 */
package app.tvchannel;

import android.content.Context;
import android.util.Log;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import tv.football360.androidtv.data.entities.PostItem;
import tv.football360.androidtv.data.entities.WrapperResponse;
import tv.football360.androidtv.presentation.channel.TvChannelUpdateWorker;

public final class PostFilterCollector implements FlowCollector {
    public final TvChannelUpdateWorker worker;
    public final long channelId;

    public PostFilterCollector(TvChannelUpdateWorker worker, long channelId) {
        this.worker = worker;
        this.channelId = channelId;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        WrapperResponse response = (WrapperResponse) value;
        List results = (List) response.getResults();
        Integer resultCount;
        if (results != null) {
            resultCount = results.size();
        } else {
            resultCount = null;
        }
        // Logs the text "null" when results is null, because resultCount stays null in that case.
        Log.v("Android Tv Channel", String.valueOf(resultCount));
        Collection resultItems = (Collection) response.getResults();
        boolean noData = resultItems == null || resultItems.isEmpty();
        Object outcome = Unit.INSTANCE;
        if (noData) {
            Log.v("Android Tv Channel", "data is null");
        } else {
            Iterable posts = (Iterable) response.getResults();
            ArrayList data = new ArrayList<>();
            // Keep only posts of type "v" or "l"
            for (Object post : posts) {
                // Each result element must be a PostItem, or the cast throws ClassCastException.
                PostItem item = (PostItem) post;
                String postType = item.getPostType();
                // Locale.ROOT keeps the lowercasing independent of the device locale. A null type
                // matches neither value, so "V" and "l" are kept while "x" and null are dropped.
                String type = postType != null ? postType.toLowerCase(Locale.ROOT) : null;
                boolean matches;
                if (!Objects.equals(type, "v")) {
                    String otherPostType = item.getPostType();
                    String otherType = otherPostType != null ? otherPostType.toLowerCase(Locale.ROOT) : null;
                    matches = Objects.equals(otherType, "l");
                } else {
                    matches = true;
                }
                if (matches) {
                    data.add(post);
                }
            }
            Context context = worker.getContext();
            long channelId = this.channelId;
            // withContext either returns COROUTINE_SUSPENDED or the value of the AppChannel block.
            // That value is never used.
            Object result = BuildersKt.withContext(Dispatchers.getIO(), new AppChannel(context, channelId, data, null), completion);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A result that is not the suspension marker is replaced by Unit, so emit returns
            // either the marker or Unit.
            if (result != suspended) {
                result = outcome;
            }
            if (result == suspended) {
                outcome = result;
            }
        }
        return outcome;
    }
}
