package unnamed;

import android.view.View;

/**
 * Contains information about anchor position as well as assignment functions.
 */
public final class AnchorInfo2 {
	public int position;
	public int coordinate;
	public boolean layoutFromEnd;
	public OpenHelperDelegate orientationHelper;
	public boolean valid;

	public AnchorInfo2() {
		reset();
	}

	/**
	 * A position of -1 and a coordinate of Integer.MIN_VALUE mark the anchor as unset.
	 */
	public final void reset() {
		position = -1;
		coordinate = Integer.MIN_VALUE;
		layoutFromEnd = false;
		valid = false;
	}

	/**
	 * assigns anchor coordinate from the RecyclerView's padding depending on current
	 * layoutFromEnd value
	 */
	public final void assignCoordinateFromPadding() {
		coordinate = layoutFromEnd
				? orientationHelper.getEndAfterPadding()
				: orientationHelper.getStartAfterPadding();
	}

	/**
	 * When laying out from the end, the child's decorated end is offset by the total space change.
	 */
	public final void assignFromView(View child, int position) {
		if (layoutFromEnd) {
			coordinate =
					orientationHelper.getDecoratedEnd(child) + orientationHelper.getTotalSpaceChange();
		} else {
			coordinate = orientationHelper.getDecoratedStart(child);
		}

		this.position = position;
	}

	/**
	 * With a non-negative space change, this behaves like assignFromView. Otherwise it keeps the
	 * child's offset from the previous layout bounds and then shifts it to stay inside.
	 */
	public final void assignFromViewAligned(View child, int position) {
		final int layoutOffset = orientationHelper.getTotalSpaceChange();
		if (layoutOffset >= 0) {
			assignFromView(child, position);
			return;
		}
		this.position = position;
		if (layoutFromEnd) {
			// For example, end after padding 1000, offset -200 and child end 1100 give a previous
			// end of 1200, a margin of 100 and a coordinate of 900.
			final int prevLayoutEnd = orientationHelper.getEndAfterPadding() - layoutOffset;
			final int childEnd = orientationHelper.getDecoratedEnd(child);
			final int previousStartMargin = prevLayoutEnd - childEnd;
			this.coordinate = orientationHelper.getEndAfterPadding() - previousStartMargin;
			// ensure we did not push child's top out of bounds because of this
			if (previousStartMargin > 0) { // we have room to shift bottom if necessary
				final int childSize = orientationHelper.getDecoratedMeasurement(child);
				final int estimatedChildStart = this.coordinate - childSize;
				final int layoutStart = orientationHelper.getStartAfterPadding();
				final int previousLayoutStart = layoutStart + Math.min(orientationHelper.getDecoratedStart(child) - layoutStart, 0);
				final int spaceOnTop = estimatedChildStart - previousLayoutStart;
				if (spaceOnTop < 0) { // we pushed it out of bounds
					// The shift back is at most the previous margin, so the child's start is not
					// pushed above the previous layout start.
					this.coordinate += Math.min(previousStartMargin, -spaceOnTop);
				}
			}
		} else {
			final int childStart = orientationHelper.getDecoratedStart(child);
			final int startMargin = childStart - orientationHelper.getStartAfterPadding();
			this.coordinate = childStart;
			if (startMargin > 0) { // we have room to fix end as long as start is visible
				final int estimatedEnd = childStart
						+ orientationHelper.getDecoratedMeasurement(child);
				final int previousLayoutEnd = orientationHelper.getEndAfterPadding() - layoutOffset;
				final int previousEndMargin = previousLayoutEnd - orientationHelper
						.getDecoratedEnd(child);
				final int endReference = orientationHelper.getEndAfterPadding()
						- Math.min(0, previousEndMargin);
				final int endMargin = endReference - estimatedEnd;
				if (endMargin < 0) {
					// The pull toward the start is limited by startMargin, so the child's start
					// stays visible.
					this.coordinate -= Math.min(startMargin, -endMargin);
				}
			}
		}
	}

	@Override
	public final String toString() {
		return "AnchorInfo{"
				+ "mPosition=" + position
				+ ", mCoordinate=" + coordinate
				+ ", mLayoutFromEnd=" + layoutFromEnd
				+ ", mValid=" + valid
				+ '}';
	}
}
