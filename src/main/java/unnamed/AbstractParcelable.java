/*
 * Abstract base for Parcelable types; it adds no members of its own.
 */
package unnamed;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {
}
