/*
 * Empty abstract base that marks subclasses as Parcelable and leaves every Parcelable method to
 * them.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase3 implements Parcelable {
}
