// Stand-in for an InMobi SDK value (shortened name).
package com.inmobi.media;

public class Yi {
}
