package tv.football360.androidtv.data.entities

import com.google.gson.annotations.SerializedName

/**
 * The ad of an Arvan player config: src is the VAST tag URL that the player hands to the ads loader.
 */
data class Ads(
    @SerializedName("src") val src: String? = null,
)
