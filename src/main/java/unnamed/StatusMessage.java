package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * A status message to the device box, sent as JSON like the upload header: its code tells the box
 * what happened (6: the firmware files are all sent).
 */
public final class StatusMessage {
    public static final Companion Companion = new Companion();
    public int code;

    public StatusMessage() {
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return StatusMessageSerializer.INSTANCE;
        }
    }
}
