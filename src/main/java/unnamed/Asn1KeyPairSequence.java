/*
 * Wraps a private and a public key as byte arrays and, on each call to toPrimitive, builds an
 * ASN.1 sequence of the integer 0, then the private key, then the public key, each key as an octet
 * string.
 */
package unnamed;

public final class Asn1KeyPairSequence extends Asn1Encodable {

    public final byte[] privateKeyBytes;
    public final byte[] publicKeyBytes;

    public Asn1KeyPairSequence(byte[] privateKey, byte[] publicKey) {
        this.privateKeyBytes = ByteArrays.cloneBytes(privateKey);
        this.publicKeyBytes = ByteArrays.cloneBytes(publicKey);
    }

    @Override
    public Asn1Primitive toPrimitive() {
        Asn1EncodableVector v = new Asn1EncodableVector(0, false);
        v.add(new Asn1Integer(0L));
        v.add(new DerOctetString2(privateKeyBytes));
        v.add(new DerOctetString2(publicKeyBytes));

        // A fresh sequence is built on every call, so the encoding always reflects the current
        // contents of the two arrays.
        PackedArrayField sequence = new PackedArrayField(v, 0);
        sequence.memoizedSize = -1;
        return sequence;
    }
}
