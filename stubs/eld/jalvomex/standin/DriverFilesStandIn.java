package eld.jalvomex.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN (not the real service): the files a driver's app sends on the app's server
 * (eld/nativeDev?actionName=...), in memory, one instance per stub server:
 *   POST uploadScreenshot (multipart, parts "driverId", "fileName", "file")  keeps the picture
 * A request without an Authorization header answers 401; one without a file part 400.
 */
public final class DriverFilesStandIn implements HttpHandler {
    /** One uploaded screenshot. */
    public static final class Upload {
        public final String driverId, fileName;
        public final byte[] file;

        Upload(String driverId, String fileName, byte[] file) {
            this.driverId = driverId;
            this.fileName = fileName;
            this.file = file;
        }
    }

    /** The screenshots sent, oldest first. */
    public final List<Upload> screenshots = new ArrayList<>();

    @Override
    public void handle(HttpExchange ex) throws IOException {
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] file = InspectionImagesStandIn.filePart(body, type, "file");
        byte[] driverId = InspectionImagesStandIn.filePart(body, type, "driverId");
        byte[] fileName = InspectionImagesStandIn.filePart(body, type, "fileName");
        if (ex.getRequestHeaders().getFirst("Authorization") == null) {
            InspectionImagesStandIn.reply(ex, 401, "application/json", "{\"message\":\"Not authorized.\"}".getBytes(StandardCharsets.UTF_8));
        } else if (!query.contains("actionName=uploadScreenshot")) {
            InspectionImagesStandIn.reply(ex, 404, "application/json", "{\"message\":\"Unknown action.\"}".getBytes(StandardCharsets.UTF_8));
        } else if (file == null || file.length == 0 || driverId == null || fileName == null) {
            InspectionImagesStandIn.reply(ex, 400, "application/json", "{\"message\":\"No file part.\"}".getBytes(StandardCharsets.UTF_8));
        } else {
            synchronized (this) {
                screenshots.add(new Upload(new String(driverId, StandardCharsets.UTF_8), new String(fileName, StandardCharsets.UTF_8), file));
            }
            InspectionImagesStandIn.reply(ex, 200, "application/json", "{}".getBytes(StandardCharsets.UTF_8));
        }
    }
}
