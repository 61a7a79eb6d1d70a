package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON helpers over Gson: objects to and from JSON text, and reading fields of a parsed object
 * (for example the "message" field of a server's error body).
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }

    /** Parses JSON text that holds an object; text that is not an object gives null. */
    public static JsonObject parse(String json) {
        if (json == null) {
            return null;
        }
        JsonElement element = JsonParser.parseString(json);
        return element != null && element.isJsonObject() ? element.getAsJsonObject() : null;
    }

    /** Parses JSON text that holds an array; null text gives an empty array. */
    public static JsonArray parseArray(String json) {
        if (json == null) {
            return new JsonArray();
        }
        return JsonParser.parseString(json).getAsJsonArray();
    }

    public static JsonObject parseJson(String json) {
        return parse(json);
    }

    public static JsonObject parseObject(String json) {
        return parse(json);
    }

    public static JsonObject parseJsonObject(String json) {
        return parse(json);
    }

    /** The field as text, or null when the object or the field is missing or JSON null. */
    public static String getString(JsonObject object, String key) {
        if (object == null) {
            return null;
        }
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /** The field as a number, or null when the object or the field is missing or JSON null. */
    public static Long getLong(JsonObject object, String key) {
        if (object == null) {
            return null;
        }
        JsonElement element = object.get(key);
        return element == null || element.isJsonNull() ? null : Long.valueOf(element.getAsLong());
    }

    /** A stored JSON array of ids (for example an inspection's image ids); null stays null. */
    public static List<Long> parseList(String json) {
        if (json == null) {
            return null;
        }
        return GSON.fromJson(json, new TypeToken<List<Long>>() {
        }.getType());
    }
}
