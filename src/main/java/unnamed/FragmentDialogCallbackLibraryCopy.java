package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

/**
 * Variant 0 of FragmentDialogCallback, moved out of the merged class: a copy of the navigation
 * library's dialog-fragment navigator attach listener (restored tags awaiting attach, lifecycle
 * observer, transitioning fragments). No app code constructs FragmentDialogCallback with variant 0
 * (MainActivity builds variant 1 only) and the library's own listener is not public. Kept as a
 * repeat, out of the build.
 */
final class FragmentDialogCallbackLibraryCopy {
    public final int variant;
    public final Object target;

    FragmentDialogCallbackLibraryCopy(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    public final void onAttachFragment(FragmentManager fm, Fragment f) {
        switch (variant) {
            case 0:
                FragmentTagState tagState = (FragmentTagState) this.target;
                Intrinsics.checkNotNullParameter(fm, "<unused var>");
                LinkedHashSet linkedHashSet = tagState.pendingTags;
                String tag = f.getTag();
                CollectionUtils.asMutableSet(linkedHashSet);
                // The observer is added only for tags still pending, and each tag is consumed
                // once. The tag is then dropped from the map whether or not it was pending.
                if (linkedHashSet.remove(tag)) {
                    f.getLifecycle().addObserver(tagState.observer);
                }
                LinkedHashMap linkedHashMap = tagState.fragmentsByTag;
                String tag2 = f.getTag();
                CollectionUtils.asMutableMap(linkedHashMap).remove(tag2);
                break;
        }
    }
}
