/*
 * Updates the trailer, shipping, certification, comment and rejected-driver columns of one
 * eld_event row, matched by id, when invoked with a SQLite connection. The constructor captures
 * the six values. invoke prepares the UPDATE, binds each value in placeholder order, steps once,
 * closes the statement and returns null.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class EldEventUpdate implements Function1 {
    public final String trailerJson;
    public final String shippingJson;
    public final Long driverCertified;
    public final String comment;
    public final String rejectedDrivers;
    public final Long eldEventId;

    /**
     * The parameter order differs from the SQL order, with driverCertified and eldEventId first,
     * so callers must follow this signature rather than the statement.
     */
    public EldEventUpdate(
            Long driverCertified,
            Long eldEventId,
            String trailerJson,
            String shippingJson,
            String comment,
            String rejectedDrivers
    ) {
        this.trailerJson = trailerJson;
        this.shippingJson = shippingJson;
        this.driverCertified = driverCertified;
        this.comment = comment;
        this.rejectedDrivers = rejectedDrivers;
        this.eldEventId = eldEventId;
    }

    @Override
    public final Object invoke(final Object connection) {
        // The argument must be a SQLiteConnection, or the cast throws ClassCastException before
        // any statement is prepared.
        SQLiteStatement sqlStatement = ((SQLiteConnection) connection).prepare(
                "UPDATE eld_event SET trailer_json=?, shipping_json=?, driver_certified=?, comment=?, rejected_drivers=? WHERE id=?");
        boolean failed = false;
        try {
            // Each null value binds as SQL NULL and clears that column; indexes 1 to 5 follow the
            // SET placeholders in order.
            if (this.trailerJson == null) {
                sqlStatement.bindNull(1);
            } else {
                sqlStatement.bindText(1, this.trailerJson);
            }
            if (this.shippingJson == null) {
                sqlStatement.bindNull(2);
            } else {
                sqlStatement.bindText(2, this.shippingJson);
            }
            if (this.driverCertified == null) {
                sqlStatement.bindNull(3);
            } else {
                sqlStatement.bindLong(3, this.driverCertified);
            }
            if (this.comment == null) {
                sqlStatement.bindNull(4);
            } else {
                sqlStatement.bindText(4, this.comment);
            }
            if (this.rejectedDrivers == null) {
                sqlStatement.bindNull(5);
            } else {
                sqlStatement.bindText(5, this.rejectedDrivers);
            }
            // A null id binds NULL, and "id=NULL" is never true in SQL, so no row changes.
            if (this.eldEventId == null) {
                sqlStatement.bindNull(6);
            } else {
                sqlStatement.bindLong(6, this.eldEventId);
            }
            sqlStatement.step();
        } catch (Throwable throwable) {
            // The flag makes finally close the statement only on failure before rethrowing; on
            // success it is closed once after the try.
            failed = true;
            throw throwable;
        } finally {
            if (failed) {
                sqlStatement.close();
            }
        }
        sqlStatement.close();
        // The result is always null, so callers get no count of updated rows.
        return null;
    }
}
