/*
 * Gson model that pairs an advertisement with the location where it is placed. Keys missing from
 * the JSON leave fields null.
 */
package tv.football360.androidtv.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AdsItem(
    @SerializedName("advertisement")
    val advertisement: Advertisement? = null,
    @SerializedName("location")
    val location: Location? = null,
    @SerializedName("id")
    val id: String? = null
)
