package unnamed;

import eld.jalvomex.activityforms.authorization.subfragment.ContactsFragment;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A pick on a spinner of the registration contacts screen; kind 0 is the driver licence state or
 * province, kind 1 the licence country, which also swaps the state list (US states, or Canadian
 * provinces for the second country) and picks its first entry.
 */
public final class FormCallbacksHandler implements Function1 {
    public final ContactsFragment fragment;
    public final int kind;

    public FormCallbacksHandler(ContactsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        String item = (String) value;
        RegistrationViewModel viewModel = this.fragment.getState();
        RegistrationData data = viewModel.model.registrationData;
        if (this.kind == 0) {
            // Mask 33550335 keeps every field but the state.
            viewModel.setFormState(RegistrationData.copy(data, null, null, null, null, null, null, null, null, null, null, null, null, item, null, false, null, null, null, null, null, null, null, null, null, 33550335));
        } else {
            List<String> states = CountryCodes.COUNTRIES.indexOf(item) == 1 ? CountryCodes.PROVINCES : CountryCodes.STATES;
            // Mask 25153535 keeps every field but the state, the country and the state list.
            viewModel.setFormState(RegistrationData.copy(data, null, null, null, null, null, null, null, null, null, null, null, null, states.get(0), item, false, null, null, null, null, null, null, null, states, null, 25153535));
        }
        return Unit.INSTANCE;
    }
}
