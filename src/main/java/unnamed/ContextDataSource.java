/*
 * Supplies a list of items and resolves a title from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ContextDataSource {
   List getItems();

   Object resolveTitle(Context context);
}
