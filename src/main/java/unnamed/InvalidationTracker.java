/*
 * Sets up invalidation tracking for a database. A ContinuationOwner holds the table maps and
 * reports invalidated tables through a bound reference to notifyInvalidatedObservers taking a Set.
 * createLiveData registers the tables with that helper before it builds a FlowHolder.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.functions.Function1;

public final class InvalidationTracker {
   public final ContinuationOwner invalidationHelper;
   public final RoomDatabaseRef database;
   public final LinkedHashMap observerMap;
   public final ReentrantLock lock;
   public final TrackerCallback syncListener;
   public final ObjectFactory refresher;
   public final FileKeyPair collector;
   public final Object monitor;

   public InvalidationTracker(RoomDatabaseRef database, HashMap tableMap, HashMap aliasMap, String... tables) {
      this.database = database;
      this.invalidationHelper = new ContinuationOwner(database, tableMap, aliasMap, tables, database.config, new MethodReference(1, this, InvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0, 0, 17));
      this.observerMap = new LinkedHashMap();
      this.lock = new ReentrantLock();
      this.syncListener = new TrackerCallback(this, 0);
      this.refresher = new ObjectFactory(this);
      this.collector = new FileKeyPair(database);
      this.monitor = new Object();
      // The helper's onInvalidated is assigned last, once every field of the tracker is set.
      this.invalidationHelper.onInvalidated = new TrackerCallback(this, 1);
   }

   public final FlowHolder createLiveData(String[] tableNames, boolean inTransaction, Function1 block) {
      // Tables are registered before the FlowHolder is built; the holder gets the collector's
      // database, the collector itself, and the caller's transaction flag and block.
      this.invalidationHelper.registerTables(tableNames);
      FileKeyPair collector = this.collector;
      collector.getClass();
      return new FlowHolder((RoomDatabaseRef)collector.first, collector, inTransaction, tableNames, block);
   }
}
