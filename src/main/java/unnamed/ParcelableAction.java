/*
 * Parcelable base whose subclasses implement one no-argument action.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableAction implements Parcelable {
    public abstract void performAction();
}
