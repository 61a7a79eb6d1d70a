package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/**
 * Kind 4 of DrawingTouchListener, moved out of the merged class with its lines unchanged: a copy of
 * Material's exposed-dropdown touch listener (ExposedDropdownMenuEndIconDelegate). No app code
 * constructs this kind and the library's own listener is not public. Kept as a repeat, out of the
 * build.
 */
final class DrawingTouchListenerLibraryCopy implements View.OnTouchListener {
    public final int caseId;
    public final Object target;

    DrawingTouchListenerLibraryCopy(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.caseId) {
            case 4:
                {
                    ExposedDropdownMenuBehavior behavior = (ExposedDropdownMenuBehavior) this.target;
                    if (event.getAction() == 1) {
                        // wasTouched is cleared only when the last up is over 300 ms ago or the
                        // clock went backwards. For example, an up 100 ms after the previous one
                        // keeps wasTouched true while showPopup runs.
                        long elapsed = SystemClock.uptimeMillis() - behavior.lastTouchTime;
                        if (elapsed < 0L || elapsed > 300L) {
                            behavior.wasTouched = false;
                        }
                        behavior.showPopup();
                        behavior.wasTouched = true;
                        behavior.lastTouchTime = SystemClock.uptimeMillis();
                    }
                    return false;
                }
            default:
                return false;
        }
    }
}
