/*
 * Models a match status whose fields Gson maps from JSON keys, and makes it Parcelable.
 * writeToParcel stores statusId as a presence flag plus its value, then the two strings.
 * createFromParcel reads them back in that same order.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import com.google.gson.annotations.SerializedName

data class MatchStatusDetail(
    @field:SerializedName("status_id")
    var statusId: Int? = null,
    @field:SerializedName("status_type")
    var statusType: String? = null,
    @field:SerializedName("title")
    var title: String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copies the mutable property into a local so Kotlin can smart-cast it to Int after the
        // null check.
        val statusId = this.statusId
        if (statusId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(statusId)
        }
        out.writeString(statusType)
        out.writeString(title)
    }

    companion object CREATOR : Creator<MatchStatusDetail> {
        override fun createFromParcel(parcel: Parcel) = MatchStatusDetail(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<MatchStatusDetail?> {
            return arrayOfNulls(size)
        }
    }
}
