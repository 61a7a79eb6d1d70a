/*
 * Immutable billing details that Gson writes under the keys country, city, address, postalCode,
 * region and phoneNumber; there are no getters, so the values leave the object only through
 * serialization.
 */
package eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface;

import com.google.gson.annotations.SerializedName;

public class CustomerBilling {

    @SerializedName("country")
    private final String country;

    @SerializedName("city")
    private final String city;

    @SerializedName("address")
    private final String address;

    @SerializedName("postalCode")
    private final String postalCode;

    @SerializedName("region")
    private final String region;

    @SerializedName("phoneNumber")
    private final String phoneNumber;

    /**
     * Takes all six values as given, with no checks, so a null argument becomes a null field.
     */
    public CustomerBilling(String country, String city, String address, String postalCode, String region, String phoneNumber) {
        this.country = country;
        this.city = city;
        this.address = address;
        this.postalCode = postalCode;
        this.region = region;
        this.phoneNumber = phoneNumber;
    }
}
