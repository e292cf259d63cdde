/*
 * Declares the content API's Retrofit calls. All of them suspend, returning the parsed body or
 * throwing when the request or the response fails.
 */
package tv.football360.androidtv.data.network

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import tv.football360.androidtv.data.entities.ChipItem
import tv.football360.androidtv.data.entities.DiscoverSection
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.data.entities.VideoItem
import tv.football360.androidtv.data.entities.WrapperResponse
import tv.football360.androidtv.data.models.AdsItem
import tv.football360.androidtv.data.models.LatestAppVersion

/**
 * The content (CMS) API: posts of a section, home sections by key, chips, ads, the latest app
 * version and a post's detail.
 */
interface CmsApiService {
    /**
     * Paged by offset and limit; Retrofit leaves a null section_id or post_type out of the query
     * string.
     */
    @GET("posts/")
    suspend fun getSectionsPosts(
        @Query("section_id") sectionId: String?,
        @Query("post_type") postType: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): WrapperResponse<List<PostItem>>

    /**
     * Home sections by key, paged the same way, come back as a mutable list inside the response
     * wrapper.
     */
    @GET("sections/")
    suspend fun getPostsSections(
        @Query("key") key: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): WrapperResponse<MutableList<DiscoverSection>>

    @GET("chips/")
    suspend fun getChips(@Query("type") type: String): WrapperResponse<List<ChipItem>>

    @GET("ads/")
    suspend fun getAds(@Query("page") pageName: String): WrapperResponse<List<AdsItem>>

    @GET("app/version/")
    suspend fun getLatestAppVersion(): LatestAppVersion

    /**
     * post_id fills the path, and the answer parses as a VideoItem rather than a PostItem.
     */
    @GET("posts/{post_id}/")
    suspend fun getNewsPostDetail(@Path("post_id") id: String): VideoItem
}
