// Stand-in (stubs/) for the app's video backend (not reachable here): on 127.0.0.1 it answers
// GET /videos?category=... from catalogue.json and serves GET /files/<name> from files/.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BackendServer {
    private final HttpServer server;
    private final File dir;

    private BackendServer(HttpServer server, File dir) {
        this.server = server;
        this.dir = dir;
    }

    /** Port 0 picks a free port; dataDir holds catalogue.json and files/. */
    public static BackendServer start(int port, File dataDir) {
        try {
            HttpServer httpServer = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            BackendServer backend = new BackendServer(httpServer, dataDir);
            httpServer.createContext("/videos", backend::videos);
            httpServer.createContext("/files/", backend::file);
            httpServer.start();
            return backend;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // "popular", "newest", "oldest" and "random" order all videos; any other value is a category name.
    private void videos(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getQuery(), category = "";
        if (query != null) for (String param : query.split("&")) if (param.startsWith("category=")) category = param.substring(9);
        JsonObject data;
        try (Reader reader = new FileReader(new File(dir, "catalogue.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("videos")) {
            JsonObject video = element.getAsJsonObject();
            video.addProperty("thumbnail", baseUrl() + "files/" + video.get("thumbnail").getAsString());
            video.addProperty("video", baseUrl() + "files/" + video.get("video").getAsString());
            list.add(video);
        }
        Comparator<JsonObject> byDate = Comparator.comparing(v -> v.get("date").getAsString());
        String categoryName = category;
        switch (category) {
            case "popular": list.sort(Comparator.comparingInt((JsonObject v) -> v.get("popularity").getAsInt()).reversed()); break;
            case "newest": list.sort(byDate.reversed()); break;
            case "oldest": list.sort(byDate); break;
            case "random": Collections.shuffle(list); break;
            default: list.removeIf(v -> !v.get("category").getAsString().equalsIgnoreCase(categoryName));
        }
        JsonArray videos = new JsonArray();
        list.forEach(videos::add);
        data.add("videos", videos);
        JsonObject out = new JsonObject();
        out.add("data", data);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, out.toString().getBytes(StandardCharsets.UTF_8));
    }

    private void file(HttpExchange ex) throws IOException {
        File file = new File(dir, "files/" + new File(ex.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            ex.sendResponseHeaders(HttpURLConnection.HTTP_NOT_FOUND, -1);
            ex.close();
            return;
        }
        String name = file.getName();
        ex.getResponseHeaders().set("Content-Type", name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream");
        send(ex, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange ex, byte[] body) throws IOException {
        ex.sendResponseHeaders(HttpURLConnection.HTTP_OK, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    /** Args: [port (default 8089)] [dataDir (default stubs/backend)]; prints the base URL and keeps running. */
    public static void main(String[] args) {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089,
                new File(args.length > 1 ? args[1] : "stubs/backend"));
        System.out.println(backend.baseUrl());
    }
}
