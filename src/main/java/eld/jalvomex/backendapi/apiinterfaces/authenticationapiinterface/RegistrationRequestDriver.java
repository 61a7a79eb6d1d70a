/*
 * Carries a driver's sign-up details as seven required strings, written to JSON under the
 * annotated keys. The constructor rejects a null for any of them. The class defines no getters and
 * no equals, hashCode or toString, so instances compare by identity.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RegistrationRequestDriver {

    @SerializedName("email")
    private final String email;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("lastName")
    private final String lastName;

    @SerializedName("licenseNumber")
    private final String licenseNumber;

    @SerializedName("licenseState")
    private final String licenseState;

    @SerializedName("password")
    private final String password;

    @SerializedName("pin")
    private final String pin;

    public RegistrationRequestDriver(String email, String firstName, String lastName, String licenseNumber, String licenseState, String password, String pin) {
        // The checks run in parameter order, so the first null argument is the one reported and no
        // field is assigned.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(licenseNumber, "licenseNumber");
        Intrinsics.checkNotNullParameter(licenseState, "licenseState");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(pin, "pin");
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.licenseNumber = licenseNumber;
        this.licenseState = licenseState;
        this.password = password;
        this.pin = pin;
    }
}
