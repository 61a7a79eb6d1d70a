/*
 * ViewGroup layout parameters carrying extra mutable per-child settings for weight, gravity and
 * flags. Both constructors only forward to the platform constructors.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class CustomLayoutParams extends  ViewGroup.LayoutParams{

        public boolean expanded;
        public int gravity;
        public boolean fixed;
        public float weight;

        public CustomLayoutParams(int w, int h) { super(w, h); }
        public CustomLayoutParams(Context c, AttributeSet a) { super(c, a); }

    }
