/*
 * Reads one entry of a FlatBuffers-style table stored in source.payload. getTable finds the entry
 * at index offset inside a vector field of the parent table and points a per-thread cursor at it.
 * getCodepoint and toString then read an int vector from slot 16 and an int from slot 4 through
 * that cursor. The cursor is reused for every call on the same thread, so the value getTable
 * returns is only valid until that thread calls getTable again.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class CodepointTable {
    /**
     * Holds one cursor per thread, created on first use, so lookups do not allocate and threads
     * never share cursor state.
     */
    public static final ThreadLocal bufferCache = new ThreadLocal();
    public volatile int cachedOffset = 0;
    public final AppDiagnostics source;

    /**
     * Index of this entry within the parent table's vector.
     */
    public final int offset;

    public CodepointTable(AppDiagnostics source, int offset2) {
        this.source = source;
        this.offset = offset2;
    }


    public final int getCodepoint(int i) {
        FlatBufferTable table = getTable();
        int vectorOffset = table.fieldOffset(16);
        // A zero field offset means the field is absent, and 0 is returned.
        if (vectorOffset != 0) {
            ByteBuffer byteBuffer = (ByteBuffer) table.buffer;
            int i2 = vectorOffset + table.tableOffset;
            // The field holds an offset relative to itself. The vector starts with a 4-byte
            // length, so element i sits at that position + 4 + i*4. For a field at 100 holding 20,
            // the length is at 120 and element 2 is at 132. No bounds check is made against the
            // length.
            return byteBuffer.getInt(i * 4 + (byteBuffer.getInt(i2) + i2 + 4));
        }
        return 0;
    }

    public final FlatBufferCursor getTable() {
        ThreadLocal threadLocal = bufferCache;
        FlatBufferCursor flatBufferCursor = (FlatBufferCursor) threadLocal.get();
        if (flatBufferCursor == null) {
            flatBufferCursor = new FlatBufferCursor();
            threadLocal.set(flatBufferCursor);
        }
        FlatBufferTable listTable = (ListItemHolder) this.source.payload;
        // Slot 6 of the parent table is the vector of entry tables.
        int listOffset = listTable.fieldOffset(6);
        if (listOffset != 0) {
            int i = listOffset + listTable.tableOffset;
            // start of the item vector, then the entry for this index
            int i2 = ((ByteBuffer) listTable.buffer).getInt(i) + i + 4;
            // Each vector element is a 4-byte offset relative to its own position; adding it gives
            // the start of the entry table.
            int i4 = this.offset * 4 + i2;
            int i6 = ((ByteBuffer) listTable.buffer).getInt(i4) + i4;
            ByteBuffer byteBuffer = (ByteBuffer) listTable.buffer;
            flatBufferCursor.buffer = byteBuffer;
            if (byteBuffer != null) {
                flatBufferCursor.tableOffset = i6;
                // The first int of a table is the signed distance back to its vtable, and the
                // first short of the vtable is the vtable size.
                int i7 = flatBufferCursor.vtableOffset = i6 - byteBuffer.getInt(i6);
                flatBufferCursor.vtableSize = ((ByteBuffer) flatBufferCursor.buffer).getShort(i7);
                return flatBufferCursor;
            }
            // With no buffer, the cursor is reset to zero offsets.
            flatBufferCursor.tableOffset = 0;
            flatBufferCursor.vtableOffset = 0;
            flatBufferCursor.vtableSize = 0;
        }
        return flatBufferCursor;
    }


    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        FlatBufferTable table = getTable();
        // The id comes from slot 4, is printed in hex, and is 0 when absent.
        int idOffset = table.fieldOffset(4);
        int i = 0;
        sb.append(Integer.toHexString(idOffset != 0 ? ((ByteBuffer) table.buffer).getInt(idOffset + table.tableOffset) : 0));
        sb.append(", codepoints:");
        FlatBufferTable table2 = getTable();
        int codepointsOffset = table2.fieldOffset(16);
        int count;
        if (codepointsOffset != 0) {
            int i2 = codepointsOffset + table2.tableOffset;
            int i3 = ((ByteBuffer) table2.buffer).getInt(i2) + i2;
            // The count is the vector's length prefix, read at the vector's start.
            count = ((ByteBuffer) table2.buffer).getInt(i3);
        } else {
            count = 0;
        }
        // Each getCodepoint call repositions the thread's cursor again through getTable.
        while (i < count) {
            sb.append(Integer.toHexString(getCodepoint(i)));
            sb.append(" ");
            i++;
        }
        return sb.toString();
    }
}
