package unnamed;

import androidx.lifecycle.Observer;

import com.jalvomex.eld.R;

/**
 * Observers of the data-transfer screen; kind tells what is observed. Kind 4: the state of a
 * report being sent (UiState of a ReportConfig): loading shows the progress dialog, an error
 * replaces it with the error message, success with the "sent" message under the tag
 * "dialog-data-transfer-successfully-sent" (whose answer ends HostActivity).
 */
public final class FragmentObserver implements Observer {
    public final DataTransferFragment fragment;
    public final int kind;

    public FragmentObserver(DataTransferFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 4: {
                UiState state = (UiState) value;
                if (state == null || !fragment.isAdded()) {
                    return;
                }
                switch (state.status) {
                    case LOADING:
                        fragment.showProgress(state.getMessage(fragment.requireContext()), false, true);
                        return;
                    case ERROR:
                        fragment.dismissDialog("DialogProgress");
                        fragment.showMessage(fragment.getString(R.string.error), state.getMessage(fragment.requireContext()), false);
                        return;
                    case SUCCESS:
                        fragment.dismissDialog("DialogProgress");
                        fragment.showDialogMessage(fragment.getParentFragmentManager(), "dialog-data-transfer-successfully-sent",
                                fragment.getString(R.string.success), fragment.getString(R.string.data_transfer_successfully_sent));
                        return;
                    default:
                        return;
                }
            }
            default:
                throw new IllegalStateException("No observer of kind " + kind);
        }
    }
}
