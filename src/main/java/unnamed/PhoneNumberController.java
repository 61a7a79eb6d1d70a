/*
 * Form field controller for a phone number. It holds the typed text and focus as observable state,
 * plus a country list with a selection and a display value taken from the selected country.
 * Validity, and a combined text, validity and focus state, are derived flows over that state, and
 * r writes filtered input back into text.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneNumberController implements rv4, ek8 {
    public final zy3 combinedState;
    public final t01 countries;
    public final z43 countrySelection;
    public final u29 display;
    public final u29 focused;
    public final boolean isOptional;
    public final vy3 isValid;
    public final String label;
    public final sd labelText;
    public final qe0 leadingText;
    public final u29 text;
    public final u29 textFlow;
    public final qe0 trailingText;

    public PhoneNumberController(int mask, String label, String initialCountry, boolean optional) {
        // Bits in mask fall back to defaults: bit 2 replaces initialCountry with null and bit 8
        // forces optional to false, so mask 10 ignores both arguments.
        String selectedCountry = (mask & 2) != 0 ? null : initialCountry;
        boolean optionalValue = (mask & 8) != 0 ? false : optional;
        this.label = label;
        this.isOptional = optionalValue;
        Integer labelResource = R.string.stripe_address_label_phone_number;
        this.labelText = new sd(6, labelResource);
        // text starts out holding label, and textFlow is the same object.
        this.text = v29.a(label);
        this.textFlow = this.text;
        this.focused = v29.a(Boolean.FALSE);
        this.countries = new t01(ib3.Q, 10);
        this.countrySelection = new z43(this.countries, selectedCountry);
        pc1 formatterDefaults = wi7.a;
        ArrayList countryList = (ArrayList) this.countries.S;
        u29 selectedIndex = this.countrySelection.e;
        // display is computed once here from the country at the selection's initial index; nothing
        // shown updates it later.
        this.display = v29.a(wi2.p(((d52) countryList.get(((Number) selectedIndex.getValue()).intValue())).Q.Q));
        pd transform = new pd(16, selectedIndex, this);
        t31 validator = new t31(this, null, 3);
        vy3 validFlow = new vy3(this.textFlow, transform, validator, 1);
        gf errorMapper = new gf(3, null, 5);
        this.isValid = new vy3(this.textFlow, validFlow, errorMapper, 1);
        li7 combiner = new li7(4, null);
        zw3[] flows = {this.textFlow, validFlow, this.focused};
        this.combinedState = new zy3(flows, combiner, 0);
        this.leadingText = new qe0(this.display, 9);
        this.trailingText = new qe0(this.display, 10);
    }

    @Override
    public final void b(boolean enabled, fk8 field, hb6 modifier, Set identifiers, bp4 lastIdentifier, int index, int count, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        wq1 composerImpl = (wq1) composer;
        composerImpl.Y(-1468906333);
        // The fourth argument is 7 when lastIdentifier equals this field's identifier and 6
        // otherwise. The flags keep changed's low four bits and add 0x40.
        ri2.e(enabled, this, false, !Intrinsics.areEqual(lastIdentifier, field.a()) ? 6 : 7, composerImpl, changed & 0xe | 0x40, 4);
        j18 scope = composerImpl.r();
        // When a scope is returned, its d gets a dd that captures every argument of this call.
        if (scope == null) {
            return;
        }
        scope.d = new dd(this, enabled, field, modifier, identifiers, lastIdentifier, index, count, changed, 4);
    }

    @Override
    public final zw3 f() {
        return this.combinedState;
    }

    @Override
    public final zw3 l() {
        return this.isValid;
    }

    @Override
    public final void r(String value) {
        // Passes value through the current display value's f and stores that result, not the raw
        // input, in text.
        String filtered = ((wi7) this.display.getValue()).f(value);
        this.text.m(null, filtered);
    }
}
