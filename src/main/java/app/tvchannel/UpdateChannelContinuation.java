/*
 * Resumable state for the worker's updateChannel suspend function. When resumed it stores the
 * result, sets the top bit of label and calls updateChannel again, passing itself.
 */
package app.tvchannel;

import ie.Continuation;

import ke.ContinuationImpl;

import tv.football360.androidtv.presentation.channel.TvChannelUpdateWorker;

public final class UpdateChannelContinuation extends ContinuationImpl {
    public TvChannelUpdateWorker savedWorker;
    public Object result;
    public int label;
    public final TvChannelUpdateWorker worker;

    public UpdateChannelContinuation(TvChannelUpdateWorker worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label before re-entry, so the state counter travels alongside a
        // marker that this is a resumption.
        label |= Integer.MIN_VALUE;
        return worker.updateChannel(this);
    }
}
