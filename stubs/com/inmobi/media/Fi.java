// Stand-in for an InMobi SDK listener (shortened name).
package com.inmobi.media;

public interface Fi {
    void a(Yi value, boolean success);
}
