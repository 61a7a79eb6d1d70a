/*
 * Holds an integer and a value as a two-element sequence. It is built either from a value, with
 * the integer set to 0, or by reading elements 0 and 1 of a parsed sequence.
 */
package unnamed;

public final class DataPair extends Asn1Base
{
    public final Asn1Integer first;
    public final Asn1Value second;

    /**
     * Returns the argument itself if it is already a DataPair and null for null; anything else is
     * parsed as a sequence.
     */
    public static final DataPair getInstance(Object obj) {
        if (obj instanceof DataPair) {
            return (DataPair)obj;
        }
        if (obj != null) {
            return new DataPair(SequenceBase.getInstance(obj));
        }
        return null;
    }

    @Override
    public final Asn1Object toPrimitive()
    {
        EncodableVector vector = new EncodableVector(0, false);
        vector.add(this.first);
        vector.add(this.second);
        PackedArrayField sequence = new PackedArrayField(vector, 0);
        sequence.cachedLength = -1;
        return sequence;
    }

    public DataPair(Asn1Value value)
    {
        this.first = new Asn1Integer(0L);
        this.second = value;
    }

    public DataPair(SequenceBase sequence)
    {
        this.first = Asn1Integer.getInstance(sequence.getObjectAt(0));
        this.second = Asn1Value.getInstance(sequence.getObjectAt(1));
    }
}
