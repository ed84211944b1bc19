// Stand-in for the InMobi SDK's InMobiNative: a native ad.
package com.inmobi.ads;

public class InMobiNative {
}
