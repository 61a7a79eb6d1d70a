package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import android.location.LocationManager;

import com.journeyapps.barcodescanner.ScanIntentResult;

/**
 * Answers of activities a screen started, by kind. Kind 7: the QR scanner started from the
 * connect-truck screen's SCAN_QR_CODE dialog. The scanned code is the ELD serial number of the
 * truck whose id the screen recorded before the dialog opened (EventDraftState.truckId): the code
 * is kept on the screen's state and the truck is looked up with it; the lookup's answer reaches
 * the presenter's session flow. A cancelled scan carries no contents and changes nothing.
 */
public final class ResultHandler implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The location map's launchers: kind 0 returns from the app's settings page, kind 1 from the
     * location settings, kind 2 answers the location permission request.
     */
    public ResultHandler(LocationMapFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public void onActivityResult(Object answer) {
        if (this.kind == 0 || this.kind == 1 || this.kind == 2) {
            LocationMapFragment fragment = (LocationMapFragment) this.target;
            boolean granted = ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0
                    || ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.ACCESS_COARSE_LOCATION") == 0;
            if (granted) {
                // The same path as the my-location button: location on -> current location,
                // location off -> the location-disabled dialog.
                if (this.kind != 1 || LocationManagerCompat.isLocationEnabled(fragment.requireContext().getSystemService(LocationManager.class))) {
                    new ViewClickHandler2(26, fragment).onClick(fragment.getView());
                }
            } else if (this.kind == 2) {
                // Refused: explain, or send to the app's settings once the system no longer asks.
                fragment.showPermissionRationale(!fragment.shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION"));
            }
        }
        if (this.kind == 7) {
            ActivityResult result = (ActivityResult) answer;
            ScanIntentResult scan = ScanIntentResult.parseActivityResult(result.getResultCode(), result.getData());
            String serialNumber = scan.getContents();
            if (serialNumber != null) {
                ConnectTruckFragment fragment = (ConnectTruckFragment) this.target;
                // Kept for linking a truck found with a status (TruckLinkClickListener reads it).
                fragment.getState().qrCode = serialNumber;
                TruckLinkPresenter presenter = fragment.getViewModel();
                presenter.lookupTruck(presenter.state.truckId, serialNumber);
            }
        }
    }
}
