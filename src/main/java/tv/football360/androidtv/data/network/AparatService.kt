/*
 * Declares the suspending Retrofit call for an Aparat video's config; the id fills the path, which
 * is resolved against the base URL.
 */
package tv.football360.androidtv.data.network

import retrofit2.http.GET
import retrofit2.http.Path
import tv.football360.androidtv.data.entities.AparatVideoConfig

/**
 * Aparat's player config of a video (its HLS stream line).
 */
interface AparatService {
    @GET("video/{video_id}/config/")
    suspend fun getAparatVideoConfig(@Path("video_id") id: String): AparatVideoConfig
}
