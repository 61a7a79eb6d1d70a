package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.util.Pair;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Takes the app-local broadcasts (MainBroadcastReceiver.eventChannel) for the main view model
 * (kind 25, TaskRunner kind 5) and puts each into the state the main window reads: a new load
 * offer becomes its prompt, push messages go to (or leave) the pending notifications that the
 * menu's new-message icon shows, and a Bluetooth state change is passed on as a driver event.
 */
public final class DispatchingCollector implements FlowCollector {
    public final int kind;
    public final DriverLogViewModel2 viewModel;

    public DispatchingCollector(int kind, DriverLogViewModel2 viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        final PushMenuState pushManager = this.viewModel.pushManager;
        if (value instanceof BroadcastNewLoad) {
            final BroadcastNewLoad newLoad = (BroadcastNewLoad) value;
            this.viewModel.loadBoardPrompt.setValue(new Pair(newLoad.messageAdviser, newLoad.loadBoard));
        } else if (value instanceof FirebaseMessageEvent) {
            // A push without a session is kept under -1, which the main window clears on its own.
            final PushNotification push = ((FirebaseMessageEvent) value).pushNotification;
            if (push != null) {
                pushManager.pending.put(push.sessionId != null ? push.sessionId : -1L, push);
                pushManager.notifyChanged();
            }
        } else if (value instanceof NewInSessionEvent) {
            final NewInSessionEvent event = (NewInSessionEvent) value;
            if (event.sessionId != null) {
                pushManager.pending.put(event.sessionId, event.pushNotification);
                pushManager.notifyChanged();
            }
        } else if (value instanceof FirebaseMessageDeleteEvent) {
            pushManager.pending.remove(((FirebaseMessageDeleteEvent) value).sessionId);
            pushManager.notifyChanged();
        } else if (value instanceof BluetoothStateEvent) {
            this.viewModel.submitDriverEvent(ConnectionType.BLUETOOTH, ((BluetoothStateEvent) value).state == BluetoothAdapter.STATE_ON);
        }
        return Unit.INSTANCE;
    }
}
