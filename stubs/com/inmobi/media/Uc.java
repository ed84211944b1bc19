// Stand-in for an InMobi SDK native-ad loader (Uc): hands a loaded native ad to its listener.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiNative;

public class Uc {

    public static void a(Uc loader, pe listener, AdMetaInfo info, InMobiNative ad) {
        listener.a(ad, info);
    }
}
