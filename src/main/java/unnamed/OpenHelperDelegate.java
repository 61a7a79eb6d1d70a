/*
 * An abstract base for axis-specific measuring helpers: subclasses report start, end, padding and
 * total space along one axis and act on children. createHelper picks the subclass for orientation
 * 0 or 1. The three constructors fill the same Object-typed fields with different kinds of value:
 * a layout manager and a Rect, a callback and a CallbackState, or two strings. Code that reads
 * these fields must know which constructor built the object.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import android.graphics.Rect;
import android.view.View;

public abstract class OpenHelperDelegate {

    /**
     * Holds a layout manager, a callback or a string, depending on which constructor was used.
     */
    public final Object layoutManager;
    /**
     * The value Integer.MIN_VALUE means that no size is cached.
     */
    public int cachedSize;

    /**
     * A scratch object: a Rect, a CallbackState or a string, depending on which constructor was
     * used.
     */
    public final Object tmpRect;

    public OpenHelperDelegate(String layoutManager, int cachedSize, String tmpRect) {
        this.layoutManager = layoutManager;
        this.cachedSize = cachedSize;
        this.tmpRect = tmpRect;
    }

    /**
     * Any orientation other than 0 or 1 throws, so callers must pass only those two values.
     */
    public static OpenHelperDelegate createHelper(androidx.recyclerview.widget.e layoutManager, int orientation) {
        if (orientation != 0) {
            if (orientation == 1) {
                return new LayoutAxisHelper(layoutManager, 1);
            }
            throw new IllegalArgumentException("invalid orientation");
        }
        return new LayoutAxisHelper(layoutManager, 0);
    }

    public abstract void addView(SQLiteConnection keyedStore);

    public abstract void attachChild(SQLiteConnection keyedStore);

    public abstract void detachChild(SQLiteConnection keyedStore);

    public abstract void removeView(SQLiteConnection keyedStore);

    // Change of the total space since it was cached; 0 while nothing is cached.
    public int getTotalSpaceChange() {
        if (Integer.MIN_VALUE == this.cachedSize) {
            return 0;
        }
        // For example, a cached size of 1000 and a current total space of 1200 give 200.
        return getTotalSpace() - this.cachedSize;
    }

    public abstract CheckResult check(SQLiteConnection keyedStore);

    public abstract int getChildEnd(View view);

    public abstract int getChildStart(View view);

    public abstract int getDecoratedStart(View view);

    public abstract int getDecoratedEnd(View view);

    public abstract int getDecoratedMeasurement(View view);

    public abstract int getDecoratedMeasurementInOther(View view);

    public abstract int getEnd();

    public abstract int getEndAfterPadding();

    public abstract int getEndPadding();

    public abstract int getStartAfterPadding();

    public abstract int getStartPadding();

    public abstract int getTotalSpace();

    public abstract int getTotalSpaceWithPadding();

    public abstract void layoutChild(SQLiteConnection keyedStore);

    public abstract void measureChild(SQLiteConnection keyedStore);

    public abstract void offsetChildren(int offset);

    public OpenHelperDelegate(androidx.recyclerview.widget.e layoutManager) {
        // Starts with no cached size, so getTotalSpaceChange returns 0 until cachedSize is set.
        this.cachedSize = Integer.MIN_VALUE;
        this.tmpRect = new Rect();
        this.layoutManager = layoutManager;
    }

    public OpenHelperDelegate(Callback2 callback) {
        // Starts at 0 rather than at the sentinel, so getTotalSpaceChange returns the whole
        // current total space.
        this.cachedSize = 0;
        this.tmpRect = new CallbackState();
        this.layoutManager = callback;
    }
}
