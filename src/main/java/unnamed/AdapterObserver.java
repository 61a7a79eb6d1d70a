/*
 * Turns every range-specific data-change callback into one full refresh. Each range callback
 * ignores its positions and counts and calls onChanged, which acts on the target chosen by index.
 * With index 0 the target must be a ViewPager2, and two of its flags are set. With any other index
 * the target must be a LocationModel, which is told to notify. A target of the wrong type fails
 * with ClassCastException on the first callback.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class AdapterObserver extends DataChangeObserver {
    public final int index;
    public final Object target;

    public AdapterObserver(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        switch (this.index) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                viewPager2.U = true;
                viewPager2.e0.l = true;
                return;
            default:
                ((LocationModel) this.target).notifyChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2) {
        switch (this.index) {
            case 0:
                onChanged();
                return;
            default:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeChanged(int i, int i2, Object obj) {
        switch (this.index) {
            case 0:
                onChanged();
                return;
            default:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        switch (this.index) {
            case 0:
                onChanged();
                return;
            default:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeMoved(int i, int i2) {
        switch (this.index) {
            case 0:
                onChanged();
                return;
            default:
                onChanged();
                return;
        }
    }

    @Override
    public final void onItemRangeRemoved(int i, int i2) {
        switch (this.index) {
            case 0:
                onChanged();
                return;
            default:
                onChanged();
                return;
        }
    }
}
