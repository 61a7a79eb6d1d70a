/*
 * Immutable day range plus three millisecond timestamps. withDaysBack derives a new instance
 * through copy, which takes each field either from its arguments or from a source instance.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public class DayRangeState {
   public final int minDay;
   public final int maxDay;
   public final long fromMillis;
   public final long toMillis;
   public final long nowMillis;

   /**
    * The default has both day bounds at -1 and all timestamps at 0.
    */
   public DayRangeState() {
      this(-1, -1, 0L, 0L, 0L);
   }

   public DayRangeState(int minDay, int maxDay, long fromMillis, long toMillis, long nowMillis) {
      this.minDay = minDay;
      this.maxDay = maxDay;
      this.fromMillis = fromMillis;
      this.toMillis = toMillis;
      this.nowMillis = nowMillis;
   }

   /**
    * Each set mask bit keeps the source's field and ignores the matching argument: 1 minDay, 2
    * maxDay, 4 fromMillis, 8 toMillis, 16 nowMillis.
    */
   public static DayRangeState copy(DayRangeState source, int minDay, int maxDay, long fromMillis, long toMillis, long nowMillis, int mask) {
      if ((mask & 1) != 0) {
         minDay = source.getMinDay();
      }

      if ((mask & 2) != 0) {
         maxDay = source.getMaxDay();
      }

      if ((mask & 4) != 0) {
         fromMillis = source.getFromMillis();
      }

      if ((mask & 8) != 0) {
         toMillis = source.getToMillis();
      }

      if ((mask & 16) != 0) {
         nowMillis = source.getNowMillis();
      }

      return new DayRangeState(minDay, maxDay, fromMillis, toMillis, nowMillis);
   }

   public long getNowMillis() {
      return this.nowMillis;
   }

   public long getToMillis() {
      return this.toMillis;
   }

   public int getMaxDay() {
      return this.maxDay;
   }

   public int getMinDay() {
      return this.minDay;
   }

   public long getFromMillis() {
      return this.fromMillis;
   }

   public final DayRangeState withDaysBack(int days, TimeZone zone) {
      long from;
      if (days > 0) {
         // Starts at midnight of the day lying whole days of 86400000 ms before now; zero or
         // negative days start now.
         from = CalendarUtils.startOfDay(System.currentTimeMillis() - 86400000L * days, zone).getTimeInMillis();
      } else {
         // Calendar.getInstance gives the current moment; the zone does not change its millisecond
         // value.
         from = Calendar.getInstance(zone).getTimeInMillis();
      }

      // Mask 25 is 16 + 8 + 1, so minDay, toMillis and nowMillis are kept from this. Only maxDay
      // becomes days and fromMillis the computed start; the 0 arguments for kept fields are
      // ignored.
      return copy(this, 0, days, from, 0L, 0L, 25);
   }
}
