/*
 * Forwards an integer haptic code from eg4.a to a view's performHapticFeedback. Only a fixed set
 * of thirteen codes is passed on and the rest are dropped; kind decides whether the view is used
 * as a plain View or is cast to AndroidComposeView first.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;

/**
 * Forwards haptic feedback requests to a view.
 */
public final class HapticFeedbackHelper implements eg4 {
    /**
     * Branch selector for a: 0 uses the view as a plain View, and any other value requires the
     * view to be an AndroidComposeView.
     */
    public final int kind;
    public final View view;

    /**
     * Stores the view and selector without checks; neither is validated until a runs.
     */
    public HapticFeedbackHelper(View view, int i) {
        this.kind = i;
        this.view = view;
    }

    /**
     * Both branches accept the same codes, 0, 1, 3, 6, 9, 13, 16, 17, 21, 22, 23, 26 and 27, and
     * pass each one on unchanged. For example, a(6) calls performHapticFeedback(6), while a(2)
     * matches no test and does nothing.
     */
    @Override
    public final void a(int desiredIndex) {
        switch (this.kind) {
            case 0:
                View view = this.view;
                if (desiredIndex == 16) {
                    view.performHapticFeedback(16);
                } else if (desiredIndex == 6) {
                    view.performHapticFeedback(6);
                } else if (desiredIndex == 13) {
                    view.performHapticFeedback(13);
                } else if (desiredIndex == 23) {
                    view.performHapticFeedback(23);
                } else if (desiredIndex == 3) {
                    view.performHapticFeedback(3);
                } else if (desiredIndex == 0) {
                    view.performHapticFeedback(0);
                } else if (desiredIndex == 17) {
                    view.performHapticFeedback(17);
                } else if (desiredIndex == 27) {
                    view.performHapticFeedback(27);
                } else if (desiredIndex == 26) {
                    view.performHapticFeedback(26);
                } else if (desiredIndex == 9) {
                    view.performHapticFeedback(9);
                } else if (desiredIndex == 22) {
                    view.performHapticFeedback(22);
                } else if (desiredIndex == 21) {
                    view.performHapticFeedback(21);
                } else if (desiredIndex == 1) {
                    view.performHapticFeedback(1);
                }
                break;
            default:
                // The cast is not checked at construction, so a non-zero kind with a view that is
                // not an AndroidComposeView throws ClassCastException on the first call, even for
                // a code that would not be forwarded, because the cast runs before any code test.
                AndroidComposeView androidComposeView = (AndroidComposeView) this.view;
                if (desiredIndex == 16) {
                    androidComposeView.performHapticFeedback(16);
                } else if (desiredIndex == 6) {
                    androidComposeView.performHapticFeedback(6);
                } else if (desiredIndex == 13) {
                    androidComposeView.performHapticFeedback(13);
                } else if (desiredIndex == 23) {
                    androidComposeView.performHapticFeedback(23);
                } else if (desiredIndex == 3) {
                    androidComposeView.performHapticFeedback(3);
                } else if (desiredIndex == 0) {
                    androidComposeView.performHapticFeedback(0);
                } else if (desiredIndex == 17) {
                    androidComposeView.performHapticFeedback(17);
                } else if (desiredIndex == 27) {
                    androidComposeView.performHapticFeedback(27);
                } else if (desiredIndex == 26) {
                    androidComposeView.performHapticFeedback(26);
                } else if (desiredIndex == 9) {
                    androidComposeView.performHapticFeedback(9);
                } else if (desiredIndex == 22) {
                    androidComposeView.performHapticFeedback(22);
                } else if (desiredIndex == 21) {
                    androidComposeView.performHapticFeedback(21);
                } else if (desiredIndex == 1) {
                    androidComposeView.performHapticFeedback(1);
                }
                break;
        }
    }
}
