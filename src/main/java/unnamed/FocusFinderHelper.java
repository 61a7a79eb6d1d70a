/*
 * Finds which view inside a group should take focus next. findNextFocusInGroup picks a search root
 * and first steps through CardJsonParser.findNextFocus, skipping views that can't take focus. If
 * that fails, it collects every focusable under the root and hands them to findNextFocus. For
 * backward/forward (1/2) findNextFocus sorts the list and steps through it; for left/up/right/down
 * (17/33/66/130) it scores geometry through findBestCandidate. The Rect fields, the sorter and the
 * focusables list are reused scratch state, so one instance must not run two searches at once.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collections;
import kotlin.jvm.internal.Intrinsics;

public final class FocusFinderHelper {
    public static final ViewFilter SHARED_FILTER = new ViewFilter(3);
    /**
     * Scratch rects: focusedRect holds the source area, otherRect the best rect so far, and
     * tempRect each candidate; all are in the group's coordinates.
     */
    public final Rect focusedRect = new Rect();
    public final Rect otherRect = new Rect();
    public final Rect tempRect = new Rect();
    /**
     * Orders candidates for forward/backward; its caches are cleared after every sort.
     */
    public final FocusSorter sorter = new FocusSorter(new MultiFunctionAdapter(7, this));
    /**
     * Cleared before and after each list-based search, so it holds nothing between calls.
     */
    public final ArrayList focusables = new ArrayList();

    /**
     * Zero-size rect at the group's visible bottom-right, e.g. scroll (0,100) and size 300x400
     * give the point (300,500).
     */
    public static void getBottomRightOf(ViewGroup viewGroup, Rect rect) {
        int scrollY = viewGroup.getScrollY() + viewGroup.getHeight();
        int scrollX = viewGroup.getScrollX() + viewGroup.getWidth();
        rect.set(scrollX, scrollY, scrollX, scrollY);
    }

    /**
     * Source rect order: the focused view's rect mapped into group coordinates, else the given
     * rect, else an edge point opposite the direction. Left/up start at bottom-right and
     * right/down at top-left, while backward/forward swap corners when layout direction is 1
     * (RTL). Any direction outside the six values throws.
     */
    public final View findNextFocus(int i, Rect rect, View view, ViewGroup viewGroup, ArrayList arrayList) {
        Rect rect2 = this.focusedRect;
        if (view != null) {
            view.getFocusedRect(rect2);
            viewGroup.offsetDescendantRectToMyCoords(view, rect2);
        } else if (rect != null) {
            rect2.set(rect);
        } else if (i == 1) {
            if (viewGroup.getLayoutDirection() == 1) {
                int scrollY = viewGroup.getScrollY();
                int scrollX = viewGroup.getScrollX();
                rect2.set(scrollX, scrollY, scrollX, scrollY);
            } else {
                getBottomRightOf(viewGroup, rect2);
            }
        } else if (i == 2) {
            if (viewGroup.getLayoutDirection() == 1) {
                getBottomRightOf(viewGroup, rect2);
            } else {
                int scrollY2 = viewGroup.getScrollY();
                int scrollX2 = viewGroup.getScrollX();
                rect2.set(scrollX2, scrollY2, scrollX2, scrollY2);
            }
        } else if (i == 17) {
            getBottomRightOf(viewGroup, rect2);
        } else if (i == 33) {
            getBottomRightOf(viewGroup, rect2);
        } else if (i == 66 || i == 130) {
            int scrollY3 = viewGroup.getScrollY();
            int scrollX3 = viewGroup.getScrollX();
            rect2.set(scrollX3, scrollY3, scrollX3, scrollY3);
        }
        // Directional searches return here without sorting; the ordered-list logic below only
        // serves 1 and 2.
        if (i != 1 && i != 2) {
            if (i == 17 || i == 33 || i == 66 || i == 130) {
                return findBestCandidate(i, rect2, view, viewGroup, arrayList);
            }
            throw new IllegalArgumentException(ViewUtils2.concatInt(i, "Unknown direction: "));
        }
        // The sort reorders the caller's list in place; the finally block clears the sorter's
        // caches even if sorting throws.
        FocusSorter focusSorter = this.sorter;
        try {
            focusSorter.prepare(arrayList, viewGroup);
            Collections.sort(arrayList, focusSorter);
        } finally {
            focusSorter.viewOrder.clear();
            focusSorter.rectByView.recycle();
            focusSorter.parentCache.clear();
            focusSorter.rectPool.clear();
        }
        int size = arrayList.size();
        // A list holding a single view yields null, just like an empty one.
        if (size < 2) {
            return null;
        }
        // Backward takes the previous element and wraps: with [a,b,c], a gives c, and a focused
        // view absent from the list also gives c.
        if (i == 1) {
            if (size < 2) {
                return null;
            }
            if (view != null) {
                int indexOf = arrayList.indexOf(view);
                if (indexOf > 0) {
                    return (View) arrayList.get(indexOf - 1);
                }
                return (View) arrayList.get(size - 1);
            }
            return (View) arrayList.get(size - 1);
        }
        // Forward takes the element after the last occurrence and wraps: c gives a; an absent
        // focused view gives the first element.
        if (i == 2 && size >= 2) {
            if (view != null) {
                int lastIndexOf = arrayList.lastIndexOf(view);
                if (lastIndexOf >= 0) {
                    int i2 = lastIndexOf + 1;
                    return i2 < size ? (View) arrayList.get(lastIndexOf + 1) : (View) arrayList.get(0);
                }
                return (View) arrayList.get(0);
            }
            return (View) arrayList.get(0);
        }
        if (i != 17 && i != 33 && i != 66 && i != 130) {
            return (View) arrayList.get(size - 1);
        }
        View bestCandidate = findBestCandidate(i, this.focusedRect, view, viewGroup, arrayList);
        return bestCandidate == null ? (View) arrayList.get(size - 1) : bestCandidate;
    }

    public final View findNextFocusInGroup(int direction, View focused, ViewGroup group) {
        ViewGroup root;
        search: {
            // If focused is null, is the group itself, has no blocking ancestor, or isn't under
            // the group, the group is the root.
            if (focused != null && focused != group) {
                ViewParent parent = focused.getParent();
                root = null;
                ViewGroup viewGroup;
                for (; parent instanceof ViewGroup; parent = viewGroup.getParent()) {
                    if (parent == group) {
                        if (root == null) {
                            break;
                        }
                        break search;
                    }
                    viewGroup = (ViewGroup) parent;
                    // the outermost ancestor that blocks touchscreen focus becomes the search root
                    if (viewGroup.getTouchscreenBlocksFocus()
                            && focused.getContext().getPackageManager().hasSystemFeature("android.hardware.touchscreen")) {
                        root = viewGroup;
                    }
                }
            }
            root = group;
        }
        boolean z = true;
        // A visibility value of 0 means VISIBLE; in touch mode a view also needs
        // focusableInTouchMode to qualify.
        View next = CardJsonParser.findNextFocus(focused, root, direction);
        View next2 = next;
        while (next != null) {
            if (!next.isFocusable() || next.getVisibility() != 0 || (next.isInTouchMode() && !next.isFocusableInTouchMode())) {
                next = CardJsonParser.findNextFocus(next, root, direction);
                // a second cursor moving every other step detects a cycle
                if (!z) {
                    next2 = next2 != null ? CardJsonParser.findNextFocus(next2, root, direction) : null;
                    // The slow cursor meeting the fast one means the chain loops without a usable
                    // view, so the list-based search below takes over.
                    if (next2 == next) {
                        break;
                    }
                    z = true;
                } else {
                    z = false;
                }
            } else {
                return next;
            }
        }
        ArrayList arrayList = this.focusables;
        try {
            arrayList.clear();
            // From API 26 the platform collects focusables, with mode 1 (FOCUSABLES_TOUCH_MODE) in
            // touch mode and 0 (FOCUSABLES_ALL) otherwise.
            if (Build.VERSION.SDK_INT < 26) {
                CardJsonParser.addFocusables(root, arrayList, root.isInTouchMode());
            } else {
                root.addFocusables(arrayList, direction, root.isInTouchMode() ? 1 : 0);
            }
            boolean z2 = !arrayList.isEmpty();
            View nextFocus = null;
            if (z2) {
                // A null rect makes findNextFocus derive the source from the focused view or the
                // root's edges.
                nextFocus = findNextFocus(direction, null, focused, root, arrayList);
            }
            return nextFocus;
        } finally {
            arrayList.clear();
        }
    }

    /**
     * The starting best is the source shifted one width or height plus one to the opposite side.
     * For left (17), a source spanning x 0..100 starts the best at 101..201. Each candidate other
     * than the focused view and the group is scored by RequestIds.isBetterCandidate, with a
     * direction weight that defaults to 1. Returns null when nothing beats the start.
     */
    public final View findBestCandidate(int i, Rect rect, View view, ViewGroup viewGroup, ArrayList arrayList) {
        Rect rect2 = this.otherRect;
        rect2.set(rect);
        if (i == 17) {
            rect2.offset(rect.width() + 1, 0);
        } else if (i == 33) {
            rect2.offset(0, rect.height() + 1);
        } else if (i == 66) {
            rect2.offset(-(rect.width() + 1), 0);
        } else if (i == 130) {
            rect2.offset(0, -(rect.height() + 1));
        }
        View view2 = null;
        int i2 = 0;
        for (int size = arrayList.size(); i2 < size; size = size) {
            View view3 = (View) arrayList.get(i2);
            if (!Intrinsics.areEqual(view3, view) && !Intrinsics.areEqual(view3, viewGroup)) {
                Rect rect3 = this.tempRect;
                view3.getFocusedRect(rect3);
                // Maps the candidate into group coordinates so it is compared in the same space as
                // the source.
                viewGroup.offsetDescendantRectToMyCoords(view3, rect3);
                Rect4f candidateRect = ColorUtils.toRect4f(rect3);
                Rect4f bestRect = ColorUtils.toRect4f(rect2);
                Rect4f sourceRect = ColorUtils.toRect4f(rect);
                DirectionWeight directionWeight = ComposeUpdaters.directionWeightOf(i);
                if (RequestIds.isBetterCandidate(candidateRect, bestRect, sourceRect, directionWeight != null ? directionWeight.value : 1)) {
                    // The winner becomes the new reference, so every later candidate must beat it.
                    rect2.set(rect3);
                    view2 = view3;
                }
            }
            i2++;
        }
        return view2;
    }
}
