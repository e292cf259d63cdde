/*
 * Models a media entry that Gson maps from JSON, holding ten optional strings and an optional
 * duration, and makes it Parcelable. writeToParcel and CREATOR.createFromParcel walk the fields in
 * the same order because the Parcel holds values only by position. Adding, removing or reordering
 * a field means changing both methods together.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class Media(
    @field:SerializedName("id")
    val id: String? = null,
    @field:SerializedName("thumbnail")
    val thumbnail: String? = null,
    @field:SerializedName("file")
    val file: String? = null,
    @field:SerializedName("upload_video_link")
    val uploadVideoLink: String? = null,
    @field:SerializedName("duration")
    val duration: Int? = null,
    @field:SerializedName("media_type")
    val mediaType: String? = null,
    @field:SerializedName("cover_image")
    val coverImage: String? = null,
    @field:SerializedName("aparat_link")
    val aparatLink: String? = null,
    @field:SerializedName("arvan_link")
    val arvanLink: String? = null,
    @field:SerializedName("arvan_hls")
    val arvanHls: String? = null,
    @field:SerializedName("arvan_ad")
    val arvanAd: String? = null,


    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(thumbnail)
        out.writeString(file)
        out.writeString(uploadVideoLink)
        // A null duration writes a single 0, while 90 writes 1 then 90. The flag tells the reader
        // whether a second int follows.
        if (duration == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(duration)
        }
        out.writeString(mediaType)
        out.writeString(coverImage)
        out.writeString(aparatLink)
        out.writeString(arvanLink)
        out.writeString(arvanHls)
        out.writeString(arvanAd)
    }

    companion object CREATOR : Creator<Media> {
        /**
         * Argument order here must mirror writeToParcel exactly: four strings, then the flagged
         * duration, then six strings.
         */
        override fun createFromParcel(parcel: Parcel) = Media(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        /**
         * Returns an all-null array of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<Media?> {
            return arrayOfNulls(size)
        }
    }
}
