/*
 * Static factory for a self-recorded ELD event: it fills a fresh EldEvent with the caller's
 * driver, co-driver, time, truck, readings, organisation and codes, and fixes the event type,
 * record status and record origin itself.
 */
package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;

/** Builds the malfunction and data-diagnostic events (type 7) that the ELD records itself. */
public final class MalfunctionEvents {
    /**
     * The private constructor leaves the static factory as the only way in.
     */
    private MalfunctionEvents() {
    }

    public static EldEvent create(Long driverId, Long coDriverId, Long timestamp, SettingsVal.Truck truck, BigDecimal totalVehicleMiles,
            BigDecimal engineHours, Long orgId, int eventCode, String malfunctionCode) {
        EldEvent event = new EldEvent();
        event.setDriverId(driverId);
        event.setCoDriverId(coDriverId);
        event.setTimestamp(timestamp);
        event.applyTruckSettings(truck);
        // toPlainString keeps a reading out of exponent form, so 1.2E+5 is stored as "120000"; a
        // null reading stays null.
        event.setTotalVehicleMiles(totalVehicleMiles != null ? totalVehicleMiles.toPlainString() : null);
        event.setTotalEngineHours(engineHours != null ? engineHours.toPlainString() : null);
        event.setOrgId(orgId);
        event.setEventType(7);
        event.setEventCode(eventCode);
        event.setMalfunctionDiagnosticCode(malfunctionCode);
        // Record status and origin are always 1 here; no argument changes them.
        event.setRecordStatus(1);
        event.setRecordOrigin(1);
        return event;
    }
}
