/*
 * Lets one Observer class serve several of the settings fragment's LiveData sources, with kind
 * deciding how each value is cast and applied. Because every value arrives as Object, registering
 * an observer with the wrong kind for its source throws a ClassCastException. Kinds 1 and 3 share
 * one handler: a loading state shows the progress dialog, and any other state closes it and shows
 * a message only for an error. Null states and a missing settings activity are ignored in the
 * dialog cases.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.jalvomex.eld.R;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.screenfragments.settings.RootSettingsFragment;

import java.util.List;

/**
 * The settings screen's (RootSettingsFragment) observers, picked by kind: 0 the records waiting in
 * the send queue, 1 the repository's loading state, 2 the duty status events, 3 the repository's
 * sync state, 4 the view model's sync status, 5 the state of the log upload.
 */
public final class SettingsChangeObserver implements Observer {
    public final RootSettingsFragment fragment;
    /**
     * Must match the source this observer is registered on, because it fixes the cast in
     * onChanged.
     */
    public final int kind;

    public SettingsChangeObserver(RootSettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // The queued records go into the log upload (queue.json) and their count into the
                // "records in queue" summary.
                List list = (List) value;
                fragment.queueList = list;
                if (fragment.recordsInQueuePref != null) {
                    // A null list counts as zero; three queued records show "3".
                    fragment.recordsInQueuePref.setSummary(String.valueOf(list == null ? 0 : list.size()));
                }
                return;
            }
            case 1:
            case 3: {
                UiState state = (UiState) value;
                // Dialogs need the host activity; without it the change is dropped and no progress
                // or error is shown.
                if (state == null || fragment.settingsActivity == null) {
                    return;
                }
                if (state.isLoading()) {
                    fragment.settingsActivity.showProgress(fragment.getString(R.string.loading), false, false);
                } else {
                    // Any state that is not loading, success or error, closes the progress dialog
                    // first; only an error then opens a message.
                    fragment.settingsActivity.dismissDialogByTag("DialogProgress");
                    if (state.isError()) {
                        fragment.settingsActivity.showMessageAfterDismiss(false, fragment.getChildFragmentManager(),
                                fragment.getString(R.string.error), state.getMessage(fragment.requireContext()));
                    }
                }
                return;
            }
            case 2: {
                // The adverse-driving check reads the events and the latest of them.
                List list = (List) value;
                fragment.adverseDrivingList = list;
                // The last element is taken as the current event; a null or empty list sets it to
                // null.
                fragment.currentEvent = list == null || list.isEmpty() ? null : (EldEvent) list.get(list.size() - 1);
                return;
            }
            case 4: {
                // A finished sync posts (in progress, sequences left).
                UiState state = (UiState) value;
                // Only a success whose data is a Pair updates the summary, using its second
                // element; Pair(false, 12) shows "12".
                if (state != null && state.isSuccess() && state.data instanceof kotlin.Pair
                        && fragment.sequencesLeftPref != null) {
                    fragment.sequencesLeftPref.setSummary(String.valueOf(((kotlin.Pair) state.data).getSecond()));
                }
                return;
            }
            default: {
                // Kind 5 and any kind not listed above end up here.
                UploadStatus status = (UploadStatus) value;
                if (status == null || fragment.settingsActivity == null) {
                    return;
                }
                switch (status) {
                    case PROGRESS:
                        fragment.settingsActivity.showProgress(fragment.getString(R.string.loading), false, false);
                        return;
                    case SUCCESS:
                        fragment.settingsActivity.dismissDialogByTag("DialogProgress");
                        fragment.settingsActivity.showMessageAfterDismiss(false, fragment.getChildFragmentManager(),
                                fragment.getString(R.string.success), fragment.getString(R.string.logs_uploaded));
                        return;
                    case FAILURE:
                        fragment.settingsActivity.dismissDialogByTag("DialogProgress");
                        fragment.settingsActivity.showMessageAfterDismiss(false, fragment.getChildFragmentManager(),
                                fragment.getString(R.string.error), fragment.getString(R.string.logs_upload_failed));
                        return;
                    // Any other status leaves the dialogs as they are.
                    default:
                        return;
                }
            }
        }
    }
}
