package unnamed;

import androidx.lifecycle.Observer;

/**
 * Observer of form results; kind 0 follows the add result and any other kind follows the edit
 * result.
 */
public final class ResultObserver implements Observer {
    public final int kind;
    public final FormFragment fragment;

    public ResultObserver(FormFragment formFragment, int kind) {
        this.kind = kind;
        this.fragment = formFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        FormFragment formFragment = this.fragment;
        UiState uiState = (UiState) obj;
        switch (kind) {
            case 0:
                // A null state and unknown statuses are ignored, so existing dialogs stay as they
                // are.
                if (uiState != null) {
                    ResourceStatus resourceStatus = uiState.status;
                    if (ResourceStatus.SUCCESS.equals(resourceStatus)) {
                        DialogFactory.createMessageDialog(formFragment.getString(com.jalvomex.eld.R.string.success), formFragment.getString(com.jalvomex.eld.R.string.successfully_added), "message-dialog-name-success", true).show(formFragment.getParentFragmentManager(), "message-dialog-name-success");
                        return;
                    } else if (ResourceStatus.LOADING.equals(resourceStatus)) {
                        formFragment.showProgressDialog(true, true, formFragment.getChildFragmentManager(), formFragment.getString(com.jalvomex.eld.R.string.loading));
                        return;
                    } else if (ResourceStatus.ERROR.equals(resourceStatus)) {
                        // The message is resolved before the progress dialog closes, since it may
                        // need the fragment's context.
                        String message = uiState.getMessage(formFragment.requireContext());
                        formFragment.dismissDialog(formFragment.getChildFragmentManager(), "DialogProgress");
                        SnackbarUtils.showMessage(formFragment.requireView(), message);
                        AppLogger.logException(new Exception(message));
                        // Resetting to inactive keeps a re-subscribing observer from showing the
                        // same error twice.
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
                        // The trailing "No" and "Yes" are fixed strings, separate from the
                        // localized button labels.
                        formFragment.showConfirmationDialog(true, true, "message-dialog-name-fin-edit", formFragment.getString(com.jalvomex.eld.R.string.changes_saved), formFragment.getString(com.jalvomex.eld.R.string.msg_fin_edit_driver), formFragment.getString(com.jalvomex.eld.R.string.no), formFragment.getString(com.jalvomex.eld.R.string.yes), "No", "Yes");
                        return;
                    } else if (ResourceStatus.LOADING.equals(resourceStatus2)) {
                        formFragment.showProgressDialog(true, true, formFragment.getChildFragmentManager(), formFragment.getString(com.jalvomex.eld.R.string.loading));
                        return;
                    } else if (ResourceStatus.ERROR.equals(resourceStatus2)) {
                        formFragment.dismissDialog(formFragment.getChildFragmentManager(), "DialogProgress");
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
}
