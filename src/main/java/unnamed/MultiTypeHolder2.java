package unnamed;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;

/**
 * Listener of the additional-info screen's location input (kind 5, the only kind constructed):
 * a location the driver enters is stored in the view model's status info; a warning from the
 * input is shown in a message dialog.
 */
public final class MultiTypeHolder2 implements ShippingInfoListener {
    public final int kind;
    public final AdditionalInfoActivity activity;

    public MultiTypeHolder2(int kind, AdditionalInfoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(LocationDescriptionResponse response, String location) {
        // The entered location replaces the stored one even after the first fill; once it names a
        // place, the last duty event no longer prefills the fields (the screen's own reset to no
        // place does not count). Collectors are not notified: they would write it back into the
        // input, whose watchers call this again.
        if (response.hasCity() || response.hasStateProv()) {
            activity.getViewModel().model.isFieldsChanged = true;
        }
        AdditionalInfoViewModel.applyLocationResponse(activity.getViewModel(), response, location, false, false, 0);
    }

    @Override
    public void onWarning(String message) {
        activity.showDialogMessage(activity.getSupportFragmentManager(), "DialogMessage", activity.getString(R.string.warning), message);
    }
}
