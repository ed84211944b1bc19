// Stand-in for a Ktor text helper (shortened name): reads a reader to its end.
package io.ktor.http.cio;

import java.io.BufferedReader;
import java.io.IOException;

public final class i {

    private i() {
    }

    public static String u(BufferedReader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[8192];
        for (int count; (count = reader.read(buffer)) != -1; ) {
            text.append(buffer, 0, count);
        }
        return text.toString();
    }
}
