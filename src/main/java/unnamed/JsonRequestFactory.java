/*
 * Builds a JSON HTTP body for a firmware request from a name and a DeviceInfo. It copies the eight
 * device fields into a payload and encodes it with the default JSON format and the FirmwareRequest
 * serializer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class JsonRequestFactory {
    /**
     * The pair's first element must be a String and its second a DeviceInfo; other types fail with
     * ClassCastException.
     */
    public final HttpBody createRequest(Pair2 pair) {
        Intrinsics.checkNotNullParameter(pair, "body");
        // values unused
        ContentTypeHelper helper = ContentType.helper;
        ContentType contentType = ContentTypes.parse("application/json; charset=utf-8");
        // value unused
        int flags = HttpBodies.flags;
        JsonFormat format = JsonFormat.DEFAULT;
        KSerializer dataSerializer = serializer();
        String name = (String) pair.first;
        DeviceInfo info = (DeviceInfo) pair.second;
        DeviceInfoPayload payload = new DeviceInfoPayload(info.vendor, info.model, info.serialNumber, info.firmwareVersion, info.hardwareVersion, info.bootloaderVersion, info.protocolVersion, info.buildDate);
        return CommonExtensions.toHttpBody(format.encode(dataSerializer, new FirmwareRequest(payload, name)), contentType);
    }

    public final KSerializer serializer() {
        return FirmwareRequestSerializer.INSTANCE;
    }
}
