/*
 * Describes one song search result that Moshi decodes through a generated adapter.
 */
package com.garlano.mytuner.dataprovider.api.apple

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

class AppleSongsAPI {

    /**
     * All properties are nullable and start as null, so keys missing from the JSON stay null.
     */
    @JsonClass(generateAdapter = true)
    class AppleSearchResult {
            @Json(name = "artistName") var artistName: String? = null
            @Json(name = "trackName") var trackName: String? = null
            /**
             * The JSON key artworkUrl60 is read into artwork.
             */
            @Json(name = "artworkUrl60") var artwork: String? = null
            @Json(name = "trackId") var trackId: Long? = null
            @Json(name = "previewUrl") var previewUrl: String? = null

        /**
         * Prints all five fields, because a plain class gets no generated toString.
         */
        override fun toString(): String {
            return "AppleSearchResult(artistName=$artistName, trackName=$trackName, artwork=$artwork, trackId=$trackId, previewUrl=$previewUrl)"
        }
    }
}
