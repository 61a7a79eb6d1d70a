/*
 * Function1 whose kind picks one of several small jobs around a single string argument. Kinds 1 to
 * 5 take a SQLiteConnection and run one parameterized statement against the load_board, settings
 * or state table, mapping rows to LoadBoard, Settings or StateFlag entities. Kind 0 is a predicate
 * over a pair's first value, and any other kind combines a string with the argument. Each
 * statement is closed in a finally block, so it is released even when binding, stepping or mapping
 * throws.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import eld.jalvomex.database.entity.LoadBoard;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.StateFlag;

import java.util.ArrayList;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class SettingsQuery implements Function1 {
    /**
     * 0 is the pair predicate, 1 the load board search, 2 and 4 the settings lookup, 3 the
     * settings delete and 5 the state flag lookup; any other value combines strings.
     */
    public final int kind;
    /**
     * Bound as the single ? parameter in the SQL branches, compared in branch 0 and combined in
     * the default branch.
     */
    public final String argument;

    public SettingsQuery(String str, int i) {
        this.kind = i;
        this.argument = str;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The cast throws ClassCastException unless obj is a Pair2.
                Pair2 it = (Pair2) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // Intrinsics.areEqual accepts null on either side, so a null first matches a null
                // argument.
                return Boolean.valueOf(Intrinsics.areEqual(it.first, this.argument));
            case 1: {
                // The pattern wraps the argument in % wildcards, so it matches anywhere in
                // offerDTOList: argument 42 matches text containing 42, and also 142 or 420.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM load_board where offerDTOList LIKE '%' || ? || '%'");
                String str = this.argument;
                try {
                    // A null argument binds SQL NULL; LIKE or = against NULL is never true, so it
                    // finds no rows.
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    // Column indexes are looked up once, before stepping; getColumnIndexOrThrow
                    // throws when the result lacks a named column.
                    int loadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "loadId");
                    int updateDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updateDate");
                    int createDateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createDate");
                    int commentsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "comments");
                    int deadHeadOriginIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deadHeadOrigin");
                    int lengthIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "length");
                    int temperatureInIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "temperatureIn");
                    int weightIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "weight");
                    int initialDistanceIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initialDistance");
                    int fpIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "fp");
                    int loadStopListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "loadStopDTOList");
                    int offerListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "offerDTOList");
                    int initRateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "initRate");
                    int phoneIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "phone");
                    int coveredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "covered");
                    int vehicleTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "vehicleType");
                    int contactsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contacts");
                    int emailIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "email");
                    int statusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    ArrayList list = new ArrayList();
                    // Each step yields one row. Every column is read only after isNull, so SQL
                    // NULL becomes Java null rather than 0 or an empty value.
                    while (statement.step()) {
                        LoadBoard loadBoard = new LoadBoard();
                        loadBoard.setLoadId(statement.isNull(loadIdIndex) ? null : Long.valueOf(statement.getLong(loadIdIndex)));
                        loadBoard.setUpdateDate(statement.isNull(updateDateIndex) ? null : Long.valueOf(statement.getLong(updateDateIndex)));
                        loadBoard.setCreateDate(statement.isNull(createDateIndex) ? null : Long.valueOf(statement.getLong(createDateIndex)));
                        loadBoard.setComments(statement.isNull(commentsIndex) ? null : statement.getText(commentsIndex));
                        loadBoard.setDeadHeadOrigin(statement.isNull(deadHeadOriginIndex) ? null : Double.valueOf(statement.getDouble(deadHeadOriginIndex)));
                        loadBoard.setLength(statement.isNull(lengthIndex) ? null : Long.valueOf(statement.getLong(lengthIndex)));
                        loadBoard.setTemperatureIn(statement.isNull(temperatureInIndex) ? null : statement.getText(temperatureInIndex));
                        loadBoard.setWeight(statement.isNull(weightIndex) ? null : Long.valueOf(statement.getLong(weightIndex)));
                        loadBoard.setInitialDistance(statement.isNull(initialDistanceIndex) ? null : Long.valueOf(statement.getLong(initialDistanceIndex)));
                        loadBoard.setFp(statement.isNull(fpIndex) ? null : statement.getText(fpIndex));
                        loadBoard.setLoadStopDTOList(statement.isNull(loadStopListIndex) ? null : statement.getText(loadStopListIndex));
                        loadBoard.setOfferDTOList(statement.isNull(offerListIndex) ? null : statement.getText(offerListIndex));
                        loadBoard.setInitRate(statement.isNull(initRateIndex) ? null : Long.valueOf(statement.getLong(initRateIndex)));
                        loadBoard.setPhone(statement.isNull(phoneIndex) ? null : statement.getText(phoneIndex));
                        loadBoard.setCovered(statement.isNull(coveredIndex) ? null : statement.getText(coveredIndex));
                        loadBoard.setVehicleType(statement.isNull(vehicleTypeIndex) ? null : statement.getText(vehicleTypeIndex));
                        loadBoard.setContacts(statement.isNull(contactsIndex) ? null : statement.getText(contactsIndex));
                        loadBoard.setEmail(statement.isNull(emailIndex) ? null : statement.getText(emailIndex));
                        loadBoard.setStatus(statement.isNull(statusIndex) ? null : statement.getText(statusIndex));
                        list.add(loadBoard);
                    }
                    // An empty list, never null, is returned when nothing matches.
                    return list;
                } finally {
                    // Runs after the list is built and the return value is set, so the caller
                    // always gets the complete list.
                    statement.close();
                }
            }
            case 2: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM settings WHERE field=?");
                String str = this.argument;
                try {
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    int fieldIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "field");
                    int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value");
                    Settings result = null;
                    // Only the first matching row is read; further rows are ignored, and no match
                    // returns null.
                    if (statement.step()) {
                        Settings settings = new Settings();
                        settings.setField(statement.isNull(fieldIndex) ? null : statement.getText(fieldIndex));
                        settings.setValue(statement.isNull(valueIndex) ? null : statement.getText(valueIndex));
                        result = settings;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 3: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("DELETE FROM settings WHERE field=?");
                String str = this.argument;
                try {
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    // One step executes the DELETE; nothing is returned, and deleting no rows is
                    // not an error.
                    statement.step();
                } finally {
                    statement.close();
                }
                return null;
            }
            case 4: {
                // Same lookup and mapping as kind 2, with a lowercase where in the SQL.
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM settings where field=?");
                String str = this.argument;
                try {
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    int fieldIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "field");
                    int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value");
                    Settings result = null;
                    if (statement.step()) {
                        Settings settings = new Settings();
                        settings.setField(statement.isNull(fieldIndex) ? null : statement.getText(fieldIndex));
                        settings.setValue(statement.isNull(valueIndex) ? null : statement.getText(valueIndex));
                        result = settings;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            case 5: {
                SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM state where flag=?");
                String str = this.argument;
                try {
                    if (str == null) {
                        statement.bindNull(1);
                    } else {
                        statement.bindText(1, str);
                    }
                    int flagIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "flag");
                    int valueIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "value");
                    StateFlag result = null;
                    // Same first-row-only rule as the settings lookups; no row gives null.
                    if (statement.step()) {
                        StateFlag flag = new StateFlag();
                        flag.setFlag(statement.isNull(flagIndex) ? null : statement.getText(flagIndex));
                        // The long value is narrowed to int, keeping its low 32 bits: 4294967297
                        // becomes 1.
                        flag.setValue(statement.isNull(valueIndex) ? null : Integer.valueOf((int) statement.getLong(valueIndex)));
                        result = flag;
                    }
                    return result;
                } finally {
                    statement.close();
                }
            }
            default:
                // checkNotNullParameter throws if the string is null.
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                // When isBlank is true, returns the longer of it and argument, keeping it on a
                // tie: it of length 2 and an argument of length 3 gives the argument.
                if (StringExtensions.isBlank(it2)) {
                    return it2.length() < this.argument.length() ? this.argument : it2;
                }
                String str2 = this.argument;
                // Non-blank input is passed to StringUtils2.concat after the argument.
                return StringUtils2.concat(str2, it2);
        }
    }
}
