/*
 * Defines the shape of a radio metadata reply, which Moshi decodes through a generated adapter
 * from snake_case JSON keys into camelCase Kotlin properties.
 */
package com.garlano.mytuner.dataprovider.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class APIResponse {

    /**
     * Every property has a default, so a key missing from the JSON decodes to 0, false or an empty
     * string instead of failing.
     */
    @JsonClass(generateAdapter = true)
    data class RadioMetadata(
        @Json(name = "radio_id") val radioId: Long = 0,
        @Json(name = "no_metadata_available") val noMetadataAvailable: Boolean = false,
        @Json(name = "itunes_song_id") val itunesSongId: Long = 0,
        @Json(name = "artwork_url_small") val artworkUrlSmall: String = "",
        @Json(name = "artwork_url_large") val artworkUrlLarge: String = "",
        @Json(name = "artist_name") val artistName: String = "",
        @Json(name = "preview_url") val previewUrl: String = "",
        @Json(name = "track_name") val trackName: String = "",
        @Json(name = "metadata") val metadata: String = "")
}
