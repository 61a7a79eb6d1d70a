package unnamed;

import android.os.Parcelable;

/**
 * Parcelable with an abstract type code for subclasses to supply.
 */
public abstract class SizedParcelable implements Parcelable {
   public abstract int getType();
}
