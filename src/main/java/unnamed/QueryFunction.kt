package unnamed

import android.content.res.Resources
import eld.jalvomex.database.entity.StateFlag
import eld.jalvomex.database.entity.Truck
import java.util.ArrayList
import kotlin.Function1
import kotlin.collections.List
import kotlin.collections.Iterable
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

/**
 * One Function1 serves many unrelated jobs; caseIndex picks the branch in invoke, so an instance
 * always does the same thing and the index must match what the caller passes as arg.
 */
class QueryFunction(
    @JvmField val caseIndex:Int
) : Function1<Any?, Any?> {
    private fun getTrucks(__db: SQLiteConnection): Any? {
        val _sql: String = "SELECT * FROM truck WHERE status='ACTIVE' ORDER BY truck_number ASC"
        val _stmt: SQLiteStatement = __db.prepare(_sql)
        try {
            val _columnIndexOfTruckId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id")
            val _columnIndexOfTruckNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number")
            val _columnIndexOfOrgId: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id")
            val _columnIndexOfVin: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vin")
            val _columnIndexOfLicensePlate: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "license_plate")
            val _columnIndexOfMake: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "make")
            val _columnIndexOfModel: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model")
            val _columnIndexOfModelYear: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "model_year")
            val _columnIndexOfTare: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tare")
            val _columnIndexOfFifthWheel: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fifth_wheel")
            val _columnIndexOfEldSerialNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number")
            val _columnIndexOfFuelType: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuel_type")
            val _columnIndexOfStatus: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status")
            val _columnIndexOfLicenseStateProvince: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "license_state_province")
            val _columnIndexOfOdometerOffset: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer_offset")
            val _columnIndexOfEldSequence: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence")
            val _columnIndexOfMinStopDeltaDistanceMeters: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "min_stop_delta_distance_meters")
            val _columnIndexOfMinStopDeltaDistanceMetersCan: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt,
                    "min_stop_delta_distance_meters_can")
            val _columnIndexOfMaxSpeedForStop: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_speed_for_stop")
            // This reads the max_speed_for_stop_can column into the field named
            // MinSpeedForStartCan; the column name, not the variable name, decides which value
            // lands in the truck.
            val _columnIndexOfMinSpeedForStartCan: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "max_speed_for_stop_can")
            val _columnIndexOfPt30SerialNumber: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pt30SerialNumber")
            val _columnIndexOfYardMoveAllow: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yardMoveAllow")
            val _columnIndexOfYardMoveLimit: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yardMoveLimit")
            val _columnIndexOfYardMoveLimitCan: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "yardMoveLimitCan")
            val _columnIndexOfPersonalUseLimit: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalUseLimit")
            val _columnIndexOfPersonalUseLimitCan: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalUseLimitCan")
            val _columnIndexOfPersonalUseAllow: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "personalUseAllow")
            val _columnIndexOfDeviceAddress: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "deviceAddress")
            val _columnIndexOfPt30SerialVersion: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pt30SerialVersion")
            val _columnIndexOfDrivingAcceleration: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drivingAcceleration")
            val _columnIndexOfDrivingBraking: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "drivingBraking")
            val _result: ArrayList<Truck> = ArrayList<Truck>()
            // Each step of g0 moves to the next row; an empty table leaves the loop unrun and
            // returns an empty list, never null.
            while (_stmt.step()) {
                val _item: Truck = Truck()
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
                // fifth_wheel is stored as an integer code and turned back into a Char here, so a
                // stored 65 becomes 'A'; a NULL column stays null rather than becoming a zero
                // char.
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
                // Integer columns read with getLong are narrowed with toInt, so a stored value
                // beyond the Int range wraps instead of failing.
                val _tmpOdometerOffset: Int?
                val _tmp_1: Int?
                if (_stmt.isNull(_columnIndexOfOdometerOffset)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _stmt.getLong(_columnIndexOfOdometerOffset).toInt()
                }
                _tmpOdometerOffset = _tmp_1
                _item.setOdometerOffset(_tmpOdometerOffset)
                val _tmpEldSequence: Long?
                if (_stmt.isNull(_columnIndexOfEldSequence)) {
                    _tmpEldSequence = null
                } else {
                    _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence)
                }
                _item.setEldSequence(_tmpEldSequence)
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
                val _tmpYardMoveAllow: String?
                if (_stmt.isNull(_columnIndexOfYardMoveAllow)) {
                    _tmpYardMoveAllow = null
                } else {
                    _tmpYardMoveAllow = _stmt.getText(_columnIndexOfYardMoveAllow)
                }
                _item.setYardMoveAllow(_tmpYardMoveAllow)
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
                _result.add(_item)
            }
            // The list keeps the SQL order, ascending truck_number, and holds only rows whose
            // status is exactly ACTIVE.
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Looks up the single state row for the SYNCING flag; only the first matching row is read and
     * any others are ignored.
     */
    private fun getFlag(__db: SQLiteConnection): Any? {
        val _sql: String = "SELECT * FROM state where flag=?"
        val _stmt: SQLiteStatement = __db.prepare(_sql)
        try {
            // Bind indexes start at 1, so the lone placeholder in the query is index 1.
            var _argIndex: Int = 1
            _stmt.bindText(_argIndex, "SYNCING")
            // Column indexes are looked up after binding and before stepping, against the same
            // statement that will be read.
            val _columnIndexOfFlag: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag")
            val _columnIndexOfValue: Int = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "value")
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
                    _tmp = _stmt.getLong(_columnIndexOfValue).toInt()
                }
                _tmpValue = _tmp
                _result.setValue(_tmpValue)
            } else {
                // No SYNCING row gives null, so callers must treat a missing row and a present one
                // differently.
                _result = null
            }
            return _result
        } finally {
            _stmt.close()
        }
    }

    /**
     * Removes every truck row, not only the active ones that getTrucks returns; it always returns
     * null.
     */
    private fun deleteTrucks(__db: SQLiteConnection): Any? {
        val _sql: String = "DELETE FROM truck"
        val _stmt: SQLiteStatement = __db.prepare(_sql)
        try {
            // A DELETE yields no rows, so the result of stepping once is not checked; the step is
            // only there to run the statement.
            _stmt.step()
        } finally {
            _stmt.close()
        }
        return null
    }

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

    // A saved value of false or null restores to null; anything else goes through the saver's restore function.
    private fun restore(value: Any?, saver: vq2): Any? {
        return if (value == false || value == null) null else (saver.S as (Any?) -> Any?).invoke(value)
    }

    /**
     * Each branch casts arg to the shape its caller stores; a wrong shape throws a cast error or a
     * null assertion, and nothing is coerced.
     */
    override fun invoke(arg: Any?): Any? {
        return when (caseIndex) {
            // Expects a two-element list of text and a saved style value; the style may be absent,
            // the text may not.
            0-> {
                val list = arg as List<*>
                val text = (list[0] as String?)!!
                val styles = restore(list[1], jg8.i) as mq9?
                xk5(text, styles)
            }
            // A saved false stands for the unset value; any other input must be a list of two
            // floats.
            1-> if (arg == false) {
                es6(9205357640488583168L)
            } else {
                val list = arg as List<*>
                val x = (list[0] as Float?)!!
                val y = (list[1] as Float?)!!
                // Both floats packed into one long: x in the high 32 bits, y in the low 32 bits
                es6((x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL))
            }
            // Every saved element must restore to a non-null item, otherwise the null assertion
            // throws, so one bad element fails the whole list.
            2-> {
                val list = arg as List<*>
                val items = ArrayList<rq5>(list.size)
                for (i in 0 until list.size) {
                    items.add((restore(list[i], jg8.t) as rq5?)!!)
                }
                uq5(items)
            }
            // Returns the plain list itself with no wrapper around it.
            3-> {
                val list = arg as List<*>
                val items = ArrayList<yr>(list.size)
                for (i in 0 until list.size) {
                    items.add((restore(list[i], jg8.b) as yr?)!!)
                }
                items
            }
            4-> rq5(uk7.a.j(arg as String))
            // The third element is only checked to be non-null; its value is never used.
            5-> {
                val list = arg as List<*>
                val floatValue = (list[0] as vi5?)!!.a
                val intValue = (list[1] as xi5?)!!.a
                (list[2] as wi5?)!!
                yi5(intValue, floatValue)
            }
            6-> {
                val list = arg as List<*>
                // The type's ordinal in list[0] chooses which saver restores list[1]; ordinals 0
                // to 6 are handled, and any other value throws.
                val type = (list[0] as cs?)!!
                val start = (list[2] as Int?)!!
                val end = (list[3] as Int?)!!
                val tag = (list[4] as String?)!!
                when (type.ordinal) {
                    0-> yr((restore(list[1], jg8.g) as z07?)!!, start, end, tag)
                    1-> yr((restore(list[1], jg8.h) as b09?)!!, start, end, tag)
                    2-> yr((restore(list[1], jg8.c) as dda?)!!, start, end, tag)
                    3-> yr((restore(list[1], jg8.d) as w9a?)!!, start, end, tag)
                    4-> yr((restore(list[1], jg8.e) as xk5?)!!, start, end, tag)
                    5-> yr((restore(list[1], jg8.f) as wk5?)!!, start, end, tag)
                    // For ordinal 6 the payload is a raw string, not a value that needs a saver.
                    6-> yr(t69((list[1] as String?)!!), start, end, tag)
                    else-> throw d9(12)
                }
            }
            7-> dda((arg as String?)!!)
            8-> w9a((arg as String?)!!)
            9-> {
                val list = arg as List<*>
                val text = (list[0] as String?)!!
                val styles = restore(list[1], jg8.i) as mq9?
                wk5(text, styles)
            }
            // Expects at least nine elements in this fixed order; positions that go through
            // restore may be null, but the first, second, third, seventh and eighth must be
            // present.
            10-> {
                val list = arg as List<*>
                val firstInt = (list[0] as hm9?)!!.a
                val secondInt = (list[1] as wm9?)!!.a
                val unitValue = list[2]
                // The unit value goes through the saver's restore and must not be null, so a
                // missing unit throws.
                val unitLong = (if (unitValue != null) jg8.q.R.invoke(unitValue) as fr9 else null)!!.a
                val indent = restore(list[3], jg8.l) as rp9?
                val platformStyle = restore(list[4], kg8.a) as bl7?
                val lineStyle = restore(list[5], jg8.u) as yi5?
                val thirdInt = (restore(list[6], kg8.b) as oi5?)!!.a
                val fourthInt = (list[7] as dl4?)!!.a
                val motion = restore(list[8], kg8.c) as pq9?
                z07(firstInt, secondInt, unitLong, indent, platformStyle, lineStyle, thirdInt, fourthInt, motion)
            }
            // The positions are fixed: index 5 is skipped and filled with null in the constructor
            // call, as is the argument before the final 49184.
            11-> {
                val list = arg as List<*>
                val firstPackedValue = list[0]
                val firstPacked = (if (firstPackedValue != null) {
                    // A saved false maps to the gl1.i default; any other non-null value must be an
                    // Int, and null throws at the null assertion.
                    if (firstPackedValue == false) gl1(gl1.i) else gl1(uma.d(firstPackedValue as Int))
                } else {
                    null
                })!!.a
                val unitRestore = jg8.q.R
                val firstUnitValue = list[1]
                val firstUnit = (if (firstUnitValue != null) unitRestore.invoke(firstUnitValue) as fr9 else null)!!.a
                val weight = restore(list[2], jg8.m) as o14?
                val style = list[3] as k14?
                val synthesis = list[4] as l14?
                val text = list[6] as String?
                val secondUnitValue = list[7]
                val secondUnit = (if (secondUnitValue != null) unitRestore.invoke(secondUnitValue) as fr9 else null)!!.a
                val shift = restore(list[8], jg8.n) as gf0?
                val transform = restore(list[9], jg8.k) as qp9?
                val locales = restore(list[10], jg8.s) as uq5?
                val secondPackedValue = list[11]
                val secondPacked = (if (secondPackedValue != null) {
                    if (secondPackedValue == false) gl1(gl1.i) else gl1(uma.d(secondPackedValue as Int))
                } else {
                    null
                })!!.a
                val decoration = restore(list[12], jg8.j) as tm9?
                val shadow = restore(list[13], jg8.o) as ur8?
                b09(firstPacked, firstUnit, weight, style, synthesis, null, text, secondUnit, shift, transform,
                        locales, secondPacked, decoration, shadow, null, 49184)
            }
            // The second element is checked to be non-null but is not passed on.
            12-> {
                val list = arg as List<*>
                val flag = (list[0] as Boolean?)!!
                (list[1] as pa3?)!!
                bl7(flag)
            }
            13-> oi5(arg as Int)
            14-> {
                val list = arg as List<*>
                val intValue = (list[0] as oq9?)!!.a
                val flag = (list[1] as Boolean?)!!
                pq9(intValue, flag)
            }
            // Only hands back an iterator; the caller steps through it.
            15-> (arg as Iterable<*>).iterator()
            // True only for null, so false and an empty list count as present.
            16-> arg == null
            17->deleteSettings(arg as SQLiteConnection)
            18->deleteSignalHistory(arg as SQLiteConnection)
            19->r7a.a
            20->deleteState(arg as SQLiteConnection)
            21->getFlag(arg as SQLiteConnection)
            // Branches 22 and 23 return constants and ignore arg.
            22->false
            23->true
            24-> {
                // Only the night bits of uiMode are compared, so other mode bits such as the UI
                // type do not change the result.
                val uiMode:Int = (arg as Resources).configuration.uiMode
                val UI_MODE_NIGHT_MASK:Int = 0x00000030
                val UI_MODE_NIGHT_YES:Int = 0x00000020
                (uiMode and UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES
            }
            25-> {
                (arg as SQLiteStatement).step()
            }
            26-> {
                val statement = arg as SQLiteStatement
                val _result = lq8<Int>()
                // Reads just column 0 of each row, narrowed to Int; with no rows the collected
                // list is empty.
                while (statement.g0()) {
                    _result.add(statement.getLong(0).toInt())
                }
                tc1.e(_result)
            }
            // Any caseIndex not matched above runs getTrucks, so an unknown index fails only if
            // arg is not a database handle.
            27->deleteTrucks(arg as SQLiteConnection)
            else->getTrucks(arg as SQLiteConnection)
        }
    }
}
