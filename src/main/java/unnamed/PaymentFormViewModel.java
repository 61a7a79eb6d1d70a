/*
 * Builds the state behind a payment form for the method named in FormArguments, with all the work
 * done by the constructor in order. It resolves the method's field specs, adjusting them for every
 * code but card, and derives initial values from billing details and any initial params. It then
 * creates the form elements and wires flows over them. elements is the shared source: combinedFlow
 * merges data derived from it with showCheckboxFlow and a set state, and completeFormValues and
 * formStateFlow are built on both.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PaymentFormViewModel extends BaseAnalyticsTracker {
  public final FormArguments formArguments;
  public final ResultCallback11 showCheckboxFlow;
  /**
   * Flow over the created form elements, the source that the derived flows below start from.
   */
  public final SwitchFlow elements;
  public final MappedFlow mappedElements;
  public final CombinedFlow combinedFlow;
  public final SuspendBlockWrapper completeFormValues;
  public final FlowOperator formStateFlow;

  public PaymentFormViewModel(Context context, FormArguments formArguments, LpmRepository lpmRepository, AddressRepository addressRepository, ResultCallback11 showCheckboxFlow) {
    super();
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(formArguments, "formArguments");
    Intrinsics.checkNotNullParameter(lpmRepository, "lpmRepository");
    Intrinsics.checkNotNullParameter(addressRepository, "addressRepository");
    Intrinsics.checkNotNullParameter(showCheckboxFlow, "showCheckboxFlow");
    this.formArguments = formArguments;
    this.showCheckboxFlow = showCheckboxFlow;
    String str = formArguments.paymentMethodCode;
    SupportedPaymentMethod method = lpmRepository.fromCode(str);
    // An unknown payment method code stops construction with IllegalArgumentException.
    if (method == null) {
      throw new IllegalArgumentException("Required value was null.");
    }
    List<SerializedBody> specs = method.formSpec.items;
    // Card specs are used as the repository gives them; every other code goes through the
    // filtering and placeholder step below.
    if (!Intrinsics.areEqual(str, "card")) {
      CollectionConfiguration configuration = formArguments.billingDetailsCollectionConfiguration;
      List<PlaceholderField> placeholderOverrideList = formArguments.requiredFields;
      boolean requiresMandate = formArguments.requiresMandate;
      Intrinsics.checkNotNullParameter(specs, "specs");
      Intrinsics.checkNotNullParameter(placeholderOverrideList, "placeholderOverrideList");
      Intrinsics.checkNotNullParameter(configuration, "configuration");
      // Tracks the billing fields still uncovered, in this order; whatever is left after the loop
      // becomes a placeholder appended at the end. Removing a field that is not in the list does
      // nothing.
      ArrayList remainingFields = CollectionUtils.arrayListOf(new PlaceholderField[]{PlaceholderField.Name, PlaceholderField.Email, PlaceholderField.Phone, PlaceholderField.BillingAddress});
      ArrayList arrayList = new ArrayList();
      // Each spec goes through two steps: first marking the field it covers, then deciding whether
      // it is kept, replaced or dropped.
      for (SerializedBody spec : specs) {
        Intrinsics.checkNotNullParameter(spec, "spec");
        SerializedBody serializedBody = spec;
        // Fields already covered by a spec need no placeholder of their own
        if (spec instanceof NameSpec) {
          remainingFields.remove(PlaceholderField.Name);
        } else if (spec instanceof EmailSpec) {
          remainingFields.remove(PlaceholderField.Email);
        } else if (spec instanceof PhoneSpec) {
          remainingFields.remove(PlaceholderField.Phone);
        } else if (spec instanceof AddressSpec) {
          remainingFields.remove(PlaceholderField.BillingAddress);
        } else if (spec instanceof MandateSpec) {
          remainingFields.remove(PlaceholderField.SepaMandate);
        } else if (spec instanceof PlaceholderSpec) {
          PlaceholderField field = ((PlaceholderSpec) spec).field;
          // A placeholder whose field falls in case 1 of the switch table counts as covering
          // BillingAddress; any other placeholder covers its own field.
          switch (PlaceholderSwitchMap.$SwitchMap$unnamed$PlaceholderField[field.ordinal()]) {
            case 1:
              remainingFields.remove(PlaceholderField.BillingAddress);
              break;
            default:
              remainingFields.remove(field);
              break;
          }
        }
        // A collection mode of 2 drops the matching spec
        if (spec instanceof NameSpec) {
          NameSpec nameSpec = (NameSpec) spec;
          if (configuration.nameMode == 2) {
            serializedBody = null;
          }
        } else if (spec instanceof EmailSpec) {
          EmailSpec emailSpec = (EmailSpec) spec;
          if (configuration.emailMode == 2) {
            serializedBody = null;
          }
        } else if (spec instanceof PhoneSpec) {
          PhoneSpec phoneSpec = (PhoneSpec) spec;
          if (configuration.phoneMode == 2) {
            serializedBody = null;
          }
        } else if (!(spec instanceof AddressSpec)) {
          // Placeholder specs are resolved through QueueSentinels.placeholderSpec, and a null
          // result is dropped by the check below; every other spec reaching here, a MandateSpec
          // included, is kept unchanged.
          serializedBody = spec instanceof PlaceholderSpec ? QueueSentinels.placeholderSpec(((PlaceholderSpec)spec).field, placeholderOverrideList, requiresMandate, configuration) : spec;
        } else {
          AddressSpec addressSpec = (AddressSpec) spec;
          if (configuration.addressMode == 2) {
            serializedBody = null;
          }
        }
        // Specs set to null, by a mode of 2 or by a null placeholder result, are left out, so the
        // kept specs stay in their original order.
        if (serializedBody != null) {
          arrayList.add(serializedBody);
        }
      }
      ArrayList arrayList2 = new ArrayList();
      Iterator<PlaceholderField> it = remainingFields.iterator();
      while (it.hasNext()) {
        // Each uncovered field gets a placeholder only if placeholderSpec returns a non-null spec.
        SerializedBody s = QueueSentinels.placeholderSpec(it.next(), placeholderOverrideList, requiresMandate, configuration);
        if (s != null) {
          arrayList2.add(s);
        }
      }
      // Kept specs come first, then the new placeholders. Example: [EmailSpec, MandateSpec] with
      // emailMode 2 drops EmailSpec but still marks Email covered, giving [MandateSpec] followed
      // by placeholders for Name, Phone and BillingAddress.
      specs = ListUtils.concat(arrayList, arrayList2);
    }
    FormArguments formArguments2 = this.formArguments;
    Intrinsics.checkNotNullParameter(formArguments2, "<this>");
    BillingDetails billingDetails = formArguments2.billingDetails;
    SessionIdentity sessionIdentity = formArguments2.initialPaymentMethodCreateParams;
    Map map = EmptyMap.INSTANCE;
    // Initial params, when present, are flattened into one map with an empty key prefix; with
    // none, the map stays empty.
    if (sessionIdentity != null) {
      Map parameters = sessionIdentity.toParamMap();
      LinkedHashMap destination = new LinkedHashMap();
      BitIndex.flattenInto(parameters, "", destination);
      map = destination;
    }
    ConfigKeys.Companion.getClass();
    ConfigKeys configKeys = ConfigKeys.NAME;
    // Each billing value below is paired with its key even when null, whether billingDetails, its
    // address or the field itself is missing.
    String str2 = billingDetails != null ? billingDetails.name : null;
    Pair2 pair2 = new Pair2(configKeys, str2);
    ConfigKeys configKeys2 = ConfigKeys.EMAIL;
    String str3 = billingDetails != null ? billingDetails.email : null;
    Pair2 pair22 = new Pair2(configKeys2, str3);
    ConfigKeys configKeys3 = ConfigKeys.PHONE;
    String str4 = billingDetails != null ? billingDetails.phone : null;
    Pair2 pair23 = new Pair2(configKeys3, str4);
    ConfigKeys configKeys4 = ConfigKeys.LINE1;
    String line1 = null;
    if (billingDetails != null) {
      TextInput textInput0 = billingDetails.address;
      line1 = null;
      if (textInput0 != null) {
        line1 = textInput0.line1;
      }
    }
    Pair2 pair24 = new Pair2(configKeys4, line1);
    ConfigKeys configKeys5 = ConfigKeys.LINE2;
    String line2 = null;
    if (billingDetails != null) {
      TextInput textInput = billingDetails.address;
      line2 = null;
      if (textInput != null) {
        line2 = textInput.line2;
      }
    }
    Pair2 pair25 = new Pair2(configKeys5, line2);
    ConfigKeys configKeys6 = ConfigKeys.CITY;
    String city = null;
    if (billingDetails != null) {
      TextInput textInput2 = billingDetails.address;
      city = null;
      if (textInput2 != null) {
        city = textInput2.city;
      }
    }
    Pair2 pair26 = new Pair2(configKeys6, city);
    ConfigKeys configKeys7 = ConfigKeys.STATE;
    String state = null;
    if (billingDetails != null) {
      TextInput textInput3 = billingDetails.address;
      state = null;
      if (textInput3 != null) {
        state = textInput3.state;
      }
    }
    Pair2 pair27 = new Pair2(configKeys7, state);
    ConfigKeys configKeys8 = ConfigKeys.COUNTRY;
    String country = null;
    if (billingDetails != null) {
      TextInput textInput4 = billingDetails.address;
      country = null;
      if (textInput4 != null) {
        country = textInput4.country;
      }
    }
    Pair2 pair28 = new Pair2(configKeys8, country);
    ConfigKeys configKeys9 = ConfigKeys.POSTAL_CODE;
    String postalCode = null;
    if (billingDetails != null) {
      TextInput textInput5 = billingDetails.address;
      postalCode = null;
      if (textInput5 != null) {
        postalCode = textInput5.postalCode;
      }
    }
    // The nine billing pairs are merged with the flattened params to give the elements their
    // starting values.
    LinkedHashMap initialValues = MapUtils.merge(MapUtils.linkedMapOf(pair2, pair22, pair23, pair24, pair25, pair26, pair27, pair28, new Pair2(configKeys9, postalCode)), map);
    FormArguments formArguments3 = this.formArguments;
    Amount amount = formArguments3.amount;
    boolean z = formArguments3.showCheckboxControlledFields;
    String str6 = formArguments3.merchantName;
    FormState formState = formArguments3.shippingDetails;
    // Shipping values are computed only when shipping details exist; otherwise the factory gets
    // null.
    Map shippingValues = formState != null ? CtrlKeyEvents.shippingValues(formState, formArguments3.billingDetails) : null;
    boolean z2 = this.formArguments.isEligibleForCardBrandChoice;
    EmptySet emptySet = EmptySet.INSTANCE;
    // The factory turns the adjusted specs into form elements, using the initial and shipping
    // values and an empty set.
    List items = new FormElementFactory(addressRepository, initialValues, shippingValues, amount, z, str6, context, z2, emptySet).create(specs);
    this.elements = new SwitchFlow(6, items);
    this.mappedElements = new MappedFlow(this.elements, 1);
    FlowKt2.distinct(new SwitchFlow(8, this.mappedElements));
    MappedFlow secondaryMapped = new MappedFlow(this.elements, 2);
    // A state flow that starts as the empty set; it is the third input to combinedFlow.
    MutableValue initialState = StateFlowKt.MutableStateFlow(emptySet);
    // Runs on the view model's scope, so the coroutine is cancelled when the view model is
    // cleared.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 25));
    FlowAdapter distinctSecondary = FlowKt2.distinct(new SwitchFlow(9, secondaryMapped));
    CheckboxCombineBlock newSuspendLambda = new CheckboxCombineBlock(this, null);
    // showCheckboxFlow, the deduplicated secondary mapping of elements and the state flow are
    // handed to CombinedFlow in this order, together with CheckboxCombineBlock.
    ResultCallback11[] typedFlows = new ResultCallback11[]{this.showCheckboxFlow, distinctSecondary, initialState};
    CombinedFlow combined = new CombinedFlow(typedFlows, newSuspendLambda, 0);
    this.combinedFlow = combined;
    PairingBlock block = new PairingBlock(3, null, 2);
    // Pairs each combinedFlow value with elements through a PairingBlock.
    FlowOperator pairedFlow = new FlowOperator(this.combinedFlow, elements, block, 1);
    FlowAdapter okavangoFlow = new FlowAdapter(this.elements, 9);
    CheckboxFilterBlock block2 = new CheckboxFilterBlock(3, null, 6);
    // Joins a flow derived from elements with showCheckboxFlow through CheckboxFilterBlock, then
    // drops repeated values.
    FlowAdapter checkboxValues = FlowKt2.distinct(new FlowOperator(okavangoFlow, this.showCheckboxFlow, block2, 1));
    FlowAdapter okavangoFlow2 = new FlowAdapter(this.elements, 9);
    // Field values read from elements, with repeats dropped.
    FlowAdapter fieldValues = FlowKt2.distinct(new ElementValuesFlow(okavangoFlow2, 1));
    // Billing defaults, filled only when attachDefaults is set.
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    FormArguments formArguments4 = this.formArguments;
    if (formArguments4.billingDetailsCollectionConfiguration.attachDefaults) {
      BillingDetails billingDetails2 = formArguments4.billingDetails;
      if (billingDetails2 != null) {
        TextInput textInput6 = billingDetails2.address;
        String str7 = billingDetails2.name;
        // Unlike the initial values, only non-null billing values go in, so a missing field leaves
        // its key out instead of mapping it to null.
        if (str7 != null) {
          linkedHashMap.put(configKeys, str7);
        }
        String str8 = billingDetails2.email;
        if (str8 != null) {
          linkedHashMap.put(configKeys2, str8);
        }
        String str9 = billingDetails2.phone;
        if (str9 != null) {
          linkedHashMap.put(configKeys3, str9);
        }
        if (textInput6 != null) {
          String str10 = textInput6.line1;
          if (str10 != null) {
            linkedHashMap.put(configKeys4, str10);
          }
        }
        if (textInput6 != null) {
          String str11 = textInput6.line2;
          if (str11 != null) {
            linkedHashMap.put(configKeys5, str11);
          }
        }
        if (textInput6 != null) {
          String str12 = textInput6.city;
          if (str12 != null) {
            linkedHashMap.put(configKeys6, str12);
          }
        }
        if (textInput6 != null) {
          String str13 = textInput6.state;
          if (str13 != null) {
            linkedHashMap.put(configKeys7, str13);
          }
        }
        // Insertion order here puts postal code before country, the reverse of the initial-values
        // map.
        if (textInput6 != null) {
          String str14 = textInput6.postalCode;
          if (str14 != null) {
            linkedHashMap.put(configKeys9, str14);
          }
        }
        if (textInput6 != null) {
          String str15 = textInput6.country;
          if (str15 != null) {
            linkedHashMap.put(configKeys8, str15);
          }
        }
      }
    }
    CombinedFlow combined2 = this.combinedFlow;
    // The four flows and the defaults map are bundled for FormValuesBlock, which combines the same
    // four flows into completeFormValues.
    CompletionInputs inputs = new CompletionInputs(fieldValues, combined2, pairedFlow, checkboxValues, linkedHashMap);
    this.completeFormValues = FlowKt2.combine(fieldValues, combined2, pairedFlow, checkboxValues, new FormValuesBlock(inputs, null, 1));
    FlowAdapter keep = new FlowAdapter(this.elements, 9);
    FlowAdapter lastFieldValues = FlowKt2.distinct(new ElementValuesFlow(keep, 2));
    PairingBlock block3 = new PairingBlock(3, null, 1);
    // Pairs combinedFlow with deduplicated field values from a second ElementValuesFlow, built
    // with kind 2 where fieldValues uses kind 1.
    this.formStateFlow = new FlowOperator(this.combinedFlow, lastFieldValues, block3, 1);
    FlowKt2.combine(this.elements, this.completeFormValues, this.combinedFlow, this.formStateFlow, new FormStateBlock(5, null));
  }
}
