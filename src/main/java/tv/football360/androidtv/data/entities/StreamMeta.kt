/*
 * Gson-parsed stream details (a title, an HLS address, HLS and DASH playlists, config and player
 * addresses, and a status), all optional strings, also passed as a Parcelable. The parcel holds
 * the seven strings in declaration order with no presence flags, since writeString and readString
 * carry null themselves.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the JSON keys; Gson matches the SerializedName values, so
 * aparatChannel is filled from the title key.
 */
data class StreamMeta(
    @SerializedName("title")
    val aparatChannel: String? = null,
    @SerializedName("get_hls_url")
    val aparatHlsUrl: String? = null,
    @SerializedName("hls_playlist")
    val hlsPlaylist: String? = null,
    @SerializedName("dash_playlist")
    val dashPlaylist: String? = null,
    @SerializedName("config_url")
    val configUrl: String? = null,
    @SerializedName("player_url")
    val playerUrl: String? = null,
    @SerializedName("stream_status")
    val streamStatus: String? = null
) : Parcelable {
    /**
     * Must read in the same order writeToParcel writes; swapping two lines silently puts values
     * into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aparatChannel)
        parcel.writeString(aparatHlsUrl)
        parcel.writeString(hlsPlaylist)
        parcel.writeString(dashPlaylist)
        parcel.writeString(configUrl)
        parcel.writeString(playerUrl)
        parcel.writeString(streamStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Creator<StreamMeta> {
        override fun createFromParcel(parcel: Parcel): StreamMeta {
            return StreamMeta(parcel)
        }

        override fun newArray(size: Int): Array<StreamMeta?> {
            return arrayOfNulls(size)
        }
    }
}
