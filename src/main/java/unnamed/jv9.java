/*
 * Checks each capture result and completes the pending kv9 callback once the request's flash mode
 * matches the expected state.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

public final class jv9 implements jv0 {
    public final kv9 a;

    public jv9(kv9 controller) {
        this.a = controller;
    }

    @Override
    public final boolean b(TotalCaptureResult totalCaptureResult) {
        kv9 controller = this.a;
        if (controller.f != null) {
            Integer num = totalCaptureResult.getRequest().get(CaptureRequest.FLASH_MODE);
            // Flash mode 2 is FLASH_MODE_TORCH. When torch-on equals g, f completes with null and
            // is cleared, so it completes only once. The check always returns false.
            if ((num != null && num.intValue() == 2) == controller.g) {
                controller.f.b(null);
                controller.f = null;
                return false;
            }
            return false;
        }
        return false;
    }
}
