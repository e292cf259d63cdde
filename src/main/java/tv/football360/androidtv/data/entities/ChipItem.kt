/*
 * Describes a chip read by Gson; its raw query string becomes a key-value map on request, and
 * isSelected is mutable.
 */
package tv.football360.androidtv.data.entities

import com.google.gson.annotations.SerializedName

data class ChipItem(

    @SerializedName("query_params") private val queryParams: String? = null,

    @SerializedName("action") val action: String? = null,

    @SerializedName("shortcut_id") val shortcutId: String? = null,

    @SerializedName("title") val title: String? = null,

    @SerializedName("shortcut_address") val shortcutAddress: String? = null,

    @SerializedName("order") val order: Int? = null,

    var isSelected: Boolean = false
) {
    fun getQueryParams() : Map<String, String> {
        val map = HashMap<String, String>()
        if (queryParams != null) {
            queryParams.split("&").map {
                // Splitting on "=" turns "a=1&b=2" into {a=1, b=2}; a piece without "=" maps to
                // itself, and a repeated key keeps its last value.
                map[it.split("=").first()] = it.split("=").last()
            }
        }
        return map
    }
}
