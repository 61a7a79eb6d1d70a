package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import eld.jalvomex.database.entity.InspectionReport;

import kotlin.jvm.functions.Function1;

/**
 * Writes inspection reports inside the transaction QueueSyncJob mode 3 runs for the inspection
 * repository: kind 0 inserts them through the repository's insert adapter, 2 updates each stored
 * row by id, 1 deletes each row by id. Update and delete return the number of rows changed.
 */
public final class InspectionWriter implements Function1 {
    public final InspectionRepository repository;
    public final InspectionReport[] reports;
    public final int kind;

    public InspectionWriter(InspectionRepository repository, InspectionReport[] reports, int kind) {
        this.repository = repository;
        this.reports = reports;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object connection) {
        final SQLiteConnection db = (SQLiteConnection) connection;
        switch (this.kind) {
            case 0:
                this.repository.insertAdapter.insert(db, this.reports);
                return null;
            case 2:
                return new RowAdapter(true).handleMultiple(db, this.reports);
            default:
                return new RowAdapter(false).handleMultiple(db, this.reports);
        }
    }

    /** The update (every column as the insert binds it, then the row's id) or the delete by id. */
    private static final class RowAdapter extends EntityDeleteOrUpdateAdapter<InspectionReport> {
        private final boolean update;

        RowAdapter(boolean update) {
            this.update = update;
        }

        @Override
        protected String createQuery() {
            if (this.update) {
                return "UPDATE OR ABORT `inspection_report` SET `id` = ?,`org_id` = ?,`report_id` = ?,`driver_id` = ?,`timestamp` = ?,`truck_id` = ?,`odometer` = ?,`odometer_unit` = ?,`trailer_number` = ?,`location_description` = ?,`comment` = ?,`vehicle_id_safe_to_drive` = ?,`defects_json` = ?,`trailer_license` = ?,`image_ids` = ? WHERE `id` = ?";
            }
            return "DELETE FROM `inspection_report` WHERE `id` = ?";
        }

        @Override
        protected void bind(SQLiteStatement statement, InspectionReport report) {
            int keyIndex = 1;
            if (this.update) {
                new EldEventInsertAdapter(11).bind(statement, report);
                keyIndex = 16;
            }
            final Long id = report.getId();
            if (id == null) {
                statement.bindNull(keyIndex);
            } else {
                statement.bindLong(keyIndex, id.longValue());
            }
        }
    }
}
