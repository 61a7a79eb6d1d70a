/*
 * Lazily reads the activity's intent extra under the key "mavericks:arg" once and caches it, and
 * separately checks whether a camera lists a given auto-exposure mode on API levels above 34.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.os.BaseBundle;
import android.os.Build;

import androidx.activity.ComponentActivity;

public final class ActivityArgDelegate {
    public Object value;
    public boolean loaded;

    /**
     * Returns false on API 34 and below without querying; above that, scans the available AE modes
     * array for the value 6, and a missing array also gives false.
     */
    public static boolean supportsAeMode(nx0 characteristics) {

        if (Build.VERSION.SDK_INT <= 34) {
            return false;
        } else {
            int[] aeModes = (int[]) characteristics.a(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
            if (aeModes != null) {
                int length = aeModes.length;
                for (int i2 = 0; i2 < length; i2++) {
                    if (aeModes[i2] == 6) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    public Object getValue(DatabaseCallback property, Object o) {
        ComponentActivity thisRef = (ComponentActivity) o;
        // The loaded flag means the extra is read only on the first call; later calls return the
        // cached value, even when it was null.
        if (!this.loaded) {
            BaseBundle extras = thisRef.getIntent().getExtras();
            Object value = null;
            if ( extras != null) {
                value = extras.get("mavericks:arg");
            }
            this.value = value != null ? value : null;
            this.loaded = true;
        }
        return this.value;
    }

}
