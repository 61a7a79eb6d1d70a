/*
 * Applies a batch write to the ELD Room database as a Kotlin one-argument function. invoke first
 * runs one of two clearing steps chosen by clearExisting, then five more fixed DatabaseAction
 * steps, then inserts each supplied entity list in a fixed order: trucks, events, day summaries,
 * border crossings, inspection reports and IFTA records. Every step is a separate blocking
 * DBUtil.performBlocking call on the holder's database, and each insert ReactionTask receives the
 * same holder plus a typed array.
 */
package unnamed;

import androidx.room.util.DBUtil;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.DaySummary;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Truck;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * All inputs are final fields set once in the constructor, so an instance describes exactly one
 * batch, and calling invoke again repeats the same steps.
 */
public final class BulkInsertAction implements Function1 {
   public final DatabaseHolder owner;
   public final List trucks;
   public final List events;
   public final List summaries;
   public final List crossings;
   public final List reports;
   public final List iftas;
   /**
    * Chooses the first step of invoke: DatabaseAction(5) when true, DatabaseAction(7) when false.
    */
   public final boolean clearExisting;

   public BulkInsertAction(
           DatabaseHolder owner,
           List trucks,
           List events,
           List summaries,
           List crossings,
           List reports,
           List iftas,
           boolean clearExisting) {
      this.owner = owner;
      this.trucks = trucks;
      this.events = events;
      this.summaries = summaries;
      this.crossings = crossings;
      this.reports = reports;
      this.iftas = iftas;
      this.clearExisting = clearExisting;
   }

   @Override
   public final Object invoke(Object arg) {
      SQLiteConnection store = (SQLiteConnection)arg;
      DatabaseHolder holder = this.owner;
      EldRoomDatabase_Impl database = holder.database;
      boolean clear = this.clearExisting;
      if (clear) {
         // The false and true arguments ask for a writable call run inside a transaction, and
         // every step below passes the same flags.
         DBUtil.performBlocking(database, false, true, new DatabaseAction(5));
      } else if (clear) {
         DBUtil.performBlocking(database, false, true, new DatabaseAction(11));
      } else {
         DBUtil.performBlocking(database, false, true, new DatabaseAction(7));
      }

      // These five steps run on every call, whatever clearExisting is, and always before any
      // insert.
      DBUtil.performBlocking(database, false, true, new DatabaseAction(16));
      DBUtil.performBlocking(database, false, true, new DatabaseAction(10));
      DBUtil.performBlocking(database, false, true, new DatabaseAction(13));
      DBUtil.performBlocking(database, false, true, new DatabaseAction(12));
      DBUtil.performBlocking(database, false, true, new DatabaseAction(9));

      List truckList = this.trucks;
      // A null or empty list skips its insert entirely, so no ReactionTask is created for it.
      if (truckList != null && !truckList.isEmpty()) {
         // Passing a presized Truck array makes toArray fill and return that typed array, so the
         // cast holds; an element of another type would throw ArrayStoreException here.
         Truck[] truckArray = (Truck[])truckList.toArray(new Truck[truckList.size()]);
         DBUtil.performBlocking(database, false, true, new ReactionTask(5, holder, truckArray));
      }

      List eventList = this.events;
      if (eventList != null && !eventList.isEmpty()) {
         EldEvent[] eventArray = (EldEvent[])eventList.toArray(new EldEvent[eventList.size()]);
         DBUtil.performBlocking(database, false, true, new ReactionTask(13, holder, eventArray));
      }

      List summaryList = this.summaries;
      if (summaryList != null && !summaryList.isEmpty()) {
         DaySummary[] summaryArray = (DaySummary[])summaryList.toArray(new DaySummary[summaryList.size()]);
         DBUtil.performBlocking(database, false, true, new ReactionTask(10, holder, summaryArray));
      }

      List crossingList = this.crossings;
      if (crossingList != null && !crossingList.isEmpty()) {
         BorderCrossingEvent[] crossingArray = (BorderCrossingEvent[])crossingList.toArray(new BorderCrossingEvent[crossingList.size()]);
         DBUtil.performBlocking(database, false, true, new ReactionTask(6, holder, crossingArray));
      }

      List reportList = this.reports;
      if (reportList != null && !reportList.isEmpty()) {
         InspectionReport[] reportArray = (InspectionReport[])reportList.toArray(new InspectionReport[reportList.size()]);
         DBUtil.performBlocking(database, false, true, new ReactionTask(8, holder, reportArray));
      }

      List iftaList = this.iftas;
      if (iftaList != null && !iftaList.isEmpty()) {
         Ifta[] iftaArray = (Ifta[])iftaList.toArray(new Ifta[iftaList.size()]);
         DBUtil.performBlocking(database, false, true, new ReactionTask(9, holder, iftaArray));
      }

      // Returns Unit, the Kotlin no-value result a Function1 is expected to give.
      return Unit.INSTANCE;
   }
}
