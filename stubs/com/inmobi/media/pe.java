// Stand-in for an InMobi SDK native-ad listener (pe): told of a loaded native ad.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;

public interface pe {

    void a(InMobiNative ad, AdMetaInfo info);
}
