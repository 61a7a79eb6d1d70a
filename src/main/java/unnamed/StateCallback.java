/*
 * Value collector whose behaviour is chosen by kind, all kinds sharing one FlowState. Kinds 0 and
 * 1 store the value and throw StopLoopException, which ends collection after the first value. Kind
 * 2 stores the emitted PhoneNumberElement. Any other kind takes a country string and forwards it
 * to the stored element's country dropdown, but only while the phone number field is blank.
 */
package unnamed;

import kotlin.Unit;

public final class StateCallback implements ValueCollector {
    public final FlowState holder;
    public final int kind;

    public StateCallback(FlowState flowState, int kind) {
        this.kind = kind;
        this.holder = flowState;
    }

    @Override
    public Object invoke(Object obj, Completion completion) {
        switch (this.kind) {
            case 0:
                this.holder.value = obj;
                // The exception carries this collector.
                throw new StopLoopException(this);
            case 1:
                this.holder.value = obj;
                throw new StopLoopException(this);
            case 2:
                PhoneNumberElement element = (PhoneNumberElement) obj;
                this.holder.value = element;
                return Unit.INSTANCE;
            default:
                String value = (String) obj;
                FlowState flowState = this.holder;
                PhoneNumberElement currentElement = (PhoneNumberElement) flowState.value;
                PhoneNumberController phoneNumberController = currentElement != null ? currentElement.controller : null;
                // The number is the field text minus the formatter's prefix; it is null when no
                // element or controller is stored.
                String number = phoneNumberController != null ? StringExtensions.removePrefix((String) phoneNumberController.text.getValue(), ((PhoneNumberFormatter) phoneNumberController.display.getValue()).getPrefix()) : null;
                // E.g. text equal to the prefix leaves a blank number, so the country is applied;
                // once digits are typed, the country value is ignored.
                if (number == null || StringExtensions.isBlank(number)) {
                    PhoneNumberElement latestElement = (PhoneNumberElement) flowState.value;
                    // Reads the holder again and takes the controller's country selection,
                    // skipping the call when any link is null.
                    DropdownController dropdownController = (latestElement == null || (phoneNumberController = latestElement.controller) == null) ? null : phoneNumberController.countrySelection;
                    if (dropdownController != null) {
                        dropdownController.onRawValueChange(value);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
