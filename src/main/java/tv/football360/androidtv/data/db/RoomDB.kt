/*
 * Declares the app's Room database; Room implements seenVideoDao() to hand out the DAO for
 * seen-video records.
 */
package tv.football360.androidtv.data.db

import androidx.room.RoomDatabase

/**
 * The app's Room database (file "database", version 1) with the seen_videos table; RoomDB_Impl is its
 * generated implementation, which Room.databaseBuilder finds by name.
 */
abstract class RoomDB : RoomDatabase() {
    abstract fun seenVideoDao(): SeenVideoDao
}
