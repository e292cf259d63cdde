/*
 * Passes a competition week between Android components as a Parcelable; the Creator must read
 * fields in the exact order writeToParcel writes them: id, presence flag, then week number if
 * present.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompetitionWeekItem(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("week_number")
    val weekNumber: Int? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // A presence flag precedes the nullable week number
        if (weekNumber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(weekNumber)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CompetitionWeekItem> {
        override fun createFromParcel(parcel: Parcel): CompetitionWeekItem {
            return CompetitionWeekItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CompetitionWeekItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR the static field Android looks up to unparcel this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CompetitionWeekItem> = Creator()
    }
}
