/*
 * Moves a month list one step back or forward when a navigation control is clicked. Direction 0
 * reads one position from the list's layout manager and goes one month before it. Any other
 * direction reads another position and goes one month after it. Both add the offset to a copy of a
 * start calendar taken from the constraints and pass it to the adapter.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class MonthNavigationClickListener implements View.OnClickListener {

    public final int direction;
    public final MonthsAdapter owner;
    public final com.google.android.material.datepicker.c constraints;

    public MonthNavigationClickListener(MonthsAdapter monthsAdapter, com.google.android.material.datepicker.c constraints, int direction) {
        this.direction = direction;
        this.owner = monthsAdapter;
        this.constraints = constraints;
    }

    @Override
    public void onClick(View v) {
        switch (direction) {
            case 0: {
                int visiblePosition = ((LinearLayoutManager) owner.recyclerView.getLayoutManager()).d1();
                // The calendar is copied so adding months leaves the stored start unchanged. For
                // example, position 5 gives the start plus 4 months.
                Calendar c = CalendarUtils2.copy(constraints.Q.Q.Q);
                c.add(Calendar.MONTH, visiblePosition - 1);
                owner.setCurrentMonth(new MonthChangeEvent(c));
                break;
            }
            default: {
                // Every non-zero direction takes this branch. Here position 5 gives the start plus
                // 6 months.
                int visiblePosition = ((LinearLayoutManager) owner.recyclerView.getLayoutManager()).b1();
                Calendar c = CalendarUtils2.copy(constraints.Q.Q.Q);
                c.add(Calendar.MONTH, visiblePosition + 1);
                owner.setCurrentMonth(new MonthChangeEvent(c));
                break;
            }
        }
    }
}
