// Stand-in for the IMA SDK (not served by any registry here): the ad UI elements the app names.
package com.google.ads.interactivemedia.v3.api;

public enum UiElement { AD_ATTRIBUTION, COUNTDOWN }
