/*
 * Array-backed list of objects that checks a mutability flag before every add, remove and set, and
 * increments modCount on each. When the array is full, it grows to half again plus one. EMPTY is
 * an immutable empty instance. mutableCopyWithCapacity returns a writable copy with extra room.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractListBase
        implements RandomAccess {
    public static final ObjectArrayList EMPTY = new ObjectArrayList(new Object[0], 0, false);
    /**
     * Slots from size up to array.length - 1 are spare capacity.
     */
    public Object[] array;
    public int size;

    public ObjectArrayList(Object[] array, int size, boolean isMutable) {
        this.isMutable = isMutable;
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(int i, Object obj) {
        ensureMutable();
        // An index equal to size appends; anything above size or below 0 throws.
        if (i < 0 || i > size) {
            throw new IndexOutOfBoundsException(TextJoiner.join("Index:", i, ", Size:").append(size).toString());
        }
        int length = array.length;
        if (size < length) {
            Object[] objArr = array;
            // Shifts the tail right by one place to free slot i.
            System.arraycopy(objArr, i, objArr, i + 1, size - i);
        } else {
            // Worked growth: a full array of 4 becomes 4*3/2+1 = 7, and a size of 0 becomes 1. The
            // two copies leave slot i empty for the new element.
            Object[] objArr = new Object[(size * 3) / 2 + 1];
            System.arraycopy(array, 0, objArr, 0, i);
            System.arraycopy(array, i, objArr, i + 1, size - i);
            array = objArr;
        }
        array[i] = obj;
        size++;
        modCount++;
    }

    @Override
    public final boolean add(Object obj) {
        ensureMutable();
        int i = size;
        Object[] objArr = array;
        if (i == objArr.length) {
            // Arrays.copyOf keeps the existing elements and fills the new slots with null; the +1
            // lets a zero-length array grow.
            array = Arrays.copyOf(objArr, (i * 3) / 2 + 1);
        }
        Object[] objArr2 = array;
        int i2 = size;
        size = i2 + 1;
        objArr2[i2] = obj;
        modCount++;
        return true;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= size) {
            throw new IndexOutOfBoundsException(TextJoiner.join("Index:", i, ", Size:").append(size).toString());
        }
    }

    public final ObjectArrayList mutableCopyWithCapacity(int i) {
        // The capacity must hold every current element; a smaller value throws
        // IllegalArgumentException.
        if (i >= size) {
            return new ObjectArrayList(Arrays.copyOf(array, i), size, true);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return array[i];
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = array;
        Object obj = objArr[i];
        int i2 = size;
        // Removing the last element needs no shift.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = array;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        modCount++;
        return obj2;
    }

    @Override
    public final int size() {
        return size;
    }
}
