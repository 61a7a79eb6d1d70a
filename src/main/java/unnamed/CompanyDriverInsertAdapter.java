/*
 * Room insert adapter that writes one company driver row into the company_drivers table, with
 * INSERT OR REPLACE so a row with a conflicting key is replaced. createQuery supplies the SQL with
 * twenty positional placeholders, and bind fills them from a User.CompanyDriver in the same column
 * order. Each nullable field is bound as SQL NULL when absent.
 */
package unnamed;

import eld.jalvomex.database.entity.User;
import androidx.sqlite.SQLiteStatement;

public final class CompanyDriverInsertAdapter extends androidx.room.EntityInsertAdapter {
    @Override
    public final String createQuery() {
        // Placeholders are numbered from 1 in the order of this column list, so adding, removing
        // or reordering a column here needs the same change to the bind indexes below; the
        // twentieth placeholder is orgId.
        return "INSERT OR REPLACE INTO `company_drivers` (`firstName`,`lastName`,`loginName`,`imgAvatar`,`eldExemptComment`,`startOfDayHour`,`homeTerminalTimezone`,`isEldExempt`,`eldExemptOnLoadFlag`,`licenseNumber`,`licenseState`,`eldAppMode`,`multidayBasisUsed`,`multidayBasisUsedCan`,`isPersonalUseAllowed`,`isYardMoveAllowed`,`status`,`createDate`,`userId`,`orgId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // The entity must be a User.CompanyDriver, or this cast throws ClassCastException before
        // anything is bound.
        User.CompanyDriver driver = (User.CompanyDriver) entity;
        if (driver.getFirstName() == null) {
            statement.bindNull(1);
        } else {
            statement.bindText(1, driver.getFirstName());
        }
        if (driver.getLastName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindText(2, driver.getLastName());
        }
        if (driver.getLoginName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindText(3, driver.getLoginName());
        }
        if (driver.getImgAvatar() == null) {
            statement.bindNull(4);
        } else {
            // The avatar is narrowed with intValue and bound as an INTEGER, not as text or a blob.
            statement.bindLong(4, driver.getImgAvatar().intValue());
        }
        if (driver.getEldExemptComment() == null) {
            statement.bindNull(5);
        } else {
            statement.bindText(5, driver.getEldExemptComment());
        }
        // startOfDayHour is bound with no null branch, so this column always receives a number.
        statement.bindLong(6, driver.getStartOfDayHour());
        if (driver.getHomeTerminalTimezone() == null) {
            statement.bindNull(7);
        } else {
            statement.bindText(7, driver.getHomeTerminalTimezone());
        }
        // isEldExempt, eldExemptOnLoadFlag, isPersonalUseAllowed and isYardMoveAllowed are all
        // bound with bindText, so these flag-like columns store strings, not integers.
        if (driver.getIsEldExempt() == null) {
            statement.bindNull(8);
        } else {
            statement.bindText(8, driver.getIsEldExempt());
        }
        if (driver.getEldExemptOnLoadFlag() == null) {
            statement.bindNull(9);
        } else {
            statement.bindText(9, driver.getEldExemptOnLoadFlag());
        }
        if (driver.getLicenseNumber() == null) {
            statement.bindNull(10);
        } else {
            statement.bindText(10, driver.getLicenseNumber());
        }
        if (driver.getLicenseState() == null) {
            statement.bindNull(11);
        } else {
            statement.bindText(11, driver.getLicenseState());
        }
        if (driver.getEldAppMode() == null) {
            statement.bindNull(12);
        } else {
            statement.bindText(12, driver.getEldAppMode());
        }
        if (driver.getMultidayBasisUsed() == null) {
            statement.bindNull(13);
        } else {
            // Both multiday basis values are narrowed with intValue before binding, as the avatar
            // is.
            statement.bindLong(13, driver.getMultidayBasisUsed().intValue());
        }
        if (driver.getMultidayBasisUsedCan() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, driver.getMultidayBasisUsedCan().intValue());
        }
        if (driver.getIsPersonalUseAllowed() == null) {
            statement.bindNull(15);
        } else {
            statement.bindText(15, driver.getIsPersonalUseAllowed());
        }
        if (driver.getIsYardMoveAllowed() == null) {
            statement.bindNull(16);
        } else {
            statement.bindText(16, driver.getIsYardMoveAllowed());
        }
        if (driver.getStatus() == null) {
            statement.bindNull(17);
        } else {
            statement.bindText(17, driver.getStatus());
        }
        // createDate, userId and orgId are bound as 64-bit integers straight from the getters.
        if (driver.getCreateDate() == null) {
            statement.bindNull(18);
        } else {
            statement.bindLong(18, driver.getCreateDate());
        }
        if (driver.getUserId() == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, driver.getUserId());
        }
        if (driver.getOrgId() == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, driver.getOrgId());
        }
    }
}
