/*
 * Abstract Parcelable base with no members; subclasses must implement the Parcelable methods
 * themselves.
 */
package unnamed;

import android.os.Parcelable;

public abstract class BaseParcelable implements Parcelable {
}
