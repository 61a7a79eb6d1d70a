/*
 * Fixed list over the array S, of which the first T slots count; U is a shared empty instance. get
 * passes the index and T to yta.b before reading, and throws on a null element. e copies the T
 * elements into a caller's array and returns T.
 */
package unnamed;

import java.util.Objects;

public final class eua extends dua {
    public static final eua U = new eua(0, new Object[0]);
    public final transient Object[] S;
    public final transient int T;

    public eua(int i, Object[] objArr) {
        this.S = objArr;
        this.T = i;
    }

    @Override
    public final Object[] a() {
        return this.S;
    }

    @Override
    public final int b() {
        return 0;
    }

    @Override
    public final int c() {
        return this.T;
    }

    @Override
    public final boolean d() {
        return false;
    }

    @Override
    public final int e(Object[] objArr) {
        Object[] objArr2 = this.S;
        int length = this.T;
        // The destination must hold at least T slots from index 0, or arraycopy throws.
        System.arraycopy(objArr2, 0, objArr, 0, length);
        return length;
    }

    @Override
    public final Object get(int i) {
        yta.b(i, this.T);
        Object obj = this.S[i];
        // A null slot throws NullPointerException instead of being returned.
        Objects.requireNonNull(obj);
        return obj;
    }

    @Override
    public final int size() {
        return this.T;
    }
}
