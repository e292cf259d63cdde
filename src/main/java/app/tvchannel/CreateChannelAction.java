/*
 * Suspend block that returns a TV provider channel id as a Long, inserting a channel when none is
 * found. It queries the channels table and, if a row comes back, returns that row's _ID. Otherwise
 * it inserts a preview-type channel named displayName, asks the system to make it browsable and
 * returns the new id. invoke builds a fresh instance through create and runs invokeSuspend on it.
 */
package app.tvchannel;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class CreateChannelAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String displayName;

    public CreateChannelAction(Context context, String displayName, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.displayName = displayName;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CreateChannelAction(context, displayName, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CreateChannelAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        Context context = this.context;
        ContentResolver contentResolver = context.getContentResolver();
        String[] projection = {TvContract.Channels._ID, TvContract.Channels.COLUMN_DISPLAY_NAME};

        // First, check if channel already exists
        Cursor cursor = contentResolver.query(TvContract.Channels.CONTENT_URI, projection, null, null, null);
        // A null cursor skips the lookup and goes straight to insertion.
        if (cursor != null) {
            Long existingId = null;
            Throwable failure = null;
            try {
                // The query has no selection, so the first row returned is used whatever its
                // display name is. The projected display name column is never read.
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndex(TvContract.Channels._ID);
                    // A missing _ID column leaves existingId null, and the code falls through to
                    // inserting a new channel.
                    if (columnIndex != -1) {
                        existingId = cursor.getLong(columnIndex);
                    }
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                // closeFinally closes the cursor on every path and attaches any close error to a
                // failure that is being rethrown.
                CloseableKt.closeFinally(cursor, failure);
            }
            if (existingId != null) {
                return existingId;
            }
        }

        // Create the channel if it doesn't exist
        ContentValues channel = new ContentValues();
        channel.put(TvContract.Channels.COLUMN_TYPE, TvContract.Channels.TYPE_PREVIEW);
        channel.put(TvContract.Channels.COLUMN_DISPLAY_NAME, displayName);

        Uri uri = context.getContentResolver().insert(TvContract.Channels.CONTENT_URI, channel);
        // A null insert result is logged and thrown as IllegalStateException, which fails the
        // coroutine.
        if (uri == null) {
            Log.e("Android Tv Channel", "Failed to create channel");
            throw new IllegalStateException("Failed to insert channel");
        }

        // parseId reads the trailing path segment of the returned URI, so a URI ending in /42
        // gives 42.
        long channelId = ContentUris.parseId(uri);
        // requestChannelBrowsable exists only from API 26, so older devices just get the id back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            TvContract.requestChannelBrowsable(context, channelId);
        }

        return Long.valueOf(channelId);
    }
}
