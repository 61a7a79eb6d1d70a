/*
 * Parcelable item with a settable text label and a copy method.
 */
package unnamed;

import android.os.Parcelable;

public interface Labeled extends Parcelable {
    void setLabel(String label);

    Labeled copy();

    String getLabel();
}
