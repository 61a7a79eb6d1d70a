/*
 * Lazily supplies one of two objects for an address fragment, chosen by kind. Kind 0 inflates the
 * address screen and builds an AddressBinding from its child views. Any other kind builds a
 * spinner adapter over CountryCodes.STATES. Each invoke call does the work again and returns a new
 * object, with nothing cached between calls. Kind 0 needs the fragment's layout inflater; the
 * other kind needs the fragment to be attached to a context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;

import com.google.android.material.textfield.TextInputLayout;
import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.authorization.subfragment.AddressFragment;
import eld.jalvomex.view.LatinEditText;

import java.util.List;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AddressFragmentBinder implements Function0 {
    /**
     * Selects the branch in invoke: 0 gives the view binding, and every other value gives the
     * states adapter.
     */
    public final int kind;
    public final AddressFragment fragment;

    public AddressFragmentBinder(AddressFragment addressFragment, int kind) {
        this.kind = kind;
        this.fragment = addressFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The layout is inflated with no parent and attachToRoot false, so the caller
                // decides where the root goes. The root must be a ScrollView, or the cast at the
                // return fails.
                View inflate = this.fragment.getLayoutInflater().inflate(R.layout.fragment_screen_address, null, false);
                // id always holds the resource id currently being looked up, so a missing view is
                // named exactly in the exception below. For example, if address_city is absent, id
                // is still R.id.address_city when control falls out of the nesting.
                int id = R.id.address;
                LatinEditText latinEditText = (LatinEditText) ViewBindings.findChildViewById(inflate, R.id.address);
                if (latinEditText != null) {
                    id = R.id.address_city;
                    LatinEditText latinEditText2 = (LatinEditText) ViewBindings.findChildViewById(inflate, R.id.address_city);
                    if (latinEditText2 != null) {
                        id = R.id.address_country_spinner;
                        Spinner spinner = (Spinner) ViewBindings.findChildViewById(inflate, R.id.address_country_spinner);
                        if (spinner != null) {
                            id = R.id.address_info_save_button;
                            Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.address_info_save_button);
                            if (button != null) {
                                id = R.id.address_state_spinner;
                                Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(inflate, R.id.address_state_spinner);
                                if (spinner2 != null) {
                                    id = R.id.phone_number;
                                    LatinEditText latinEditText3 = (LatinEditText) ViewBindings.findChildViewById(inflate, R.id.phone_number);
                                    if (latinEditText3 != null) {
                                        // The row is optional and not part of the binding.
                                        TableRow tableRow = (TableRow) ViewBindings.findChildViewById(inflate, R.id.r1);
                                        id = R.id.time_zone_spinner;
                                        Spinner spinner3 = (Spinner) ViewBindings.findChildViewById(inflate, R.id.time_zone_spinner);
                                        if (spinner3 != null) {
                                            // Both TextInputLayout titles must exist for the
                                            // binding to be built, though neither is passed into
                                            // AddressBinding.
                                            id = R.id.title_address_state;
                                            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.title_address_state);
                                            if (textInputLayout != null) {
                                                id = R.id.title_zip_code;
                                                TextInputLayout textInputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(inflate, R.id.title_zip_code);
                                                if (textInputLayout2 != null) {
                                                    id = R.id.zip_code;
                                                    LatinEditText latinEditText4 = (LatinEditText) ViewBindings.findChildViewById(inflate, R.id.zip_code);
                                                    if (latinEditText4 != null) {
                                                        return new AddressBinding((ScrollView) inflate, latinEditText, latinEditText2, spinner, button, spinner2, latinEditText3, spinner3, latinEditText4);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a required lookup returned null. getResourceName turns the id
                // into its resource name for the message.
                String resourceName = inflate.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            default:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this branch must run while it is attached.
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                List states = CountryCodes.STATES;
                // A null STATES list fails here, with an exception that names it, before the
                // adapter is built.
                Intrinsics.checkNotNullExpressionValue(states, "STATES");
                return new ListSpinnerAdapter(requireContext, states);
        }
    }
}
