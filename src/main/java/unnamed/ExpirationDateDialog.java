/*
 * A bottom-sheet dialog for picking a card's expiration month and year, which writes its choice
 * into the bound ExpirationDateEditText. onCreate builds a grid of twelve months and a grid of
 * twenty years starting at the current year. It preselects whatever the field already holds, so
 * listener and styleProvider must be set before the dialog is created. The overridden show posts a
 * delayed runnable instead of showing at once, and showImmediately reaches the real Dialog.show.
 * Touches outside the window dismiss the sheet and are forwarded to the field, button or other
 * view under the finger.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import androidx.fragment.app.FragmentActivity;

import com.jalvomex.eld.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.card.view.ExpirationDateEditText;

public final class ExpirationDateDialog extends Dialog implements DialogInterface.OnShowListener {
   /**
    * Index 0 is January, so a selectedMonthIndex maps directly to its two-digit text.
    */
   public static final List MONTHS = Arrays.asList("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12");
   public int animationDuration;
   /**
    * Calendar.MONTH counts from 0, so adding 1 gives 1 to 12; Calendar.YEAR follows on the next
    * field.
    */
   public final int currentMonth = Calendar.getInstance().get(2) + 1;
   public final int currentYear = Calendar.getInstance().get(1);
   /**
    * updateDateText moves focus only when this and showing are both true, and onShow resets both
    * to false.
    */
   public boolean focusPending;
   public GridView grid;
   public ExpirationDateEditText listener;
   /**
    * The value -1 means nothing is selected, and updateDateText then writes blanks for that part.
    */
   public int selectedMonthIndex = -1;
   public int selectedYearIndex = -1;
   public boolean showing;
   public ButtonTheme styleProvider;
   public final ArrayList yearItems = new ArrayList();

   public ExpirationDateDialog(FragmentActivity activity, int theme) {
      super(activity, theme);
   }

   /**
    * Always writes six characters: the month or two spaces, then the year or four spaces. For
    * example, month index 2 with no year selected gives "03" followed by four spaces.
    */
   public static void updateDateText(ExpirationDateDialog dialog) {
      String text;
      if (dialog.selectedMonthIndex == -1) {
         text = "  ";
      } else {
         text = (String)MONTHS.get(dialog.selectedMonthIndex);
      }

      if (dialog.selectedYearIndex == -1) {
         text = EventTypeUtils.concat(text, "    ");
      } else {
         StringBuilder builder = NumberFormatUtils.builderOf(text);
         builder.append((String)dialog.yearItems.get(dialog.selectedYearIndex));
         text = builder.toString();
      }

      dialog.listener.setText(text);
      // The keyboard is raised on the next field after animationDuration, so it does not appear
      // while the sheet is still animating.
      if (dialog.focusPending && dialog.showing) {
         View nextView = dialog.listener.nextFocusView();
         if (nextView != null) {
            (new Handler()).postDelayed(new ShowSoftInputRunnable(dialog, nextView, 0), (long)dialog.animationDuration);
         }
      }

   }

   /**
    * Calls Dialog.show directly and skips the delay added by the overridden show.
    */
   public static void showImmediately(ExpirationDateDialog dialog) {
      dialog.callSuperShow();
   }

   // Returns the deepest visible child whose screen bounds contain the given point
   public static View findViewAt(ViewGroup group, int x, int y) {
      // Children are checked in order and the first match wins; only leaf views are hit-tested,
      // and a group's own bounds are never checked.
      for(int index = 0; index < group.getChildCount(); ++index) {
         View child = group.getChildAt(index);
         if (child instanceof ViewGroup) {
            View found = findViewAt((ViewGroup)child, x, y);
            if (found != null && found.isShown()) {
               return found;
            }
         } else {
            int[] location = new int[2];
            child.getLocationOnScreen(location);
            // Screen coordinates are used so the rectangle matches the raw event coordinates
            // passed in from onTouchEvent.
            if ((new Rect(location[0], location[1], location[0] + child.getWidth(), location[1] + child.getHeight())).contains(x, y)) {
               return child;
            }
         }
      }

      return null;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.bt_expiration_date_sheet);
      // This resource integer becomes the delay for both showing the sheet and raising the
      // keyboard.
      this.animationDuration = this.getContext().getResources().getInteger(17694720);
      // The window is full width, as tall as its content, anchored to the bottom and transparent
      // behind the layout.
      this.getWindow().setLayout(-1, -2);
      this.getWindow().setGravity(80);
      this.getWindow().setBackgroundDrawable(new ColorDrawable(0));
      this.setOnShowListener(this);

      // Offsets 0 to 19 give twenty years, from the current year onward.
      for(int offset = 0; offset < 20; ++offset) {
         this.yearItems.add(Integer.toString(this.currentYear + offset));
      }

      GridAdapter monthAdapter = new GridAdapter(this.getContext(), this.styleProvider, MONTHS);
      GridAdapter yearAdapter = new GridAdapter(this.getContext(), this.styleProvider, this.yearItems);
      GridView gridView = (GridView)this.findViewById(R.id.bt_expiration_month_grid_view);
      gridView.setAdapter(monthAdapter);
      // Each grid's click handler is given the other grid's adapter, with kind 0 for months and
      // kind 1 for years.
      monthAdapter.itemClickListener = new ItemClickHandler(0, this, yearAdapter);
      gridView = (GridView)this.findViewById(R.id.bt_expiration_year_grid_view);
      // The year grid is kept so onShow can scroll it to the preselected year.
      this.grid = gridView;
      gridView.setAdapter(yearAdapter);
      yearAdapter.itemClickListener = new ItemClickHandler(1, this, monthAdapter);
      // indexOf returns -1 when the field's month is not in the list, and nothing is then
      // highlighted.
      this.selectedMonthIndex = MONTHS.indexOf(this.listener.getMonth());
      int monthIndex = this.selectedMonthIndex;
      if (monthIndex >= 0) {
         monthAdapter.selectedIndex = monthIndex;
         monthAdapter.notifyDataSetChanged();
      }

      // A year outside the twenty-year window also yields -1, so no year is preselected.
      this.selectedYearIndex = this.yearItems.indexOf(this.listener.getYear());
      int yearIndex = this.selectedYearIndex;
      if (yearIndex >= 0) {
         yearAdapter.selectedIndex = yearIndex;
         yearAdapter.notifyDataSetChanged();
      }

   }

   @Override
   public final void onShow(DialogInterface dialogInterface) {
      int yearIndex = this.selectedYearIndex;
      // Position 0 is already visible at the top, so the grid scrolls only for later years.
      if (yearIndex > 0) {
         this.grid.smoothScrollToPosition(yearIndex);
      }

      this.focusPending = false;
      this.showing = false;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      boolean outside = false;
      // Action 0 is ACTION_DOWN, so only the initial press is tested for being outside.
      if (event.getAction() == 0) {
         int x = (int)event.getX();
         int y = (int)event.getY();
         int touchSlop = ViewConfiguration.get(this.getContext()).getScaledWindowTouchSlop();
         View decorView = this.getWindow().getDecorView();
         int minBound = -touchSlop;
         // Event coordinates are relative to the window, and a touch counts as outside only beyond
         // the slop margin. With a slop of 10 and a width of 500, x = 511 is outside but x = 505
         // is not.
         if ((x < minBound || y < minBound || x > decorView.getWidth() + touchSlop || y > decorView.getHeight() + touchSlop) && this.getWindow().peekDecorView() != null) {
            outside = true;
         }
      }

      // A touch outside the sheet dismisses it and is passed on to the view underneath
      if (this.isShowing() && outside) {
         // Raw screen coordinates locate the view in the owner activity that lies under the touch.
         View rootView = this.getOwnerActivity().getWindow().getDecorView().getRootView();
         View target = null;
         if (rootView instanceof ViewGroup) {
            target = findViewAt((ViewGroup)rootView, (int)event.getRawX(), (int)event.getRawY());
         }

         // A touch on the bound field itself keeps the sheet open, but the event is still
         // consumed.
         if (target != null && target != this.listener) {
            this.dismiss();
            if (target instanceof EditText) {
               // A text field gets focus at once, and the keyboard is raised after the dismiss
               // animation; other views that are neither a text field nor a button are only
               // dismissed.
               target.requestFocus();
               (new Handler()).postDelayed(new ShowSoftInputRunnable(this, target, 1), (long)this.animationDuration);
            } else if (target instanceof Button) {
               target.callOnClick();
            }
         } else if (target == null) {
            this.dismiss();
         }

         // Outside touches are always consumed here, whatever target was found.
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void show() {
      (new Handler()).postDelayed(new DispatchRunnable(13, this), (long)this.animationDuration);
   }

   private void callSuperShow() {
      super.show();
   }
}
