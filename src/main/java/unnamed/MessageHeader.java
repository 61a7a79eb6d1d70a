/*
 * Fixed-size header that serializes its four fields into a 32-byte array.
 */
package unnamed;

public abstract class MessageHeader {
    public int flags;
    public long sequence;
    public int checksum;
    public final int type;

    public MessageHeader(int i) {
        this.flags = 0;
        this.sequence = 0L;
        this.checksum = 0;
        this.type = i;
    }

    /**
     * Layout: type at offset 0, sequence written from offset 4, flags at 12 and checksum at 28;
     * bytes not written stay zero.
     */
    public byte[] toBytes() {
        byte[] bArr = new byte[32];
        ByteUtils.writeInt(this.type, bArr, 0);
        ByteUtils.writeLong(4, this.sequence, bArr);
        ByteUtils.writeInt(this.flags, bArr, 12);
        ByteUtils.writeInt(this.checksum, bArr, 28);
        return bArr;
    }

    /**
     * The copy takes the source's type and flags unchanged.
     */
    public MessageHeader(MessageHeader messageHeader) {
        // Sequence and checksum are copied too, so the copy serializes to the same bytes.
        this.type = messageHeader.type;
        this.sequence = messageHeader.sequence;
        this.flags = messageHeader.flags;
        this.checksum = messageHeader.checksum;
    }
}
