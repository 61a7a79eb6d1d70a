package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import eld.jalvomex.activityforms.loadbord.LoadBordActivity;
import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser;

import kotlin.jvm.internal.Intrinsics;

/**
 * Types 1, 4, 6 and 9 of BroadcastDispatchReceiver, moved out of the merged class with their
 * lines unchanged: no code in the program registers these types (the app builds types 0, 5, 7, 8,
 * 10, 11 and 12), and they use classes and members no class here holds (StateEventSink,
 * NetworkMonitorBase). Kept as a repeat, out of the build.
 */
final class BroadcastDispatchReceiverUnreached extends BroadcastReceiver {
   public final int receiverType;
   public final Object owner;

   BroadcastDispatchReceiverUnreached(int receiverType, Object owner) {
      this.receiverType = receiverType;
      this.owner = owner;
   }

   @Override
   public final void onReceive(Context context, Intent intent) {
      switch(this.receiverType) {
         case 1:
            ((Refreshable)this.owner).refresh();
            break;
         case 4:
            // The action is checked because this registration may also deliver other intents. Only
            // state 12 counts as on; turning on and turning off both emit false.
            if (intent.getAction() != null && intent.getAction().equals("android.bluetooth.adapter.action.STATE_CHANGED")) {
               int stateIsOn = intent.getIntExtra("android.bluetooth.adapter.extra.STATE", Integer.MIN_VALUE);
               StateEventSink bluetoothCallback = (StateEventSink)this.owner;
               LoadingState btStateChange = new LoadingState(stateIsOn == 12);
               bluetoothCallback.emit(btStateChange);
            }
            break;
         case 6:
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(intent, "intent");
            NetworkMonitorBase networkMonitor = (NetworkMonitorBase)this.owner;
            networkMonitor.handleIntent(intent);
            break;
         case 9:
            if (intent.getExtras() != null) {
               LoadingState gpsChange = new LoadingState(LocationTracker.isGpsEnabled(context));
               ((StateEventSink)this.owner).emit(gpsChange);
            }
            break;
      }
   }
}
