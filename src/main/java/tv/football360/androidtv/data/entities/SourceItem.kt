/*
 * Gson-mapped pair of a source address and its type, both optional.
 */
package tv.football360.androidtv.data.entities

import com.google.gson.annotations.SerializedName

data class SourceItem(
    @SerializedName("src")
    val src: String? = null,
    @SerializedName("type")
    val type: String? = null
)
