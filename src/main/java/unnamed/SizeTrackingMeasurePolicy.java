/*
 * Measures every child with the same constraints, sizes the layout to the largest child width and
 * the largest child height, and passes the measured children to a PlacementCallback. The resulting
 * size is also written into the holder's durationState. Once a lookahead pass has run, only
 * lookahead passes update that size. Each of the four intrinsic queries returns the largest result
 * of one FrameSource query across all children, or 0 when there are none.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class SizeTrackingMeasurePolicy implements MeasurePolicy {
	@NonNull
	@Override
	public final MeasureResult measure(@NonNull MeasureScope measureScope, @NonNull List measurables, long constraints) {
		final int placeableSize = measurables.size();
		List<SizedLayoutNode> placeablesList = new ArrayList(placeableSize);
		int measuredWidth = 0;
		int measuredHeight = 0;

		int index;
		// For example, children of 100x40 and 60x80 give a 100x80 layout.
		for (index = 0; index < placeableSize; ++index) {
			FrameSource layoutNode = (FrameSource) measurables.get(index);
			SizedLayoutNode placeable = layoutNode.getFrameAt(constraints);
			measuredWidth = Math.max(measuredWidth, placeable.width);
			measuredHeight = Math.max(measuredHeight, placeable.height);
			placeablesList.add(placeable);
		}

		// size packed as width in the high 32 bits and height in the low 32 bits
		if (measureScope.isLookingAhead()) {
			// Set before writing, so regular passes after this one stop writing the size.
			this.hasMeasured = true;

			// The mask keeps a negative height from sign-extending into the width bits. For
			// example, 100x80 is stored as (100L << 32) | 80.
			this.state.durationState.setValue(new IntSize(0xffffffffL & measuredHeight | (long) measuredWidth << 32));
		} else {
			// Until a lookahead pass has run, the regular pass is the only source of the size, so
			// it writes it.
			if (!this.hasMeasured) {
				this.state.durationState.setValue(new IntSize(0xffffffffL & measuredHeight | (long) measuredWidth << 32));
			}
		}

		// Reports the largest size. The placeables are handed on in measurement order.
		return measureScope.layout(
				measuredWidth,
				measuredHeight,
				EmptyMap.INSTANCE,
				new PlacementCallback(2, placeablesList));
	}

	@Override
	public final int minIntrinsicHeight(@NonNull IntrinsicMeasureScope measureScope, @NonNull List measurables, int height) {
		if (measurables.isEmpty()) {
			return 0;
		}

		// Starts from the first child, then scans indexes 1 through lastIndex inclusive and keeps
		// the larger value. With a single child the loop is skipped.
		int maxHeight = ((FrameSource) measurables.get(0)).getLeft(height);
		int lastIndex = ComposeUtils.getLastIndex(measurables);
		if (lastIndex >= 1) {
			int index = 1;

			while (true) {
				int minHeight = ((FrameSource) measurables.get(index)).getLeft(height);
				if (minHeight > maxHeight) {
					maxHeight = minHeight;
				}

				if (index == lastIndex) {
					break;
				}

				++index;
			}
		}

		return maxHeight;
	}

	@Override
	public final int maxIntrinsicHeight(@NonNull IntrinsicMeasureScope measureScope, @NonNull List measurables, int height) {
		if (measurables.isEmpty()) {
			return 0;
		}

		// Same maximum scan as minIntrinsicHeight, using measureWidth on each child.
		int maxHeight = ((FrameSource) measurables.get(0)).measureWidth(height);
		int lastIndex = ComposeUtils.getLastIndex(measurables);
		if (lastIndex >= 1) {
			int index = 1;

			while (true) {
				int heightCandidate = ((FrameSource) measurables.get(index)).measureWidth(height);
				if (heightCandidate > maxHeight) {
					maxHeight = heightCandidate;
				}

				if (index == lastIndex) {
					break;
				}

				++index;
			}
		}

		return maxHeight;
	}

	@Override
	public final int minIntrinsicWidth(@NonNull IntrinsicMeasureScope measureScope, @NonNull List measurables, int width) {
		if (measurables.isEmpty()) {
			return 0;
		}

		// Same maximum scan, using measureHeight on each child.
		int maxWidth = ((FrameSource) measurables.get(0)).measureHeight(width);
		int lastIndex = ComposeUtils.getLastIndex(measurables);
		if (lastIndex >= 1) {
			int index = 1;

			while (true) {
				int minWidth = ((FrameSource) measurables.get(index)).measureHeight(width);
				if (minWidth > maxWidth) {
					maxWidth = minWidth;
				}

				if (index == lastIndex) {
					break;
				}

				++index;
			}
		}

		return maxWidth;
	}

	@Override
	public final int maxIntrinsicWidth(@NonNull IntrinsicMeasureScope measureScope, @NonNull List measurables, int width) {
		if (measurables.isEmpty()) {
			return 0;
		}

		// Same maximum scan, using getRight on each child.
		int maxWidth = ((FrameSource) measurables.get(0)).getRight(width);
		int lastIndex = ComposeUtils.getLastIndex(measurables);
		if (lastIndex >= 1) {
			int index = 1;

			while (true) {
				int widthCandidate = ((FrameSource) measurables.get(index)).getRight(width);
				if (widthCandidate > maxWidth) {
					maxWidth = widthCandidate;
				}

				if (index == lastIndex) {
					break;
				}

				++index;
			}
		}

		return maxWidth;
	}

	/**
	 * Initializes a SizeTrackingMeasurePolicy.
	 *
	 * @param durationState holder whose state receives the measured size.
	 * @see MeasurePolicy
	 * @see DurationStateHolder
	 */
	public SizeTrackingMeasurePolicy(final DurationStateHolder durationState) {
		state = durationState;
	}

	/**
	 * Becomes true on the first lookahead measure and is never reset.
	 */
	public boolean hasMeasured;
	public final DurationStateHolder state;
}
