// Stand-in for the IMA SDK (not served by any registry here): the ad event, its types and its ad, as
// the app's listeners read them. The stand-in ads loader serves no ad, so no event is ever sent.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    Ad getAd();

    /**
     * The SDK defines more types than these, such as CLICKED and TAPPED.
     */
    enum AdEventType {
        LOADED, STARTED, CONTENT_PAUSE_REQUESTED, SKIPPABLE_STATE_CHANGED, PAUSED, RESUMED, COMPLETED, SKIPPED,
        ALL_ADS_COMPLETED
    }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
