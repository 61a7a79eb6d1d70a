/*
 * Bridges app-local broadcasts into typed events. While the owning lifecycle is started, the
 * receiver is registered with LocalBroadcastManager for five actions. onReceive reads each
 * action's extras, builds the matching event object and hands it to dispatch, which launches a
 * coroutine on the main dispatcher. Registration is driven only by the lifecycle callbacks, so a
 * newly built instance receives nothing until ON_START. The static eventChannel is one object
 * shared by every instance.
 */
package eld.jalvomex.services.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Parcelable;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser;
import eld.jalvomex.database.entity.LoadBoard;

import unnamed.AppContainer;
import unnamed.BluetoothStateEvent;
import unnamed.BroadcastEvent;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;
import unnamed.DispatchEventAction;
import unnamed.FirebaseMessageDeleteEvent;
import unnamed.FirebaseMessageEvent;
import unnamed.NewInSessionEvent;
import unnamed.BroadcastNewLoad;
import unnamed.PushNotification;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MainBroadcastReceiver<T extends Context & LifecycleOwner> extends BroadcastReceiver
        implements DefaultLifecycleObserver {
    /**
     * Capacity 0 with BufferOverflow.SUSPEND makes a rendezvous channel: nothing is buffered, and
     * a send suspends until a receiver takes the element.
     */
    public static final Channel eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    /**
     * Holds the application context rather than the lifecycle owner itself; onStart and onStop
     * both use it, so the same LocalBroadcastManager instance registers and unregisters this
     * receiver.
     */
    public final Context appContext;

    /**
     * Accepts any object that is both a Context and a LifecycleOwner, such as an activity, and
     * subscribes to its lifecycle; the receiver stays unregistered until the owner reaches
     * ON_START.
     */
    public MainBroadcastReceiver(T context) {
        this.appContext = context.getApplicationContext();
        context.getLifecycle().addObserver(this);
    }

    // Handles the event on a newly launched coroutine.
    public static void dispatch(BroadcastEvent event) {
        // dispatch returns at once and the DispatchEventAction runs later on the main dispatcher,
        // so onReceive never waits for an event to be handled.
        BuildersKt.launch(AppContainer.wrapWithScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new DispatchEventAction(event, null, 7));
    }

    @Override
    public void onCreate(LifecycleOwner lifecycleProvider) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStart(LifecycleOwner lifecycleProvider) {
        // Runs on every ON_START and is paired with the unregistration in onStop, so broadcasts
        // sent while the owner is stopped are not delivered here.
        LocalBroadcastManager localBroadcasts = LocalBroadcastManager.getInstance(this.appContext);
        IntentFilter intentFilter = new IntentFilter();
        // Each action string must match its sender's exactly, spelling included, and must also
        // have a case in onReceive's switch.
        intentFilter.addAction("receive_new_load");
        intentFilter.addAction("request-broadcast-bluetooth-sate");
        intentFilter.addAction("firebase-message");
        intentFilter.addAction("firebase-message-delete");
        intentFilter.addAction("new_in_session");
        localBroadcasts.registerReceiver(this, intentFilter);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onResume(LifecycleOwner lifecycleProvider) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onPause(LifecycleOwner lifecycleProvider) {
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onStop(LifecycleOwner lifecycleProvider) {
        // Undoes the onStart registration; none of the five actions reaches onReceive again until
        // the next ON_START.
        LocalBroadcastManager.getInstance(this.appContext).unregisterReceiver(this);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public void onDestroy(LifecycleOwner lifecycleProvider) {
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() != null) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            // Each case builds one event and calls dispatch. Any other action returns without
            // dispatching, and so does any case whose required extra is missing.
            switch (action) {
                case "request-broadcast-bluetooth-sate":
                    // If the intent carries no state extra, the fallback 3 is forwarded unchanged.
                    dispatch(new BluetoothStateEvent(intent.getIntExtra("android.bluetooth.adapter.extra.STATE", 3)));
                    return;
                case "receive_new_load": {
                    MessageAdviser messageAdviser;
                    // From API 33 the extras are read through the typed getter; older versions use
                    // the deprecated untyped getter and drop values of the wrong type.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        messageAdviser = (MessageAdviser) intent.getParcelableExtra("load_message_type", MessageAdviser.class);
                    } else {
                        Parcelable extra = intent.getParcelableExtra("load_message_type");
                        messageAdviser = extra instanceof MessageAdviser ? (MessageAdviser) extra : null;
                    }
                    LoadBoard loadBoard;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        loadBoard = (LoadBoard) intent.getParcelableExtra("load_item", LoadBoard.class);
                    } else {
                        Parcelable extra = intent.getParcelableExtra("load_item");
                        loadBoard = extra instanceof LoadBoard ? (LoadBoard) extra : null;
                    }
                    // Unlike the other cases, a new-load event is dispatched even when either
                    // extra or both are missing or of another type, so BroadcastNewLoad may
                    // receive nulls.
                    dispatch(new BroadcastNewLoad(messageAdviser, loadBoard));
                    return;
                }
                case "firebase-message": {
                    Object parcelableExtra;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelableExtra = intent.getParcelableExtra("push_for_driver", PushNotification.class);
                    } else {
                        parcelableExtra = intent.getParcelableExtra("push_for_driver");
                        if (!(parcelableExtra instanceof PushNotification)) {
                            parcelableExtra = null;
                        }
                    }
                    // The cast cannot fail, because the value is either null or already checked to
                    // be a PushNotification; a missing push ends the case with no event.
                    PushNotification pushNotification = (PushNotification) parcelableExtra;
                    if (pushNotification != null) {
                        dispatch(new FirebaseMessageEvent(pushNotification));
                        return;
                    }
                    return;
                }
                case "firebase-message-delete": {
                    Long sessionId;
                    // Bundle.getLong yields 0 when the key is absent. sessionId is therefore null
                    // only when the whole bundle is missing, and a bundle without sessionId
                    // dispatches a delete for id 0.
                    BaseBundle bundleExtra = intent.getBundleExtra("activity-form-key-data");
                    if (bundleExtra != null) {
                        sessionId = Long.valueOf(bundleExtra.getLong("sessionId"));
                    } else {
                        sessionId = null;
                    }
                    if (sessionId != null) {
                        dispatch(new FirebaseMessageDeleteEvent(sessionId.longValue()));
                        return;
                    }
                    return;
                }
                case "new_in_session": {
                    Object parcelableExtra;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        parcelableExtra = intent.getParcelableExtra("push_for_driver", PushNotification.class);
                    } else {
                        parcelableExtra = intent.getParcelableExtra("push_for_driver");
                        if (!(parcelableExtra instanceof PushNotification)) {
                            parcelableExtra = null;
                        }
                    }
                    PushNotification pushForDriver = (PushNotification) parcelableExtra;
                    Long sessionId;
                    // Both the push and its sessionId must be present; a push whose sessionId is
                    // null is dropped without an event.
                    if (pushForDriver != null && (sessionId = pushForDriver.sessionId) != null) {
                        dispatch(new NewInSessionEvent(pushForDriver, sessionId));
                        return;
                    }
                    return;
                }
                default:
                    return;
            }
        }
    }
}
