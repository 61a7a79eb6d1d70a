/*
 * Holds the wait time a log response carries, read from a JSON object through
 * android.util.JsonReader. equals, hashCode and toString are value-based over that single field.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Response to a log request.
 */
public final class LogResponse {

    /**
     * Time to wait before the next log request.
     */
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Reads an instance from a JSON object.
     */
    public static LogResponse parse(BufferedReader bufferedReader) throws IOException {
        // The finally block closes the JsonReader on every exit, and that also closes the
        // BufferedReader passed in.
        JsonReader jsonReader = new JsonReader(bufferedReader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                switch (name) {
                    case "nextRequestWaitMillis":
                        // Takes the value as a JSON string or number, so "1500" and 1500 both give
                        // 1500, and a non-numeric string throws NumberFormatException. It returns
                        // at the first match and leaves later fields unread.
                        return new LogResponse(jsonReader.peek() == JsonToken.STRING ? Long.parseLong(jsonReader.nextString()) : jsonReader.nextLong());
                    default:
                        jsonReader.skipValue();
                }
            }
        } finally {
            jsonReader.close();
        }
        // Reached only when the object ends without the field, for example {}.
        throw new IOException("Response is missing nextRequestWaitMillis field.");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogResponse) {
            LogResponse other = (LogResponse) obj;
            return nextRequestWaitMillis == other.nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Xors the long's two 32-bit halves and then the constant.
        return 1000003 ^ (int) (nextRequestWaitMillis ^ (nextRequestWaitMillis >>> 32));
    }

    @Override
    public String toString() {
        return "LogResponse{nextRequestWaitMillis=" + nextRequestWaitMillis + "}";
    }
}
