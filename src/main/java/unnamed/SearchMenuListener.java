/*
 * Restores the sync menu item when the search action view collapses; expanding changes nothing.
 * Both callbacks return true, letting the expand or collapse go ahead.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;

public final class SearchMenuListener implements MenuItem.OnActionExpandListener {
   public final Menu menu;

   public SearchMenuListener(Menu menu) {
      super();
      this.menu = menu;
   }

   @Override
   public final boolean onMenuItemActionCollapse(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // findItem returns null when the menu lacks menu_sync, and the call on it would then throw.
      this.menu.findItem(R.id.menu_sync).setVisible(true);
      return true;
   }

   @Override
   public final boolean onMenuItemActionExpand(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      return true;
   }
}
