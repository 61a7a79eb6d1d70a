package com.pt.standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN (not the real service): the tracker SDK's web services (com.pt.ws), in memory, on a
 * local port. Point the SDK at it with Sdk.getInstance().setProp("service.url", baseUrl()).
 *   GET  /device-api/{prod|dev}/fw?model&serial&mvi&bvi[&bdMAC]  firmware offered for that tracker (JSON list)
 *   POST /device-api/{prod|dev}/tm                                one telemetry record (JSON), kept
 *   PUT  /diags-api/trial/pt-diags/{serial}                       a diagnostics dump, kept by serial
 *   GET  /files/{name}                                            a firmware file added with addFile
 * Requests to device-api need the x-api-key header to equal the key given to the constructor.
 */
public class DeviceWebServices {

    final String mApiKey;
    final Gson mGson = new Gson();
    HttpServer mServer;
    /** Firmware files offered, by tracker model; each one a JSON object of com.pt.ws.Firmware's fields. */
    final Map<String, List<JsonObject>> mFirmware = new HashMap<>();
    final List<String> mTelemetry = new ArrayList<>();
    final Map<String, String> mDiags = new HashMap<>();
    final Map<String, byte[]> mFiles = new HashMap<>();

    public DeviceWebServices(String apiKey) {
        mApiKey = apiKey;
    }

    public synchronized void start() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/device-api/", this::deviceApi);
        mServer.createContext("/diags-api/", this::diagsApi);
        mServer.createContext("/files/", this::files);
        mServer.start();
    }

    public void stop() {
        // Stopped outside the lock: a request still in a handler may need it, and stop waits for it.
        HttpServer running;
        synchronized (this) {
            running = mServer;
            mServer = null;
        }
        if (running != null) {
            running.stop(0);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    /** Offers a firmware file to trackers of this model whose main version level is below versionLevel. */
    public synchronized void addFirmware(String model, String versionLabel, int versionLevel, long type, String url) {
        JsonObject fw = new JsonObject();
        fw.addProperty("model", model);
        fw.addProperty("versionLabel", versionLabel);
        fw.addProperty("versionLevel", versionLevel);
        fw.addProperty("type", type);
        fw.addProperty("url", url);
        mFirmware.computeIfAbsent(model, k -> new ArrayList<>()).add(fw);
    }

    /** Serves a firmware file; returns its address as a firmware list gives it (host and path, no scheme). */
    public synchronized String addFile(String name, byte[] content) {
        mFiles.put(name, content);
        return "127.0.0.1:" + mServer.getAddress().getPort() + "/files/" + name;
    }

    public synchronized List<String> telemetry() {
        return new ArrayList<>(mTelemetry);
    }

    public synchronized String diags(String serial) {
        return mDiags.get(serial);
    }

    void deviceApi(HttpExchange ex) throws IOException {
        if (mApiKey == null || !mApiKey.equals(ex.getRequestHeaders().getFirst("x-api-key"))) {
            reply(ex, 403, "{\"error\":\"EC_NOT_AUTHORIZED\"}");
            return;
        }
        String[] path = ex.getRequestURI().getPath().split("/");
        // "", "device-api", stage, resource
        String resource = path.length > 3 ? path[3] : "";
        if ("GET".equals(ex.getRequestMethod()) && "fw".equals(resource)) {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String model = q.get("model");
            if (model == null || q.get("mvi") == null) {
                reply(ex, 400, "{\"error\":\"EC_INVALID_PARAM\"}");
                return;
            }
            int level = versionLevel(q.get("mvi"));
            List<JsonObject> offered = new ArrayList<>();
            synchronized (this) {
                for (JsonObject fw : mFirmware.getOrDefault(model, new ArrayList<>())) {
                    if (fw.get("versionLevel").getAsInt() > level) offered.add(fw);
                }
            }
            reply(ex, 200, mGson.toJson(offered));
        } else if ("POST".equals(ex.getRequestMethod()) && "tm".equals(resource)) {
            String body = body(ex);
            synchronized (this) {
                mTelemetry.add(body);
            }
            reply(ex, 200, "{}");
        } else {
            reply(ex, 404, "{\"error\":\"EC_NOT_FOUND\"}");
        }
    }

    void diagsApi(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String prefix = "/diags-api/trial/pt-diags/";
        if ("PUT".equals(ex.getRequestMethod()) && path.startsWith(prefix) && path.length() > prefix.length()) {
            String body = body(ex);
            synchronized (this) {
                mDiags.put(path.substring(prefix.length()), body);
            }
            reply(ex, 200, "OK");
        } else {
            reply(ex, 404, "");
        }
    }

    void files(HttpExchange ex) throws IOException {
        byte[] content;
        synchronized (this) {
            content = mFiles.get(ex.getRequestURI().getPath().substring("/files/".length()));
        }
        if (!"GET".equals(ex.getRequestMethod()) || content == null) {
            reply(ex, 404, "");
            return;
        }
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, content.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(content);
        }
        ex.close();
    }

    /** The level of a "text,level" version. */
    static int versionLevel(String vi) {
        int comma = vi.lastIndexOf(',');
        try {
            return Integer.parseInt(vi.substring(comma + 1).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    static String body(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toString(StandardCharsets.UTF_8);
        }
    }

    static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }
}
