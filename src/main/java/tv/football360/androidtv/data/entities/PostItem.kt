/*
 * Models a post that Gson decodes from the API, with display helpers and Parcel support.
 * writeToParcel writes all eleven fields in declaration order, and code, primaryMedia, createdAt,
 * publishedAt and liveStream each go behind an int presence flag. Creator passes its reads to the
 * constructor by position in the same order, so a new field must take the same slot on both sides.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PostItem(
    @field:SerializedName("code")
    val code: Long? = null,
    @field:SerializedName("sub_title")
    val subTitle: String? = null,
    @field:SerializedName("primary_media")
    val primaryMedia: Media? = null,
    @field:SerializedName("created_at")
    val createdAt: Long? = null,
    @field:SerializedName("post_type")
    val postType: String? = null,
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("title")
    val title: String? = null,
    @field:SerializedName("published_at")
    val publishedAt: Long? = null,
    @field:SerializedName("slug")
    val slug: String? = null,
    @field:SerializedName("super_title")
    val superTitle: String? = null,
    @field:SerializedName("live_detail")
    val liveStream: LiveMediaDetail? = null

) : Parcelable {

    /**
     * Each hyphen becomes an em dash and a null subtitle becomes an empty string, so "Home-Away"
     * turns into "Home—Away". formattedTitle does the same for title.
     */
    val formattedSubTitle get() = subTitle?.replace("-", "—") ?: ""
    val formattedTitle get() = title?.replace("-", "—") ?: ""

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings go straight through writeString, which accepts null, so only the Long and
     * nested-object fields need the 0/1 prefix. For example, a null code writes a lone 0, and code
     * 42 writes 1 then 42.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (code == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(code)
        }
        out.writeString(subTitle)
        if (primaryMedia == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            primaryMedia.writeToParcel(out, flags)
        }
        if (createdAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createdAt)
        }
        out.writeString(postType)
        out.writeString(id)
        out.writeString(title)
        if (publishedAt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(publishedAt)
        }
        out.writeString(slug)
        out.writeString(superTitle)
        if (liveStream == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            liveStream.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<PostItem> {
        override fun createFromParcel(parcel: Parcel): PostItem {
            // Arguments are evaluated left to right, so each presence flag is read just before the
            // value it guards, in the order writeToParcel wrote them.
            return PostItem(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Media.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else LiveMediaDetail.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PostItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostItem> = Creator()
    }
}
