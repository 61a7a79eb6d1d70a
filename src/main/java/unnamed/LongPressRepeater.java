package unnamed;

import android.view.View;
import android.view.ViewConfiguration;

import eld.jalvomex.datetimeinput.datetimeview.ButtonImageView;

/**
 * Repeats a date/time button's step while the button stays pressed: after the long-press timeout
 * it runs the button's change callback again at the key-repeat rate, until it is cancelled, the
 * press ends (the button drops its callback) or the callback reports that no further step is
 * possible.
 */
public final class LongPressRepeater implements Runnable {
    public final ButtonImageView button;
    public final View view;
    public volatile boolean cancelled;

    public LongPressRepeater(ButtonImageView button, View view) {
        this.button = button;
        this.view = view;
    }

    public final void start() {
        view.postDelayed(this, ViewConfiguration.getLongPressTimeout());
    }

    @Override
    public final void run() {
        Condition step = button.changeDateTimeListener;
        if (!cancelled && step != null && step.isSatisfied()) {
            view.postDelayed(this, ViewConfiguration.getKeyRepeatDelay());
        }
    }
}
