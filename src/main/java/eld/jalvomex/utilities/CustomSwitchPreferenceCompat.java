/*
 * Switch preference whose widget layout comes from a custom XML attribute. Each constructor that
 * receives attributes reads an integer style value. If that value equals 40022 it uses the
 * alternate widget layout, otherwise the standard one.
 */
package eld.jalvomex.utilities;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.SwitchPreferenceCompat;

import com.jalvomex.eld.R;


public class CustomSwitchPreferenceCompat extends SwitchPreferenceCompat {
    /**
     * Holds the value of the first styleable attribute, read with a default of 0; it stays 0 when
     * no attributes are given or the attribute is absent.
     */
    public int styleType;

    public CustomSwitchPreferenceCompat(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readLayoutAttributes(context, attrs);

    }

    public final void readLayoutAttributes(Context context, AttributeSet attrs) {
        // With null attributes nothing is read, and the superclass widget layout is left in place.
        if (attrs != null) {
            TypedArray attArray = context.obtainStyledAttributes(attrs, R.styleable.CustomSwitchPreferenceCompat, 0, 0);
            try {
                styleType = attArray.getInt(0, 0);
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                attArray.recycle();
            }
            // Pick the widget layout matching the configured style type
            int widgetInt = (40022 == styleType) ? R.layout.preference_widget_new : R.layout.preference_widget;

            setWidgetLayoutResource(widgetInt);
        }


    }

    public CustomSwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        readLayoutAttributes(context, attrs);
    }


    public CustomSwitchPreferenceCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        readLayoutAttributes(context, attrs);
    }


    /**
     * No attributes are available here, so readLayoutAttributes is skipped and styleType stays 0.
     */
    public CustomSwitchPreferenceCompat(Context context) {
        super(context, null);
    }

}
