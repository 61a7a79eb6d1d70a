/*
 * Condition whose isSatisfied acts as a step-back action on a DateTimeInputView rather than a pure
 * test: it moves the view's calendar back one day (kind 0) or one minute (any other kind), not
 * below minCalendar when that is set, notifies the view and returns whether the matching back
 * button is then enabled. Both branches mutate the input view's own calendar, so repeated calls
 * keep stepping back until they sit at the minimum.
 */
package unnamed;

import android.view.View;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class DateTimeDecrementer implements Condition {

    /**
     * 0 selects the one-day step; every other value selects the one-minute step.
     */
    public final int kind;
    public final DateTimeInputView input;

    public DateTimeDecrementer(DateTimeInputView dateTimeInputView, int kind) {
        this.kind = kind;
        this.input = dateTimeInputView;
    }

    @Override
    public final boolean isSatisfied() {
        switch (kind) {
            case 0:
                {
                    // steps the date back by one day
                    DateTimeInputView dateTimeInputView = this.input;
                    // Focus is cleared from the hour and minute fields before the calendar
                    // changes; in this branch a missing field is simply passed over.
                    View view = dateTimeInputView.hourEditText;
                    if (view != null && view.isFocused()) {
                        View view2 = dateTimeInputView.hourEditText;
                        if (view2 != null) {
                            view2.clearFocus();
                        }
                    }
                    View view3 = dateTimeInputView.minuteEditText;
                    if (view3 != null && view3.isFocused()) {
                        View view4 = dateTimeInputView.minuteEditText;
                        if (view4 != null) {
                            view4.clearFocus();
                        }
                    }
                    // Without a minimum the day is subtracted directly; with one, a step that
                    // would pass the minimum becomes a jump to the minimum.
                    Calendar calendar = dateTimeInputView.minCalendar;
                    if (calendar != null) {
                        Intrinsics.checkNotNull(calendar);
                        long timeInMillis = calendar.getTimeInMillis();
                        Calendar calendar2 = dateTimeInputView.calendar;
                        Intrinsics.checkNotNull(calendar2);
                        // 86400000 ms is 24 hours: with the minimum at 12:00 yesterday and current
                        // 08:00 today, a full step lands at 08:00 yesterday, before the minimum,
                        // so the calendar is set to the minimum instead.
                        if (timeInMillis > calendar2.getTimeInMillis() - 86400000) {
                            Calendar calendar3 = dateTimeInputView.calendar;
                            Intrinsics.checkNotNull(calendar3);
                            Calendar calendar4 = dateTimeInputView.minCalendar;
                            Intrinsics.checkNotNull(calendar4);
                            calendar3.setTimeInMillis(calendar4.getTimeInMillis());
                        } else {
                            Calendar calendar5 = dateTimeInputView.calendar;
                            Intrinsics.checkNotNull(calendar5);
                            calendar5.add(Calendar.DAY_OF_MONTH, -1);
                        }
                    } else {
                        // Even with no minimum the calendar field must be set, or checkNotNull
                        // throws NullPointerException.
                        Calendar calendar6 = dateTimeInputView.calendar;
                        Intrinsics.checkNotNull(calendar6);
                        calendar6.add(Calendar.DAY_OF_MONTH, -1);
                    }
                    // The back button's enabled state is read after notifyDateTimeChanged has run;
                    // getImageViewDateBack must not return null.
                    dateTimeInputView.notifyDateTimeChanged();
                    View imageViewDateBack = dateTimeInputView.getImageViewDateBack();
                    Intrinsics.checkNotNull(imageViewDateBack);
                    return imageViewDateBack.isEnabled();
                }
            default:
                {
                    // steps the time back by one minute
                    boolean backEnabled = false;
                    DateTimeInputView dateTimeInputView = this.input;
                    View view = dateTimeInputView.hourEditText;
                    // Unlike the day branch, the minute branch requires both edit texts to exist;
                    // Intrinsics.checkNotNull throws NullPointerException when either is null.
                    Intrinsics.checkNotNull(view);
                    if (view.isFocused()) {
                        View view2 = dateTimeInputView.hourEditText;
                        Intrinsics.checkNotNull(view2);
                        view2.clearFocus();
                    }
                    View view3 = dateTimeInputView.minuteEditText;
                    Intrinsics.checkNotNull(view3);
                    if (view3.isFocused()) {
                        View view4 = dateTimeInputView.minuteEditText;
                        Intrinsics.checkNotNull(view4);
                        view4.clearFocus();
                    }
                    Calendar calendar = dateTimeInputView.minCalendar;
                    if (calendar != null) {
                        Intrinsics.checkNotNull(calendar);
                        long timeInMillis = calendar.getTimeInMillis();
                        Calendar calendar2 = dateTimeInputView.calendar;
                        Intrinsics.checkNotNull(calendar2);
                        // 60000 ms is one minute: minimum 10:00:30 and current 10:01:00 give
                        // 10:00:00 after a full step, earlier than the minimum, so the calendar is
                        // set to 10:00:30.
                        if (timeInMillis > calendar2.getTimeInMillis() - 60000) {
                            Calendar calendar3 = dateTimeInputView.calendar;
                            Intrinsics.checkNotNull(calendar3);
                            Calendar calendar4 = dateTimeInputView.minCalendar;
                            Intrinsics.checkNotNull(calendar4);
                            calendar3.setTimeInMillis(calendar4.getTimeInMillis());
                        } else {
                            Calendar calendar5 = dateTimeInputView.calendar;
                            Intrinsics.checkNotNull(calendar5);
                            calendar5.add(Calendar.MINUTE, -1);
                        }
                    } else {
                        Calendar calendar6 = dateTimeInputView.calendar;
                        Intrinsics.checkNotNull(calendar6);
                        calendar6.add(Calendar.MINUTE, -1);
                    }
                    dateTimeInputView.notifyDateTimeChanged();
                    View imageViewMinuteBack = dateTimeInputView.getImageViewMinuteBack();
                    Intrinsics.checkNotNull(imageViewMinuteBack);
                    if (imageViewMinuteBack.isEnabled()) {
                        backEnabled = true;
                    }
                    return backEnabled;
                }
        }
    }
}
