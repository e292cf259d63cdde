/*
 * Immutable LinkTarget holding the VideoItem to preview, with null rejected at construction.
 * equals compares the wrapped items and hashCode delegates to the item, so events for equal items
 * count as one in sets and maps.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

import tv.football360.androidtv.data.entities.VideoItem;

public final class OpenLivePreviewEvent implements LinkTarget {
    public final VideoItem liveItem;

    public OpenLivePreviewEvent(VideoItem liveItem) {
        Intrinsics.checkNotNullParameter(liveItem, "liveItem");
        this.liveItem = liveItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenLivePreviewEvent)) {
            return false;
        }
        else if (!Intrinsics.areEqual(this.liveItem, ((OpenLivePreviewEvent) other).liveItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.liveItem.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenLivePreview(liveItem=" + this.liveItem + ")";
    }
}
