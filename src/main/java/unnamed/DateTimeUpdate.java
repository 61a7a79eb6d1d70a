package unnamed;

import android.widget.TextView;

import com.jalvomex.eld.R;

/**
 * Posted by DateTimeInputView's refresh (ChangeStatusCoroutine kind 11) to the view's thread: puts
 * the formatted date, hour, minute and AM/PM texts into the view's fields at once. A field the
 * layout does not hold is skipped.
 */
public final class DateTimeUpdate implements Runnable {
    public final DateTimeInputView view;
    public final String date;
    public final String hour;
    public final String minute;
    public final String amPm;
    public final int kind;

    public DateTimeUpdate(DateTimeInputView view, String date, String hour, String minute, String amPm, int kind) {
        this.view = view;
        this.date = date;
        this.hour = hour;
        this.minute = minute;
        this.amPm = amPm;
        this.kind = kind;
    }

    @Override
    public void run() {
        setText(R.id.editText_date, date);
        setText(R.id.editText_hour, hour);
        setText(R.id.editText_minute, minute);
        setText(R.id.texView_hour_format, amPm);
    }

    private void setText(int id, String text) {
        TextView field = view.findViewById(id);
        if (field != null) {
            field.setText(text);
        }
    }
}
