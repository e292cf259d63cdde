// Stand-in for the AdTrace analytics SDK (not served by any registry here): it sends nothing and
// records what the app tells it, in order, so that a run or a test can read it back.
package io.adtrace.sdk

object AdTrace {
    /** What the app told the SDK, oldest first: "onPause", "onResume", ... */
    @JvmStatic
    val calls: MutableList<String> = mutableListOf()

    @JvmStatic
    fun onPause() {
        calls.add("onPause")
    }

    @JvmStatic
    fun onResume() {
        calls.add("onResume")
    }

    @JvmStatic
    fun trackEvent(event: AdTraceEvent) {
        calls.add("trackEvent ${event.eventToken} ${event.parameters}")
    }
}
