/*
 * Layout parameters that add a mutable int slot to LayoutParamsBase; each of the four constructors
 * delegates to the matching superclass constructor and leaves slot at 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ViewLayoutParams extends LayoutParamsBase {
    public int slot;

    public ViewLayoutParams(int width, int height) {
        super(width, height);
    }

    public ViewLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ViewLayoutParams(ViewGroup.LayoutParams lp) {
        super(lp);
    }

    public ViewLayoutParams(LayoutParamsBase source) {
        super(source);
    }
}
