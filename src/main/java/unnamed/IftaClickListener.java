/*
 * Handles clicks on the fuel purchase form, choosing the action by the which code given at
 * construction. Code 0 opens a date picker seeded from the form calendar, and code 1 opens the
 * photo dialog. Every other code validates the current Ifta record in IftaModel and, if it passes,
 * stamps it and launches a SyncStatusCoroutine task. The task depends on whether the record is
 * new, already stored with network, or stored without network. All work goes through the
 * activity's IftaFormViewModel and its coroutine scope.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.os.Bundle;
import android.view.View;

import eld.jalvomex.activityforms.ifta.IftaActivity;
import eld.jalvomex.database.entity.Ifta;

import java.util.Calendar;
import java.util.TimeZone;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class IftaClickListener implements View.OnClickListener {
    /**
     * 0 picks the date, 1 picks the photo, and any other value saves.
     */
    public final int which;
    public final IftaActivity activity;

    public IftaClickListener(IftaActivity activity, int which) {
        this.which = which;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        IftaActivity activity = this.activity;
        switch (which) {
            case 0: {
                IftaFormViewModel viewModel = activity.getViewModel();
                Bundle bundle = new Bundle();
                IftaModel state = viewModel.formState;
                bundle.putInt("date-picker-bundle-key-year", state.calendar.get(Calendar.YEAR));
                // Calendar.MONTH is zero-based, so January is put as 0.
                bundle.putInt("date-picker-bundle-key-month", state.calendar.get(Calendar.MONTH));
                bundle.putInt("date-picker-bundle-key-date", state.calendar.get(Calendar.DATE));
                LogUtils dateHelper = viewModel.getLogUtils();
                // Earliest date is the form's first selectable day (minCalendar), latest is today.
                bundle.putLong("date-picker-bundle-key-min-date", state.minCalendar.getTimeInMillis());
                bundle.putLong("date-picker-bundle-key-max-date", dateHelper.getMillisDaysAgo(0));
                viewModel.showDialog("DIALOG_TAG_CHANGE_DATE", bundle);
                return;
            }
            case 1:
                // The photo dialog gets no bundle.
                activity.getViewModel().showDialog("DIALOG_TAG_CHANGE_PHOTO", null);
                return;
            default: {
                IftaFormViewModel viewModel = activity.getViewModel();
                // Task 7 is launched on every save click, before any check runs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncStatusCoroutine(viewModel, null, 7));
                // Checks run in a fixed order and only the first failure is shown. For example, a
                // zero cost per unit with no receipt image reports only the cost per unit error.
                if (viewModel.formState.iftaCurrent.getPricePerUnit() <= 0.0) {
                    viewModel.showError(null, com.jalvomex.eld.R.string.cost_per_unit_cannot_be_empty);
                } else if (viewModel.formState.iftaCurrent.getPrice() <= 0.0) {
                    viewModel.showError(null, com.jalvomex.eld.R.string.total_cost_cannot_be_empty);
                } else if (viewModel.formState.iftaCurrent.getVolume() <= 0.0) {
                    viewModel.showError(null, com.jalvomex.eld.R.string.volume_cannot_be_empty);
                } else {
                    String receiptImage = viewModel.formState.iftaCurrent.getReceiptImage();
                    // A null or empty receipt path fails the receipt check.
                    if (receiptImage != null && receiptImage.length() != 0) {
                        if (viewModel.formState.iftaCurrent.isPricePerUnitUnset()) {
                            viewModel.showError(null, com.jalvomex.eld.R.string.cost_per_unit_incorrect_value);
                        } else if (viewModel.formState.iftaCurrent.isPricePerUnitOverflow()) {
                            viewModel.showError(null, com.jalvomex.eld.R.string.cost_per_unit_incorrect_total_amount);
                        } else if (viewModel.formState.iftaCurrent.isVolumeUnset()) {
                            viewModel.showError(null, com.jalvomex.eld.R.string.volume_incorrect_value);
                        } else if (viewModel.formState.iftaCurrent.isVolumeOverflow()) {
                            viewModel.showError(null, com.jalvomex.eld.R.string.volume_incorrect_value_total_amount);
                        } else if (viewModel.formState.iftaCurrent.isPriceUnset()) {
                            viewModel.showError(null, com.jalvomex.eld.R.string.total_cost_incorrect_value);
                        } else if (viewModel.formState.iftaCurrent.isPriceOverflow()) {
                            viewModel.showError(null, com.jalvomex.eld.R.string.total_cost_incorrect_total_amount);
                        } else if (viewModel.formState.driver.isEmpty()) {
                            viewModel.showError(null, com.jalvomex.eld.R.string.an_error_occurred_log_out_log_in);
                        } else {
                            String fuelType = viewModel.formState.iftaCurrent.getFuelType();
                            if (fuelType != null && fuelType.length() != 0) {
                                IftaModel state = viewModel.formState;
                                Ifta ifta = state.iftaCurrent;
                                // Owner ids and the creation time are written onto the current
                                // record only after every check passes.
                                ifta.setDriverId(state.driver.getDriverId());
                                ifta.setOrgId(state.driver.getOrgId());
                                ifta.setCreateDate(System.currentTimeMillis());
                                // The purchase time comes from the form calendar's instant, not
                                // from the creation time set above.
                                Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                utcCalendar.setTimeInMillis(state.calendar.getTimeInMillis());
                                ifta.setPurchaseDateUtc(utcCalendar.getTimeInMillis()
                                        + utcCalendar.getTimeZone().getOffset(utcCalendar.getTimeInMillis()));
                                Ifta original = state.iftaOrig;
                                // A record counts as stored when the original copy exists and has
                                // an id; new records go on to task 12.
                                if (original != null && original.getId() != null) {
                                    // Without network, the stored record goes to task 14 and the
                                    // screen closes at once. With network, task 13 runs and this
                                    // method does not close the screen.
                                    if (!DeviceUtils.isNetworkAvailable(viewModel.getApplication())) {
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncStatusCoroutine(viewModel, null, 14));
                                        viewModel.finishScreen();
                                        return;
                                    }
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncStatusCoroutine(viewModel, null, 13));
                                    return;
                                }
                                // New records keep the truck picked on the form and take a
                                // record id of -1, then task 12 runs.
                                state.iftaCurrent.setPurchaseId(-1L);
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncStatusCoroutine(viewModel, null, 12));
                                return;
                            }
                            viewModel.showError(null, com.jalvomex.eld.R.string.fuel_type_cannot_be_empty);
                        }
                    } else {
                        viewModel.showError(null, com.jalvomex.eld.R.string.an_image_of_receipt_is_required);
                    }
                }
                // Reached only after a validation error, since each successful branch returns;
                // task 8 follows the error message.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncStatusCoroutine(viewModel, null, 8));
                return;
            }
        }
    }
}
