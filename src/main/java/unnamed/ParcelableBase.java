/*
 * Abstract base that adds nothing to Parcelable, so subclasses implement every member.
 */
package unnamed;

import android.os.Parcelable;

public abstract class ParcelableBase implements Parcelable {}
