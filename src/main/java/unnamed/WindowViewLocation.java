/*
 * Records a view, its window layout params and the view's on-screen position at construction.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;
import kotlin.jvm.internal.Intrinsics;

public final class WindowViewLocation {
    public final WindowManager.LayoutParams layoutParams;
    public final View view;
    public final int screenX;
    public final int screenY;

    public WindowViewLocation(View view, WindowManager.LayoutParams layoutParams) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        this.layoutParams = layoutParams;
        int[] iArr = new int[2];
        // getLocationOnScreen fills [x, y]; the stored values are a snapshot and do not follow
        // later moves of the view.
        view.getLocationOnScreen(iArr);
        this.screenX = iArr[0];
        this.screenY = iArr[1];
    }
}
