/*
 * Holds a live match entry whose fields Gson fills from the named JSON keys, and lets it travel
 * through an Android Parcel. writeToParcel writes the two strings and then each nullable number or
 * boolean behind an int flag, and Creator reads them back in exactly that order. Any field that is
 * added or reordered must change in both places.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveMatchDetail(
    @SerializedName("post_title")
    val postTitle: String? = null,

    @SerializedName("post_id")
    val postId: String? = null,

    @SerializedName("post_code")
    val postCode: Long? = null,

    @SerializedName("is_live_now")
    val isLiveNow: Boolean? = null,

    @SerializedName("start_time")
    val startTime: Long? = null,
) : Parcelable {
    val formattedTitle: String
        get() {
            // Every hyphen becomes an em dash, so "A-B" gives "A—B". A null title yields an empty
            // string, never null.
            return postTitle?.replace("-", "\u2014") ?: ""
        }


    class Creator : Parcelable.Creator<LiveMatchDetail> {
        override fun createFromParcel(parcel: Parcel): LiveMatchDetail {
            // The arguments follow writeToParcel's order. For each flagged field a 0 flag means
            // null; otherwise the value comes next. The boolean is a second int, and any nonzero
            // value means true.
            return LiveMatchDetail(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<LiveMatchDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveMatchDetail> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, dest: Int) {
        out.writeString(postTitle)
        out.writeString(postId)
        // The flag keeps a null apart from a real 0, since a bare long cannot hold null.
        if (postCode == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(postCode)
        }
        if (isLiveNow == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isLiveNow) 1 else 0)
        }
        if (startTime == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(startTime)
        }

    }
}
