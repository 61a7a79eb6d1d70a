/*
 * Runs one of two event-store operations for a transport context, chosen by mode. Mode 0 checks
 * inside a database transaction whether any events row carries the context's id. It returns FALSE
 * when the context has no id. Any other mode passes a SwitchCallback over the store and context to
 * store.execute and returns the result as an Iterable.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class TransactionTask implements GuardedSection {
  public final int mode;

  public final SettingsRequestArgs args;

  public final TransportContext transportContext;

  public TransactionTask(SettingsRequestArgs args, TransportContext transportContext, int mode) {
    this.mode = mode;
    this.args = args;
    this.transportContext = transportContext;
  }

  @Override
  public final Object execute() {
    switch (this.mode) {
      case 0: {
        // Checks whether any event is stored for the transport context.
        TransportContext context = this.transportContext;
        EventStore2 store = (EventStore2) this.args.store;
        SQLiteDatabase database = store.getDatabase();
        // endTransaction runs in finally, so the transaction always ends. setTransactionSuccessful
        // is reached only if the lookup and query complete, so an exception causes a rollback
        // instead of a commit.
        database.beginTransaction();
        Boolean hasEvents;
        try {
          Long contextId = EventStore2.findContextId(database, context);
          if (contextId == null) {
            hasEvents = Boolean.FALSE;
          } else {
            // The id is passed as a bound string argument. LIMIT 1 together with moveToNext yields
            // true as soon as one row exists, and the cursor is closed in finally.
            Cursor cursor = store.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
              hasEvents = cursor.moveToNext();
            } finally {
              cursor.close();
            }
          }
          database.setTransactionSuccessful();
        } finally {
          database.endTransaction();
        }
        return hasEvents;
      }
      default: {
        EventStore2 store = (EventStore2) this.args.store;
        return (Iterable) store.execute(new SwitchCallback(21, store, this.transportContext));
      }
    }
  }
}
