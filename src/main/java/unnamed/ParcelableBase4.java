/*
 * Empty abstract base that subclasses extend to become Android Parcelable types.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase4 implements Parcelable {
}
