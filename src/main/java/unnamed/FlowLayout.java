/*
 * Lays children out left to right in rows that wrap, the way words wrap in a paragraph. onMeasure
 * wraps the children against the parent's width to work out its own size. onLayout repeats the
 * wrap with the measured widths to place each child and mirrors the positions in right-to-left
 * layouts. itemSpacing and lineSpacing set the horizontal and vertical gaps, singleLine turns
 * wrapping off, and onLayout records rowCount and tags every child with its row index.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.jalvomex.eld.R;

public abstract class FlowLayout extends ViewGroup {

	public int lineSpacing;
	public int itemSpacing;
	public boolean singleLine;
	/**
	 * Number of rows from the latest layout pass; it is zero without children and only changes
	 * when onLayout runs again.
	 */
	public int rowCount;

	public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
	}

	public int getItemSpacing()
	{
		return this.itemSpacing;
	}

	public int getLineSpacing()
	{
		return this.lineSpacing;
	}

	public int getRowCount()
	{
		return this.rowCount;
	}

	@Override
	public final void onLayout(boolean changed, int l, int t, int r, int b)
	{
        int currentX;
        int currentY;
        int childBottom;
        int elMarginStart;
        int elMarginEnd;
        int rowLayoutRight;
        LayoutParams lp;
        int availableWidth;
        boolean isRtl;
        int startOffset;
        int endOffset;
        if (this.getChildCount() == 0) {
            this.rowCount = 0;
            return;
        }
        this.rowCount = 1;
        isRtl = this.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        startOffset = isRtl ? this.getPaddingRight() : this.getPaddingLeft();
        endOffset = isRtl ? this.getPaddingLeft() : this.getPaddingRight();
        childBottom = this.getPaddingTop();
        currentX = startOffset;
        currentY = childBottom;
        availableWidth = r - l;
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = this.getChildAt(i);
            if (child.getVisibility() == GONE) {
                // Hidden children get row index -1, so code reading the tag can tell them apart
                // from real rows, which count from 0.
                child.setTag(R.id.row_index_key, -1);
            } else {
                lp = child.getLayoutParams();
                elMarginStart = 0;
                elMarginEnd = 0;
                if (lp instanceof MarginLayoutParams) {
                    elMarginStart = ((MarginLayoutParams) lp).getMarginStart();
                    elMarginEnd = ((MarginLayoutParams) lp).getMarginEnd();
                }
                // Right edge the child would have on the current row, with its margin taken from
                // the start side of the layout direction.
                rowLayoutRight = currentX + elMarginStart + child.getMeasuredWidth();
                // Example: width 100, no padding or margins, itemSpacing 10 and three children 40
                // wide. The first spans 0 to 40 and the second 50 to 90. The third would end at
                // 140, so it wraps to x 0 on row 2.
                if (!this.singleLine && rowLayoutRight > (availableWidth - endOffset)) {
                    // Start a new row below the previous child
                    rowLayoutRight = startOffset + elMarginStart + child.getMeasuredWidth();
                    // The new row begins lineSpacing below the bottom of the child placed just
                    // before it.
                    currentY = childBottom + this.lineSpacing;
                    rowCount += 1;
                    currentX = startOffset;
                }
                child.setTag(R.id.row_index_key, rowCount - 1);
                childBottom = currentY + child.getMeasuredHeight();
                // In right-to-left layouts the same offsets are mirrored against the width, so in
                // the example above the first child lands at 60 to 100.
                if (isRtl) {
                    child.layout(availableWidth - rowLayoutRight,
                            currentY,
                            availableWidth - currentX - elMarginStart,
                            childBottom);
                } else {
                    child.layout(currentX + elMarginStart,
                            currentY,
                            rowLayoutRight,
                            childBottom);
                }
                currentX += elMarginStart + elMarginEnd + child.getMeasuredWidth() + this.itemSpacing;
            }
        }
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);

		int calculatedMaxLineWidth = 0;
		int calculatedHeight = 0;

		int widestLineWidth = 0;
		int childBottom = 0;

		int cursorX = 0;
		int cursorY = 0;
		int elMarginStart = 0;
		int elMarginEnd = 0;

		// Without a width limit from the parent, rows never wrap
		if (widthMode != MeasureSpec.AT_MOST && widthMode != MeasureSpec.EXACTLY) {
			maxWidth = Integer.MAX_VALUE;
		}

		cursorX = this.getPaddingLeft();
		cursorY = this.getPaddingTop();
		childBottom = cursorY;

		int rowRight = maxWidth;
		rowRight -= this.getPaddingRight();

		int childCount = this.getChildCount();
		for (int i = 0; i < childCount; i++) {

			View child = this.getChildAt(i);
			if (child.getVisibility() == GONE) {
				continue;
			}

			measureChild(child, widthMeasureSpec, heightMeasureSpec);

			LayoutParams lp = child.getLayoutParams();

			elMarginStart = 0;
			elMarginEnd = 0;
			if (lp instanceof MarginLayoutParams) {
				elMarginStart = ((MarginLayoutParams) lp).leftMargin;
				elMarginEnd = ((MarginLayoutParams) lp).rightMargin;
			}

			// This wrap test matches the one in onLayout, but it takes the left and right margins
			// rather than start and end.
			boolean newLine = (cursorX + elMarginStart + child.getMeasuredWidth()) > rowRight;

			if (newLine && !this.singleLine) {
				cursorX = this.getPaddingLeft();
				cursorY = childBottom + this.lineSpacing;
			}

			int right = cursorX + elMarginStart + child.getMeasuredWidth();
			childBottom = cursorY + child.getMeasuredHeight();

			if (right > widestLineWidth) {
				widestLineWidth = right;
			}

			cursorX = cursorX + elMarginStart + elMarginEnd + child.getMeasuredWidth() + this.itemSpacing;

			// Only the last child's end margin is added to the widest row width.
			if (i == getChildCount() - 1) {
				widestLineWidth += elMarginEnd;
			}
		}

		calculatedMaxLineWidth = widestLineWidth + this.getPaddingRight();

		// Height is taken from the bottom of the last measured child, plus the bottom padding.
		calculatedHeight = childBottom + this.getPaddingBottom();

		switch (widthMode) {
			case MeasureSpec.EXACTLY:
				break;
			case MeasureSpec.AT_MOST:
				maxWidth = Math.min(calculatedMaxLineWidth, maxWidth); // our own size, capped by the parent
				break;
			case MeasureSpec.UNSPECIFIED:
				maxWidth = calculatedMaxLineWidth;  // use our own size instead of obtain from parent
				break;
		}
		switch (heightMode) {
			case MeasureSpec.EXACTLY:
				break;
			case MeasureSpec.AT_MOST:
				maxHeight = Math.min(calculatedHeight, maxHeight); // our own size, capped by the parent
				break;
			case MeasureSpec.UNSPECIFIED:
				maxHeight = calculatedHeight; // use our own size instead of obtain from parent
				break;
		}

		this.setMeasuredDimension(maxWidth, maxHeight);
	}

	public void setItemSpacing(int px)
	{
		this.itemSpacing = px;
	}

	public void setLineSpacing(int px)
	{
		this.lineSpacing = px;
	}

	public void setSingleLine(boolean singleLine)
	{
		this.singleLine = singleLine;
	}
}
