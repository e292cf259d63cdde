/*
 * Models the part of an Aparat video config that the app parses; fields absent from the answer
 * stay null through their defaults.
 */
package tv.football360.androidtv.data.entities

import com.google.gson.annotations.SerializedName

/**
 * The Aparat player config of a video; the player plays streamLine.hls.
 */
data class AparatVideoConfig(
    @SerializedName("stream_line") val streamLine: AparatStreamLine? = null,
)

data class AparatStreamLine(
    @SerializedName("hls") val hls: String? = null,
)
