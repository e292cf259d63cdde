package tv.football360.androidtv.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * All three fields default to null, so Page() with no arguments is valid.
 */
@Keep
data class Page(
    @JsonName("page_type")
    val pageType: String? = null,
    @JsonName("name")
    val name: String? = null,
    @JsonName("id")
    val id: String? = null
)
