package tv.football360.androidtv.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * position stays null when not given, so absence must not be read as 0.
 */
@Keep
data class Location(
    @JsonName("id")
    val id: String? = null,
    @JsonName("page")
    val page: Page? = null,
    @JsonName("position")
    val position: Int? = null
)
