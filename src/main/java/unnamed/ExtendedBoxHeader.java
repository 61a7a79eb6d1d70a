/*
 * Header that adds a zero word, a version and a second flags value to the base header's byte form.
 */
package unnamed;

public final class ExtendedBoxHeader extends MessageHeader {
    public final int version;
    public final int flags2;

    public ExtendedBoxHeader(ExtendedBoxHeaderInput args) {
        super(args);

        this.version = args.version;
        this.flags2 = args.flags2;
    }


    @Override
    public final byte[] toBytes() {
        // The base array must be long enough for a value written at offset 24; these writes
        // overwrite whatever the base header put at those offsets.
        byte[] baseBytes = super.toBytes();

        ByteArrayWriter.writeInt(0, baseBytes, 16);  // Write 0 at offset 16
        ByteArrayWriter.writeInt(this.version, baseBytes, 20);  // Write version at offset 20
        ByteArrayWriter.writeInt(this.flags2, baseBytes, 24);  // Write flags2 at offset 24

        return baseBytes;
    }
}
