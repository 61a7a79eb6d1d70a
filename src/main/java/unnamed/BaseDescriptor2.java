/*
 * Parcelable base requiring a title and message, whose getErrorCode returns null unless a subclass
 * overrides it.
 */
package unnamed;

import android.os.Parcelable;

public abstract class BaseDescriptor2 implements Parcelable {
    public Integer getErrorCode() {
        return null;
    }

    public abstract String getMessage();

    public abstract String getTitle();
}
