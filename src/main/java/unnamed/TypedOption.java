/*
 * Parcelable interface for an option that exposes its entries, code, label and type.
 */
package unnamed;

import android.os.Parcelable;

import java.util.List;

public interface TypedOption extends Parcelable {
   List getEntries();

   String getCode();

   String getLabel();

   String getType();
}
