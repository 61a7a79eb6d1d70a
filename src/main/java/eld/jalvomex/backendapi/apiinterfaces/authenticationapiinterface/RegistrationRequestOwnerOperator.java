/*
 * Carries an owner-operator sign-up request of fifteen required strings plus a numeric
 * usdotNumber, serialized to JSON under the annotated keys. Its fields are those of the fleet
 * request plus licenseNumber and licenseState. Like the driver request, it defines no getters and
 * no equals, hashCode or toString, so instances compare by identity.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class RegistrationRequestOwnerOperator {

    @SerializedName("address")
    private final String address;

    @SerializedName("city")
    private final String city;

    @SerializedName("country")
    private final String country;

    @SerializedName("email")
    private final String email;

    @SerializedName("firstName")
    private final String firstName;

    @SerializedName("homeTerminalTimezone")
    private final String homeTerminalTimezone;

    @SerializedName("lastName")
    private final String lastName;

    /**
     * licenseNumber and licenseState are the fields this request shares with the driver request
     * but not with the fleet request.
     */
    @SerializedName("licenseNumber")
    private final String licenseNumber;

    @SerializedName("licenseState")
    private final String licenseState;

    @SerializedName("mcNumber")
    private final String mcNumber;

    @SerializedName("orgName")
    private final String orgName;

    @SerializedName("password")
    private final String password;

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    @SerializedName("postalCode")
    private final String postalCode;

    @SerializedName("region")
    private final String region;

    /**
     * A primitive long, so it is never null and is not checked; any value, zero included, is
     * accepted.
     */
    @SerializedName("usdotNumber")
    private final long usdotNumber;

    public RegistrationRequestOwnerOperator(String address, String city, String country, String email, String firstName, String homeTerminalTimezone, String lastName, String licenseNumber, String licenseState, String mcNumber, String orgName, String password, String phoneNumber, String postalCode, String region, long usdotNumber) {
        // Checks the fifteen strings in parameter order; the first null one throws naming the
        // parameter, before any field is assigned.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(homeTerminalTimezone, "homeTerminalTimezone");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(licenseNumber, "licenseNumber");
        Intrinsics.checkNotNullParameter(licenseState, "licenseState");
        Intrinsics.checkNotNullParameter(mcNumber, "mcNumber");
        Intrinsics.checkNotNullParameter(orgName, "orgName");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        Intrinsics.checkNotNullParameter(postalCode, "postalCode");
        Intrinsics.checkNotNullParameter(region, "region");
        this.address = address;
        this.city = city;
        this.country = country;
        this.email = email;
        this.firstName = firstName;
        this.homeTerminalTimezone = homeTerminalTimezone;
        this.lastName = lastName;
        this.licenseNumber = licenseNumber;
        this.licenseState = licenseState;
        this.mcNumber = mcNumber;
        this.orgName = orgName;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.postalCode = postalCode;
        this.region = region;
        this.usdotNumber = usdotNumber;
    }
}
