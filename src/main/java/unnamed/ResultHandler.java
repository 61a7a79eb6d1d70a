package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.journeyapps.barcodescanner.ScanIntentResult;

/**
 * Answers of activities a screen started, by kind. Kind 7: the QR scanner started from the
 * connect-truck screen's SCAN_QR_CODE dialog. The scanned code is the ELD serial number of the
 * truck whose id the screen recorded before the dialog opened (EventDraftState.truckId): the code
 * is kept on the screen's state and the truck is looked up with it; the lookup's answer reaches
 * the presenter's session flow. A cancelled scan carries no contents and changes nothing.
 */
public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public ResultHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (this.kind == 7) {
            ScanIntentResult scan = ScanIntentResult.parseActivityResult(result.getResultCode(), result.getData());
            String serialNumber = scan.getContents();
            if (serialNumber != null) {
                ConnectTruckFragment fragment = (ConnectTruckFragment) this.target;
                // Kept for linking a truck found with a status (TruckClickListener2 reads it).
                fragment.getState().qrCode = serialNumber;
                TruckLinkPresenter presenter = fragment.getViewModel();
                presenter.lookupTruck(presenter.state.truckId, serialNumber);
            }
        }
    }
}
