/*
 * Holds a stadium's details, which Gson fills from the JSON keys shown, and lets the object pass
 * between Android components as a Parcelable. All six fields are nullable strings. The CREATOR
 * reads them back in the same order that writeToParcel writes them.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TeamStadium(
    @SerializedName("name") val name: String? = "",
    @SerializedName("city") val city: String? = "",
    @SerializedName("latitude") val latitude: String? = "",
    @SerializedName("longitude") val longitude: String? = "",
    @SerializedName("capacity") val capacity: String? = "",
    @SerializedName("opened_at") val opened_at: String? = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<TeamStadium> {
        override fun createFromParcel(parcel: Parcel): TeamStadium {
            // Values are read by position into the constructor, so this order must match
            // writeToParcel exactly, or values land in the wrong fields.
            return TeamStadium(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TeamStadium?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(city)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(capacity)
        parcel.writeString(opened_at)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
