// Stand-in for ktor's URL codec (encodeURLParameter, decodeURLQueryComponent).
package io.ktor.http;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class a {

    private static final String UNRESERVED =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~";

    private a() {
    }

    /** Percent-encodes all but unreserved characters; a space becomes '+' with spaceToPlus. */
    public static String e(String s, boolean spaceToPlus) {
        StringBuilder out = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            if (UNRESERVED.indexOf(b) >= 0) {
                out.append((char) b);
            } else if (b == ' ' && spaceToPlus) {
                out.append('+');
            } else {
                out.append('%').append(String.format("%02X", b & 0xFF));
            }
        }
        return out.toString();
    }

    /**
     * decodeURLQueryComponent's defaults bridge: mask bit 1 gives start 0, bit 2 the end of s,
     * bit 4 plusIsSpace false; a clear bit 4 stands for the only value passed, true.
     */
    public static String d(int start, int end, int mask, String s) {
        if ((mask & 1) != 0) {
            start = 0;
        }
        if ((mask & 2) != 0) {
            end = s.length();
        }
        boolean plusIsSpace = (mask & 4) == 0;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        for (int i = start; i < end; i++) {
            char ch = s.charAt(i);
            if (ch == '%' && i + 2 < end) {
                bytes.write(Integer.parseInt(s.substring(i + 1, i + 3), 16));
                i += 2;
            } else if (ch == '+' && plusIsSpace) {
                bytes.write(' ');
            } else {
                byte[] raw = String.valueOf(ch).getBytes(StandardCharsets.UTF_8);
                bytes.write(raw, 0, raw.length);
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
