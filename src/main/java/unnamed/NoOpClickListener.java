package unnamed;

import android.view.View;

/**
 * Click listener of the status screens' mode switch buttons (the footer button and the in-motion
 * header button). Setting it makes the button clickable and takes the click, so the touch does not
 * fall through to the views below; the click itself changes nothing, as its name says.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public void onClick(View view) {
        // Taken and ignored: the duty status is changed from the status screen's own buttons.
    }
}
