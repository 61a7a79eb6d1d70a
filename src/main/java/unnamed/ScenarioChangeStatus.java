package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Why the change-duty-status screen was opened, which picks the question it asks the driver. */
public enum ScenarioChangeStatus {
    NONE,
    DRIVER_DEFAULT_EVENT,
    CODRIVER_DEFAULT_EVENT,
    ENGINE_OFF,
    FIVE_MIN_STOP,
    SWAP,
    CAN_SWAP_DRIVERS,
    LOGIN_CO_DRIVER,
    EXPIRED_CO_DRIVER,
    ASK_CLEAR_ACTIVE_DRIVER,
    ASK_CLEAR_PC_YM;

    /** Every scenario in ordinal order; a parcel stores the ordinal and reads it back from here. */
    /** The truck-stopped prompt is the five-minute stop's (the trip controller opens it as FIVE_MIN_STOP). */
    public static final ScenarioChangeStatus TRUCK_STOPPED = FIVE_MIN_STOP;

    public static final List<ScenarioChangeStatus> ENTRIES = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * The four question scenarios (swap drivers, clear PC/YM, clear the active driver, expired
     * co-driver) end with the driver's answer: they make no duty event and run no countdown.
     */
    public final boolean isTerminal() {
        return this == CAN_SWAP_DRIVERS || this == ASK_CLEAR_PC_YM || this == ASK_CLEAR_ACTIVE_DRIVER || this == EXPIRED_CO_DRIVER;
    }
}
