/*
 * Sets up an address-form controller whose country field offers only the allowed country codes.
 * The public constructor builds one country spec from that set and from the raw value stored under
 * ConfigKeys.COUNTRY, and the private constructor hands that same spec to both the superclass and
 * the element controller.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class CountryCodeElementController extends AddressFormController {
   public final ScrollbarVisibility collectionMode;
   public final SuspendBlockWrapper elementController;

   public CountryCodeElementController(ConfigKeys builderImpl, Map rawValues, BaseFragment args, Set allowedCountryCodes, SameAsShippingElement sameAsShippingElement, Map initialValues, ScrollbarVisibility collectionMode) {
      this(
         builderImpl,
         rawValues,
         args,
         allowedCountryCodes,
         sameAsShippingElement,
         initialValues,
         collectionMode,
         new CountryCodeSpec(new CountryCodeList(allowedCountryCodes, 62), (String) rawValues.get(ConfigKeys.COUNTRY))
      );
   }

   // Takes the country spec built once, so the super constructor and the element controller share it
   private CountryCodeElementController(ConfigKeys builderImpl, Map rawValues, BaseFragment args, Set allowedCountryCodes, SameAsShippingElement sameAsShippingElement, Map initialValues, ScrollbarVisibility collectionMode, CountryCodeSpec countrySpec) {
      super(
         builderImpl,
         args,
         rawValues,
         new AddressFieldDefaults(),
         allowedCountryCodes,
         countrySpec,
         sameAsShippingElement,
         initialValues,
         false,
         768
      );
      // collectionMode is only kept as a field here; the superclass call above does not receive
      // it.
      this.collectionMode = collectionMode;
      SuspendBlockWrapper tx = countrySpec.controller;
      // The element controller wraps the controller held inside that same spec, with this instance
      // as its owner.
      this.elementController = new SuspendBlockWrapper(4, tx, this);
   }
}
