/*
 * Chooses the view to snap to by calling findCenterView with the vertical or the horizontal
 * helper, and returns null for a LinearLayoutManager in the state guarded below.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public final class EdgeAwareSnapHelper extends BaseSnapHelper {
    @Override
    public final View findSnapView(androidx.recyclerview.widget.e layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            // no snapping while the list sits at its first or last item
            if (linearLayoutManager.Y0() == 0 || linearLayoutManager.c1() == linearLayoutManager.Q() - 1) {
                return null;
            }
        }
        // p() is checked before o(), so when both are true the vertical helper wins; when neither
        // holds, null means there is no snap view.
        if (layoutManager.p()) {
            return BaseSnapHelper.findCenterView(layoutManager, getVerticalHelper(layoutManager));
        }
        if (layoutManager.o()) {
            return BaseSnapHelper.findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }
}
