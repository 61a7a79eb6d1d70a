/*
 * Receives location-callback binder calls for one current-location request and completes that
 * request's task. onTransact treats code 1 as a location result, 2 as an availability update and 3
 * as a cancellation; other codes return false, marking the call unhandled. A result completes the
 * session request's task with the last location in the list, then passes the request to the
 * location client through a RequestListener. A cancellation completes the task with null.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.util.List;

public final class LocationCallbackStub extends BinderBase implements ServiceInterface {
   public static final int DEFAULT_FLAGS = 0;
   public final SessionHolder holder;

   public LocationCallbackStub(SessionHolder holder) {
      super("com.google.android.gms.location.ILocationCallback", 3);
      this.holder = holder;
   }

   @Override
   public final boolean onTransact(Parcel msg, int type) {
      SessionHolder holder = this.holder;
      if (type != 1) {
         if (type != 2) {
            if (type != 3) {
               return false;
            }
            notifyCancelled();
            return true;
         }
         LocationAvailability availability = (LocationAvailability) ParcelHelper.readParcelable(msg, LocationAvailability.CREATOR);
         // Availability is read and the parcel is checked for leftover data, but no state changes
         // for it.
         ParcelHelper.enforceFullyRead(msg);
      } else {
         LocationResult result = (LocationResult) ParcelHelper.readParcelable(msg, LocationResult.CREATOR);
         ParcelHelper.enforceFullyRead(msg);
         LocationSession session = (LocationSession) holder.session;
         GetFlowCallOptions callback = new GetFlowCallOptions(17, result);
         CurrentLocationRequest request = (CurrentLocationRequest) session.request;
         if (request != null) {
            LocationResult delivered = (LocationResult) callback.value;
            TaskSource resultSource = (TaskSource) request.result;
            List locations = delivered.Q;
            int size = locations.size();
            Location location;
            // Takes the last entry of the list, for example index 2 of three locations; an empty
            // result completes the task with null rather than failing.
            if (size == 0) {
               location = null;
            } else {
               size--;
               location = (Location) locations.get(size);
            }
            resultSource.setResult(location);
            try {
               if (false) {
                  throw (RemoteException) null;
               }
               LocationClient client = (LocationClient) request.client;
               ArgumentChecks.checkNotEmpty("GetCurrentLocation", "Listener type must not be empty");
               client.requestLocation(new RequestListener(request), false, new TaskSource());
            } catch (RemoteException e) {
               // remote failures are ignored
            }
            return true;
         }
      }
      return true;
   }

   public final void notifyCancelled() {
      LocationSession session = (LocationSession) this.holder.session;
      StubReference reference = new StubReference(10, this);
      // Without an active request, the cancellation has nothing to complete.
      if ((CurrentLocationRequest) session.request == null) {
         return;
      }
      ((TaskSource) ((LocationCallbackStub) reference.stub).holder.resultSource).setResult(null);
   }
}
