/*
 * Routes broadcasts to one of five behaviours chosen by receiverType, casting owner to whatever
 * that branch needs. Type 0 reacts to chat broadcasts in the host activity. Type 5 updates a
 * location dialog on Bluetooth adapter changes. Type 7 handles logout-cancel and Bluetooth-release
 * actions in the core service. Type 8 asks for server time when a network connects and rewrites a
 * time dialog's text. Type 11 stores a new load message on the load board, and any other type
 * ignores every broadcast.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.activityforms.loadbord.LoadBordActivity;
import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser;
import eld.jalvomex.services.CoreService;


import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastDispatchReceiver extends BroadcastReceiver {
   /**
    * Selects the onReceive branch; only 0, 5, 7, 8 and 11 do anything.
    */
   public final int receiverType;
   /**
    * Cast per branch: HostActivity for 0, AutoSizeHelper for 5, CoreService for 7,
    * ChangeTimeDialog for 8 and LoadBordActivity for 11. A mismatched owner fails with
    * ClassCastException on the first matching broadcast.
    */
   public final Object owner;

   public BroadcastDispatchReceiver(int receiverType, Object owner) {
      this.receiverType = receiverType;
      this.owner = owner;
   }

   /**
    * Fixes the type at 5, whose branch reads the helper's value as a LocationDialogFragment.
    */
   public BroadcastDispatchReceiver(AutoSizeHelper autoSizeHelper) {
      this.receiverType = 5;
      this.owner = autoSizeHelper;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch(this.receiverType) {
         case 0:
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            HostActivity hostActivity = (HostActivity)this.owner;
            // The fragment is found by the activity's stored tag. When it is a chat list, a
            // firebase-message broadcast calls sendMessage on its supportEditText with false and
            // stops the swipe refresh indicator.
            BaseViewModelFragment currentFragment = hostActivity.findFragmentByTag(hostActivity.currentFragmentTag);
            if (currentFragment instanceof ChatListFragment) {
               ChatListFragment fragmentChatList = (ChatListFragment) currentFragment;
               if ("firebase-message".equals(intent.getAction())) {
                  fragmentChatList.sendMessage(fragmentChatList.supportEditText, false);
                  fragmentChatList.swipeRefreshLayout.setRefreshing(false);
               }
            }
            // This check uses the view model's current fragment rather than the tag lookup above,
            // so the support dialog appears only when that fragment is not a chat list.
            if ("firebase-message".equals(intent.getAction()) && !(hostActivity.getFormsViewModel().currentFragment.get() instanceof ChatListFragment)) {
               AlertDialogFactory supportDialog = AlertDialogFactory.newInstance(false, "dialog_name_support_message", hostActivity.getString(R.string.new_message_from_contactSupport), hostActivity.getString(R.string.open_chat), hostActivity.getString(R.string.no), hostActivity.getString(R.string.yes), "No", "Yes", null);
               supportDialog.show(hostActivity.getSupportFragmentManager(), "DIALOG_TAG_SUPPORT_DIALOG");
            } else if ("new_in_session".equals(intent.getAction())) {
               BaseBundle extras = intent.getExtras();
               if (extras != null) {
                  String sessionId = extras.getString("broadcast_session_id");
                  // Session ids are compared as strings. With selectedMessageId 42, a session "42"
                  // shows no dialog, while "43" is stored on the view model and raises the chat
                  // dialog.
                  if (sessionId != null && !String.valueOf(ChatSessionManager.selectedMessageId).equals(sessionId)) {
                     hostActivity.getFormsViewModel().chatId = sessionId;
                     AlertDialogFactory.newInstance(false, "dialog_name_chat_message", hostActivity.getString(R.string.new_message), hostActivity.getString(R.string.open_chat), hostActivity.getString(R.string.no), hostActivity.getString(R.string.yes), "No", "Yes", null).show(hostActivity.getSupportFragmentManager(), "DIALOG_TAG_CHAT_DIALOG");
                  }
               }
            }
            break;
         case 5:
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            // Only an adapter state-change broadcast whose state extra is 12 continues. A missing
            // extra reads as Integer.MIN_VALUE and is ignored.
            if (Intrinsics.areEqual(intent.getAction(), "android.bluetooth.adapter.action.STATE_CHANGED") && intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE) == 12) {
               LocationDialogFragment dialogFragment = (LocationDialogFragment)((AutoSizeHelper)this.owner).value;
               if (BluetoothUtils.getBluetoothState() != LocationServiceState.ON) {
                  dialogFragment.updateBluetoothState("off");
               } else {
                  dialogFragment.updateBluetoothState("on");
               }

               // Bluetooth must be on in both alternatives. connectionType 1 needs nothing more,
               // and any other type also needs GPS enabled. In every case autoCallback must be set
               // and the dialog not paused; for example, type 2 with Bluetooth on and GPS off
               // keeps the dialog open.
               if (dialogFragment.autoCallback && (dialogFragment.connectionType == 1 && BluetoothUtils.getBluetoothState() == LocationServiceState.ON || BluetoothUtils.getBluetoothState() == LocationServiceState.ON && LocationTracker.isGpsEnabled(dialogFragment.requireActivity())) && !dialogFragment.paused) {
                  DialogAnswerListener locationDialogCallback = dialogFragment.listener;
                  if (locationDialogCallback != null) {
                     // The listener receives the dialog's tag and true before the dialog dismisses
                     // itself.
                     locationDialogCallback.onDialogAction(dialogFragment.getTag(), true);
                  }

                  dialogFragment.dismiss();
               }
            }
            break;
         case 7:
            if (intent != null && intent.getAction() != null) {
               // Lowercasing makes the match case-insensitive, so an action spelled
               // Broadcast-Cancel-Logout still reaches the first case.
               String action = intent.getAction().toLowerCase();
               switch(action) {
                  case "broadcast-cancel-logout":
                     BaseBundle bundle = intent.getExtras();
                     if (bundle != null && bundle.containsKey("userForLogout")) {
                        TripEventController controller = ((CoreService)this.owner).bluetoothService;
                        String userForLogout = bundle.getString("userForLogout");
                        EldTrackerObserver scheduler = controller.engine;
                        // The user's ELD-connected flag is cleared (LogoutTask kind 0) on a fresh
                        // single-thread executor, off the main thread.
                        ExecutorService logoutExecutor = Executors.newSingleThreadExecutor();
                        logoutExecutor.submit(new LogoutTask(0, scheduler, userForLogout));
                        // shutdown lets the submitted task finish and then ends the executor's
                        // thread, so each broadcast's executor goes away after its one task.
                        logoutExecutor.shutdown();
                     }
                     break;
                  case "resume-counter-without-service-bind":
                     ((CoreService)this.owner).releaseBluetooth();
                     break;
               }
            }
            break;
         case 8:
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            String networkAction = intent.getAction();
            // Logs every broadcast, including those whose action is null.
            LogTree logger = AppLogger.tree;
            logger.tag("ChangeTimeDevice");
            logger.debug("CheckCorrectDeviceTimeReceiver onReceive, action: " + networkAction);
            if (networkAction != null) {
               ChangeTimeDialog dialog = (ChangeTimeDialog)this.owner;
               if (networkAction.equals("android.net.conn.CONNECTIVITY_CHANGE") || networkAction.equals("android.net.wifi.STATE_CHANGE")) {
                  // Stays true unless the network is confirmed connected, and the dialog text is
                  // built from it either way.
                  boolean flagDisableRequest = true;
                  Bundle extras = intent.getExtras();
                  NetworkInfo networkInfo = null;
                  if (extras != null) {
                     // From API 33 the typed getParcelable is used. Older releases use the untyped
                     // call and drop any value that is not a NetworkInfo.
                     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        networkInfo = extras.getParcelable("networkInfo", NetworkInfo.class);
                     } else {
                        Parcelable parcelable = extras.getParcelable("networkInfo");
                        networkInfo = (NetworkInfo)(parcelable instanceof NetworkInfo ? parcelable : null);
                     }
                  }

                  // The broadcast's NetworkInfo must say CONNECTED and DeviceUtils must also
                  // report the network available before server time is requested.
                  if (networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED && DeviceUtils.isNetworkAvailable(context.getApplicationContext())) {
                     ClockSync.requestServerTime(new TaskHandler(17, dialog));
                     flagDisableRequest = false;
                  }

                  MultiLayoutBinding binding = dialog.binding;
                  if (binding != null) {
                     ((AppCompatTextView)binding.secondaryView).setText(dialog.buildMessage(flagDisableRequest));
                  } else {
                     // An unset binding fails the same way as an uninitialized Kotlin lateinit
                     // property.
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
               }
            }
            break;
         case 11:
            // The load board's new-load broadcast (LoadBoardNotifier.broadcastNewLoad): the screen
            // keeps the message of the last new load.
            if ("receive_new_load".equals(intent.getAction()) && intent.hasExtra("load_message_type")) {
               // The cast expects a MessageAdviser; any other parcelable here throws
               // ClassCastException.
               MessageAdviser message = (MessageAdviser)intent.getParcelableExtra("load_message_type");
               ((LoadBordActivity)this.owner).loadBoardViewModel.loadState.messageAdviser = message;
            }
            break;
      }

   }
}
