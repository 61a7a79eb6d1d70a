package eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface;

import unnamed.JsonKey;

/**
 * Billing details sent to the server. Each field goes out under its own JSON key, and the
 * constructor argument order has to match that mapping.
 */
public class CustomerBilling {

    @JsonKey("country")
    private final String country;

    @JsonKey("city")
    private final String city;

    @JsonKey("address")
    private final String address;

    @JsonKey("postalCode")
    private final String postalCode;

    @JsonKey("region")
    private final String region;

    @JsonKey("phoneNumber")
    private final String phoneNumber;

    public CustomerBilling(String country, String city, String address, String postalCode, String region, String phoneNumber) {
        this.country = country;
        this.city = city;
        this.address = address;
        this.postalCode = postalCode;
        this.region = region;
        this.phoneNumber = phoneNumber;
    }
}
