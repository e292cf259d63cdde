/*
 * Generic API envelope: a count plus a payload read from "results", "data" or "result".
 */
package tv.football360.androidtv.data.entities

import com.google.gson.annotations.SerializedName

data class WrapperResponse<out T>(
    @SerializedName("count") val count: Int = 0,
    @SerializedName("results", alternate = ["data", "result"]) val results: T? = null
)
