/*
 * Turns a screen view into an AdTrace "view" event with screen and name parameters, through the
 * AdTraceEvent helper.
 */
package tv.football360.androidtv.data.network

import android.content.Context
import tv.football360.androidtv.data.util.AdTraceEvent

/** Reports that [screen] was viewed, for the item named [groupName]. */
fun callViewEvent(context: Context, groupName: String, screen: String) {
    AdTraceEvent("view", mapOf("screen" to screen, "name" to groupName))
}
