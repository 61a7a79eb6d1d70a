/*
 * Builds the JSON body of the firmware auth request from the updater's key and device pair,
 * encoding it with the shared FirmwareRequest serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class FirmwareRequestCompanion {

    public final KSerializer serializer() {
        return FirmwareRequestSerializer.INSTANCE;
    }

    /**
     * The auth request's JSON body from the updater's (API key, device info) pair.
     */
    public final RequestBody create(Pair2 keyAndDevice) {
        // second must hold the DeviceInfo and first the API key; a pair built the other way round
        // fails these casts.
        final DeviceInfo info = (DeviceInfo) keyAndDevice.second;
        final FirmwareRequest request = new FirmwareRequest(info.info, (String) keyAndDevice.first);
        final String json = Json.Default.encodeToString(serializer(), request);
        // The body is tagged as UTF-8 JSON.
        return RequestBody.create(json, MediaType.get("application/json; charset=utf-8"));
    }
}
