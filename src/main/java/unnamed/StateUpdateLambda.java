/*
 * Applies one of three address-autocomplete state updates to its view model when invoked, chosen
 * by kind. Kind 0 submits the current query text only when it is not blank, kind 1 submits it
 * unconditionally, and any other kind clears the query and the selected address.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class StateUpdateLambda extends Lambda implements Function0 {
    public final int kind;
    public final AddressAutocompleteViewModel owner;

    public StateUpdateLambda(AddressAutocompleteViewModel addressAutocompleteViewModel, int n) {
        super(0);
        this.kind = n;
        this.owner = addressAutocompleteViewModel;
    }

    @Override
    public final Object invoke() {
        String string2;
        switch (this.kind) {
            default: {
                this.owner.addressController.setQuery("");
                this.owner.selectedAddress.setValue(null);
                return Unit.INSTANCE;
            }
            case 1: {
                string2 = (String)this.owner.suggestions.stateFlow.getValue();
                AddressFieldState addressFieldState = new AddressFieldState(null, new TextInput(string2), null, 13);
                this.owner.handleAddressResult(addressFieldState);
                return Unit.INSTANCE;
            }
            // Case 0 has no body and leaves the switch, so it runs the blank-checked submission
            // below.
            case 0: 
        }
        AddressFieldState addressFieldState = null;
        if (!StringExtensions.isBlankText((CharSequence)this.owner.suggestions.stateFlow.getValue())) {
            string2 = (String)this.owner.suggestions.stateFlow.getValue();
            TextInput textInput = new TextInput(string2);
            addressFieldState = new AddressFieldState(null, textInput, null, 13);
        }
        // A blank query reaches handleAddressResult as null rather than as an empty field state.
        this.owner.handleAddressResult(addressFieldState);
        return Unit.INSTANCE;
    }
}
