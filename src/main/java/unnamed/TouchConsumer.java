/*
 * A touch listener that returns true in every mode, so the view it is attached to consumes all
 * touch events it receives.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchConsumer implements View.OnTouchListener {
    public final int mode;

    public TouchConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (mode) {
            case 0:
                return true;
            default:
                break;
        }

        return true;
    }
}
