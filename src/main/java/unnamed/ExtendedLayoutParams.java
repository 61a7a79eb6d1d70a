/*
 * Each constructor passes its arguments unchanged to BaseLayoutParams, whether they come from XML
 * attributes, from another ViewGroup.LayoutParams or from a width and height. The four flags start
 * false and both anchor ints start at 0 until other code sets them.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Layout params with extra per-child flags and offsets.
 */
public final class ExtendedLayoutParams extends BaseLayoutParams {

    public boolean isPinned;

    public boolean isExpanded;

    public boolean isScrollable;

    public boolean isCollapsible;

    public int anchorGravity;
    public int anchorOffset;

    public ExtendedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams base) {
        super(base);
    }

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }
}
