/*
 * Decodes RadioMetadata from JSON through Moshi. Snake-case keys map to the constructor's fields,
 * and absent keys fall back to false, 0 or an empty string, not null.
 */
package com.garlano.mytuner.dataprovider.api;

import static org.junit.Assert.assertEquals;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import org.junit.Test;

public class APIResponseTest {

    private final JsonAdapter<APIResponse.RadioMetadata> adapter =
            new Moshi.Builder().build().adapter(APIResponse.RadioMetadata.class);

    @Test
    public void decodesSnakeCaseNamesAndDefaultsAbsentFields() throws Exception {
        APIResponse.RadioMetadata full = adapter.fromJson("{\"radio_id\":7,\"no_metadata_available\":true,"
                + "\"itunes_song_id\":99,\"artwork_url_small\":\"s\",\"artwork_url_large\":\"l\","
                + "\"artist_name\":\"Artist\",\"preview_url\":\"p\",\"track_name\":\"Track\",\"metadata\":\"m\"}");
        assertEquals(new APIResponse.RadioMetadata(7, true, 99, "s", "l", "Artist", "p", "Track", "m"), full);

        APIResponse.RadioMetadata partial = adapter.fromJson("{\"radio_id\":3,\"track_name\":\"Only\"}");
        // Only radio_id and track_name are sent; the seven other fields take their defaults.
        assertEquals(new APIResponse.RadioMetadata(3, false, 0, "", "", "", "", "Only", ""), partial);
    }
}
