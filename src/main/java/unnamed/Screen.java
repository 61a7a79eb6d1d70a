package unnamed;

import com.jalvomex.eld.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The screens of the login and registration flow. Each one names the navigation destination of its
 * fragment, which LoginActivityNew navigates to and matches against the graph's start destination.
 */
public enum Screen {
    LOGIN(R.id.loginFragment),
    USER_TYPE(R.id.userTypeFragment),
    FLEET_TYPE(R.id.fleetTypeFragment),
    CONTRACTS(R.id.contactsFragment),
    ADDRESS(R.id.addressFragment);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final int destinationId;

    Screen(int destinationId) {
        this.destinationId = destinationId;
    }
}
