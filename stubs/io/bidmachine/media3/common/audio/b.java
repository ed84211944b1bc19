// Stand-in for the player engine's audio manager lookup (case 10).
package io.bidmachine.media3.common.audio;

import android.content.Context;
import android.media.AudioManager;

public final class b {
    public static AudioManager y(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
