/*
 * Holds one commentator of a stream, with its identifiers from JSON via Gson and a local selection
 * flag, and can be passed through a Parcel. Writing and reading use the same field order, so both
 * sides must change together.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StreamCommentator(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("fullname")
    val fullname: String? = null,

    @SerializedName("image")
    val image: String? = null,

    var isSelected: Boolean=false
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in constructor order, and createFromParcel reads them back in that same order;
     * reordering either side would shift values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(fullname)
        parcel.writeString(image)
        // A Boolean is written as an int, 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is how the Parcelable mechanism finds
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StreamCommentator> = object : Parcelable.Creator<StreamCommentator> {
            override fun createFromParcel(parcel: Parcel): StreamCommentator {
                return StreamCommentator(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<StreamCommentator?> {
                return arrayOfNulls(size)
            }
        }
    }
}
