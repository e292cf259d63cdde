/*
 * Wraps one delivery target; toString prints it inside a fixed WaiterEB(...) label.
 */
package app.channel;

import app.splash.DeliveryTarget;

public final class WaiterHolder {
    public final DeliveryTarget target;

    public WaiterHolder(DeliveryTarget target) {
        this.target = target;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + target + ")";
    }
}
