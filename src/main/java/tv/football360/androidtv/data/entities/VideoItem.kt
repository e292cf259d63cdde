/*
 * Holds one video post parsed by Gson, which may include a list of media and live-stream details,
 * and makes it Parcelable. writeToParcel and createFromParcel walk the fields in the same order.
 * The optional list and the live detail are each preceded by an int presence flag, so a reader can
 * tell null apart from present. The two formatting helpers give display text with hyphens swapped
 * for em dashes.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoItem(
    @SerializedName("id") val id: String? = null,
    @SerializedName("code") var code: Long = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("medias") val medias: List<MediaContainer>? = null,
    @SerializedName("primary_media") val primaryMedia: String = "",
    @SerializedName("created_at") val createdAt: Long = 0,
    @SerializedName("published_at") val publishAt: Long = 0,
    @SerializedName("live_detail") val liveStream: LiveMediaDetail? = null,
    @SerializedName("post_type") val postType: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<VideoItem> {
        override fun createFromParcel(parcel: Parcel): VideoItem {
            return VideoItem(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.run {
                    // A flag of 0 restores null. A flag of 1 means a size and that many elements
                    // follow: for two medias the parcel holds 1, 2, then two MediaContainer
                    // records.
                    val hasMediaList = readInt() != 0
                    if (hasMediaList) {
                        ArrayList<MediaContainer>().apply {
                            val size = readInt()
                            for (i in 0 until size) {
                                // Each element reads straight from the shared parcel, so
                                // MediaContainer must read exactly what its writeToParcel wrote,
                                // or every later field shifts.
                                this += MediaContainer.CREATOR.createFromParcel(parcel)
                            }
                        }
                    } else {
                        null
                    }
                },
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readLong(),
                parcel.run {
                    val hasLiveStream = readInt() != 0
                    // Presence flag as for medias: 0 restores null, and 1 means a LiveMediaDetail
                    // record follows.
                    if (hasLiveStream) LiveMediaDetail.CREATOR.createFromParcel(parcel) else null
                },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VideoItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order of writes here must mirror the reads in createFromParcel field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(code)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        // Presence flag, then size and each element
        parcel.run {
            if (medias == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The size goes before the elements so the reader knows how many records to
                // consume.
                writeInt(medias.size)
                medias.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
        // Never null here, and the reader asserts non-null when it reads this value back.
        parcel.writeString(primaryMedia)
        parcel.writeLong(createdAt)
        parcel.writeLong(publishAt)
        parcel.run {
            if (liveStream == null) {
                writeInt(0)
            } else {
                writeInt(1)
                liveStream.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(postType)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getFormattedTitle(): String {
        // For example, "Team A - Team B" becomes "Team A — Team B", and a null title gives "".
        return title?.replace("-", "—") ?: ""
    }

    fun getFormattedSubTitle(): String {
        // Same rule as the title: every hyphen becomes an em dash, and null gives "".
        return subTitle?.replace("-", "—") ?: ""
    }
}
