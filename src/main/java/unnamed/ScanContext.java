/*
 * A growable int stack whose bottom starts at index 4 rather than 0: size, isEmpty and peekAt
 * count from base, while push, pop and peek work at top. The array doubles when full, and clone
 * gives the copy its own array.
 */
package unnamed;

public final class ScanContext implements Cloneable {
    public int base;
    public int[] data = new int[50];
    public int top;

    public ScanContext() {
        // Slots 0 to 3 lie below base and are not counted, so a new instance has size 0 with top
        // at 4.
        this.base = 4;
        this.top = 4;
    }

    public final int pop() {
        int[] iArr = this.data;
        int i = this.top - 1;
        this.top = i;
        // Callers must not pop an empty stack; pop does not compare top with base.
        return iArr[i];
    }

    public final void push(int value) {
        int[] iArr = this.data;
        int i = this.top;
        // Top reaches 50 on the 47th push into a new instance, and the 50-slot array becomes 100
        // before the write.
        if (i >= iArr.length) {
            int[] resizedArr = new int[(iArr.length * 2)];
            System.arraycopy(this.data, 0, resizedArr, 0, this.data.length);
            this.data = resizedArr;
        }
        int[] iArr2 = this.data;
        int i2 = this.top;
        this.top = i2 + 1;
        iArr2[i2] = value;
    }

    public final int peek() {
        return this.data[this.top - 1];
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final int peekAt(int offset) {
        // Offset 0 is the bottom entry at base, not the top.
        return this.data[this.base + offset];
    }

    public final int size() {
        return this.top - this.base;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        ScanContext copy = (ScanContext) super.clone();
        // super.clone copies fields shallowly, so the array is cloned separately to keep the two
        // stacks independent.
        copy.data = (int[]) this.data.clone();
        return copy;
    }
}
