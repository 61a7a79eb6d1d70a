/*
 * Abstract Parcelable base whose subclasses report an int kind and an IntentData payload.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableItem3 implements Parcelable {
    public abstract int kind();
    public abstract IntentData payload();
}
