/*
 * Models a video player configuration that Gson reads from JSON, each property bound to its
 * SerializedName key; every property is nullable with a null default, so missing keys stay null.
 */
package tv.football360.androidtv.data.entities

import com.google.gson.annotations.SerializedName

data class ArvanVideoConfig(
    @SerializedName("ads") val ads: Ads? = null,
    @SerializedName("thumbnail") val thumbnail: String? = null,
    @SerializedName("appearance") val appearance: Appearance? = null,
    @SerializedName("description") val description: Any? = null,
    @SerializedName("source") val source: List<SourceItem>? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("mediaid") val mediaid: String? = null,
    @SerializedName("behavior") val behavior: Behavior? = null,
    @SerializedName("poster") val poster: String? = null,
)
