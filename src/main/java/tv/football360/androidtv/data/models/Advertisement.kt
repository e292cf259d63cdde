package tv.football360.androidtv.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class Advertisement(
    @JsonName("file")
    val file: String? = null,
    @JsonName("name")
    val name: String? = null,
    @JsonName("link")
    val link: String? = null,
    @JsonName("advertisement_type")
    val advertisementType: String? = null,
    @JsonName("id")
    val id: String? = null
)
