/*
 * Gives callers one entry point to three remote services and a local seen-video store, filling in
 * fixed section keys, offsets and page sizes for the screens that need them. Suspend methods pass
 * their arguments straight through and return the result directly, so any failure surfaces in the
 * caller's coroutine. Methods that return a flow wrap a single service or DAO call in a cold flow.
 * Nothing is requested until the flow is collected, and each collection repeats the call and emits
 * one value.
 */
package tv.football360.androidtv.data.repositories

import android.content.SharedPreferences
import kotlinx.coroutines.flow.flow
import tv.football360.androidtv.data.db.SeenVideoDao
import tv.football360.androidtv.data.entities.DiscoverSection
import tv.football360.androidtv.data.entities.PostItem
import tv.football360.androidtv.data.entities.SeenVideo
import tv.football360.androidtv.data.entities.WrapperResponse
import tv.football360.androidtv.data.network.AparatService
import tv.football360.androidtv.data.network.ArvanApiService
import tv.football360.androidtv.data.network.CmsApiService

class DataRepositoryImpl(
    private val cmsApiService: CmsApiService,
    private val arvanApiService: ArvanApiService,
    private val apartService: AparatService,
    private val sharedPreferences: SharedPreferences,
    private val seenVideoDao: SeenVideoDao,
) : DataRepository {

    /**
     * Returns the DAO's result unchanged, so a count of zero reaches the caller as is.
     */
    override suspend fun clearBeforeDate(date: Long): Int {
        return seenVideoDao.clearBeforeDate(date)
    }

    override suspend fun getSectionsPosts(
        sectionId: String?,
        postType: String?,
        offset: Int,
        limit: Int
    ): WrapperResponse<List<PostItem>> {
        return cmsApiService.getSectionsPosts(sectionId, postType, offset, limit)
    }

    override suspend fun getVideosPaginationSections(
        offset: Int
    ): WrapperResponse<MutableList<DiscoverSection>> {
        // Page size is fixed at 10 while the offset is passed through, so callers advance the
        // offset by 10 for each page.
        return cmsApiService.getPostsSections("video_live",  offset, 10 )
    }

    override suspend fun insertSeenVideo(item: SeenVideo): Long {
        return seenVideoDao.insertSeenVideo(item)
    }

    override suspend fun removeSeenVideo(videoId: String): Int {
        return seenVideoDao.removeSeenVideo(videoId)
    }

    override suspend fun updateSeenVideo(videoId: String, duration: String): Int {
        return seenVideoDao.updateSeenVideo(videoId, duration)
    }

    /**
     * A new request is made on every collect, and an exception from the service ends the flow at
     * the collector.
     */
    override fun getChips() = flow {
        emit(cmsApiService.getChips("videos"))
    }

    override fun getAds(pageName: String) = flow {
        emit(cmsApiService.getAds(pageName))
    }

    override fun checkNewVersionOfAppExist() = flow {
        emit(cmsApiService.getLatestAppVersion())
    }

    override fun getSpecialSections() = flow {
        // Always requests the first 20 sections, with no paging.
        emit(
            cmsApiService.getPostsSections("ekhtesasi", 0, 20)
        )
    }

    override fun getVideosSections(offset: Int) = flow {
        emit(cmsApiService.getPostsSections("videos-new", offset, 10))
    }

    override fun getFeaturedPosts() = flow {
        emit(cmsApiService.getSectionsPosts("highlights", null, 0, 10))
    }

    override fun getLiveEvents() = flow {
        // Requests up to 50 items starting at offset 0, so any items beyond those 50 are not
        // returned.
        emit(cmsApiService.getSectionsPosts("live_streamgame", null, 0, 50))
    }

    override fun getChannelPosts() = flow {
        // Makes the same request as getFeaturedPosts.
        emit(cmsApiService.getSectionsPosts("highlights", null, 0, 10))
    }

    override fun getArvanVideoConfig(id: String) = flow {
        emit(arvanApiService.getVideoConfig(id))
    }

    override fun getAparatVideoConfig(id: String) = flow {
        emit(apartService.getAparatVideoConfig(id))
    }

    /**
     * The DAO is read inside the flow, so the lookup runs on each collection, not when this method
     * is called.
     */
    override fun getSeenVideo(videoId: String) =
        flow {
            emit(seenVideoDao.getSeenVideo(videoId))
        }

    override fun getPostItemById(id: String) = flow {
        val response =cmsApiService.getNewsPostDetail(id)

        emit(response)
    }
}
