/*
 * Declares a channel's receiving side: cancel with a cause, iteration, receive, select
 * registration, and sending a request.
 */
package app.channel;

import java.util.concurrent.CancellationException;

import app.requests.SendRequest;
import app.selection.SelectBuilder;

public interface ReceiveChannel {
    void cancel(CancellationException cause);
    ChannelIterator iterator();
    Object receive();
    Object registerSelect(SelectBuilder selectBuilder);
    Object send(SendRequest sendRequest);
}
