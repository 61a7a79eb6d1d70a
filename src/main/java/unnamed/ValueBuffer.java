/*
 * Pairs two arrays of equal, fixed size, values and entries, with an owning coroutine context and
 * a count that starts at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ValueBuffer {
    public final CoroutineContext owner;
    public final Object[] values;
    public final ValueEntry[] entries;
    public int count;

    public ValueBuffer(int size, CoroutineContext owner) {
        this.owner = owner;
        this.values = new Object[size];
        this.entries = new ValueEntry[size];
    }

}
