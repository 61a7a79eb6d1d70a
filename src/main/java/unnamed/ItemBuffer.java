/*
 * A plain holder of mutable fields with no behavior of its own. offsets starts null, the counters
 * start at zero and entries starts empty.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer {
    public BufferOwner parent;
    public int endIndex;
    public int startIndex;
    public boolean isFull;
    public int pendingCount;
    public int headOffset;
    public int tailOffset;
    public int[] offsets = null;
    public int readCount = 0;
    public int writeCount = 0;
    public final ArrayList entries = new ArrayList<>();
}
