/*
 * Every path is served by the one context, which answers 200 with JSON whatever the request
 * method. formValue returns the decoded value of the first pair whose decoded name matches. Pairs
 * without '=', or with an empty name, are skipped.
 */
package configserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Stand-in for the config server that the splash screen posts to (the real one can't be had
 * here). It answers a POST by reading {@code app_package} from the form body and returning
 * {@code {"result":[entry]}}, the entry being that package's file in {@code stubs/server/data},
 * or {@code {"result":[]}} for a package it has no file for.
 */
public class ConfigServer {

    public static final Path DATA = Paths.get("stubs", "server", "data");

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            String body;
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            Path entry = DATA.resolve(formValue(body, "app_package") + ".json");
            String answer = Files.isRegularFile(entry)
                    ? "{\"result\":[" + Files.readString(entry).trim() + "]}"
                    : "{\"result\":[]}";
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return server;
    }

    static String formValue(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    /** Runs the stand-in alone: {@code java stubs/server/configserver/ConfigServer.java [port]}. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        start(port);
        System.out.println("config server stand-in on http://127.0.0.1:" + port + "/");
    }
}
