package tv.football360.androidtv.data.entities

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every setting is optional and defaults to null, so callers pick their own fallback.
 */
data class Behavior(
    @b_2("mode") val mode: String? = null,
    @b_2("repeat") val repeat: Boolean? = null,
    @b_2("mute") val mute: Boolean? = null,
    @b_2("type") val type: String? = null,
    @b_2("autostart") val autostart: Boolean? = null,
    @b_2("preload") val preload: String? = null
)
