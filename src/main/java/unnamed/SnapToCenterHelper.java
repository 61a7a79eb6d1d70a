/*
 * Finds and aligns the child whose midpoint lies nearest the container's midpoint. d picks that
 * child, b turns its distance into offsets for the two slots, and e chooses a target position from
 * the sign of dx or dy. All three measure through helpers from getVerticalHelper or
 * getHorizontalHelper, which cache one pw6 per axis and rebuild it whenever a different manager is
 * passed.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;
import androidx.room.RoomOpenDelegateMarker;

public class SnapToCenterHelper extends sx8 {
    /**
     * Null until first requested; each is reused only while its b field is the manager currently
     * passed in.
     */
    public pw6 verticalHelper;
    public pw6 horizontalHelper;

    /**
     * Subtracts the reference midpoint m() + n()/2 from the view midpoint g(view) + e(view)/2;
     * e.g. e=100, g=50, m=0, n=300 gives 100 - 150 = -50, so a negative value means the view's
     * midpoint lies before the reference.
     */
    public static int distanceToCenter(View view, RoomOpenDelegateMarker openHelperDelegate) {
        return (openHelperDelegate.e(view) / 2) + openHelperDelegate.g(view) - (openHelperDelegate.m() + (openHelperDelegate.n() / 2));
    }

    public static View findCenterView(androidx.recyclerview.widget.e manager, RoomOpenDelegateMarker openHelperDelegate) {
        int childCount = manager.G();
        if (childCount == 0) {
            return null;
        }
        View view = null;
        int end = openHelperDelegate.m() + (openHelperDelegate.n() / 2);
        // Strict < keeps the earliest child on ties; null comes back only when the manager reports
        // no children.
        int i = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View child = manager.F(index);
            int abs = Math.abs(((openHelperDelegate.e(child) / 2) + openHelperDelegate.g(child)) - end);
            if (abs < i) {
                view = child;
                i = abs;
            }
        }
        return view;
    }

    @Override
    public final int[] b(androidx.recyclerview.widget.e manager, View view) {
        int[] iArr = new int[2];
        // Slot 0 uses the vertical helper when o() is true, slot 1 the horizontal helper when p()
        // is true; a failed check leaves 0.
        if (manager.o()) {
            iArr[0] = distanceToCenter(view, getVerticalHelper(manager));
        } else {
            iArr[0] = 0;
        }
        if (manager.p()) {
            iArr[1] = distanceToCenter(view, getHorizontalHelper(manager));
            return iArr;
        }
        iArr[1] = 0;
        return iArr;
    }

    @Override
    public final oj5 c(androidx.recyclerview.widget.e manager) {
        // Only o28 managers get a uz6; any other manager makes c return null.
        if (!(manager instanceof o28)) {
            return null;
        }
        return new uz6(this, this.a.getContext(), 0);
    }

    @Override
    public View d(androidx.recyclerview.widget.e manager) {
        // p() is checked before o(), so when both hold, the horizontal helper decides.
        if (manager.p()) {
            return findCenterView(manager, getHorizontalHelper(manager));
        }
        if (manager.o()) {
            return findCenterView(manager, getVerticalHelper(manager));
        }
        return null;
    }

    @Override
    public final int e(androidx.recyclerview.widget.e manager, int dx, int dy) {
        PointF vector;
        RoomOpenDelegateMarker vertical;
        int itemCount = manager.Q();
        if (itemCount == 0) {
            return -1;
        }
        if (manager.p()) {
            vertical = getHorizontalHelper(manager);
        } else if (manager.o()) {
            vertical = getVerticalHelper(manager);
        } else {
            vertical = null;
        }
        if (vertical == null) {
            return -1;
        }
        int childCount = manager.G();
        int forward = 0;
        View view = null;
        int beforeDistance = Integer.MIN_VALUE;
        View beforeView = null;
        int afterDistance = Integer.MAX_VALUE;
        for (int index = 0; index < childCount; index++) {
            View child = manager.F(index);
            if (child != null) {
                int distanceToCenter = distanceToCenter(child, vertical);
                // A child at distance 0 qualifies for both: beforeView ends as the nearest child
                // at or before the midpoint, view as the nearest at or after it.
                if (distanceToCenter <= 0 && distanceToCenter > beforeDistance) {
                    beforeView = child;
                    beforeDistance = distanceToCenter;
                }
                if (distanceToCenter >= 0 && distanceToCenter < afterDistance) {
                    view = child;
                    afterDistance = distanceToCenter;
                }
            }
        }
        boolean useFirst = manager.o();
        int step = 1;
        // Direction comes from dx when o() is true and from dy otherwise; only a positive value
        // counts as forward.
        if (useFirst ? dx > 0 : dy > 0) {
            forward = 1;
        }
        if (forward != 0 && view != null) {
            return androidx.recyclerview.widget.e.R(view);
        }
        if (forward == 0 && beforeView != null) {
            return androidx.recyclerview.widget.e.R(beforeView);
        }
        // If the preferred side had no child, the other side's nearest child is used and then
        // stepped once further.
        if (forward != 0) {
            view = beforeView;
        }
        if (view == null) {
            return -1;
        }
        int position = androidx.recyclerview.widget.e.R(view);
        int lastCount = manager.Q();
        // set when the vector towards the last item points backwards
        int reversed = 0;
        if ((manager instanceof o28) && (vector = ((o28) manager).a(lastCount - 1)) != null) {
            if (vector.x < 0.0f || vector.y < 0.0f) {
                reversed = 1;
            }
        }
        // Example: forward, no child after the midpoint, nearest before at position 5 gives 6, or
        // 4 if the vector towards the last item has a negative component; results outside
        // 0..itemCount-1 become -1.
        int target = position + (reversed == forward ? -1 : step);
        if (target < 0 || target >= itemCount) {
            return -1;
        }
        return target;
    }

    public final RoomOpenDelegateMarker getVerticalHelper(androidx.recyclerview.widget.e manager) {
        RoomOpenDelegateMarker openHelperDelegate = this.verticalHelper;
        if (openHelperDelegate == null || ((androidx.recyclerview.widget.e) openHelperDelegate.b) != manager) {
            this.verticalHelper = new pw6(manager, 0);
        }
        return this.verticalHelper;
    }

    public final RoomOpenDelegateMarker getHorizontalHelper(androidx.recyclerview.widget.e manager) {
        RoomOpenDelegateMarker openHelperDelegate = this.horizontalHelper;
        if (openHelperDelegate == null || ((androidx.recyclerview.widget.e) openHelperDelegate.b) != manager) {
            this.horizontalHelper = new pw6(manager, 1);
        }
        return this.horizontalHelper;
    }
}
