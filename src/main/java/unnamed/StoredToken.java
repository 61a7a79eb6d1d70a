/*
 * Holds a token together with the app version and timestamp it was stored with. It can be rebuilt
 * from either a JSON object string or a bare token string.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class StoredToken {
    public static final int formatVersion = 0;
    /**
     * Seven days, which is 604800000 milliseconds.
     */
    public static final long maxAgeMillis = TimeUnit.DAYS.toMillis(7L);
    public final String appVersion;
    public final long timestamp;
    public final String token;

    public StoredToken(String token, String appVersion, long timestamp) {
        this.token = token;
        this.appVersion = appVersion;
        this.timestamp = timestamp;
    }

    /** Reads either a JSON object or a bare token string; empty input gives null. */
    public static StoredToken parse(String value) {
        // TextUtils.isEmpty is also true for null, so a null value returns null too.
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // Only the first character decides the format: any value starting with { is treated as
        // JSON.
        if (value.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(value);
                // All three keys must be present and timestamp must be numeric; otherwise a
                // JSONException leads to a null result.
                return new StoredToken(json.getString("token"), json.getString("appVersion"), json.getLong("timestamp"));
            } catch (JSONException e) {
                e.toString();
                return null;
            }
        } else {
            // A bare token carries a null version and a timestamp of 0.
            return new StoredToken(value, null, 0L);
        }
    }
}
