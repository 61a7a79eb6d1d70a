/*
 * Places a dropdown popup beside its anchor inside the window and reports where it went.
 * calculatePosition converts the Dp content offset to pixels and tries candidate x positions in an
 * order that depends on layout direction. It then tries candidate y positions below the anchor,
 * above it, centred on its top edge and at the window bottom, keeping the first that fits. The
 * chosen bounds are passed to onPositionCalculated along with the anchor bounds before the packed
 * position is returned. equals, hashCode and toString cover all three fields.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuPositionProvider implements PositionProvider {

    public final long contentOffset;
    public final DensityScale density;
    public final Function2 onPositionCalculated;

    public DropdownMenuPositionProvider(long contentOffset, DensityScale density, Function2 onPositionCalculated) {
        this.contentOffset = contentOffset;
        this.density = density;
        this.onPositionCalculated = onPositionCalculated;
    }

    @Override
    public final long calculatePosition(Job2 anchorBounds, long windowSize, Density2 layoutDirection, long popupContentSize) {

        // Margin kept between the menu and the top and bottom window edges, in pixels
        float Rb = MenuDefaults.verticalMargin;
        int popupWidthPadding = this.density.roundToPx(Rb);

        // Convert contentOffset.x and apply the layout direction (1 for LTR, -1 for RTL)
        long contentOffset = this.contentOffset;
        // contentOffset packs x as float bits in its high 32 bits and y in its low 32 bits; each
        // half is read back as a float and rounded to pixels.
        int popupXOffset = this.density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
        int ltrMultiplier = layoutDirection == Density2.Ltr ? 1 : -1;
        int currentPopupXOffset = popupXOffset * ltrMultiplier;

        // Convert contentOffset.y
        int popupYOffset = this.density.roundToPx(Float.intBitsToFloat((int) (contentOffset & 0xFFFFFFFFL)));

        // Unpack the anchor edges and the packed sizes
        int anchorLeft = anchorBounds.left;
        // popupContentSize and windowSize also pack width in the high 32 bits and height in the
        // low 32 bits.
        int anchorRight = anchorBounds.right;
        int popupWidth = (int) (popupContentSize >> 32);

        // overflowRightX lines up the popup's left edge with the anchor's left edge, and
        // overflowLeftX lines up its right edge with the anchor's right edge; both include the
        // horizontal offset.
        int overflowRightX = anchorLeft + currentPopupXOffset;
        int overflowLeftX = anchorRight - popupWidth + currentPopupXOffset;
        int windowRight = (int) (windowSize >> 32);
        int maxContentRight = windowRight - popupWidth;

        // Candidate x positions in order of preference; the first one that fits the window wins
        Object xOffsetObj = null;
        // Example in LTR with a 1000 px window, an anchor spanning 800 to 900, a popup 300 wide
        // and no offset: 800 fails because 800 + 300 = 1100 > 1000, while 600 fits, so x becomes
        // 600.
        Iterator explicitIt = (layoutDirection == Density2.Ltr
                ? ArrayUtils.listOf(new Integer[]{overflowRightX, overflowLeftX, anchorBounds.left < 0 ? 0 : maxContentRight})
                : ArrayUtils.listOf(new Integer[]{overflowLeftX, overflowRightX, anchorRight <= windowRight ? 0 : maxContentRight}))
                .iterator();

        while (explicitIt.hasNext()) {
            xOffsetObj = explicitIt.next();
            int optionValue = ((Number) xOffsetObj).intValue();
            if (optionValue >= 0 && optionValue + popupWidth <= windowRight) {
                break;
            }
            xOffsetObj = null;
        }

        Integer popupX = (Integer) xOffsetObj;
        // If no candidate fits, the right-aligned x is used even when it runs past the window
        // edge.
        int finalX = popupX != null ? popupX : overflowLeftX;

        // Candidate y positions: below the anchor, above it, centred on its top edge, at the bottom of the window
        int belowY = Math.max(anchorBounds.bottom + popupYOffset, popupWidthPadding);
        // The below candidate is never placed closer to the window top than the margin.
        int popupHeight = (int) (popupContentSize & 0xFFFFFFFFL);
        int aboveY = anchorBounds.top - popupHeight + popupYOffset;
        int windowHeight = (int) (windowSize & 0xFFFFFFFFL);

        Integer[] verticalOptions = new Integer[]{
                belowY,
                aboveY,
                anchorBounds.top - popupHeight / 2 + popupYOffset,
                windowHeight - popupHeight - popupWidthPadding
        };

        Iterator yIt = ArrayUtils.listOf(verticalOptions).iterator();
        Object yOffsetObj = null;
        while (yIt.hasNext()) {
            yOffsetObj = yIt.next();
            int optionValue = ((Number) yOffsetObj).intValue();
            // A y fits only when the whole popup stays at least the margin away from both the top
            // and bottom edges. For example, with an 800 px window, a 48 px margin and a popup 200
            // high, a below position of 700 fails because 900 > 752.
            if (optionValue >= popupWidthPadding && optionValue + popupHeight <= windowHeight - popupWidthPadding) {
                break;
            }
            yOffsetObj = null;
        }

        Integer popupY = (Integer) yOffsetObj;
        // If no y candidate fits, the position above the anchor is used.
        int finalY = popupY != null ? popupY : aboveY;

        // The reported bounds run from the chosen corner to that corner plus the popup's width and
        // height.
        Job2 popupLayout = new Job2(finalX, finalY, popupWidth + finalX, popupHeight + finalY);

        // Report the anchor bounds and the resulting menu bounds
        this.onPositionCalculated.invoke(anchorBounds, popupLayout);

        // x goes in the high 32 bits and y in the low 32 bits; masking y stops a negative y from
        // filling the high bits.
        return (((long) finalX) << 32) | (((long) finalY) & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DropdownMenuPositionProvider)) return false;
        DropdownMenuPositionProvider that = (DropdownMenuPositionProvider) o;
        if (this.contentOffset != that.contentOffset) return false;
        if (!Intrinsics.areEqual(this.density, that.density)) return false;
        if (!Intrinsics.areEqual(this.onPositionCalculated, that.onPositionCalculated)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        long contentOffset = this.contentOffset;
        // Mixes offset, density and callback with a multiplier of 31, using the same fields equals
        // compares.
        int hash = density.hashCode() + (((int) (contentOffset ^ (contentOffset >>> 32))) * 31);
        return onPositionCalculated.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        return "DropdownMenuPositionProvider(contentOffset=" + DpOffsetUtils.toText(this.contentOffset) + ", density=" + this.density + ", onPositionCalculated=" + this.onPositionCalculated + ")";
    }
}
