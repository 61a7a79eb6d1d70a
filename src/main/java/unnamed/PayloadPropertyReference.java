/*
 * Property reference for the payload property of InstitutionPickerState: get casts the given state
 * and returns its payload. PAYLOAD is the shared instance, built with the property's name and
 * getter signature.
 */
package unnamed;

import com.stripe.android.financialconnections.features.institutionpicker.InstitutionPickerState;

public final class PayloadPropertyReference extends PropertyReferenceBase {
   public static final PayloadPropertyReference PAYLOAD = new PayloadPropertyReference(InstitutionPickerState.class, "payload", "getPayload()Lcom/airbnb/mvrx/Async;", 0);

   @Override
   public final Object get(Object state) {
      return ((InstitutionPickerState)state).getPayload();
   }

   public PayloadPropertyReference(Class ownerClass, String name, String signature, int flags) {
      super(ownerClass, name, signature, flags);
   }
}
