/*
 * ViewGroup that places its children left to right and wraps them onto a new row when a row fills;
 * here it shows selected contacts as tappable items. onMeasure counts the wraps and stores the
 * tallest child height plus vertical spacing in rowHeight. onLayout then reuses that value as the
 * uniform step between rows, so measure must run before layout.
 */
package com.jalvomex.messenger.ui.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalvomex.eld.R;
import com.jalvomex.messenger.database.entity.Contact;

import java.util.Iterator;
import java.util.List;

import unnamed.AttrIds;
import unnamed.ClickActionListener;
import unnamed.ContactSelectionListener;

public final class FlowLayout extends ViewGroup {
    public final int horizontalSpacing;
    public final int verticalSpacing;
    /**
     * Written by onMeasure and read by onLayout. Every row gets this same height: the tallest
     * visible child plus verticalSpacing.
     */
    public int rowHeight;
    public static final int defaultSpacing = 0;

    public FlowLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, AttrIds.colorAttrs);
        // Indexes 2 and 3 of the styled attributes are read as strings and parsed as ints. An
        // absent value gives 0 spacing, and a non-numeric one throws NumberFormatException.
        String horizontalValue = attributes.getString(2);
        String verticalValue = attributes.getString(3);
        if (horizontalValue != null && verticalValue != null) {
            int parsedVertical = Integer.parseInt(verticalValue);
            this.horizontalSpacing = Integer.parseInt(horizontalValue);
            this.verticalSpacing = parsedVertical;
            attributes.recycle();
            return;
        }
        int vertical = verticalValue != null ? Integer.parseInt(verticalValue) : 0;
        this.horizontalSpacing = horizontalValue != null ? Integer.parseInt(horizontalValue) : 0;
        this.verticalSpacing = vertical;
        attributes.recycle();
    }

    public final void addContacts(List list, ContactSelectionListener actionListener) {
        // Replaces any earlier items, so an empty list leaves the layout with no children. Each
        // item gets a click listener that holds the action listener and its contact.
        removeAllViews();
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Contact contact = (Contact) it.next();
                View inflate = LayoutInflater.from(getContext()).inflate(R.layout.selected_contact_item, (ViewGroup) null);
                ((TextView) inflate.findViewById(R.id.selectedContactName)).setText(contact.getUserName());
                ((ConstraintLayout) inflate.findViewById(R.id.rootContactItem)).setOnClickListener(new ClickActionListener(12, actionListener, contact));
                addView(inflate);
            }
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The row limit here is the full view width, whereas onMeasure's limit excludes left and
        // right padding.
        int width = right - left;
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != View.GONE) {
                int measuredWidth = childAt.getMeasuredWidth();
                int measuredHeight = childAt.getMeasuredHeight();
                int childRight = childLeft + measuredWidth;
                // A child that would pass the row's right edge starts a new row at the left
                // padding, moved down by rowHeight.
                if (childRight > width) {
                    childLeft = getPaddingLeft();
                    childTop += this.rowHeight;
                    childRight = childLeft + measuredWidth;
                }
                childAt.layout(childLeft, childTop, childRight, measuredHeight + childTop);
                // Moves past the child plus horizontalSpacing. For example, with spacing 10 and
                // left padding 0, children 120 wide start at x 0, 130 and 260.
                childLeft = this.horizontalSpacing + measuredWidth + childLeft;
            }
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View.MeasureSpec.getMode(widthMeasureSpec);
        int width = (View.MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft()) - getPaddingRight();
        int height = (View.MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop()) - getPaddingBottom();
        int childCount = getChildCount();
        int childLeft = getPaddingLeft();
        int childTop = getPaddingTop();
        int wraps = 0;
        // Integer.MIN_VALUE is MeasureSpec.AT_MOST. Under an AT_MOST height, children are measured
        // up to the available height; otherwise they are measured UNSPECIFIED. Widths are always
        // measured AT_MOST the padded-in width.
        int childHeightSpec = View.MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE ? View.MeasureSpec.makeMeasureSpec(height, Integer.MIN_VALUE) : View.MeasureSpec.makeMeasureSpec(0, 0);
        this.rowHeight = 0;
        for (int index = 0; index < childCount; index++) {
            View childAt = getChildAt(index);
            if (childAt.getVisibility() != View.GONE) {
                childAt.measure(View.MeasureSpec.makeMeasureSpec(width, Integer.MIN_VALUE), childHeightSpec);
                int measuredWidth = childAt.getMeasuredWidth();
                // Takes the maximum over all visible children, so one tall child sets the height
                // of every row.
                this.rowHeight = Math.max(this.rowHeight, childAt.getMeasuredHeight() + this.verticalSpacing);
                // Uses the same wrap test as onLayout, but counts wraps instead of placing
                // children. In a row 300 wide with spacing 10, three children 120 wide wrap once,
                // because 260 + 120 > 300.
                if (childLeft + measuredWidth > width) {
                    childLeft = getPaddingLeft();
                    wraps++;
                }
                childLeft = measuredWidth + this.horizontalSpacing + childLeft;
            }
        }
        // Covers only the rows above the last one. With one wrap and top padding 0, this adds one
        // rowHeight.
        childTop += wraps * this.rowHeight;
        // Mode 0 is UNSPECIFIED and takes exactly the height of all rows. AT_MOST keeps the
        // smaller of the rows' height and the available height. EXACTLY keeps the given size minus
        // padding.
        if (View.MeasureSpec.getMode(heightMeasureSpec) == 0) {
            height = childTop + this.rowHeight;
        } else if (View.MeasureSpec.getMode(heightMeasureSpec) == Integer.MIN_VALUE) {
            if (childTop + this.rowHeight < height) {
                height = childTop + this.rowHeight;
            }
        }
        // small extra space below the last row
        height += 5;
        setMeasuredDimension(width, height);
    }
}
