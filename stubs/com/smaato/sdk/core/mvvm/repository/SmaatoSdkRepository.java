// Stand-in for the Smaato SDK's repository: keeps the ad request for each ad space.
package com.smaato.sdk.core.mvvm.repository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SmaatoSdkRepository {
    public final Map<String, Object[]> requests = new HashMap<>();

    public static void c(SmaatoSdkRepository repository, List keywords, String adSpaceId, String publisherId, String mediationName) {
        repository.requests.put(adSpaceId, new Object[] {keywords, publisherId, mediationName});
    }
}
