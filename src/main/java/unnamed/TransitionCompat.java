/*
 * Helpers that suppress layout on a ViewGroup across Android versions and that pack a nullable
 * Boolean into a byte and back.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

public abstract class TransitionCompat {

    public static boolean transitionsSupported = true;

    public static void setSuppressLayout(ViewGroup group, boolean suppressed) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ViewGroupHelper.setLayoutSuppressed(group, suppressed);
            return;
        }
        // Below Android Q, the call is tried until it first throws NoSuchMethodError. The static
        // flag then stops every later attempt, so suppression does nothing from that point on.
        if (transitionsSupported) {
            try {
                ViewGroupHelper.setLayoutSuppressed(group, suppressed);
            } catch (NoSuchMethodError e) {
                transitionsSupported = false;
            }
        }
    }

    public static byte toByte(Boolean status) {
        // null maps to -1, false to 0 and true to 1; toBoolean reverses this and reads any other
        // byte as null.
        byte result = -1;
        if (status != null) {
            result = status ? (byte) 1 : (byte) 0;
        }
        return result;
    }

    public static Boolean toBoolean(byte status) {
        switch (status) {
            case 0: return Boolean.FALSE;
            case 1: return Boolean.TRUE;
            default: return null;
        }
    }
}
