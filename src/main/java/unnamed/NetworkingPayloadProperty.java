/*
 * Exposes the payload of a NetworkingLinkVerificationState as a reflected property. One shared
 * instance carries the owner class, name and getter signature, and get casts the state and reads
 * the value through c().
 */
package unnamed;

import com.stripe.android.financialconnections.features.networkinglinkverification.NetworkingLinkVerificationState;

public final class NetworkingPayloadProperty extends ReflectedProperty {
   public static final NetworkingPayloadProperty PAYLOAD = new NetworkingPayloadProperty(NetworkingLinkVerificationState.class, "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0);


   @Override
   public final Object get(Object state) {
      return ((NetworkingLinkVerificationState)state).c();//getPayload()
   }

   public NetworkingPayloadProperty(Class ownerClass, String name, String signature, int flags) {
      super(ownerClass, name, signature, flags);
   }
}
