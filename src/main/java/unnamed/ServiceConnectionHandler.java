/*
 * Completes a binder service connection for client. onPostInit passes the event to the client's e0
 * listener when one is set. isServiceConnected requires the binder's interface descriptor to equal
 * client.r() and turns the binder into an interface with client.n. It succeeds if a.x accepts that
 * interface with either argument pair. On success i0 is cleared and the d0 callback's
 * onServiceReady runs.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public final class ServiceConnectionHandler extends ServiceConnectionBase {
   public final com.google.android.gms.common.internal.a client;
   public final IBinder binder;

   public ServiceConnectionHandler(com.google.android.gms.common.internal.a client, int code, IBinder binder, Bundle bundle) {
      super(client, code, bundle);
      this.client = client;
      this.binder = binder;
   }

   @Override
   public final void onPostInit(InitEvent event) {
      com.google.android.gms.common.internal.a client = this.client;
      ListenerWrapper listener = client.e0;
      if (listener != null) {
         ((ResultCallback)listener.callback).onEvent(event);
      }

      System.currentTimeMillis();
   }

   @Override
   public final boolean isServiceConnected() {
      IBinder binder = this.binder;
      String descriptor;
      try {
         ColorUtils.requireNonNull(binder);
         descriptor = binder.getInterfaceDescriptor();
      } catch (RemoteException e) {
         return false;
      }

      com.google.android.gms.common.internal.a client = this.client;
      if (client.r().equals(descriptor)) {
         IInterface service = client.n(binder);
         // The second x call runs only when the first returns false.
         if (service != null && (com.google.android.gms.common.internal.a.x(client, 2, 4, service)
               || com.google.android.gms.common.internal.a.x(client, 3, 4, service))) {
            client.i0 = null;
            MultiRoleDelegate delegate = client.d0;
            if (delegate != null) {
               ((ActionCallback)delegate.callback).onServiceReady();
            }

            return true;
         }
      }

      return false;
   }
}
