/*
 * Reports carousel edges and insets for one of two modes picked by type: 0 reads left and right
 * padding, and any other value reads top and bottom. Each getter switches on type and reads the
 * layout manager's current e0, d0 and padding at call time, so the results follow the manager as
 * it changes.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselBounds extends OrientationBounds {

    public final CarouselLayoutManager layoutManager;
    public final int type;

    public CarouselBounds(CarouselLayoutManager layoutManager, int i) {
        // Passes 0 to the base when type is 1, and 1 for any other type; for example, type 0 gives
        // 1^0 = 1.
        super(1 ^ (i == 1 ? 1 : 0));
        this.type = i;
        this.layoutManager = layoutManager;
    }

    @Override
    public final int getEnd() {
        switch (this.type) {
            case 0:
                return this.layoutManager.e0;
            default:
                // Non-zero types subtract the bottom padding from e0; type 0 returns e0 unchanged.
                return this.layoutManager.e0 - this.layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getEndInset() {
        switch (this.type) {
            case 0:
                return this.layoutManager.d0 - this.layoutManager.getPaddingRight();
            default:
                return this.layoutManager.d0;
        }
    }

    @Override
    public final int getEndOffset() {
        switch (this.type) {
            case 0:
                return 0;
            default:
                CarouselLayoutManager carouselLayoutManager = this.layoutManager;
                // This is non-zero only when S0() returns true, and type 0 always gives 0.
                return carouselLayoutManager.S0() ? carouselLayoutManager.d0 : 0;
        }
    }

    @Override
    public final int getStart() {
        switch (this.type) {
            case 0:
                return this.layoutManager.getPaddingLeft();
            default:
                return 0;
        }
    }

    @Override
    public final int getStartInset() {
        switch (this.type) {
            case 0:
                return 0;
            default:
                return this.layoutManager.getPaddingTop();
        }
    }
}
