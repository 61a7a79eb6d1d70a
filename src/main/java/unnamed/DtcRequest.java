package unnamed;

import com.pt.sdk.BaseRequest;

/**
 * A DTC request to the tracker; it carries the tracker's BLE firmware level, which tells the
 * tracker which DTC layout the app reads.
 */
public class DtcRequest extends BaseRequest {

    public DtcRequest(BaseRequest.Type type, int level) {
        super(type);
        setValue(Key.FW_LEVEL, Integer.toString(level));
    }
}
