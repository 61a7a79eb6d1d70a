/*
 * Network work constraint that relies on a flow-based check instead of the synchronous one.
 * isBlocked is true exactly when the work spec carries a required network request. resolve returns
 * a channel flow built from the constraints.
 */
package unnamed;

import android.net.ConnectivityManager;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkConstraintController implements PolicyLookup {
   public final ConnectivityManager connectivityManager;

   public NetworkConstraintController(ConnectivityManager connectivityManager) {
      this.connectivityManager = connectivityManager;
   }

   @Override
   public final boolean isAllowed(WorkSpec workSpec) {
      // Throws for a spec that carries a network request; any other spec returns false, so it is
      // never reported constrained here.
      if (isBlocked(workSpec)) {
         throw new IllegalStateException("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
      }

      return false;
   }

   @Override
   public final ChannelFlow resolve(Constraints constraints) {
      Intrinsics.checkNotNullParameter(constraints, "constraints");
      SuspendDispatchLambda block = new SuspendDispatchLambda(constraints, this, null, 16);
      BufferOverflow overflow = BufferOverflow.SUSPEND;
      ProducerSpec emptyContext = ProducerSpec.INSTANCE;
      // The flow suspends producers when its buffer is full.
      return new ChannelFlow(block, emptyContext, -2, overflow);
   }

   @Override
   public final boolean isBlocked(WorkSpec workSpec) {
      Intrinsics.checkNotNullParameter(workSpec, "workSpec");
      return workSpec.constraints.getRequiredNetworkRequest() != null;
   }
}
