/*
 * Immutable LinkTarget carrying the LatestAppVersion for a hard update, with null rejected at
 * construction. Instances are equal when their versions are equal, and hashCode delegates to the
 * version to match; one never equals a SoftUpdateEvent holding the same version, because equals
 * requires this class.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import tv.football360.androidtv.data.models.LatestAppVersion;

public final class HardUpdateEvent implements LinkTarget {
    public final LatestAppVersion appVersion;

    public HardUpdateEvent(LatestAppVersion appVersion) {
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HardUpdateEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, ((HardUpdateEvent) other).appVersion)) {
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
        return "HardUpdate(appVersion=" + this.appVersion + ")";
    }
}
