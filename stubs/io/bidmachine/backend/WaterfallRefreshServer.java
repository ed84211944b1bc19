// Stand-in for the ad SDK's waterfall refresh server: a local replacement on 127.0.0.1.
package io.bidmachine.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.bidmachine.protobuf.Waterfall;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WaterfallRefreshServer {
    /** Each pass result received, in order. */
    public final List<Waterfall.Result> received = new CopyOnWriteArrayList<>();
    private final HttpServer server;

    public WaterfallRefreshServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/waterfall";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        byte[] reply = new byte[0];
        int status = 415;
        if ("application/x-protobuf".equals(exchange.getRequestHeaders().getFirst("Content-Type"))) {
            Waterfall.Result result = Waterfall.parseFrom(exchange.getRequestBody().readAllBytes()).getRequest();
            received.add(result);
            reply = Waterfall.newBuilder().setResponse(next(result)).build().toByteArray();
            status = 200;
        }
        exchange.sendResponseHeaders(status, reply.length == 0 ? -1 : reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }

    /** The next waterfall keeps the units that loaded, at their prices; its id counts the rounds. */
    private Waterfall.Configuration next(Waterfall.Result result) {
        Waterfall.Configuration.Builder next = Waterfall.Configuration.newBuilder()
                .setId(result.getWaterfallId() + "/" + received.size())
                .setFormat(result.getFormat().getValue());
        for (Waterfall.Result.AdUnit unit : result.getAdUnitResultsList()) {
            if (unit.getStatus() == Waterfall.Result.AdUnit.Status.STATUS_SUCCESS) {
                next.addAdUnits(Waterfall.Configuration.AdUnit.newBuilder()
                        .setAdUnitId(unit.getAdUnitId())
                        .setPrice(unit.getPrice()));
            }
        }
        return next.build();
    }
}
