package eld.jalvomex.view.toggle;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A row of buttons of which exactly one is chosen, like a segmented control. The button texts come
 * from the layout's android:entries; the value is the index of the chosen button.
 */
public class MultiStateToggleButton extends LinearLayout {

    /** Told when the user picks another button, or setValue changes the value. */
    public interface OnValueChangedListener {
        void onValueChanged(int value);
    }

    private OnValueChangedListener listener;
    private int value = -1;

    public MultiStateToggleButton(Context context) {
        this(context, null);
    }

    public MultiStateToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.entries});
        CharSequence[] entries = a.getTextArray(0);
        a.recycle();
        if (entries != null) {
            for (int i = 0; i < entries.length; i++) {
                Button button = new Button(context);
                button.setText(entries[i]);
                final int index = i;
                button.setOnClickListener(v -> setValue(index));
                addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            }
        }
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        this.listener = listener;
    }

    /** Chooses the button at index and tells the listener when the value changed. */
    public void setValue(int index) {
        boolean changed = index != value;
        setSelectedItem(index);
        if (changed && listener != null) {
            listener.onValueChanged(index);
        }
    }

    /** Chooses the button at index without telling the listener (e.g. when restoring the screen). */
    public void setSelectedItem(int index) {
        value = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
    }
}
