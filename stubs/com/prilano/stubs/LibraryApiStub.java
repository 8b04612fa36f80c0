package com.prilano.stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the library API, which can't be had here: get_<list>.json serves a list of
 * stubs/library-api.json, most sold first for orderby=ib.field_bestsellers_value, recommended ones for
 * orderby=recommend, else newest first, item N for nid=N; 404 for a list it lacks.
 */
public class LibraryApiStub {
    public final List<String> requests = new CopyOnWriteArrayList<>();
    public JsonObject data;
    private final HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);

    public LibraryApiStub() throws IOException {
        server.createContext("/", this::handle);
        server.start();
        reset();
    }

    /** Loads the data file again, forgets the requests and points the JVM's http proxy here. */
    public void reset() throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/library-api.json"))).getAsJsonObject();
        requests.clear();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().toString();
        requests.add(uri);
        JsonArray items = data.getAsJsonArray(uri.replaceFirst(".*/get_(\\w+)\\.json.*", "$1")), output = new JsonArray();
        String order = uri.contains("orderby=ib.field_bestsellers_value") ? "sold" : "created";
        if (items != null) items.asList().stream().map(item -> item.getAsJsonObject())
                .filter(item -> (!uri.contains("nid=") || uri.matches(".*[?&]nid=" + item.get("nid").getAsString() + "(&.*)?")) && (!uri.contains("orderby=recommend") || item.get("recommend").getAsBoolean()))
                .sorted(Comparator.comparingLong((JsonObject item) -> item.get(order).getAsLong()).reversed()).forEach(output::add);
        JsonObject body = new JsonObject();
        body.addProperty("result", !output.isEmpty());
        body.add("output", output);
        byte[] bytes = body.toString().getBytes("UTF-8");
        exchange.sendResponseHeaders(items == null ? 404 : 200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
