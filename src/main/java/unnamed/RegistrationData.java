/*
 * Holds one registration form as immutable values and derives lookups from them once, in the
 * constructor: list positions for country, state or province and timezone, a cleaned licence
 * number, role and fleet flags, and phone validity. validationError walks the address, city, zip
 * and phone fields in a fixed order and reports the first problem as a string resource.
 * getStateProvinceAbbreviation maps the state or province name through parallel name and
 * abbreviation lists. copy builds a new instance from a mix of arguments and existing values
 * chosen by a bit mask, so every derived field is recomputed. equals, hashCode and toString cover
 * exactly the 25 constructor values.
 */
package unnamed;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationData {

    /**
     * userType and fleetType are compared by identity in equals and must be non-null for hashCode.
     */
    public final UserType userType;
    public final FleetType fleetType;
    public final String orgPin;
    public final String companyName;
    public final String usdot;
    public final String mcNumber;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String password;
    public final String confirmPassword;
    public final String driverLicenseNumber;
    public final String stateProvince;
    public final String country;
    public final boolean showDialogPrivacyPolicy;
    public final String address;
    public final String addressCountry;
    public final String addressStateProvince;
    public final String addressCity;
    public final String timezone;
    public final String zipCode;
    public final String phoneNumber;
    public final boolean uploadQueue;
    /**
     * Choice lists that stateProvince and addressStateProvince are located in; both must be
     * non-null because the constructor calls indexOf on them.
     */
    public final List<String> allStateProvinces;
    public final List<String> allAddressStateProvinces;

    /**
     * Positions from indexOf, -1 when a value is not in its list; they are computed once, so later
     * changes to the lists are not reflected.
     */
    public final int countryIndex;
    public final int addressCountryIndex;
    public final int stateProvinceIndex;
    public final int addressStateProvinceIndex;
    public final int timezoneIndex;

    /**
     * driverLicenseNumber passed through FieldValidator.stripSpacesAndDashes; the raw value is
     * still the one equals and toString use.
     */
    public final String drivingLicenseToSave;
    /**
     * True only when userType is OWNER_OPERATOR or FLEET_MANAGER; any other value, null included,
     * gives false.
     */
    public final boolean isOwnerOrFleetManager;
    public final boolean isFleet;
    /**
     * Result of the phone pattern, fixed at construction; validationError reads it instead of
     * matching again.
     */
    public final boolean isPhoneValid;
    /** The repeated e-mail of the form; copy carries it over. */
    public String confirmEmail = "";

    public RegistrationData(UserType userType, FleetType fleetType, String orgPin, String companyName,
                     String usdot, String mcNumber, String firstName, String lastName,
                     String email, String password, String confirmPassword,
                     String driverLicenseNumber, String stateProvince, String country,
                     boolean showDialogPrivacyPolicy, String address, String addressCountry,
                     String addressStateProvince, String addressCity, String timezone,
                     String zipCode, String phoneNumber, boolean uploadQueue,
                     List<String> allStateProvinces, List<String> allAddressStateProvinces) {
        this.userType = userType;
        this.fleetType = fleetType;
        this.orgPin = orgPin;
        this.companyName = companyName;
        this.usdot = usdot;
        this.mcNumber = mcNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.password = password;
        this.confirmPassword = confirmPassword;
        this.driverLicenseNumber = driverLicenseNumber;
        this.stateProvince = stateProvince;
        this.country = country;
        this.showDialogPrivacyPolicy = showDialogPrivacyPolicy;
        this.address = address;
        this.addressCountry = addressCountry;
        this.addressStateProvince = addressStateProvince;
        this.addressCity = addressCity;
        this.timezone = timezone;
        this.zipCode = zipCode;
        this.phoneNumber = phoneNumber;
        this.uploadQueue = uploadQueue;
        this.allStateProvinces = allStateProvinces;
        this.allAddressStateProvinces = allAddressStateProvinces;

        this.countryIndex = CountryCodes.COUNTRIES.indexOf(country);
        this.addressCountryIndex = CountryCodes.COUNTRIES.indexOf(addressCountry);
        // The two state lists are searched separately, so the same name can have an index in one
        // and -1 in the other.
        this.stateProvinceIndex = allStateProvinces.indexOf(stateProvince);
        this.addressStateProvinceIndex = allAddressStateProvinces.indexOf(addressStateProvince);
        this.timezoneIndex = CountryCodes.timezones.indexOf(timezone);

        this.drivingLicenseToSave = FieldValidator.stripSpacesAndDashes(driverLicenseNumber);
        this.isOwnerOrFleetManager = ArraysKt.contains(new UserType[]{
                UserType.OWNER_OPERATOR,
                UserType.FLEET_MANAGER
        }, userType);
        this.isFleet = fleetType == FleetType.FLEET;
        // Optional "+N " or "+NN " prefix, then 3-3-4 digits with optional separators
        Pattern pattern = Pattern.compile("^(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$");
        // phoneNumber must be non-null for the matcher. Worked cases: "+1 555-123-4567" and "(555)
        // 123 4567" match; "555-1234" does not, and neither does "+123 555 123 4567" because the
        // prefix allows at most two digits.
        this.isPhoneValid = pattern.matcher(phoneNumber).matches();
    }

    // String resource of the first address or phone problem, or null when all is valid
    public final Integer validationError() {
        // The first failure is returned, so a blank address hides any zip or phone problem, and
        // the phone is examined only once address, city and zip all pass.
        if (StringExtensions.isNullOrBlank(this.address)) {
            return R.string.enter_address;
        }
        if (StringExtensions.isNullOrBlank(this.addressCity)) {
            return R.string.enter_city;
        }
        if (StringExtensions.isNullOrBlank(this.zipCode)) {
            return R.string.enter_zip_postal_code;
        }
        // Trimming lets " 12345 " pass; blank input was rejected above, so zip holds at least one
        // non-space character here.
        String zip = StringExtensions.trim(this.zipCode).toString();
        // Exact match on the literal country name: these addresses accept 12345 or 12345-6789
        // only, so 1234 or 12345-678 give invalid_zip_postal_code.
        if (Intrinsics.areEqual(this.addressCountry, "United States")) {
            Pattern p1 = Pattern.compile("[0-9]{5}");
            if (!p1.matcher(zip).matches()) {
                Pattern p2 = Pattern.compile("[0-9]{5}-[0-9]{4}");
                if (!p2.matcher(zip).matches()) {
                    return R.string.invalid_zip_postal_code;
                }
            }
        } else {
            // Every other addressCountry, null included, accepts five digits or
            // letter-digit-letter digit-letter-digit in either case with at most one middle space,
            // so A1B2C3 and a1b 2c3 pass while 12345-6789 fails.
            Pattern p1 = Pattern.compile("[0-9]{5}");
            if (!p1.matcher(zip).matches()) {
                Pattern p2 = Pattern.compile("[a-zA-Z][0-9][a-zA-Z][0-9][a-zA-Z][0-9]");
                if (!p2.matcher(zip).matches()) {
                    Pattern p3 = Pattern.compile("[a-zA-Z][0-9][a-zA-Z] [0-9][a-zA-Z][0-9]");
                    if (!p3.matcher(zip).matches()) {
                        return R.string.invalid_zip_postal_code;
                    }
                }
            }
        }
        // Blank gets its own message before the stored pattern result, which a blank number would
        // also fail.
        if (StringExtensions.isNullOrBlank(this.phoneNumber)) {
            return R.string.enter_phone_number;
        }
        if (!this.isPhoneValid) {
            return R.string.invalid_phone_number;
        }
        // Null means every checked field passed.
        return null;
    }

    /**
     * Looks up stateProvince, not addressStateProvince, in usStates, caStates and otherStates
     * joined in that order, and reads the abbreviation at the same joined position; this holds
     * only while each abbreviation list matches its name list in length and order.
     */
    public final String getStateProvinceAbbreviation() {
        List allStates = CollectionsKt.flatten((List) CollectionsKt.listOf(new List[]{CountryCodes.usStates, CountryCodes.caStates, CountryCodes.otherStates}));
        List allStateAbbreviations = CollectionsKt.flatten((List) CollectionsKt.listOf(new List[]{CountryCodes.usAbbreviations, CountryCodes.caAbbreviations, CountryCodes.otherAbbreviations}));
        // Worked case: if usStates holds N names and stateProvince is the first entry of caStates,
        // index is N and the first caAbbreviations entry is returned.
        int index = allStates.indexOf(this.stateProvince);
        // A name found in none of the lists gives an empty string rather than null.
        if (index == -1) {
            return "";
        } else {
            String abbrs = (String) allStateAbbreviations.get(index);
            return abbrs;
        }
    }

    // Each set bit of i takes that value from data instead of the argument; uploadQueue becomes true unless its bit is set
    public static RegistrationData copy(RegistrationData data, UserType userType, FleetType fleetType, String orgPin, String companyName, String usdot, String mcNumber, String firstName, String lastName, String email, String password, String confirmPassword, String driverLicenseNumber, String stateProvince, String country, boolean showDialogPrivacyPolicy, String address, String addressCountry, String addressStateProvince, String addressCity, String timezone, String zipCode, String phoneNumber, List<String> allStateProvinces, List<String> allAddressStateProvinces, int i) {
        // Worked mask: i = 4096 | 8192 = 12288 keeps stateProvince and country from data and takes
        // the other values from the arguments; i = 0 uses only the arguments. The constructor then
        // recomputes every index and flag from the chosen values.
        RegistrationData copied = new RegistrationData(
                (i & 1) != 0 ? data.userType : userType,
                (i & 2) != 0 ? data.fleetType : fleetType,
                (i & 4) != 0 ? data.orgPin : orgPin,
                (i & 8) != 0 ? data.companyName : companyName,
                (i & 16) != 0 ? data.usdot : usdot,
                (i & 32) != 0 ? data.mcNumber : mcNumber,
                (i & 64) != 0 ? data.firstName : firstName,
                (i & 128) != 0 ? data.lastName : lastName,
                (i & 256) != 0 ? data.email : email,
                (i & 512) != 0 ? data.password : password,
                (i & 1024) != 0 ? data.confirmPassword : confirmPassword,
                (i & 2048) != 0 ? data.driverLicenseNumber : driverLicenseNumber,
                (i & 4096) != 0 ? data.stateProvince : stateProvince,
                (i & 8192) != 0 ? data.country : country,
                (16384 & i) != 0 ? data.showDialogPrivacyPolicy : showDialogPrivacyPolicy,
                (32768 & i) != 0 ? data.address : address,
                (65536 & i) != 0 ? data.addressCountry : addressCountry,
                (131072 & i) != 0 ? data.addressStateProvince : addressStateProvince,
                (262144 & i) != 0 ? data.addressCity : addressCity,
                (524288 & i) != 0 ? data.timezone : timezone,
                (1048576 & i) != 0 ? data.zipCode : zipCode,
                (2097152 & i) != 0 ? data.phoneNumber : phoneNumber,
                (4194304 & i) != 0 ? data.uploadQueue : true,
                (8388608 & i) != 0 ? data.allStateProvinces : allStateProvinces,
                (16777216 & i) != 0 ? data.allAddressStateProvinces : allAddressStateProvinces
        );
        // Set after construction because the field starts empty in every new instance and has no
        // constructor parameter.
        copied.confirmEmail = data.confirmEmail;
        return copied;
    }

    @Override
    public final String toString() {
        // Prints the 25 constructor values in constructor order; derived fields and confirmEmail
        // are left out.
        return "RegistrationData(userType=" + this.userType + ", fleetType=" + this.fleetType + ", orgPin=" + this.orgPin + ", companyName=" + this.companyName + ", usdot=" + this.usdot + ", mcNumber=" + this.mcNumber + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", email=" + this.email + ", password=" + this.password + ", confirmPassword=" + this.confirmPassword + ", driverLicenseNumber=" + this.driverLicenseNumber + ", stateProvince=" + this.stateProvince + ", country=" + this.country + ", showDialogPrivacyPolicy=" + this.showDialogPrivacyPolicy + ", address=" + this.address + ", addressCountry=" + this.addressCountry + ", addressStateProvince=" + this.addressStateProvince + ", addressCity=" + this.addressCity + ", timezone=" + this.timezone + ", zipCode=" + this.zipCode + ", phoneNumber=" + this.phoneNumber + ", uploadQueue=" + this.uploadQueue + ", allStateProvinces=" + this.allStateProvinces + ", allAddressStateProvinces=" + this.allAddressStateProvinces + ")";
    }

    @Override
    public final int hashCode() {
        // Hash built with multiplier 31 over the same 25 values in constructor order; each
        // reference field is dereferenced directly, so all must be non-null. For two fields a and
        // b the result would be a.hashCode() * 31 + b.hashCode().
        int result = this.userType.hashCode();
        result = result * 31 + this.fleetType.hashCode();
        result = result * 31 + this.orgPin.hashCode();
        result = result * 31 + this.companyName.hashCode();
        result = result * 31 + this.usdot.hashCode();
        result = result * 31 + this.mcNumber.hashCode();
        result = result * 31 + this.firstName.hashCode();
        result = result * 31 + this.lastName.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.password.hashCode();
        result = result * 31 + this.confirmPassword.hashCode();
        result = result * 31 + this.driverLicenseNumber.hashCode();
        result = result * 31 + this.stateProvince.hashCode();
        result = result * 31 + this.country.hashCode();
        result = result * 31 + Boolean.hashCode(this.showDialogPrivacyPolicy);
        result = result * 31 + this.address.hashCode();
        result = result * 31 + this.addressCountry.hashCode();
        result = result * 31 + this.addressStateProvince.hashCode();
        result = result * 31 + this.addressCity.hashCode();
        result = result * 31 + this.timezone.hashCode();
        result = result * 31 + this.zipCode.hashCode();
        result = result * 31 + this.phoneNumber.hashCode();
        result = result * 31 + Boolean.hashCode(this.uploadQueue);
        result = result * 31 + this.allStateProvinces.hashCode();
        result = result * 31 + this.allAddressStateProvinces.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Enums and booleans are compared with != and everything else with null-tolerant areEqual;
        // confirmEmail and the derived fields are not compared, so instances differing only in
        // confirmEmail are equal.
        if (!(other instanceof RegistrationData)) {
            return false;
        } else {
            RegistrationData that = (RegistrationData) other;
            if (this.userType != that.userType) {
                return false;
            }
            if (this.fleetType != that.fleetType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.orgPin, that.orgPin)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.companyName, that.companyName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.usdot, that.usdot)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.mcNumber, that.mcNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lastName, that.lastName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.email, that.email)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.password, that.password)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.confirmPassword, that.confirmPassword)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.driverLicenseNumber, that.driverLicenseNumber)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.stateProvince, that.stateProvince)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.country, that.country)) {
                return false;
            }
            if (this.showDialogPrivacyPolicy != that.showDialogPrivacyPolicy) {
                return false;
            }
            if (!Intrinsics.areEqual(this.address, that.address)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.addressCountry, that.addressCountry)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.addressStateProvince, that.addressStateProvince)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.addressCity, that.addressCity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.timezone, that.timezone)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.zipCode, that.zipCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.phoneNumber, that.phoneNumber)) {
                return false;
            }
            if (this.uploadQueue != that.uploadQueue) {
                return false;
            }
            // Lists are equal when they hold equal elements in the same order, whatever their
            // implementation class.
            if (!Intrinsics.areEqual(this.allStateProvinces, that.allStateProvinces)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.allAddressStateProvinces, that.allAddressStateProvinces)) {
                return false;
            }
            return true;
        }
    }

}
