/*
 * An ArrayAdapter that reports stable ids and uses each item's position as its id.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class StableIdArrayAdapter extends ArrayAdapter {
   @Override
   public boolean hasStableIds() {
      return true;
   }

   @Override
   public long getItemId(int position) {
      // These ids stay stable only while items are not inserted, removed or reordered.
      return (long)position;
   }

   public StableIdArrayAdapter(Context context, int resource, int textViewResourceId, Object[] objects) {
      super(context, resource, textViewResourceId, objects);
   }
}
