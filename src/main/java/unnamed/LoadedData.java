package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What MultiSyncSuspendJob loads for the IFTA form: the driver's events and the company trucks.
 * It is posted inside a UiState on IftaRepository.uploadStatus; IftaFormFlowCollector reads it.
 */
public final class LoadedData {
    public List events;
    public List trucks;

    /**
     * defaults is the default-argument mask the caller passes: bit 0 set means no trucks were given,
     * so the list starts empty.
     */
    public LoadedData(int defaults, List events) {
        this.events = events;
        this.trucks = (defaults & 1) != 0 ? new ArrayList() : null;
    }
}
