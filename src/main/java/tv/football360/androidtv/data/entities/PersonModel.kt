/*
 * Holds a person record that Gson maps from JSON, and carries it across a Parcel. writeToParcel
 * writes three strings, then country and birthday each behind an int presence flag, then the
 * nullable about text. Creator reads back in exactly that sequence, so reordering either side
 * shifts every later field.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PersonModel(
        @field:SerializedName("id")
        var id: String = "",
        @field:SerializedName("fullname")
        var fullname: String = "",
        @field:SerializedName("image")
        var image: String = "",
        @field:SerializedName("country")
        var country: Country? = null,
        @field:SerializedName("birthday")
        var birthday: Long? = null,
        @field:SerializedName("about")
        var about: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(fullname)
        out.writeString(image)
        if (country == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // country and birthday are mutable properties, so Kotlin cannot smart-cast them after
            // the null check, and the !! is needed to read the value.
            country!!.writeToParcel(out, flags)
        }
        if (birthday == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(birthday!!)
        }
        out.writeString(about)
    }

    class Creator : Parcelable.Creator<tv.football360.androidtv.data.entities.PersonModel> {
        /**
         * id, fullname and image are non-null properties, so the !! on the first three reads holds
         * for parcels written by writeToParcel. Only about can come back null.
         */
        override fun createFromParcel(parcel: Parcel): tv.football360.androidtv.data.entities.PersonModel {
            return  tv.football360.androidtv.data.entities.PersonModel(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null
                    else Country.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString()
                )
        }

        override fun newArray(size: Int): Array<tv.football360.androidtv.data.entities.PersonModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
         @JvmField
        val CREATOR: Parcelable.Creator<tv.football360.androidtv.data.entities.PersonModel> = Creator()
    }
}
