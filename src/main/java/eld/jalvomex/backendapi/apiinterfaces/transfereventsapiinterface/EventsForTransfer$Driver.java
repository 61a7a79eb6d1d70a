package eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface;

import eld.jalvomex.utilities.settings.SettingsVal$Driver;

import unnamed.DefaultConstructorMarker;
import unnamed.JsonKey;

/**
 * Adds only the two name fields to the inherited driver settings; those fields take no part in
 * equality or hashing here.
 */
public final class EventsForTransfer$Driver extends SettingsVal$Driver {
    @JsonKey("first_name")
    private final String first_name;
    @JsonKey("last_name")
    private final String last_name;

    /**
     * Mask 3 sets both low bits, so both names start as null.
     */
    public EventsForTransfer$Driver() {
        this(null, null, 3, null);
    }

    public final String getFirstName() {
        return first_name;
    }

    public final String getLastName() {
        return last_name;
    }

    public EventsForTransfer$Driver(String firstName, String lastName) {
        this.first_name = firstName;
        this.last_name = lastName;
    }

    // Each set bit in mask makes the matching argument fall back to null
    public EventsForTransfer$Driver(String firstName, String lastName, int mask, DefaultConstructorMarker marker) {
        // Bit 1 clears firstName and bit 2 clears lastName; with mask 3 both are null whatever was
        // passed.
        this((mask & 1) != 0 ? null : firstName, (mask & 2) != 0 ? null : lastName);
    }
}
