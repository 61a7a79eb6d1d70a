/*
 * Carries a fleet sign-up request of thirteen required strings plus a numeric usdotNumber,
 * serialized to JSON under the annotated keys. The constructor rejects null strings. equals,
 * hashCode and toString each walk the fields in declaration order, address through region and then
 * usdotNumber, which keeps equal instances hashing alike and printing alike.
 */
package eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface;

import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import unnamed.MiscHelpers;
import unnamed.StringUtils;

public final class RegistrationRequestFleet {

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
     * Sent as text, while usdotNumber below is sent as a JSON number.
     */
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
     * A primitive long, so it is never null and is not checked. It serializes as a JSON number,
     * unlike the string usdotNumber in RegistrationDataCheckRequest.
     */
    @SerializedName("usdotNumber")
    private final long usdotNumber;

    public RegistrationRequestFleet(String address, String city, String country, String email, String firstName, String homeTerminalTimezone, String lastName, String mcNumber, String orgName, String password, String phoneNumber, String postalCode, String region, long usdotNumber) {
        // Only the thirteen strings are checked, and the first null one throws naming the
        // parameter. usdotNumber passes unchanged, zero or negative included.
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(country, "country");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(homeTerminalTimezone, "homeTerminalTimezone");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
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
        this.mcNumber = mcNumber;
        this.orgName = orgName;
        this.password = password;
        this.phoneNumber = phoneNumber;
        this.postalCode = postalCode;
        this.region = region;
        this.usdotNumber = usdotNumber;
    }

    @Override
    public final int hashCode() {
        // Starts from address's hash times 31 and threads the running value through twelve
        // HashUtils.hashStep calls, one per string from city to region in declaration order. The
        // long is added afterwards.
        int hash = HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(HashUtils.hashStep(this.address.hashCode() * 31, 31, this.city), 31, this.country), 31, this.email), 31, this.firstName), 31, this.homeTerminalTimezone), 31, this.lastName), 31, this.mcNumber), 31, this.orgName), 31, this.password), 31, this.phoneNumber), 31, this.postalCode), 31, this.region);
        long usdotNumber = this.usdotNumber;
        // Folds usdotNumber as Long.hashCode does, XOR-ing its high and low halves. For example,
        // usdotNumber 5 adds exactly 5, since its high half is zero.
        return hash + (int) (usdotNumber ^ (usdotNumber >>> 32));
    }

    @Override
    public final String toString() {
        String address = this.address;
        String city = this.city;
        String country = this.country;
        String email = this.email;
        String firstName = this.firstName;
        String homeTerminalTimezone = this.homeTerminalTimezone;
        String lastName = this.lastName;
        String mcNumber = this.mcNumber;
        String orgName = this.orgName;
        String password = this.password;
        String phoneNumber = this.phoneNumber;
        String postalCode = this.postalCode;
        String region = this.region;
        long usdotNumber = this.usdotNumber;
        // The helper calls emit the string fields in declaration order; region, usdotNumber and
        // the closing parenthesis are appended directly at the end.
        StringBuilder builder = MiscHelpers.startBuilder("RegistrationRequestFleet(address=", address, ", city=", city, ", country=");
        MiscHelpers.appendStrings(builder, country, ", email=", email, ", firstName=");
        MiscHelpers.appendStrings(builder, firstName, ", homeTerminalTimezone=", homeTerminalTimezone, ", lastName=");
        MiscHelpers.appendStrings(builder, lastName, ", mcNumber=", mcNumber, ", orgName=");
        MiscHelpers.appendStrings(builder, orgName, ", password=", password, ", phoneNumber=");
        MiscHelpers.appendStrings(builder, phoneNumber, ", postalCode=", postalCode, ", region=");
        return builder.append(region).append(", usdotNumber=").append(usdotNumber).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationRequestFleet)) {
            return false;
        }
        RegistrationRequestFleet registrationRequestFleet = (RegistrationRequestFleet) obj;
        // Returns false at the first mismatch, comparing the strings in declaration order and
        // usdotNumber last.
        if (!Intrinsics.areEqual(this.address, registrationRequestFleet.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, registrationRequestFleet.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, registrationRequestFleet.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, registrationRequestFleet.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, registrationRequestFleet.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homeTerminalTimezone, registrationRequestFleet.homeTerminalTimezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, registrationRequestFleet.lastName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mcNumber, registrationRequestFleet.mcNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orgName, registrationRequestFleet.orgName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, registrationRequestFleet.password)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneNumber, registrationRequestFleet.phoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.postalCode, registrationRequestFleet.postalCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.region, registrationRequestFleet.region)) {
            return false;
        }
        // A primitive comparison, so no boxing or null handling is involved.
        return this.usdotNumber == registrationRequestFleet.usdotNumber;
    }
}
