/*
 * Holds a competition season that Gson parses from JSON, with its weeks and current week, and
 * makes it Parcelable. Each nullable Int and nested object is written behind a 1/0 presence flag,
 * so a null comes back as null. Strings are written directly. createFromParcel must read the flags
 * and values in exactly the order writeToParcel writes them. Each week is handled by
 * CompetitionWeekItem's own writeToParcel and CREATOR.
 */
package tv.football360.androidtv.data.entities

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CurrentCompetition(
    @SerializedName("start_time")
    val startTime: Int? = null,
    @SerializedName("weeks")
    val weeks: List<CompetitionWeekItem?>? = null,
    @SerializedName("current_week")
    val competitionCurrentWeek: CompetitionWeekItem? = null,
    @SerializedName("total_teams")
    val totalTeams: Int? = null,
    @SerializedName("end_time")
    val endTime: Int? = null,
    @SerializedName("competition")
    val competition: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("title")
    val title: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null startTime writes only 0, while a startTime of 42 writes 1 and then 42.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (startTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(startTime)
        }
        // The list is written as a flag, then the size, then for each entry its own null flag and
        // the entry if present. For example, a list of one item followed by a null writes 1, 2, 1,
        // the item's data, then 0.
        if (weeks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(weeks.size)
            weeks.forEach {
                if (it == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    it.writeToParcel(out, flags)
                }
            }
        }
        if (competitionCurrentWeek == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            competitionCurrentWeek.writeToParcel(out, flags)
        }
        if (totalTeams == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(totalTeams)
        }
        if (endTime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(endTime)
        }
        // No flag is needed here because Parcel.writeString records a null string itself.
        out.writeString(competition)
        out.writeString(id)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<CurrentCompetition> {
        override fun createFromParcel(parcel: Parcel): CurrentCompetition {
            // Kotlin evaluates the arguments left to right, so each presence flag is read just
            // before its value. The MutableList initializer runs once per index in order,
            // rebuilding the weeks in their written order.
            return CurrentCompetition(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    MutableList<CompetitionWeekItem?>(size)
                    { if (parcel.readInt() == 0) null else CompetitionWeekItem.CREATOR.createFromParcel(parcel) }
                },
                if (parcel.readInt() == 0) null else CompetitionWeekItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CurrentCompetition?> {
            return arrayOfNulls(size)
        }
    }
}
