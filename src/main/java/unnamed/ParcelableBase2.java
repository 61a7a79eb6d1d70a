/*
 * Abstract Parcelable root with no members of its own; subclasses implement the interface.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase2 implements Parcelable {
}
