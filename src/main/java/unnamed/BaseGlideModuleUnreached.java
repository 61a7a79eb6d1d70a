package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * toDataRecord of BaseGlideModule, moved out with its lines unchanged: nothing in the program
 * calls it, and it uses classes no file here holds (RawEngineData, RawProtocol, EngineDataRecord,
 * Protocol). Kept as a repeat, out of the build.
 */
final class BaseGlideModuleUnreached {
    /**
     * UNKNOWN gives a record of all zeros. Ordinals 1, 2 and 3 map to j1939, j1708 and ISO15765,
     * and any other ordinal maps to UNKNOWN.
     */
    public static final EngineDataRecord toDataRecord(RawEngineData data) {
        Intrinsics.checkNotNullParameter(data, "<this>");
        RawProtocol rawProtocol = data.protocol;
        if (rawProtocol == RawProtocol.UNKNOWN) {
            return new EngineDataRecord(Protocol.UNKNOWN, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0, 0, 0);
        }
        int ordinal = rawProtocol.ordinal();
        Protocol protocol = ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? Protocol.UNKNOWN : Protocol.ISO15765 : Protocol.j1708 : Protocol.j1939;
        double speedDiff = data.speedDiff;
        double speed = data.speed;
        double odometer = data.odometer;
        double engineHours = data.engineHours;
        return new EngineDataRecord(protocol, speedDiff, speed, odometer, engineHours, data.rpm, data.fuelUsed, data.fuelRate, data.coolantTemperature, data.oilPressure, data.gear, data.faultCount, data.seatbelt);
    }
}
