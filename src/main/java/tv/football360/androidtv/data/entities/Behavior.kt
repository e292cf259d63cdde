/*
 * Holds playback behavior settings that Gson fills from the JSON keys named in each SerializedName
 * annotation; all are nullable and default to null.
 */
package tv.football360.androidtv.data.entities

import com.google.gson.annotations.SerializedName

data class Behavior(
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("repeat") val repeat: Boolean? = null,
    @SerializedName("mute") val mute: Boolean? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("autostart") val autostart: Boolean? = null,
    @SerializedName("preload") val preload: String? = null
)
