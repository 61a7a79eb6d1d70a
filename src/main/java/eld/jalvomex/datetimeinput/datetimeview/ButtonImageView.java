/*
 * An image button that installs a DrawingTouchListener (argument 1) on itself when built. It holds
 * the date-time change callback and a long-press flag, and keeps a pending LongPressRepeater that
 * cancelPendingTask stops.
 */
package eld.jalvomex.datetimeinput.datetimeview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.Condition;
import unnamed.DrawingTouchListener;
import unnamed.LongPressRepeater;

public class ButtonImageView extends AppCompatImageView {

    public Condition changeDateTimeListener;
    public Rect touchBounds;
    public Condition changeDateTimeListenerRef;
    public boolean updateTimeOnLongPress;
    public LongPressRepeater pendingTask = null;
    public static final int INITIAL_STATE = 0;

    public ButtonImageView(Context context, final AttributeSet attrs) {
        super(context, attrs);

        this.setOnTouchListener(new DrawingTouchListener(1,this));
    }

    public final void cancelPendingTask() {
        try {
            LongPressRepeater task = this.pendingTask;

            if (task != null) {
                // Cancellation only sets the task's flag; the reference is then cleared, so a
                // second call does nothing.
                task.cancelled = true;
            }
            this.pendingTask = null;
        } catch (Exception ignored) {
        }

    }

    public void setChangeDateTimeCallbackListener(Condition cb) {
        // Both callback fields receive the same listener.
        changeDateTimeListenerRef = changeDateTimeListener = cb;
    }

    public void setUpdateTimeOnLongPress(boolean updateTimeOnLongPress) {
        this.updateTimeOnLongPress = updateTimeOnLongPress;
    }


}
