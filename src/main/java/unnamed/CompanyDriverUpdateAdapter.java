/*
 * Builds and binds the UPDATE statement that rewrites one stored company driver, with the entity's
 * fields in the SET placeholders and its userId in a final placeholder as the row key.
 */
package unnamed;

import eld.jalvomex.database.entity.User;
import androidx.sqlite.SQLiteStatement;

/**
 * Update adapter for the company drivers table: the columns CompanyDriverInsertAdapter writes,
 * bound the same way, on the row whose key (userId) matches the driver's.
 */
public final class CompanyDriverUpdateAdapter extends androidx.room.EntityDeleteOrUpdateAdapter {
    private final CompanyDriverInsertAdapter columns = new CompanyDriverInsertAdapter();

    @Override
    public final String createQuery() {
        // Placeholders 1 to 20 are the SET columns and 21 is the WHERE key; under OR ABORT a
        // constraint conflict stops this statement and undoes its changes.
        return "UPDATE OR ABORT `company_drivers` SET `firstName` = ?,`lastName` = ?,`loginName` = ?,`imgAvatar` = ?,`eldExemptComment` = ?,`startOfDayHour` = ?,`homeTerminalTimezone` = ?,`isEldExempt` = ?,`eldExemptOnLoadFlag` = ?,`licenseNumber` = ?,`licenseState` = ?,`eldAppMode` = ?,`multidayBasisUsed` = ?,`multidayBasisUsedCan` = ?,`isPersonalUseAllowed` = ?,`isYardMoveAllowed` = ?,`status` = ?,`createDate` = ?,`userId` = ?,`orgId` = ? WHERE `userId` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        columns.bind(statement, entity);
        User.CompanyDriver driver = (User.CompanyDriver) entity;
        if (driver.getUserId() == null) {
            // A null userId binds NULL, and `userId` = NULL is never true in SQL, so no row is
            // updated.
            statement.bindNull(21);
        } else {
            statement.bindLong(21, driver.getUserId());
        }
    }
}
