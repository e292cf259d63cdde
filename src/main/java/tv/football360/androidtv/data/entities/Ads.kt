package tv.football360.androidtv.data.entities

import com.google.gson.annotations.SerializedName as b_2

/**
 * The ad of an Arvan player config: src is the VAST tag URL that the player hands to the ads loader.
 */
data class Ads(
    @b_2("src") val src: String? = null,
)
