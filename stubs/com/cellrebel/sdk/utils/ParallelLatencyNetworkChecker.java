// Stand-in for the measurement SDK's (CellRebel) latency checker: milliseconds to connect to a URL's host, -1 when it fails.
package com.cellrebel.sdk.utils;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;

public class ParallelLatencyNetworkChecker {

    public int b(String url) {
        URI uri = URI.create(url);
        int port = uri.getPort() != -1 ? uri.getPort() : "https".equals(uri.getScheme()) ? 443 : 80;
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(uri.getHost(), port), 2000);
        } catch (IOException e) {
            return -1;
        }
        return (int) ((System.nanoTime() - start) / 1_000_000);
    }
}
