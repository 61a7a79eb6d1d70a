/*
 * Loads the carrier edits addressed to one driver, leaving out rows whose auto_reject is 1, and
 * pairs each with its ELD event. invoke prepares one statement and walks its rows twice. The first
 * pass gathers event ids into a map, and the dao's loadEldEvents then fills that map. After a
 * reset, the second pass builds each CarrierEdits and looks its event up in the same map. The
 * statement is closed on every exit, and any throwable, checked or not, leaves invoke unwrapped
 * through rethrowUnchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.EldEventFull;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class CarrierEditsLoader implements Function1 {
   // every variant runs the same query
   public final int variant;
   public final CarrierEditsDao dao;
   public final Long toDriverId;

   public CarrierEditsLoader( CarrierEditsDao dao, Long toDriverId, int variant )
   {
      this.variant = variant;
      this.dao = dao;
      this.toDriverId = toDriverId;
   }

   @Override
   public final Object invoke(Object object) {
      try {
         SQLiteConnection connection = (SQLiteConnection) object;
         CarrierEditsDao carrierEditsDao = this.dao;
         // Rows with a NULL auto_reject are dropped too, because NULL != 1 is not true in SQL.
         SQLiteStatement statement = connection.prepare("SELECT * FROM carrier_edits WHERE to_driver_id=? AND auto_reject != 1");
         try {
            // A null driver id binds SQL NULL, and since to_driver_id=NULL is never true, the
            // result is then an empty list.
            if (this.toDriverId == null) {
               statement.bindNull(1);
            } else {
               statement.bindLong(1, (long)this.toDriverId);
            }
            // Each column index is looked up once by name, so the table's column order does not
            // matter; a missing column throws here.
            int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int requestIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "request_id");
            int toDriverIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "to_driver_id");
            int targetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "target");
            int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value");
            int eventIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eventId");
            int eldEventIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "eld_event");
            int autoRejectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "auto_reject");
            int originalIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "original");
            // Keys are event ids mapped to null until loadEldEvents runs; edits that share an
            // event leave a single key.
            java.util.HashMap eventMap = new java.util.HashMap();
            // first pass collects the referenced event ids
            while (statement.step()) {
               Long eventId = null;
               if (!statement.isNull(eventIdIndex)) {
                  eventId = Long.valueOf(statement.getLong(eventIdIndex));
               }

               if (eventId != null) {
                  eventMap.put(eventId, null);
               }
            }
            // Rewinds to the first row so the second loop reads the same rows again, with the
            // driver id still bound.
            statement.reset();
            // Has to run between the two passes, because the second loop only reads events out of
            // the map; an id with no value in the map gives a null event.
            carrierEditsDao.loadEldEvents(connection, eventMap);
            ArrayList<CarrierEditWithEvent> list = new ArrayList<>();
            while (statement.step()) {
               long id = statement.getLong(idIndex);

               Long requestId;
               if (statement.isNull(requestIdIndex)) {
                  requestId = null;
               } else {
                  requestId = Long.valueOf(statement.getLong(requestIdIndex));
               }

               Long driverId;
               if (statement.isNull(toDriverIdIndex)) {
                  driverId = null;
               } else {
                  driverId = Long.valueOf(statement.getLong(toDriverIdIndex));
               }

               String s;
               if (statement.isNull(targetIndex)) {
                  s = null;
               } else {
                  s = statement.getText(targetIndex);
               }

               Long value;
               if (statement.isNull(valueIndex)) {
                  value = null;
               } else {
                  value = Long.valueOf(statement.getLong(valueIndex));
               }

               Long eventIdValue;
               if (statement.isNull(eventIdIndex)) {
                  eventIdValue = null;
               } else {
                  eventIdValue = Long.valueOf(statement.getLong(eventIdIndex));
               }

               String json;
               if (statement.isNull(eldEventIndex)) {
                  json = null;
               } else {
                  json = statement.getText(eldEventIndex);
               }

               // The eld_event column holds JSON that fromJson turns into an EldEventFull; a NULL
               // column passes null.
               EldEventFull eldEventFull = EldEventMapper.fromJson(json);
               // Any nonzero value counts as true: 0 gives false and 2 gives true.
               boolean flag = (int) statement.getLong(autoRejectIndex) != 0;

               // json is reused for the original column, which parseCarrierEdits turns into the
               // nested CarrierEdits.
               if (statement.isNull(originalIndex)) {
                  json = null;
               } else {
                  json = statement.getText(originalIndex);
               }

               CarrierEdits originalCarrierEdits = ResourceDelegate.parseCarrierEdits(json);
               CarrierEdits carrierEdits = new CarrierEdits(id, requestId, driverId, s,
                       value, eventIdValue, eldEventFull, flag, originalCarrierEdits);

               Long eventId;
               if (statement.isNull(eventIdIndex)) {
                  eventId = null;
               } else {
                  eventId = Long.valueOf(statement.getLong(eventIdIndex));
               }

               EldEvent event;
               // An edit without an event id gets a null event and skips the map lookup.
               if (eventId != null) {
                  event = (EldEvent) eventMap.get(eventId);
               } else {
                  event = null;
               }

               list.add(new CarrierEditWithEvent(carrierEdits, event));
            }
            return list;
         } finally {
            statement.close();
         }
      }
      catch( Throwable throwable ) {
         throw rethrowUnchecked( throwable );
      }
   }

   /**
    * The cast to the type parameter is unchecked, so the throwable leaves as it is, even a checked
    * exception; the RuntimeException return type only lets callers write throw.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }

}
