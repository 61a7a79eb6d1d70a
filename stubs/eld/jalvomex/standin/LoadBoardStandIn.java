package eld.jalvomex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * STAND-IN (not the real service): the load board side of the app's backend (eld/loadBoard): the
 * dispatcher's loads offered to drivers, each with its pick and drop stops and its offer to one
 * driver. getLoads and getLoadsByIds answer the signed-in driver's loads (LoadBoard JSON, the stop
 * and offer lists as JSON text, as the app's LoadBoard keeps them); updateLoadStatus takes the
 * driver's answer to an offer (booked, discuss, rejected, ...); callBack keeps the number the
 * dispatcher is asked to call the driver back at; updateNote keeps the driver's note on the offer.
 * In memory, one instance per stub server; the dispatcher's side (offerLoad) is called by tests.
 */
public final class LoadBoardStandIn {
    private static final String[] ANSWERS = {"booked", "discuss", "rejected", "dispatched", "cancelled"};
    /** Loads by id; each holds "driverId" of its offer besides the LoadBoard fields. */
    private final Map<Long, JsonObject> loads = new LinkedHashMap<>();
    private final Map<Long, String> callBackNumbers = new LinkedHashMap<>();
    private long nextLoadId = 5101;

    /**
     * The dispatcher offers a load to a driver: picked up in one city at pickupTime and dropped in
     * another; offerStatus is the offer's state so far ("dispatched", "discuss", ...). Gives the load id.
     */
    public synchronized long offerLoad(long driverId, String offerStatus, String fromCity, String fromState,
                                       String toCity, String toState, long pickupTime, long rate, long miles,
                                       String contacts, String note) {
        long loadId = nextLoadId++;
        JsonArray stops = new JsonArray();
        stops.add(stop(loadId, 1, "pick", fromCity, fromState, pickupTime));
        stops.add(stop(loadId, 2, "drop", toCity, toState, pickupTime + miles * 60_000L));
        JsonObject offer = new JsonObject();
        offer.addProperty("id", loadId * 10);
        offer.addProperty("driverId", driverId);
        offer.addProperty("note", note);
        offer.addProperty("status", offerStatus);
        JsonArray offers = new JsonArray();
        offers.add(offer);
        JsonObject load = new JsonObject();
        load.addProperty("loadId", loadId);
        load.addProperty("createDate", System.currentTimeMillis() - 3_600_000L);
        load.addProperty("updateDate", System.currentTimeMillis());
        // The dispatcher gives no deadhead, length or weight here: the fields are left out (null).
        load.addProperty("initialDistance", miles);
        load.addProperty("fp", "F");
        load.addProperty("vehicleType", "Van");
        load.addProperty("initRate", rate);
        load.addProperty("contacts", contacts);
        load.addProperty("email", "dispatch@" + fromCity.toLowerCase().replace(' ', '-') + ".test");
        load.addProperty("status", "Active");
        load.addProperty("loadStopDTOList", stops.toString());
        load.addProperty("offerDTOList", offers.toString());
        load.addProperty("driverId", driverId);
        loads.put(loadId, load);
        return loadId;
    }

    /** The status of the load's offer as the driver last answered it. */
    public synchronized String offerStatus(long loadId) {
        JsonObject offer = offer(loads.get(loadId));
        return offer == null ? null : offer.get("status").getAsString();
    }

    /** The driver's note on the load's offer. */
    public synchronized String note(long loadId) {
        return offer(loads.get(loadId)).get("note").getAsString();
    }

    /** The number the driver asked to be called back at about the load, or null. */
    public synchronized String callBackNumber(long loadId) {
        return callBackNumbers.get(loadId);
    }

    /** Answers an eld/loadBoard action for the signed-in driver; null for an unknown action. */
    public synchronized String handle(String action, long driverId, String body) {
        JsonObject request = body == null || body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        switch (action == null ? "" : action) {
            case "getLoads":
            case "getLoadsByIds": {
                JsonArray ids = request.has("loadIdSet") ? request.getAsJsonArray("loadIdSet") : null;
                JsonArray answer = new JsonArray();
                for (JsonObject load : loads.values()) {
                    if (load.get("driverId").getAsLong() == driverId && (ids == null || ids.contains(load.get("loadId")))) {
                        JsonObject copy = load.deepCopy();
                        copy.remove("driverId");
                        answer.add(copy);
                    }
                }
                return answer.toString();
            }
            case "updateLoadStatus": {
                JsonObject load = request.has("dispatchId") ? loads.get(request.get("dispatchId").getAsLong()) : null;
                String status = request.has("status") ? request.get("status").getAsString() : "";
                if (load == null || load.get("driverId").getAsLong() != driverId) {
                    return message("No such load for this driver.");
                }
                if (!java.util.Arrays.asList(ANSWERS).contains(status)) {
                    return message("Unknown load status: " + status);
                }
                JsonArray offers = JsonParser.parseString(load.get("offerDTOList").getAsString()).getAsJsonArray();
                offers.get(0).getAsJsonObject().addProperty("status", status);
                load.addProperty("offerDTOList", offers.toString());
                load.addProperty("updateDate", System.currentTimeMillis());
                return "{}";
            }
            case "callBack": {
                JsonObject load = request.has("loadId") ? loads.get(request.get("loadId").getAsLong()) : null;
                String phone = request.has("callMeBackPhone") ? request.get("callMeBackPhone").getAsString().trim() : "";
                if (load == null || load.get("driverId").getAsLong() != driverId) {
                    return message("No such load for this driver.");
                }
                if (phone.replaceAll("\\D", "").length() < 10) {
                    return message("A call-back number needs at least ten digits.");
                }
                callBackNumbers.put(load.get("loadId").getAsLong(), phone);
                load.addProperty("phone", phone);
                return "{}";
            }
            case "updateNote": {
                JsonObject load = request.has("loadId") ? loads.get(request.get("loadId").getAsLong()) : null;
                if (load == null || load.get("driverId").getAsLong() != driverId) {
                    return message("No such load for this driver.");
                }
                JsonArray offers = JsonParser.parseString(load.get("offerDTOList").getAsString()).getAsJsonArray();
                offers.get(0).getAsJsonObject().addProperty("note", request.has("note") ? request.get("note").getAsString() : "");
                load.addProperty("offerDTOList", offers.toString());
                return "{}";
            }
            default:
                return null;
        }
    }

    private static JsonObject offer(JsonObject load) {
        if (load == null) {
            return null;
        }
        JsonElement offers = JsonParser.parseString(load.get("offerDTOList").getAsString());
        return offers.getAsJsonArray().get(0).getAsJsonObject();
    }

    private static JsonObject stop(long loadId, int index, String type, String city, String state, long startDate) {
        JsonObject stop = new JsonObject();
        stop.addProperty("index", index);
        stop.addProperty("loadId", loadId);
        stop.addProperty("stopId", loadId * 10 + index);
        stop.addProperty("stopType", type);
        stop.addProperty("city", city);
        stop.addProperty("state", state);
        stop.addProperty("zipCode", "");
        stop.addProperty("startDate", startDate);
        return stop;
    }

    private static String message(String text) {
        JsonObject out = new JsonObject();
        out.addProperty("message", text);
        return out.toString();
    }
}
