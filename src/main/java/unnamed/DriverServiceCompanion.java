package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverService;

import kotlinx.serialization.KSerializer;

/**
 * Companion of DriverService: hands out its kotlinx.serialization serializer.
 */
public final class DriverServiceCompanion {
    public final KSerializer<DriverService> serializer() {
        return DriverServiceSerializer.INSTANCE;
    }
}
