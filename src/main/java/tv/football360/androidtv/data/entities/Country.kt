/*
 * Holds one country record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The JSON key "country" or "alternate" "name" fills the same field.
 * writeToParcel and CREATOR.createFromParcel must handle the same eight values in the same order,
 * or fields would shift on reading.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Country(
    @SerializedName(
        value = "country",
        alternate = ["name"]
    )
    var country: String = "",
    @SerializedName("country_code")
    val countryCode: String = "",
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("flag")
    val flag: String = "",
    @SerializedName("flag_1x1")
    val flag1: String = "",
    @SerializedName("flag_4x3")
    val flag4: String = "",
    @SerializedName("current")
    val isCurrent: Boolean = false,
    var isChecked: Boolean = false
) : Parcelable {

    /**
     * Booleans are written as the ints 1 or 0, so isCurrent true writes 1 and is read back as 1 !=
     * 0, which is true.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(country)
        out.writeString(countryCode)
        out.writeInt(code)
        out.writeString(flag)
        out.writeString(flag1)
        out.writeString(flag4)
        out.writeInt(if (isCurrent) 1 else 0)
        out.writeInt(if (isChecked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Country> {
        override fun createFromParcel(parcel: Parcel): Country {
            // Values are read in the order writeToParcel wrote them. Each !! holds for parcels
            // written above, because all string fields are non-null.
            return Country(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Country?> {
            return arrayOfNulls(size)
        }
    }
}
