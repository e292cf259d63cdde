/*
 * Gson model of an ad placement: a nullable id, the Page it sits on, and an integer position.
 */
package tv.football360.androidtv.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Location(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("page")
    val page: Page? = null,
    @SerializedName("position")
    val position: Int? = null
)
