/*
 * Gson-parsed stream provider name plus optional StreamMeta, passed between Android components as
 * a Parcelable with the meta guarded by a presence flag.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

data class StreamMedia(
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("meta")
    val meta: StreamMeta? = null
) : Parcelable {
    /**
     * Reads provider, then a flag: 0 means meta was null, any other value means StreamMeta's
     * fields follow.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else StreamMeta.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(provider)
        // Writes 1 before meta's own fields, or just 0 when meta is null.
        meta?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<StreamMedia> {
        override fun createFromParcel(parcel: Parcel): StreamMedia {
            return StreamMedia(parcel)
        }

        override fun newArray(size: Int): Array<StreamMedia?> {
            return arrayOfNulls(size)
        }
    }
}
