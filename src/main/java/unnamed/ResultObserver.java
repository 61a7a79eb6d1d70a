/*
 * Observer that turns each UiState into dialog, snackbar and logging steps on its screen, and
 * ignores a null value. When the activity is set, the signature handler runs; otherwise kind 0 and
 * every other kind follow one pattern. LOADING shows a progress dialog, and SUCCESS dismisses the
 * "DialogProgress" dialog and shows a result dialog. ERROR dismisses it, shows a snackbar, logs
 * the message and resets a view-model LiveData to inactive. Other statuses do nothing.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Observer;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.driversignature.DriverSignatureActivity;
import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * Observer of form results; kind 0 follows the add result and any other kind follows the edit
 * result. Built with the driver-signature screen (kind 1), it follows that screen's upload of the
 * signature instead.
 */
public final class ResultObserver implements Observer {
    /**
     * Exactly one of fragment and activity is non-null, depending on which constructor was used.
     */
    public final int kind;
    public final FormFragment fragment;
    public final DriverSignatureActivity activity;

    public ResultObserver(FormFragment formFragment, int kind) {
        this.kind = kind;
        this.fragment = formFragment;
        this.activity = null;
    }

    public ResultObserver(int kind, DriverSignatureActivity activity) {
        this.kind = kind;
        this.fragment = null;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        FormFragment formFragment = this.fragment;
        UiState uiState = (UiState) obj;
        // Checked before kind, so the kind given with the activity does not change the routing.
        if (this.activity != null) {
            onSignatureResult(this.activity, uiState);
            return;
        }
        switch (kind) {
            case 0:
                if (uiState != null) {
                    ResourceStatus resourceStatus = uiState.status;
                    if (ResourceStatus.SUCCESS.equals(resourceStatus)) {
                        formFragment.dismissDialog(formFragment.getChildFragmentManager(), "DialogProgress");
                        // The success dialog goes on the parent fragment manager, while the
                        // progress dialog is dismissed from the child manager;
                        // "message-dialog-name-success" serves as both the dialog name and its
                        // tag.
                        DialogFactory.createMessageDialog(formFragment.getString(com.jalvomex.eld.R.string.success), formFragment.getString(com.jalvomex.eld.R.string.successfully_added), "message-dialog-name-success", true).show(formFragment.getParentFragmentManager(), "message-dialog-name-success");
                        return;
                    } else if (ResourceStatus.LOADING.equals(resourceStatus)) {
                        formFragment.showProgressDialog(true, true, formFragment.getChildFragmentManager(), formFragment.getString(com.jalvomex.eld.R.string.loading));
                        return;
                    } else if (ResourceStatus.ERROR.equals(resourceStatus)) {
                        // The add path resolves the message through the context, while the edit
                        // path below reads the raw message field.
                        String message = uiState.getMessage(formFragment.requireContext());
                        formFragment.dismissDialog(formFragment.getChildFragmentManager(), "DialogProgress");
                        SnackbarUtils.showMessage(formFragment.requireView(), message);
                        AppLogger.logException(new Exception(message));
                        // This observer ignores an inactive value, so the same error is not
                        // handled again.
                        formFragment.driverViewModel.locationResult.setValue(UiState.inactive());
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                if (uiState != null) {
                    String str = uiState.message;
                    ResourceStatus resourceStatus2 = uiState.status;
                    if (ResourceStatus.SUCCESS.equals(resourceStatus2)) {
                        formFragment.dismissDialog(formFragment.getChildFragmentManager(), "DialogProgress");
                        // The confirmation dialog uses the tag "message-dialog-name-fin-edit",
                        // with localized no and yes labels and the literal "No" and "Yes" passed
                        // alongside.
                        formFragment.showConfirmationDialog(true, true, "message-dialog-name-fin-edit", formFragment.getString(com.jalvomex.eld.R.string.changes_saved), formFragment.getString(com.jalvomex.eld.R.string.msg_fin_edit_driver), formFragment.getString(com.jalvomex.eld.R.string.no), formFragment.getString(com.jalvomex.eld.R.string.yes), "No", "Yes");
                        return;
                    } else if (ResourceStatus.LOADING.equals(resourceStatus2)) {
                        formFragment.showProgressDialog(true, true, formFragment.getChildFragmentManager(), formFragment.getString(com.jalvomex.eld.R.string.loading));
                        return;
                    } else if (ResourceStatus.ERROR.equals(resourceStatus2)) {
                        formFragment.dismissDialog(formFragment.getChildFragmentManager(), "DialogProgress");
                        // The message may be null; it is shown and logged as it is.
                        SnackbarUtils.showMessage(formFragment.requireView(), str);
                        AppLogger.logException(new Exception(str));
                        // Same reset as the add path, applied to the update result so the edit
                        // error is shown once.
                        formFragment.driverViewModel.stateResult.setValue(UiState.inactive());
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }

    /**
     * The signature upload's result on the driver-signature screen, handled as the signature
     * fragment handles it (LambdaAdapter kind 13): loading shows the progress dialog; success marks
     * the driver's signature as stored, saves the driver and closes the screen; an error is shown
     * and logged.
     * Success and error go back to inactive, so one result is handled once.
     */
    private static void onSignatureResult(DriverSignatureActivity activity, UiState result) {
        if (result == null) {
            return;
        }
        ResourceStatus status = result.status;
        // An inactive value, including the one this method sets after success or error, only
        // dismisses the progress dialog.
        if (ResourceStatus.INACTIVE == status) {
            activity.dismissDialogByTag("DialogProgress");
        } else if (ResourceStatus.SUCCESS == status) {
            activity.dismissDialogByTag("DialogProgress");
            // Reset before saving and finishing, so the same success is not handled twice.
            activity.viewModel.statusLiveData.setValue(UiState.inactive());
            // The copy is of the screen's driver, whose id the signature was uploaded for.
            SettingsVal.Driver driver = new SettingsVal.Driver(activity.driverSettings);
            driver.markSignatureExist();
            Context context = activity;
            activity.viewModel.saveDriverSettings(context, driver);
            activity.finish();
        } else if (ResourceStatus.LOADING == status) {
            activity.showProgress(activity.getString(R.string.loading), false, true);
        } else if (ResourceStatus.ERROR == status) {
            activity.dismissDialogByTag("DialogProgress");
            // Passes the localized error string twice, the result message, and the cancel string
            // twice, under the tag "DialogOptions".
            activity.showDialogWithOptions("DialogOptions", activity.getString(R.string.error),
                    activity.getString(R.string.error), result.message, null,
                    activity.getString(R.string.cancel), null,
                    activity.getString(R.string.cancel));
            AppLogger.logException(new Exception(result.message));
            activity.viewModel.statusLiveData.setValue(UiState.inactive());
        }
    }
}
