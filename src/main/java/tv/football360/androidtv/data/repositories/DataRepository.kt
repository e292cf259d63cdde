/*
 * Declares the app's data calls in two shapes. Suspend functions serve one-shot writes to the
 * seen-videos store and offset-paged loads. Cold Flow functions serve the reads that callers
 * collect. Most network results come wrapped in WrapperResponse. The version check, the two video
 * configs, the seen-video lookup and the post lookup emit their own types directly.
 */
package tv.football360.androidtv.data.repositories

import kotlinx.coroutines.flow.Flow
import tv.football360.androidtv.data.entities.AparatVideoConfig
import tv.football360.androidtv.data.entities.ArvanVideoConfig
import tv.football360.androidtv.data.entities.ChipItem
import tv.football360.androidtv.data.entities.DiscoverSection
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.data.entities.SeenVideo
import tv.football360.androidtv.data.entities.VideoItem
import tv.football360.androidtv.data.entities.WrapperResponse
import tv.football360.androidtv.data.models.AdsItem
import tv.football360.androidtv.data.models.LatestAppVersion

/**
 * The app's one source of data: the CMS, the two video-config services and the seen-videos table.
 */
interface DataRepository {
    suspend fun clearBeforeDate(date: Long): Int

    suspend fun getSectionsPosts(sectionId: String?, postType: String?, offset: Int, limit: Int): WrapperResponse<List<PostItem>>

    suspend fun getVideosPaginationSections(offset: Int): WrapperResponse<MutableList<DiscoverSection>>

    suspend fun insertSeenVideo(item: SeenVideo): Long

    suspend fun removeSeenVideo(videoId: String): Int

    suspend fun updateSeenVideo(videoId: String, duration: String): Int

    fun getChips(): Flow<WrapperResponse<List<ChipItem>>>

    fun getAds(pageName: String): Flow<WrapperResponse<List<AdsItem>>>

    fun checkNewVersionOfAppExist(): Flow<LatestAppVersion>

    fun getSpecialSections(): Flow<WrapperResponse<MutableList<DiscoverSection>>>

    fun getVideosSections(offset: Int): Flow<WrapperResponse<MutableList<DiscoverSection>>>

    fun getFeaturedPosts(): Flow<WrapperResponse<List<PostItem>>>

    fun getLiveEvents(): Flow<WrapperResponse<List<PostItem>>>

    fun getChannelPosts(): Flow<WrapperResponse<List<PostItem>>>

    fun getArvanVideoConfig(id: String): Flow<ArvanVideoConfig>

    fun getAparatVideoConfig(id: String): Flow<AparatVideoConfig>

    /**
     * Emits null when the video has no stored entry. The player test reads seen_duration from the
     * first value and expects null once the video has played to its end.
     */
    fun getSeenVideo(videoId: String): Flow<SeenVideo?>

    fun getPostItemById(id: String): Flow<VideoItem>
}
