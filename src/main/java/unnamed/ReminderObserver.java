package unnamed;

import androidx.lifecycle.Observer;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.reminder.ServiceReminder;

/**
 * The reminder screen's (ServiceReminder) observers, picked by kind: 0 the outcome of the view
 * model's reload, 1 the connectivity state, 2 the Bluetooth adapter state, 3 the forced-update
 * countdown, 4 the box-update request (AppSettings.firmwareUpdateEvent).
 */
public final class ReminderObserver implements Observer {
    public final ServiceReminder reminder;
    public final int kind;

    public ReminderObserver(ServiceReminder reminder, int kind) {
        this.reminder = reminder;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                UiState state = (UiState) value;
                if (state == null) {
                    return;
                }
                if (state.status == ResourceStatus.LOADING) {
                    reminder.showProgress(reminder.getString(R.string.loading), false, false);
                } else if (state.status == ResourceStatus.SUCCESS) {
                    // The server answered: the reminder has done its part and closes.
                    reminder.dismissDialogByTag("DialogProgress");
                    reminder.finish();
                } else if (state.status == ResourceStatus.ERROR) {
                    reminder.dismissDialogByTag("DialogProgress");
                    reminder.showErrorDialog(state.getMessage(reminder));
                }
                return;
            }
            case 1: {
                // The receiver posts whether a network can reach the internet; an update needs
                // one, so "update now" follows it until an update has been asked for.
                LoadingState state = (LoadingState) value;
                if (state != null && reminder.updateNowButton != null && !reminder.updateCallLocked) {
                    reminder.updateNowButton.setEnabled(state.loading);
                }
                return;
            }
            case 2: {
                // True once the Bluetooth adapter is no longer on: the tracker link is gone, which
                // ends a box update.
                if (Boolean.TRUE.equals(value)) {
                    reminder.connectionLost = true;
                    if (reminder.reminderAdapter != null && reminder.reminderAdapter.mode == 6) {
                        reminder.reminderAdapter.setProgressVisibility(8);
                        reminder.showMessageWithOptions(reminder.getString(R.string.error),
                                reminder.getString(R.string.box_update_connection_lost),
                                "message-dialog-name-error", false);
                    }
                }
                return;
            }
            case 3: {
                Integer seconds = (Integer) value;
                if (seconds == null || reminder.updateNowButton == null) {
                    return;
                }
                if (seconds > 0) {
                    reminder.updateNowButton.setText(reminder.getString(R.string.update_now).toUpperCase() + " (" + seconds + ")");
                } else if (!reminder.updateCallLocked) {
                    // The countdown of a forced update ran out: the update starts by itself.
                    reminder.startFirmwareUpdate();
                }
                return;
            }
            default: {
                // A new box-update request while the box reminder is open refreshes its views.
                if (Boolean.TRUE.equals(value) && reminder.reminderAdapter != null) {
                    reminder.reminderAdapter.updateViews();
                }
                return;
            }
        }
    }
}
