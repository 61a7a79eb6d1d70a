package eld.jalvomex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * STAND-IN (not the real service): the store's side of the app's backend (StoreAPIInterface): the
 * devices sold (eld/products?actionName=eldGetHardwareList), the subscription plans
 * (eld/subscriptionReference), promotion codes (eld/promotionCode), the shipping methods for the
 * chosen devices (adminstripe/shippingMethod), the order's tax (eld/products?actionName=eldGetOrderTax,
 * by the fleet's state or province) and the fleet's address (eld/login?actionName=getOrgAddress).
 * In memory, one instance per stub server, with a small catalog to start with; device and
 * shipping prices are in cents, plan amounts (refAmount) in dollars, as the app reads them; the
 * shipping weight counts each device the request names (an id once per device). A promotion code takes its percentage off every price. Paying goes to BillingStandIn.
 */
public final class StoreBackendStandIn {
    /** Devices sold (Hardware JSON: deviceId, name, stripePrice, description), by id. */
    private final Map<Integer, JsonObject> devices = new LinkedHashMap<>();
    /** Subscription plans (Subscription JSON with its paymentProduct). */
    private final List<JsonObject> plans = new ArrayList<>();
    /** Percent off of each promotion code, by code (upper case). */
    private final Map<String, Integer> promotions = new HashMap<>();
    /** Shipping weight of each device (ounces), by id. */
    private final Map<Integer, Integer> weights = new HashMap<>();
    /** Sales tax of each state or province (a fraction), by its name in lower case. */
    private final Map<String, Double> taxes = new HashMap<>();

    public StoreBackendStandIn() {
        addDevice(11, "PT30 tracker", 14900, "Plugs into the truck's diagnostic port", 6);
        addDevice(12, "Tablet with mount", 23900, "An 8-inch tablet and its dash mount", 30);
        addDevice(13, "OBD-II Y cable", 2900, "For trucks with a 9-pin port", 10);
        addPlan(21, "ELD service, monthly", "Logs, inspections and messages for one driver", 29.99, "month");
        addPlan(22, "ELD service, yearly", "The same service for a year", 299.00, "year");
        String[][] rates = {{"texas", "0.0625"}, {"illinois", "0.0625"}, {"california", "0.0725"},
                {"ontario", "0.13"}, {"quebec", "0.14975"}, {"alberta", "0.05"}, {"british columbia", "0.12"}};
        for (String[] rate : rates) {
            taxes.put(rate[0], Double.parseDouble(rate[1]));
        }
    }

    public synchronized void addDevice(int id, String name, double price, String description, int weight) {
        JsonObject device = new JsonObject();
        device.addProperty("deviceId", id);
        device.addProperty("name", name);
        device.addProperty("stripePrice", price);
        device.addProperty("description", description);
        devices.put(id, device);
        weights.put(id, weight);
    }

    public synchronized void addPlan(int id, String name, String description, double amount, String interval) {
        JsonObject product = new JsonObject();
        product.addProperty("id", id);
        product.addProperty("refId", "price_" + id);
        product.addProperty("refAmount", amount);
        product.addProperty("refInterval", interval);
        product.addProperty("refCurrency", "usd");
        product.addProperty("eldSubscriptionReferenceId", id);
        JsonObject plan = new JsonObject();
        plan.addProperty("name", name);
        plan.addProperty("description", description);
        plan.add("paymentProduct", product);
        plans.add(plan);
    }

    public synchronized void addPromotion(String code, int percentOff) {
        promotions.put(code.toUpperCase(Locale.ROOT), percentOff);
    }

    /**
     * The answer to a store request of the fleet, as JSON; null when the path and action are none
     * of the store's. A failed request answers {"message": "..."}.
     */
    public synchronized String handle(String path, String action, Map<String, String> query, StubBackend.Org org, String body) {
        String code = query.get("promotionCode");
        Integer percentOff = code == null ? Integer.valueOf(0) : promotions.get(code.trim().toUpperCase(Locale.ROOT));
        if ("checkWhetherPromotionCodeExists".equals(action)) {
            JsonObject out = new JsonObject();
            out.addProperty("promotionCodeExists", percentOff != null);
            return out.toString();
        }
        if (percentOff == null) {
            return message("The promotion code " + code + " is not known.");
        }
        double factor = (100 - percentOff) / 100.0;
        if ("eld/products".equals(path) && "eldGetHardwareList".equals(action)) {
            JsonArray out = new JsonArray();
            for (JsonObject device : devices.values()) {
                JsonObject copy = device.deepCopy();
                copy.addProperty("stripePrice", Math.round(device.get("stripePrice").getAsDouble() * factor));
                out.add(copy);
            }
            return out.toString();
        }
        if ("eld/products".equals(path) && "eldGetOrderTax".equals(action)) {
            JsonObject out = new JsonObject();
            Double tax = org == null || org.region == null ? null : taxes.get(org.region.trim().toLowerCase(Locale.ROOT));
            out.addProperty("tax", tax == null ? 0.0 : tax);
            return out.toString();
        }
        if ("eld/subscriptionReference".equals(path) && "eldGetSubscriptionReferenceListByPromotionCode".equals(action)) {
            JsonArray out = new JsonArray();
            for (JsonObject plan : plans) {
                JsonObject copy = plan.deepCopy();
                JsonObject product = copy.getAsJsonObject("paymentProduct");
                product.addProperty("refAmount", Math.round(product.get("refAmount").getAsDouble() * factor * 100) / 100.0);
                out.add(copy);
            }
            return out.toString();
        }
        if ("adminstripe/shippingMethod".equals(path) && "eldGetShippingMethodList".equals(action)) {
            return shippingMethods(body);
        }
        return null;
    }

    /**
     * Ground and express shipping for the chosen devices ({"request": [ids]}): a base price and a
     * price by the devices' weight, the express one twice the ground one. No devices, no methods.
     */
    private String shippingMethods(String body) {
        JsonElement request = body == null || body.isEmpty() ? null : JsonParser.parseString(body).getAsJsonObject().get("request");
        int ounces = 0;
        if (request != null && request.isJsonArray()) {
            for (JsonElement id : request.getAsJsonArray()) {
                Integer weight = weights.get(id.getAsInt());
                if (weight == null) {
                    return message("No device " + id + " is sold.");
                }
                ounces += weight;
            }
        }
        JsonArray out = new JsonArray();
        if (ounces > 0) {
            long ground = 500 + 25L * ounces;
            out.add(method(1, "Ground (5-7 business days)", ground));
            out.add(method(2, "Express (2 business days)", 2 * ground));
        }
        return out.toString();
    }

    private static JsonObject method(int id, String name, long price) {
        JsonObject method = new JsonObject();
        method.addProperty("id", id);
        method.addProperty("methodName", name);
        method.addProperty("price", price);
        return method;
    }

    /** The fleet's address as getOrgAddress answers it. */
    public static JsonObject orgAddress(StubBackend.Org org) {
        JsonObject out = new JsonObject();
        out.addProperty("country", org.country);
        out.addProperty("region", org.region);
        out.addProperty("address", org.address);
        out.addProperty("city", org.city);
        out.addProperty("postalCode", org.postalCode);
        return out;
    }

    private static String message(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("message", text);
        return out.toString();
    }
}
