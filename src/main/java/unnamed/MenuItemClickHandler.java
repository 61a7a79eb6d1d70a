/*
 * Menu click listener with two modes set by the constructor: mode 0 calls a reflected Method on a
 * receiver, and mode 1 maps the MenuItem and forwards it to another listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    public final int mode;
    public Object delegate;
    public Object target;

    /**
     * Leaves delegate and target null; they must be set to a Method and its receiver before any
     * click, or the NullPointerException comes out wrapped in a RuntimeException.
     */
    public MenuItemClickHandler() {
        this.mode = 0;
    }

    public MenuItemClickHandler(ItemMapper itemMapper, MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        this.mode = 1;
        this.delegate = itemMapper;
        this.target = onMenuItemClickListener;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.mode) {
            case 0:
                Object obj = this.target;
                Method method = (Method) this.delegate;
                try {
                    // Only a primitive boolean result is passed through; a void method, or one
                    // returning anything else including a Boolean object, counts as having handled
                    // the click.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return (Boolean) method.invoke(obj, menuItem);
                    }
                    method.invoke(obj, menuItem);
                    return true;
                } catch (Exception e) {
                    // Reflection errors, and exceptions thrown by the invoked method (which arrive
                    // wrapped in InvocationTargetException), are rethrown unchecked.
                    throw new RuntimeException(e);
                }
            default:
                return ((MenuItem.OnMenuItemClickListener) this.target).onMenuItemClick(((ItemMapper) this.delegate).map(menuItem));
        }
    }
    public static final Class[] menuItemParams = {MenuItem.class};
}
