/*
 * Builds an SDK event, copies every map entry onto it as a parameter, and hands it to AdTrace to
 * track.
 */
package tv.football360.androidtv.data.util

import io.adtrace.sdk.AdTrace

/** Sends the analytics event [name] with [params] to AdTrace. */
fun AdTraceEvent(name: String, params: Map<String, String>) {
    // Fully qualified because this function's own name hides the SDK class.
    val event = io.adtrace.sdk.AdTraceEvent(name)
    params.forEach { (key, value) -> event.addEventParameter(key, value) }
    AdTrace.trackEvent(event)
}
