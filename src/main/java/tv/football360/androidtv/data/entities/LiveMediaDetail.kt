/*
 * Holds a live media item, with its timing, flags, streams, competition and match, as Gson fills
 * it from the named JSON keys, and flattens it into an Android Parcel and back. writeToParcel
 * writes six strings, then four flagged longs, two flagged booleans, a flagged stream list, and
 * the flagged nested competition and match objects. Creator.createFromParcel reads that same
 * sequence field for field, so a change to either side needs the same change on the other.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The four time fields default to 0 when the constructor is called without them, while every other
 * field defaults to null.
 */
data class LiveMediaDetail(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("post_id")
    val postId: String? = null,

    @SerializedName("post_code")
    val postCode: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("cover_image")
    val coverImage: String? = null,

    @SerializedName("start_time")
    val startTime: Long? = 0,

    @SerializedName("stream_start_time")
    val streamStartTime: Long? = 0,

    @SerializedName("end_time")
    val endTime: Long? = 0,

    @SerializedName("count_down_timer")
    val countDownTimer: Long? = 0,

    @SerializedName("is_live_now")
    val isLiveNow: Boolean? = null,

    @SerializedName("is_match_commentary")
    val isMatchCommentary: Boolean? = null,

    @SerializedName("streams")
    val streams: List<StreamMedia>? = null,

    @SerializedName("competition")
    val competition: CurrentCompetition? = null,

    @SerializedName("match")
    val match: MatchV2? = null
) : Parcelable {
    val formattedTitle: String
        get() {
            // Each hyphen becomes an em dash, so "Team-Team" gives "Team—Team". A null title gives
            // an empty string.
            return title?.replace("-", "\u2014") ?: ""
        }


    class Creator : Parcelable.Creator<LiveMediaDetail> {
        override fun createFromParcel(parcel: Parcel): LiveMediaDetail {
            // Each positional argument consumes exactly what the matching write produced. A flag
            // of 0 yields null; otherwise the value follows, and a boolean is a further int where
            // nonzero means true.
            return LiveMediaDetail(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt().let { count ->
                    ArrayList<StreamMedia>(count).apply {
                        // count is the size int written after the list's flag. Each element is
                        // rebuilt by StreamMedia.CREATOR from the bytes its own writeToParcel
                        // wrote, so a count of 0 gives an empty list rather than null.
                        for (i in 0 until count) add(StreamMedia.CREATOR.createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else CurrentCompetition.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else MatchV2.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<LiveMediaDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveMediaDetail> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, dest: Int) {
        out.writeString(id)
        out.writeString(postId)
        out.writeString(postCode)
        out.writeString(title)
        out.writeString(thumbnail)
        out.writeString(coverImage)
        // The int 1 goes before the value and a lone 0 marks null. This keeps a null time apart
        // from the default 0.
        if (startTime == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(startTime)
        }
        if (streamStartTime == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(streamStartTime)
        }
        if (endTime == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(endTime)
        }
        if (countDownTimer == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(countDownTimer)
        }
        // The boolean takes two ints: the presence flag, then 1 for true or 0 for false.
        if (isLiveNow == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isLiveNow) 1 else 0)
        }
        if (isMatchCommentary == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(if (isMatchCommentary) 1 else 0)
        }
        // The list is written as a flag, its size, then each element's own payload. For example,
        // two streams write 1, 2 and then both payloads, and an empty list writes 1, 0.
        if (streams == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(streams.size)
            for (streamMedia in streams)
                streamMedia.writeToParcel(out, dest)
        }
        // Nested objects are written inline with the same dest flags. They are read back by
        // CompetitionV2's and MatchV2's CREATORs, which must match these writers exactly.
        if (competition == null) out.writeInt(0) else {
            out.writeInt(1)
            competition.writeToParcel(out, dest)
        }
        if (match == null) out.writeInt(0) else {
            out.writeInt(1)
            match.writeToParcel(out,dest)
        }
    }
}
