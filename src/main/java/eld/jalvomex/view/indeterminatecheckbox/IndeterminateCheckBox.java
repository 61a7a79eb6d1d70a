package eld.jalvomex.view.indeterminatecheckbox;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * Check box with a third, indeterminate state, shown when only some of the items it stands for
 * are checked. Setting the checked state, or a click, leaves the indeterminate state.
 */
public class IndeterminateCheckBox extends AppCompatCheckBox {
    /** The same state attribute that Material check boxes draw their indeterminate look from. */
    private static final int[] STATE_INDETERMINATE = {com.jalvomex.eld.R.attr.state_indeterminate};

    private boolean indeterminate;

    public IndeterminateCheckBox(Context context) {
        super(context);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndeterminateCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIndeterminate(boolean indeterminate) {
        if (this.indeterminate != indeterminate) {
            this.indeterminate = indeterminate;
            refreshDrawableState();
        }
    }

    public boolean isIndeterminate() {
        return indeterminate;
    }

    @Override
    public void setChecked(boolean checked) {
        // Called from the super constructor too, before the field is set up; false is its default.
        setIndeterminate(false);
        super.setChecked(checked);
    }

    @Override
    public void toggle() {
        if (indeterminate) {
            // A click on the indeterminate box checks it.
            setChecked(true);
        } else {
            super.toggle();
        }
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        int[] state = super.onCreateDrawableState(extraSpace + 1);
        if (indeterminate) {
            mergeDrawableStates(state, STATE_INDETERMINATE);
        }
        return state;
    }
}
