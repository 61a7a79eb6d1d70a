/*
 * A MenuProvider whose behaviour is chosen by kind. Kind 0 reads a menu resource from first, an
 * item listener from second and an optional menu creator from third of a MenuProviderConfig. Kind
 * 1 inflates the save_and_share menu for a MivoLix screen and handles save, share and Up itself.
 * All three callbacks switch on kind the same way, so a given target is used the same way
 * throughout.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.mivolix.ui.MivoLix;
import androidx.core.view.MenuProvider;

import com.jalvomex.eld.R;
import kotlin.jvm.internal.Intrinsics;

public final class MenuHandler implements MenuProvider {
    /**
     * Fixed at construction, and it decides how target is cast in every callback, so the two must
     * match or a ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public MenuHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void prepareMenu(Menu menu) {
    }

    private final void updateMenu(Menu menu) {
    }

    private final void resetMenu(Menu menu) {
    }

    /**
     * Kind 0 uses a MenuProviderConfig target, kind 1 a MivoLix, and any other kind
     * forwards to the target's own handler.
     */
    public final void onPrepareMenu(Menu menu) {
        switch (this.kind) {
            default: {
                ((MenuProvider) this.target).onPrepareMenu(menu);
                return;
            }
            case 1: {
                // Kind 1 needs no preparing because its menu is static after inflation.
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(menu, "menu");
                MenuCreator menuCreator = (MenuCreator)((MenuProviderConfig)this.target).third;
                // Without a creator, the inflated menu is left as it is.
                if (menuCreator != null) {
                    menuCreator.populateMenu(menu);
                    return;
                }
                return;
            }
        }
    }

    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.kind) {
            default: {
                return ((MenuProvider) this.target).onMenuItemSelected(menuItem);
            }
            case 1: {
                MivoLix fragment = (MivoLix)this.target;
                Intrinsics.checkNotNullParameter((Object)menuItem, "menuItem");
                int itemId = menuItem.getItemId();
                // Item ids are checked in order. An id that matches none of them is ignored.
                if (itemId == R.id.saveMenuItem) {
                    fragment.saveFile();
                } else if (itemId == R.id.shareMenuItem) {
                    fragment.shareFile();
                } else if (itemId == android.R.id.home) {
                    // The Up button pops back through the fragment's navigation controller.
                    AppContainer.findNavController(fragment).navigateUp();
                }
                // Kind 1 reports every selection as handled, including ids it did not match, so no
                // other handler sees them.
                return true;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(menuItem, "menuItem");
                // Whether the item counts as consumed is left entirely to the listener in second.
                return ((MenuStateListener)((MenuProviderConfig)this.target).second).onMenuItemSelected(menuItem);
            }
        }
    }

    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            default: {
                ((MenuProvider) this.target).onCreateMenu(menu, menuInflater);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(R.menu.save_and_share, menu);
                return;
            }
            case 0: {
                Intrinsics.checkNotNullParameter(menu, "menu");
                Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
                Integer menuRes = (Integer)((MenuProviderConfig)this.target).first;
                // A null resource id inflates nothing, which leaves the menu empty for kind 0.
                if (menuRes != null) {
                    menuInflater.inflate(menuRes.intValue(), menu);
                    return;
                }
                return;
            }
        }
    }
}
