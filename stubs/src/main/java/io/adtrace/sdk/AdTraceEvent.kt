// Stand-in for the AdTrace analytics SDK (not served by any registry here): an event as the app
// builds it, for AdTrace.trackEvent to record.
package io.adtrace.sdk

class AdTraceEvent(val eventToken: String) {
    val parameters: MutableMap<String, String> = linkedMapOf()

    fun addEventParameter(key: String, value: String) {
        parameters[key] = value
    }
}
