/*
 * Layout parameters whose every constructor passes straight to the base class. They add one owner
 * field, an LruCacheStore reference that stays null until a caller assigns it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams2 extends BaseLayoutParams {
    public LruCacheStore owner;

    public CustomLayoutParams2(int i, int i2) {
        super(i, i2);
    }

    public CustomLayoutParams2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CustomLayoutParams2(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public CustomLayoutParams2(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
