/*
 * Implements by hand a suspend lambda that clears a TV channel's preview programs and inserts the
 * given posts as new ones. invokeSuspend is a two-step state machine. On the first entry it sets
 * label to 1 and awaits DeletePreviewsAction on the IO dispatcher, returning the suspension marker
 * if that suspends. On resume, or when the delete finishes at once, it inserts one preview program
 * per post through the content resolver. create and invoke build a fresh instance per call, so
 * label belongs to a single run.
 */
package app.tvchannel;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.tv.TvContract;
import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import tv.football360.androidtv.data.entities.Media;
import tv.football360.androidtv.data.entities.PostItem;

/**
 * Suspend block that publishes the posts as the channel's preview programs: the old programs are
 * cleared first, then each post becomes a program (title, thumbnail poster) that opens it in the
 * player through the player's deep link.
 */
public final class AppChannel extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final long channelId;
    public final ArrayList posts;
    /**
     * Resume point: 0 before the delete step and 1 once it has started, so a resumed call goes
     * straight to the inserts.
     */
    public int label;

    public AppChannel(Context context, long channelId, ArrayList posts, Continuation completion) {
        // Arity 2 matches Function2; completion is the continuation that receives the block's
        // result.
        super(2, completion);
        this.context = context;
        this.channelId = channelId;
        this.posts = posts;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppChannel(context, channelId, posts, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call runs a new instance from create with a Unit input, so separate calls never
        // share label.
        return ((AppChannel) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in on resume is rethrown here, so an exception from the delete step
        // ends the run before any program is inserted.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            label = 1;
            Object deleted = BuildersKt.withContext(Dispatchers.getIO(), new DeletePreviewsAction(context, channelId, null), this);
            if (deleted == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return deleted;
            }
        }
        ContentResolver contentResolver = context.getContentResolver();
        // withContext returns to the caller's context, so the inserts run there rather than on the
        // IO dispatcher. Each post is cast to PostItem.
        for (Object post : posts) {
            PostItem item = (PostItem) post;
            Media media = item.getPrimaryMedia();
            // The deep link carries the post id, its title and isVideoStream. isVideoStream is
            // "true" only when the post type equals "l" ignoring case: "L" gives true, while null
            // or any other type gives false.
            Uri link = new Uri.Builder().scheme("exampleapp").authority("videoplayer")
                    .appendQueryParameter("videoId", item.getId())
                    .appendQueryParameter("videoTitle", item.getTitle())
                    .appendQueryParameter("isVideoStream", String.valueOf("l".equalsIgnoreCase(item.getPostType())))
                    .build();
            ContentValues program = new ContentValues();
            program.put(TvContract.PreviewPrograms.COLUMN_CHANNEL_ID, channelId);
            program.put(TvContract.PreviewPrograms.COLUMN_TYPE, TvContract.PreviewPrograms.TYPE_CLIP);
            program.put(TvContract.PreviewPrograms.COLUMN_TITLE, item.getTitle());
            // A post without primary media gets a null poster URI.
            program.put(TvContract.PreviewPrograms.COLUMN_POSTER_ART_URI, media != null ? media.getThumbnail() : null);
            program.put(TvContract.PreviewPrograms.COLUMN_INTENT_URI, link.toString());
            // The insert's result is only logged, so a null Uri from a failed insert does not stop
            // the loop.
            Uri programUri = contentResolver.insert(TvContract.PreviewPrograms.CONTENT_URI, program);
            Log.v("Android Tv Channel", "program added: " + programUri);
        }
        return Unit.INSTANCE;
    }
}
