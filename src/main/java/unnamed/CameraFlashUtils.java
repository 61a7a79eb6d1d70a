/*
 * Chooses flash modes for the legacy Camera API: firstSupported returns the first preferred mode
 * found in a supported-mode list, and setTorch uses it to switch the flash to torch (or on) or to
 * off.
 */
package unnamed;

import android.hardware.Camera;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public abstract class CameraFlashUtils {
    public static final int INITIAL_INDEX;

    static {
        Pattern.compile(";");
        INITIAL_INDEX = 0;
    }

    /**
     * Preference follows argument order; a null list or no match gives null.
     */
    public static String firstSupported(List list, String... strArr) {
        Arrays.toString(strArr);
        Objects.toString(list);
        if (list != null) {
            for (String str : strArr) {
                if (list.contains(str)) {
                    return str;
                }
            }
        }
        return null;
    }

    public static void setTorch(Camera.Parameters parameters, boolean on) {
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        String torchMode = on ? firstSupported(supportedFlashModes, "torch", "on") : firstSupported(supportedFlashModes, "off");
        // A null choice leaves the flash mode alone, and the setter is skipped when the mode
        // already matches.
        if (torchMode != null && !torchMode.equals(parameters.getFlashMode())) {
            parameters.setFlashMode(torchMode);
        }
    }

}
