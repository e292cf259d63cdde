/*
 * Gson-parsed team record with mutable fields that also travels as a Parcelable and exposes a
 * computed flag image. Nullable booleans and the nested Country are written with a leading
 * presence int so that null survives the round trip. The Parcel constructor must read in exactly
 * the order writeToParcel writes.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

data class Team(
    @field:SerializedName("is_active")
    var isActive: Boolean? = null,
    @field:SerializedName(value = "id", alternate = ["team_id"])
    var id: String? = null,
    @field:SerializedName("title")
    var title: String? = null,
    @field:SerializedName("display_name")
    var displayName: String? = null,
    @field:SerializedName("logo")
    var logo: String? = null,
    @field:SerializedName("kit")
    var kit: String? = null,
    @field:SerializedName("goalkeeper_kit")
    var goalkeeperKit: String? = null,
    @field:SerializedName("thumbnail")
    var thumbnail: String? = null,
    @field:SerializedName("is_national")
    var isNational: Boolean? = null,
    @field:SerializedName("country")
    var country: Country? = null,
    @field:SerializedName("is_subscribed")
    var isSubscribed: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * National teams use the country's flag4, and all other teams use their logo; a missing value
     * gives an empty string, so isNational null with logo null yields "".
     */
    val teamFlag: String get() = if (isNational == true) country?.flag4 ?: "" else logo ?: ""

    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
        if (parcel.readInt() != 0) Country.CREATOR.createFromParcel(parcel) else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes a single 0; true writes 1 then 1.
        isActive?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(displayName)
        parcel.writeString(logo)
        parcel.writeString(kit)
        parcel.writeString(goalkeeperKit)
        parcel.writeString(thumbnail)
        isNational?.let { parcel.writeInt(1); parcel.writeInt(if (it) 1 else 0) } ?: parcel.writeInt(0)
        country?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
        parcel.writeInt(if (isSubscribed) 1 else 0)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            return Team(parcel)
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }
}
