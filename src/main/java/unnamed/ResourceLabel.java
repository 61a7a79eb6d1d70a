/*
 * Parcelable base whose subclasses build a label string from Android Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Parcelable;

public abstract class ResourceLabel implements Parcelable {
    public abstract String getLabel(Resources resources);
}
