/*
 * Menu presenter that lets a Toolbar expand one menu item's action view in place. Expanding moves
 * a0 and the item's action view into the toolbar and sets aside every other child except Q in x0.
 * Collapsing removes both views and puts the set-aside children back. expandedItem tracks the open
 * item; updateMenuView and initForMenu collapse it once it leaves the menu or the menu is
 * replaced.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuPresenter {

    public final Toolbar toolbar;

    public MenuBuilder menuBuilder;
    public MenuItemImpl expandedItem;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public boolean flagActionItems() {
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuItemImpl item) {
        final Toolbar toolbar = this.toolbar;
        // The listener is told before the view is removed from the toolbar.
        if (toolbar.b0 instanceof OnActionViewListener) {
            ((OnActionViewListener) toolbar.b0).onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.b0);
        toolbar.removeView(toolbar.a0);
        toolbar.b0 = null;

        // Restore the views that were hidden while the action view was expanded.
        final ArrayList<View> extraViews = toolbar.x0;
        // Expanding stores children from the last index down, so this reverse pass restores the
        // original order. Example: children A, B, C give x0 = [C, B, A], and this loop adds A, B,
        // C.
        for (int i = extraViews.size() - 1; i >= 0; i--) {
            toolbar.addView(extraViews.get(i));
        }
        extraViews.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        // The menu is told about the change only after the views are back in place.
        item.mIsActionViewExpanded = false;
        item.mMenu.onItemsChanged(false);
        toolbar.w();
        return true;
    }

    @Override
    public boolean expandItemActionView(MenuItemImpl item) {
        final Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.a0.getParent();
        // Android lets a view have only one parent, so a0 is removed from any other parent before
        // it is added.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.a0);
            }
            toolbar.addView(toolbar.a0);
        }
        // The item must have an action view, or the getParent call below throws.
        toolbar.b0 = item.getActionView();
        this.expandedItem = item;
        parent = toolbar.b0.getParent();
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.b0);
            }
            // viewType 2 marks the action view so the loop below keeps it; gravity combines the
            // vertical bits of g0 with START.
            ViewLayoutParams lp = Toolbar.h();
            lp.gravity = (toolbar.g0 & Gravity.VERTICAL_GRAVITY_MASK) | (Gravity.START);
            lp.viewType = 2;
            toolbar.b0.setLayoutParams(lp);
            toolbar.addView(toolbar.b0);
        }

        // Going backwards keeps removeViewAt from shifting the indexes still to be visited.
        for (int i = toolbar.getChildCount() - 1; i >= 0; i--) {
            final View child = toolbar.getChildAt(i);
            if (((ViewLayoutParams) child.getLayoutParams()).viewType != 2
                    && child != toolbar.Q) {
                toolbar.removeViewAt(i);
                toolbar.x0.add(child);
            }
        }
        toolbar.requestLayout();
        item.mIsActionViewExpanded = true;
        item.mMenu.onItemsChanged(false);

        final View v = toolbar.b0;
        if (v instanceof OnActionViewListener) {
            ((OnActionViewListener) v).onActionViewExpanded();
        }
        toolbar.w();
        return true;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void updateMenuView() {
        // Collapses the expanded item when it is no longer found, by identity, among the menu's
        // items, including when no menu is set.
        if (this.expandedItem != null) {
            MenuBuilder menu = this.menuBuilder;
            boolean found = false;
            if (menu != null) {
                final int count = menu.mItems.size();
                for (int i = 0; i < count; i++) {
                    final MenuItem item = this.menuBuilder.getItem(i);
                    if (item == this.expandedItem) {
                        found = true;
                        break;
                    }
                }
            }
            if (!found) {
                this.collapseItemActionView(this.expandedItem);
            }
        }
    }

    @Override
    public void initForMenu(Context context, MenuBuilder menu) {
        // Any item still expanded is collapsed through the old menu before the new menu replaces
        // it.
        if (this.menuBuilder != null
                && this.expandedItem != null) {
            this.menuBuilder.collapseItemActionView(this.expandedItem);
        }
        this.menuBuilder = menu;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Nothing is saved, so restoring has nothing to read.
        return null;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
    }

    @Override
    public boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        return false;
    }
}
