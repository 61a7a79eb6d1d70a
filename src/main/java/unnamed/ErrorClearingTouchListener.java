/*
 * Holds at most one hidden error at a time. The erroredView and errorMessage pair is filled on a
 * move and emptied on the up event. onTouch always returns false, so the event is never consumed
 * here.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

// Hides the first field error while the finger moves and shows it again when the touch ends
public final class ErrorClearingTouchListener implements View.OnTouchListener {
  public final ArrayList fields;
  public final Context context;

  public TextView erroredView;
  public String errorMessage;

  public ErrorClearingTouchListener(
    final Context context, final ArrayList fields
  ) {
    this.context = context;
    this.fields = fields;
  }

  @Override
  public final boolean onTouch(
    final View view, final MotionEvent event
  ) {
    int action = event.getAction();
    // Action 1 is MotionEvent.ACTION_UP and 2 is ACTION_MOVE; every other action changes nothing.
    if (action != 1) {
      // Skipped while an error is already held, so repeated moves do not hide a second field's
      // error.
      if (action == 2 && this.erroredView == null) {
        int index = 0;
        ArrayList fields = this.fields;
        int size = fields.size();

        while (index < size) {
          Object item = fields.get(index);
          TextView field = (TextView) item;
          CharSequence error = field.getError();
          if (error != null) {
            this.erroredView = (TextView) item;
            this.errorMessage = field.getError().toString();
            field.setError((CharSequence) null);
            // Focus is cleared together with the error, and the scan stops at the first field that
            // has an error.
            field.clearFocus();
            break;
          }
          ++index;
        }
      }
    } else {
      TextView erroredView = this.erroredView;
      if (erroredView != null) {
        String message = this.errorMessage;
        // Both fields are reset only when a message was stored, and that message is put back on
        // the same view.
        if (message != null) {
          erroredView.setError((CharSequence) message);
          this.erroredView = null;
          this.errorMessage = null;
        }
      }
    }

    return false;
  }
}
