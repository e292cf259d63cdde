// Stand-in for the IMA SDK (not served by any registry here): the ad event type the app's listener
// reads. The stand-in ads loader serves no ad, so no event is ever sent.
package com.google.ads.interactivemedia.v3.api;

public interface AdEvent {
    AdEventType getType();

    enum AdEventType { LOADED, STARTED, ALL_ADS_COMPLETED }

    interface AdEventListener {
        void onAdEvent(AdEvent adEvent);
    }
}
