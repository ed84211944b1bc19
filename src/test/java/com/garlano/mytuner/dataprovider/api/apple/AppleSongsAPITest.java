/*
 * Decodes an AppleSearchResult with Moshi and compares its toString output, which lists the field
 * values in order.
 */
package com.garlano.mytuner.dataprovider.api.apple;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.Moshi;

import org.junit.Test;

public class AppleSongsAPITest {

    @Test
    public void decodesSearchResultAndLeavesMissingKeysNull() throws Exception {
        // 12345678901 exceeds the Int range, so trackId must hold a Long. The unknown
        // collectionName is skipped, artworkUrl60 ends up as artwork, and the missing previewUrl
        // stays null.
        AppleSongsAPI.AppleSearchResult result = new Moshi.Builder().build()
                .adapter(AppleSongsAPI.AppleSearchResult.class)
                .fromJson("{\"artistName\":\"A\",\"trackName\":\"T\",\"artworkUrl60\":\"http://x/60.jpg\","
                        + "\"trackId\":12345678901,\"collectionName\":\"ignored\"}");
        assertEquals("AppleSearchResult(artistName=A, trackName=T, artwork=http://x/60.jpg, "
                + "trackId=12345678901, previewUrl=null)", result.toString());
    }
}
