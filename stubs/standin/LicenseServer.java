// Stand-in for the licence and update server that Main asks (it can't be had here). Reached as the HTTP proxy
// (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>), it answers the newest version it was started with, and refuses
// every licence: each answer is a new random key, so no configured licence can match it.
package standin;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class LicenseServer {

    private static final SecureRandom RANDOM = new SecureRandom();

    public static HttpServer start(int port, String newestVersion) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/lizenzen/Version/", exchange -> answer(exchange, newestVersion));
        server.createContext("/lizenzen/customer/", exchange -> answer(exchange, new BigInteger(160, RANDOM).toString(36)));
        server.start();
        return server;
    }

    private static void answer(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
