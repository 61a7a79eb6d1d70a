/*
 * Base for a measured node that clamps its packed size into packed constraints. Changing either
 * through setSize or setConstraints recomputes the clamped width and height, and the offset that
 * centers the measured size within them.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Size packs width in the high 32 bits and height in the low 32 bits of one long.
 */
public abstract class SizedLayoutNode {

    public long size = 0L;
    public long constraints = ConstraintDefaults.DEFAULT;
    public long centerOffset = 0L;
    public int positionX;
    public int positionY;




    public abstract int measureIntrinsic(MeasureKey measureKey);


    public int getWidth() {
        return (int) (this.size >> 32);
    }


    public int getHeight() {
        return (int) (this.size & 4294967295L);
    }

    public abstract void drawLayer(long offset, float zIndex, Function1 block);

    // Clamps the size into the constraints and keeps the half of the difference as offset
    public final void remeasure() {
        // positionX and positionY hold the clamped width and height, not coordinates. For example,
        // width 300 with constraints 0..200 gives positionX 200.
        this.positionX = UNINITIALIZED.coerceIn((int) (this.size >> 32), IntrinsicsUtil.minWidth(this.constraints), IntrinsicsUtil.maxWidth(this.constraints));
        int i = UNINITIALIZED.coerceIn((int) (this.size & 4294967295L), IntrinsicsUtil.minHeight(this.constraints), IntrinsicsUtil.maxHeight(this.constraints));

        this.positionY = i;
        int x = this.positionX;
        long currentSize = this.size;
        // Half of the clamped-minus-measured difference, packed with x in the high word and y in
        // the low word; 200 against 300 gives an x offset of -50. y is masked so a negative value
        // cannot overwrite x.
        this.centerOffset = (long) ((x - (int) (currentSize >> 32)) / 2) << 32 | 4294967295L & (i - (int) (currentSize & 4294967295L)) / 2;
    }

    public final void setSize(long j) {
        // Unchanged values return early, so remeasure runs only on a real change.
        if (IntSizeValue.isEqual(this.size, j)) {
            return;
        }
        this.size = j;
        remeasure();
    }

    public final void setConstraints(long j) {
        if (IntrinsicsUtil.areEqual(this.constraints, j)) {
            return;
        }
        this.constraints = j;
        remeasure();
    }

    public Object getParentData() {
        return null;
    }
}
