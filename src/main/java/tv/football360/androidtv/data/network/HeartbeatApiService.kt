/*
 * Retrofit declares one heartbeat GET call that puts the post id into the path and returns the raw
 * response body.
 */
package tv.football360.androidtv.data.network

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface HeartbeatApiService {

    @GET("event/heartbeat/live/{post_id}/")
    fun callVisitLiveEventInterval(@Path("post_id") postId: String): Call<ResponseBody>
}
