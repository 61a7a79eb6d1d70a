package eld.jalvomex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * STAND-IN (not the real service): the product catalog that drivers browse and order from
 * (eld/catalogProduct?actionName=...), in memory, one instance per stub server:
 *   POST getCatalogProductListByFilter {pageNumber (from 1), pageSize, searchText}  the page of the
 *        active products whose title or description holds the search text (any case), newest first:
 *        {pageNumber, pageSize, productCount, catalogProductDTOList}
 *   POST addCatalogOrder {firstName, lastName, phone, email, description, items: [{productId, quantity}]}
 *        keeps the order; an order without items, or naming an unknown product, answers 400
 * A request without an Authorization header answers 401.
 */
public final class CatalogStandIn implements HttpHandler {
    private final List<JsonObject> products = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private long nextProductId = 610;

    /** Adds an active product to the catalog; returns its productId. */
    public synchronized long addProduct(String title, double price, String description, String type) {
        JsonObject product = new JsonObject();
        long productId = nextProductId++;
        product.addProperty("productId", productId);
        product.addProperty("title", title);
        product.addProperty("price", price);
        product.addProperty("description", description);
        product.addProperty("type", type);
        product.addProperty("active", "Y");
        product.addProperty("createDate", System.currentTimeMillis());
        product.add("catalogProductAttachmentDTOList", new JsonArray());
        products.add(product);
        return productId;
    }

    /** Copies of the orders taken, oldest first. */
    public synchronized List<JsonObject> orders() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : orders) {
            out.add(order.deepCopy());
        }
        return out;
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String action = query == null ? "" : query.replaceFirst("^.*actionName=([^&]*).*$", "$1");
        byte[] body;
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
        String authorization = ex.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || authorization.isEmpty()) {
            reply(ex, 401, message("Not authorized."));
            return;
        }
        JsonObject request;
        try {
            String text = new String(body, StandardCharsets.UTF_8);
            request = text.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            reply(ex, 400, message("The request body is not JSON."));
            return;
        }
        synchronized (this) {
            if ("getCatalogProductListByFilter".equals(action)) {
                int pageNumber = request.has("pageNumber") ? Math.max(1, request.get("pageNumber").getAsInt()) : 1;
                int pageSize = request.has("pageSize") ? Math.max(1, request.get("pageSize").getAsInt()) : 20;
                String search = request.has("searchText") ? request.get("searchText").getAsString().trim().toLowerCase(Locale.ROOT) : "";
                List<JsonObject> found = new ArrayList<>();
                for (int i = products.size() - 1; i >= 0; i--) {
                    JsonObject product = products.get(i);
                    String text = (product.get("title").getAsString() + " " + product.get("description").getAsString()).toLowerCase(Locale.ROOT);
                    if ("Y".equals(product.get("active").getAsString()) && text.contains(search)) {
                        found.add(product);
                    }
                }
                JsonArray page = new JsonArray();
                for (int i = (pageNumber - 1) * pageSize; i < Math.min(found.size(), pageNumber * pageSize); i++) {
                    page.add(found.get(i).deepCopy());
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("pageNumber", pageNumber);
                answer.addProperty("pageSize", pageSize);
                answer.addProperty("productCount", found.size());
                answer.add("catalogProductDTOList", page);
                reply(ex, 200, answer.toString());
            } else if ("addCatalogOrder".equals(action)) {
                JsonArray items = request.has("items") && request.get("items").isJsonArray() ? request.getAsJsonArray("items") : new JsonArray();
                if (items.size() == 0) {
                    reply(ex, 400, message("An order needs at least one product."));
                    return;
                }
                for (int i = 0; i < items.size(); i++) {
                    long productId = items.get(i).getAsJsonObject().get("productId").getAsLong();
                    if (products.stream().noneMatch(p -> p.get("productId").getAsLong() == productId)) {
                        reply(ex, 400, message("No product " + productId + " in the catalog."));
                        return;
                    }
                }
                orders.add(request.deepCopy());
                reply(ex, 200, "{}");
            } else {
                reply(ex, 404, message("Unknown action: " + action));
            }
        }
    }

    private static String message(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("message", text);
        return out.toString();
    }

    private static void reply(HttpExchange ex, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
