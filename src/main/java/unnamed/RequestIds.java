package unnamed;

import android.Manifest;
import android.os.Build;

/**
 * Static helpers the app calls under one name: the runtime permissions it asks for by Android
 * version.
 */
public final class RequestIds {

    private RequestIds() {
    }

    /**
     * The permission that reads the user's pictures and files: READ_MEDIA_IMAGES from API 33 on,
     * READ_EXTERNAL_STORAGE before.
     */
    public static String getStoragePermission() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? "android.permission.READ_MEDIA_IMAGES"
                : "android.permission.READ_EXTERNAL_STORAGE";
    }

    /**
     * The Bluetooth permissions that must be granted at run time, from API 31 on; before that they
     * are granted at install, so none are asked for.
     */
    public static String[] extraPermissions() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                        Manifest.permission.BLUETOOTH_ADVERTISE}
                : new String[0];
    }
}
