/*
 * Supplies ContactsFragment's lazily built objects by kind, a fresh screen binding or a state
 * spinner adapter; each invoke builds a new one, with no caching here.
 */
package unnamed;

import com.jalvomex.eld.R;

import eld.jalvomex.activityforms.authorization.subfragment.ContactsFragment;

import kotlin.jvm.functions.Function0;

/**
 * Kind 0 inflates and binds the contacts screen; any other kind builds the state list adapter.
 */
public final class ContactsLazyInit implements Function0 {
    public final ContactsFragment fragment;
    public final int kind;

    public ContactsLazyInit(ContactsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            // Inflated with no parent and without attaching, so the caller must put the binding's
            // root into the view tree.
            return ContactsBinding.bind(this.fragment.getLayoutInflater().inflate(R.layout.fragment_screen_contacts, null, false));
        }
        // requireContext throws if the fragment is not attached, so this kind must run only while
        // attached.
        return new ListSpinnerAdapter(this.fragment.requireContext(), CountryCodes.STATES);
    }
}
