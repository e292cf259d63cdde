/*
 * Holds one titled section that Gson parses from JSON, with its key, its two ordering numbers, its
 * posts and a default cover. Every field is nullable, and the class is not Parcelable.
 */
package tv.football360.androidtv.data.entities

import com.google.gson.annotations.SerializedName

class DiscoverSection(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("mobile_order")
    val mobileOrder: Int? = null,
    @SerializedName("posts")
    val posts: List<PostItem>? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("default_cover")
    val defaultCover: String? = null
)
