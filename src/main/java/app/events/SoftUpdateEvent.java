/*
 * Immutable LinkTarget carrying the LatestAppVersion for a soft update, with null rejected at
 * construction. Instances are equal when their versions are equal, and hashCode delegates to the
 * version to match; one never equals a HardUpdateEvent holding the same version, because equals
 * requires this class.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import tv.football360.androidtv.data.models.LatestAppVersion;

public final class SoftUpdateEvent implements LinkTarget {
    public final LatestAppVersion appVersion;

    public SoftUpdateEvent(LatestAppVersion appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SoftUpdateEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, ((SoftUpdateEvent) other).appVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.appVersion.hashCode();
    }

    @Override
    public final String toString() {
        return "SoftUpdate(appVersion=" + this.appVersion + ")";
    }
}
