package eld.jalvomex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The clickable container of a log row (the "linearLayout_ie_logs_item_edit_*" views): a
 * LinearLayout that LogEditorAdapter and the row bindings show, hide and give click listeners.
 */
public class NoParentContainer extends LinearLayout {

    public NoParentContainer(Context context) {
        super(context);
    }

    public NoParentContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoParentContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
