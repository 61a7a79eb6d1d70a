/*
 * Creates, reads and writes ReminderRequest session records as UTF-8 JSON using
 * JsonFormat.DEFAULT. A new session wraps a value from the session generator, with the other two
 * constructor arguments null. Reading decodes the whole stream, and any exception, whether from
 * I/O or malformed JSON, becomes a SessionException with the cause attached. Writing encodes the
 * record and hands all of its bytes to the sink in one call.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class SessionStorage implements SessionHandler {

    public final SessionGenerator sessionGenerator;

    public SessionStorage(SessionGenerator sessionGenerator) {
        Intrinsics.checkNotNullParameter(sessionGenerator, "sessionGenerator");
        this.sessionGenerator = sessionGenerator;
    }

    @Override
    public final Object createSession() {
        return new ReminderRequest(this.sessionGenerator.generateNewSession(null), null, null);
    }

    @Override
    public final Object readSession(FileInputStream fileInputStream) throws SessionException {
        try {
            JsonFormat jsonFormat = JsonFormat.DEFAULT;
            // The whole stream is read into memory before decoding starts.
            byte[] byteArray = CollectionUtils2.readBytes(fileInputStream);
            return (ReminderRequest) jsonFormat.decodeFromString(ReminderRequest.Companion.serializer(), new String(byteArray, Charsets.UTF_8));
        } catch (Exception e) {
            throw new SessionException("Cannot parse session data", e);
        }
    }

    @Override
    public final void writeSession(Object c, OutputSink outputSink) throws IOException {
        // The object must be a ReminderRequest; anything else throws ClassCastException before
        // anything is written.
        ReminderRequest c2 = (ReminderRequest) c;
        // Errors from the sink propagate as IOException and are not wrapped, unlike errors on the
        // read path.
        outputSink.write(
                StringsKt.encodeToByteArray(JsonFormat.DEFAULT.encodeToString(ReminderRequest.Companion.serializer(), c2))
        );
    }
}
