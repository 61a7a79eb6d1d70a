/*
 * Holds a format version, an EntryKey, an EntryHeader and fixed-size byte chunks, with a binary
 * form and value equality. parse accepts an existing entry, a DataInputStream, a byte array or any
 * other InputStream; byte arrays are wrapped in a DataInputStream and other streams are read fully
 * into bytes first, so every input ends in the DataInputStream branch. getEncoded writes the
 * fields in the order that branch reads them: version int, key bytes, header type int, then the
 * chunks.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public final class CacheEntry implements EncodableValue {
    public final int formatVersion;
    public final EntryKey key;
    public final EntryHeader header;
    public final byte[][] chunks;

    @Override
    public int hashCode() {
        // Computes ((formatVersion * 31 + keyHash) * 31 + headerHash) * 31 + deepHashCode(chunks),
        // with a null key or header counting as 0; version 1, key hash 2, header hash 3 and chunk
        // hash 4 give 31810. deepHashCode hashes chunk contents, matching deepEquals in equals.
        int hashCode = Arrays.deepHashCode(chunks) + ((this.header != null ? this.header.hashCode() : 0) + (((this.formatVersion * 31) + (this.key != null ? this.key.hashCode() : 0)) * 31)) * 31;
        return hashCode;
    }

    @Override
    public byte[] getEncoded() {
        // The holder's buffer is the same ByteArrayOutputStream the chunks are written into, so
        // toByteArray returns everything in write order.
        ExpansionHolder holder = new ExpansionHolder(25);
        ByteArrayOutputStream stream = (ByteArrayOutputStream) holder.buffer;
        holder.writeInt(this.formatVersion);
        holder.writeBytes(this.key.getEncoded());
        holder.writeInt(this.header.type);
        byte[][] byArray = this.chunks;
        try {
            for (byte[] b : byArray) {
                stream.write(b);
            }
        }
        catch (Exception ex) {
            // write(byte[]) declares IOException; it is rethrown unchecked with its message and
            // cause because getEncoded declares no checked exceptions.
            throw new RuntimeException(ex.getMessage(), ex);
        }
        return stream.toByteArray();
    }

    public static CacheEntry parse(Object obj) throws IOException {
        if (obj instanceof CacheEntry) {
            return (CacheEntry) obj;
        }
        if (obj instanceof DataInputStream) {
            DataInputStream stream = (DataInputStream) obj;
            int formatVersion = stream.readInt();
            // EntryKey.parse reads from the same stream, consuming the key bytes between the two
            // ints.
            EntryKey key = EntryKey.parse(obj);
            int headerIndex = stream.readInt();
            EntryHeader header = (EntryHeader) EntryHeader.BY_TYPE.get(headerIndex);
            // The header chosen by its type int fixes how many chunks follow.
            int chunkCount = header.chunkCount;
            byte[][] chunks = new byte[chunkCount][];
            for (int i = 0; i < chunkCount; ++i) {
                chunks[i] = new byte[32];
                // Each chunk is exactly 32 bytes; readFully throws EOFException if the stream ends
                // sooner.
                stream.readFully(chunks[i]);
            }
            return new CacheEntry(formatVersion, key, header, chunks);
        }
        if (obj instanceof byte[]) {
            InputStream stream = null;
            CacheEntry entry;
            try {
                stream = new DataInputStream(new ByteArrayInputStream((byte[]) obj));
                entry = CacheEntry.parse(stream);
            }
            catch (Throwable throwable) {
                // The stream is closed on the failure path too, before the error is rethrown.
                if (stream != null) {
                    stream.close();
                }
                throw throwable;
            }
            stream.close();
            return entry;
        }
        if (!(obj instanceof InputStream)) {
            throw new IllegalArgumentException(MiscHelpers.concat(obj, "cannot parse "));
        }
        // Reads the stream to its end and recurses into the byte-array branch.
        return CacheEntry.parse(EventFormatter.readAll((InputStream) obj));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class otherClass = obj.getClass();
            if (CacheEntry.class == otherClass) {
                CacheEntry other = (CacheEntry) obj;
                EntryHeader otherHeader = other.header;
                EntryKey otherKey = other.key;
                if (this.formatVersion != other.formatVersion) {
                    return false;
                }
                EntryKey ownKey = this.key;
                if (ownKey != null ? !ownKey.equals(otherKey) : otherKey != null) {
                    return false;
                }
                EntryHeader ownHeader = this.header;
                if (ownHeader != null ? !ownHeader.equals(otherHeader) : otherHeader != null) {
                    return false;
                }
                // Chunks are compared by content, not by array identity.
                return Arrays.deepEquals(this.chunks, other.chunks);
            }
        }
        return false;
    }

    public CacheEntry(int formatVersion, EntryKey key, EntryHeader header, byte[][] chunks) {
        this.formatVersion = formatVersion;
        this.key = key;
        this.header = header;
        this.chunks = chunks;
    }
}
