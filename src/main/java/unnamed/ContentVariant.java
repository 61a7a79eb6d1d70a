/*
 * Implements ExpandableContent with three shared instances told apart by an int type, and each
 * method switches on that type. Types 0 and 1 report both collapsible and expandable and render
 * through SizeMath.apply with the view model. Any other type value, TERTIARY included, reports
 * neither and renders only the modifier through JsonUtils.render; the view model there is only
 * null-checked.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;

public final class ContentVariant implements ExpandableContent {
    public static final ContentVariant PRIMARY = new ContentVariant(0);
    public static final ContentVariant SECONDARY = new ContentVariant(1);
    public static final ContentVariant TERTIARY = new ContentVariant(2);

    public final int type;

    /**
     * Any int is accepted: values other than 0 and 1 take the default branch of every switch, so
     * they behave exactly like TERTIARY.
     */
    public ContentVariant(int v) {
        this.type = v;
    }

    @Override
    public final boolean isCollapsible() {
        // Only types 0 and 1 return true; isExpandable below uses the same split, so the two
        // answers always agree for a given instance.
        switch (this.type) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isExpandable() {
        switch (this.type) {
            case 0:
            case 1:
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void render(final ViewModelState viewModelState, final Combiner modifier, Composer composer, final int i) {
        switch (this.type) {
            // Cases 0 and 1 differ only in the key passed to Y and the last RenderBlock argument.
            // The block is stored only when r() returns a scope record, and it carries this
            // variant and the same arguments.
            case 0:
                Intrinsics.checkNotNullParameter(viewModelState, "viewModel");
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                wq1 composerImpl = (wq1) composer;
                composerImpl.Y(-956829579);
                SizeMath.apply(viewModelState, modifier, composerImpl, (i & 112) | 8);
                ScopeRecord scopeRecordUpdateScope = composerImpl.r();
                if (scopeRecordUpdateScope != null) {
                    scopeRecordUpdateScope.block = new RenderBlock(this, viewModelState, modifier, i, 17);
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(viewModelState, "viewModel");
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                wq1 composerImpl2 = (wq1) composer;
                composerImpl2.Y(-918143070);
                SizeMath.apply(viewModelState, modifier, composerImpl2, (i & 112) | 8);
                ScopeRecord scopeRecordUpdateScope2 = composerImpl2.r();
                if (scopeRecordUpdateScope2 != null) {
                    scopeRecordUpdateScope2.block = new RenderBlock(this, viewModelState, modifier, i, 18);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(viewModelState, "viewModel");
                Intrinsics.checkNotNullParameter(modifier, "modifier");
                wq1 composerImpl3 = (wq1) composer;
                composerImpl3.Y(-1744319394);
                int i2 = i;
                // When the incoming flags hold no bits of 112, they gain 32 or 16 from the result
                // of f(modifier). Example: i = 0 and f false gives i2 = 16; then 16 & 81 is 16, so
                // if z() is true, Q() runs instead of JsonUtils.render.
                if ((i & 112) == 0) {
                    i2 = (composerImpl3.f(modifier) ? 32 : 16) | i;
                }
                if ((i2 & 81) != 16 || !composerImpl3.z()) {
                    JsonUtils.render(modifier, composerImpl3, (i2 >> 3) & 14);
                } else {
                    composerImpl3.Q();
                }
                ScopeRecord scopeRecordUpdateScope3 = composerImpl3.r();
                if (scopeRecordUpdateScope3 != null) {
                    scopeRecordUpdateScope3.block = new RenderBlock(this, viewModelState, modifier, i, 19);
                }
                break;
        }
    }
}
