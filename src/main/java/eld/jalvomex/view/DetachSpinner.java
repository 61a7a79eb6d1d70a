package eld.jalvomex.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The country spinner of the rules screen, inflated from its layout.
 */
public class DetachSpinner extends AppCompatSpinner {
    public DetachSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
