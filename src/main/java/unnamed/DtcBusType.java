package unnamed;

/**
 * Vehicle bus a tracker's diagnostic trouble codes were read from, as the app records it with the
 * codes (its name is stored as the codes' type).
 */
public enum DtcBusType {
    j1708,
    j1939,
    ISO15765,
    UNKNOWN
}
