/*
 * Enumerates six address form fields, from two street lines to phone.
 */
package unnamed;

public enum AddressField {
   Line1,
   Line2,
   City,
   PostalCode,
   State,
   Phone
}
