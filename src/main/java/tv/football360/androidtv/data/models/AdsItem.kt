package tv.football360.androidtv.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * All fields default to null, so check advertisement and location before use.
 */
@Keep
data class AdsItem(
    @JsonName("advertisement")
    val advertisement: Advertisement? = null,
    @JsonName("location")
    val location: Location? = null,
    @JsonName("id")
    val id: String? = null
)
