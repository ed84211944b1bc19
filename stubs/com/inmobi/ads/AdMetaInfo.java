// Stand-in for the InMobi SDK's AdMetaInfo: what the SDK tells about a loaded ad.
package com.inmobi.ads;

public class AdMetaInfo {
}
