package unnamed;

import androidx.lifecycle.Observer;

import com.jalvomex.eld.R;

/**
 * Observers of the data-transfer screen; kind tells what is observed. Kinds 0 and 2: the events
 * sync and the data transfer state. Kind 1: the driver's upload queue. Kind 3: a dialog asked for
 * by tag. Kind 4: the state of a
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
            case 0:
            case 2: {
                // The events sync (kind 0) and the data transfer (kind 2): loading shows the
                // progress dialog, an error replaces it with the message, success closes it.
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
                        return;
                    default:
                        return;
                }
            }
            case 1: {
                // The upload queue: a UiState of (pending, count) for the active driver; anything
                // but a success counts as nothing queued.
                UiState state = (UiState) value;
                int queued = 0;
                if (state != null && state.status == ResourceStatus.SUCCESS && state.data instanceof android.util.Pair) {
                    android.util.Pair pair = (android.util.Pair) state.data;
                    if (Boolean.TRUE.equals(pair.first) && pair.second instanceof Integer) {
                        queued = (Integer) pair.second;
                    }
                }
                fragment.queuedEvents = queued;
                return;
            }
            case 3: {
                // A dialog asked for by tag; it is shown once and the request cleared, the dialog
                // itself then survives recreation. Its answer comes back to onMessageReceived.
                String tag = (String) value;
                if (tag == null || !fragment.isAdded()) {
                    return;
                }
                fragment.getSharedViewModel().dialogRequest.setValue(null);
                fragment.showConfirmationDialog(true, false, tag, fragment.getString(R.string.warning),
                        fragment.getString(R.string.data_transfer_wait_queue_upload), fragment.getString(R.string.no),
                        fragment.getString(R.string.yes), "decline", "approve");
                return;
            }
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
