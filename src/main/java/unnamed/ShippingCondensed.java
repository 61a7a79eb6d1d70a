/*
 * Immutable shipping settings holding an optional API key, an optional set of autocomplete
 * countries, a phone number state and a navigation callback, all exposed through the
 * ShippingCondition getters. Country checks are delegated to StringResolver together with this
 * object. equals, hashCode and toString cover all four fields.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ShippingCondensed extends Cleaner implements ShippingCondition {
    public final Set autocompleteCountries;
    public final String googleApiKey;
    public final NavigationHandler onNavigation;
    public final PhoneNumberState phoneNumberState;

    /**
     * googleApiKey and autocompleteCountries may be null, since hashCode guards them, but
     * phoneNumberState and onNavigation are dereferenced without checks.
     */
    public ShippingCondensed(String googleApiKey, Set autocompleteCountries, PhoneNumberState phoneNumberState, NavigationHandler onNavigation) {
        this.googleApiKey = googleApiKey;
        this.autocompleteCountries = autocompleteCountries;
        this.phoneNumberState = phoneNumberState;
        this.onNavigation = onNavigation;
    }

    @Override
    public final PhoneNumberState getPhoneNumberState() {
        return this.phoneNumberState;
    }

    @Override
    public final String getGoogleApiKey() {
        return this.googleApiKey;
    }

    @Override
    public final Function0 getOnNavigation() {
        // The NavigationHandler is returned as a Function0, so callers treat it as a no-argument
        // callback.
        return this.onNavigation;
    }

    @Override
    public final boolean isCountryAllowed(String str, Range3 range) {
        // The decision is made in StringResolver, which receives this condition together with the
        // country and range.
        return StringResolver.isCountryAllowed(this, str, range);
    }

    @Override
    public final Set getAutocompleteCountries() {
        return this.autocompleteCountries;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShippingCondensed)) {
            return false;
        }
        ShippingCondensed shippingCondensed = (ShippingCondensed) obj;
        // phoneNumberState is compared with == rather than equals, while onNavigation is compared
        // with equals.
        return Intrinsics.areEqual((Object) this.googleApiKey, (Object) shippingCondensed.googleApiKey) && Intrinsics.areEqual((Object) this.autocompleteCountries, (Object) shippingCondensed.autocompleteCountries) && this.phoneNumberState == shippingCondensed.phoneNumberState && this.onNavigation.equals(shippingCondensed.onNavigation);
    }

    @Override
    public final int hashCode() {
        String str = this.googleApiKey;
        int i = 0;
        // A null key or null set contributes 0. The chain runs key, countries, phone state,
        // navigation, multiplying by 31 at each step.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        Set set = this.autocompleteCountries;
        if (set != null) {
            i = set.hashCode();
        }
        return this.onNavigation.hashCode() + ((this.phoneNumberState.hashCode() + ((hashCode + i) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ShippingCondensed(googleApiKey=" + this.googleApiKey + ", autocompleteCountries=" + this.autocompleteCountries + ", phoneNumberState=" + this.phoneNumberState + ", onNavigation=" + this.onNavigation + ")";
    }
}
