package unnamed;

import java.util.List;

/**
 * The diagnostic trouble codes a tracker reported: the DTC format version, whether the
 * malfunction indicator lamp is on, the bus they came from and the codes themselves. The tracker
 * observer fills it from the device's answer; the saving task stores it for the current truck.
 */
public final class DtcReport {
    public int version;
    public Boolean mil;
    public DtcBusType busType;
    public List<String> codes;
}
