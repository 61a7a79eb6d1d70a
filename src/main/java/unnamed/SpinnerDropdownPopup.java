/*
 * Drop-down list popup for an AppCompatSpinner: anchored to the spinner, modal and focusable, with
 * item clicks going to DropdownItemClickListener. setSize is the opening path. It sizes and places
 * the popup through updateDropDownLayout, shows it, applies the text direction and alignment, and
 * marks the spinner's current selection. On first opening it also registers a layout callback,
 * which it passes to the dismiss listener too. The offset given to setVerticalOffset is stored as
 * horizontalOffset and shifts the popup's x position.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;

import com.jalvomex.eld.R;

public final class SpinnerDropdownPopup extends PopupDialog implements PopupControl {
    public final AppCompatSpinner spinner;
    public DropdownAdapter adapter;
    public CharSequence prompt;
    public final Rect tempRect = new Rect();
    public int horizontalOffset;

    public SpinnerDropdownPopup(final AppCompatSpinner spinner, final Context context, final AttributeSet set) {
        super(context, set, R.attr.spinnerStyle, 0);
        this.spinner = spinner;
        this.anchorView = spinner;
        this.modal = true;
        this.popupWindow.setFocusable(true);
        this.itemClickListener = new DropdownItemClickListener(0, this);
    }

    @Override
    public final CharSequence getTitle() {
        return this.prompt;
    }

    @Override
    public final void setTitle(final CharSequence prompt) {
        this.prompt = prompt;
    }

    @Override
    public final void setVerticalOffset(final int horizontalOffset) {
        this.horizontalOffset = horizontalOffset;
    }

    @Override
    public final void setSize(final int textDirection, final int textAlignment) {
        final PopupWindow popupWindow = this.popupWindow;
        // Read before show(), so the layout callback is registered only when the popup was closed,
        // not again for a popup that is already open.
        final boolean showing = popupWindow.isShowing();
        this.updateDropDownLayout();
        popupWindow.setInputMethodMode(2);
        this.show();
        final ScrollingListView dropDownList = this.dropDownList;
        dropDownList.setChoiceMode(1);
        dropDownList.setTextDirection(textDirection);
        dropDownList.setTextAlignment(textAlignment);
        final AppCompatSpinner spinner = this.spinner;
        final int selectedItemPosition = spinner.getSelectedItemPosition();
        final ScrollingListView dropDownList2 = this.dropDownList;
        // The selection is applied only once the popup is showing and its list exists, and the
        // item is checked only when the list's choice mode is non-zero.
        if (popupWindow.isShowing() && dropDownList2 != null) {
            dropDownList2.setListSelectionHidden(false);
            dropDownList2.setSelection(selectedItemPosition);
            if (dropDownList2.getChoiceMode() != 0) {
                dropDownList2.setItemChecked(selectedItemPosition, true);
            }
        }
        if (!showing) {
            final ViewTreeObserver viewTreeObserver = spinner.getViewTreeObserver();
            if (viewTreeObserver != null) {
                final LayoutCallback layoutListener = new LayoutCallback(1, this);
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener);
                popupWindow.setOnDismissListener(new PopupDismissListener(this, layoutListener));
            }
        }
    }

    @Override
    public final void setAdapter(final ListAdapter listAdapter) {
        super.setAdapter(listAdapter);
        this.adapter = (DropdownAdapter)listAdapter;
    }

    public final void updateDropDownLayout() {
        final AppCompatSpinner spinner = this.spinner;
        // The spinner's rect receives the background padding, which both the x offset and the
        // width clamp below use.
        final Rect padding = spinner.a0;
        final PopupWindow popupWindow = this.popupWindow;
        int paddingOffset;
        final Drawable background = popupWindow.getBackground();
        int right;
        // With layout direction 1 the offset is the right padding, and otherwise it is minus the
        // left padding. Without a background, both paddings are zeroed and the offset is 0.
        if (background != null) {
            background.getPadding(padding);
            final boolean initialized = ViewSupport.initialized;
            if (spinner.getLayoutDirection() == 1) {
                right = padding.right;
            }
            else {
                right = -padding.left;
            }
            paddingOffset = right;
        }
        else {
            paddingOffset = (padding.right = (padding.left = 0));
        }
        final int paddingLeft = spinner.getPaddingLeft();
        final int paddingRight = spinner.getPaddingRight();
        final int width = spinner.getWidth();
        final int w = spinner.W;
        // W of -2 measures the content, clamps it to the screen width minus the background
        // padding, and never goes below the spinner's inner width. For example, with a 1080
        // screen, padding 8 each side, and a spinner 300 wide with padding 10 each side: content
        // 1200 gives 1064, and content 150 gives 280. W of -1 uses the inner width, and any other
        // W is used as is.
        if (w == -2) {
            final int contentWidth = spinner.a(this.adapter, popupWindow.getBackground());
            final int widthPixels = spinner.getContext().getResources().getDisplayMetrics().widthPixels;
            final int left = padding.left;
            final int right2 = padding.right;
            // the measured content may not exceed the screen width minus the background padding
            final int maxWidth = widthPixels - left - right2;
            this.setContentWidth(Math.max(contentWidth > maxWidth ? maxWidth : contentWidth, width - paddingLeft - paddingRight));
        }
        else if (w == -1) {
            this.setContentWidth(width - paddingLeft - paddingRight);
        }
        else {
            this.setContentWidth(w);
        }
        final boolean initialized = ViewSupport.initialized;
        int popupX;
        // Direction 1 places the popup from the spinner's right edge. Otherwise x is paddingLeft +
        // horizontalOffset + paddingOffset; for example, 10 + 4 - 8 = 6.
        if (spinner.getLayoutDirection() == 1) {
            popupX = width - paddingRight - this.dropDownWidth - this.horizontalOffset + paddingOffset;
        }
        else {
            popupX = paddingLeft + this.horizontalOffset + paddingOffset;
        }
        this.popupX = popupX;
    }
}
