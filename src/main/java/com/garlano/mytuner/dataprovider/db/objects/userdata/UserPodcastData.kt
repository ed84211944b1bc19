/*
 * One row of user_podcast_data as a value object, along with the table's schema and a lookup of
 * one podcast by id.
 */
package com.garlano.mytuner.dataprovider.db.objects.userdata

import android.database.sqlite.SQLiteDatabase

/** What the user keeps for one podcast: the favourite mark and the last episode listened to. */
data class UserPodcastData(val podcastId: Long, val isFavorite: Boolean, val lastEpisodeId: Long?) {

    companion object {
        const val CREATE_TABLE = "CREATE TABLE user_podcast_data (podcast_id INTEGER PRIMARY KEY, " +
            "is_favorite INTEGER NOT NULL DEFAULT 0, last_episode_id INTEGER)"

        /**
         * Returns null when no row matches. A nonzero is_favorite becomes true, and a SQL NULL
         * last episode becomes null. use closes the cursor on every path.
         */
        fun load(db: SQLiteDatabase, podcastId: Long): UserPodcastData? =
            db.rawQuery(
                "SELECT is_favorite, last_episode_id FROM user_podcast_data WHERE podcast_id = ?",
                arrayOf(podcastId.toString())
            ).use { row ->
                if (!row.moveToFirst()) null
                else UserPodcastData(podcastId, row.getInt(0) != 0, if (row.isNull(1)) null else row.getLong(1))
            }
    }
}
