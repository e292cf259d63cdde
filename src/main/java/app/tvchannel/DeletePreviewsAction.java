/*
 * Lists the channel's rows with a COLUMN_CHANNEL_ID filter and deletes each one through its own
 * item URI while the query cursor is still open. Each id is added to the list before its delete is
 * tried, so the returned list holds every id found, including ones whose delete removed nothing or
 * threw SecurityException.
 */
package app.tvchannel;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.media.tv.TvContract;
import android.net.Uri;
import android.util.Log;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Suspend block that deletes, one at a time, each preview program row of the channel that the
 * query returns, then returns the list of their ids.
 */
public final class DeletePreviewsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final long channelId;

    public DeletePreviewsAction(Context context, long channelId, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.channelId = channelId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DeletePreviewsAction(context, channelId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((DeletePreviewsAction) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);

        ContentResolver contentResolver = context.getContentResolver();
        List previewPrograms = new ArrayList<>();
        String[] projection = {TvContract.PreviewPrograms._ID};
        long channelId = this.channelId;
        // The channel id is bound to the ? placeholder as a string argument rather than joined
        // into the selection text.
        String[] selectionArgs = {String.valueOf(channelId)};

        Cursor cursor = contentResolver.query(TvContract.PreviewPrograms.CONTENT_URI, projection,
                TvContract.PreviewPrograms.COLUMN_CHANNEL_ID + " = ?", selectionArgs, null);

        // A null cursor skips the loop, and the method returns an empty list.
        if (cursor != null) {
            Throwable failure = null;
            try {
                while (cursor.moveToNext()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException if _ID is absent. That
                    // ends the loop through the catch, closes the cursor and fails the coroutine.
                    int programIdIndex = cursor.getColumnIndexOrThrow(TvContract.PreviewPrograms._ID);
                    long programId = cursor.getLong(programIdIndex);
                    previewPrograms.add(programId);

                    Log.d("Android Tv Channel", "Found " + programId + " preview programs for channel ID: " + channelId);

                    // Appending the id gives the single-row URI, so each delete targets exactly
                    // one program.
                    Uri programUri = ContentUris.withAppendedId(TvContract.PreviewPrograms.CONTENT_URI, programId);
                    try {
                        int deletedRows = contentResolver.delete(programUri, null, null);
                        // A result of 0 rows is only logged as a warning, and the loop goes on to
                        // the next row.
                        if (deletedRows > 0) {
                            Log.d("Android Tv Channel", "Deleted preview program ID: " + programId);
                        } else {
                            Log.w("Android Tv Channel", "Failed to delete preview program ID: " + programId);
                        }
                    } catch (SecurityException se) {
                        Log.e("Android Tv Channel",
                                "SecurityException: Unable to delete preview program ID: " + programId + ". Check permissions.",
                                se);
                    }
                }
            } catch (Throwable e) {
                failure = e;
                throw e;
            } finally {
                CloseableKt.closeFinally(cursor, failure);
            }
        }

        // Logs the total number of ids collected, whether or not their deletes succeeded.
        Log.d("Android Tv Channel", "Found " + previewPrograms.size() + " preview programs for channel ID: " + channelId);
        return previewPrograms;
    }
}
