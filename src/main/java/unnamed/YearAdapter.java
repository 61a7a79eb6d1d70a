/*
 * RecyclerView adapter with one row per year, starting at constraints.start.year, for
 * constraints.yearSpan rows, using the calendar settings of the given MonthsAdapter. Each row
 * shows the year as a number and gets a content description that differs for the current year.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter {
   public final MonthsAdapter calendar;

   public YearAdapter(MonthsAdapter calendar) {
      this.calendar = calendar;
   }

   @Override
   public final int getItemCount() {
      // Position p maps to start.year + p, so start year Y at position 3 shows Y + 3.
      return this.calendar.constraints.yearSpan;
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new YearViewHolder((TextView)LayoutUtils.inflate(parent, R.layout.mtrl_calendar_year, parent, false));
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      YearViewHolder yearHolder = (YearViewHolder)holder;
      MonthsAdapter calendar = this.calendar;
      int year = calendar.constraints.start.year + position;
      // Formatting with the default locale writes the digits in that locale's numbering.
      yearHolder.textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
      View view = yearHolder.textView;
      Context context = view.getContext();
      view.setContentDescription(CalendarUtils2.getTodayCalendar().get(1) == year
            ? String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(year))
            : String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(year)));

      FileKeyPair styles = calendar.calendarStyle;
      Object style;
      // The current-year style is chosen by comparing the year field of today's calendar with this
      // row's year, the same test used for the description.
      if(CalendarUtils2.getTodayCalendar().get(1) == year) {
         style = styles.currentYearStyle;
      } else {
         style = styles.yearStyle;
      }

      throw null;
   }
}
