/*
 * LiveData observer for DriverSettingsFragment whose kind chooses the reaction. Kind 0 joins the
 * emitted list onto the fragment's item source in allItems, and kind 1 keeps the event from a
 * successful state. Any other kind sets the activity result and resets the close state on success.
 */
package unnamed;

import androidx.lifecycle.Observer;

import android.app.Activity;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.settings.DriverSettingsFragment;

import java.util.List;

public final class DriverSettingsCallback implements Observer {
    public final int kind;
    public final DriverSettingsFragment fragment;

    public DriverSettingsCallback(DriverSettingsFragment driverSettingsFragment, int i) {
        this.kind = i;
        this.fragment = driverSettingsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        DriverSettingsFragment driverSettingsFragment = this.fragment;
        switch (i) {
            case 0:
                List list = (List) obj;
                // allItems is rebuilt from the item source's items plus the new list each time, so
                // earlier emissions are not accumulated.
                driverSettingsFragment.allItems = kotlin.collections.CollectionsKt.plus(driverSettingsFragment.itemSource.getItems(), list);
                return;
            case 1:
                UiState uiState = (UiState) obj;
                driverSettingsFragment.getClass();
                // Null or non-success states leave lastEvent unchanged.
                if (uiState != null && uiState.status == ResourceStatus.SUCCESS) {
                    driverSettingsFragment.lastEvent = (EldEvent) uiState.data;
                }
                return;
            default:
                UiState uiState2 = (UiState) obj;
                if (uiState2.isSuccess()) {
                    Activity activity = driverSettingsFragment.requireActivity();
                    int resultCode = ActivityCodes.resultCode;
                    // Sets the activity result to -5, then puts closeState back to idle.
                    activity.setResult(-5);
                    driverSettingsFragment.viewModel.closeState.update(UiState.idle());
                }
                return;
        }
    }
}
