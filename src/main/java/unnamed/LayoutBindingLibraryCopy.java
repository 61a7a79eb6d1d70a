package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The default variant of LayoutBinding.getRoot, moved out of the merged binding with its lines
 * unchanged: a copied library's root layout (RootLayout, which the tree does not hold; only the
 * unconstructed DelegatingViewHolder names it). No app code builds a binding of a variant above
 * 10. Kept as a repeat, out of the build.
 */
final class LayoutBindingLibraryCopy {
    public final int variant;
    public final ViewGroup container;

    LayoutBindingLibraryCopy(ViewGroup container, int variant) {
        this.container = container;
        this.variant = variant;
    }

    /**
     * Unknown variants fall to RootLayout, so a wrong variant fails with ClassCastException here,
     * not at construction.
     */
    public final View getRoot() {
        switch (this.variant) {
            default:
                return (RootLayout) this.container;
        }
    }
}
