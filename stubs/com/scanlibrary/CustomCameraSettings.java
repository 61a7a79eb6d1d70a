/*
 * Stand-in for the document scanner library "com.scanlibrary" (no registry serves it): the
 * scanner's settings, assigned from the host app before the scanner is opened. Only what the
 * attach sheet calls: whether the device has a camera, so the scanner falls back to the gallery
 * when it has none (ScanActivity reads it).
 */
package com.scanlibrary;

import android.content.Context;
import android.content.pm.PackageManager;

public final class CustomCameraSettings {
    /** Whether the scanner may take the picture with the camera. */
    public static boolean cameraAvailable = true;

    private CustomCameraSettings() {
    }

    public static void assignScanSettings(Context context) {
        cameraAvailable = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }
}
