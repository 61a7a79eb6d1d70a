/*
 * Maps a seven-element ASN.1 sequence to and from fields: two integers for major and minor
 * version, followed by five octet strings. fromSequence reads by position and toPrimitive writes
 * in the same order, so salt, iv, mac, extra and key must keep that order in both.
 */
package unnamed;

public final class ParamsSequence extends Asn1Encodable {
    public int majorVersion;
    public int minorVersion;
    public byte[] salt;
    public byte[] iv;
    public byte[] key;
    public byte[] mac;
    public byte[] extra;

    /**
     * Returns null for null input; otherwise each position is cast, so a wrong element type at any
     * position throws ClassCastException.
     */
    public static ParamsSequence fromSequence(Asn1Object obj) {
        if (obj == null) {
            return null;
        }
        Sequence sequence = Sequence.getInstance(obj);
        ParamsSequence paramsSequence = new ParamsSequence();
        paramsSequence.majorVersion = ((Asn1Integer) sequence.getObjectAt(0)).intValue();
        paramsSequence.minorVersion = ((Asn1Integer) sequence.getObjectAt(1)).intValue();
        paramsSequence.salt = ((Asn1OctetString) sequence.getObjectAt(2)).contents;
        paramsSequence.iv = ((Asn1OctetString) sequence.getObjectAt(3)).contents;
        paramsSequence.mac = ((Asn1OctetString) sequence.getObjectAt(4)).contents;
        paramsSequence.extra = ((Asn1OctetString) sequence.getObjectAt(5)).contents;
        // key sits last at position 6, after mac and extra, not next to iv.
        paramsSequence.key = ((Asn1OctetString) sequence.getObjectAt(6)).contents;
        return paramsSequence;
    }

    @Override
    public final Asn1Object toPrimitive() {
        // The vector starts empty, and elements are added in the exact order fromSequence reads
        // them.
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector(0, false);
        asn1EncodableVector.add(new Asn1Integer(this.majorVersion));
        asn1EncodableVector.add(new Asn1Integer(this.minorVersion));
        asn1EncodableVector.add(new DerOctetString(this.salt));
        asn1EncodableVector.add(new DerOctetString(this.iv));
        asn1EncodableVector.add(new DerOctetString(this.mac));
        asn1EncodableVector.add(new DerOctetString(this.extra));
        asn1EncodableVector.add(new DerOctetString(this.key));
        PackedArrayField packed = new PackedArrayField(asn1EncodableVector, 0);
        packed.bodyLength = -1;
        return packed;
    }
}
