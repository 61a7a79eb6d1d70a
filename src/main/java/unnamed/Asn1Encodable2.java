/*
 * Declares one conversion: implementers return their ASN.1 primitive form on demand.
 */
package unnamed;

public interface Asn1Encodable2 {
    Asn1Primitive toAsn1Primitive();
}
