/*
 * Builds, once in its constructor, a horizontal row holding a counter text and a small
 * indeterminate spinner, both hidden, and installs it as the action bar's custom view at the
 * trailing edge. Title and subtitle go straight to the bar. The row appears only after
 * showProgress or showCounter enables custom display. Even then the counter stays hidden until
 * setCounterVisible(true), so showCounter alone reveals nothing.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

/**
 * Drives the screen's action bar: title, subtitle, a small busy indicator and a counter, the last
 * two held in the bar's custom view.
 */
public final class ToolbarController {
    public final ActionBar actionBar;
    public final ProgressBar progress;
    public final TextView counter;

    public ToolbarController(ActionBar actionBar) {
        this.actionBar = actionBar;
        // The themed context lets the counter and spinner pick up the action bar's styling.
        LinearLayout bar = new LinearLayout(actionBar.getThemedContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        counter = new TextView(actionBar.getThemedContext());
        counter.setVisibility(View.GONE);
        progress = new ProgressBar(actionBar.getThemedContext(), null, android.R.attr.progressBarStyleSmall);
        progress.setIndeterminate(true);
        progress.setVisibility(View.GONE);
        bar.addView(counter);
        bar.addView(progress);
        // WRAP_CONTENT with END and CENTER_VERTICAL keeps the row at the bar's end, vertically
        // centred.
        actionBar.setCustomView(bar, new ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,
                ActionBar.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setTitle(String title) {
        actionBar.setTitle(title);
    }

    public void setSubtitle(String subtitle) {
        actionBar.setSubtitle(subtitle);
    }

    public void showProgress() {
        actionBar.setDisplayShowCustomEnabled(true);
        progress.setVisibility(View.VISIBLE);
    }

    /**
     * Custom display stays enabled, so a visible counter keeps showing.
     */
    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    public void showCounter() {
        actionBar.setDisplayShowCustomEnabled(true);
    }

    public void setCounterVisible(boolean visible) {
        counter.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The text is set even while the counter is hidden, so it is current once shown.
     */
    public void setCounter(int value) {
        counter.setText(String.valueOf(value));
    }
}
