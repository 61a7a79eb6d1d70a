/*
 * Declares only abstract accessors; each subclass supplies every value and also implements the
 * Parcelable methods.
 */
package unnamed;

import android.os.Parcelable;

import java.util.Set;

public abstract class ListItemModel implements Parcelable {
    public abstract String getTitle();

    public abstract String getUrl();

    public abstract boolean isAvailable();

    public abstract Set getValues();

    public abstract Integer getNumber();

    public abstract String getText();
}
