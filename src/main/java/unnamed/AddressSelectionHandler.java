/*
 * Routes a picked dropdown item into the registration form state held by the fragment's view
 * model, and `mode` chooses the field. Each branch reads the current `registrationData`, builds a
 * changed copy through `RegistrationData.copy` and hands it to `setFormState`. Mode 0 handles the
 * country pick. It also swaps in the matching region list and preselects its first entry. Mode 1
 * writes the item into the region slot that mode 0 fills. Every other mode writes it into a later
 * slot. Only `setFormState` changes state, so a branch that skips it leaves the form untouched.
 */
package unnamed;

import eld.jalvomex.activityforms.authorization.subfragment.AddressFragment;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AddressSelectionHandler implements Function1 {
    /**
     * Selects the branch in `invoke`: 0 for the country pick, 1 for the region pick, and any other
     * value for the third field.
     */
    public final int mode;
    public final AddressFragment fragment;

    public AddressSelectionHandler(AddressFragment addressFragment, int mode) {
        this.mode = mode;
        this.fragment = addressFragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0: {
                // The cast throws `ClassCastException` for a non-String value, and the next check
                // throws for null, so each branch accepts only a non-null String.
                String item = (String) value;
                Intrinsics.checkNotNullParameter(item, "item");
                RegistrationViewModel viewModel = this.fragment.getState();
                // Dereferences the view model so a null from `getState` fails here, before any
                // state is read.
                viewModel.getClass();
                // Choosing a country resets the region list and picks its first entry.
                if (item.equals("United States")) {
                    RegistrationData registrationData = viewModel.model.registrationData;
                    List states = CountryCodes.STATES;
                    Intrinsics.checkNotNullExpressionValue(states, "STATES");
                    // The list's first entry becomes the preselected region. For the United States
                    // that is element 0 of `STATES`, which keeps the region valid for the newly
                    // chosen country.
                    Object firstState = ListUtils.first(states);
                    Intrinsics.checkNotNullExpressionValue(firstState, "first(...)");
                    // Only three positional values change: the item, the first state and the full
                    // `STATES` list. The trailing mask goes to `copy` unchanged.
                    viewModel.setFormState(RegistrationData.copy(registrationData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, item, (String) firstState, null, null, null, null, null, states, 16580607));
                } else if (item.equals("Canada")) {
                    RegistrationData registrationData = viewModel.model.registrationData;
                    List provinces = CountryCodes.PROVINCES;
                    Intrinsics.checkNotNullExpressionValue(provinces, "PROVINCES");
                    Object firstProvince = ListUtils.first(provinces);
                    Intrinsics.checkNotNullExpressionValue(firstProvince, "first(...)");
                    viewModel.setFormState(RegistrationData.copy(registrationData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, item, (String) firstProvince, null, null, null, null, null, provinces, 16580607));
                }
                // Any other country name, such as "Mexico", matches neither branch, so no state is
                // published, yet the callback still returns `Unit`.
                return Unit.INSTANCE;
            }
            case 1: {
                String item = (String) value;
                Intrinsics.checkNotNullParameter(item, "item");
                RegistrationViewModel viewModel = this.fragment.getState();
                viewModel.getClass();
                // The item takes the position that mode 0 fills with the first region, so a later
                // region pick replaces that preselection.
                viewModel.setFormState(RegistrationData.copy(viewModel.model.registrationData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, item, null, null, null, null, null, null, 33423359));
                return Unit.INSTANCE;
            }
            default: {
                String item = (String) value;
                Intrinsics.checkNotNullParameter(item, "item");
                RegistrationViewModel viewModel = this.fragment.getState();
                viewModel.getClass();
                // The item goes five slots after the country position, to a field that neither
                // other mode writes.
                viewModel.setFormState(RegistrationData.copy(viewModel.model.registrationData, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, item, null, null, null, null, 33030143));
                return Unit.INSTANCE;
            }
        }
    }
}
