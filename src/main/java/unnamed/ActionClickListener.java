package unnamed;

import android.os.Bundle;
import android.view.View;

import com.jalvomex.eld.R;

/**
 * Click listener of the DOT inspection screen's controls; kind names the control (see
 * DotInspectFragment.onViewReady): 0 certify records, 1 unidentified records, 2 carrier edits,
 * 3 data transfer, 5 and 6 the summary's cab card and compliance links, 7 and 8 the Canadian
 * ones, 9 the PDF logs.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final DotInspectFragment fragment;
    public final int kind;

    public ActionClickListener(DotInspectFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        InspectionViewModel controller = this.fragment.getController();
        boolean isDriver = controller.state.isDriver;
        switch (this.kind) {
            case 0:
                // The certify dialog's answer comes back to the view model as CERTIFY_DRIVER_EVENTS.
                Bundle bundle = new Bundle();
                bundle.putInt("DIALOG_BUNDLE_1", AppSettings.countryRule.isCanada() ? R.string.i_hereby_certify_canada_msg : R.string.i_hereby_certify_msg);
                controller.dispatchEvent("CERTIFY_DRIVER_EVENTS", bundle);
                return;
            case 1:
                if (isDriver) {
                    BaseViewModel.sendWithDefaults(controller, "activity-form-unidentified-records", null, 6);
                } else {
                    controller.dispatchEvent("ONLY_DRIVER_CAN_ACCESS_UNIDETNIFIED", null);
                }
                return;
            case 2:
                // The pending requests are read off the main thread, then the screen opens with them.
                java.util.concurrent.ExecutorService executor = java.util.concurrent.Executors.newSingleThreadExecutor();
                executor.execute(() -> controller.launchEvent("activity-requested-changes",
                        MainActivityTask.requestedChanges(AppSettings.getInactiveDriver().getDriverId()), null));
                executor.shutdown();
                return;
            case 3:
                if (isDriver) {
                    controller.onMessage("DATA_TRANSFER_INIT", "Yes", null);
                } else {
                    controller.dispatchEvent("ONLY_DRIVER_CAN_TRANSFER_DATA", null);
                }
                return;
            case 5:
            case 6:
            case 7:
            case 8:
                controller.onMenuItemSelected(view.getId());
                return;
            case 9:
                BaseViewModel.sendWithDefaults(controller, "activity-fragment-pdf", null, 6);
                return;
            default:
                return;
        }
    }
}
