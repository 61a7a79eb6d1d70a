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
 * STAND-IN (not the real service): the app's backend for the upload queue and the sync
 * (eld/nativeQueue?actionName=...), with a truck's unidentified events that a driver assumes,
 * rejects or gives back, the data transfer of logs (eld/dataTransfer?actionName=...)
 * and the adviser message that a push names (tedriverapp/message?actionName=getMessageAdviser).
 * In memory, one instance per stub server. The stub server hands each request to {@link #handle}
 * and sends back the text it returns (JSON, or the PDF for downloadPdf); null means the request is
 * not one of these actions. A failed request answers {"message": "..."}.
 *
 * The driver of a request is the one named in its body or, failing that, the Authorization header
 * (the token the login stand-in gave, made known through {@link #bindToken}). The sync answer names
 * the co-drivers of both drivers' stored events, and the flash answer says whether the driver's
 * fleet asks for a payment card, as the stub server's accounts say ({@link #drivers},
 * {@link #cardRequested}).
 */
public final class QueueBackendStandIn {
    /** Events the app uploaded, by driver id, then by event sequence (the queue row's key). */
    private final Map<Long, LinkedHashMap<Long, JsonObject>> eventsByDriver = new HashMap<>();
    /** Time of the last change to a driver's events, for checkIfSyncedWithServer. */
    private final Map<Long, Long> lastChangeByDriver = new HashMap<>();
    /** The queue's other rows (inspection reports, border crossings, fuel purchases, ...), by action: each row's data, in order. */
    private final Map<String, List<JsonObject>> rowsByAction = new LinkedHashMap<>();
    /** Reports the app sent to an agency or e-mail: the action and its request, in order. */
    private final List<JsonObject> sentReports = new ArrayList<>();
    /** Generated PDF reports, by file name. */
    private final Map<String, String> pdfFiles = new HashMap<>();
    /** Adviser messages that pushes name, by message id (MessageAdviser JSON). */
    private final Map<Long, JsonObject> adviserMessages = new HashMap<>();
    /** Driver id of each access token (filled by the login stand-in through {@link #bindToken}). */
    private final Map<String, Long> driverByToken = new HashMap<>();
    /** Last event sequence handed out to each driver. */
    private final Map<Long, Long> lastSequenceByDriver = new HashMap<>();
    /** The unidentified driver of each fleet (made known by the login stand-in), by org id. */
    private final Map<Long, Long> unidentifiedDriverByOrg = new HashMap<>();
    /** Ids of the unidentified events each driver rejected, by driver id. */
    private final Map<Long, java.util.Set<Long>> rejectedByDriver = new HashMap<>();
    /** The carrier's edit requests to each driver (CarrierEdits JSON), by driver id; the sync hands them out. */
    private final Map<Long, List<JsonObject>> editRequestsByDriver = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The inspection reports the app uploaded, by driver id, then by the report id the server gave. */
    private final Map<Long, LinkedHashMap<Long, JsonObject>> reportsByDriver = new HashMap<>();
    /** Last report id handed out. */
    private long lastReportId = 5000;
    /** Last event id handed out: the server numbers each event it stores. */
    private long lastEventId = 80000;

    /** Number of sequences handed out by one getNewEventSequences call. */
    public static final int SEQUENCE_BLOCK = 10;
    /** Sequences the next getNewEventSequences calls hand out; a test sets 0 for a server with none left. */
    public volatile int sequenceBlock = SEQUENCE_BLOCK;

    /**
     * The carrier asks the driver to accept an edit: the request (its id, the target, "event" or a
     * setting, and its value) goes out with each sync; autoReject marks one the server has already
     * rejected for lack of an answer.
     */
    public synchronized void addEditRequest(long driverId, long requestId, String target, long value, boolean autoReject) {
        JsonObject request = new JsonObject();
        request.addProperty("id", requestId);
        request.addProperty("requestId", requestId);
        request.addProperty("toDriverId", driverId);
        request.addProperty("target", target);
        request.addProperty("value", value);
        request.addProperty("autoReject", autoReject);
        editRequestsByDriver.computeIfAbsent(driverId, k -> new ArrayList<>()).add(request);
    }

    /** Lets the login stand-in say which driver an access token belongs to. */
    public synchronized void bindToken(String token, long driverId) {
        driverByToken.put(token, driverId);
    }

    /** Lets the login stand-in say which driver keeps a fleet's unidentified driving. */
    public synchronized void bindUnidentifiedDriver(long orgId, long driverId) {
        unidentifiedDriverByOrg.put(orgId, driverId);
    }

    /** Adds the adviser message that a push of type NEW_MESSAGE_IN_ADVISER_SESSION names. */
    public synchronized void putAdviserMessage(long messageId, String instructionCategory, String instructionType,
                                               String message) {
        JsonObject adviser = new JsonObject();
        adviser.addProperty("instructionCategory", instructionCategory);
        adviser.addProperty("instructionType", instructionType);
        adviser.addProperty("message", message);
        adviserMessages.put(messageId, adviser);
    }

    /** The reports sent so far, each {"action": ..., "request": {...}}. */
    public synchronized List<JsonObject> sentReports() {
        return new ArrayList<>(sentReports);
    }

    /** The events stored for the driver, in upload order. */
    /** The data of each kept queue row of this action (add_edit_inspection_report, ...), oldest first. */
    public synchronized List<JsonObject> rowsOf(String action) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rowsByAction.getOrDefault(action, new ArrayList<>())) {
            rows.add(row.deepCopy());
        }
        return rows;
    }

    /** The driver's inspection reports, each with the report id the server gave it, in upload order. */
    public synchronized JsonArray reportsOf(long driverId) {
        JsonArray reports = new JsonArray();
        for (JsonObject report : reportsByDriver.getOrDefault(driverId, new LinkedHashMap<>()).values()) {
            reports.add(report.deepCopy());
        }
        return reports;
    }

    public synchronized List<JsonObject> eventsOf(long driverId) {
        LinkedHashMap<Long, JsonObject> events = eventsByDriver.get(driverId);
        return events == null ? new ArrayList<>() : new ArrayList<>(events.values());
    }

    /**
     * Answers one request. path is the request path without the leading slash and the query,
     * e.g. "eld/nativeQueue"; actionName is the actionName query parameter; query holds the other
     * query parameters (may be null); body is the JSON body (may be empty).
     */
    public synchronized String handle(String path, String actionName, Map<String, String> query,
                                      String authorization, String body) {
        if (actionName == null) {
            return null;
        }
        JsonObject request;
        try {
            request = body == null || body.trim().isEmpty()
                    ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return error("The request body is not a JSON object");
        }
        Map<String, String> params = query == null ? new HashMap<>() : query;
        Long driverId = driverOf(authorization);
        if ("eld/dataTransfer".equals(path)) {
            return dataTransfer(actionName, params, request, driverId);
        }
        if ("tedriverapp/message".equals(path) && "getMessageAdviser".equals(actionName)) {
            return adviserMessage(params.get("messageId"));
        }
        if (!"eld/nativeQueue".equals(path)) {
            return null;
        }
        switch (actionName) {
            case "flashQueue": {
                JsonObject flashed = JsonParser.parseString(flashQueue(request, driverId)).getAsJsonObject();
                flashed.addProperty("createStripeCustomerRequested", driverId != null && cardRequested != null && cardRequested.test(driverId));
                return flashed.toString();
            }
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
            case "getUnidentifiedDataByTruck":
                return unidentifiedData(request, driverId);
            case "getUnidentifiedEventsByTruckId_v2":
                return unidentifiedEvents(request, driverId);
            case "acceptUnidentifiedEventForCanada":
                return assumeEvents(request, driverId);
            case "rejectUnidentifiedEvent":
                return rejectEvents(request);
            case "getEngineEvents":
                return eventsOfType(driverId, 6, "engineEventList");
            case "getDiagnosticMalfunctionEvents":
                return eventsOfType(driverId, 7, "diagnosticMalfunctionEventList");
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

    private String dataTransfer(String actionName, Map<String, String> params, JsonObject request, Long tokenDriverId) {
        switch (actionName) {
            case "sendWebServicesReport":
            case "sendEmailReport":
            case "sendCsvReportFmcsa":
            case "sendCsvReportCcmta":
            case "sendPdfReportFmcsa":
            case "sendPdfReportCcmta":
            case "sendCsvAndPdfReportCcmta": {
                if (longOf(request, "driverId") == null && tokenDriverId == null) {
                    return error("driverId is required");
                }
                JsonObject sent = new JsonObject();
                sent.addProperty("action", actionName);
                sent.add("request", request);
                sentReports.add(sent);
                return new JsonObject().toString();
            }
            case "generatePdfReport": {
                Long driverId = params.containsKey("driverId") ? Long.valueOf(params.get("driverId")) : tokenDriverId;
                if (driverId == null) {
                    return error("driverId is required");
                }
                String fileName = "report-" + driverId + "-" + (pdfFiles.size() + 1) + ".pdf";
                pdfFiles.put(fileName, pdfOf(driverId));
                JsonObject link = new JsonObject();
                link.addProperty("link", fileName);
                link.addProperty("storedPath", fileName);
                return link.toString();
            }
            case "downloadPdf": {
                String pdf = pdfFiles.get(params.get("fileName"));
                return pdf != null ? pdf : error("No such report");
            }
            default:
                return null;
        }
    }

    /** A one-page PDF listing the driver's uploaded events, one line each. */
    private String pdfOf(long driverId) {
        StringBuilder text = new StringBuilder("BT /F1 10 Tf 40 800 Td 12 TL (Driver " + driverId + " events) Tj");
        for (JsonObject event : eventsOf(driverId)) {
            text.append(" T* (").append(event.has("timestamp") ? event.get("timestamp").getAsString() : "")
                    .append(" type ").append(event.has("eventType") ? event.get("eventType").getAsString() : "")
                    .append(" code ").append(event.has("eventCode") ? event.get("eventCode").getAsString() : "")
                    .append(") Tj");
        }
        text.append(" ET");
        String content = text.toString();
        return "%PDF-1.4\n"
                + "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
                + "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n"
                + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 612 842] /Contents 4 0 R"
                + " /Resources << /Font << /F1 5 0 R >> >> >> endobj\n"
                + "4 0 obj << /Length " + content.length() + " >> stream\n" + content + "\nendstream endobj\n"
                + "5 0 obj << /Type /Font /Subtype /Type1 /BaseFont /Helvetica >> endobj\n"
                + "trailer << /Root 1 0 R >>\n%EOF\n";
    }

    private String adviserMessage(String messageId) {
        JsonObject adviser = null;
        try {
            adviser = messageId == null ? null : adviserMessages.get(Long.valueOf(messageId));
        } catch (NumberFormatException e) {
            return error("messageId is not a number");
        }
        return adviser != null ? adviser.toString() : error("No such message");
    }

    /** The fuel purchases' stand-in that the queue's purchase edits and deletes go to (set by StubBackend). */
    public FuelPurchaseStandIn fuelPurchases;
    /** The server's driver of an id as a co-driver list names it (driverId, firstName, lastName), or null; set by StubBackend. */
    public java.util.function.LongFunction<JsonObject> drivers;
    /** Whether the server asks the driver for a payment card (createStripeCustomerRequested); set by StubBackend. */
    public java.util.function.LongPredicate cardRequested;

    /** The co-drivers of the drivers' stored events that the server knows, each once, in event order. */
    public synchronized JsonArray coDriversOf(Long... driverIds) {
        JsonArray coDrivers = new JsonArray();
        java.util.Set<Long> named = new java.util.HashSet<>();
        for (Long driverId : driverIds) {
            for (JsonObject event : driverId == null ? new ArrayList<JsonObject>() : eventsOf(driverId)) {
                Long coDriverId = longOf(event, "coDriverId");
                JsonObject coDriver = coDriverId == null || drivers == null || named.contains(coDriverId) ? null : drivers.apply(coDriverId);
                if (coDriver != null) {
                    named.add(coDriverId);
                    coDrivers.add(coDriver);
                }
            }
        }
        return coDrivers;
    }

    /**
     * Applies each queue row in order: add and edit store the event under its event sequence,
     * with the eventId the server gives it (a new event the next id, an edit the id of the event it
     * replaces, a row that names one keeps it), delete removes it; a row of another kind (no event
     * sequence) is kept under its action. A row whose JSON cannot be read fails the whole flash, and
     * nothing of it is kept.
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
        List<Map.Entry<String, JsonObject>> others = new ArrayList<>();
        List<JsonObject> fuelPurchaseRows = new ArrayList<>();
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
            if ("add_edit_ifta".equals(action) || "delete_fuel_purchase_receipt".equals(action)) {
                // A fuel purchase's edit or delete goes to the fuel purchases' stand-in.
                fuelPurchaseRows.add(payload);
                continue;
            }
            Long sequence = longOf(row, "eventSequence");
            if (sequence == null) {
                sequence = longOf(data, "eventSequence");
            }
            Long driverId = longOf(data, "driverId");
            if (driverId == null) {
                driverId = tokenDriverId;
            }
            if (driverId != null && sequence == null && !action.contains("eld_event") && !action.equals("edit_event_directly")) {
                // Rows other than the duty events carry no event sequence: each is kept under its action.
                JsonObject kept = data.deepCopy();
                kept.addProperty("driverId", driverId);
                kept.addProperty("actionType", row.has("actionType") ? row.get("actionType").getAsString() : "");
                others.add(new java.util.AbstractMap.SimpleEntry<>(action, kept));
                continue;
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
        for (JsonObject payload : fuelPurchaseRows) {
            if (fuelPurchases != null) {
                fuelPurchases.applyQueued(payload.get("action").getAsString(), payload.getAsJsonObject("data"));
            }
        }
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonObject> other : others) {
            rowsByAction.computeIfAbsent(other.getKey(), k -> new ArrayList<>()).add(other.getValue());
            keepReport(other.getKey(), other.getValue(), now);
        }
        for (Map.Entry<Long, Map<Long, JsonObject>> entry : staged.entrySet()) {
            LinkedHashMap<Long, JsonObject> stored = eventsByDriver.computeIfAbsent(entry.getKey(), k -> new LinkedHashMap<>());
            for (Map.Entry<Long, JsonObject> event : entry.getValue().entrySet()) {
                if (longOf(event.getValue(), "eventId") == null) {
                    JsonObject replaced = stored.get(event.getKey());
                    Long eventId = replaced == null ? null : longOf(replaced, "eventId");
                    event.getValue().addProperty("eventId", eventId != null ? eventId : ++lastEventId);
                }
            }
            stored.putAll(entry.getValue());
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

    /**
     * An inspection report row: a new report (report id -1 or none) takes the next report id, an
     * edit replaces the report of its id (or, with none, the report its original names), a delete
     * removes it. The driver's data then counts as changed, so the app's next check resyncs.
     */
    private void keepReport(String action, JsonObject row, long now) {
        JsonObject report = row.has("newEvent") ? row.getAsJsonObject("newEvent") : row;
        Long driverId = longOf(row, "driverId");
        Long reportId = longOf(report, "reportId");
        LinkedHashMap<Long, JsonObject> reports = reportsByDriver.computeIfAbsent(driverId, k -> new LinkedHashMap<>());
        if ("delete_inspection_report".equals(action)) {
            reports.remove(reportId);
        } else if ("add_edit_inspection_report".equals(action)) {
            JsonObject kept = report.deepCopy();
            if ((reportId == null || reportId < 0) && row.has("originalEvent") && row.get("originalEvent").isJsonObject()) {
                // An edit sent before its report's id came back names the report by its original
                // (the driver's report of that time).
                Long time = longOf(row.getAsJsonObject("originalEvent"), "timestamp");
                for (Map.Entry<Long, JsonObject> held : reports.entrySet()) {
                    if (time != null && time.equals(longOf(held.getValue(), "timestamp"))) {
                        reportId = held.getKey();
                    }
                }
            }
            if (reportId == null || reportId < 0) {
                reportId = ++lastReportId;
            }
            kept.addProperty("reportId", reportId);
            kept.addProperty("driverId", driverId);
            reports.put(reportId, kept);
        } else {
            return;
        }
        lastChangeByDriver.put(driverId, now);
    }

    /**
     * The unidentified driving of one truck (UnidentifiedDataByTruck JSON): the events uploaded
     * under the fleet's unidentified driver (the token's driver) for the truck in the body, its
     * malfunction and diagnostic events (type 7) apart, and the latest engine (type 6),
     * intermediate (type 2) and duty status (type 1) events.
     */
    private String unidentifiedData(JsonObject request, Long tokenDriverId) {
        Long truckId = longOf(request, "truckId");
        if (tokenDriverId == null || truckId == null) {
            return error("An unidentified driver token and a truck are needed");
        }
        JsonArray unidentified = new JsonArray();
        JsonArray malfunctions = new JsonArray();
        JsonObject lastEngine = null;
        JsonObject lastIntermediate = null;
        JsonObject lastDuty = null;
        for (JsonObject event : eventsOf(tokenDriverId)) {
            if (!truckId.equals(longOf(event, "truckId"))) {
                continue;
            }
            Long type = longOf(event, "eventType");
            long kind = type == null ? 0L : type;
            if (kind == 7L) {
                malfunctions.add(event);
                continue;
            }
            unidentified.add(event);
            if (kind == 6L && isLater(event, lastEngine)) {
                lastEngine = event;
            } else if (kind == 2L && isLater(event, lastIntermediate)) {
                lastIntermediate = event;
            } else if (kind == 1L && isLater(event, lastDuty)) {
                lastDuty = event;
            }
        }
        JsonObject response = new JsonObject();
        response.add("malfunctionEventList", malfunctions);
        response.add("unidentifiedEventList", unidentified);
        response.add("lastEngineEvent", lastEngine);
        response.add("lastIntermediateEvent", lastIntermediate);
        response.add("lastDutyEvent", lastDuty);
        return response.toString();
    }

    /**
     * The truck's unidentified events that the driver of the token may still review: the events
     * with an eventId uploaded under the fleet's unidentified driver, less the ones this driver
     * rejected (GetEventsResponse JSON).
     */
    private String unidentifiedEvents(JsonObject request, Long driverId) {
        Long truckId = longOf(request, "truckId");
        Long unidentifiedDriver = unidentifiedDriverByOrg.get(longOf(request, "orgId"));
        if (driverId == null || truckId == null) {
            return error("A driver token and a truck are needed");
        }
        JsonArray list = new JsonArray();
        for (JsonObject event : unidentifiedDriver == null ? new ArrayList<JsonObject>() : eventsOf(unidentifiedDriver)) {
            Long eventId = longOf(event, "eventId");
            if (eventId != null && truckId.equals(longOf(event, "truckId"))
                    && !rejectedByDriver.getOrDefault(driverId, java.util.Set.of()).contains(eventId)) {
                list.add(event);
            }
        }
        JsonObject response = new JsonObject();
        response.add("unidentifiedEventsList", list);
        return response.toString();
    }

    /**
     * The driver of the token takes the unidentified events by id, with a comment: each moves to
     * the driver's events under the driver's next sequence (so the app's next sync brings it back
     * as the driver's); an event the driver took so gives it back (giveBack); any other id is a
     * failure.
     */
    private String assumeEvents(JsonObject request, Long driverId) {
        if (driverId == null || !request.has("eventIds")) {
            return error("A driver token and the event ids are needed");
        }
        JsonArray success = new JsonArray();
        JsonObject failure = new JsonObject();
        for (JsonElement id : request.getAsJsonArray("eventIds")) {
            JsonObject event = null;
            for (Long unidentifiedDriver : unidentifiedDriverByOrg.values()) {
                LinkedHashMap<Long, JsonObject> events = eventsByDriver.getOrDefault(unidentifiedDriver, new LinkedHashMap<>());
                for (Map.Entry<Long, JsonObject> entry : events.entrySet()) {
                    if (Long.valueOf(id.getAsLong()).equals(longOf(entry.getValue(), "eventId"))) {
                        event = events.remove(entry.getKey());
                        lastChangeByDriver.put(unidentifiedDriver, System.currentTimeMillis());
                        break;
                    }
                }
            }
            if (event == null && giveBack(driverId, id.getAsLong(), request)) {
                success.add(id);
                continue;
            }
            if (event == null) {
                failure.addProperty(id.getAsString(), "No such unidentified event");
                continue;
            }
            long sequence = Math.max(lastSequenceByDriver.getOrDefault(driverId, 0L), highestSequence(driverId)) + 1;
            lastSequenceByDriver.put(driverId, sequence);
            event.addProperty("driverId", driverId);
            event.addProperty("eventSequence", sequence);
            if (request.has("comment")) {
                event.add("comment", request.get("comment"));
            }
            eventsByDriver.computeIfAbsent(driverId, k -> new LinkedHashMap<>()).put(sequence, event);
            lastChangeByDriver.put(driverId, System.currentTimeMillis());
            success.add(id);
        }
        JsonObject response = new JsonObject();
        response.add("success", success);
        response.add("failure", failure);
        return response.toString();
    }

    /**
     * The driver gives back (unassigns) an event of the driver's that was taken from the fleet's
     * unidentified driver (record origin 4, active): the driver's record becomes inactive-changed
     * (record status 2) and the fleet's unidentified driver holds the event again, with the comment.
     * False when the driver holds no such event or the fleet has no unidentified driver.
     */
    private boolean giveBack(long driverId, long eventId, JsonObject request) {
        for (JsonObject own : eventsOf(driverId)) {
            Long fleetDriver = unidentifiedDriverByOrg.get(longOf(own, "orgId"));
            if (fleetDriver != null && Long.valueOf(eventId).equals(longOf(own, "eventId"))
                    && Long.valueOf(4L).equals(longOf(own, "recordOrigin")) && Long.valueOf(1L).equals(longOf(own, "recordStatus"))) {
                JsonObject back = own.deepCopy();
                own.addProperty("recordStatus", 2);
                long sequence = highestSequence(fleetDriver) + 1;
                back.remove("driverId");
                back.addProperty("eventSequence", sequence);
                if (request.has("comment")) {
                    back.add("comment", request.get("comment"));
                }
                eventsByDriver.computeIfAbsent(fleetDriver, k -> new LinkedHashMap<>()).put(sequence, back);
                lastChangeByDriver.put(driverId, System.currentTimeMillis());
                lastChangeByDriver.put(fleetDriver, System.currentTimeMillis());
                return true;
            }
        }
        return false;
    }

    /**
     * The driver in the body rejects the listed unidentified events of the fleet: each one the
     * fleet's unidentified driver holds leaves that driver's list, and is answered with the
     * driver's action "R" (AssumeRejectResponse JSON list).
     */
    private String rejectEvents(JsonObject request) {
        Long orgId = longOf(request, "orgId");
        Long driverId = longOf(request, "driverId");
        Long unidentifiedDriver = unidentifiedDriverByOrg.get(orgId);
        if (driverId == null || unidentifiedDriver == null || !request.has("eventList")) {
            return error("The fleet, the driver and the events are needed");
        }
        JsonArray answer = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("eventList")) {
            Long eventId = longOf(element.getAsJsonObject(), "eventId");
            for (JsonObject event : eventsOf(unidentifiedDriver)) {
                if (eventId != null && eventId.equals(longOf(event, "eventId"))) {
                    rejectedByDriver.computeIfAbsent(driverId, k -> new java.util.HashSet<>()).add(eventId);
                    JsonObject record = new JsonObject();
                    record.addProperty("recordId", eventId);
                    record.addProperty("orgId", orgId);
                    record.addProperty("truckId", longOf(event, "truckId"));
                    record.addProperty("eventId", eventId);
                    record.addProperty("driverId", driverId);
                    record.addProperty("eventTimestamp", longOf(event, "timestamp"));
                    record.addProperty("driverReviewedDate", System.currentTimeMillis());
                    record.addProperty("driverAction", "R");
                    record.addProperty("fleetManagerComment", "");
                    answer.add(record);
                }
            }
        }
        return answer.toString();
    }

    /** Whether event is at or after latest (by timestamp); true when there is no latest yet. */
    private static boolean isLater(JsonObject event, JsonObject latest) {
        if (latest == null) {
            return true;
        }
        Long time = longOf(event, "timestamp");
        Long latestTime = longOf(latest, "timestamp");
        return time != null && (latestTime == null || time >= latestTime);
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
        // Sequences the driver's stored events already hold are not handed out again.
        long last = Math.max(lastSequenceByDriver.getOrDefault(driverId, 0L), highestSequence(driverId));
        JsonArray list = new JsonArray();
        for (int i = 1; i <= sequenceBlock; i++) {
            JsonArray one = new JsonArray();
            one.add(last + i);
            list.add(one);
        }
        lastSequenceByDriver.put(driverId, last + sequenceBlock);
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
        JsonArray editRequests = new JsonArray();
        JsonArray reports = new JsonArray();
        for (String key : new String[] {"driverId1", "driverId2"}) {
            Long driverId = longOf(request, key);
            if (driverId != null) {
                reports.addAll(reportsOf(driverId));
                for (JsonObject event : eventsOf(driverId)) {
                    events.add(event);
                }
                for (JsonObject editRequest : editRequestsByDriver.getOrDefault(driverId, new ArrayList<>())) {
                    editRequests.add(editRequest);
                }
            }
        }
        JsonObject response = new JsonObject();
        response.add("eldEventList", events);
        response.add("borderEventList", new JsonArray());
        response.add("sequencesOfChangedEvents", new JsonArray());
        response.add("coDriverList", coDriversOf(longOf(request, "driverId1"), longOf(request, "driverId2")));
        response.add("iftaList", new JsonArray());
        response.add("daySummaryList", new JsonArray());
        response.add("truckList", new JsonArray());
        response.add("confirmationRequests", editRequests);
        response.add("driverServiceList", new JsonArray());
        response.add("inspectionReportList", reports);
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
    /**
     * The signed-in driver's uploaded events of one event type (6 engine power, 7 malfunction and
     * data diagnostic), in upload order, under the given list key.
     */
    private String eventsOfType(Long driverId, int eventType, String listKey) {
        if (driverId == null) {
            return error("Unauthorized");
        }
        JsonArray list = new JsonArray();
        for (JsonObject event : eventsOf(driverId)) {
            Long type = longOf(event, "eventType");
            if (type != null && type == eventType) {
                list.add(event);
            }
        }
        JsonObject response = new JsonObject();
        response.add(listKey, list);
        return response.toString();
    }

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
