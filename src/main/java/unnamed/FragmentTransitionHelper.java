/*
 * Static helpers for fragment transitions. On class load, a transition implementation is created
 * by reflection. The helpers collect shared-element views and names, look up a name by value, and
 * set the visibility of several views. Each helper works only on the arguments it receives; the
 * two static fields are shared.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentTransitionHelper {
    public static final NoOpFragmentTransitionImpl NO_OP_IMPL = new NoOpFragmentTransitionImpl();
    public static final FragmentTransitionImpl transitionImpl;

    static {
        FragmentTransitionImpl fragmentTransitionImpl;
        // Any exception thrown while creating the factory leaves transitionImpl null, so code that
        // reads it must handle null.
        try {
            fragmentTransitionImpl = (FragmentTransitionImpl) FragmentTransitionImplFactory.class.getDeclaredConstructor(null).newInstance(null);
        } catch (Exception unused) {
            fragmentTransitionImpl = null;
        }
        transitionImpl = fragmentTransitionImpl;
    }

    public static final void computeSharedElements(Fragment inFragment, Fragment outFragment, boolean reverse, SimpleArrayMap simpleArrayMap) {
        // When reverse is set, outFragment's enter callback is checked; otherwise inFragment's. A
        // null callback skips the whole body.
        if ((reverse ? outFragment.getEnterTransitionCallback() : inFragment.getEnterTransitionCallback()) != null) {
            // Both lists are presized to the map's entry count, and each is filled in the map's
            // iteration order.
            ArrayList arrayList2 = new ArrayList(simpleArrayMap.size);
            for (Map.Entry entry : (Iterable<Map.Entry>) simpleArrayMap.entrySet()) {
                arrayList2.add((View) entry.getValue());
            }
            ArrayList arrayList3 = new ArrayList(simpleArrayMap.size);
            for (Map.Entry entry : (Iterable<Map.Entry>) simpleArrayMap.entrySet()) {
                arrayList3.add((String) entry.getKey());
            }
        }
    }

    /**
     * Returns the first key whose value equals str, or null if none does. For example, {a=x, b=y,
     * c=x} with str x keeps a and c and returns a.
     */
    public static final String findNameForView(SimpleArrayMap simpleArrayMap, String str) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) simpleArrayMap.entrySet()) {
            // Intrinsics.areEqual is null-safe, so a null str matches entries whose values are
            // null.
            if (Intrinsics.areEqual(entry.getValue(), str)) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Set<Map.Entry> entrySet = linkedHashMap.entrySet();
        ArrayList arrayList = new ArrayList(linkedHashMap.size());
        for (Map.Entry entry : entrySet) {
            arrayList.add((String) entry.getKey());
        }
        return (String) ListUtils.firstOrNull(arrayList);
    }

    /**
     * Applies one visibility constant to every view in the list; an empty list changes nothing.
     */
    public static final void setViewsVisibility(int i, ArrayList views) {
        Iterator it = views.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(i);
        }
    }
}
