/*
 * Builds an address form's country selector, name, address-line and postal-code elements, seeding
 * them from a raw-values map. It then feeds the de-duplicated country selection into combined
 * flows that produce the current fields. The constructor first resolves defaulted parameters from
 * a bitmask and then creates the elements. The resulting combined flow, controllerError, is mapped
 * into both field values and identifiers, and stateHolder wraps it. The name and postal-code
 * elements take their starting values from rawValuesMap during construction, and setRawValuesMap
 * replaces that map afterwards.
 */
package unnamed;

import com.jalvomex.eld.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public class AddressFormController extends IdentifiedSpec {
    public Boolean cachedState;
    public final AddressSpecConfig addressSpec;
    public Map rawValuesMap;
    public final DriverUtils addressType;
    public final Range3 postalCodeRegexConfig;
    public final boolean optional;
    public final Tracker3 _fields;
    public final LabeledTextElement nameElement;
    public final AddressTextElement addressElement;
    public final TextInputElement postalCodeElement;
    public final LinkedHashMap cachedValues;
    public final ElementFlow controllerError;
    public final FlowStateHolder stateHolder;

    // defaultsMask marks the parameters that take their default values
    public AddressFormController(ConfigKeys _identifier, AddressSpecConfig addressSpec, Map rawValuesMap, DriverUtils addressType, Set countryCodes, CountryConfig countrySpec, SameAsShippingElement sameAsShippingElement, Map initialValues, boolean optional, int defaultsMask) {
        super(_identifier);
        DriverUtils resolvedAddressType;
        // Bit 8 defaults addressType, 0x10 the country codes, 0x20 the country spec and 0x200
        // optional. For example, a mask of 0x218 defaults addressType, the country codes and
        // optional, while countrySpec is used exactly as passed.
        if ((defaultsMask & 8) != 0) {
            resolvedAddressType = new BasicAddressType();
        } else {
            resolvedAddressType = addressType;
        }
        Set resolvedCountryCodes;
        if ((defaultsMask & 0x10) != 0) {
            resolvedCountryCodes = EmptySetHolder.INSTANCE;
        } else {
            resolvedCountryCodes = countryCodes;
        }
        CountryConfig resolvedCountrySpec;
        if ((defaultsMask & 0x20) != 0) {
            CountryListConfig countryList = new CountryListConfig(resolvedCountryCodes, 62);
            // rawValuesMap is read here, before the null checks below, so it must already be
            // non-null when bit 0x20 is set.
            String initialCountry = (String) rawValuesMap.get(ConfigKeys.COUNTRY);
            resolvedCountrySpec = new CountryConfig(countryList, initialCountry);
        } else {
            resolvedCountrySpec = countrySpec;
        }
        Range3 postalCodeRegexConfig = new Range3(25);
        // The checks run on the resolved values, so a parameter whose default bit is set may be
        // passed as null.
        Intrinsics.checkNotNull(_identifier, "_identifier");
        Intrinsics.checkNotNull(rawValuesMap, "rawValuesMap");
        Intrinsics.checkNotNull(resolvedAddressType, "addressType");
        Intrinsics.checkNotNull(resolvedCountryCodes, "countryCodes");
        boolean resolvedOptional = (defaultsMask & 0x200) != 0 ? false : optional;
        this.addressSpec = addressSpec;
        this.rawValuesMap = rawValuesMap;
        this.addressType = resolvedAddressType;
        this.postalCodeRegexConfig = postalCodeRegexConfig;
        this.optional = resolvedOptional;
        this._fields = new Tracker3(ConfigKeys.COUNTRY, resolvedCountrySpec);

        ConfigKeys nameKey = ConfigKeys.NAME;
        Integer nameLabel = R.string.stripe_address_label_full_name;
        LabeledTextConfig nameConfig = new LabeledTextConfig(nameLabel, 0, 0, null, 14);
        String initialName = (String) this.rawValuesMap.get(nameKey);
        LabeledTextController nameController = new LabeledTextController(nameConfig, false, initialName, 2);
        this.nameElement = new LabeledTextElement(nameKey, nameController);

        ConfigKeys addressKey = ConfigKeys.ADDRESS;
        Integer addressLabel = R.string.stripe_address_label_address;
        LabeledTextConfig addressConfig = new LabeledTextConfig(addressLabel, 0, 0, null, 14);
        AutocompleteAddressType autocompleteType;
        // Only an autocomplete address type supplies a launcher, so every other type gives the
        // address element a null launcher.
        if (this.addressType instanceof AutocompleteAddressType) {
            autocompleteType = (AutocompleteAddressType) this.addressType;
        } else {
            autocompleteType = null;
        }
        AddressLauncher launcher = autocompleteType != null ? autocompleteType.launcher : null;
        this.addressElement = new AddressTextElement(addressKey, addressConfig, launcher);

        ConfigKeys postalCodeKey = ConfigKeys.POSTAL_CODE;
        String storedPostalCode = (String) this.rawValuesMap.get(postalCodeKey);
        // A postal code missing from the map starts as an empty string instead of null.
        String initialPostalCode = storedPostalCode == null ? "" : storedPostalCode;
        // The postal code is optional only when the address type reports
        // FieldRequirement.OPTIONAL; any other requirement makes it required.
        boolean postalCodeOptional = this.addressType.getFieldRequirement() == FieldRequirement.OPTIONAL;
        PhoneNumberController postalCodeController = new PhoneNumberController(6, initialPostalCode, null, postalCodeOptional);
        this.postalCodeElement = new TextInputElement(postalCodeKey, postalCodeController);
        this.cachedValues = new LinkedHashMap<>();

        // The country value stream is de-duplicated, so selecting the same country again does not
        // push a new value into the field flows.
        ElementFlow countryFlow = this._fields.controller.valueFlow;
        DataStream distinctCountry = FlowKt2.distinctValues(countryFlow);
        ElementFlow fieldsForCountry = new ElementFlow(0, distinctCountry, this);
        SameAsShippingController shippingController;
        Object sameAsShippingFlow;
        // If there is no same-as-shipping element, or its controller or value flow is null, an
        // IndexedFlow takes its place so the combine below always gets a second input.
        if (sameAsShippingElement == null || (shippingController = sameAsShippingElement.controller) == null || (sameAsShippingFlow = shippingController.valueFlow) == null) {
            sameAsShippingFlow = new IndexedFlow(6, null);
        }
        CountryValuesTransform initialValuesTransform = new CountryValuesTransform(this, initialValues, null);
        CombinedFlow withInitialValues = new CombinedFlow(fieldsForCountry, sameAsShippingFlow, initialValuesTransform, 1);
        DataStream distinctFields = FlowKt2.distinctValues(FlowKt2.asFlow(new IndexedFlow(0, fieldsForCountry)));
        SameAsShippingTransform shippingTransform = new SameAsShippingTransform(this, sameAsShippingElement, initialValues, null);
        // This single combined flow joins country, fields, initial values and the shipping
        // transform through FieldsCollector, and both flow getters below derive from it.
        this.controllerError = FlowKt2.combineFlows(countryFlow, fieldsForCountry, withInitialValues, new CombinedFlow(countryFlow, distinctFields, shippingTransform, 1), new FieldsCollector(this, null));
        this.stateHolder = new FlowStateHolder(this.controllerError);
    }

    @Override
    public final DataStream getFieldValuesFlow() {
        // The two getters differ only in the last FieldsMapper argument: 1 here and 2 in
        // getIdentifiersFlow.
        FieldsMapper mapper = new FieldsMapper(3, null, 1);
        return FlowKt2.mapFlow(controllerError, mapper);
    }

    @Override
    public final DataStream getIdentifiersFlow() {
        FieldsMapper mapper = new FieldsMapper(3, null, 2);
        return FlowKt2.mapFlow(controllerError, mapper);
    }

    @Override
    public final ElementStateHolder getStateHolder() {
        return this.stateHolder;
    }

    @Override
    public final void setRawValuesMap(Map rawValuesMap) {
        Intrinsics.checkNotNull(rawValuesMap, "rawValuesMap");
        this.rawValuesMap = rawValuesMap;
    }
}
