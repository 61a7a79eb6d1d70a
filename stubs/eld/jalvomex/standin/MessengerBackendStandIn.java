// STAND-IN (not the real service): the messenger's endpoints of the app's backend, for runs and tests
// without the real server. Registered by StubBackend; all state in memory. It answers what the chat
// code calls through unnamed.ChatRepositoryApi and unnamed.SupportMessageApi:
//   tedriverapp/messageSessionParticipant  getAllMessageSessionParticipantUser, getMessageSessionParticipantsBySessionId,
//                                          addMessageSessionParticipant, deleteMessageSessionParticipant
//   tedriverapp/messageSession             getUserMessageSessions, getUserMessageSessionById,
//                                          archiveMessageSession, changeMessageSessionName
//   tedriverapp/messageSessionAction       updateMessageSessionAction, updateLastReadSessionMessage (read marks)
//   tedriverapp/message                    sendMessage, sendMessageWithAttachments (multipart), getMessagesByFilter,
//                                          downloadThumbnail, downloadMessageAttachment; its other actions go on
//                                          to the handler StubBackend gives (the adviser message)
//   eld/supportMessage                     getMessages, sendMessage, deleteMessage (the contact-support chat)
// The caller is the user whose token StubBackend signed (the verifier gives its claims: userId, orgId,
// driverId, email). Users of a fleet know each other once they have called any messenger endpoint, or
// once a test adds them with addUser.
package eld.jalvomex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class MessengerBackendStandIn implements HttpHandler {

    /** One chat session and its participants' read marks and flags. */
    private static final class ChatSession {
        long sessionId;
        long orgId;
        long ownerId;
        String sessionName;
        /** False while the name is the one the server gave: each participant then sees the others' names. */
        boolean named;
        long createDate;
        boolean forum;
        final Set<Long> participants = new LinkedHashSet<>();
        final Map<Long, String> archived = new HashMap<>();
        final Map<Long, Long> lastRead = new HashMap<>();
        final Map<Long, String> important = new HashMap<>();
        final Map<Long, String> emailTransfer = new HashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
    }

    /** A stored attachment: the file and, for an image, its thumbnail (the same bytes here). */
    private static final class Attachment {
        byte[] content;
        String contentType;
    }

    private final Function<String, JsonObject> verifier;
    private final HttpHandler otherMessageActions;
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<Long, ChatSession> sessions = new LinkedHashMap<>();
    private final Map<Long, Attachment> attachments = new HashMap<>();
    private final List<JsonObject> supportMessages = new ArrayList<>();
    private long nextId = 50000;

    /**
     * verifier gives the claims of a valid Authorization header value, or null; otherMessageActions
     * answers the tedriverapp/message actions that are not the chat's.
     */
    public MessengerBackendStandIn(Function<String, JsonObject> verifier, HttpHandler otherMessageActions) {
        this.verifier = verifier;
        this.otherMessageActions = otherMessageActions;
    }

    /** Makes a user of a fleet known to the messenger (a contact others can write to). */
    public synchronized void addUser(long orgId, long userId, String userName, String type) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("orgId", orgId);
        user.addProperty("userName", userName);
        user.addProperty("type", type);
        user.addProperty("activeFlag", "Y");
        users.put(userId, user);
    }

    /** The messages of a session, oldest first (for a test's checks). */
    public synchronized List<JsonObject> messagesOf(long sessionId) {
        ChatSession session = sessions.get(sessionId);
        return session == null ? new ArrayList<>() : new ArrayList<>(session.messages);
    }

    /** The user's archive flag of a session, "Y" or "N" (for a test's checks). */
    public synchronized String isArchive(long sessionId, long userId) {
        ChatSession session = sessions.get(sessionId);
        return session == null ? null : session.archived.getOrDefault(userId, "N");
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        String action = query.getOrDefault("actionName", "");
        if ("tedriverapp/message".equals(path) && !isChatMessageAction(action)) {
            otherMessageActions.handle(ex);
            return;
        }
        JsonObject claims = verifier.apply(ex.getRequestHeaders().getFirst("Authorization"));
        if (claims == null) {
            reply(ex, 401, "application/json", bytes(message("Not authorized.")));
            return;
        }
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = ex.getRequestBody()) {
            in.transferTo(body);
        }
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        Object answer;
        synchronized (this) {
            long userId = claims.get("userId").getAsLong();
            long orgId = claims.has("orgId") ? claims.get("orgId").getAsLong() : 0;
            if (!users.containsKey(userId)) {
                addUser(orgId, userId, claims.has("email") ? claims.get("email").getAsString() : String.valueOf(userId),
                        claims.has("driverId") ? "driver" : "user");
            }
            try {
                answer = answer(path, action, query, userId, orgId, claims, body.toByteArray(), contentType);
            } catch (IllegalArgumentException | IllegalStateException e) {
                reply(ex, 400, "application/json", bytes(message(e.getMessage())));
                return;
            }
        }
        if (answer == null) {
            reply(ex, 404, "application/json", bytes(message("Unknown action: " + action)));
        } else if (answer instanceof Attachment) {
            Attachment file = (Attachment) answer;
            reply(ex, 200, file.contentType, file.content);
        } else {
            reply(ex, 200, "application/json", bytes(answer.toString()));
        }
    }

    private static boolean isChatMessageAction(String action) {
        return Arrays.asList("sendMessage", "sendMessageWithAttachments", "getMessagesByFilter",
                "downloadThumbnail", "downloadMessageAttachment").contains(action);
    }

    private Object answer(String path, String action, Map<String, String> query, long userId, long orgId,
                          JsonObject claims, byte[] body, String contentType) {
        switch (path) {
            case "tedriverapp/messageSessionParticipant":
                switch (action) {
                    case "getAllMessageSessionParticipantUser":
                        return contactsOf(orgId, userId);
                    case "getMessageSessionParticipantsBySessionId":
                        return participantsOf(session(longOf(query.get("sessionId")), userId), userId);
                    case "addMessageSessionParticipant": {
                        JsonObject model = json(body);
                        ChatSession session = session(longOf(model, "sessionId"), userId);
                        session.participants.add(longOf(model, "userId"));
                        return "";
                    }
                    case "deleteMessageSessionParticipant": {
                        JsonObject model = json(body);
                        ChatSession session = session(longOf(model, "sessionId"), userId);
                        session.participants.remove(longOf(model, "userId"));
                        return "";
                    }
                    default:
                        return null;
                }
            case "tedriverapp/messageSession":
                switch (action) {
                    case "getUserMessageSessions": {
                        boolean withLast = Boolean.parseBoolean(query.get("withLastMessages"));
                        // Mode "archive": the caller's archived sessions; any other mode ("my"): the others.
                        boolean archive = "archive".equals(query.get("mode"));
                        JsonArray list = new JsonArray();
                        for (ChatSession session : sessions.values()) {
                            if (session.participants.contains(userId)
                                    && archive == "Y".equals(session.archived.getOrDefault(userId, "N"))) {
                                list.add(sessionJson(session, userId, withLast));
                            }
                        }
                        return list;
                    }
                    case "getUserMessageSessionById":
                        return sessionJson(session(longOf(query.get("sessionId")), userId), userId, true);
                    case "archiveMessageSession": {
                        JsonObject model = json(body);
                        ChatSession session = session(longOf(model, "sessionId"), userId);
                        String flag = stringOf(model, "isArchive");
                        session.archived.put(userId, flag == null ? "Y" : flag);
                        return "";
                    }
                    case "changeMessageSessionName": {
                        JsonObject model = json(body);
                        ChatSession session = session(longOf(model, "sessionId"), userId);
                        String name = stringOf(model, "sessionName");
                        if (name == null || name.trim().isEmpty()) {
                            throw new IllegalArgumentException("A session name is required.");
                        }
                        session.sessionName = name.trim();
                        session.named = true;
                        return "";
                    }
                    default:
                        return null;
                }
            case "tedriverapp/messageSessionAction":
                switch (action) {
                    case "updateMessageSessionAction": {
                        JsonObject model = json(body);
                        ChatSession session = session(longOf(model, "sessionId"), userId);
                        Long who = model.has("userId") && !model.get("userId").isJsonNull() ? longOf(model, "userId") : userId;
                        if (stringOf(model, "isImportant") != null) {
                            session.important.put(who, stringOf(model, "isImportant"));
                        }
                        if (stringOf(model, "emailMessageTransfer") != null) {
                            session.emailTransfer.put(who, stringOf(model, "emailMessageTransfer"));
                        }
                        if (model.has("lastReadMessageId") && !model.get("lastReadMessageId").isJsonNull()) {
                            session.lastRead.put(who, longOf(model, "lastReadMessageId"));
                        }
                        return "";
                    }
                    case "updateLastReadSessionMessage": {
                        JsonObject model = json(body);
                        ChatSession session = session(longOf(model, "sessionId"), userId);
                        session.lastRead.put(userId, longOf(model, "lastReadMessageId"));
                        return "";
                    }
                    default:
                        return null;
                }
            case "tedriverapp/message":
                switch (action) {
                    case "sendMessage":
                        return sendMessage(json(body), userId, orgId);
                    case "sendMessageWithAttachments":
                        return sendWithAttachments(body, contentType, userId, orgId);
                    case "getMessagesByFilter":
                        return messagesByFilter(json(body), userId);
                    case "downloadThumbnail":
                    case "downloadMessageAttachment": {
                        Long messageId = longOf(query.get("messageId"));
                        Attachment file = attachments.get(messageId);
                        if (file == null || !canSee(messageId, userId)) {
                            throw new IllegalArgumentException("No attachment for message " + messageId);
                        }
                        return file;
                    }
                    default:
                        return null;
                }
            case "eld/supportMessage":
                return support(action, json(body), userId, claims);
            default:
                return null;
        }
    }

    // ---- sessions and messages ----

    private ChatSession session(Long sessionId, long userId) {
        ChatSession session = sessionId == null ? null : sessions.get(sessionId);
        if (session == null || !session.participants.contains(userId)) {
            throw new IllegalArgumentException("No session " + sessionId + " for this user.");
        }
        return session;
    }

    private boolean canSee(long messageId, long userId) {
        for (ChatSession session : sessions.values()) {
            for (JsonObject message : session.messages) {
                if (message.get("messageId").getAsLong() == messageId) {
                    return session.participants.contains(userId);
                }
            }
        }
        return false;
    }

    private JsonArray contactsOf(long orgId, long userId) {
        JsonArray list = new JsonArray();
        for (JsonObject user : users.values()) {
            if (user.get("orgId").getAsLong() == orgId) {
                JsonObject contact = user.deepCopy();
                contact.addProperty("isCurrentUser", user.get("userId").getAsLong() == userId);
                list.add(contact);
            }
        }
        return list;
    }

    private JsonArray participantsOf(ChatSession session, long userId) {
        JsonArray list = new JsonArray();
        for (Long id : session.participants) {
            JsonObject user = users.get(id);
            JsonObject contact = user == null ? new JsonObject() : user.deepCopy();
            contact.addProperty("userId", id);
            contact.addProperty("sessionId", session.sessionId);
            contact.addProperty("isCurrentUser", id == userId);
            Long read = session.lastRead.get(id);
            if (read != null) {
                contact.addProperty("lastReadMessageId", read);
            }
            list.add(contact);
        }
        return list;
    }

    private JsonObject sessionJson(ChatSession session, long userId, boolean withLastMessages) {
        JsonObject json = new JsonObject();
        json.addProperty("entityId", 0);
        json.addProperty("sessionId", session.sessionId);
        json.addProperty("sessionName", session.named ? session.sessionName : namesBesides(session, userId));
        json.addProperty("orgId", session.orgId);
        json.addProperty("userId", session.ownerId);
        json.addProperty("owner", session.ownerId == userId ? "Y" : "N");
        json.addProperty("createDate", session.createDate);
        json.addProperty("isArchive", session.archived.getOrDefault(userId, "N"));
        json.addProperty("isForum", session.forum ? 1 : 0);
        json.addProperty("isDriverIsSessionInitiator", users.containsKey(session.ownerId)
                && "driver".equals(users.get(session.ownerId).get("type").getAsString()));
        JsonObject owner = users.get(session.ownerId);
        if (owner != null) {
            json.addProperty("ownerFullName", owner.get("userName").getAsString());
        }
        Long lastRead = session.lastRead.get(userId);
        int unread = 0;
        for (JsonObject message : session.messages) {
            if (message.get("userId").getAsLong() != userId
                    && (lastRead == null || message.get("messageId").getAsLong() > lastRead)) {
                unread++;
            }
        }
        json.addProperty("unreadMessages", unread);
        JsonObject action = new JsonObject();
        action.addProperty("sessionId", session.sessionId);
        action.addProperty("userId", userId);
        action.addProperty("orgId", session.orgId);
        if (lastRead != null) {
            action.addProperty("lastReadMessageId", lastRead);
        }
        action.addProperty("isImportant", session.important.getOrDefault(userId, "N"));
        action.addProperty("emailMessageTransfer", session.emailTransfer.getOrDefault(userId, "N"));
        json.add("currentUserMessageSessionActionDTO", action);
        json.add("participants", participantsOf(session, userId));
        if (!session.messages.isEmpty()) {
            JsonObject last = session.messages.get(session.messages.size() - 1);
            json.addProperty("lastSessionMessage", last.has("message") && !last.get("message").isJsonNull()
                    ? last.get("message").getAsString() : "");
            json.addProperty("lastSessionMessageDate", last.get("createDate").getAsLong());
            json.addProperty("lastMessageTEId", last.get("messageId").getAsString());
            if (withLastMessages) {
                JsonArray lastMessages = new JsonArray();
                lastMessages.add(last.deepCopy());
                json.add("messageDTOList", lastMessages);
            }
        }
        return json;
    }

    /** The session a send goes to: the named one, or a new one with the caller and the listed users. */
    private ChatSession sessionForSend(Long sessionId, String sessionName, JsonElement participantSet,
                                       boolean forum, long userId, long orgId) {
        if (sessionId != null && sessionId != 0) {
            return session(sessionId, userId);
        }
        ChatSession session = new ChatSession();
        session.sessionId = nextId++;
        session.orgId = orgId;
        session.ownerId = userId;
        session.createDate = System.currentTimeMillis();
        session.forum = forum;
        session.participants.add(userId);
        if (participantSet != null && participantSet.isJsonArray()) {
            for (JsonElement id : participantSet.getAsJsonArray()) {
                if (!id.isJsonNull()) {
                    session.participants.add(id.getAsLong());
                }
            }
        }
        if (session.participants.size() < 2) {
            throw new IllegalArgumentException("A new session needs another participant.");
        }
        session.named = sessionName != null && !sessionName.trim().isEmpty();
        session.sessionName = session.named ? sessionName : namesBesides(session, userId);
        sessions.put(session.sessionId, session);
        return session;
    }

    /** The names of the session's other participants, as the given user sees the session; its id when none is known. */
    private String namesBesides(ChatSession session, long userId) {
        StringBuilder names = new StringBuilder();
        for (Long id : session.participants) {
            JsonObject user = users.get(id);
            if (id != userId && user != null) {
                names.append(names.length() == 0 ? "" : ", ").append(user.get("userName").getAsString());
            }
        }
        return names.length() == 0 ? String.valueOf(session.sessionId) : names.toString();
    }

    private JsonObject newMessage(ChatSession session, long userId, long orgId, String text, String type) {
        JsonObject message = new JsonObject();
        message.addProperty("entityId", 0);
        message.addProperty("messageId", nextId++);
        message.addProperty("message", text);
        message.addProperty("messageType", type == null ? "text" : type);
        message.addProperty("userId", userId);
        message.addProperty("sessionId", session.sessionId);
        message.addProperty("orgId", orgId);
        message.addProperty("createDate", System.currentTimeMillis());
        JsonObject user = users.get(userId);
        if (user != null) {
            message.addProperty("userName", user.get("userName").getAsString());
        }
        session.messages.add(message);
        // The sender has read what it sent.
        session.lastRead.put(userId, message.get("messageId").getAsLong());
        return message;
    }

    private JsonObject sendMessage(JsonObject model, long userId, long orgId) {
        JsonObject dto = model.has("messageDTO") && model.get("messageDTO").isJsonObject()
                ? model.getAsJsonObject("messageDTO") : new JsonObject();
        JsonObject sessionDto = dto.has("messageSessionDTO") && dto.get("messageSessionDTO").isJsonObject()
                ? dto.getAsJsonObject("messageSessionDTO") : new JsonObject();
        String text = stringOf(dto, "message");
        if (text == null || text.isEmpty()) {
            throw new IllegalArgumentException("The message is empty.");
        }
        Long sessionId = longOf(dto, "sessionId");
        if (sessionId == null) {
            sessionId = longOf(sessionDto, "sessionId");
        }
        ChatSession session = sessionForSend(sessionId, stringOf(sessionDto, "sessionName"),
                model.get("userIdParticipantSet"), model.has("isForum") && model.get("isForum").getAsBoolean(),
                userId, orgId);
        return newMessage(session, userId, orgId, text, "text").deepCopy();
    }

    private JsonArray sendWithAttachments(byte[] body, String contentType, long userId, long orgId) {
        List<Part> parts = multipart(body, contentType);
        JsonObject model = null;
        List<Part> files = new ArrayList<>();
        for (Part part : parts) {
            if ("json".equals(part.name)) {
                model = json(part.content);
            } else if (part.fileName != null) {
                files.add(part);
            }
        }
        if (model == null || files.isEmpty()) {
            throw new IllegalArgumentException("A json part and at least one file are required.");
        }
        JsonArray dtos = model.has("messageDTOList") && model.get("messageDTOList").isJsonArray()
                ? model.getAsJsonArray("messageDTOList") : new JsonArray();
        JsonObject first = dtos.size() > 0 && dtos.get(0).isJsonObject() ? dtos.get(0).getAsJsonObject() : new JsonObject();
        ChatSession session = sessionForSend(longOf(first, "sessionId"), null, model.get("userIdParticipantSet"),
                model.has("isForum") && model.get("isForum").getAsBoolean(), userId, orgId);
        JsonArray sent = new JsonArray();
        for (int i = 0; i < files.size(); i++) {
            Part file = files.get(i);
            JsonObject dto = i < dtos.size() && dtos.get(i).isJsonObject() ? dtos.get(i).getAsJsonObject() : first;
            String type = stringOf(dto, "messageType");
            boolean image = file.contentType != null && file.contentType.startsWith("image/");
            JsonObject message = newMessage(session, userId, orgId, stringOf(dto, "message"),
                    type != null ? type : image ? "image" : "document");
            long messageId = message.get("messageId").getAsLong();
            JsonObject attachment = dto.has("messageAttachment") && dto.get("messageAttachment").isJsonObject()
                    ? dto.getAsJsonObject("messageAttachment").deepCopy() : new JsonObject();
            String stored = messageId + "_" + file.fileName;
            attachment.addProperty("originalFileName", file.fileName);
            attachment.addProperty("uploadedFileName", stored);
            attachment.addProperty("src", "/messages/" + session.sessionId + "/");
            if (image) {
                attachment.addProperty("thumbnailFileName", "thumb_" + stored);
                attachment.addProperty("thumbnailSrc", "/messages/" + session.sessionId + "/thumbnails/");
            }
            message.add("messageAttachment", attachment);
            Attachment content = new Attachment();
            content.content = file.content;
            content.contentType = file.contentType == null ? "application/octet-stream" : file.contentType;
            attachments.put(messageId, content);
            sent.add(message.deepCopy());
        }
        return sent;
    }

    /** Newest messages first: offset skips that many, limit caps the page; total is the session's count. */
    private JsonObject messagesByFilter(JsonObject model, long userId) {
        ChatSession session = session(longOf(model, "sessionId"), userId);
        Long offsetValue = longOf(model, "offset");
        Long limitValue = longOf(model, "limit");
        int offset = offsetValue == null ? 0 : (int) Math.max(0, offsetValue);
        int limit = limitValue == null || limitValue <= 0 ? 30 : limitValue.intValue();
        JsonArray page = new JsonArray();
        for (int i = session.messages.size() - 1 - offset; i >= 0 && page.size() < limit; i--) {
            page.add(session.messages.get(i).deepCopy());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("sessionId", session.sessionId);
        answer.add("messageList", page);
        answer.addProperty("userId", userId);
        answer.addProperty("offset", offset);
        answer.addProperty("total", session.messages.size());
        answer.addProperty("limit", limit);
        answer.addProperty("onlyParentMessages", false);
        return answer;
    }

    // ---- the contact-support chat ----

    private Object support(String action, JsonObject model, long userId, JsonObject claims) {
        Long driverId = longOf(model, "driverId");
        if (driverId == null && claims.has("driverId")) {
            driverId = claims.get("driverId").getAsLong();
        }
        switch (action) {
            case "getMessages": {
                JsonArray list = new JsonArray();
                for (JsonObject message : supportMessages) {
                    if (message.get("userId").getAsLong() == userId
                            && (driverId == null || (message.has("driverId") && message.get("driverId").getAsLong() == driverId))) {
                        list.add(message.deepCopy());
                    }
                }
                return list;
            }
            case "sendMessage": {
                String text = stringOf(model, "message");
                if (text == null || text.trim().isEmpty()) {
                    throw new IllegalArgumentException("The message is empty.");
                }
                JsonObject message = new JsonObject();
                message.addProperty("messageId", nextId++);
                message.addProperty("createDate", System.currentTimeMillis());
                if (driverId != null) {
                    message.addProperty("driverId", driverId);
                }
                message.addProperty("userId", userId);
                message.addProperty("loginName", claims.has("email") ? claims.get("email").getAsString() : "");
                message.addProperty("message", text);
                message.addProperty("isIncoming", false);
                supportMessages.add(message);
                return "";
            }
            case "deleteMessage": {
                Long messageId = longOf(model, "messageId");
                Iterator<JsonObject> it = supportMessages.iterator();
                while (it.hasNext()) {
                    JsonObject message = it.next();
                    if (message.get("messageId").getAsLong() == (messageId == null ? -1 : messageId)
                            && message.get("userId").getAsLong() == userId) {
                        it.remove();
                        return "";
                    }
                }
                throw new IllegalArgumentException("No support message " + messageId);
            }
            default:
                return null;
        }
    }

    // ---- helpers ----

    private static final class Part {
        String name;
        String fileName;
        String contentType;
        byte[] content;
    }

    /** Splits a multipart/form-data body into its parts. */
    private static List<Part> multipart(byte[] body, String contentType) {
        List<Part> parts = new ArrayList<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) {
            throw new IllegalArgumentException("The request is not multipart.");
        }
        String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length;
            if (headersStart + 1 < body.length && body[headersStart] == '-' && body[headersStart + 1] == '-') {
                break;
            }
            headersStart += 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            Part part = new Part();
            for (String line : new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    part.name = headerParam(line, "name");
                    part.fileName = headerParam(line, "filename");
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            int contentEnd = next - 2;
            part.content = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, contentEnd));
            parts.add(part);
            start = next;
        }
        return parts;
    }

    private static String headerParam(String line, String name) {
        for (String piece : line.split(";")) {
            String p = piece.trim();
            if (p.startsWith(name + "=")) {
                return p.substring(name.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static JsonObject json(byte[] body) {
        String text = new String(body, StandardCharsets.UTF_8);
        if (text.trim().isEmpty()) {
            return new JsonObject();
        }
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(text);
        } catch (RuntimeException e) {
            throw new IllegalArgumentException("The request body is not JSON.");
        }
        return parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    private static Long longOf(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsLong();
    }

    private static Long longOf(String value) {
        try {
            return value == null ? null : Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Not a number: " + value);
        }
    }

    private static String stringOf(JsonObject json, String name) {
        JsonElement e = json.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String message(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("message", text);
        return json.toString();
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) {
            return q;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private static void reply(HttpExchange ex, int status, String contentType, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }
}
