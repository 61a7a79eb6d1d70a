package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * The firmware service's answer to the auth request, cached by FirmwareUpdater: the access token,
 * when it was last checked and whether a request is in flight. The token's payload part tells
 * which firmware file it grants.
 */
public final class FirmwareState {
    public static final Companion Companion = new Companion();

    public String accessToken = "";
    public long timestamp;
    public boolean pending;

    public FirmwareState() {
    }

    // bits of mask tell which of the values were read; missing ones keep their defaults
    public FirmwareState(int mask, long lastCheckTime, String accessToken, boolean isRequestState) {
        if ((mask & 1) != 0) {
            this.accessToken = accessToken;
        }
        if ((mask & 2) != 0) {
            this.timestamp = lastCheckTime;
        }
        if ((mask & 4) != 0) {
            this.pending = isRequestState;
        }
    }

    /**
     * The firmware the token grants, read from the token's middle (payload) part; a token without
     * one gives the default payload.
     */
    public final FirmwarePayload current() {
        String[] parts = accessToken.split("\\.");
        if (parts.length < 2) {
            return new FirmwarePayload();
        }
        try {
            String text = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            // The token carries more claims (issue and expiry times) than the payload names.
            Json json = JsonKt.Json(Json.Default, builder -> {
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            });
            return (FirmwarePayload) json.decodeFromString(FirmwarePayload.Companion.serializer(), text);
        } catch (RuntimeException e) {
            return new FirmwarePayload();
        }
    }

    /**
     * True when the token grants a firmware file that is newer than the device's.
     */
    public final boolean isValid() {
        return current().hasUpdate;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return FirmwareResponseSerializer.INSTANCE;
        }
    }
}
