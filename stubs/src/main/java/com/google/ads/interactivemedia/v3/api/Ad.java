// Stand-in for the IMA SDK (not served by any registry here): the ad an ad event is about, with the
// member the app reads.
package com.google.ads.interactivemedia.v3.api;

public interface Ad {
    boolean isSkippable();
}
