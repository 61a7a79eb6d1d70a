/*
 * An abstract holder of StatusLineSet children that tracks max x, min y, max z and min w across
 * all children, plus a separate max x and min y for a primary (kind 1) group and a secondary
 * group. addChild widens the bounds one child at a time, and recalculateBounds rebuilds them from
 * the whole list. getMaxX and getMinY return one group's bound and fall back to the other group
 * when the requested one is still at its sentinel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ShapeBounds {
    public float maxX;
    public float minY;
    public float maxZ;
    public float minW;
    public float maxXPrimary;
    public float minYPrimary;
    public float maxXSecondary;
    public float minYSecondary;
    public ArrayList children;

    public final void addChild(StatusLineSet statuslineset) {
        // The bounds are widened before the add. The list must already exist here, unlike in
        // getChild and getChildCount, which treat a null list as empty.
        expandBounds(statuslineset);
        children.add(statuslineset);
    }

    /**
     * Recalculates the overall bounds and the bounds of the primary (kind 1) and secondary (kind 2) children.
     */
    public final void recalculateBounds() {
        ArrayList children = this.children;
        // With a null list nothing is reset, so the earlier bounds remain.
        if (children != null) {
            // Maxima start at -Float.MAX_VALUE and minima at Float.MAX_VALUE, so any child value
            // replaces them. With no children these sentinels stay in place.
            maxX = -Float.MAX_VALUE;
            minY = Float.MAX_VALUE;
            maxZ = -Float.MAX_VALUE;
            minW = Float.MAX_VALUE;
            Iterator iterator = children.iterator();
            while (iterator.hasNext()) {
                // This loop also touches the per-group fields through expandBounds, but those are
                // reset just below and recomputed.
                expandBounds((ChartDataSetBase) iterator.next());
            }
            maxXPrimary = -Float.MAX_VALUE;
            minYPrimary = Float.MAX_VALUE;
            maxXSecondary = -Float.MAX_VALUE;
            minYSecondary = Float.MAX_VALUE;

            // try to find primary child and calculate bounds for it
            Iterator primaryIterator = children.iterator();
            StatusLineSet primaryChild = null;
            while (true) {
                if (primaryIterator.hasNext()) {
                    StatusLineSet sline = (StatusLineSet) primaryIterator.next();
                    if (sline.kind == 1) {
                        primaryChild = sline;
                        break;
                    }
                } else {
                    primaryChild = null;
                    break;
                }
            }
            // The bounds are seeded from the first kind-1 child and then all kind-1 children are
            // scanned. For example, children at (x 3, y 5) and (x 7, y 2) give maxXPrimary 7 and
            // minYPrimary 2.
            if (primaryChild != null) {
                maxXPrimary = primaryChild.x;
                minYPrimary = primaryChild.y;

                for (Object child : children) {
                    StatusLineSet sline = (StatusLineSet) child;
                    if (sline.kind == 1) {
                        if (sline.y < minYPrimary) {
                            minYPrimary = sline.y;
                        }
                        if (sline.x > maxXPrimary) {
                            maxXPrimary = sline.x;
                        }
                    }
                }
            }

            // try to find secondary child and calculate bounds for it
            Iterator secondaryIterator = children.iterator();
            StatusLineSet secondaryChild = null;
            while (true) {
                if (secondaryIterator.hasNext()) {
                    StatusLineSet sline = (StatusLineSet) secondaryIterator.next();
                    if (sline.kind == 2) {
                        secondaryChild = sline;
                        break;
                    }
                } else {
                    break;
                }
            }
            // Same scan for kind 2. With no kind-2 child, the secondary fields keep their
            // sentinels.
            if (secondaryChild != null) {
                maxXSecondary = secondaryChild.x;
                minYSecondary = secondaryChild.y;

                for (Object child : children) {
                    StatusLineSet sline = (StatusLineSet) child;
                    if (sline.kind == 2) {
                        if (sline.y < minYSecondary) {
                            minYSecondary = sline.y;
                        }
                        if (sline.x > maxXSecondary) {
                            maxXSecondary = sline.x;
                        }
                    }
                }
            }
        }
    }

    /**
     * Expands the bounds with the given child.
     */
    public final void expandBounds(ChartDataSetBase sline) {
        StatusLineSet line = (StatusLineSet) sline;
        // Each test only widens a bound, so a removed child's values remain until
        // recalculateBounds runs.
        if (maxX < line.x) {
            maxX = line.x;
        }
        if (minY > line.y) {
            minY = line.y;
        }
        if (maxZ < line.z) {
            maxZ = line.z;
        }
        if (minW > line.w) {
            minW = line.w;
        }

        // calculate max / min for required primary or secondary region
        if (line.kind == 1) {
            if (maxXPrimary < line.x) {
                maxXPrimary = line.x;
            }
            if (minYPrimary > line.y) {
                minYPrimary = line.y;
            }
        } else {
            if (maxXSecondary < line.x) {
                maxXSecondary = line.x;
            }
            if (minYSecondary > line.y) {
                minYSecondary = line.y;
            }
        }
    }

    public final ChartDataSetBase getChild(int i) {
        ArrayList arraylist = children;
        // if list was not set yet or index is out of range, return null
        if ((arraylist == null) || (i < 0) || (i >= arraylist.size())) {
            return null;
        }
        return ((ChartDataSetBase) (arraylist.get(i)));
    }

    public final int getChildCount() {
        ArrayList arraylist = children;
        if (arraylist == null) {
            return 0;
        } else {
            return arraylist.size();
        }
    }

    public final int getPointCount() {
        int i = 0;
        // Unlike getChildCount, this throws on a null list.
        for (Iterator iterator = children.iterator(); iterator.hasNext();) {
            i += ((StatusLineSet) iterator.next()).points.size();
        }
        return i;
    }

    /**
     * An argument of 1 asks for the primary bound and any other value asks for the secondary one.
     * A group at the sentinel yields the other group's value, and if both groups are at the
     * sentinel, the sentinel is returned. For example, a primary max of 7 with the secondary at
     * the sentinel gives 7 for either argument.
     */
    public final float getMaxX(int i) {
        if (i == 1) {
            if (maxXPrimary == -Float.MAX_VALUE) {
                return maxXSecondary;
            } else {
                return maxXPrimary;
            }
        }
        if (maxXSecondary == -Float.MAX_VALUE) {
            return maxXPrimary;
        } else {
            return maxXSecondary;
        }
    }

    /**
     * Mirrors getMaxX for minima, with Float.MAX_VALUE as the empty marker.
     */
    public final float getMinY(int i) {
        if (i == 1) {
            if (minYPrimary == Float.MAX_VALUE) {
                return minYSecondary;
            } else {
                return minYPrimary;
            }
        }
        if (minYSecondary == Float.MAX_VALUE) {
            return minYPrimary;
        } else {
            return minYSecondary;
        }
    }
}
