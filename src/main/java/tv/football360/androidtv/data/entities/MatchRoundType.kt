/*
 * Models a match round whose fields Gson fills from JSON keys such as is_knockout and
 * display_name, plus an isSelected flag with no JSON name, and makes it Parcelable. A Parcel is
 * read back by position, so writeToParcel and CREATOR.createFromParcel must keep the same field
 * order. Each nullable number is written as a presence flag followed by its value.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class MatchRoundType(
    @field:SerializedName("is_knockout")
    val isKnockout: Boolean? = null,
    @field:SerializedName("name")
    val name: String? = null,
    @field:SerializedName("value")
    val value: Int? = null,
    @field:SerializedName("display_name")
    val displayName: String? = null,

    var isSelected : Boolean = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes all five fields in constructor order. A null isKnockout writes just 0, true writes 1
     * then 1, and false writes 1 then 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (isKnockout == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isKnockout) 1 else 0)
        }
        out.writeString(name)
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }
        out.writeString(displayName)
        out.writeInt(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Creator<MatchRoundType> {
        /**
         * Reads the presence flag first and reads the value only when the flag is nonzero. Kotlin
         * evaluates the arguments left to right, which matches the order writeToParcel used.
         */
        override fun createFromParcel(parcel: Parcel) = MatchRoundType(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<MatchRoundType?> {
            return arrayOfNulls(size)
        }
    }
}
