/*
 * Broadcast receiver whose mode, fixed at construction, picks the broadcast it handles and the
 * ServiceReminder LiveData it updates. Mode 0 handles Bluetooth adapter state changes. Mode 1
 * refreshes network availability when a broadcast carries extras. Any other mode handles local
 * update states: it posts success or an error to pendingResult, or shows a progress message.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.reminder.ServiceReminder;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderReceiver extends BroadcastReceiver {

    public final ServiceReminder reminder;
    public final int mode;

    public ReminderReceiver(ServiceReminder reminder, int mode) {
        this.mode = mode;
        this.reminder = reminder;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode){
            case 0:
                if(intent.getAction() != null && intent.getAction().equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
                    int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    // Any state other than STATE_ON, including turning on, turning off and the
                    // ERROR default, sets bluetoothState to true.
                    if(state != BluetoothAdapter.STATE_ON) {
                        reminder.bluetoothState.setValue(true);
                    }
                }
                break;
            case 1:
                // Broadcasts with no extras are ignored. Otherwise availability is read fresh
                // through the context, not from the intent.
                if (intent.getExtras() != null) {
                    reminder.connectivityState.setValue(new LoadingState(DeviceUtils.isNetworkAvailable(context)));
                }
                break;
            default:
                // A null intent, or one without the local_update_state extra, is ignored.
                if (intent == null || !intent.hasExtra("local_update_state")) {
                    break;
                }
                // valueOf throws IllegalArgumentException for a name that is not a constant, and
                // NullPointerException if the extra exists but is null.
                LocalUpdateState state = LocalUpdateState.valueOf(intent.getStringExtra("local_update_state"));
                switch (state) {
                    case NEW_VERSION_AVAILABLE:
                        if (intent.hasExtra("error message")) {
                            String filePath = intent.getStringExtra("error message");
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(filePath, "filePath");
                        }
                        // Success carries no data.
                        reminder.pendingResult.setValue(UiState.successWith(null));
                        break;
                    case NEW_VERSION_NOT_AVAILABLE:
                        // The error text is the error message extra; getStringExtra gives null if
                        // that extra is absent.
                        reminder.pendingResult.setValue(UiState.error(null, intent.getStringExtra("error message")));
                        break;
                    case NEW_VERSION_GETTING:
                        // This only shows the wait_loading_apk message and leaves pendingResult
                        // unchanged.
                        reminder.showProgress(reminder.getString(R.string.wait_loading_apk), false, false);
                        break;
                }
                break;
        }
    }
}
