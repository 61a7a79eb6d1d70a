/*
 * Dispatches touch events for several views through one listener: the caseId chosen at
 * construction picks the branch, and target is cast to the object that branch works on. The
 * branches open a border-crossing choice dialog, drive a press-and-hold repeat button, hide a hint
 * once the user touches, move focus, forward a touch-down to a callback, or track whether a
 * date-time picker is being scrolled by touch. Every branch except case 1 returns false, so the
 * view still handles the event itself; case 1 returns true and consumes it.
 */
package unnamed;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import eld.jalvomex.activityforms.driversignature.DriverSignatureActivity;
import eld.jalvomex.datetimeinput.datetimeview.ButtonImageView;
import eld.jalvomex.view.OutlinedFrame;

import androidx.appcompat.app.AlertDialog;

import java.util.Collection;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class DrawingTouchListener implements View.OnTouchListener {
    /**
     * There is no case 4, so 4 or any value other than 0 to 3, 5 and 6 runs the default branch,
     * which requires target to be an AbstractDateTimeView.
     */
    public final int caseId;
    public final Object target;

    public DrawingTouchListener(int i, Object obj) {
        this.caseId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.caseId) {
            case 0:
                {
                    BorderCrossViewModel viewModel = (BorderCrossViewModel) this.target;
                    viewModel.getClass();
                    Intrinsics.checkNotNullParameter(v, "view");
                    Intrinsics.checkNotNullParameter(event, "event");
                    AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                    builder.setCancelable(true);
                    // The dialog opens only for a button press or a down action; for other actions
                    // the builder is made and then dropped.
                    if (ArraysKt.contains(new Integer[]{MotionEvent.ACTION_BUTTON_PRESS, MotionEvent.ACTION_DOWN}, event.getAction())) {
                        Collection BORDERS_CROSSING = CountryCodes.crossingLabels;
                        Intrinsics.checkNotNullExpressionValue(BORDERS_CROSSING, "BORDERS_CROSSING");
                        CharSequence[] items = (CharSequence[]) BORDERS_CROSSING.toArray(new String[0]);
                        // Preselects the direction already stored in the view model, and the
                        // listener built next reports the user's choice back to it.
                        int selectedDirection = viewModel.selectedDirection;
                        BorderSelectionListener listener = new BorderSelectionListener(0, viewModel);
                        builder.setSingleChoiceItems(items, selectedDirection, listener);
                        builder.create().show();
                    }
                    return false;
                }
            case 1:
                {
                    ButtonImageView buttonImageView = (ButtonImageView) this.target;
                    // Without a listener reference nothing happens, but the event is still
                    // consumed.
                    if (buttonImageView.changeDateTimeListenerRef != null) {
                        int action = event.getAction();
                        if (action != MotionEvent.ACTION_DOWN) {
                            if (action != MotionEvent.ACTION_UP) {
                                if (action == MotionEvent.ACTION_MOVE) {
                                    // getX and getY are relative to the view, so adding its left
                                    // and top puts the point in the parent coordinates that
                                    // touchBounds was recorded in on down.
                                    if (!buttonImageView.touchBounds.contains(v.getLeft() + (int) event.getX(),
                                            v.getTop() + (int) event.getY())) {
                                        buttonImageView.cancelPendingTask();
                                        buttonImageView.changeDateTimeListener = null;
                                    }
                                    return true;
                                }
                                // Actions other than down, up, move and cancel return early and
                                // leave state alone; up and cancel fall through to stop the
                                // repeat.
                                if (action != MotionEvent.ACTION_CANCEL) {
                                    return true;
                                }
                            }
                            buttonImageView.cancelPendingTask();
                            buttonImageView.changeDateTimeListener = null;
                        } else {
                            // Records the view's bounds in parent coordinates so later move events
                            // can tell when the finger leaves the button.
                            buttonImageView.touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                            // Any earlier repeater is cancelled before a new one may start, so two
                            // never run at once.
                            buttonImageView.cancelPendingTask();
                            Condition condition = buttonImageView.changeDateTimeListenerRef;
                            buttonImageView.changeDateTimeListener = condition;
                            // Repeating starts only when the condition is satisfied and long-press
                            // updating is enabled; otherwise the press just arms the listener.
                            if (condition != null && condition.isSatisfied() && buttonImageView.updateTimeOnLongPress) {
                                (buttonImageView.pendingTask = new LongPressRepeater(buttonImageView, v)).start();
                            }
                        }
                    }
                    return true;
                }
            case 2:
                {
                    DriverSignatureActivity activity = (DriverSignatureActivity) this.target;
                    // Hides the empty-signature message on the first touch; later touches find it
                    // already gone.
                    if (activity.emptyMessageView.getVisibility() == View.VISIBLE) {
                        activity.emptyMessageView.setVisibility(View.GONE);
                    }
                    return false;
                }
            case 3:
                {
                    LayoutBinding binding = (LayoutBinding) this.target;
                    // Same as case 2, but for the binding's secondary text view.
                    if (((TextView) binding.secondaryView).getVisibility() == View.VISIBLE) {
                        ((TextView) binding.secondaryView).setVisibility(View.GONE);
                    }
                    return false;
                }
            case 5:
                {
                    ((OutlinedFrame) this.target).container.requestFocus();
                    return false;
                }
            case 6:
                {
                    RulesFragment fragment = (RulesFragment) this.target;
                    Intrinsics.checkNotNullParameter(event, "event");
                    // Both a button press and a down action notify the callback, which may be
                    // null, in which case nothing happens.
                    if (MotionEvent.ACTION_BUTTON_PRESS == event.getAction() || event.getAction() == MotionEvent.ACTION_DOWN) {
                        HosCallback hosCallback = fragment.hosCallback;
                        if (hosCallback != null) {
                            hosCallback.onTouchDown();
                        }
                    }
                    return false;
                }
            default:
                {
                    AbstractDateTimeView dateTimeView = (AbstractDateTimeView) this.target;
                    // Cleared on every touch event, before the action is examined.
                    dateTimeView.getLayoutManagerMain().skipNextSnap = false;
                    Intrinsics.checkNotNull(event);
                    int action = event.getAction();
                    // Move sets touch scrolling and up clears it; down and other actions leave the
                    // current state unchanged.
                    if (action != MotionEvent.ACTION_UP) {
                        if (action == MotionEvent.ACTION_MOVE) {
                            dateTimeView.setTouchScrolling(true);
                        }
                    } else {
                        dateTimeView.setTouchScrolling(false);
                    }
                    return false;
                }
        }
    }
}
