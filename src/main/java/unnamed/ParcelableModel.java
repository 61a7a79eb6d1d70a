/*
 * An abstract Parcelable base whose subclasses supply a count and a Payload.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
    public abstract int getCount();

    public abstract Payload getPayload();
}
