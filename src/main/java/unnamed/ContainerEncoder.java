/*
 * Turns the public fields into a nested element tree: an outer packed array holding, in this
 * order, the header, the tail and three packed arrays of octet strings made from the certificates,
 * the extensions and the one signature. The caller sets the fields directly before toPrimitive,
 * and certificates and extensions must be non-null arrays.
 */
package unnamed;

public final class ContainerEncoder extends EncodableElement {
    public AlternativeElement alternativeHeader;
    public ValueElement header;
    public byte[][] certificates;
    public byte[][] extensions;
    public byte[] signature;
    public ValueElement tail;


    @Override
    public final PrimitiveElement toPrimitive() {
        ElementVector containerCorn = new ElementVector(0, false);

        // header wins whenever it is set; alternativeHeader is used only when header is null.
        if (null != this.header) {
            containerCorn.add(this.header);
        } else {
            containerCorn.add(this.alternativeHeader);
        }

        containerCorn.add(this.tail);

        ElementVector adjustedCases = new ElementVector(0, false);

        // An empty certificates array still adds an empty group, so the groups after it keep their
        // positions.
        for (int i = 0; i < this.certificates.length; i++) {
            adjustedCases.add(new OctetStringElement(this.certificates[i]));
        }

        PackedArrayField initialRawData = new PackedArrayField(adjustedCases, 0);
        initialRawData.memoizedSize = -1;
        containerCorn.add(initialRawData);
        adjustedCases = new ElementVector(0, false);

        for (int i = 0; i < this.extensions.length; i++) {
            adjustedCases.add(new OctetStringElement(this.extensions[i]));
        }

        PackedArrayField tlvData = new PackedArrayField(adjustedCases, 0);
        tlvData.memoizedSize = -1;
        containerCorn.add(tlvData);
        adjustedCases = new ElementVector(0, false);
        adjustedCases.add(new OctetStringElement(this.signature));

        PackedArrayField rawData = new PackedArrayField(adjustedCases, 0);
        rawData.memoizedSize = -1;
        containerCorn.add(rawData);
        PackedArrayField asq;
        (asq = new PackedArrayField(containerCorn, 0)).memoizedSize = -1;
        return asq;
    }

}
