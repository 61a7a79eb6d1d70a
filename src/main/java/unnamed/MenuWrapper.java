/*
 * Adapts MenuBuilder to the Menu interface by forwarding each call to the wrapped menu. Methods
 * that return items pass them through wrapMenuItem, while sub-menus are returned as the wrapped
 * menu produces them. clear, removeGroup and removeItem first drop matching entries from itemMap,
 * when it exists, and then forward the call, so itemMap loses the entries for removed items too.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

public class MenuWrapper extends Refreshable implements Menu {
   /**
    * Every call is forwarded to this menu; it is never null, which the constructor enforces by
    * throwing.
    */
   public final MenuBuilder wrapped;

   public MenuWrapper(Context context, MenuBuilder menu) {
      super(context, 4);
      if (menu == null) {
         throw new IllegalArgumentException("Wrapped Object can not be null.");
      } else {
         wrapped = menu;
      }
   }

   @Override
   public final MenuItem add(CharSequence title) {
      // Titles given as text go through addInternal with group, ID and order all 0; the resource
      // overload uses the wrapped menu's own add.
      return wrapMenuItem(wrapped.addInternal(0, 0, 0, title));
   }

   @Override
   public final MenuItem add(int titleRes) {
      return wrapMenuItem(wrapped.add(titleRes));
   }

   @Override
   public final MenuItem add(int groupId, int itemId, int order, int titleRes) {
      return wrapMenuItem(wrapped.add(groupId, itemId, order, titleRes));
   }

   @Override
   public final MenuItem add(int groupId, int itemId, int order, CharSequence title) {
      return wrapMenuItem(wrapped.addInternal(groupId, itemId, order, title));
   }

   @Override
   public final int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
      // The wrapped menu fills a separate array with its own items, and each one is wrapped and
      // copied into the caller's array at the same index. When the caller passes null, null is
      // passed on and nothing is copied.
      MenuItem[] wrappedOutSpecificItems = null;
      if (outSpecificItems != null) {
         wrappedOutSpecificItems = new MenuItem[outSpecificItems.length];
      }

      int result = wrapped.addIntentOptions(groupId, itemId, order, caller, specifics, intent, flags, wrappedOutSpecificItems);
      if (wrappedOutSpecificItems != null) {
         int length = wrappedOutSpecificItems.length;

         for(int index = 0; index < length; ++index) {
            outSpecificItems[index] = wrapMenuItem(wrappedOutSpecificItems[index]);
         }
      }

      return result;
   }

   @Override
   public final SubMenu addSubMenu(CharSequence title) {
      // Sub-menus are returned directly, without wrapping.
      return wrapped.addSubMenu(0, 0, 0, title);
   }

   @Override
   public final SubMenu addSubMenu(int titleRes) {
      return wrapped.addSubMenu(titleRes);
   }

   @Override
   public final SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
      return wrapped.addSubMenu(groupId, itemId, order, titleRes);
   }

   @Override
   public final SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
      return wrapped.addSubMenu(groupId, itemId, order, title);
   }

   @Override
   public final void clear() {
      // itemMap may be null, so it is checked before clearing; the wrapped menu is cleared either
      // way.
      AnimationMap items = (AnimationMap)this.itemMap;
      if (items != null) {
         items.clear();
      }

      wrapped.clear();
   }

   @Override
   public final void close() {
      wrapped.close();
   }

   @Override
   public final MenuItem findItem(int id) {
      return wrapMenuItem(wrapped.findItem(id));
   }

   @Override
   public final MenuItem getItem(int index) {
      return wrapMenuItem(wrapped.getItem(index));
   }

   @Override
   public final boolean hasVisibleItems() {
      return wrapped.hasVisibleItems();
   }

   @Override
   public final boolean isShortcutKey(int keyCode, KeyEvent event) {
      return wrapped.isShortcutKey(keyCode, event);
   }

   @Override
   public final boolean performIdentifierAction(int id, int flags) {
      return wrapped.performIdentifierAction(id, flags);
   }

   @Override
   public final boolean performShortcut(int keyCode, KeyEvent event, int flags) {
      return wrapped.performShortcut(keyCode, event, flags);
   }

   @Override
   public final void removeGroup(int groupId) {
      if ((AnimationMap)this.itemMap != null) {
         int index = 0;

         // size is read again on each pass because removals shrink the map.
         while(index < ((AnimationMap)this.itemMap).size) {
            if (((MenuItemWrapper)((AnimationMap)this.itemMap).valueAt(index)).getGroupId() == groupId) {
               ((AnimationMap)this.itemMap).removeAt(index);
               // After removeAt the next entry shifts into this index, so the index steps back to
               // recheck it, and every item in the group is removed. Example: with entries A, B, C
               // where A and B are in the group, A is removed at 0, the index returns to 0, B is
               // removed, and then C is checked.
               --index;
            }

            ++index;
         }
      }

      wrapped.removeGroup(groupId);
   }

   @Override
   public final void removeItem(int id) {
      if ((AnimationMap)this.itemMap != null) {
         int index = 0;

         while(index < ((AnimationMap)this.itemMap).size) {
            if (((MenuItemWrapper)((AnimationMap)this.itemMap).valueAt(index)).getItemId() == id) {
               ((AnimationMap)this.itemMap).removeAt(index);
               // Only the first entry with this ID is removed before the removal is forwarded.
               break;
            }

            ++index;
         }
      }

      wrapped.removeItem(id);
   }

   @Override
   public final void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
      wrapped.setGroupCheckable(group, checkable, exclusive);
   }

   @Override
   public final void setGroupEnabled(int group, boolean enabled) {
      wrapped.setGroupEnabled(group, enabled);
   }

   @Override
   public final void setGroupVisible(int group, boolean visible) {
      wrapped.setGroupVisible(group, visible);
   }

   @Override
   public final void setQwertyMode(boolean isQwerty) {
      wrapped.setQwertyMode(isQwerty);
   }

   @Override
   public final int size() {
      return wrapped.size();
   }
}
