package eld.jalvomex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: the upload-queue and sync actions (eld/nativeQueue?actionName=...)
 * and the push-token action (eld/login?actionName=eldSavePushTokenAndDeviceInfo). In memory, one
 * instance per stub server. The stub server hands each request to {@link #handle} and sends back the
 * JSON it returns; null means the request is not one of these actions.
 *
 * The driver of a request is the one named in its body or, failing that, the Authorization header
 * (the token the login action gave), so the stub server passes that header through.
 */
public final class QueueBackendStandIn {
    /** Events the app uploaded, by driver id, then by event sequence (the queue row's key). */
    private final Map<Long, LinkedHashMap<Long, JsonObject>> eventsByDriver = new HashMap<>();
    /** Time of the last change to a driver's events, for checkIfSyncedWithServer. */
    private final Map<Long, Long> lastChangeByDriver = new HashMap<>();
    /** Push token and device info of each driver, as the app saved them. */
    private final Map<Long, JsonObject> pushTokens = new HashMap<>();
    /** Driver id of each access token (filled by the login stand-in through {@link #bindToken}). */
    private final Map<String, Long> driverByToken = new HashMap<>();
    /** Last event sequence handed out to each driver. */
    private final Map<Long, Long> lastSequenceByDriver = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Number of sequences handed out by one getNewEventSequences call. */
    public static final int SEQUENCE_BLOCK = 10;

    /** Lets the login stand-in say which driver an access token belongs to. */
    public synchronized void bindToken(String token, long driverId) {
        driverByToken.put(token, driverId);
    }

    /** The push token that the driver's app saved last, or null. */
    public synchronized String pushTokenOf(long driverId) {
        JsonObject saved = pushTokens.get(driverId);
        return saved == null || !saved.has("pushToken") || saved.get("pushToken").isJsonNull()
                ? null : saved.get("pushToken").getAsString();
    }

    /** The events stored for the driver, in upload order. */
    public synchronized List<JsonObject> eventsOf(long driverId) {
        LinkedHashMap<Long, JsonObject> events = eventsByDriver.get(driverId);
        return events == null ? new ArrayList<>() : new ArrayList<>(events.values());
    }

    /**
     * Answers one request. path is the request path without the leading slash and the query,
     * e.g. "eld/nativeQueue"; actionName is the actionName query parameter; body is the JSON body
     * (may be empty).
     */
    public synchronized String handle(String path, String actionName, String authorization, String body) {
        JsonObject request = body == null || body.trim().isEmpty()
                ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        if ("eld/login".equals(path) && "eldSavePushTokenAndDeviceInfo".equals(actionName)) {
            return savePushToken(request);
        }
        if (!"eld/nativeQueue".equals(path) || actionName == null) {
            return null;
        }
        Long driverId = driverOf(authorization);
        switch (actionName) {
            case "flashQueue":
                return flashQueue(request, driverId);
            case "getNewEventSequences":
                return newEventSequences(driverId);
            case "clearDeviceSequenceAndCheckLogin":
                return clearDeviceSequence(request);
            case "syncWithServer":
                return syncWithServer(request);
            case "checkIfSyncedWithServer":
                return checkSynced(request);
            case "getFuelCardNumber":
                return fuelCardNumber(request);
            default:
                return null;
        }
    }

    private Long driverOf(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.startsWith("Bearer ") ? authorization.substring(7) : authorization;
        return driverByToken.get(token);
    }

    private String savePushToken(JsonObject request) {
        Long driverId = longOf(request, "driverProfileId");
        if (driverId == null) {
            return error("driverProfileId is required");
        }
        pushTokens.put(driverId, request);
        Long coDriverId = longOf(request, "coDriverProfileId");
        if (coDriverId != null) {
            pushTokens.put(coDriverId, request);
        }
        return new JsonObject().toString();
    }

    /**
     * Applies each queue row in order: add and edit store the event under its event sequence,
     * delete removes it. A row whose JSON cannot be read fails the whole flash, and nothing of it
     * is kept.
     */
    private String flashQueue(JsonObject request, Long tokenDriverId) {
        JsonArray rows;
        try {
            rows = JsonParser.parseString(request.get("queueJsonArrayStr").getAsString()).getAsJsonArray();
        } catch (RuntimeException e) {
            return flashResult(false);
        }
        Map<Long, Map<Long, JsonObject>> staged = new HashMap<>();
        Map<Long, List<Long>> deleted = new HashMap<>();
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject();
            JsonObject payload;
            try {
                payload = row.has("json")
                        ? JsonParser.parseString(row.get("json").getAsString()).getAsJsonObject()
                        : row;
            } catch (RuntimeException e) {
                return flashResult(false);
            }
            String action = payload.has("action") ? payload.get("action").getAsString() : "";
            JsonObject data = payload.has("data") ? payload.getAsJsonObject("data") : new JsonObject();
            Long sequence = longOf(row, "eventSequence");
            if (sequence == null) {
                sequence = longOf(data, "eventSequence");
            }
            Long driverId = longOf(data, "driverId");
            if (driverId == null) {
                driverId = tokenDriverId;
            }
            if (driverId == null || sequence == null) {
                return flashResult(false);
            }
            if (action.startsWith("delete")) {
                deleted.computeIfAbsent(driverId, k -> new ArrayList<>()).add(sequence);
                Map<Long, JsonObject> pending = staged.get(driverId);
                if (pending != null) {
                    pending.remove(sequence);
                }
            } else {
                staged.computeIfAbsent(driverId, k -> new LinkedHashMap<>()).put(sequence, data);
            }
        }
        long now = System.currentTimeMillis();
        for (Map.Entry<Long, Map<Long, JsonObject>> entry : staged.entrySet()) {
            eventsByDriver.computeIfAbsent(entry.getKey(), k -> new LinkedHashMap<>()).putAll(entry.getValue());
            lastChangeByDriver.put(entry.getKey(), now);
        }
        for (Map.Entry<Long, List<Long>> entry : deleted.entrySet()) {
            LinkedHashMap<Long, JsonObject> events = eventsByDriver.get(entry.getKey());
            if (events != null) {
                for (Long sequence : entry.getValue()) {
                    events.remove(sequence);
                }
            }
            lastChangeByDriver.put(entry.getKey(), now);
        }
        return flashResult(true);
    }

    private static String flashResult(boolean success) {
        JsonObject response = new JsonObject();
        response.addProperty("isFlashSuccess", success);
        response.addProperty("isDataRecordingMalfunction", false);
        response.add("signalsToUpdate", new JsonArray());
        response.add("newLocations", new JsonArray());
        return response.toString();
    }

    /** Hands out the next block of event sequences of the driver, each as a one-element array. */
    private String newEventSequences(Long driverId) {
        if (driverId == null) {
            return error("Unauthorized");
        }
        long last = lastSequenceByDriver.getOrDefault(driverId, 0L);
        JsonArray list = new JsonArray();
        for (int i = 1; i <= SEQUENCE_BLOCK; i++) {
            JsonArray one = new JsonArray();
            one.add(last + i);
            list.add(one);
        }
        lastSequenceByDriver.put(driverId, last + SEQUENCE_BLOCK);
        JsonObject response = new JsonObject();
        response.add("eventSequenceList", list);
        return response.toString();
    }

    /**
     * Forgets the sequences handed out to the two drivers; neither is logged out, so the logout
     * fields stay empty.
     */
    private String clearDeviceSequence(JsonObject request) {
        Long driverId = longOf(request, "driverId");
        Long coDriverId = longOf(request, "coDriverId");
        if (driverId != null) {
            lastSequenceByDriver.put(driverId, highestSequence(driverId));
        }
        if (coDriverId != null) {
            lastSequenceByDriver.put(coDriverId, highestSequence(coDriverId));
        }
        return new JsonObject().toString();
    }

    private long highestSequence(long driverId) {
        long highest = 0;
        for (Long sequence : eventsByDriver.getOrDefault(driverId, new LinkedHashMap<>()).keySet()) {
            highest = Math.max(highest, sequence);
        }
        return highest;
    }

    /** Gives back the stored events of both drivers and the time of this resync. */
    private String syncWithServer(JsonObject request) {
        JsonArray events = new JsonArray();
        for (String key : new String[] {"driverId1", "driverId2"}) {
            Long driverId = longOf(request, key);
            if (driverId != null) {
                for (JsonObject event : eventsOf(driverId)) {
                    events.add(event);
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("eldEventList", events);
        response.add("borderEventList", new JsonArray());
        response.add("sequencesOfChangedEvents", new JsonArray());
        response.add("coDriverList", new JsonArray());
        response.add("iftaList", new JsonArray());
        response.add("daySummaryList", new JsonArray());
        response.add("truckList", new JsonArray());
        response.add("confirmationRequests", new JsonArray());
        response.add("driverServiceList", new JsonArray());
        response.add("inspectionReportList", new JsonArray());
        response.addProperty("lastDataResync", System.currentTimeMillis());
        return response.toString();
    }

    /** Synced while neither driver's events changed after the app's last resync. */
    private String checkSynced(JsonObject request) {
        Long lastResync = longOf(request, "lastDataResync");
        boolean synced = lastResync != null;
        for (String key : new String[] {"driver1", "driver2"}) {
            if (synced && request.has(key) && request.get(key).isJsonObject()) {
                Long driverId = longOf(request.getAsJsonObject(key), "driverId");
                Long changed = driverId == null ? null : lastChangeByDriver.get(driverId);
                synced = changed == null || changed <= lastResync;
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("isSynced", synced);
        return response.toString();
    }

    /** A new four-digit PIN for each fuel card request. */
    private String fuelCardNumber(JsonObject request) {
        if (!request.has("fuelCardRequest")) {
            return error("fuelCardRequest is required");
        }
        JsonObject response = new JsonObject();
        response.addProperty("fuelCardRequestPin", String.format("%04d", random.nextInt(10000)));
        return response.toString();
    }

    private static Long longOf(JsonObject object, String key) {
        if (object == null || !object.has(key) || object.get(key).isJsonNull()) {
            return null;
        }
        try {
            return object.get(key).getAsLong();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String error(String message) {
        JsonObject response = new JsonObject();
        response.addProperty("message", message);
        return response.toString();
    }
}
