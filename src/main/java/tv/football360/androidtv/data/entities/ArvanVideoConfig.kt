package tv.football360.androidtv.data.entities

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every property is nullable with a null default, so the class can be built with no arguments. The
 * description property is typed Any?, so readers must check its runtime type.
 */
data class ArvanVideoConfig(
    @b_2("ads") val ads: Ads? = null,
    @b_2("thumbnail") val thumbnail: String? = null,
    @b_2("appearance") val appearance: Appearance? = null,
    @b_2("description") val description: Any? = null,
    @b_2("source") val source: List<SourceItem>? = null,
    @b_2("title") val title: String? = null,
    @b_2("mediaid") val mediaid: String? = null,
    @b_2("behavior") val behavior: Behavior? = null,
    @b_2("poster") val poster: String? = null,
)
