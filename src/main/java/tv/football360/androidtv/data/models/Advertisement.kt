/*
 * Gson model of one advertisement: its file, name, link, type string and id, each nullable.
 */
package tv.football360.androidtv.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Advertisement(
    @SerializedName("file")
    val file: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("advertisement_type")
    val advertisementType: String? = null,
    @SerializedName("id")
    val id: String? = null
)
