/*
 * Runs one of several fixed SQLite operations against a connection passed to invoke, with the
 * operation chosen by an integer fixed at construction. invoke casts its argument to
 * SQLiteConnection and routes to a private method. Four indices each empty a whole table and
 * return null, one reads the single state row whose flag is SYNCING, and every other index reads
 * all active trucks into a list. Each method prepares its own statement and closes it in a finally
 * block, so the statement is released even when a column lookup, a bind or a step throws. Calls
 * share no state apart from the read-only caseIndex.
 */
package unnamed

import android.content.res.Resources
import eld.jalvomex.database.entity.StateFlag
import eld.jalvomex.database.entity.Truck
import java.util.ArrayList
import kotlin.Function1
import kotlin.collections.List
import kotlin.collections.Iterable
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * Implements Function1<Any?, Any?>, so an instance can be passed anywhere a one-argument function
 * over Any? is expected. The whole behaviour of a given instance is fixed by caseIndex.
 */
class QueryFunction(
    @JvmField val caseIndex:Int
) : Function1<Any?, Any?> {
    /**
     * Returns an ArrayList<Truck> typed as Any?. When no row matches, the list is empty rather
     * than null, so callers can iterate it without a null check.
     */
    private fun getTrucks(__db: SQLiteConnection): Any? {
        // Only rows whose status equals the text ACTIVE are read. Rows come out in ascending
        // truck_number order, and if that column holds text the comparison is by characters, so
        // "10" sorts before "9".
        val _sql: String = "SELECT * FROM truck WHERE status='ACTIVE' ORDER BY truck_number ASC"
        val _stmt: SQLiteStatement = __db.prepare(_sql)
        try {
            // Every column index is resolved once, before the loop. getColumnIndexOrThrow throws
            // if the result lacks a named column, so a table missing any one of these columns
            // fails before any row is read, and the finally block still closes the statement.
            val _columnIndexOfTruckId: Int = getColumnIndexOrThrow(_stmt, "truck_id")
            val _columnIndexOfTruckNumber: Int = getColumnIndexOrThrow(_stmt, "truck_number")
            val _columnIndexOfOrgId: Int = getColumnIndexOrThrow(_stmt, "org_id")
            val _columnIndexOfVin: Int = getColumnIndexOrThrow(_stmt, "vin")
            val _columnIndexOfLicensePlate: Int = getColumnIndexOrThrow(_stmt, "license_plate")
            val _columnIndexOfMake: Int = getColumnIndexOrThrow(_stmt, "make")
            val _columnIndexOfModel: Int = getColumnIndexOrThrow(_stmt, "model")
            val _columnIndexOfModelYear: Int = getColumnIndexOrThrow(_stmt, "model_year")
            val _columnIndexOfTare: Int = getColumnIndexOrThrow(_stmt, "tare")
            val _columnIndexOfFifthWheel: Int = getColumnIndexOrThrow(_stmt, "fifth_wheel")
            val _columnIndexOfEldSerialNumber: Int = getColumnIndexOrThrow(_stmt, "eld_serial_number")
            val _columnIndexOfFuelType: Int = getColumnIndexOrThrow(_stmt, "fuel_type")
            val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfLicenseStateProvince: Int = getColumnIndexOrThrow(_stmt, "license_state_province")
            val _columnIndexOfOdometerOffset: Int = getColumnIndexOrThrow(_stmt, "odometer_offset")
            val _columnIndexOfEldSequence: Int = getColumnIndexOrThrow(_stmt, "eld_sequence")
            val _columnIndexOfMinStopDeltaDistanceMeters: Int = getColumnIndexOrThrow(_stmt,
                    "min_stop_delta_distance_meters")
            val _columnIndexOfMinStopDeltaDistanceMetersCan: Int = getColumnIndexOrThrow(_stmt,
                    "min_stop_delta_distance_meters_can")
            val _columnIndexOfMaxSpeedForStop: Int = getColumnIndexOrThrow(_stmt, "max_speed_for_stop")
            // This index points at column max_speed_for_stop_can. Further down, the value read
            // through it is stored with setMinSpeedForStartCan.
            val _columnIndexOfMinSpeedForStartCan: Int = getColumnIndexOrThrow(_stmt, "max_speed_for_stop_can")
            // From here the column names are camelCase rather than snake_case. Each name must
            // match the table's column name exactly, or the lookup throws.
            val _columnIndexOfPt30SerialNumber: Int = getColumnIndexOrThrow(_stmt, "pt30SerialNumber")
            val _columnIndexOfYardMoveAllow: Int = getColumnIndexOrThrow(_stmt, "yardMoveAllow")
            val _columnIndexOfYardMoveLimit: Int = getColumnIndexOrThrow(_stmt, "yardMoveLimit")
            val _columnIndexOfYardMoveLimitCan: Int = getColumnIndexOrThrow(_stmt, "yardMoveLimitCan")
            val _columnIndexOfPersonalUseLimit: Int = getColumnIndexOrThrow(_stmt, "personalUseLimit")
            val _columnIndexOfPersonalUseLimitCan: Int = getColumnIndexOrThrow(_stmt, "personalUseLimitCan")
            val _columnIndexOfPersonalUseAllow: Int = getColumnIndexOrThrow(_stmt, "personalUseAllow")
            val _columnIndexOfDeviceAddress: Int = getColumnIndexOrThrow(_stmt, "deviceAddress")
            val _columnIndexOfPt30SerialVersion: Int = getColumnIndexOrThrow(_stmt, "pt30SerialVersion")
            val _columnIndexOfDrivingAcceleration: Int = getColumnIndexOrThrow(_stmt, "drivingAcceleration")
            val _columnIndexOfDrivingBraking: Int = getColumnIndexOrThrow(_stmt, "drivingBraking")
            // Rows are collected here in the order the cursor returns them, which follows the
            // ORDER BY clause.
            val _result: ArrayList<Truck> = ArrayList<Truck>()
            // Each step() call advances one row and returns false after the last one, so each pass
            // through the loop builds exactly one Truck.
            while (_stmt.step()) {
                val _item: Truck = Truck()
                // Every column is checked with isNull before it is read, so an SQL NULL becomes a
                // Kotlin null instead of the 0 or empty value a plain getLong or getText would
                // give.
                val _tmpTruckId: Long?
                if (_stmt.isNull(_columnIndexOfTruckId)) {
                    _tmpTruckId = null
                } else {
                    _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId)
                }
                _item.setTruckId(_tmpTruckId)
                val _tmpTruckNumber: String?
                if (_stmt.isNull(_columnIndexOfTruckNumber)) {
                    _tmpTruckNumber = null
                } else {
                    _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber)
                }
                _item.setTruckNumber(_tmpTruckNumber)
                val _tmpOrgId: Long?
                if (_stmt.isNull(_columnIndexOfOrgId)) {
                    _tmpOrgId = null
                } else {
                    _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId)
                }
                _item.setOrgId(_tmpOrgId)
                val _tmpVin: String?
                if (_stmt.isNull(_columnIndexOfVin)) {
                    _tmpVin = null
                } else {
                    _tmpVin = _stmt.getText(_columnIndexOfVin)
                }
                _item.setVin(_tmpVin)
                val _tmpLicensePlate: String?
                if (_stmt.isNull(_columnIndexOfLicensePlate)) {
                    _tmpLicensePlate = null
                } else {
                    _tmpLicensePlate = _stmt.getText(_columnIndexOfLicensePlate)
                }
                _item.setLicensePlate(_tmpLicensePlate)
                val _tmpMake: String?
                if (_stmt.isNull(_columnIndexOfMake)) {
                    _tmpMake = null
                } else {
                    _tmpMake = _stmt.getText(_columnIndexOfMake)
                }
                _item.setMake(_tmpMake)
                val _tmpModel: String?
                if (_stmt.isNull(_columnIndexOfModel)) {
                    _tmpModel = null
                } else {
                    _tmpModel = _stmt.getText(_columnIndexOfModel)
                }
                _item.setModel(_tmpModel)
                val _tmpModelYear: String?
                if (_stmt.isNull(_columnIndexOfModelYear)) {
                    _tmpModelYear = null
                } else {
                    _tmpModelYear = _stmt.getText(_columnIndexOfModelYear)
                }
                _item.setModelYear(_tmpModelYear)
                val _tmpTare: String?
                if (_stmt.isNull(_columnIndexOfTare)) {
                    _tmpTare = null
                } else {
                    _tmpTare = _stmt.getText(_columnIndexOfTare)
                }
                _item.setTare(_tmpTare)
                // fifth_wheel is read as an integer code and turned into a Char. getLong is
                // narrowed to Int, then toChar keeps the low 16 bits, so a stored 65 becomes 'A'.
                // A NULL stays null through the safe call.
                val _tmpFifthWheel: Char?
                val _tmp: Int?
                if (_stmt.isNull(_columnIndexOfFifthWheel)) {
                    _tmp = null
                } else {
                    _tmp = _stmt.getLong(_columnIndexOfFifthWheel).toInt()
                }
                _tmpFifthWheel = _tmp?.toChar()
                _item.setFifthWheel(_tmpFifthWheel)
                val _tmpEldSerialNumber: String?
                if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null
                } else {
                    _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber)
                }
                _item.setEldSerialNumber(_tmpEldSerialNumber)
                val _tmpFuelType: String?
                if (_stmt.isNull(_columnIndexOfFuelType)) {
                    _tmpFuelType = null
                } else {
                    _tmpFuelType = _stmt.getText(_columnIndexOfFuelType)
                }
                _item.setFuelType(_tmpFuelType)
                val _tmpStatus: String?
                if (_stmt.isNull(_columnIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                }
                _item.setStatus(_tmpStatus)
                val _tmpLicenseStateProvince: String?
                if (_stmt.isNull(_columnIndexOfLicenseStateProvince)) {
                    _tmpLicenseStateProvince = null
                } else {
                    _tmpLicenseStateProvince = _stmt.getText(_columnIndexOfLicenseStateProvince)
                }
                _item.setLicenseStateProvince(_tmpLicenseStateProvince)
                // odometer_offset is read as a Long and narrowed with toInt, which keeps only the
                // low 32 bits. For example, a stored 4294967301 (2^32 + 5) arrives as 5.
                val _tmpOdometerOffset: Int?
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfOdometerOffset)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfOdometerOffset).toInt()
                }
                _tmpOdometerOffset = _tmp_1
                _item.setOdometerOffset(_tmpOdometerOffset)
                // eld_sequence stays a Long, unlike the narrowed Int columns around it.
                val _tmpEldSequence: Long?
                if (_stmt.isNull(_columnIndexOfEldSequence)) {
                    _tmpEldSequence = null
                } else {
                    _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence)
                }
                _item.setEldSequence(_tmpEldSequence)
                // The distance and speed thresholds go through the same Long-to-Int narrowing as
                // odometer_offset, so values outside the Int range wrap.
                val _tmpMinStopDeltaDistanceMeters: Int?
                val _tmp_2: Int?
                if (_stmt.isNull(_columnIndexOfMinStopDeltaDistanceMeters)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _stmt.getLong(_columnIndexOfMinStopDeltaDistanceMeters).toInt()
                }
                _tmpMinStopDeltaDistanceMeters = _tmp_2
                _item.setMinStopDeltaDistanceMeters(_tmpMinStopDeltaDistanceMeters)
                val _tmpMinStopDeltaDistanceMetersCan: Int?
                val _tmp_3: Int?
                if (_stmt.isNull(_columnIndexOfMinStopDeltaDistanceMetersCan)) {
                    _tmp_3 = null
                } else {
                    _tmp_3 = _stmt.getLong(_columnIndexOfMinStopDeltaDistanceMetersCan).toInt()
                }
                _tmpMinStopDeltaDistanceMetersCan = _tmp_3
                _item.setMinStopDeltaDistanceMetersCan(_tmpMinStopDeltaDistanceMetersCan)
                val _tmpMaxSpeedForStop: Int?
                val _tmp_4: Int?
                if (_stmt.isNull(_columnIndexOfMaxSpeedForStop)) {
                    _tmp_4 = null
                } else {
                    _tmp_4 = _stmt.getLong(_columnIndexOfMaxSpeedForStop).toInt()
                }
                _tmpMaxSpeedForStop = _tmp_4
                _item.setMaxSpeedForStop(_tmpMaxSpeedForStop)
                val _tmpMinSpeedForStartCan: Int?
                val _tmp_5: Int?
                if (_stmt.isNull(_columnIndexOfMinSpeedForStartCan)) {
                    _tmp_5 = null
                } else {
                    _tmp_5 = _stmt.getLong(_columnIndexOfMinSpeedForStartCan).toInt()
                }
                _tmpMinSpeedForStartCan = _tmp_5
                _item.setMinSpeedForStartCan(_tmpMinSpeedForStartCan)
                val _tmpPt30SerialNumber: String?
                if (_stmt.isNull(_columnIndexOfPt30SerialNumber)) {
                    _tmpPt30SerialNumber = null
                } else {
                    _tmpPt30SerialNumber = _stmt.getText(_columnIndexOfPt30SerialNumber)
                }
                _item.setPt30SerialNumber(_tmpPt30SerialNumber)
                // yardMoveAllow and personalUseAllow are read as text, not as numbers or booleans.
                // Whatever string is stored is passed to the setter unchanged.
                val _tmpYardMoveAllow: String?
                if (_stmt.isNull(_columnIndexOfYardMoveAllow)) {
                    _tmpYardMoveAllow = null
                } else {
                    _tmpYardMoveAllow = _stmt.getText(_columnIndexOfYardMoveAllow)
                }
                _item.setYardMoveAllow(_tmpYardMoveAllow)
                // The yard-move and personal-use limits, and the two driving values further down,
                // are kept as Long without narrowing.
                val _tmpYardMoveLimit: Long?
                if (_stmt.isNull(_columnIndexOfYardMoveLimit)) {
                    _tmpYardMoveLimit = null
                } else {
                    _tmpYardMoveLimit = _stmt.getLong(_columnIndexOfYardMoveLimit)
                }
                _item.setYardMoveLimit(_tmpYardMoveLimit)
                val _tmpYardMoveLimitCan: Long?
                if (_stmt.isNull(_columnIndexOfYardMoveLimitCan)) {
                    _tmpYardMoveLimitCan = null
                } else {
                    _tmpYardMoveLimitCan = _stmt.getLong(_columnIndexOfYardMoveLimitCan)
                }
                _item.setYardMoveLimitCan(_tmpYardMoveLimitCan)
                val _tmpPersonalUseLimit: Long?
                if (_stmt.isNull(_columnIndexOfPersonalUseLimit)) {
                    _tmpPersonalUseLimit = null
                } else {
                    _tmpPersonalUseLimit = _stmt.getLong(_columnIndexOfPersonalUseLimit)
                }
                _item.setPersonalUseLimit(_tmpPersonalUseLimit)
                val _tmpPersonalUseLimitCan: Long?
                if (_stmt.isNull(_columnIndexOfPersonalUseLimitCan)) {
                    _tmpPersonalUseLimitCan = null
                } else {
                    _tmpPersonalUseLimitCan = _stmt.getLong(_columnIndexOfPersonalUseLimitCan)
                }
                _item.setPersonalUseLimitCan(_tmpPersonalUseLimitCan)
                val _tmpPersonalUseAllow: String?
                if (_stmt.isNull(_columnIndexOfPersonalUseAllow)) {
                    _tmpPersonalUseAllow = null
                } else {
                    _tmpPersonalUseAllow = _stmt.getText(_columnIndexOfPersonalUseAllow)
                }
                _item.setPersonalUseAllow(_tmpPersonalUseAllow)
                val _tmpDeviceAddress: String?
                if (_stmt.isNull(_columnIndexOfDeviceAddress)) {
                    _tmpDeviceAddress = null
                } else {
                    _tmpDeviceAddress = _stmt.getText(_columnIndexOfDeviceAddress)
                }
                _item.setDeviceAddress(_tmpDeviceAddress)
                val _tmpPt30SerialVersion: String?
                if (_stmt.isNull(_columnIndexOfPt30SerialVersion)) {
                    _tmpPt30SerialVersion = null
                } else {
                    _tmpPt30SerialVersion = _stmt.getText(_columnIndexOfPt30SerialVersion)
                }
                _item.setPt30SerialVersion(_tmpPt30SerialVersion)
                val _tmpDrivingAcceleration: Long?
                if (_stmt.isNull(_columnIndexOfDrivingAcceleration)) {
                    _tmpDrivingAcceleration = null
                } else {
                    _tmpDrivingAcceleration = _stmt.getLong(_columnIndexOfDrivingAcceleration)
                }
                _item.setDrivingAcceleration(_tmpDrivingAcceleration)
                val _tmpDrivingBraking: Long?
                if (_stmt.isNull(_columnIndexOfDrivingBraking)) {
                    _tmpDrivingBraking = null
                } else {
                    _tmpDrivingBraking = _stmt.getLong(_columnIndexOfDrivingBraking)
                }
                _item.setDrivingBraking(_tmpDrivingBraking)
                // The item is added only after all of its fields are set, so the list never holds
                // a half-filled Truck.
                _result.add(_item)
            }
            // The return value is computed inside try, and the finally block closes the statement
            // before control actually leaves the method.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Returns a StateFlag for the first state row whose flag matches, or null when there is none.
     * Only one row is ever read.
     */
    private fun getFlag(__db: SQLiteConnection): Any? {
        val _sql: String = "SELECT * FROM state where flag=?"
        val _stmt: SQLiteStatement = __db.prepare(_sql)
        try {
            // Bind positions start at 1, matching the single ? placeholder in the query.
            var _argIndex: Int = 1
            // The flag value is always SYNCING, so this method cannot look up any other flag.
            _stmt.bindText(_argIndex, "SYNCING")
            // The column lookups come after the bind. Either one throws if the state table lacks
            // that column.
            val _columnIndexOfFlag: Int = getColumnIndexOrThrow(_stmt, "flag")
            val _columnIndexOfValue: Int = getColumnIndexOrThrow(_stmt, "value")
            val _result: StateFlag?
            if (_stmt.step()) {
                _result = StateFlag()
                val _tmpFlag: String?
                if (_stmt.isNull(_columnIndexOfFlag)) {
                    _tmpFlag = null
                } else {
                    _tmpFlag = _stmt.getText(_columnIndexOfFlag)
                }
                _result.setFlag(_tmpFlag)
                val _tmpValue: Int?
                val _tmp: Int?
                if (_stmt.isNull(_columnIndexOfValue)) {
                    _tmp = null
                } else {
                    // value is read as a Long and narrowed to Int, so a stored number outside the
                    // Int range wraps.
                    _tmp = _stmt.getLong(_columnIndexOfValue).toInt()
                }
                _tmpValue = _tmp
                _result.setValue(_tmpValue)
            } else {
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * A DELETE with no WHERE clause removes every truck row. One step() runs the statement, and
     * its result is not checked. Like the other delete methods, it returns null so that invoke
     * gives back Any? on every branch.
     */
    private fun deleteTrucks(__db: SQLiteConnection): Any? {
        val _sql: String = "DELETE FROM truck"
        val _stmt: SQLiteStatement = __db.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return null
    }

    /**
     * Removes every row from settings in a single step. The statement is closed in the finally
     * block even if the step throws.
     */
    private fun deleteSettings(__db: SQLiteConnection): Any? {
        val _sql: String = "DELETE FROM settings"
        val _stmt: SQLiteStatement = __db.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return null
    }

    /**
     * Empties the state table, including the SYNCING row that getFlag reads. A getFlag call made
     * after this one therefore returns null until the row is written again.
     */
    private fun deleteState(__db: SQLiteConnection): Any? {
        val _sql: String = "DELETE FROM state"
        val _stmt: SQLiteStatement = __db.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return null
    }

    /**
     * Removes every row from signal_history. As with the other deletes, it returns null and gives
     * no count of rows removed.
     */
    private fun deleteSignalHistory(__db: SQLiteConnection): Any? {
        val _sql: String = "DELETE FROM signal_history"
        val _stmt: SQLiteStatement = __db.prepare(_sql)
        try {
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return null
    }

    /**
     * The argument is cast only inside the chosen branch. A non-connection argument throws
     * ClassCastException, and a null argument also throws, because the cast is to a non-null type.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            // For example, caseIndex 21 returns a StateFlag or null, while 19 or 22 match no
            // listed value and return the active-truck list.
            17->deleteSettings(arg as SQLiteConnection)
            18->deleteSignalHistory(arg as SQLiteConnection)
            20->deleteState(arg as SQLiteConnection)
            21->getFlag(arg as SQLiteConnection)
            27->deleteTrucks(arg as SQLiteConnection)
            else->getTrucks(arg as SQLiteConnection)
        }
    }
}
