/*
 * Adapts a DeliveryHandler to the DeliveryTarget interface: deliver passes the message and id
 * straight to the handler it was built with.
 */
package app.channel;

import app.messaging.Message;
import app.splash.DeliveryHandler;
import app.splash.DeliveryTarget;

public final class DeliveryForwarder implements DeliveryTarget {
    public final DeliveryHandler handler;

    public DeliveryForwarder(DeliveryHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void deliver(Message message, int id) {
        handler.deliver(message, id);
    }
}
