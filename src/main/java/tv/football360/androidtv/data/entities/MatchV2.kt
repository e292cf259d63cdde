/*
 * Lets a live post's match travel in a Parcel, writing home team, away team and round in that
 * fixed order, each behind a presence flag. createFromParcel reads them back in the same order, so
 * the two must change together. Changing the order on one side alone would hand the away team's
 * bytes to the home slot.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The match of a live post: its two teams and its round.
 */
data class MatchV2(
    @field:SerializedName("home_team")
    val homeTeam: Team? = null,
    @field:SerializedName("away_team")
    val awayTeam: Team? = null,
    @field:SerializedName("round_type")
    val roundType: MatchRoundType? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A flag int precedes each value: 0 for null, 1 before a written value.
        if (homeTeam == null) out.writeInt(0) else { out.writeInt(1); homeTeam.writeToParcel(out, flags) }
        if (awayTeam == null) out.writeInt(0) else { out.writeInt(1); awayTeam.writeToParcel(out, flags) }
        if (roundType == null) out.writeInt(0) else { out.writeInt(1); roundType.writeToParcel(out, flags) }
    }

    companion object CREATOR : Parcelable.Creator<MatchV2> {
        /**
         * Each readInt consumes the flag written before the value; a 0 skips the nested read, so a
         * null team takes exactly one int in the parcel.
         */
        override fun createFromParcel(parcel: Parcel) = MatchV2(
            if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Team.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MatchRoundType.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<MatchV2?> = arrayOfNulls(size)
    }
}
