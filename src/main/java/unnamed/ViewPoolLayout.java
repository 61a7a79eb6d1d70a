/*
 * Zero-size ViewGroup that hands out RecyclableView children to ViewItems from a small pool.
 * viewMaps holds two LinkedHashMaps that obtainView keeps in step: primary maps item to view and
 * secondary maps view to item. A view comes first from an existing mapping, then from
 * recycledViews, then from a new child, and once the pool is full the view at nextIndex is taken
 * from its old item. Layout requests are dropped and measuring gives 0 by 0.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class ViewPoolLayout extends ViewGroup {
    public final int poolSize;
    public final ArrayList views;
    public final ArrayList recycledViews;
    public final TaggedHolder viewMaps;
    public int nextIndex;

    public ViewPoolLayout(Context context) {
        super(context);
        this.poolSize = 5;
        this.views = new ArrayList();
        this.recycledViews = new ArrayList();
        this.viewMaps = new TaggedHolder(25);
        // Children may draw outside this zero-size group.
        setClipChildren(false);
        RecyclableView recyclableView = new RecyclableView(context);
        addView(recyclableView);
        this.views.add(recyclableView);
        this.recycledViews.add(recyclableView);
        // The first view is already in recycledViews, so nextIndex starts past it, at 1.
        this.nextIndex = 1;
        setTag(com.jalvomex.eld.R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    public final RecyclableView obtainView(ViewItem viewItem) {
        RecyclableView recyclableView = (RecyclableView) ((LinkedHashMap) this.viewMaps.primary).get(viewItem);
        if (recyclableView != null) {
            return recyclableView;
        }
        ArrayList arrayList = this.recycledViews;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // Takes the oldest recycled view from the front of the list.
        RecyclableView recyclableView2 = (RecyclableView) (arrayList.isEmpty() ? null : arrayList.remove(0));
        if (recyclableView2 == null) {
            // A nextIndex past the last index means the pool still has room, so a new child is
            // added.
            if (this.nextIndex > CollectionsKt.getLastIndex(this.views)) {
                recyclableView2 = new RecyclableView(getContext());
                addView(recyclableView2);
                this.views.add(recyclableView2);
            } else {
                recyclableView2 = (RecyclableView) this.views.get(this.nextIndex);
                ViewItem viewItem2 = (ViewItem) ((LinkedHashMap) this.viewMaps.secondary).get(recyclableView2);
                // The previous owner is detached, both of its mappings are removed, and the view
                // is reset before it is reused.
                if (viewItem2 != null) {
                    viewItem2.detach();
                    RecyclableView recyclableView3 = (RecyclableView) ((LinkedHashMap) this.viewMaps.primary).get(viewItem2);
                    if (recyclableView3 != null) {
                        ViewItem removedItem = (ViewItem) ((LinkedHashMap) this.viewMaps.secondary).remove(recyclableView3);
                    }
                    ((LinkedHashMap) this.viewMaps.primary).remove(viewItem2);
                    recyclableView2.reset();
                }
            }
            int i = this.nextIndex;
            // Example with poolSize 5: nextIndex 3 becomes 4 and 4 wraps to 0, so the sixth
            // request takes views[0] back.
            if (i < this.poolSize - 1) {
                i++;
            } else {
                i = 0;
            }
            this.nextIndex = i;
        }
        ((LinkedHashMap) this.viewMaps.primary).put(viewItem, recyclableView2);
        ((LinkedHashMap) this.viewMaps.secondary).put(recyclableView2, viewItem);
        return recyclableView2;
    }

    /**
     * The request is not passed on to the parent.
     */
    @Override // android.view.ViewGroup, android.view.ViewParent
    public final void requestLayout() {
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
    }

    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        // Always measures as 0 by 0, whatever the parent asks for.
        setMeasuredDimension(0, 0);
    }
}
