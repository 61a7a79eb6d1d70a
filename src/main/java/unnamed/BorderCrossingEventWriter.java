package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import eld.jalvomex.database.entity.BorderCrossingEvent;

import kotlin.jvm.functions.Function1;

/**
 * Writes border crossing events inside the transaction QueueSyncJob runs for the border crossing
 * repository: kind 2 inserts them through the repository's insert adapter, 1 updates each stored
 * row by id, 0 deletes each row by id. Update and delete return the number of rows changed.
 */
public final class BorderCrossingEventWriter implements Function1 {
    public final BorderCrossingRepository repository;
    public final BorderCrossingEvent[] events;
    public final int kind;

    public BorderCrossingEventWriter(BorderCrossingRepository repository, BorderCrossingEvent[] events, int kind) {
        this.repository = repository;
        this.events = events;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        final SQLiteConnection db = (SQLiteConnection) connection;
        switch (this.kind) {
            case 2:
                this.repository.insertAdapter.insert(db, this.events);
                return null;
            case 1:
                return new RowAdapter(true).handleMultiple(db, this.events);
            default:
                return new RowAdapter(false).handleMultiple(db, this.events);
        }
    }

    /** The update (every column as the insert binds it, then the row's id) or the delete by id. */
    private static final class RowAdapter extends EntityDeleteOrUpdateAdapter<BorderCrossingEvent> {
        private final boolean update;

        RowAdapter(boolean update) {
            this.update = update;
        }

        @Override
        protected String createQuery() {
            if (this.update) {
                return "UPDATE OR ABORT `border_crossing_event` SET `id` = ?,`org_id` = ?,`timestamp` = ?,`driver_id` = ?,`truck_id` = ?,`event_origin` = ?,`lat_before_cross` = ?,`lng_before_cross` = ?,`lat_after_cross` = ?,`lng_after_cross` = ?,`from_country_code` = ?,`to_country_code` = ? WHERE `id` = ?";
            }
            return "DELETE FROM `border_crossing_event` WHERE `id` = ?";
        }

        @Override
        protected void bind(SQLiteStatement statement, BorderCrossingEvent event) {
            int keyIndex = 1;
            if (this.update) {
                new EldEventInsertAdapter(0).bind(statement, event);
                keyIndex = 13;
            }
            final Long id = event.getId();
            if (id == null) {
                statement.bindNull(keyIndex);
            } else {
                statement.bindLong(keyIndex, id.longValue());
            }
        }
    }
}
