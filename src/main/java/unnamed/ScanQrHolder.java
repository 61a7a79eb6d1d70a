package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The QR scan of the connect-truck screen: the screen that asks for it and the launcher it
 * registers, while it is set up, for the scanner activity's answer.
 */
public final class ScanQrHolder {
    public final ConnectTruckFragment fragment;
    public ActivityResultLauncher<Intent> launcher;

    public ScanQrHolder(ConnectTruckFragment fragment) {
        this.fragment = fragment;
    }
}
