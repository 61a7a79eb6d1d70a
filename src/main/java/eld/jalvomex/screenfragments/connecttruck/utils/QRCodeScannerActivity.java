/*
 * Extends the journeyapps barcode capture activity so that, on every resume, the screen follows
 * the device sensor into any orientation.
 */
package eld.jalvomex.screenfragments.connecttruck.utils;

import android.content.pm.ActivityInfo;

import com.journeyapps.barcodescanner.CaptureActivity;

public final class QRCodeScannerActivity extends CaptureActivity {
    @Override
    public final void onResume() {
        super.onResume();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
    }
}
