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

/**
 * One listener serves three buttons chosen by which: 0 opens the date picker, 1 opens the photo
 * dialog, and any other value validates and saves.
 */
public final class IftaClickListener implements View.OnClickListener {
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
                IftaState state = viewModel.state;
                bundle.putInt("date-picker-bundle-key-year", state.calendar.get(Calendar.YEAR));
                // Calendar.MONTH is zero-based and is passed to the picker unchanged.
                bundle.putInt("date-picker-bundle-key-month", state.calendar.get(Calendar.MONTH));
                bundle.putInt("date-picker-bundle-key-date", state.calendar.get(Calendar.DATE));
                DateHelper dateHelper = viewModel.dateHelper;
                // Earliest date is minDateDays away, latest is dayOffsetMillis(0).
                bundle.putLong("date-picker-bundle-key-min-date", dateHelper.dayOffsetMillis(state.minDateDays));
                bundle.putLong("date-picker-bundle-key-max-date", dateHelper.dayOffsetMillis(0));
                viewModel.showDialog("DIALOG_TAG_CHANGE_DATE", bundle);
                return;
            }
            case 1:
                activity.getViewModel().showDialog("DIALOG_TAG_CHANGE_PHOTO", null);
                return;
            default: {
                IftaFormViewModel viewModel = activity.getViewModel();
                // Task 7 runs before the checks. Every failing check falls through to task 8 at
                // the end, while save paths return before it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaTask(viewModel, null, 7));
                // Checks run in fixed order and stop at the first failure, so only one error is
                // shown at a time.
                if (viewModel.state.ifta.getCostPerUnit() <= 0.0) {
                    IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.cost_per_unit_cannot_be_empty, 2);
                } else if (viewModel.state.ifta.getTotalCost() <= 0.0) {
                    IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.total_cost_cannot_be_empty, 2);
                } else if (viewModel.state.ifta.getVolume() <= 0.0) {
                    IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.volume_cannot_be_empty, 2);
                } else {
                    String receiptImage = viewModel.state.ifta.getReceiptImage();
                    // A receipt image is required before the consistency checks run.
                    if (receiptImage != null && receiptImage.length() != 0) {
                        if (viewModel.state.ifta.isCostPerUnitIncorrect()) {
                            IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.cost_per_unit_incorrect_value, 2);
                        } else if (viewModel.state.ifta.isCostPerUnitTotalIncorrect()) {
                            IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.cost_per_unit_incorrect_total_amount, 2);
                        } else if (viewModel.state.ifta.isVolumeIncorrect()) {
                            IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.volume_incorrect_value, 2);
                        } else if (viewModel.state.ifta.isVolumeTotalIncorrect()) {
                            IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.volume_incorrect_value_total_amount, 2);
                        } else if (viewModel.state.ifta.isTotalCostIncorrect()) {
                            IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.total_cost_incorrect_value, 2);
                        } else if (viewModel.state.ifta.isTotalCostTotalIncorrect()) {
                            IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.total_cost_incorrect_total_amount, 2);
                        } else if (viewModel.state.driver.isEmpty()) {
                            IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.an_error_occurred_log_out_log_in, 2);
                        } else {
                            String fuelType = viewModel.state.ifta.getFuelType();
                            if (fuelType != null && fuelType.length() != 0) {
                                IftaState state = viewModel.state;
                                Ifta ifta = state.ifta;
                                // Driver id, company id and modified time are stamped just before
                                // saving.
                                ifta.setDriverId(state.driver.getDriverId());
                                ifta.setCompanyId(state.driver.getCompanyId());
                                ifta.setModifiedTime(System.currentTimeMillis());
                                Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                                utcCalendar.setTimeInMillis(state.calendar.getTimeInMillis());
                                ifta.setDate(utcCalendar.getTimeInMillis()
                                        + utcCalendar.getTimeZone().getOffset(utcCalendar.getTimeInMillis()));
                                Ifta original = state.original;
                                // Records with an external id are updates. Offline, task 14 runs
                                // and the screen closes at once; online, task 13 runs.
                                if (original != null && original.getExternalId() != null) {
                                    if (!AppUtils.isOnline(viewModel.getAppContext())) {
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaTask(viewModel, null, 14));
                                        IftaFormViewModel.finishScreen(viewModel, 0, 3);
                                        return;
                                    }
                                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaTask(viewModel, null, 13));
                                    return;
                                }
                                // New records take the driver's vehicle and a record id of -1,
                                // then task 12 runs.
                                state.ifta.setVehicleId(state.driver.getVehicleId());
                                state.ifta.setRecordId(-1L);
                                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaTask(viewModel, null, 12));
                                return;
                            }
                            IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.fuel_type_cannot_be_empty, 2);
                        }
                    } else {
                        IftaFormViewModel.showError(viewModel, null, com.jalvomex.eld.R.string.an_image_of_receipt_is_required, 2);
                    }
                }
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IftaTask(viewModel, null, 8));
                return;
            }
        }
    }
}
