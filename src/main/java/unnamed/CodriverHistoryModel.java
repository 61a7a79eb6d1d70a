/*
 * Holds co-driver history seen from one driver's point of view: a co-driver list, ELD events
 * across drivers, a sorted co-driver map, a calendar helper and a day-level date formatter. The
 * constructor builds a calendar in the inactive driver's zone, moves it to driverPOV's zone at the
 * current time, and gives the formatter that same zone. Equality, hash and text form cover all six
 * fields, so two models match only when their collections, helper and formatter are also equal.
 */
package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class CodriverHistoryModel {
   public final SettingsVal.Driver driverPOV;
   public List coDrivers;
   public final MultiDelegate calendarHelper;
   public List eldEventsAllDrivers;
   public TreeMap allCoDriversTreeMap;
   public final SimpleDateFormat dateFormat;

   public CodriverHistoryModel(SettingsVal.Driver driverPOV) {
      ArrayList coDrivers = new ArrayList();
      MultiDelegate calendarHelper = new MultiDelegate(14, false);
      // The calendar starts in the inactive driver's zone with US locale. Calendar.getInstance
      // sets it to the current instant, and the zone is replaced below.
      SettingsVal.Driver povDriver = AppSettings.getInactiveDriver();
      Intrinsics.checkNotNullExpressionValue(povDriver, "getInactiveDriver(...)");
      TimeZone timeZone = povDriver.getTimeZone();
      Intrinsics.checkNotNullExpressionValue(timeZone, "getHomeTerminalTimeZone(...)");
      Calendar calendar = Calendar.getInstance(timeZone, Locale.US);
      Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
      // This is the Calendar object that is re-zoned and reset to the present below.
      calendarHelper.setValue(calendar);
      timeZone = driverPOV.getTimeZone();
      Intrinsics.checkNotNullExpressionValue(timeZone, "getHomeTerminalTimeZone(...)");
      calendar.setTimeZone(timeZone);
      // The time is set after the zone change, so the calendar holds the present instant with its
      // fields computed in driverPOV's zone.
      calendar.setTimeInMillis(System.currentTimeMillis());
      ArrayList eldEventsAllDrivers = new ArrayList();
      TreeMap allCoDriversTreeMap = new TreeMap();
      // The pattern is day.month.year using the default locale. Its zone stays the device default
      // unless it is replaced below.
      SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
      this.driverPOV = driverPOV;
      this.coDrivers = coDrivers;
      this.calendarHelper = calendarHelper;
      this.eldEventsAllDrivers = eldEventsAllDrivers;
      this.allCoDriversTreeMap = allCoDriversTreeMap;
      this.dateFormat = dateFormat;
      timeZone = driverPOV.getTimeZone();
      Intrinsics.checkNotNullExpressionValue(timeZone, "getHomeTerminalTimeZone(...)");
      calendar.setTimeZone(timeZone);
      calendar.setTimeInMillis(System.currentTimeMillis());
      TimeZone formatZone = driverPOV.getTimeZone();
      // Only a non-null zone replaces the formatter's default zone.
      if (formatZone != null) {
         this.dateFormat.setTimeZone(formatZone);
      }

   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CodriverHistoryModel)) {
         return false;
      } else {
         CodriverHistoryModel model = (CodriverHistoryModel)other;
         if (!Intrinsics.areEqual(this.driverPOV, model.driverPOV)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coDrivers, model.coDrivers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.calendarHelper, model.calendarHelper)) {
            return false;
         } else if (!Intrinsics.areEqual(this.eldEventsAllDrivers, model.eldEventsAllDrivers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.allCoDriversTreeMap, model.allCoDriversTreeMap)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.dateFormat, model.dateFormat);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines all six fields with the usual 31 multiplier. Any null field throws here, and
      // changing the lists or the map after the model is placed in a hashed collection changes
      // this value.
      return ((((this.driverPOV.hashCode() * 31 + this.coDrivers.hashCode()) * 31 + this.calendarHelper.hashCode()) * 31 + this.eldEventsAllDrivers.hashCode()) * 31 + this.allCoDriversTreeMap.hashCode()) * 31 + this.dateFormat.hashCode();
   }

   @Override
   public String toString() {
      return "CodriverHistoryModel(driverPOV=" + this.driverPOV + ", coDrivers=" + this.coDrivers + ", calendarHelper=" + this.calendarHelper + ", eldEventsAllDrivers=" + this.eldEventsAllDrivers + ", allCoDriversTreeMap=" + this.allCoDriversTreeMap + ", dateFormat=" + this.dateFormat + ')';
   }
}
