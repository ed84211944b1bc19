// Stand-in for the Pangle SDK's video controller accessors: reads and writes the player's loop state and sends
// its info and progress events.
package com.bykv.vk.openvk.fm.fm.ro.lb;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.core.fhx.yz.lb;

public final class o {

    private o() {
    }

    public static Object fm(lb player) {
        return player.engine;
    }

    public static void fm(lb player, int what, int extra) {
        if (player.infoListener != null) {
            player.infoListener.onInfo(what, extra);
        }
    }

    public static void fm(lb player, long position, long duration) {
        if (player.progressListener != null) {
            player.progressListener.onProgress(position, duration);
        }
    }

    public static void fm(lb player, boolean buffering) {
        player.buffering = buffering;
    }

    public static void fm(lb player, long stalledFor) {
        player.stalledFor = stalledFor;
    }

    public static long ro(lb player) {
        return player.lastPosition;
    }

    public static void ro(lb player, long bufferingTotal) {
        player.bufferingTotal = bufferingTotal;
    }

    public static boolean lb(lb player) {
        return player.buffering;
    }

    public static void lb(lb player, long lastPosition) {
        player.lastPosition = lastPosition;
    }

    public static long yz(lb player) {
        return player.stalledFor;
    }

    public static long jnr(lb player) {
        return player.interval;
    }

    public static long ajl(lb player) {
        return player.bufferingTotal;
    }

    public static int wsy(lb player) {
        return ++player.bufferingCount;
    }

    public static Handler wu(lb player) {
        return player.handler;
    }
}
