/*
 * Pairs an optional Media with an optional primary flag, which Gson maps from JSON, and moves the
 * pair across a Parcel. writeToParcel writes each field as an int presence flag followed by its
 * value. Creator reads the same sequence back, so the two must change together.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MediaContainer(
    @field:SerializedName("is_primary")
    val isPrimary: Boolean? = null,
    @field:SerializedName("media")
    val media: tv.football360.androidtv.data.entities.Media? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null flag writes a single 0, true writes 1 then 1, and false writes 1 then 0, so the
        // reader can tell null from false.
        if (isPrimary == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isPrimary) 1 else 0)
        }
        if (media == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            media.writeToParcel(out, flags)
        }
    }

    class Creator : Parcelable.Creator<tv.football360.androidtv.data.entities.MediaContainer> {
        override fun createFromParcel(parcel: Parcel): tv.football360.androidtv.data.entities.MediaContainer {
            // Kotlin evaluates arguments left to right, so each presence int is read just before
            // the value it guards.
            return tv.football360.androidtv.data.entities.MediaContainer(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) Media.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<tv.football360.androidtv.data.entities.MediaContainer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<tv.football360.androidtv.data.entities.MediaContainer> = Creator()
    }
}
