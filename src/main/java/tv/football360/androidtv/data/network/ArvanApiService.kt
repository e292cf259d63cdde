/*
 * Declares the suspending Retrofit call that fetches a video's player config, with the id placed
 * in the path.
 */
package tv.football360.androidtv.data.network

import retrofit2.http.GET
import retrofit2.http.Path
import tv.football360.androidtv.data.entities.ArvanVideoConfig

/**
 * The media server's player config of a video (sources, ads).
 */
interface ArvanApiService {
    @GET("videos/{video_id}/config/")
    suspend fun getVideoConfig(@Path("video_id") id: String): ArvanVideoConfig
}
