package unnamed;

import android.os.Parcelable;

/**
 * Empty common parent for the app's Parcelable types.
 */
public abstract class BaseParcelable implements Parcelable {
}
