/*
 * RecyclerView adapter that shows a strip of dates, each a millisecond time formatted in one
 * locale and time zone as a day number, a weekday-derived subtitle and a month label.
 * onCreateViewHolder picks one of three layouts and holder kinds from layoutType. onBindViewHolder
 * fills the visible text views and attaches an ItemClickListener carrying the adapter, holder,
 * date and holder kind. It also colors each row by whether its day falls between rangeStart and
 * rangeEnd. setItems replaces the list through a DiffUtil pass, and setTimeZone retunes all three
 * formatters and rebinds every row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import androidx.viewbinding.ViewBindings;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

public final class DateAdapter extends RecyclerView.Adapter {
   /**
    * Two-digit day, short weekday and short month formatters; they share timeZone, and setTimeZone
    * keeps all three in step.
    */
   public final SimpleDateFormat dayFormat;
   public final SimpleDateFormat weekdayFormat;
   public final SimpleDateFormat monthFormat;
   /**
    * Compared with DateTimeUtils.millisToDays of each date, not with raw millis; the defaults 0 to
    * Long.MAX_VALUE enable every date whose day value is not negative.
    */
   public long rangeStart;
   public long rangeEnd;
   public final boolean useSelectionColor;
   public final Function2<Long, Integer, Unit> listener;
   /**
    * Passed to DateTimeUtils.dropLast when building the month label; only at 0 is a TaskDispatcher
    * posted after the text is set.
    */
   public int selectionState;
   /**
    * Each entry is formatted as milliseconds since the epoch; replace it through setItems so the
    * attached views get the matching change notifications.
    */
   public List<Long> items;
   public int textColor;
   public int selectedTextColor;
   public float itemWidth;
   public float itemHeight;
   public int disabledColor;
   public Locale locale;
   public TimeZone timeZone;
   /**
    * Read only when a holder is created: 1 gives timeline_item_layout_2, 2 gives
    * timeline_item_layout_3, anything else timeline_item_layout, so holders already built keep
    * their layout.
    */
   public int layoutType;

   public DateAdapter(float itemWidth, float itemHeight, Locale locale, TimeZone timeZone, Function2<Long, Integer, Unit> listener, int flags) {
      super();
      // Formatters take the locale here and the time zone just below.
      SimpleDateFormat dayFormat = new SimpleDateFormat("dd", locale);
      SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", locale);
      SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", locale);
      // bit 0x4000 turns the selection color off, bit 0x8000 drops the listener
      boolean useSelectionColor = (flags & 16384) == 0;

      Function2<Long, Integer, Unit> resolvedListener = listener;
      if ((flags & 0x8000) != 0) {
         resolvedListener = null;
      }

      dayFormat.setTimeZone(timeZone);
      weekdayFormat.setTimeZone(timeZone);
      monthFormat.setTimeZone(timeZone);
      this.dayFormat = dayFormat;
      this.weekdayFormat = weekdayFormat;
      this.monthFormat = monthFormat;
      // Starts with an open range, an empty list, black text in both colors, gray for disabled
      // dates and the default layout.
      this.rangeStart = 0L;
      this.rangeEnd = Long.MAX_VALUE;
      this.useSelectionColor = useSelectionColor;
      this.listener = resolvedListener;
      this.selectionState = 0;
      this.items = CollectionsKt.emptyList();
      this.textColor = Color.BLACK;
      this.selectedTextColor = Color.BLACK;
      this.itemWidth = itemWidth;
      this.itemHeight = itemHeight;
      this.disabledColor = Color.GRAY;
      this.locale = locale;
      this.timeZone = timeZone;
      this.layoutType = 0;
   }

   /**
    * The date-time views build it with their context only: the context's locale, the default time
    * zone, no listener, and text sizes set later from the view's attributes.
    */
   public DateAdapter(Context context) {
      // Flags 0 keep the selection color on; the first locale of the current configuration is
      // used.
      this(0f, 0f, context.getResources().getConfiguration().getLocales().get(0), TimeZone.getDefault(), null, 0);
   }

   public final void setItems(List value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // The diff is computed from the old list to the new one before the swap. items is assigned
      // before the updates are dispatched, so rebinds triggered by them read the new list.
      DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new ItemsDiffCallback(this.items, value));
      this.items = value;
      diff.dispatchUpdatesTo(new AutoSizeHelper(2, this));
   }

   public final void setTimeZone(TimeZone timeZone) {
      // Time zone IDs are compared ignoring case, and an equal ID changes nothing, sparing a full
      // rebind.
      if (!StringsKt.equals(this.timeZone.getID(), timeZone.getID(), true)) {
         this.timeZone = timeZone;
         this.dayFormat.setTimeZone(timeZone);
         this.weekdayFormat.setTimeZone(timeZone);
         this.monthFormat.setTimeZone(timeZone);
         this.notifyDataSetChanged();
      }

   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Items are read as Number and widened to long millis.
      long date = ((Number)this.items.get(position)).longValue();
      // The three holder kinds bind the same way, except that WideTimelineHolder never sets the
      // month text.
      if (holder instanceof ItemViewHolder) {
         ItemViewHolder itemHolder = (ItemViewHolder)holder;
         DialogBinding views = itemHolder.binding;
         DateAdapter adapter = itemHolder.adapter;
         View root = views.rootLayout;
         TextView subtitle = views.subtitleText;
         TextView title = views.titleText;
         // The last argument, 0, 1 or 2, tells the click listener which holder kind was tapped.
         root.setOnClickListener(new ItemClickListener(adapter, itemHolder, date, 0));
         TextView action = views.actionText;
         // Text is formatted only for visible views, so a layout that hides a view skips that
         // work.
         if (action.getVisibility() == View.VISIBLE) {
            // The label sits in a Ref.ObjectRef so the posted TaskDispatcher can still read it
            // after binding returns.
            Ref.ObjectRef state = new Ref.ObjectRef();
            String month = adapter.monthFormat.format(Long.valueOf(date));
            Intrinsics.checkNotNullExpressionValue(month, "format(...)");
            // Dots are stripped before DateTimeUtils.capitalize, so a short month such as "janv."
            // arrives as "janv".
            String label = DateTimeUtils.capitalize(StringsKt.replace(month, ".", "", false));
            state.element = label;
            action.setText(DateTimeUtils.dropLast(adapter.selectionState, label));
            if (adapter.selectionState == 0) {
               // Posting runs the dispatcher later on the view's message queue rather than during
               // binding.
               action.post(new TaskDispatcher(views, adapter, state, 29));
            }
         }

         if (title.getVisibility() == View.VISIBLE) {
            title.setText(adapter.dayFormat.format(Long.valueOf(date)));
         }

         if (subtitle.getVisibility() == View.VISIBLE) {
            String weekday = adapter.weekdayFormat.format(Long.valueOf(date));
            Intrinsics.checkNotNullExpressionValue(weekday, "format(...)");
            // The subtitle shows StringExtensions.extractNumber applied to the weekday text, not
            // the weekday text itself.
            subtitle.setText(String.valueOf(StringExtensions.extractNumber(weekday)));
         }

         long start = adapter.rangeStart;
         long end = adapter.rangeEnd;
         long day = DateTimeUtils.millisToDays(date);
         // Both ends are inclusive: with rangeStart 100 and rangeEnd 110, days 100 and 110 are
         // enabled and day 111 is drawn in disabledColor.
         if (start <= day && day <= end) {
            int color;
            // Both colors default to black, so this choice only shows once a caller sets them
            // apart.
            if (adapter.useSelectionColor) {
               color = adapter.selectedTextColor;
            } else {
               color = adapter.textColor;
            }

            action.setTextColor(color);
            title.setTextColor(color);
            subtitle.setTextColor(color);
         } else {
            // All three views take disabledColor, the action view included even when it is hidden.
            action.setTextColor(adapter.disabledColor);
            title.setTextColor(adapter.disabledColor);
            subtitle.setTextColor(adapter.disabledColor);
         }
      } else if (holder instanceof CompactTimelineHolder) {
         CompactTimelineHolder compactHolder = (CompactTimelineHolder)holder;
         DialogBinding views = compactHolder.views;
         DateAdapter adapter = compactHolder.adapter;
         View root = views.rootLayout;
         TextView subtitle = views.subtitleText;
         TextView title = views.titleText;
         root.setOnClickListener(new ItemClickListener(adapter, compactHolder, date, 1));
         TextView action = views.actionText;
         if (action.getVisibility() == View.VISIBLE) {
            Ref.ObjectRef state = new Ref.ObjectRef();
            String month = adapter.monthFormat.format(Long.valueOf(date));
            Intrinsics.checkNotNullExpressionValue(month, "format(...)");
            String label = DateTimeUtils.capitalize(StringsKt.replace(month, ".", "", false));
            state.element = label;
            action.setText(DateTimeUtils.dropLast(adapter.selectionState, label));
            if (adapter.selectionState == 0) {
               action.post(new TaskDispatcher(views, adapter, state, 29));
            }
         }

         if (title.getVisibility() == View.VISIBLE) {
            title.setText(adapter.dayFormat.format(Long.valueOf(date)));
         }

         if (subtitle.getVisibility() == View.VISIBLE) {
            String weekday = adapter.weekdayFormat.format(Long.valueOf(date));
            Intrinsics.checkNotNullExpressionValue(weekday, "format(...)");
            subtitle.setText(String.valueOf(StringExtensions.extractNumber(weekday)));
         }

         long start = adapter.rangeStart;
         long end = adapter.rangeEnd;
         long day = DateTimeUtils.millisToDays(date);
         if (start <= day && day <= end) {
            int color;
            if (adapter.useSelectionColor) {
               color = adapter.selectedTextColor;
            } else {
               color = adapter.textColor;
            }

            action.setTextColor(color);
            title.setTextColor(color);
            subtitle.setTextColor(color);
         } else {
            action.setTextColor(adapter.disabledColor);
            title.setTextColor(adapter.disabledColor);
            subtitle.setTextColor(adapter.disabledColor);
         }
      } else if (holder instanceof WideTimelineHolder) {
         WideTimelineHolder wideHolder = (WideTimelineHolder)holder;
         DialogBinding views = wideHolder.views;
         DateAdapter adapter = wideHolder.adapter;
         View root = views.rootLayout;
         // No month text is set in this layout, yet the action view's color is still updated
         // below.
         TextView action = views.actionText;
         TextView subtitle = views.subtitleText;
         root.setOnClickListener(new ItemClickListener(adapter, wideHolder, date, 2));
         TextView title = views.titleText;
         if (title.getVisibility() == View.VISIBLE) {
            title.setText(adapter.dayFormat.format(Long.valueOf(date)));
         }

         if (subtitle.getVisibility() == View.VISIBLE) {
            String weekday = adapter.weekdayFormat.format(Long.valueOf(date));
            Intrinsics.checkNotNullExpressionValue(weekday, "format(...)");
            subtitle.setText(String.valueOf(StringExtensions.extractNumber(weekday)));
         }

         long start = adapter.rangeStart;
         long end = adapter.rangeEnd;
         long day = DateTimeUtils.millisToDays(date);
         if (start <= day && day <= end) {
            int color;
            if (adapter.useSelectionColor) {
               color = adapter.selectedTextColor;
            } else {
               color = adapter.textColor;
            }

            action.setTextColor(color);
            title.setTextColor(color);
            subtitle.setTextColor(color);
         } else {
            action.setTextColor(adapter.disabledColor);
            title.setTextColor(adapter.disabledColor);
            subtitle.setTextColor(adapter.disabledColor);
         }
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      int layoutType = this.layoutType;
      boolean useSelectionColor = this.useSelectionColor;
      // Starts as monthView, so when dateView and dayView are found but monthView is not, the
      // error names monthView.
      int missingId = R.id.monthView;
      if (layoutType != 1) {
         if (layoutType != 2) {
            View view = StringUtils.inflate(parent, R.layout.timeline_item_layout, parent, false);
            TextView dateView = (TextView)ViewBindings.findChildViewById(view, R.id.dateView);
            if (dateView != null) {
               TextView dayView = (TextView)ViewBindings.findChildViewById(view, R.id.dayView);
               if (dayView != null) {
                  TextView monthView = (TextView)ViewBindings.findChildViewById(view, R.id.monthView);
                  if (monthView != null) {
                     ConstraintLayout layout = (ConstraintLayout)view;
                     DialogBinding binding = new DialogBinding(layout, dateView, dayView, monthView, 2);
                     return new ItemViewHolder(this, binding, useSelectionColor);
                  }
               } else {
                  missingId = R.id.dayView;
               }
            } else {
               missingId = R.id.dateView;
            }

            // Any missing required child ends creation with a NullPointerException naming its
            // resource.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         }

         View view = StringUtils.inflate(parent, R.layout.timeline_item_layout_3, parent, false);
         TextView dateView = (TextView)ViewBindings.findChildViewById(view, R.id.dateView);
         if (dateView != null) {
            TextView dayView = (TextView)ViewBindings.findChildViewById(view, R.id.dayView);
            if (dayView != null) {
               TextView monthView = (TextView)ViewBindings.findChildViewById(view, R.id.monthView);
               if (monthView != null) {
                  ConstraintLayout layout = (ConstraintLayout)view;
                  DialogBinding binding = new DialogBinding(layout, dateView, dayView, monthView, 1);
                  return new WideTimelineHolder(this, binding, useSelectionColor);
               }
            } else {
               missingId = R.id.dayView;
            }
         } else {
            missingId = R.id.dateView;
         }

         throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      }

      // layoutType 1 lands here with CompactTimelineHolder.
      View view = StringUtils.inflate(parent, R.layout.timeline_item_layout_2, parent, false);
      TextView dateView = (TextView)ViewBindings.findChildViewById(view, R.id.dateView);
      if (dateView != null) {
         TextView dayView = (TextView)ViewBindings.findChildViewById(view, R.id.dayView);
         if (dayView != null) {
            TextView monthView = (TextView)ViewBindings.findChildViewById(view, R.id.monthView);
            if (monthView != null) {
               ConstraintLayout layout = (ConstraintLayout)view;
               DialogBinding binding = new DialogBinding(layout, dateView, dayView, monthView, 0);
               return new CompactTimelineHolder(this, binding, useSelectionColor);
            }
         } else {
            missingId = R.id.dayView;
         }
      } else {
         missingId = R.id.dateView;
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }
}
