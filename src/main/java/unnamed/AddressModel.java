package unnamed;

/**
 * A shipping address as the store form shows it: the country and region are indexes into the
 * countriesIds array and the region array it names.
 */
public final class AddressModel {
    public String address;
    public int countryIndex;
    public int regionIndex;
    public String city;
    public String postalCode;
}
