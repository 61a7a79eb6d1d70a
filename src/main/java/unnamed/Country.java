/*
 * Two-value enum: parse maps "CAN" in any letter case to CAN, and null, empty or any other text to
 * USA.
 */
package unnamed;

// Enum to represent the country
public enum Country {
    USA, CAN;

    public final boolean isCanada() {
        return this == CAN;
    }

    @Override
    public final String toString() {
        return isCanada() ? "CAN" : "USA";
    }

    public static Country parse(String value) {
        Country defaultCountry = USA;
        return value != null && value.length() != 0 && value.equalsIgnoreCase("CAN") ? CAN : defaultCountry;
    }
}
