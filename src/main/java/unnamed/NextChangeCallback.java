package unnamed;

import android.view.View;

import java.util.Calendar;

/**
 * Forward step of a date and time input's arrow buttons: kind 0 moves the date on one day, any
 * other kind moves the time on one minute. A set maximum is never passed: a step that would go
 * beyond it lands on the maximum. Returns whether the arrow stays enabled after the step.
 */
public final class NextChangeCallback implements Condition {
    public final DateTimeInputView input;
    public final int kind;

    public NextChangeCallback(DateTimeInputView input, int kind) {
        this.input = input;
        this.kind = kind;
    }

    @Override
    public final boolean isSatisfied() {
        DateTimeInputView view = this.input;
        // A typed hour or minute is ended first, so it does not overwrite the stepped value.
        if (view.hourEditText != null && view.hourEditText.isFocused()) {
            view.hourEditText.clearFocus();
        }
        if (view.minuteEditText != null && view.minuteEditText.isFocused()) {
            view.minuteEditText.clearFocus();
        }
        long step = kind == 0 ? 86400000L : 60000L;
        Calendar calendar = view.calendar;
        Calendar max = view.maxCalendar;
        if (max != null && max.getTimeInMillis() < calendar.getTimeInMillis() + step) {
            calendar.setTimeInMillis(max.getTimeInMillis());
        } else {
            calendar.add(kind == 0 ? Calendar.DAY_OF_MONTH : Calendar.MINUTE, 1);
        }
        view.notifyDateTimeChanged();
        View next = kind == 0 ? view.getImageViewDateNext() : view.getImageViewMinuteNext();
        return next != null && next.isEnabled();
    }
}
