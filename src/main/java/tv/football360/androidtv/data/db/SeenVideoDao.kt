/*
 * Declares the seen-video queries. All but getSeenVideo suspend; that one blocks, so it must be
 * called off the main thread.
 */
package tv.football360.androidtv.data.db

import tv.football360.androidtv.data.entities.SeenVideo

/**
 * The seen_videos queries; their SQL is in SeenVideoDao_Impl.
 */
interface SeenVideoDao {
    suspend fun insertSeenVideo(item: SeenVideo): Long

    suspend fun updateSeenVideo(videoId: String, duration: String): Int

    suspend fun removeSeenVideo(videoId: String): Int

    suspend fun clearBeforeDate(date: Long): Int

    fun getSeenVideo(videoId: String): SeenVideo?
}
