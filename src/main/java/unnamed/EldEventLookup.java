package unnamed;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.SQLiteConnection;

import com.jalvomex.messenger.database.entity.Session;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.List;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

/**
 * Runs one of a fixed set of statements chosen by action, all taking targetId as their only
 * parameter. Any action outside 0 to 28, negative values included, falls to the session lookup in
 * the default branch.
 */
final public class EldEventLookup implements Function1 {
   public final int action;
   public final Long   targetId;

    /**
     * Each method opens one statement, maps rows to entities by column name, and always closes the
     * statement. The constructor values are stored unchanged in public final fields.
     */
    public EldEventLookup(int i, Long l) {
        this.action = i;

        this.targetId = l;
    }

    private final Object findLatestEvent(Object _connection) throws Exception {
        Long l = this.targetId;
        // Only event types 1 and 3 with record_status 1 are considered, newest timestamp first.
        // LIMIT 1 means at most one row comes back, so a single step() is enough.
        SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare("SELECT * FROM eld_event WHERE driver_id=? AND (event_type=1 OR event_type=3) AND record_status=1 ORDER BY timestamp desc LIMIT 1");
        try {
            // Unboxing here means a null targetId throws NullPointerException before any row is
            // read. The finally block still closes the statement.
            _stmt.bindLong(1, (long) l.longValue());
            // Column positions are looked up by name once, before stepping, so the mapping does
            // not depend on the column order of SELECT *. A renamed column must be renamed in
            // these lookup strings as well.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            // The column is named "parent" but is stored as the parent event sequence. The lookup
            // string must match the table column, not the setter name.
            int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            // This stays null when no row matches, so callers get null rather than an empty event.
            EldEvent eldEvent = null;
            if (_stmt.step()) {
                eldEvent = new EldEvent();
                // Each nullable column is checked with isNull first. Calling getLong on a SQL NULL
                // would otherwise yield 0 instead of null.
                Long _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                eldEvent.setId(_tmpId);
                Long _tmpDriverId = _stmt.isNull(_cursorIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverId));
                eldEvent.setDriverId(_tmpDriverId);
                Long _tmpEventId = _stmt.isNull(_cursorIndexOfEventId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEventId));
                eldEvent.setEventId(_tmpEventId);
                Long _tmpCoDriverId = _stmt.isNull(_cursorIndexOfCoDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfCoDriverId));
                eldEvent.setCoDriverId(_tmpCoDriverId);
                Long _tmpTruckId = _stmt.isNull(_cursorIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTruckId));
                eldEvent.setTruckId(_tmpTruckId);
                String _tmpTruckVin;
                if (_stmt.isNull(_cursorIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _stmt.getText(_cursorIndexOfTruckVin);
                }
                eldEvent.setTruckVin(_tmpTruckVin);
                Long _tmpEventSequence = _stmt.isNull(_cursorIndexOfEventSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEventSequence));
                eldEvent.setEventSequence(_tmpEventSequence);
                // Integer columns are read as long and narrowed with an int cast. A stored value
                // above Integer.MAX_VALUE would wrap rather than fail.
                Integer _tmpRecordStatus = _stmt.isNull(_cursorIndexOfRecordStatus) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRecordStatus));
                eldEvent.setRecordStatus(_tmpRecordStatus);
                String _tmpCity;
                if (_stmt.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _stmt.getText(_cursorIndexOfCity);
                }
                eldEvent.setCity(_tmpCity);
                String _tmpCountry;
                if (_stmt.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _stmt.getText(_cursorIndexOfCountry);
                }
                eldEvent.setCountry(_tmpCountry);
                String _tmpProvState;
                if (_stmt.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _stmt.getText(_cursorIndexOfProvState);
                }
                eldEvent.setProvState(_tmpProvState);
                String _tmpDistanceSinceLastValidCoords;
                if (_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords);
                }
                eldEvent.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                Integer _tmpRecordOrigin = _stmt.isNull(_cursorIndexOfRecordOrigin) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRecordOrigin));
                eldEvent.setRecordOrigin(_tmpRecordOrigin);
                Integer _tmpEventType = _stmt.isNull(_cursorIndexOfEventType) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEventType));
                eldEvent.setEventType(_tmpEventType);
                Integer _tmpEventCode = _stmt.isNull(_cursorIndexOfEventCode) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEventCode));
                eldEvent.setEventCode(_tmpEventCode);
                Long _tmpTimestamp = _stmt.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTimestamp));
                eldEvent.setTimestamp(_tmpTimestamp);
                String _tmpTotalVehicleMiles;
                if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
                }
                eldEvent.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                String _tmpTotalEngineHours;
                if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
                }
                eldEvent.setTotalEngineHours(_tmpTotalEngineHours);
                String _tmpLatitude;
                if (_stmt.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
                }
                eldEvent.setLatitude(_tmpLatitude);
                String _tmpLongitude;
                if (_stmt.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
                }
                eldEvent.setLongitude(_tmpLongitude);
                String _tmpLatitudePhone;
                if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
                }
                eldEvent.setLatitudePhone(_tmpLatitudePhone);
                String _tmpLongitudePhone;
                if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
                }
                eldEvent.setLongitudePhone(_tmpLongitudePhone);
                String _tmpLocationDescription;
                if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _stmt.getText(_cursorIndexOfLocationDescription);
                }
                eldEvent.setLocationDescription(_tmpLocationDescription);
                String _tmpMalfunctionDiagnosticCode;
                if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                eldEvent.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                String _tmpComment;
                if (_stmt.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _stmt.getText(_cursorIndexOfComment);
                }
                eldEvent.setComment(_tmpComment);
                Long _tmpDriverCertified = _stmt.isNull(_cursorIndexOfDriverCertified) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverCertified));
                eldEvent.setDriverCertified(_tmpDriverCertified);
                String _tmpShippingJson;
                if (_stmt.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
                }
                eldEvent.setShippingJson(_tmpShippingJson);
                Long _tmpOrgId = _stmt.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOrgId));
                eldEvent.setOrgId(_tmpOrgId);
                String _tmpCertifiedDate;
                if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
                }
                eldEvent.setCertifiedDate(_tmpCertifiedDate);
                String _tmpTrailerJson;
                if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
                }
                eldEvent.setTrailerJson(_tmpTrailerJson);
                String _tmpEldSerialNumber;
                if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
                }
                eldEvent.setEldSerialNumber(_tmpEldSerialNumber);
                Long _tmpDeleteTime = _stmt.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDeleteTime));
                eldEvent.setDeleteTime(_tmpDeleteTime);
                String _tmpTruckNumber;
                if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
                }
                eldEvent.setTruckNumber(_tmpTruckNumber);
                Long _tmpEldSequence = _stmt.isNull(_cursorIndexOfEldSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEldSequence));
                eldEvent.setEldSequence(_tmpEldSequence);
                String _tmpRejectedDrivers;
                if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
                }
                eldEvent.setRejectedDrivers(_tmpRejectedDrivers);
                Long _tmpParentEventSequence = _stmt.isNull(_cursorIndexOfParentEventSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfParentEventSequence));
                eldEvent.setParentEventSequence(_tmpParentEventSequence);
                String _tmpEcmVin;
                if (_stmt.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
                }
                eldEvent.setEcmVin(_tmpEcmVin);
                Long _tmpWorkshiftBeginning = _stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfWorkshiftBeginning));
                eldEvent.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                Long _tmpWorkshiftEnd = _stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfWorkshiftEnd));
                eldEvent.setWorkshiftEnd(_tmpWorkshiftEnd);
                Long _tmpLoggedInOffDutyMs = _stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLoggedInOffDutyMs));
                eldEvent.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                Long _tmpLoggedInOnDutyMs = _stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLoggedInOnDutyMs));
                eldEvent.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                Long _tmpOffDutyTimeDeferredMs = _stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs));
                eldEvent.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                Long _tmpDuration = _stmt.isNull(_cursorIndexOfDuration) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDuration));
                eldEvent.setDuration(_tmpDuration);
                Long _tmpEditorUserId = _stmt.isNull(_cursorIndexOfEditorUserId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEditorUserId));
                eldEvent.setEditorUserId(_tmpEditorUserId);
                // Distance is the only floating-point column read for an event.
                Double _tmpDistance = _stmt.isNull(_cursorIndexOfDistance) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfDistance));
                eldEvent.setDistance(_tmpDistance);
                String _tmpHeading;
                if (_stmt.isNull(_cursorIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
                }
                eldEvent.setHeading(_tmpHeading);
            }
            // Returned as Object so the method fits the ConnectionFunction shape. Callers cast the
            // result to EldEvent or handle null.
            return eldEvent;
        } finally {
            // Closing in finally releases the statement on both normal return and any exception
            // thrown while reading columns.
            _stmt.close();
        }
    }

    private final Object listIftaByDriverId(Object _connection) throws Exception {
        // The statement is obtained before the try block. A failure in getEntry therefore leaves
        // nothing to close.
        SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare("SELECT * FROM ifta WHERE driver_id=?");
        Long l = this.targetId;
        try {
            // A null targetId is bound as SQL NULL. In SQL, driver_id=NULL matches no row, so that
            // case yields an empty list rather than an exception.
            if (l == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, (long) l.longValue());
            }
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfPurchaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_id");
            int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            int _cursorIndexOfCreateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_date");
            int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_date");
            int _cursorIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
            int _cursorIndexOfDistanceUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_unit");
            int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
            int _cursorIndexOfProvStateCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state_code");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _cursorIndexOfVendorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
            int _cursorIndexOfFuelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuel_type");
            int _cursorIndexOfVolume = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volume");
            int _cursorIndexOfVolumeUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volume_unit");
            int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
            int _cursorIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
            int _cursorIndexOfPricePerUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price_per_unit");
            int _cursorIndexOfReceiptImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_image");
            int _cursorIndexOfPurchaseDateUtc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_date_utc");
            int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            int _cursorIndexOfIsValidReceipt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_valid_receipt");
            // The list is created empty before stepping. No matching rows means an empty list is
            // returned, never null.
            ArrayList _result = new ArrayList();
            // Every matching row becomes one new Ifta. The order is whatever the database returns,
            // since there is no ORDER BY.
            while (_stmt.step()) {
                Long _tmpId;
                Ifta _item = new Ifta();
                _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                _item.setId(_tmpId);
                _item.setPurchaseId(_stmt.isNull(_cursorIndexOfPurchaseId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseId)));
                _item.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverId)));
                _item.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTruckId)));
                _item.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOrgId)));
                _item.setCreateDate(_stmt.isNull(_cursorIndexOfCreateDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfCreateDate)));
                _item.setPurchaseDate(_stmt.isNull(_cursorIndexOfPurchaseDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseDate)));
                _item.setOdometer(_stmt.isNull(_cursorIndexOfOdometer) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOdometer)));
                _item.setDistanceUnit(_stmt.isNull(_cursorIndexOfDistanceUnit) ? null : _stmt.getText(_cursorIndexOfDistanceUnit));
                _item.setCountryCode(_stmt.isNull(_cursorIndexOfCountryCode) ? null : _stmt.getText(_cursorIndexOfCountryCode));
                _item.setProvStateCode(_stmt.isNull(_cursorIndexOfProvStateCode) ? null : _stmt.getText(_cursorIndexOfProvStateCode));
                _item.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
                _item.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
                _item.setVendorName(_stmt.isNull(_cursorIndexOfVendorName) ? null : _stmt.getText(_cursorIndexOfVendorName));
                _item.setFuelType(_stmt.isNull(_cursorIndexOfFuelType) ? null : _stmt.getText(_cursorIndexOfFuelType));
                _item.setVolume(_stmt.isNull(_cursorIndexOfVolume) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfVolume)));
                _item.setVolumeUnit(_stmt.isNull(_cursorIndexOfVolumeUnit) ? null : _stmt.getText(_cursorIndexOfVolumeUnit));
                _item.setPrice(_stmt.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPrice)));
                _item.setCurrency(_stmt.isNull(_cursorIndexOfCurrency) ? null : _stmt.getText(_cursorIndexOfCurrency));
                _item.setPricePerUnit(_stmt.isNull(_cursorIndexOfPricePerUnit) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPricePerUnit)));
                _item.setReceiptImage(_stmt.isNull(_cursorIndexOfReceiptImage) ? null : _stmt.getText(_cursorIndexOfReceiptImage));
                _item.setPurchaseDateUtc(_stmt.isNull(_cursorIndexOfPurchaseDateUtc) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseDateUtc)));
                _item.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
                // is_valid_receipt is read as a string and passed through unchanged.
                _item.setValidReceipt(_stmt.isNull(_cursorIndexOfIsValidReceipt) ? null : _stmt.getText(_cursorIndexOfIsValidReceipt));
                _result.add(_item);
            }
            // Returned as Object to fit ConnectionFunction. The result is a raw ArrayList of Ifta.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private final Object findIftaById(Object _connection) throws Exception {
        // This query filters on id. The bound value comes from the targetId field, the only id
        // this object holds.
        SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare("SELECT * FROM ifta WHERE id=?");
        Long l = this.targetId;
        try {
            // A null value is bound as SQL NULL, which matches no row, so the method returns null.
            if (l == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, (long) l.longValue());
            }
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfPurchaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_id");
            int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            int _cursorIndexOfCreateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_date");
            int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_date");
            int _cursorIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
            int _cursorIndexOfDistanceUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_unit");
            int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
            int _cursorIndexOfProvStateCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state_code");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _cursorIndexOfVendorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
            int _cursorIndexOfFuelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuel_type");
            int _cursorIndexOfVolume = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volume");
            int _cursorIndexOfVolumeUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volume_unit");
            int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
            int _cursorIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
            int _cursorIndexOfPricePerUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price_per_unit");
            int _cursorIndexOfReceiptImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_image");
            int _cursorIndexOfPurchaseDateUtc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_date_utc");
            int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            int _cursorIndexOfIsValidReceipt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_valid_receipt");
            Ifta iftaRecord;
            // At most the first row is read. If several rows shared an id, the rest would be
            // ignored.
            if (_stmt.step()) {
                Ifta _item = new Ifta();
                _item.setId(_stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId)));
                _item.setPurchaseId(_stmt.isNull(_cursorIndexOfPurchaseId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseId)));
                _item.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverId)));
                _item.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTruckId)));
                _item.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOrgId)));
                _item.setCreateDate(_stmt.isNull(_cursorIndexOfCreateDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfCreateDate)));
                _item.setPurchaseDate(_stmt.isNull(_cursorIndexOfPurchaseDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseDate)));
                _item.setOdometer(_stmt.isNull(_cursorIndexOfOdometer) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOdometer)));
                _item.setDistanceUnit(_stmt.isNull(_cursorIndexOfDistanceUnit) ? null : _stmt.getText(_cursorIndexOfDistanceUnit));
                _item.setCountryCode(_stmt.isNull(_cursorIndexOfCountryCode) ? null : _stmt.getText(_cursorIndexOfCountryCode));
                _item.setProvStateCode(_stmt.isNull(_cursorIndexOfProvStateCode) ? null : _stmt.getText(_cursorIndexOfProvStateCode));
                _item.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
                _item.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
                _item.setVendorName(_stmt.isNull(_cursorIndexOfVendorName) ? null : _stmt.getText(_cursorIndexOfVendorName));
                _item.setFuelType(_stmt.isNull(_cursorIndexOfFuelType) ? null : _stmt.getText(_cursorIndexOfFuelType));
                _item.setVolume(_stmt.isNull(_cursorIndexOfVolume) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfVolume)));
                _item.setVolumeUnit(_stmt.isNull(_cursorIndexOfVolumeUnit) ? null : _stmt.getText(_cursorIndexOfVolumeUnit));
                _item.setPrice(_stmt.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPrice)));
                _item.setCurrency(_stmt.isNull(_cursorIndexOfCurrency) ? null : _stmt.getText(_cursorIndexOfCurrency));
                _item.setPricePerUnit(_stmt.isNull(_cursorIndexOfPricePerUnit) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPricePerUnit)));
                _item.setReceiptImage(_stmt.isNull(_cursorIndexOfReceiptImage) ? null : _stmt.getText(_cursorIndexOfReceiptImage));
                _item.setPurchaseDateUtc(_stmt.isNull(_cursorIndexOfPurchaseDateUtc) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseDateUtc)));
                _item.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
                String _tmpValidReceipt;
                if (_stmt.isNull(_cursorIndexOfIsValidReceipt)) {
                    _tmpValidReceipt = null;
                } else {
                    _tmpValidReceipt = _stmt.getText(_cursorIndexOfIsValidReceipt);
                }
                _item.setValidReceipt(_tmpValidReceipt);
                iftaRecord = _item;
            } else {
                // No matching row gives null, not an empty Ifta.
                iftaRecord = null;
            }
            return iftaRecord;
        } finally {
            // The statement is closed whether a record was found, none was found, or reading
            // threw.
            _stmt.close();
        }
    }

    private final Object listIftaRecordsByDriver(Object _connection) throws Exception {
        // This runs the same query as listIftaByDriverId and maps rows the same way. Changes to
        // the ifta column mapping must be made in every copy.
        SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare("SELECT * FROM ifta WHERE driver_id=?");
        Long l = this.targetId;
        try {
            // A null targetId binds SQL NULL and yields an empty list.
            if (l == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, (long) l.longValue());
            }
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfPurchaseId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_id");
            int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            int _cursorIndexOfCreateDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "create_date");
            int _cursorIndexOfPurchaseDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_date");
            int _cursorIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
            int _cursorIndexOfDistanceUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_unit");
            int _cursorIndexOfCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_code");
            int _cursorIndexOfProvStateCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state_code");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _cursorIndexOfVendorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vendor_name");
            int _cursorIndexOfFuelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fuel_type");
            int _cursorIndexOfVolume = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volume");
            int _cursorIndexOfVolumeUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "volume_unit");
            int _cursorIndexOfPrice = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price");
            int _cursorIndexOfCurrency = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "currency");
            int _cursorIndexOfPricePerUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "price_per_unit");
            int _cursorIndexOfReceiptImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "receipt_image");
            int _cursorIndexOfPurchaseDateUtc = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "purchase_date_utc");
            int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            int _cursorIndexOfIsValidReceipt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_valid_receipt");
            // The list starts empty. With no matching rows it is returned as is.
            ArrayList _result = new ArrayList();
            while (_stmt.step()) {
                Long _tmpId;
                Ifta _item = new Ifta();
                _tmpId = _stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId));
                _item.setId(_tmpId);
                _item.setPurchaseId(_stmt.isNull(_cursorIndexOfPurchaseId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseId)));
                _item.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverId)));
                _item.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTruckId)));
                _item.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOrgId)));
                _item.setCreateDate(_stmt.isNull(_cursorIndexOfCreateDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfCreateDate)));
                _item.setPurchaseDate(_stmt.isNull(_cursorIndexOfPurchaseDate) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseDate)));
                _item.setOdometer(_stmt.isNull(_cursorIndexOfOdometer) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOdometer)));
                _item.setDistanceUnit(_stmt.isNull(_cursorIndexOfDistanceUnit) ? null : _stmt.getText(_cursorIndexOfDistanceUnit));
                _item.setCountryCode(_stmt.isNull(_cursorIndexOfCountryCode) ? null : _stmt.getText(_cursorIndexOfCountryCode));
                _item.setProvStateCode(_stmt.isNull(_cursorIndexOfProvStateCode) ? null : _stmt.getText(_cursorIndexOfProvStateCode));
                _item.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
                _item.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
                _item.setVendorName(_stmt.isNull(_cursorIndexOfVendorName) ? null : _stmt.getText(_cursorIndexOfVendorName));
                _item.setFuelType(_stmt.isNull(_cursorIndexOfFuelType) ? null : _stmt.getText(_cursorIndexOfFuelType));
                _item.setVolume(_stmt.isNull(_cursorIndexOfVolume) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfVolume)));
                _item.setVolumeUnit(_stmt.isNull(_cursorIndexOfVolumeUnit) ? null : _stmt.getText(_cursorIndexOfVolumeUnit));
                _item.setPrice(_stmt.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPrice)));
                _item.setCurrency(_stmt.isNull(_cursorIndexOfCurrency) ? null : _stmt.getText(_cursorIndexOfCurrency));
                _item.setPricePerUnit(_stmt.isNull(_cursorIndexOfPricePerUnit) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPricePerUnit)));
                _item.setReceiptImage(_stmt.isNull(_cursorIndexOfReceiptImage) ? null : _stmt.getText(_cursorIndexOfReceiptImage));
                _item.setPurchaseDateUtc(_stmt.isNull(_cursorIndexOfPurchaseDateUtc) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseDateUtc)));
                _item.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
                _item.setValidReceipt(_stmt.isNull(_cursorIndexOfIsValidReceipt) ? null : _stmt.getText(_cursorIndexOfIsValidReceipt));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The finally block guarantees the statement is closed even if a column read fails
            // mid-row.
            _stmt.close();
        }
    }

    /**
     * Runs lookups against the inspection_report and eld_event tables, all keyed by the single
     * targetId value held on this object. Each method takes the connection as an Object, casts it to
     * SQLiteConnection, and returns its result as an Object.
     */
  /**
   * Returns every inspection report whose driver_id matches targetId, in whatever order the store
   * yields rows. The result is an empty list, never null, when nothing matches. The statement is
   * closed in the finally block, even if mapping throws.
   */
  private final Object findReportsByDriver(Object _connection) throws Exception {
    final String _sql = "SELECT * FROM inspection_report WHERE driver_id=?";
    final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
    try {
      int _argIndex = 1;
      // A null targetId is bound as SQL NULL. With the = comparison, that matches no rows, so the
      // result is an empty list.
      if (targetId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, targetId);
      }
      // Indexes are looked up by column name once per query, so the mapping below does not depend
      // on the column order of SELECT *.
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfReportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "report_id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
      final int _cursorIndexOfOdometerUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer_unit");
      final int _cursorIndexOfTrailerNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_number");
      final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfVIdSafeToDrive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicle_id_safe_to_drive");
      final int _cursorIndexOfDefectsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defects_json");
      final int _cursorIndexOfTrailerLicense = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_license");
      final int _cursorIndexOfImageIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_ids");
      final List<InspectionReport> _result = new ArrayList<InspectionReport>();
      // Builds one new InspectionReport for each row. The list keeps the rows in the order step()
      // returns them.
      while (_stmt.step()) {
        final InspectionReport _item;
        _item = new InspectionReport();
        final Long _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpOrgId;
        if (_stmt.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmpOrgId);
        final Long _tmpReportId;
        if (_stmt.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _stmt.getLong(_cursorIndexOfReportId);
        }
        _item.setReportId(_tmpReportId);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final Long _tmpTimestamp;
        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_cursorIndexOfTruckId);
        }
        _item.setTruckId(_tmpTruckId);
        final String _tmpOdometer;
        if (_stmt.isNull(_cursorIndexOfOdometer)) {
          _tmpOdometer = null;
        } else {
          _tmpOdometer = _stmt.getText(_cursorIndexOfOdometer);
        }
        _item.setOdometer(_tmpOdometer);
        final String _tmpOdometerUnit;
        if (_stmt.isNull(_cursorIndexOfOdometerUnit)) {
          _tmpOdometerUnit = null;
        } else {
          _tmpOdometerUnit = _stmt.getText(_cursorIndexOfOdometerUnit);
        }
        _item.setOdometerUnit(_tmpOdometerUnit);
        final String _tmpTrailerNumber;
        if (_stmt.isNull(_cursorIndexOfTrailerNumber)) {
          _tmpTrailerNumber = null;
        } else {
          _tmpTrailerNumber = _stmt.getText(_cursorIndexOfTrailerNumber);
        }
        _item.setTrailerNumber(_tmpTrailerNumber);
        final String _tmpLocation;
        if (_stmt.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
        }
        _item.setLocationDescription(_tmpLocation);
        final String _tmpComment;
        if (_stmt.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getText(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final Character _tmpVIdSafeToDrive;
        if (_stmt.isNull(_cursorIndexOfVIdSafeToDrive)) {
          _tmpVIdSafeToDrive = null;
        } else {
          // Only the low 16 bits of the stored integer survive the cast to char. For example, 65
          // becomes 'A', and so does 65601 (65536 + 65). Keep stored values inside the char range,
          // or different numbers will read back as the same character.
          _tmpVIdSafeToDrive = (char)(int)_stmt.getLong(_cursorIndexOfVIdSafeToDrive);
        }
        _item.setVehicleIsSafeToDrive(_tmpVIdSafeToDrive);
        final String _tmpDefectsJson;
        if (_stmt.isNull(_cursorIndexOfDefectsJson)) {
          _tmpDefectsJson = null;
        } else {
          _tmpDefectsJson = _stmt.getText(_cursorIndexOfDefectsJson);
        }
        _item.setDefectsJson(_tmpDefectsJson);
        final String _tmpTrailerLicense;
        if (_stmt.isNull(_cursorIndexOfTrailerLicense)) {
          _tmpTrailerLicense = null;
        } else {
          _tmpTrailerLicense = _stmt.getText(_cursorIndexOfTrailerLicense);
        }
        _item.setTrailerLicense(_tmpTrailerLicense);
        final String _tmpImageIds;
        if (_stmt.isNull(_cursorIndexOfImageIds)) {
          _tmpImageIds = null;
        } else {
          _tmpImageIds = _stmt.getText(_cursorIndexOfImageIds);
        }
        // image_ids is stored as JSON text and turned into a list here. A NULL column is passed to
        // parseList as null.
        _item.setImageIds(JsonUtils.parseList(_tmpImageIds));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the statement whether the method returns or throws partway
      // through a row.
      _stmt.close();
    }
  }

  /**
   * Same mapping as findReportsByDriver, but the SQL sorts rows ascending by timestamp. Callers
   * that rely on chronological order must use this method.
   */
  private final Object findReportsByDriverOrdered(Object _connection) throws Exception {
    final String _sql =
        "SELECT * FROM inspection_report WHERE driver_id=? ORDER BY timestamp asc";
    final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
    try {
      int _argIndex = 1;
      // A null targetId binds SQL NULL, which makes driver_id=? match nothing, so an empty list
      // comes back.
      if (targetId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, targetId);
      }
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfReportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "report_id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
      final int _cursorIndexOfOdometerUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer_unit");
      final int _cursorIndexOfTrailerNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_number");
      final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfVIdSafeToDrive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicle_id_safe_to_drive");
      final int _cursorIndexOfDefectsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defects_json");
      final int _cursorIndexOfTrailerLicense = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_license");
      final int _cursorIndexOfImageIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_ids");
      final List<InspectionReport> _result = new ArrayList<InspectionReport>();
      // The list order is the SQL ORDER BY order, because rows are appended as they are stepped.
      while (_stmt.step()) {
        final InspectionReport _item;
        _item = new InspectionReport();
        final Long _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpOrgId;
        if (_stmt.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmpOrgId);
        final Long _tmpReportId;
        if (_stmt.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _stmt.getLong(_cursorIndexOfReportId);
        }
        _item.setReportId(_tmpReportId);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final Long _tmpTimestamp;
        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_cursorIndexOfTruckId);
        }
        _item.setTruckId(_tmpTruckId);
        final String _tmpOdometer;
        if (_stmt.isNull(_cursorIndexOfOdometer)) {
          _tmpOdometer = null;
        } else {
          _tmpOdometer = _stmt.getText(_cursorIndexOfOdometer);
        }
        _item.setOdometer(_tmpOdometer);
        final String _tmpOdometerUnit;
        if (_stmt.isNull(_cursorIndexOfOdometerUnit)) {
          _tmpOdometerUnit = null;
        } else {
          _tmpOdometerUnit = _stmt.getText(_cursorIndexOfOdometerUnit);
        }
        _item.setOdometerUnit(_tmpOdometerUnit);
        final String _tmpTrailerNumber;
        if (_stmt.isNull(_cursorIndexOfTrailerNumber)) {
          _tmpTrailerNumber = null;
        } else {
          _tmpTrailerNumber = _stmt.getText(_cursorIndexOfTrailerNumber);
        }
        _item.setTrailerNumber(_tmpTrailerNumber);
        final String _tmpLocation;
        if (_stmt.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
        }
        _item.setLocationDescription(_tmpLocation);
        final String _tmpComment;
        if (_stmt.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getText(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final Character _tmpVIdSafeToDrive;
        if (_stmt.isNull(_cursorIndexOfVIdSafeToDrive)) {
          _tmpVIdSafeToDrive = null;
        } else {
          // Same narrowing as the other readers: the long goes to int and then to char, keeping
          // only the low 16 bits. For example, 89 reads back as 'Y'.
          _tmpVIdSafeToDrive = (char)(int)_stmt.getLong(_cursorIndexOfVIdSafeToDrive);
        }
        _item.setVehicleIsSafeToDrive(_tmpVIdSafeToDrive);
        final String _tmpDefectsJson;
        if (_stmt.isNull(_cursorIndexOfDefectsJson)) {
          _tmpDefectsJson = null;
        } else {
          _tmpDefectsJson = _stmt.getText(_cursorIndexOfDefectsJson);
        }
        _item.setDefectsJson(_tmpDefectsJson);
        final String _tmpTrailerLicense;
        if (_stmt.isNull(_cursorIndexOfTrailerLicense)) {
          _tmpTrailerLicense = null;
        } else {
          _tmpTrailerLicense = _stmt.getText(_cursorIndexOfTrailerLicense);
        }
        _item.setTrailerLicense(_tmpTrailerLicense);
        final String _tmpImageIds;
        if (_stmt.isNull(_cursorIndexOfImageIds)) {
          _tmpImageIds = null;
        } else {
          _tmpImageIds = _stmt.getText(_cursorIndexOfImageIds);
        }
        _item.setImageIds(JsonUtils.parseList(_tmpImageIds));
        _result.add(_item);
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns at most one InspectionReport. Only the first row is mapped, even if the query yields
   * more, and the method returns null when there is no row.
   */
  private final Object findReportById(Object _connection) throws Exception {
    final String _sql = "SELECT * FROM inspection_report WHERE id=?";
    final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
    try {
      int _argIndex = 1;
      // The placeholder is filled from targetId. A null value binds SQL NULL, and then the id
      // comparison never matches, so the result is null.
      if (targetId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, targetId);
      }
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfReportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "report_id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
      final int _cursorIndexOfOdometerUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer_unit");
      final int _cursorIndexOfTrailerNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_number");
      final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfVIdSafeToDrive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicle_id_safe_to_drive");
      final int _cursorIndexOfDefectsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defects_json");
      final int _cursorIndexOfTrailerLicense = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_license");
      final int _cursorIndexOfImageIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_ids");
      final InspectionReport _result;
      // Only a single step() is taken. Any further rows are left unread and are discarded when the
      // statement closes.
      if (_stmt.step()) {
        _result = new InspectionReport();
        final Long _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpOrgId;
        if (_stmt.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
        }
        _result.setOrgId(_tmpOrgId);
        final Long _tmpReportId;
        if (_stmt.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _stmt.getLong(_cursorIndexOfReportId);
        }
        _result.setReportId(_tmpReportId);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final Long _tmpTimestamp;
        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_cursorIndexOfTruckId);
        }
        _result.setTruckId(_tmpTruckId);
        final String _tmpOdometer;
        if (_stmt.isNull(_cursorIndexOfOdometer)) {
          _tmpOdometer = null;
        } else {
          _tmpOdometer = _stmt.getText(_cursorIndexOfOdometer);
        }
        _result.setOdometer(_tmpOdometer);
        final String _tmpOdometerUnit;
        if (_stmt.isNull(_cursorIndexOfOdometerUnit)) {
          _tmpOdometerUnit = null;
        } else {
          _tmpOdometerUnit = _stmt.getText(_cursorIndexOfOdometerUnit);
        }
        _result.setOdometerUnit(_tmpOdometerUnit);
        final String _tmpTrailerNumber;
        if (_stmt.isNull(_cursorIndexOfTrailerNumber)) {
          _tmpTrailerNumber = null;
        } else {
          _tmpTrailerNumber = _stmt.getText(_cursorIndexOfTrailerNumber);
        }
        _result.setTrailerNumber(_tmpTrailerNumber);
        final String _tmpLocation;
        if (_stmt.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
        }
        _result.setLocationDescription(_tmpLocation);
        final String _tmpComment;
        if (_stmt.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getText(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final Character _tmpVIdSafeToDrive;
        if (_stmt.isNull(_cursorIndexOfVIdSafeToDrive)) {
          _tmpVIdSafeToDrive = null;
        } else {
          // The long goes to int and then to char, keeping the low 16 bits, so 65 and 65601 both
          // yield 'A'.
          _tmpVIdSafeToDrive = (char)(int)_stmt.getLong(_cursorIndexOfVIdSafeToDrive);
        }
        _result.setVehicleIsSafeToDrive(_tmpVIdSafeToDrive);
        final String _tmpDefectsJson;
        if (_stmt.isNull(_cursorIndexOfDefectsJson)) {
          _tmpDefectsJson = null;
        } else {
          _tmpDefectsJson = _stmt.getText(_cursorIndexOfDefectsJson);
        }
        _result.setDefectsJson(_tmpDefectsJson);
        final String _tmpTrailerLicense;
        if (_stmt.isNull(_cursorIndexOfTrailerLicense)) {
          _tmpTrailerLicense = null;
        } else {
          _tmpTrailerLicense = _stmt.getText(_cursorIndexOfTrailerLicense);
        }
        _result.setTrailerLicense(_tmpTrailerLicense);
        final String _tmpImageIds;
        if (_stmt.isNull(_cursorIndexOfImageIds)) {
          _tmpImageIds = null;
        } else {
          _tmpImageIds = _stmt.getText(_cursorIndexOfImageIds);
        }
        _result.setImageIds(JsonUtils.parseList(_tmpImageIds));
      } else {
        // No matching row is reported as null, not as an empty report. Callers must check for
        // null.
        _result = null;
      }
      return _result;
    } finally {
      _stmt.close();
    }
  }

  /**
   * Returns the first inspection report whose report_id matches the bound value, or null if none
   * matches.
   */
  private final Object findReportByReportId(Object _connection) throws Exception {
    final String _sql = "SELECT * FROM inspection_report WHERE report_id=?";
    final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
    try {
      int _argIndex = 1;
      // Unlike the other methods, this one has no null check before the bind. targetId is unboxed
      // to a long here, so it must be non-null when this method runs.
      _stmt.bindLong(_argIndex, targetId);
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfReportId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "report_id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfOdometer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer");
      final int _cursorIndexOfOdometerUnit = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "odometer_unit");
      final int _cursorIndexOfTrailerNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_number");
      final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfVIdSafeToDrive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "vehicle_id_safe_to_drive");
      final int _cursorIndexOfDefectsJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "defects_json");
      final int _cursorIndexOfTrailerLicense = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_license");
      final int _cursorIndexOfImageIds = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_ids");
      final InspectionReport _result;
      // Only the first matching row is mapped. Later rows are ignored.
      if (_stmt.step()) {
        _result = new InspectionReport();
        final Long _tmpId;
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final Long _tmpOrgId;
        if (_stmt.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
        }
        _result.setOrgId(_tmpOrgId);
        final Long _tmpReportId;
        if (_stmt.isNull(_cursorIndexOfReportId)) {
          _tmpReportId = null;
        } else {
          _tmpReportId = _stmt.getLong(_cursorIndexOfReportId);
        }
        _result.setReportId(_tmpReportId);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_cursorIndexOfDriverId);
        }
        _result.setDriverId(_tmpDriverId);
        final Long _tmpTimestamp;
        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        }
        _result.setTimestamp(_tmpTimestamp);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_cursorIndexOfTruckId);
        }
        _result.setTruckId(_tmpTruckId);
        final String _tmpOdometer;
        if (_stmt.isNull(_cursorIndexOfOdometer)) {
          _tmpOdometer = null;
        } else {
          _tmpOdometer = _stmt.getText(_cursorIndexOfOdometer);
        }
        _result.setOdometer(_tmpOdometer);
        final String _tmpOdometerUnit;
        if (_stmt.isNull(_cursorIndexOfOdometerUnit)) {
          _tmpOdometerUnit = null;
        } else {
          _tmpOdometerUnit = _stmt.getText(_cursorIndexOfOdometerUnit);
        }
        _result.setOdometerUnit(_tmpOdometerUnit);
        final String _tmpTrailerNumber;
        if (_stmt.isNull(_cursorIndexOfTrailerNumber)) {
          _tmpTrailerNumber = null;
        } else {
          _tmpTrailerNumber = _stmt.getText(_cursorIndexOfTrailerNumber);
        }
        _result.setTrailerNumber(_tmpTrailerNumber);
        final String _tmpLocation;
        if (_stmt.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
        }
        _result.setLocationDescription(_tmpLocation);
        final String _tmpComment;
        if (_stmt.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getText(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
        final Character _tmpVIdSafeToDrive;
        if (_stmt.isNull(_cursorIndexOfVIdSafeToDrive)) {
          _tmpVIdSafeToDrive = null;
        } else {
          // Narrowing cast: only the low 16 bits of the stored value reach the Character field.
          _tmpVIdSafeToDrive = (char)(int)_stmt.getLong(_cursorIndexOfVIdSafeToDrive);
        }
        _result.setVehicleIsSafeToDrive(_tmpVIdSafeToDrive);
        final String _tmpDefectsJson;
        if (_stmt.isNull(_cursorIndexOfDefectsJson)) {
          _tmpDefectsJson = null;
        } else {
          _tmpDefectsJson = _stmt.getText(_cursorIndexOfDefectsJson);
        }
        _result.setDefectsJson(_tmpDefectsJson);
        final String _tmpTrailerLicense;
        if (_stmt.isNull(_cursorIndexOfTrailerLicense)) {
          _tmpTrailerLicense = null;
        } else {
          _tmpTrailerLicense = _stmt.getText(_cursorIndexOfTrailerLicense);
        }
        _result.setTrailerLicense(_tmpTrailerLicense);
        final String _tmpImageIds;
        if (_stmt.isNull(_cursorIndexOfImageIds)) {
          _tmpImageIds = null;
        } else {
          _tmpImageIds = _stmt.getText(_cursorIndexOfImageIds);
        }
        _result.setImageIds(JsonUtils.parseList(_tmpImageIds));
      } else {
        // The method returns null, not an empty object, when no report matches.
        _result = null;
      }
      return _result;
    } finally {
      // The statement is released on every exit, including an exception thrown while binding or
      // mapping.
      _stmt.close();
    }
  }

  /**
   * Maps every matching eld_event row to an EldEvent. It returns an empty list, not null, when no
   * rows match. The statement is closed on every path, including when mapping throws.
   */
  private final Object findDriverEvents(Object _connection) throws Exception {
    final String _sql =
        "SELECT * FROM eld_event WHERE driver_id=? AND record_status=1 AND event_type in (1,2,3,4,5,6,7,20,21,22,23) ORDER BY timestamp ASC";
    final SQLiteStatement _stmt = ((SQLiteConnection) _connection).prepare(_sql);
    try {
      int _argIndex = 1;
      // A null targetId binds SQL NULL, so no events match and the list comes back empty.
      if (targetId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, targetId);
      }
      // Column positions are resolved by name once, before the loop. That keeps the mapping
      // correct if the column order of SELECT * changes, and avoids a name lookup for every row.
      // The name strings must match the table's column names exactly, including the mixed-case
      // "eventId", "ecmVin" and "editorUserId".
      final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
      final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
      final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
      final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
      final int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
      final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
      final int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
      final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
      final int _cursorIndexOfLocation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
      final int _cursorIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
      final int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
      final int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
      final List<EldEvent> _result = new ArrayList<EldEvent>();
      // Each step() advances one row. The loop stops when step() returns false, so an empty result
      // skips the body entirely.
      while (_stmt.step()) {
        final EldEvent _item;
        _item = new EldEvent();
        final Long _tmpId;
        // Every column is checked with isNull before it is read, so a SQL NULL becomes a null
        // field. Without this, a primitive getter would return a default value, and NULL could not
        // be told apart from a stored 0 or empty value.
        if (_stmt.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _stmt.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpDriverId;
        if (_stmt.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _stmt.getLong(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final Long _tmpEventId;
        if (_stmt.isNull(_cursorIndexOfEventId)) {
          _tmpEventId = null;
        } else {
          _tmpEventId = _stmt.getLong(_cursorIndexOfEventId);
        }
        _item.setEventId(_tmpEventId);
        final Long _tmpCoDriverId;
        if (_stmt.isNull(_cursorIndexOfCoDriverId)) {
          _tmpCoDriverId = null;
        } else {
          _tmpCoDriverId = _stmt.getLong(_cursorIndexOfCoDriverId);
        }
        _item.setCoDriverId(_tmpCoDriverId);
        final Long _tmpTruckId;
        if (_stmt.isNull(_cursorIndexOfTruckId)) {
          _tmpTruckId = null;
        } else {
          _tmpTruckId = _stmt.getLong(_cursorIndexOfTruckId);
        }
        _item.setTruckId(_tmpTruckId);
        final String _tmpTruckVin;
        if (_stmt.isNull(_cursorIndexOfTruckVin)) {
          _tmpTruckVin = null;
        } else {
          _tmpTruckVin = _stmt.getText(_cursorIndexOfTruckVin);
        }
        _item.setTruckVin(_tmpTruckVin);
        final Long _tmpEventSequence;
        if (_stmt.isNull(_cursorIndexOfEventSequence)) {
          _tmpEventSequence = null;
        } else {
          _tmpEventSequence = _stmt.getLong(_cursorIndexOfEventSequence);
        }
        _item.setEventSequence(_tmpEventSequence);
        final Integer _tmpRecordStatus;
        if (_stmt.isNull(_cursorIndexOfRecordStatus)) {
          _tmpRecordStatus = null;
        } else {
          // The long is narrowed to int, so a stored value outside the int range wraps around
          // instead of failing. record_status, record_origin, event_type and event_code all follow
          // this rule.
          _tmpRecordStatus = (int)_stmt.getLong(_cursorIndexOfRecordStatus);
        }
        _item.setRecordStatus(_tmpRecordStatus);
        final String _tmpCity;
        if (_stmt.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _stmt.getText(_cursorIndexOfCity);
        }
        _item.setCity(_tmpCity);
        final String _tmpCountry;
        if (_stmt.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _stmt.getText(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpProvState;
        if (_stmt.isNull(_cursorIndexOfProvState)) {
          _tmpProvState = null;
        } else {
          _tmpProvState = _stmt.getText(_cursorIndexOfProvState);
        }
        _item.setProvState(_tmpProvState);
        final String _tmpDistanceSinceLastValidCoords;
        if (_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
          _tmpDistanceSinceLastValidCoords = null;
        } else {
          // distance_since_last_valid_coords, total_vehicle_miles, total_engine_hours and the
          // coordinates are carried as text exactly as stored. No numeric parsing happens here.
          _tmpDistanceSinceLastValidCoords = _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords);
        }
        _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
        final Integer _tmpRecordOrigin;
        if (_stmt.isNull(_cursorIndexOfRecordOrigin)) {
          _tmpRecordOrigin = null;
        } else {
          _tmpRecordOrigin = (int)_stmt.getLong(_cursorIndexOfRecordOrigin);
        }
        _item.setRecordOrigin(_tmpRecordOrigin);
        final Integer _tmpEventType;
        if (_stmt.isNull(_cursorIndexOfEventType)) {
          _tmpEventType = null;
        } else {
          _tmpEventType = (int)_stmt.getLong(_cursorIndexOfEventType);
        }
        _item.setEventType(_tmpEventType);
        final Integer _tmpEventCode;
        if (_stmt.isNull(_cursorIndexOfEventCode)) {
          _tmpEventCode = null;
        } else {
          _tmpEventCode = (int)_stmt.getLong(_cursorIndexOfEventCode);
        }
        _item.setEventCode(_tmpEventCode);
        final Long _tmpTimestamp;
        if (_stmt.isNull(_cursorIndexOfTimestamp)) {
          _tmpTimestamp = null;
        } else {
          _tmpTimestamp = _stmt.getLong(_cursorIndexOfTimestamp);
        }
        _item.setTimestamp(_tmpTimestamp);
        final String _tmpTotalVehicleMiles;
        if (_stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
          _tmpTotalVehicleMiles = null;
        } else {
          _tmpTotalVehicleMiles = _stmt.getText(_cursorIndexOfTotalVehicleMiles);
        }
        _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
        final String _tmpTotalEngineHours;
        if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
          _tmpTotalEngineHours = null;
        } else {
          _tmpTotalEngineHours = _stmt.getText(_cursorIndexOfTotalEngineHours);
        }
        _item.setTotalEngineHours(_tmpTotalEngineHours);
        final String _tmpLatitude;
        if (_stmt.isNull(_cursorIndexOfLatitude)) {
          _tmpLatitude = null;
        } else {
          _tmpLatitude = _stmt.getText(_cursorIndexOfLatitude);
        }
        _item.setLatitude(_tmpLatitude);
        final String _tmpLongitude;
        if (_stmt.isNull(_cursorIndexOfLongitude)) {
          _tmpLongitude = null;
        } else {
          _tmpLongitude = _stmt.getText(_cursorIndexOfLongitude);
        }
        _item.setLongitude(_tmpLongitude);
        final String _tmpLatitudePhone;
        if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
          _tmpLatitudePhone = null;
        } else {
          _tmpLatitudePhone = _stmt.getText(_cursorIndexOfLatitudePhone);
        }
        _item.setLatitudePhone(_tmpLatitudePhone);
        final String _tmpLongitudePhone;
        if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
          _tmpLongitudePhone = null;
        } else {
          _tmpLongitudePhone = _stmt.getText(_cursorIndexOfLongitudePhone);
        }
        _item.setLongitudePhone(_tmpLongitudePhone);
        final String _tmpLocation;
        if (_stmt.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _stmt.getText(_cursorIndexOfLocation);
        }
        _item.setLocationDescription(_tmpLocation);
        final String _tmpMalfunctionDiagnosticCode;
        if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
          _tmpMalfunctionDiagnosticCode = null;
        } else {
          _tmpMalfunctionDiagnosticCode = _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
        }
        _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
        final String _tmpComment;
        if (_stmt.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _stmt.getText(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        final Long _tmpDriverCertified;
        if (_stmt.isNull(_cursorIndexOfDriverCertified)) {
          _tmpDriverCertified = null;
        } else {
          _tmpDriverCertified = _stmt.getLong(_cursorIndexOfDriverCertified);
        }
        _item.setDriverCertified(_tmpDriverCertified);
        final String _tmpShippingJson;
        if (_stmt.isNull(_cursorIndexOfShippingJson)) {
          _tmpShippingJson = null;
        } else {
          _tmpShippingJson = _stmt.getText(_cursorIndexOfShippingJson);
        }
        _item.setShippingJson(_tmpShippingJson);
        final Long _tmpOrgId;
        if (_stmt.isNull(_cursorIndexOfOrgId)) {
          _tmpOrgId = null;
        } else {
          _tmpOrgId = _stmt.getLong(_cursorIndexOfOrgId);
        }
        _item.setOrgId(_tmpOrgId);
        final String _tmpCertifiedDate;
        if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
          _tmpCertifiedDate = null;
        } else {
          _tmpCertifiedDate = _stmt.getText(_cursorIndexOfCertifiedDate);
        }
        _item.setCertifiedDate(_tmpCertifiedDate);
        final String _tmpTrailerJson;
        if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
          _tmpTrailerJson = null;
        } else {
          _tmpTrailerJson = _stmt.getText(_cursorIndexOfTrailerJson);
        }
        _item.setTrailerJson(_tmpTrailerJson);
        final String _tmpEldSerialNumber;
        if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
          _tmpEldSerialNumber = null;
        } else {
          _tmpEldSerialNumber = _stmt.getText(_cursorIndexOfEldSerialNumber);
        }
        _item.setEldSerialNumber(_tmpEldSerialNumber);
        final Long _tmpDeleteTime;
        if (_stmt.isNull(_cursorIndexOfDeleteTime)) {
          _tmpDeleteTime = null;
        } else {
          _tmpDeleteTime = _stmt.getLong(_cursorIndexOfDeleteTime);
        }
        _item.setDeleteTime(_tmpDeleteTime);
        final String _tmpTruckNumber;
        if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
          _tmpTruckNumber = null;
        } else {
          _tmpTruckNumber = _stmt.getText(_cursorIndexOfTruckNumber);
        }
        _item.setTruckNumber(_tmpTruckNumber);
        final Long _tmpEldSequence;
        if (_stmt.isNull(_cursorIndexOfEldSequence)) {
          _tmpEldSequence = null;
        } else {
          _tmpEldSequence = _stmt.getLong(_cursorIndexOfEldSequence);
        }
        _item.setEldSequence(_tmpEldSequence);
        final String _tmpRejectedDrivers;
        if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
          _tmpRejectedDrivers = null;
        } else {
          _tmpRejectedDrivers = _stmt.getText(_cursorIndexOfRejectedDrivers);
        }
        _item.setRejectedDrivers(_tmpRejectedDrivers);
        final Long _tmpParent;
        if (_stmt.isNull(_cursorIndexOfParent)) {
          _tmpParent = null;
        } else {
          _tmpParent = _stmt.getLong(_cursorIndexOfParent);
        }
        _item.setParentEventSequence(_tmpParent);
        final String _tmpEcmVin;
        if (_stmt.isNull(_cursorIndexOfEcmVin)) {
          _tmpEcmVin = null;
        } else {
          _tmpEcmVin = _stmt.getText(_cursorIndexOfEcmVin);
        }
        _item.setEcmVin(_tmpEcmVin);
        final Long _tmpWorkshiftBeginning;
        if (_stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
          _tmpWorkshiftBeginning = null;
        } else {
          _tmpWorkshiftBeginning = _stmt.getLong(_cursorIndexOfWorkshiftBeginning);
        }
        _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
        final Long _tmpWorkshiftEnd;
        if (_stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
          _tmpWorkshiftEnd = null;
        } else {
          _tmpWorkshiftEnd = _stmt.getLong(_cursorIndexOfWorkshiftEnd);
        }
        _item.setWorkshiftEnd(_tmpWorkshiftEnd);
        final Long _tmpLoggedInOffDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
          _tmpLoggedInOffDutyMs = null;
        } else {
          _tmpLoggedInOffDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
        }
        _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
        final Long _tmpLoggedInOnDutyMs;
        if (_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
          _tmpLoggedInOnDutyMs = null;
        } else {
          _tmpLoggedInOnDutyMs = _stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
        }
        _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
        final Long _tmpOffDutyTimeDeferredMs;
        if (_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
          _tmpOffDutyTimeDeferredMs = null;
        } else {
          _tmpOffDutyTimeDeferredMs = _stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
        }
        _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
        final Long _tmpDuration;
        if (_stmt.isNull(_cursorIndexOfDuration)) {
          _tmpDuration = null;
        } else {
          _tmpDuration = _stmt.getLong(_cursorIndexOfDuration);
        }
        _item.setDuration(_tmpDuration);
        final Long _tmpEditorUserId;
        if (_stmt.isNull(_cursorIndexOfEditorUserId)) {
          _tmpEditorUserId = null;
        } else {
          _tmpEditorUserId = _stmt.getLong(_cursorIndexOfEditorUserId);
        }
        _item.setEditorUserId(_tmpEditorUserId);
        final Double _tmpDistance;
        if (_stmt.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          // distance is the only column read as a double. Every other numeric column here is read
          // as a long, or as text.
          _tmpDistance = _stmt.getDouble(_cursorIndexOfDistance);
        }
        _item.setDistance(_tmpDistance);
        final String _tmpHeading;
        if (_stmt.isNull(_cursorIndexOfHeading)) {
          _tmpHeading = null;
        } else {
          _tmpHeading = _stmt.getText(_cursorIndexOfHeading);
        }
        _item.setHeading(_tmpHeading);
        _result.add(_item);
      }
      // The list holds one EldEvent per row, in ascending timestamp order as the SQL gives.
      return _result;
    } finally {
      _stmt.close();
    }
  }

    /**
     * Both queries bind the one targetId field to their only placeholder. The field is final, so each
     * key needs its own instance.
     */
    // All active events of type 4 for the driver, oldest first.
    private final Object selectDriverEvents(Object connection) throws Exception {
        // The single bound parameter is this.targetId, matched against driver_id here. If it is
        // null, SQL compares driver_id = NULL, which is never true, so the method returns an empty
        // list rather than failing.
        SQLiteStatement prepareStatement2 = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE driver_id=? AND event_type=4 AND record_status=1 ORDER BY timestamp asc");
        try {
            Long l2 = this.targetId;
            // bindNull is used instead of unboxing, which would throw a NullPointerException on a
            // null Long before the query ran.
            if (l2 == null) {
                prepareStatement2.bindNull(1);
            } else {
                prepareStatement2.bindLong(1, l2.longValue());
            }
            // Column positions are resolved by name once, before stepping, and reused for every
            // row. SELECT * therefore depends on these names existing in eld_event, not on their
            // order in the table.
            int m48 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "id");
            int m49 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "driver_id");
            int m50 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "eventId");
            int m51 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "co_driver_id");
            int m52 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "truck_id");
            int m53 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "truck_vin");
            int m54 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "event_sequence");
            int m55 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "record_status");
            int m56 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "city");
            int m57 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "country");
            int m58 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "prov_state");
            int m59 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "distance_since_last_valid_coords");
            int m60 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "record_origin");
            int m61 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "event_type");
            int m62 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "event_code");
            int m63 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "timestamp");
            int m64 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "total_vehicle_miles");
            int m65 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "total_engine_hours");
            int m66 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "latitude");
            int m67 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "longitude");
            int m68 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "latitude_phone");
            int m69 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "longitude_phone");
            int m70 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "location_description");
            int m71 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "malfunction_diagnostic_code");
            int m72 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "comment");
            int m73 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "driver_certified");
            int m74 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "shipping_json");
            int m75 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "org_id");
            int m76 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "certified_date");
            int m77 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "trailer_json");
            int m78 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "eld_serial_number");
            int m79 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "delete_time");
            int m80 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "truck_number");
            int m81 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "eld_sequence");
            int m82 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "rejected_drivers");
            int m83 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "parent");
            int m84 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "ecmVin");
            int m85 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "workshift_beginning");
            int m86 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "workshift_end");
            int m87 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "logged_in_off_duty_ms");
            int m88 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "logged_in_on_duty_ms");
            int m89 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "off_duty_time_deferred_ms");
            int m90 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "duration");
            int m91 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "editorUserId");
            int m92 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "distance");
            int m93 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement2, "heading");
            ArrayList arrayList = new ArrayList();
            // Rows arrive in ascending timestamp order, and the list keeps that order because each
            // row is appended as read. Rows with equal timestamps have no defined relative order.
            while (prepareStatement2.step()) {
                EldEvent eldEvent2 = new EldEvent();
                // Every column is checked with isNull first, so a NULL in the table becomes a null
                // field on the entity instead of a primitive read value.
                eldEvent2.setId(prepareStatement2.isNull(m48) ? null : Long.valueOf(prepareStatement2.getLong(m48)));
                eldEvent2.setDriverId(prepareStatement2.isNull(m49) ? null : Long.valueOf(prepareStatement2.getLong(m49)));
                eldEvent2.setEventId(prepareStatement2.isNull(m50) ? null : Long.valueOf(prepareStatement2.getLong(m50)));
                eldEvent2.setCoDriverId(prepareStatement2.isNull(m51) ? null : Long.valueOf(prepareStatement2.getLong(m51)));
                eldEvent2.setTruckId(prepareStatement2.isNull(m52) ? null : Long.valueOf(prepareStatement2.getLong(m52)));
                eldEvent2.setTruckVin(prepareStatement2.isNull(m53) ? null : prepareStatement2.getText(m53));
                eldEvent2.setEventSequence(prepareStatement2.isNull(m54) ? null : Long.valueOf(prepareStatement2.getLong(m54)));
                // record_status is read as a long and narrowed to int. A stored value outside the
                // int range would keep only its low 32 bits.
                eldEvent2.setRecordStatus(prepareStatement2.isNull(m55) ? null : Integer.valueOf((int) prepareStatement2.getLong(m55)));
                eldEvent2.setCity(prepareStatement2.isNull(m56) ? null : prepareStatement2.getText(m56));
                eldEvent2.setCountry(prepareStatement2.isNull(m57) ? null : prepareStatement2.getText(m57));
                eldEvent2.setProvState(prepareStatement2.isNull(m58) ? null : prepareStatement2.getText(m58));
                eldEvent2.setDistanceSinceLastValidCoords(prepareStatement2.isNull(m59) ? null : prepareStatement2.getText(m59));
                // record_origin, event_type and event_code below are narrowed from long to int the
                // same way.
                eldEvent2.setRecordOrigin(prepareStatement2.isNull(m60) ? null : Integer.valueOf((int) prepareStatement2.getLong(m60)));
                eldEvent2.setEventType(prepareStatement2.isNull(m61) ? null : Integer.valueOf((int) prepareStatement2.getLong(m61)));
                eldEvent2.setEventCode(prepareStatement2.isNull(m62) ? null : Integer.valueOf((int) prepareStatement2.getLong(m62)));
                eldEvent2.setTimestamp(prepareStatement2.isNull(m63) ? null : Long.valueOf(prepareStatement2.getLong(m63)));
                // Miles, engine hours and coordinates are stored and returned as text, so no
                // numeric parsing or rounding happens in this method.
                eldEvent2.setTotalVehicleMiles(prepareStatement2.isNull(m64) ? null : prepareStatement2.getText(m64));
                eldEvent2.setTotalEngineHours(prepareStatement2.isNull(m65) ? null : prepareStatement2.getText(m65));
                eldEvent2.setLatitude(prepareStatement2.isNull(m66) ? null : prepareStatement2.getText(m66));
                eldEvent2.setLongitude(prepareStatement2.isNull(m67) ? null : prepareStatement2.getText(m67));
                eldEvent2.setLatitudePhone(prepareStatement2.isNull(m68) ? null : prepareStatement2.getText(m68));
                eldEvent2.setLongitudePhone(prepareStatement2.isNull(m69) ? null : prepareStatement2.getText(m69));
                eldEvent2.setLocationDescription(prepareStatement2.isNull(m70) ? null : prepareStatement2.getText(m70));
                eldEvent2.setMalfunctionDiagnosticCode(prepareStatement2.isNull(m71) ? null : prepareStatement2.getText(m71));
                eldEvent2.setComment(prepareStatement2.isNull(m72) ? null : prepareStatement2.getText(m72));
                eldEvent2.setDriverCertified(prepareStatement2.isNull(m73) ? null : Long.valueOf(prepareStatement2.getLong(m73)));
                eldEvent2.setShippingJson(prepareStatement2.isNull(m74) ? null : prepareStatement2.getText(m74));
                eldEvent2.setOrgId(prepareStatement2.isNull(m75) ? null : Long.valueOf(prepareStatement2.getLong(m75)));
                eldEvent2.setCertifiedDate(prepareStatement2.isNull(m76) ? null : prepareStatement2.getText(m76));
                eldEvent2.setTrailerJson(prepareStatement2.isNull(m77) ? null : prepareStatement2.getText(m77));
                eldEvent2.setEldSerialNumber(prepareStatement2.isNull(m78) ? null : prepareStatement2.getText(m78));
                eldEvent2.setDeleteTime(prepareStatement2.isNull(m79) ? null : Long.valueOf(prepareStatement2.getLong(m79)));
                eldEvent2.setTruckNumber(prepareStatement2.isNull(m80) ? null : prepareStatement2.getText(m80));
                eldEvent2.setEldSequence(prepareStatement2.isNull(m81) ? null : Long.valueOf(prepareStatement2.getLong(m81)));
                eldEvent2.setRejectedDrivers(prepareStatement2.isNull(m82) ? null : prepareStatement2.getText(m82));
                eldEvent2.setParentEventSequence(prepareStatement2.isNull(m83) ? null : Long.valueOf(prepareStatement2.getLong(m83)));
                eldEvent2.setEcmVin(prepareStatement2.isNull(m84) ? null : prepareStatement2.getText(m84));
                eldEvent2.setWorkshiftBeginning(prepareStatement2.isNull(m85) ? null : Long.valueOf(prepareStatement2.getLong(m85)));
                eldEvent2.setWorkshiftEnd(prepareStatement2.isNull(m86) ? null : Long.valueOf(prepareStatement2.getLong(m86)));
                eldEvent2.setLoggedInOffDutyMs(prepareStatement2.isNull(m87) ? null : Long.valueOf(prepareStatement2.getLong(m87)));
                eldEvent2.setLoggedInOnDutyMs(prepareStatement2.isNull(m88) ? null : Long.valueOf(prepareStatement2.getLong(m88)));
                eldEvent2.setOffDutyTimeDeferredMs(prepareStatement2.isNull(m89) ? null : Long.valueOf(prepareStatement2.getLong(m89)));
                eldEvent2.setDuration(prepareStatement2.isNull(m90) ? null : Long.valueOf(prepareStatement2.getLong(m90)));
                eldEvent2.setEditorUserId(prepareStatement2.isNull(m91) ? null : Long.valueOf(prepareStatement2.getLong(m91)));
                // distance is the only column read as a floating-point double. Every other numeric
                // column is read as a long.
                eldEvent2.setDistance(prepareStatement2.isNull(m92) ? null : Double.valueOf(prepareStatement2.getDouble(m92)));
                eldEvent2.setHeading(prepareStatement2.isNull(m93) ? null : prepareStatement2.getText(m93));
                // A new EldEvent is created for each row, so list entries never share an instance.
                arrayList.add(eldEvent2);
            }
            // Returning inside try still runs the finally block, so the statement is closed before
            // the caller gets the list.
            return arrayList;
        } finally {
            // Closing in finally releases the statement on every path, including when a bind, step
            // or column lookup throws.
            prepareStatement2.close();
        }
    }

    // Most recent event of type 6 or 9 with one of the listed codes for the truck, or null.
    private final Object selectLatestTruckEvent(Object connection) throws Exception {
        // The same targetId is bound here but matched against truck_id, so one instance serves
        // both lookups with one key. If it is null, no row matches and the method returns null.
        SQLiteStatement prepareStatement = ((SQLiteConnection) connection).prepare("SELECT * FROM eld_event WHERE truck_id=? AND event_type in (6,9) AND event_code in (1, 2, 3, 4, 36, 37) ORDER BY timestamp DESC LIMIT 1");
        try {
            Long l = this.targetId;
            // Same null guard as the driver query: the statement still runs and simply matches
            // nothing.
            if (l == null) {
                prepareStatement.bindNull(1);
            } else {
                prepareStatement.bindLong(1, l.longValue());
            }
            // Positions are looked up by name, so a column added to or reordered in eld_event does
            // not shift these reads.
            int m2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "id");
            int m3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "driver_id");
            int m4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "eventId");
            int m5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "co_driver_id");
            int m6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "truck_id");
            int m7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "truck_vin");
            int m8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "event_sequence");
            int m9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "record_status");
            int m10 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "city");
            int m11 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "country");
            int m12 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "prov_state");
            int m13 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "distance_since_last_valid_coords");
            int m14 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "record_origin");
            int m15 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "event_type");
            int m16 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "event_code");
            int m17 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "timestamp");
            int m18 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "total_vehicle_miles");
            int m19 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "total_engine_hours");
            int m20 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "latitude");
            int m21 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "longitude");
            int m22 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "latitude_phone");
            int m23 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "longitude_phone");
            int m24 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "location_description");
            int m25 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "malfunction_diagnostic_code");
            int m26 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "comment");
            int m27 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "driver_certified");
            int m28 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "shipping_json");
            int m29 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "org_id");
            int m30 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "certified_date");
            int m31 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "trailer_json");
            int m32 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "eld_serial_number");
            int m33 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "delete_time");
            int m34 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "truck_number");
            int m35 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "eld_sequence");
            int m36 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "rejected_drivers");
            int m37 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "parent");
            int m38 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "ecmVin");
            int m39 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "workshift_beginning");
            int m40 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "workshift_end");
            int m41 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "logged_in_off_duty_ms");
            int m42 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "logged_in_on_duty_ms");
            int m43 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "off_duty_time_deferred_ms");
            int m44 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "duration");
            int m45 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "editorUserId");
            int m46 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "distance");
            int m47 = SQLiteStatementUtil.getColumnIndexOrThrow(prepareStatement, "heading");
            // An if is enough here because LIMIT 1 allows at most one row. With DESC ordering that
            // row has the largest timestamp, and ties between equal timestamps are settled by the
            // database.
            if (prepareStatement.step()) {
                EldEvent eldEvent = new EldEvent();
                eldEvent.setId(prepareStatement.isNull(m2) ? null : Long.valueOf(prepareStatement.getLong(m2)));
                eldEvent.setDriverId(prepareStatement.isNull(m3) ? null : Long.valueOf(prepareStatement.getLong(m3)));
                eldEvent.setEventId(prepareStatement.isNull(m4) ? null : Long.valueOf(prepareStatement.getLong(m4)));
                eldEvent.setCoDriverId(prepareStatement.isNull(m5) ? null : Long.valueOf(prepareStatement.getLong(m5)));
                eldEvent.setTruckId(prepareStatement.isNull(m6) ? null : Long.valueOf(prepareStatement.getLong(m6)));
                eldEvent.setTruckVin(prepareStatement.isNull(m7) ? null : prepareStatement.getText(m7));
                eldEvent.setEventSequence(prepareStatement.isNull(m8) ? null : Long.valueOf(prepareStatement.getLong(m8)));
                // Narrowing from long to int applies here too, and to record_origin, event_type
                // and event_code below.
                eldEvent.setRecordStatus(prepareStatement.isNull(m9) ? null : Integer.valueOf((int) prepareStatement.getLong(m9)));
                eldEvent.setCity(prepareStatement.isNull(m10) ? null : prepareStatement.getText(m10));
                eldEvent.setCountry(prepareStatement.isNull(m11) ? null : prepareStatement.getText(m11));
                eldEvent.setProvState(prepareStatement.isNull(m12) ? null : prepareStatement.getText(m12));
                eldEvent.setDistanceSinceLastValidCoords(prepareStatement.isNull(m13) ? null : prepareStatement.getText(m13));
                eldEvent.setRecordOrigin(prepareStatement.isNull(m14) ? null : Integer.valueOf((int) prepareStatement.getLong(m14)));
                eldEvent.setEventType(prepareStatement.isNull(m15) ? null : Integer.valueOf((int) prepareStatement.getLong(m15)));
                eldEvent.setEventCode(prepareStatement.isNull(m16) ? null : Integer.valueOf((int) prepareStatement.getLong(m16)));
                eldEvent.setTimestamp(prepareStatement.isNull(m17) ? null : Long.valueOf(prepareStatement.getLong(m17)));
                eldEvent.setTotalVehicleMiles(prepareStatement.isNull(m18) ? null : prepareStatement.getText(m18));
                eldEvent.setTotalEngineHours(prepareStatement.isNull(m19) ? null : prepareStatement.getText(m19));
                eldEvent.setLatitude(prepareStatement.isNull(m20) ? null : prepareStatement.getText(m20));
                eldEvent.setLongitude(prepareStatement.isNull(m21) ? null : prepareStatement.getText(m21));
                eldEvent.setLatitudePhone(prepareStatement.isNull(m22) ? null : prepareStatement.getText(m22));
                eldEvent.setLongitudePhone(prepareStatement.isNull(m23) ? null : prepareStatement.getText(m23));
                eldEvent.setLocationDescription(prepareStatement.isNull(m24) ? null : prepareStatement.getText(m24));
                eldEvent.setMalfunctionDiagnosticCode(prepareStatement.isNull(m25) ? null : prepareStatement.getText(m25));
                eldEvent.setComment(prepareStatement.isNull(m26) ? null : prepareStatement.getText(m26));
                eldEvent.setDriverCertified(prepareStatement.isNull(m27) ? null : Long.valueOf(prepareStatement.getLong(m27)));
                eldEvent.setShippingJson(prepareStatement.isNull(m28) ? null : prepareStatement.getText(m28));
                eldEvent.setOrgId(prepareStatement.isNull(m29) ? null : Long.valueOf(prepareStatement.getLong(m29)));
                eldEvent.setCertifiedDate(prepareStatement.isNull(m30) ? null : prepareStatement.getText(m30));
                eldEvent.setTrailerJson(prepareStatement.isNull(m31) ? null : prepareStatement.getText(m31));
                eldEvent.setEldSerialNumber(prepareStatement.isNull(m32) ? null : prepareStatement.getText(m32));
                eldEvent.setDeleteTime(prepareStatement.isNull(m33) ? null : Long.valueOf(prepareStatement.getLong(m33)));
                eldEvent.setTruckNumber(prepareStatement.isNull(m34) ? null : prepareStatement.getText(m34));
                eldEvent.setEldSequence(prepareStatement.isNull(m35) ? null : Long.valueOf(prepareStatement.getLong(m35)));
                eldEvent.setRejectedDrivers(prepareStatement.isNull(m36) ? null : prepareStatement.getText(m36));
                eldEvent.setParentEventSequence(prepareStatement.isNull(m37) ? null : Long.valueOf(prepareStatement.getLong(m37)));
                eldEvent.setEcmVin(prepareStatement.isNull(m38) ? null : prepareStatement.getText(m38));
                eldEvent.setWorkshiftBeginning(prepareStatement.isNull(m39) ? null : Long.valueOf(prepareStatement.getLong(m39)));
                eldEvent.setWorkshiftEnd(prepareStatement.isNull(m40) ? null : Long.valueOf(prepareStatement.getLong(m40)));
                eldEvent.setLoggedInOffDutyMs(prepareStatement.isNull(m41) ? null : Long.valueOf(prepareStatement.getLong(m41)));
                eldEvent.setLoggedInOnDutyMs(prepareStatement.isNull(m42) ? null : Long.valueOf(prepareStatement.getLong(m42)));
                eldEvent.setOffDutyTimeDeferredMs(prepareStatement.isNull(m43) ? null : Long.valueOf(prepareStatement.getLong(m43)));
                eldEvent.setDuration(prepareStatement.isNull(m44) ? null : Long.valueOf(prepareStatement.getLong(m44)));
                eldEvent.setEditorUserId(prepareStatement.isNull(m45) ? null : Long.valueOf(prepareStatement.getLong(m45)));
                // As in the driver query, distance alone is read with getDouble.
                eldEvent.setDistance(prepareStatement.isNull(m46) ? null : Double.valueOf(prepareStatement.getDouble(m46)));
                eldEvent.setHeading(prepareStatement.isNull(m47) ? null : prepareStatement.getText(m47));
                // This early return also passes through finally, so the statement is closed before
                // the event is handed back.
                return eldEvent;
            }
            return null;
        } finally {
            // This close runs on the found, not-found and exception paths alike.
            prepareStatement.close();
        }
    }

    /**
     * Reads ELD login/logout events (event_type 9, event_code 41 or 42) with record status 1
     * for one truck from {@code eld_event}.
     */
    /** Returns the newest matching event, or null when there is none. */
    private final Object findLatestEvent2(Object $this$withTransaction) throws Exception {
        // With LIMIT 1, two events sharing the newest timestamp leave the returned row up to the
        // database; add a tie-breaker to ORDER BY if that must be stable.
        SQLiteStatement _stmt = ((SQLiteConnection) $this$withTransaction).prepare("SELECT * FROM eld_event WHERE event_type=9 AND event_code in (41,42) AND record_status=1 AND truck_id=? ORDER BY timestamp DESC LIMIT 1");
        // The field is copied into a local before it is bound, so the same value is used for both
        // the null check and the bind.
        Long _truckId = targetId;
        Object result;
        try {
            // A null targetId is still bound rather than skipped, but truck_id=NULL is never true
            // in SQL, so a null id matches no row and the method returns null.
            if (_truckId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, _truckId);
            }
            // Columns are found by name because the query uses SELECT *, so the mapping does not
            // depend on the table's column order. A renamed column must be renamed here and in the
            // matching lookup in findAllEvents.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            // Some column names are camelCase, such as "eventId", "ecmVin" and "editorUserId",
            // while most are snake_case; each name must match the table exactly.
            int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            // The parent value is read from the column named "parent", not one named after the
            // event sequence.
            int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            // The result stays null unless a row is found, which is the documented empty case.
            result = null;
            // Only the first row is read; LIMIT 1 guarantees there is at most one.
            if (_stmt.step()) {
                EldEvent eldEvent = new EldEvent();
                // Every column is checked with isNull first because getLong and getDouble return
                // primitives; without the check a SQL NULL would become a non-null value instead
                // of null on the entity.
                eldEvent.setId(_stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId)));
                eldEvent.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverId)));
                eldEvent.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEventId)));
                eldEvent.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfCoDriverId)));
                eldEvent.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTruckId)));
                eldEvent.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
                eldEvent.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEventSequence)));
                // The value is read as a long and narrowed with an int cast, so a stored value
                // outside the int range wraps around instead of failing.
                eldEvent.setRecordStatus(_stmt.isNull(_cursorIndexOfRecordStatus) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRecordStatus)));
                eldEvent.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
                eldEvent.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
                eldEvent.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
                eldEvent.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
                eldEvent.setRecordOrigin(_stmt.isNull(_cursorIndexOfRecordOrigin) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRecordOrigin)));
                eldEvent.setEventType(_stmt.isNull(_cursorIndexOfEventType) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEventType)));
                eldEvent.setEventCode(_stmt.isNull(_cursorIndexOfEventCode) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEventCode)));
                eldEvent.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTimestamp)));
                eldEvent.setTotalVehicleMiles(_stmt.isNull(_cursorIndexOfTotalVehicleMiles) ? null : _stmt.getText(_cursorIndexOfTotalVehicleMiles));
                eldEvent.setTotalEngineHours(_stmt.isNull(_cursorIndexOfTotalEngineHours) ? null : _stmt.getText(_cursorIndexOfTotalEngineHours));
                eldEvent.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
                eldEvent.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
                eldEvent.setLatitudePhone(_stmt.isNull(_cursorIndexOfLatitudePhone) ? null : _stmt.getText(_cursorIndexOfLatitudePhone));
                eldEvent.setLongitudePhone(_stmt.isNull(_cursorIndexOfLongitudePhone) ? null : _stmt.getText(_cursorIndexOfLongitudePhone));
                eldEvent.setLocationDescription(_stmt.isNull(_cursorIndexOfLocationDescription) ? null : _stmt.getText(_cursorIndexOfLocationDescription));
                eldEvent.setMalfunctionDiagnosticCode(_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode));
                eldEvent.setComment(_stmt.isNull(_cursorIndexOfComment) ? null : _stmt.getText(_cursorIndexOfComment));
                eldEvent.setDriverCertified(_stmt.isNull(_cursorIndexOfDriverCertified) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverCertified)));
                eldEvent.setShippingJson(_stmt.isNull(_cursorIndexOfShippingJson) ? null : _stmt.getText(_cursorIndexOfShippingJson));
                eldEvent.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOrgId)));
                eldEvent.setCertifiedDate(_stmt.isNull(_cursorIndexOfCertifiedDate) ? null : _stmt.getText(_cursorIndexOfCertifiedDate));
                eldEvent.setTrailerJson(_stmt.isNull(_cursorIndexOfTrailerJson) ? null : _stmt.getText(_cursorIndexOfTrailerJson));
                eldEvent.setEldSerialNumber(_stmt.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt.getText(_cursorIndexOfEldSerialNumber));
                eldEvent.setDeleteTime(_stmt.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDeleteTime)));
                eldEvent.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
                eldEvent.setEldSequence(_stmt.isNull(_cursorIndexOfEldSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEldSequence)));
                eldEvent.setRejectedDrivers(_stmt.isNull(_cursorIndexOfRejectedDrivers) ? null : _stmt.getText(_cursorIndexOfRejectedDrivers));
                eldEvent.setParentEventSequence(_stmt.isNull(_cursorIndexOfParentEventSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfParentEventSequence)));
                eldEvent.setEcmVin(_stmt.isNull(_cursorIndexOfEcmVin) ? null : _stmt.getText(_cursorIndexOfEcmVin));
                eldEvent.setWorkshiftBeginning(_stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfWorkshiftBeginning)));
                eldEvent.setWorkshiftEnd(_stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfWorkshiftEnd)));
                eldEvent.setLoggedInOffDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLoggedInOffDutyMs)));
                eldEvent.setLoggedInOnDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLoggedInOnDutyMs)));
                eldEvent.setOffDutyTimeDeferredMs(_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs)));
                eldEvent.setDuration(_stmt.isNull(_cursorIndexOfDuration) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDuration)));
                eldEvent.setEditorUserId(_stmt.isNull(_cursorIndexOfEditorUserId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEditorUserId)));
                // Distance is the only field read as a double; numeric-looking fields such as
                // total_vehicle_miles and latitude are kept as strings.
                eldEvent.setDistance(_stmt.isNull(_cursorIndexOfDistance) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfDistance)));
                eldEvent.setHeading(_stmt.isNull(_cursorIndexOfHeading) ? null : _stmt.getText(_cursorIndexOfHeading));
                // The fully mapped entity is assigned only after every field is set, so no
                // partially filled event is ever returned.
                result = eldEvent;
            }
        } finally {
            // The statement is closed in finally so that it is released even when binding or
            // mapping a row throws.
            _stmt.close();
        }
        return result;
    }

    /** Returns all matching events, oldest first. */
    private final Object findAllEvents(final Object $this$_no_name_provided_) throws Exception {
        // Events with equal timestamps come back in an order the database chooses, so callers
        // should not assume a stable order between them.
        SQLiteStatement _stmt = ((SQLiteConnection) $this$_no_name_provided_).prepare("SELECT * FROM eld_event WHERE event_type=9 AND event_code in (41,42) AND record_status=1 AND truck_id=? ORDER BY timestamp");
        // The field is copied into a local before it is bound, so the same value is used for both
        // the null check and the bind.
        Long _truckId = targetId;
        ArrayList<EldEvent> list;
        try {
            // A null targetId is bound as NULL, and truck_id=NULL is never true in SQL, so the
            // result is an empty list rather than every truck's events.
            if (_truckId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, _truckId);
            }
            // These name lookups mirror those in findLatestEvent; a column added to the entity has
            // to be added in both places.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            // The parent value is read from the column named "parent", not one named after the
            // event sequence.
            int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            // The list is created before any row is read, so a truck with no matching events
            // yields an empty list, not null.
            list = new ArrayList<EldEvent>();
            // Rows arrive in ascending timestamp order and are appended in that order, so the list
            // is oldest first.
            while (_stmt.step()) {
                EldEvent eldEvent = new EldEvent();
                // Every column is checked with isNull first because getLong and getDouble return
                // primitives; without the check a SQL NULL would become a non-null value instead
                // of null on the entity.
                eldEvent.setId(_stmt.isNull(_cursorIndexOfId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfId)));
                eldEvent.setDriverId(_stmt.isNull(_cursorIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverId)));
                eldEvent.setEventId(_stmt.isNull(_cursorIndexOfEventId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEventId)));
                eldEvent.setCoDriverId(_stmt.isNull(_cursorIndexOfCoDriverId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfCoDriverId)));
                eldEvent.setTruckId(_stmt.isNull(_cursorIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTruckId)));
                eldEvent.setTruckVin(_stmt.isNull(_cursorIndexOfTruckVin) ? null : _stmt.getText(_cursorIndexOfTruckVin));
                eldEvent.setEventSequence(_stmt.isNull(_cursorIndexOfEventSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEventSequence)));
                // The value is read as a long and narrowed with an int cast, so a stored value
                // outside the int range wraps around instead of failing.
                eldEvent.setRecordStatus(_stmt.isNull(_cursorIndexOfRecordStatus) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRecordStatus)));
                eldEvent.setCity(_stmt.isNull(_cursorIndexOfCity) ? null : _stmt.getText(_cursorIndexOfCity));
                eldEvent.setCountry(_stmt.isNull(_cursorIndexOfCountry) ? null : _stmt.getText(_cursorIndexOfCountry));
                eldEvent.setProvState(_stmt.isNull(_cursorIndexOfProvState) ? null : _stmt.getText(_cursorIndexOfProvState));
                eldEvent.setDistanceSinceLastValidCoords(_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords));
                eldEvent.setRecordOrigin(_stmt.isNull(_cursorIndexOfRecordOrigin) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfRecordOrigin)));
                eldEvent.setEventType(_stmt.isNull(_cursorIndexOfEventType) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEventType)));
                eldEvent.setEventCode(_stmt.isNull(_cursorIndexOfEventCode) ? null : Integer.valueOf((int) _stmt.getLong(_cursorIndexOfEventCode)));
                eldEvent.setTimestamp(_stmt.isNull(_cursorIndexOfTimestamp) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfTimestamp)));
                eldEvent.setTotalVehicleMiles(_stmt.isNull(_cursorIndexOfTotalVehicleMiles) ? null : _stmt.getText(_cursorIndexOfTotalVehicleMiles));
                eldEvent.setTotalEngineHours(_stmt.isNull(_cursorIndexOfTotalEngineHours) ? null : _stmt.getText(_cursorIndexOfTotalEngineHours));
                eldEvent.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getText(_cursorIndexOfLatitude));
                eldEvent.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getText(_cursorIndexOfLongitude));
                eldEvent.setLatitudePhone(_stmt.isNull(_cursorIndexOfLatitudePhone) ? null : _stmt.getText(_cursorIndexOfLatitudePhone));
                eldEvent.setLongitudePhone(_stmt.isNull(_cursorIndexOfLongitudePhone) ? null : _stmt.getText(_cursorIndexOfLongitudePhone));
                eldEvent.setLocationDescription(_stmt.isNull(_cursorIndexOfLocationDescription) ? null : _stmt.getText(_cursorIndexOfLocationDescription));
                eldEvent.setMalfunctionDiagnosticCode(_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode));
                eldEvent.setComment(_stmt.isNull(_cursorIndexOfComment) ? null : _stmt.getText(_cursorIndexOfComment));
                eldEvent.setDriverCertified(_stmt.isNull(_cursorIndexOfDriverCertified) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverCertified)));
                eldEvent.setShippingJson(_stmt.isNull(_cursorIndexOfShippingJson) ? null : _stmt.getText(_cursorIndexOfShippingJson));
                eldEvent.setOrgId(_stmt.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOrgId)));
                eldEvent.setCertifiedDate(_stmt.isNull(_cursorIndexOfCertifiedDate) ? null : _stmt.getText(_cursorIndexOfCertifiedDate));
                eldEvent.setTrailerJson(_stmt.isNull(_cursorIndexOfTrailerJson) ? null : _stmt.getText(_cursorIndexOfTrailerJson));
                eldEvent.setEldSerialNumber(_stmt.isNull(_cursorIndexOfEldSerialNumber) ? null : _stmt.getText(_cursorIndexOfEldSerialNumber));
                eldEvent.setDeleteTime(_stmt.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDeleteTime)));
                eldEvent.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getText(_cursorIndexOfTruckNumber));
                eldEvent.setEldSequence(_stmt.isNull(_cursorIndexOfEldSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEldSequence)));
                eldEvent.setRejectedDrivers(_stmt.isNull(_cursorIndexOfRejectedDrivers) ? null : _stmt.getText(_cursorIndexOfRejectedDrivers));
                eldEvent.setParentEventSequence(_stmt.isNull(_cursorIndexOfParentEventSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfParentEventSequence)));
                eldEvent.setEcmVin(_stmt.isNull(_cursorIndexOfEcmVin) ? null : _stmt.getText(_cursorIndexOfEcmVin));
                eldEvent.setWorkshiftBeginning(_stmt.isNull(_cursorIndexOfWorkshiftBeginning) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfWorkshiftBeginning)));
                eldEvent.setWorkshiftEnd(_stmt.isNull(_cursorIndexOfWorkshiftEnd) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfWorkshiftEnd)));
                eldEvent.setLoggedInOffDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLoggedInOffDutyMs)));
                eldEvent.setLoggedInOnDutyMs(_stmt.isNull(_cursorIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfLoggedInOnDutyMs)));
                eldEvent.setOffDutyTimeDeferredMs(_stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs)));
                eldEvent.setDuration(_stmt.isNull(_cursorIndexOfDuration) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDuration)));
                eldEvent.setEditorUserId(_stmt.isNull(_cursorIndexOfEditorUserId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEditorUserId)));
                eldEvent.setDistance(_stmt.isNull(_cursorIndexOfDistance) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfDistance)));
                eldEvent.setHeading(_stmt.isNull(_cursorIndexOfHeading) ? null : _stmt.getText(_cursorIndexOfHeading));
                list.add(eldEvent);
            }
        } finally {
            // The statement is closed in finally so that it is released even when binding or
            // mapping a row throws.
            _stmt.close();
        }
        return list;
    }

    /**
     * DAO access for latest EldEvent lookup queries.
     */
    /**
     * Returns the most recent latest event of type 1 for the driver, or null when none has been
     * recorded.
     */
    private final Object findLatestDutyStatusEvent(Object db) throws Exception {
        // Only rows with record_status=1 are considered. ORDER BY timestamp desc with LIMIT 1
        // picks the newest one. When two rows share the newest timestamp, the query does not fix
        // which of them is returned.
        final String _sql = "SELECT * FROM eld_event WHERE driver_id=? AND event_type=1 AND record_status=1 ORDER BY timestamp desc LIMIT 1";
        // db must be a SQLiteConnection; any other type fails here with a ClassCastException before the
        // try block, so there is no statement to close.
        final SQLiteStatement _stmt = ((SQLiteConnection) db).prepare(_sql);
        try {
            // A null targetId is bound as SQL NULL. Because driver_id=NULL is never true in SQL,
            // the query then matches no row and the method returns null, the same as for a driver
            // with no events.
            if (targetId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, targetId);
            }
            // SELECT * gives no fixed column order, so each index is looked up by name. The names
            // must match the table exactly, including the camelCase ones ("eventId", "ecmVin",
            // "editorUserId") mixed in among the snake_case ones. Renaming a column breaks this
            // mapping.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            final int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            final int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            final int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            final int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            final int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            final int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            final int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            final int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            final int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            final int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            final int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            final int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            final int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            final int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            final int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            final int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            final int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            final int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            final int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            final int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            final int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            final int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            final int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            final int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            final int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            final int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            final int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            final int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            final int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            final int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            final int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            final int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            final Object _result;
            // step() advances to the first row. It returns false when nothing matched, which
            // includes the null targetId case, and the method then returns null. Only the first
            // row is ever read, which the LIMIT 1 already guarantees.
            if (_stmt.step()) {
                // A fresh entity is built for each call and is filled only through its setters.
                final EldEvent _entity = new EldEvent();
                final Long _tmpId;
                // Every column is checked with isNull before it is read, so a NULL in the table
                // becomes a null field rather than a 0, 0.0 or empty value. Keep this check when
                // adding columns.
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                }
                _entity.setId(_tmpId);
                final Long _tmpDriverId;
                if (_stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
                }
                _entity.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_stmt.isNull(_columnIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
                }
                _entity.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_stmt.isNull(_columnIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
                }
                _entity.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_stmt.isNull(_columnIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
                }
                _entity.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_stmt.isNull(_columnIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
                }
                _entity.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_stmt.isNull(_columnIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
                }
                _entity.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_stmt.isNull(_columnIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // The stored value is read as a long and narrowed to int. A value outside the
                    // int range would wrap; for example, 4294967297 becomes 1.
                    _tmpRecordStatus = (int) (_stmt.getLong(_columnIndexOfRecordStatus));
                }
                _entity.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_stmt.isNull(_columnIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _stmt.getText(_columnIndexOfCity);
                }
                _entity.setCity(_tmpCity);
                final String _tmpCountry;
                if (_stmt.isNull(_columnIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                }
                _entity.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_stmt.isNull(_columnIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _stmt.getText(_columnIndexOfProvState);
                }
                _entity.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    // This distance value is stored and read as text, unlike the distance column
                    // further down, which is read as a double.
                    _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
                }
                _entity.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    // Narrowed from long to int the same way as record_status, so out-of-range
                    // values wrap.
                    _tmpRecordOrigin = (int) (_stmt.getLong(_columnIndexOfRecordOrigin));
                }
                _entity.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_stmt.isNull(_columnIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    // Narrowed to int. Because of the WHERE clause, a row returned here always has
                    // event_type 1.
                    _tmpEventType = (int) (_stmt.getLong(_columnIndexOfEventType));
                }
                _entity.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_stmt.isNull(_columnIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    // event_code is narrowed from long to int, like the other Integer fields.
                    _tmpEventCode = (int) (_stmt.getLong(_columnIndexOfEventCode));
                }
                _entity.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    // timestamp is the ordering key of the query and is kept as a Long without
                    // conversion.
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                }
                _entity.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    // Odometer, engine hours and the coordinates are read as text, not numbers.
                    // Any numeric use needs parsing by the caller.
                    _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
                }
                _entity.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
                }
                _entity.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
                }
                _entity.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
                }
                _entity.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
                }
                _entity.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
                }
                _entity.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_stmt.isNull(_columnIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
                }
                _entity.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
                }
                _entity.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_stmt.isNull(_columnIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _stmt.getText(_columnIndexOfComment);
                }
                _entity.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_stmt.isNull(_columnIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
                }
                _entity.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_stmt.isNull(_columnIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
                }
                _entity.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_stmt.isNull(_columnIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
                }
                _entity.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
                }
                _entity.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_stmt.isNull(_columnIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
                }
                _entity.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
                }
                _entity.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_stmt.isNull(_columnIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
                }
                _entity.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_stmt.isNull(_columnIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
                }
                _entity.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_stmt.isNull(_columnIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
                }
                _entity.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
                }
                _entity.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParent;
                if (_stmt.isNull(_columnIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _stmt.getLong(_columnIndexOfParent);
                }
                _entity.setParentEventSequence(_tmpParent);
                final String _tmpEcmVin;
                if (_stmt.isNull(_columnIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
                }
                _entity.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
                }
                _entity.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
                }
                _entity.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
                }
                _entity.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
                }
                _entity.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
                }
                _entity.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                }
                _entity.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_stmt.isNull(_columnIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
                }
                _entity.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (_stmt.isNull(_columnIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    // distance is the only column read as a double. Every other non-text column is
                    // a Long or an Integer.
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
                }
                _entity.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_stmt.isNull(_columnIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _stmt.getText(_columnIndexOfHeading);
                }
                _entity.setHeading(_tmpHeading);
                // _result is declared as Object, so callers get an EldEvent that they must cast.
                _result = _entity;
            } else {
                _result = null;
            }
            // Returning from inside the try still runs the finally block, so the statement is
            // closed before the value leaves the method.
            return _result;
        } finally {
            // Closing in finally releases the statement on every path, including when binding, a
            // column lookup or a read throws.
            _stmt.close();
        }
    }

    /**
     * Returns the most recent latest event of type 3 for the driver, or null when none has been
     * recorded.
     */
    private final Object findLatestEventOfType3(Object db) throws Exception {
        // Same pattern as the type 1 lookup, filtered on event_type=3. The lowercase "and" is
        // equivalent in SQL, and ties on timestamp are resolved arbitrarily here as well.
        final String _sql = "SELECT * FROM eld_event WHERE driver_id=? AND event_type=3 and record_status=1 ORDER BY timestamp DESC LIMIT 1";
        // db is cast to SQLiteConnection before the try, so a wrong type throws before any statement
        // exists.
        final SQLiteStatement _stmt = ((SQLiteConnection) db).prepare(_sql);
        try {
            if (targetId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, targetId);
            }
            // Indexes are resolved by name for the same reason as in the type 1 lookup. Keep this
            // list in step with the other two methods and with the table.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            final int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            final int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            final int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            final int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            final int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            final int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            final int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            final int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            final int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            final int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            final int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            final int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            final int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            final int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            final int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            final int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            final int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            final int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            final int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            final int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            final int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            final int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            final int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            final int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            final int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            final int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            final int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            final int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            final int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            final int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            final int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            final int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            final Object _result;
            // No matching row, including when targetId is null, yields a null result.
            if (_stmt.step()) {
                final EldEvent _entity = new EldEvent();
                final Long _tmpId;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                }
                _entity.setId(_tmpId);
                final Long _tmpDriverId;
                if (_stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
                }
                _entity.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_stmt.isNull(_columnIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
                }
                _entity.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_stmt.isNull(_columnIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
                }
                _entity.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_stmt.isNull(_columnIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
                }
                _entity.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_stmt.isNull(_columnIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
                }
                _entity.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_stmt.isNull(_columnIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
                }
                _entity.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_stmt.isNull(_columnIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    _tmpRecordStatus = (int) (_stmt.getLong(_columnIndexOfRecordStatus));
                }
                _entity.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_stmt.isNull(_columnIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _stmt.getText(_columnIndexOfCity);
                }
                _entity.setCity(_tmpCity);
                final String _tmpCountry;
                if (_stmt.isNull(_columnIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                }
                _entity.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_stmt.isNull(_columnIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _stmt.getText(_columnIndexOfProvState);
                }
                _entity.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
                }
                _entity.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (_stmt.getLong(_columnIndexOfRecordOrigin));
                }
                _entity.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_stmt.isNull(_columnIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    // Narrowed to int. A row returned here always has event_type 3.
                    _tmpEventType = (int) (_stmt.getLong(_columnIndexOfEventType));
                }
                _entity.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_stmt.isNull(_columnIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (_stmt.getLong(_columnIndexOfEventCode));
                }
                _entity.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                }
                _entity.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
                }
                _entity.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
                }
                _entity.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
                }
                _entity.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
                }
                _entity.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
                }
                _entity.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
                }
                _entity.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_stmt.isNull(_columnIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
                }
                _entity.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
                }
                _entity.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_stmt.isNull(_columnIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _stmt.getText(_columnIndexOfComment);
                }
                _entity.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_stmt.isNull(_columnIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
                }
                _entity.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_stmt.isNull(_columnIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
                }
                _entity.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_stmt.isNull(_columnIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
                }
                _entity.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
                }
                _entity.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_stmt.isNull(_columnIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
                }
                _entity.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
                }
                _entity.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_stmt.isNull(_columnIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
                }
                _entity.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_stmt.isNull(_columnIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
                }
                _entity.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_stmt.isNull(_columnIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
                }
                _entity.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
                }
                _entity.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParent;
                if (_stmt.isNull(_columnIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _stmt.getLong(_columnIndexOfParent);
                }
                _entity.setParentEventSequence(_tmpParent);
                final String _tmpEcmVin;
                if (_stmt.isNull(_columnIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
                }
                _entity.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
                }
                _entity.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
                }
                _entity.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
                }
                _entity.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
                }
                _entity.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
                }
                _entity.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                }
                _entity.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_stmt.isNull(_columnIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
                }
                _entity.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (_stmt.isNull(_columnIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
                }
                _entity.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_stmt.isNull(_columnIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _stmt.getText(_columnIndexOfHeading);
                }
                _entity.setHeading(_tmpHeading);
                _result = _entity;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the statement on success, on an empty result and on any exception.
            _stmt.close();
        }
    }

    /**
     * Returns the most recent event of type 3 or type 1 for driver, or null when none has been
     * recorded.
     */
    private final Object findLatestDutyOrType3Event(Object db) throws Exception {
        // The three lookups share one shape: bind the driver id as the only parameter, read at
        // most one row, map every column, and close the statement. This one differs only in the
        // filter, which accepts either event type 1 or 3 and returns whichever is newer, so the
        // result may be of either type and callers must check getEventType.
        final String _sql = "SELECT * FROM eld_event WHERE driver_id=? AND (event_type=1 OR event_type=3) AND record_status=1 ORDER BY timestamp desc LIMIT 1";
        // The same cast precondition on db applies here.
        final SQLiteStatement _stmt = ((SQLiteConnection) db).prepare(_sql);
        try {
            if (targetId == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, targetId);
            }
            // Indexes are resolved by name. All three methods map the same columns, so a schema
            // change has to be applied to each copy.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            final int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            final int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            final int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            final int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            final int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            final int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            final int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            final int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            final int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            final int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            final int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            final int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            final int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            final int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            final int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            final int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            final int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            final int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            final int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            final int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            final int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            final int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            final int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            final int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            final int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            final int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            final int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            final int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            final int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            final int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            final int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            final int _columnIndexOfParent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            final int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            final int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            final int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            final int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            final int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            final int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            final int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            final int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            final int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            final int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            final Object _result;
            // No matching row yields null. Otherwise the single newest row of type 1 or 3 is
            // mapped.
            if (_stmt.step()) {
                final EldEvent _entity = new EldEvent();
                final Long _tmpId;
                if (_stmt.isNull(_columnIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getLong(_columnIndexOfId);
                }
                _entity.setId(_tmpId);
                final Long _tmpDriverId;
                if (_stmt.isNull(_columnIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _stmt.getLong(_columnIndexOfDriverId);
                }
                _entity.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_stmt.isNull(_columnIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _stmt.getLong(_columnIndexOfEventId);
                }
                _entity.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_stmt.isNull(_columnIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _stmt.getLong(_columnIndexOfCoDriverId);
                }
                _entity.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_stmt.isNull(_columnIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _stmt.getLong(_columnIndexOfTruckId);
                }
                _entity.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_stmt.isNull(_columnIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _stmt.getText(_columnIndexOfTruckVin);
                }
                _entity.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_stmt.isNull(_columnIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _stmt.getLong(_columnIndexOfEventSequence);
                }
                _entity.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_stmt.isNull(_columnIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    _tmpRecordStatus = (int) (_stmt.getLong(_columnIndexOfRecordStatus));
                }
                _entity.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_stmt.isNull(_columnIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _stmt.getText(_columnIndexOfCity);
                }
                _entity.setCity(_tmpCity);
                final String _tmpCountry;
                if (_stmt.isNull(_columnIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _stmt.getText(_columnIndexOfCountry);
                }
                _entity.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_stmt.isNull(_columnIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _stmt.getText(_columnIndexOfProvState);
                }
                _entity.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
                }
                _entity.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_stmt.isNull(_columnIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (_stmt.getLong(_columnIndexOfRecordOrigin));
                }
                _entity.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_stmt.isNull(_columnIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    // Narrowed to int. This is the field that tells a type 1 result from a type 3
                    // result.
                    _tmpEventType = (int) (_stmt.getLong(_columnIndexOfEventType));
                }
                _entity.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_stmt.isNull(_columnIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (_stmt.getLong(_columnIndexOfEventCode));
                }
                _entity.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_stmt.isNull(_columnIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
                }
                _entity.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = _stmt.getText(_columnIndexOfTotalVehicleMiles);
                }
                _entity.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_stmt.isNull(_columnIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _stmt.getText(_columnIndexOfTotalEngineHours);
                }
                _entity.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_stmt.isNull(_columnIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _stmt.getText(_columnIndexOfLatitude);
                }
                _entity.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_stmt.isNull(_columnIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getText(_columnIndexOfLongitude);
                }
                _entity.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_stmt.isNull(_columnIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _stmt.getText(_columnIndexOfLatitudePhone);
                }
                _entity.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_stmt.isNull(_columnIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _stmt.getText(_columnIndexOfLongitudePhone);
                }
                _entity.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_stmt.isNull(_columnIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _stmt.getText(_columnIndexOfLocationDescription);
                }
                _entity.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
                }
                _entity.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_stmt.isNull(_columnIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _stmt.getText(_columnIndexOfComment);
                }
                _entity.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_stmt.isNull(_columnIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = _stmt.getLong(_columnIndexOfDriverCertified);
                }
                _entity.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_stmt.isNull(_columnIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _stmt.getText(_columnIndexOfShippingJson);
                }
                _entity.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_stmt.isNull(_columnIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _stmt.getLong(_columnIndexOfOrgId);
                }
                _entity.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_stmt.isNull(_columnIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _stmt.getText(_columnIndexOfCertifiedDate);
                }
                _entity.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_stmt.isNull(_columnIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _stmt.getText(_columnIndexOfTrailerJson);
                }
                _entity.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_stmt.isNull(_columnIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _stmt.getText(_columnIndexOfEldSerialNumber);
                }
                _entity.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_stmt.isNull(_columnIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = _stmt.getLong(_columnIndexOfDeleteTime);
                }
                _entity.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_stmt.isNull(_columnIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _stmt.getText(_columnIndexOfTruckNumber);
                }
                _entity.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_stmt.isNull(_columnIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _stmt.getLong(_columnIndexOfEldSequence);
                }
                _entity.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_stmt.isNull(_columnIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _stmt.getText(_columnIndexOfRejectedDrivers);
                }
                _entity.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParent;
                if (_stmt.isNull(_columnIndexOfParent)) {
                    _tmpParent = null;
                } else {
                    _tmpParent = _stmt.getLong(_columnIndexOfParent);
                }
                _entity.setParentEventSequence(_tmpParent);
                final String _tmpEcmVin;
                if (_stmt.isNull(_columnIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _stmt.getText(_columnIndexOfEcmVin);
                }
                _entity.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
                }
                _entity.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _stmt.getLong(_columnIndexOfWorkshiftEnd);
                }
                _entity.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
                }
                _entity.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
                }
                _entity.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
                }
                _entity.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_stmt.isNull(_columnIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _stmt.getLong(_columnIndexOfDuration);
                }
                _entity.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_stmt.isNull(_columnIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _stmt.getLong(_columnIndexOfEditorUserId);
                }
                _entity.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (_stmt.isNull(_columnIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _stmt.getDouble(_columnIndexOfDistance);
                }
                _entity.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_stmt.isNull(_columnIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _stmt.getText(_columnIndexOfHeading);
                }
                _entity.setHeading(_tmpHeading);
                _result = _entity;
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closes the statement on every exit path, as in the other two lookups.
            _stmt.close();
        }
    }

    /**
     * Reads eld_event rows for a single driver, using the targetId held in this instance as the only
     * bound parameter.
     */
    // Driver's events with record origin 3 and record status 3 of the listed event types, newest first.
    private final Object loadDriverEvents(Object o) throws Exception {
        // The statement is obtained before the try block. If getEntry throws, there is nothing to
        // close. If the cast fails because o is not a SQLiteConnection, a ClassCastException escapes
        // before any query runs.
        SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("SELECT * FROM eld_event WHERE driver_id=? AND record_origin=3 AND record_status=3 AND event_type in (1,2,3,4,5,6,7,22) ORDER by timestamp DESC");
        Long l = this.targetId;
        try {
            // A null targetId is bound as SQL NULL. In the WHERE clause "driver_id = NULL" never
            // evaluates to true, so a null id gives an empty list or a null event rather than an
            // error.
            if (l == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, l.longValue());
            }
            // Column positions are looked up by name once, before any row is read. That makes the
            // mapping independent of the column order that SELECT * produces, and the same indexes
            // are reused for every row.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            // The column named "parent" is stored as the parent event sequence. The setter name
            // does not match the column name, so a rename on either side must be applied to both.
            int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            // The list starts empty and is returned as is when no row matches. This method never
            // returns null.
            ArrayList arrayList = new ArrayList();
            // Each call to next advances one row. Every column of the current row is copied before
            // the next call, because the cursor does not keep earlier rows.
            while (_stmt.step()) {
                EldEvent _item = new EldEvent();
                // Each column is checked with isNull before it is read. This way SQL NULL becomes
                // Java null instead of the 0 or empty value that getLong or getString would
                // return.
                _item.setId(_stmt.isNull(_columnIndexOfId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfId)));
                _item.setDriverId(_stmt.isNull(_columnIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDriverId)));
                _item.setEventId(_stmt.isNull(_columnIndexOfEventId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEventId)));
                _item.setCoDriverId(_stmt.isNull(_columnIndexOfCoDriverId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCoDriverId)));
                _item.setTruckId(_stmt.isNull(_columnIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTruckId)));
                _item.setTruckVin(_stmt.isNull(_columnIndexOfTruckVin) ? null : _stmt.getText(_columnIndexOfTruckVin));
                _item.setEventSequence(_stmt.isNull(_columnIndexOfEventSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEventSequence)));
                // The status is read as a long and narrowed to int. A stored value outside the int
                // range would wrap silently. The same applies to record_origin, event_type and
                // event_code.
                _item.setRecordStatus(_stmt.isNull(_columnIndexOfRecordStatus) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfRecordStatus)));
                _item.setCity(_stmt.isNull(_columnIndexOfCity) ? null : _stmt.getText(_columnIndexOfCity));
                _item.setCountry(_stmt.isNull(_columnIndexOfCountry) ? null : _stmt.getText(_columnIndexOfCountry));
                _item.setProvState(_stmt.isNull(_columnIndexOfProvState) ? null : _stmt.getText(_columnIndexOfProvState));
                _item.setDistanceSinceLastValidCoords(_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords));
                // Within this query this value is always 3, because the WHERE clause filters on
                // record_origin=3. It is still read from the row rather than assumed.
                _item.setRecordOrigin(_stmt.isNull(_columnIndexOfRecordOrigin) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfRecordOrigin)));
                // Within this query the value is one of 1, 2, 3, 4, 5, 6, 7 or 22, as restricted
                // by the IN list.
                _item.setEventType(_stmt.isNull(_columnIndexOfEventType) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEventType)));
                _item.setEventCode(_stmt.isNull(_columnIndexOfEventCode) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEventCode)));
                _item.setTimestamp(_stmt.isNull(_columnIndexOfTimestamp) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimestamp)));
                // Mileage is kept as text rather than parsed. Any numeric handling is left to
                // consumers of EldEvent.
                _item.setTotalVehicleMiles(_stmt.isNull(_columnIndexOfTotalVehicleMiles) ? null : _stmt.getText(_columnIndexOfTotalVehicleMiles));
                _item.setTotalEngineHours(_stmt.isNull(_columnIndexOfTotalEngineHours) ? null : _stmt.getText(_columnIndexOfTotalEngineHours));
                _item.setLatitude(_stmt.isNull(_columnIndexOfLatitude) ? null : _stmt.getText(_columnIndexOfLatitude));
                _item.setLongitude(_stmt.isNull(_columnIndexOfLongitude) ? null : _stmt.getText(_columnIndexOfLongitude));
                _item.setLatitudePhone(_stmt.isNull(_columnIndexOfLatitudePhone) ? null : _stmt.getText(_columnIndexOfLatitudePhone));
                _item.setLongitudePhone(_stmt.isNull(_columnIndexOfLongitudePhone) ? null : _stmt.getText(_columnIndexOfLongitudePhone));
                _item.setLocationDescription(_stmt.isNull(_columnIndexOfLocationDescription) ? null : _stmt.getText(_columnIndexOfLocationDescription));
                _item.setMalfunctionDiagnosticCode(_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode));
                _item.setComment(_stmt.isNull(_columnIndexOfComment) ? null : _stmt.getText(_columnIndexOfComment));
                _item.setDriverCertified(_stmt.isNull(_columnIndexOfDriverCertified) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDriverCertified)));
                _item.setShippingJson(_stmt.isNull(_columnIndexOfShippingJson) ? null : _stmt.getText(_columnIndexOfShippingJson));
                _item.setOrgId(_stmt.isNull(_columnIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfOrgId)));
                _item.setCertifiedDate(_stmt.isNull(_columnIndexOfCertifiedDate) ? null : _stmt.getText(_columnIndexOfCertifiedDate));
                _item.setTrailerJson(_stmt.isNull(_columnIndexOfTrailerJson) ? null : _stmt.getText(_columnIndexOfTrailerJson));
                _item.setEldSerialNumber(_stmt.isNull(_columnIndexOfEldSerialNumber) ? null : _stmt.getText(_columnIndexOfEldSerialNumber));
                _item.setDeleteTime(_stmt.isNull(_columnIndexOfDeleteTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDeleteTime)));
                _item.setTruckNumber(_stmt.isNull(_columnIndexOfTruckNumber) ? null : _stmt.getText(_columnIndexOfTruckNumber));
                _item.setEldSequence(_stmt.isNull(_columnIndexOfEldSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEldSequence)));
                _item.setRejectedDrivers(_stmt.isNull(_columnIndexOfRejectedDrivers) ? null : _stmt.getText(_columnIndexOfRejectedDrivers));
                _item.setParentEventSequence(_stmt.isNull(_columnIndexOfParentEventSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfParentEventSequence)));
                _item.setEcmVin(_stmt.isNull(_columnIndexOfEcmVin) ? null : _stmt.getText(_columnIndexOfEcmVin));
                _item.setWorkshiftBeginning(_stmt.isNull(_columnIndexOfWorkshiftBeginning) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfWorkshiftBeginning)));
                _item.setWorkshiftEnd(_stmt.isNull(_columnIndexOfWorkshiftEnd) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfWorkshiftEnd)));
                _item.setLoggedInOffDutyMs(_stmt.isNull(_columnIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLoggedInOffDutyMs)));
                _item.setLoggedInOnDutyMs(_stmt.isNull(_columnIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLoggedInOnDutyMs)));
                _item.setOffDutyTimeDeferredMs(_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs)));
                _item.setDuration(_stmt.isNull(_columnIndexOfDuration) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDuration)));
                _item.setEditorUserId(_stmt.isNull(_columnIndexOfEditorUserId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEditorUserId)));
                // Distance is the only column read as a double. Other numeric-looking fields, such
                // as mileage, engine hours and coordinates, are kept as strings exactly as stored.
                _item.setDistance(_stmt.isNull(_columnIndexOfDistance) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfDistance)));
                _item.setHeading(_stmt.isNull(_columnIndexOfHeading) ? null : _stmt.getText(_columnIndexOfHeading));
                arrayList.add(_item);
            }
            // Rows are appended in cursor order, so the list stays newest first, following ORDER
            // by timestamp DESC.
            return arrayList;
        } finally {
            // The finally block closes the statement on every path, including when binding or
            // reading a column throws. All rows have already been copied into EldEvent objects at
            // this point, so the returned list does not depend on the open statement.
            _stmt.close();
        }
    }

    // Latest active event of the driver that is of type 1 or 5, or type 9 with code 23; null if none.
    private final Object loadLatestEvent(Object o) throws Exception {
        // Only events with record_status 1 are considered. Among those, an event matches if its
        // type is 1 or 5, or if its type is 9 with code 23. The newest match wins.
        SQLiteStatement _stmt = ((SQLiteConnection) o).prepare("SELECT * FROM eld_event WHERE driver_id = ? AND ((event_type = 9 AND event_code = 23) OR event_type = 1 OR event_type = 5) AND record_status = 1 ORDER BY timestamp DESC LIMIT 1");
        Long l = this.targetId;
        try {
            if (l == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, l.longValue());
            }
            // Indexes are resolved by column name, so the mapping still works if the table's
            // column order changes. This list must stay in step with the one in loadDriverEvents
            // and with the EldEvent fields.
            int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
            int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
            int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
            int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
            int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
            int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
            int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
            int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
            int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
            int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
            int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
            int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
            int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
            int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
            int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
            int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
            int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
            int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
            int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
            int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
            int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
            int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
            int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
            int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
            int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
            int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
            int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
            int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
            int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
            int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
            int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
            int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
            int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
            int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
            int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
            // The "parent" column feeds setParentEventSequence, the same pairing used in
            // loadDriverEvents.
            int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
            int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
            int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
            int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
            int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
            int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
            int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
            int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
            int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
            int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
            int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
            // obj is declared outside the row branch and used only as a holder for the heading
            // value.
            Object obj = null;
            // The query ends in LIMIT 1, so at most one row exists. An if is enough here, and the
            // first row is the newest match because of ORDER BY timestamp DESC.
            if (_stmt.step()) {
                EldEvent _item = new EldEvent();
                _item.setId(_stmt.isNull(_columnIndexOfId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfId)));
                _item.setDriverId(_stmt.isNull(_columnIndexOfDriverId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDriverId)));
                _item.setEventId(_stmt.isNull(_columnIndexOfEventId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEventId)));
                _item.setCoDriverId(_stmt.isNull(_columnIndexOfCoDriverId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfCoDriverId)));
                _item.setTruckId(_stmt.isNull(_columnIndexOfTruckId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTruckId)));
                _item.setTruckVin(_stmt.isNull(_columnIndexOfTruckVin) ? null : _stmt.getText(_columnIndexOfTruckVin));
                _item.setEventSequence(_stmt.isNull(_columnIndexOfEventSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEventSequence)));
                _item.setRecordStatus(_stmt.isNull(_columnIndexOfRecordStatus) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfRecordStatus)));
                _item.setCity(_stmt.isNull(_columnIndexOfCity) ? null : _stmt.getText(_columnIndexOfCity));
                _item.setCountry(_stmt.isNull(_columnIndexOfCountry) ? null : _stmt.getText(_columnIndexOfCountry));
                _item.setProvState(_stmt.isNull(_columnIndexOfProvState) ? null : _stmt.getText(_columnIndexOfProvState));
                _item.setDistanceSinceLastValidCoords(_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords) ? null : _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords));
                // Only record_status is fixed by this query, to 1. The origin comes from whatever
                // the row holds.
                _item.setRecordOrigin(_stmt.isNull(_columnIndexOfRecordOrigin) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfRecordOrigin)));
                // Because of the WHERE clause, the type here is always 1, 5 or 9. It is 9 only
                // when event_code is 23.
                _item.setEventType(_stmt.isNull(_columnIndexOfEventType) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEventType)));
                _item.setEventCode(_stmt.isNull(_columnIndexOfEventCode) ? null : Integer.valueOf((int) _stmt.getLong(_columnIndexOfEventCode)));
                _item.setTimestamp(_stmt.isNull(_columnIndexOfTimestamp) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfTimestamp)));
                _item.setTotalVehicleMiles(_stmt.isNull(_columnIndexOfTotalVehicleMiles) ? null : _stmt.getText(_columnIndexOfTotalVehicleMiles));
                _item.setTotalEngineHours(_stmt.isNull(_columnIndexOfTotalEngineHours) ? null : _stmt.getText(_columnIndexOfTotalEngineHours));
                _item.setLatitude(_stmt.isNull(_columnIndexOfLatitude) ? null : _stmt.getText(_columnIndexOfLatitude));
                _item.setLongitude(_stmt.isNull(_columnIndexOfLongitude) ? null : _stmt.getText(_columnIndexOfLongitude));
                _item.setLatitudePhone(_stmt.isNull(_columnIndexOfLatitudePhone) ? null : _stmt.getText(_columnIndexOfLatitudePhone));
                _item.setLongitudePhone(_stmt.isNull(_columnIndexOfLongitudePhone) ? null : _stmt.getText(_columnIndexOfLongitudePhone));
                _item.setLocationDescription(_stmt.isNull(_columnIndexOfLocationDescription) ? null : _stmt.getText(_columnIndexOfLocationDescription));
                _item.setMalfunctionDiagnosticCode(_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode) ? null : _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode));
                _item.setComment(_stmt.isNull(_columnIndexOfComment) ? null : _stmt.getText(_columnIndexOfComment));
                _item.setDriverCertified(_stmt.isNull(_columnIndexOfDriverCertified) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDriverCertified)));
                _item.setShippingJson(_stmt.isNull(_columnIndexOfShippingJson) ? null : _stmt.getText(_columnIndexOfShippingJson));
                _item.setOrgId(_stmt.isNull(_columnIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfOrgId)));
                _item.setCertifiedDate(_stmt.isNull(_columnIndexOfCertifiedDate) ? null : _stmt.getText(_columnIndexOfCertifiedDate));
                _item.setTrailerJson(_stmt.isNull(_columnIndexOfTrailerJson) ? null : _stmt.getText(_columnIndexOfTrailerJson));
                _item.setEldSerialNumber(_stmt.isNull(_columnIndexOfEldSerialNumber) ? null : _stmt.getText(_columnIndexOfEldSerialNumber));
                _item.setDeleteTime(_stmt.isNull(_columnIndexOfDeleteTime) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDeleteTime)));
                _item.setTruckNumber(_stmt.isNull(_columnIndexOfTruckNumber) ? null : _stmt.getText(_columnIndexOfTruckNumber));
                _item.setEldSequence(_stmt.isNull(_columnIndexOfEldSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEldSequence)));
                _item.setRejectedDrivers(_stmt.isNull(_columnIndexOfRejectedDrivers) ? null : _stmt.getText(_columnIndexOfRejectedDrivers));
                _item.setParentEventSequence(_stmt.isNull(_columnIndexOfParentEventSequence) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfParentEventSequence)));
                _item.setEcmVin(_stmt.isNull(_columnIndexOfEcmVin) ? null : _stmt.getText(_columnIndexOfEcmVin));
                _item.setWorkshiftBeginning(_stmt.isNull(_columnIndexOfWorkshiftBeginning) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfWorkshiftBeginning)));
                _item.setWorkshiftEnd(_stmt.isNull(_columnIndexOfWorkshiftEnd) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfWorkshiftEnd)));
                _item.setLoggedInOffDutyMs(_stmt.isNull(_columnIndexOfLoggedInOffDutyMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLoggedInOffDutyMs)));
                _item.setLoggedInOnDutyMs(_stmt.isNull(_columnIndexOfLoggedInOnDutyMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfLoggedInOnDutyMs)));
                _item.setOffDutyTimeDeferredMs(_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs)));
                _item.setDuration(_stmt.isNull(_columnIndexOfDuration) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfDuration)));
                _item.setEditorUserId(_stmt.isNull(_columnIndexOfEditorUserId) ? null : Long.valueOf(_stmt.getLong(_columnIndexOfEditorUserId)));
                _item.setDistance(_stmt.isNull(_columnIndexOfDistance) ? null : Double.valueOf(_stmt.getDouble(_columnIndexOfDistance)));
                if (!_stmt.isNull(_columnIndexOfHeading)) {
                    obj = _stmt.getText(_columnIndexOfHeading);
                }
                // obj starts as null and is only assigned when the heading column is not SQL NULL,
                // so a NULL heading reaches setHeading as null. This is the same outcome as the
                // ternary used for every other column.
                _item.setHeading((String) obj);
                return _item;
            }
            // This is reached only when no row matched, including the case where targetId is null.
            // Callers must handle a null result.
            return null;
        } finally {
            // The statement is closed on every path, both after returning the single event and
            // after returning null. The returned event holds copied values only.
            _stmt.close();
        }
    }

   // Latest active (record_status=1) event of type 3 for the driver in targetId, or null when there is none.
   private final Object findLatestEvent3(Object connection) throws Exception {
      // Only the single newest row by timestamp is kept. Rows with equal timestamps come back in
      // no fixed order, so either one may be chosen.
      String sql = "SELECT * FROM eld_event WHERE driver_id=? AND event_type=3 AND record_status=1 ORDER BY timestamp desc LIMIT 1";
      // The connection is cast without a check, so passing any other type throws
      // ClassCastException before the query runs.
      SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(sql);

      EldEvent event;
      try {
         // The parameter must be bound before any column lookup or step, because the statement is
         // read right after this.
         if (targetId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, targetId);
         }

         // Columns are found by name, not position, so the order of columns in "SELECT *" does not
         // matter. These names must match the table's column names exactly, including the
         // camel-case ones such as "eventId", "ecmVin" and "editorUserId".
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         // The column is called "parent" but fills the parent event sequence. Renaming either side
         // alone breaks the mapping.
         int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         // Only the first row is read. The LIMIT already caps the result at one, and no row at all
         // gives null.
         if (_stmt.step()) {
            EldEvent _result = new EldEvent();
            // This holder is reused for every Long column. Each branch assigns it before its
            // setter, so no value carries over from the previous column.
            Long longValue;
            // The null check comes first so that a SQL NULL stays null on the entity instead of
            // being read as a number.
            if (!_stmt.isNull(_columnIndexOfId)) {
               longValue = _stmt.getLong(_columnIndexOfId);
            } else {
               longValue = null;
            }

            _result.setId(longValue);
            if (!_stmt.isNull(_columnIndexOfDriverId)) {
               longValue = _stmt.getLong(_columnIndexOfDriverId);
            } else {
               longValue = null;
            }

            _result.setDriverId(longValue);
            if (!_stmt.isNull(_columnIndexOfEventId)) {
               longValue = _stmt.getLong(_columnIndexOfEventId);
            } else {
               longValue = null;
            }

            _result.setEventId(longValue);
            if (!_stmt.isNull(_columnIndexOfCoDriverId)) {
               longValue = _stmt.getLong(_columnIndexOfCoDriverId);
            } else {
               longValue = null;
            }

            _result.setCoDriverId(longValue);
            if (!_stmt.isNull(_columnIndexOfTruckId)) {
               longValue = _stmt.getLong(_columnIndexOfTruckId);
            } else {
               longValue = null;
            }

            _result.setTruckId(longValue);
            // Text holder, reused the same way as the Long holder above.
            String stringValue;
            if (!_stmt.isNull(_columnIndexOfTruckVin)) {
               stringValue = _stmt.getText(_columnIndexOfTruckVin);
            } else {
               stringValue = null;
            }

            _result.setTruckVin(stringValue);
            if (!_stmt.isNull(_columnIndexOfEventSequence)) {
               longValue = _stmt.getLong(_columnIndexOfEventSequence);
            } else {
               longValue = null;
            }

            _result.setEventSequence(longValue);
            // Integer columns are read as long and narrowed. Values outside the int range keep
            // only their low 32 bits, so for example 4294967297 becomes 1.
            Integer intValue;
            if (!_stmt.isNull(_columnIndexOfRecordStatus)) {
               intValue = (int) _stmt.getLong(_columnIndexOfRecordStatus);
            } else {
               intValue = null;
            }

            _result.setRecordStatus(intValue);
            if (!_stmt.isNull(_columnIndexOfCity)) {
               stringValue = _stmt.getText(_columnIndexOfCity);
            } else {
               stringValue = null;
            }

            _result.setCity(stringValue);
            if (!_stmt.isNull(_columnIndexOfCountry)) {
               stringValue = _stmt.getText(_columnIndexOfCountry);
            } else {
               stringValue = null;
            }

            _result.setCountry(stringValue);
            if (!_stmt.isNull(_columnIndexOfProvState)) {
               stringValue = _stmt.getText(_columnIndexOfProvState);
            } else {
               stringValue = null;
            }

            _result.setProvState(stringValue);
            // This distance and the odometer, engine-hour and coordinate columns below are read as
            // text, not numbers. Any arithmetic on them must parse them first.
            if (!_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
               stringValue = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
            } else {
               stringValue = null;
            }

            _result.setDistanceSinceLastValidCoords(stringValue);
            if (!_stmt.isNull(_columnIndexOfRecordOrigin)) {
               intValue = (int) _stmt.getLong(_columnIndexOfRecordOrigin);
            } else {
               intValue = null;
            }

            _result.setRecordOrigin(intValue);
            if (!_stmt.isNull(_columnIndexOfEventType)) {
               intValue = (int) _stmt.getLong(_columnIndexOfEventType);
            } else {
               intValue = null;
            }

            _result.setEventType(intValue);
            if (!_stmt.isNull(_columnIndexOfEventCode)) {
               intValue = (int) _stmt.getLong(_columnIndexOfEventCode);
            } else {
               intValue = null;
            }

            _result.setEventCode(intValue);
            if (!_stmt.isNull(_columnIndexOfTimestamp)) {
               longValue = _stmt.getLong(_columnIndexOfTimestamp);
            } else {
               longValue = null;
            }

            _result.setTimestamp(longValue);
            if (!_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
               stringValue = _stmt.getText(_columnIndexOfTotalVehicleMiles);
            } else {
               stringValue = null;
            }

            _result.setTotalVehicleMiles(stringValue);
            if (!_stmt.isNull(_columnIndexOfTotalEngineHours)) {
               stringValue = _stmt.getText(_columnIndexOfTotalEngineHours);
            } else {
               stringValue = null;
            }

            _result.setTotalEngineHours(stringValue);
            if (!_stmt.isNull(_columnIndexOfLatitude)) {
               stringValue = _stmt.getText(_columnIndexOfLatitude);
            } else {
               stringValue = null;
            }

            _result.setLatitude(stringValue);
            if (!_stmt.isNull(_columnIndexOfLongitude)) {
               stringValue = _stmt.getText(_columnIndexOfLongitude);
            } else {
               stringValue = null;
            }

            _result.setLongitude(stringValue);
            if (!_stmt.isNull(_columnIndexOfLatitudePhone)) {
               stringValue = _stmt.getText(_columnIndexOfLatitudePhone);
            } else {
               stringValue = null;
            }

            _result.setLatitudePhone(stringValue);
            if (!_stmt.isNull(_columnIndexOfLongitudePhone)) {
               stringValue = _stmt.getText(_columnIndexOfLongitudePhone);
            } else {
               stringValue = null;
            }

            _result.setLongitudePhone(stringValue);
            if (!_stmt.isNull(_columnIndexOfLocationDescription)) {
               stringValue = _stmt.getText(_columnIndexOfLocationDescription);
            } else {
               stringValue = null;
            }

            _result.setLocationDescription(stringValue);
            if (!_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
               stringValue = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
            } else {
               stringValue = null;
            }

            _result.setMalfunctionDiagnosticCode(stringValue);
            if (!_stmt.isNull(_columnIndexOfComment)) {
               stringValue = _stmt.getText(_columnIndexOfComment);
            } else {
               stringValue = null;
            }

            _result.setComment(stringValue);
            if (!_stmt.isNull(_columnIndexOfDriverCertified)) {
               longValue = _stmt.getLong(_columnIndexOfDriverCertified);
            } else {
               longValue = null;
            }

            _result.setDriverCertified(longValue);
            if (!_stmt.isNull(_columnIndexOfShippingJson)) {
               stringValue = _stmt.getText(_columnIndexOfShippingJson);
            } else {
               stringValue = null;
            }

            _result.setShippingJson(stringValue);
            if (!_stmt.isNull(_columnIndexOfOrgId)) {
               longValue = _stmt.getLong(_columnIndexOfOrgId);
            } else {
               longValue = null;
            }

            _result.setOrgId(longValue);
            if (!_stmt.isNull(_columnIndexOfCertifiedDate)) {
               stringValue = _stmt.getText(_columnIndexOfCertifiedDate);
            } else {
               stringValue = null;
            }

            _result.setCertifiedDate(stringValue);
            if (!_stmt.isNull(_columnIndexOfTrailerJson)) {
               stringValue = _stmt.getText(_columnIndexOfTrailerJson);
            } else {
               stringValue = null;
            }

            _result.setTrailerJson(stringValue);
            if (!_stmt.isNull(_columnIndexOfEldSerialNumber)) {
               stringValue = _stmt.getText(_columnIndexOfEldSerialNumber);
            } else {
               stringValue = null;
            }

            _result.setEldSerialNumber(stringValue);
            if (!_stmt.isNull(_columnIndexOfDeleteTime)) {
               longValue = _stmt.getLong(_columnIndexOfDeleteTime);
            } else {
               longValue = null;
            }

            _result.setDeleteTime(longValue);
            if (!_stmt.isNull(_columnIndexOfTruckNumber)) {
               stringValue = _stmt.getText(_columnIndexOfTruckNumber);
            } else {
               stringValue = null;
            }

            _result.setTruckNumber(stringValue);
            if (!_stmt.isNull(_columnIndexOfEldSequence)) {
               longValue = _stmt.getLong(_columnIndexOfEldSequence);
            } else {
               longValue = null;
            }

            _result.setEldSequence(longValue);
            if (!_stmt.isNull(_columnIndexOfRejectedDrivers)) {
               stringValue = _stmt.getText(_columnIndexOfRejectedDrivers);
            } else {
               stringValue = null;
            }

            _result.setRejectedDrivers(stringValue);
            if (!_stmt.isNull(_columnIndexOfParentEventSequence)) {
               longValue = _stmt.getLong(_columnIndexOfParentEventSequence);
            } else {
               longValue = null;
            }

            _result.setParentEventSequence(longValue);
            if (!_stmt.isNull(_columnIndexOfEcmVin)) {
               stringValue = _stmt.getText(_columnIndexOfEcmVin);
            } else {
               stringValue = null;
            }

            _result.setEcmVin(stringValue);
            if (!_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
               longValue = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
            } else {
               longValue = null;
            }

            _result.setWorkshiftBeginning(longValue);
            if (!_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
               longValue = _stmt.getLong(_columnIndexOfWorkshiftEnd);
            } else {
               longValue = null;
            }

            _result.setWorkshiftEnd(longValue);
            if (!_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
               longValue = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
            } else {
               longValue = null;
            }

            _result.setLoggedInOffDutyMs(longValue);
            if (!_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
               longValue = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
            } else {
               longValue = null;
            }

            _result.setLoggedInOnDutyMs(longValue);
            if (!_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
               longValue = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
            } else {
               longValue = null;
            }

            _result.setOffDutyTimeDeferredMs(longValue);
            if (!_stmt.isNull(_columnIndexOfDuration)) {
               longValue = _stmt.getLong(_columnIndexOfDuration);
            } else {
               longValue = null;
            }

            _result.setDuration(longValue);
            if (!_stmt.isNull(_columnIndexOfEditorUserId)) {
               longValue = _stmt.getLong(_columnIndexOfEditorUserId);
            } else {
               longValue = null;
            }

            _result.setEditorUserId(longValue);
            // Distance is the only column read as a floating-point value.
            Double doubleValue;
            if (!_stmt.isNull(_columnIndexOfDistance)) {
               doubleValue = _stmt.getDouble(_columnIndexOfDistance);
            } else {
               doubleValue = null;
            }

            _result.setDistance(doubleValue);
            if (!_stmt.isNull(_columnIndexOfHeading)) {
               stringValue = _stmt.getText(_columnIndexOfHeading);
            } else {
               stringValue = null;
            }

            _result.setHeading(stringValue);
            // The result is assigned only after every column has mapped. If any read throws,
            // nothing is returned and the exception propagates after the finally block.
            event = _result;
         } else {
            event = null;
         }
      } finally {
         // The statement is closed on every path, including a throw during binding or mapping, so
         // it is never left open.
         _stmt.close();
      }

      // Returned as Object, so callers must cast to EldEvent and handle null.
      return event;
   }

   // All inactive (record_status=2) events whose event_sequence equals targetId.
   private final Object findInactiveEventsBySequence(Object connection) throws Exception {
      // Matches on event_sequence only, not on driver, so rows from several drivers can come back.
      // With no ORDER BY, the rows arrive in no guaranteed order.
      String sql = "select * from eld_event where event_sequence = ? and record_status = 2";
      // The same unchecked cast as the single-event lookup; any other connection type throws
      // ClassCastException.
      SQLiteStatement _stmt = ((SQLiteConnection) connection).prepare(sql);

      ArrayList events;
      try {
         // A null targetId binds SQL NULL, which matches no row, so the result is an empty list.
         if (targetId == null) {
            _stmt.bindNull(1);
         } else {
            _stmt.bindLong(1, targetId);
         }

         // The indexes are resolved once, before the row loop, so each row does only positional
         // reads.
         int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
         int _columnIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_id");
         int _columnIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eventId");
         int _columnIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "co_driver_id");
         int _columnIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_id");
         int _columnIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_vin");
         int _columnIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_sequence");
         int _columnIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_status");
         int _columnIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city");
         int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
         int _columnIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "prov_state");
         int _columnIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance_since_last_valid_coords");
         int _columnIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "record_origin");
         int _columnIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_type");
         int _columnIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "event_code");
         int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
         int _columnIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_vehicle_miles");
         int _columnIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "total_engine_hours");
         int _columnIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude");
         int _columnIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude");
         int _columnIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "latitude_phone");
         int _columnIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "longitude_phone");
         int _columnIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "location_description");
         int _columnIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "malfunction_diagnostic_code");
         int _columnIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "comment");
         int _columnIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "driver_certified");
         int _columnIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shipping_json");
         int _columnIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "org_id");
         int _columnIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "certified_date");
         int _columnIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "trailer_json");
         int _columnIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_serial_number");
         int _columnIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "delete_time");
         int _columnIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "truck_number");
         int _columnIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eld_sequence");
         int _columnIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "rejected_drivers");
         // The "parent" column fills the parent event sequence here as well.
         int _columnIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent");
         int _columnIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "ecmVin");
         int _columnIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_beginning");
         int _columnIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "workshift_end");
         int _columnIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_off_duty_ms");
         int _columnIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "logged_in_on_duty_ms");
         int _columnIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "off_duty_time_deferred_ms");
         int _columnIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "duration");
         int _columnIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "editorUserId");
         int _columnIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "distance");
         int _columnIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "heading");
         // The list is created before the loop, so zero matching rows returns an empty list, never
         // null.
         ArrayList _result = new ArrayList<>();

         // Every matching row becomes a new EldEvent, and duplicates are kept as they are.
         while(_stmt.step()) {
            EldEvent _item = new EldEvent();
            // This holder is declared inside the loop and assigned before each setter, so no value
            // leaks between rows or columns.
            Long longValue;
            if (!_stmt.isNull(_columnIndexOfId)) {
               longValue = _stmt.getLong(_columnIndexOfId);
            } else {
               longValue = null;
            }

            _item.setId(longValue);
            if (!_stmt.isNull(_columnIndexOfDriverId)) {
               longValue = _stmt.getLong(_columnIndexOfDriverId);
            } else {
               longValue = null;
            }

            _item.setDriverId(longValue);
            if (!_stmt.isNull(_columnIndexOfEventId)) {
               longValue = _stmt.getLong(_columnIndexOfEventId);
            } else {
               longValue = null;
            }

            _item.setEventId(longValue);
            if (!_stmt.isNull(_columnIndexOfCoDriverId)) {
               longValue = _stmt.getLong(_columnIndexOfCoDriverId);
            } else {
               longValue = null;
            }

            _item.setCoDriverId(longValue);
            if (!_stmt.isNull(_columnIndexOfTruckId)) {
               longValue = _stmt.getLong(_columnIndexOfTruckId);
            } else {
               longValue = null;
            }

            _item.setTruckId(longValue);
            String stringValue;
            if (!_stmt.isNull(_columnIndexOfTruckVin)) {
               stringValue = _stmt.getText(_columnIndexOfTruckVin);
            } else {
               stringValue = null;
            }

            _item.setTruckVin(stringValue);
            if (!_stmt.isNull(_columnIndexOfEventSequence)) {
               longValue = _stmt.getLong(_columnIndexOfEventSequence);
            } else {
               longValue = null;
            }

            _item.setEventSequence(longValue);
            // The same narrowing as in the single-event lookup: long values beyond the int range
            // are truncated to their low 32 bits.
            Integer intValue;
            if (!_stmt.isNull(_columnIndexOfRecordStatus)) {
               intValue = (int) _stmt.getLong(_columnIndexOfRecordStatus);
            } else {
               intValue = null;
            }

            _item.setRecordStatus(intValue);
            if (!_stmt.isNull(_columnIndexOfCity)) {
               stringValue = _stmt.getText(_columnIndexOfCity);
            } else {
               stringValue = null;
            }

            _item.setCity(stringValue);
            if (!_stmt.isNull(_columnIndexOfCountry)) {
               stringValue = _stmt.getText(_columnIndexOfCountry);
            } else {
               stringValue = null;
            }

            _item.setCountry(stringValue);
            if (!_stmt.isNull(_columnIndexOfProvState)) {
               stringValue = _stmt.getText(_columnIndexOfProvState);
            } else {
               stringValue = null;
            }

            _item.setProvState(stringValue);
            if (!_stmt.isNull(_columnIndexOfDistanceSinceLastValidCoords)) {
               stringValue = _stmt.getText(_columnIndexOfDistanceSinceLastValidCoords);
            } else {
               stringValue = null;
            }

            _item.setDistanceSinceLastValidCoords(stringValue);
            if (!_stmt.isNull(_columnIndexOfRecordOrigin)) {
               intValue = (int) _stmt.getLong(_columnIndexOfRecordOrigin);
            } else {
               intValue = null;
            }

            _item.setRecordOrigin(intValue);
            if (!_stmt.isNull(_columnIndexOfEventType)) {
               intValue = (int) _stmt.getLong(_columnIndexOfEventType);
            } else {
               intValue = null;
            }

            _item.setEventType(intValue);
            if (!_stmt.isNull(_columnIndexOfEventCode)) {
               intValue = (int) _stmt.getLong(_columnIndexOfEventCode);
            } else {
               intValue = null;
            }

            _item.setEventCode(intValue);
            if (!_stmt.isNull(_columnIndexOfTimestamp)) {
               longValue = _stmt.getLong(_columnIndexOfTimestamp);
            } else {
               longValue = null;
            }

            _item.setTimestamp(longValue);
            if (!_stmt.isNull(_columnIndexOfTotalVehicleMiles)) {
               stringValue = _stmt.getText(_columnIndexOfTotalVehicleMiles);
            } else {
               stringValue = null;
            }

            _item.setTotalVehicleMiles(stringValue);
            if (!_stmt.isNull(_columnIndexOfTotalEngineHours)) {
               stringValue = _stmt.getText(_columnIndexOfTotalEngineHours);
            } else {
               stringValue = null;
            }

            _item.setTotalEngineHours(stringValue);
            if (!_stmt.isNull(_columnIndexOfLatitude)) {
               stringValue = _stmt.getText(_columnIndexOfLatitude);
            } else {
               stringValue = null;
            }

            _item.setLatitude(stringValue);
            if (!_stmt.isNull(_columnIndexOfLongitude)) {
               stringValue = _stmt.getText(_columnIndexOfLongitude);
            } else {
               stringValue = null;
            }

            _item.setLongitude(stringValue);
            if (!_stmt.isNull(_columnIndexOfLatitudePhone)) {
               stringValue = _stmt.getText(_columnIndexOfLatitudePhone);
            } else {
               stringValue = null;
            }

            _item.setLatitudePhone(stringValue);
            if (!_stmt.isNull(_columnIndexOfLongitudePhone)) {
               stringValue = _stmt.getText(_columnIndexOfLongitudePhone);
            } else {
               stringValue = null;
            }

            _item.setLongitudePhone(stringValue);
            if (!_stmt.isNull(_columnIndexOfLocationDescription)) {
               stringValue = _stmt.getText(_columnIndexOfLocationDescription);
            } else {
               stringValue = null;
            }

            _item.setLocationDescription(stringValue);
            if (!_stmt.isNull(_columnIndexOfMalfunctionDiagnosticCode)) {
               stringValue = _stmt.getText(_columnIndexOfMalfunctionDiagnosticCode);
            } else {
               stringValue = null;
            }

            _item.setMalfunctionDiagnosticCode(stringValue);
            if (!_stmt.isNull(_columnIndexOfComment)) {
               stringValue = _stmt.getText(_columnIndexOfComment);
            } else {
               stringValue = null;
            }

            _item.setComment(stringValue);
            if (!_stmt.isNull(_columnIndexOfDriverCertified)) {
               longValue = _stmt.getLong(_columnIndexOfDriverCertified);
            } else {
               longValue = null;
            }

            _item.setDriverCertified(longValue);
            if (!_stmt.isNull(_columnIndexOfShippingJson)) {
               stringValue = _stmt.getText(_columnIndexOfShippingJson);
            } else {
               stringValue = null;
            }

            _item.setShippingJson(stringValue);
            if (!_stmt.isNull(_columnIndexOfOrgId)) {
               longValue = _stmt.getLong(_columnIndexOfOrgId);
            } else {
               longValue = null;
            }

            _item.setOrgId(longValue);
            if (!_stmt.isNull(_columnIndexOfCertifiedDate)) {
               stringValue = _stmt.getText(_columnIndexOfCertifiedDate);
            } else {
               stringValue = null;
            }

            _item.setCertifiedDate(stringValue);
            if (!_stmt.isNull(_columnIndexOfTrailerJson)) {
               stringValue = _stmt.getText(_columnIndexOfTrailerJson);
            } else {
               stringValue = null;
            }

            _item.setTrailerJson(stringValue);
            if (!_stmt.isNull(_columnIndexOfEldSerialNumber)) {
               stringValue = _stmt.getText(_columnIndexOfEldSerialNumber);
            } else {
               stringValue = null;
            }

            _item.setEldSerialNumber(stringValue);
            if (!_stmt.isNull(_columnIndexOfDeleteTime)) {
               longValue = _stmt.getLong(_columnIndexOfDeleteTime);
            } else {
               longValue = null;
            }

            _item.setDeleteTime(longValue);
            if (!_stmt.isNull(_columnIndexOfTruckNumber)) {
               stringValue = _stmt.getText(_columnIndexOfTruckNumber);
            } else {
               stringValue = null;
            }

            _item.setTruckNumber(stringValue);
            if (!_stmt.isNull(_columnIndexOfEldSequence)) {
               longValue = _stmt.getLong(_columnIndexOfEldSequence);
            } else {
               longValue = null;
            }

            _item.setEldSequence(longValue);
            if (!_stmt.isNull(_columnIndexOfRejectedDrivers)) {
               stringValue = _stmt.getText(_columnIndexOfRejectedDrivers);
            } else {
               stringValue = null;
            }

            _item.setRejectedDrivers(stringValue);
            if (!_stmt.isNull(_columnIndexOfParentEventSequence)) {
               longValue = _stmt.getLong(_columnIndexOfParentEventSequence);
            } else {
               longValue = null;
            }

            _item.setParentEventSequence(longValue);
            if (!_stmt.isNull(_columnIndexOfEcmVin)) {
               stringValue = _stmt.getText(_columnIndexOfEcmVin);
            } else {
               stringValue = null;
            }

            _item.setEcmVin(stringValue);
            if (!_stmt.isNull(_columnIndexOfWorkshiftBeginning)) {
               longValue = _stmt.getLong(_columnIndexOfWorkshiftBeginning);
            } else {
               longValue = null;
            }

            _item.setWorkshiftBeginning(longValue);
            if (!_stmt.isNull(_columnIndexOfWorkshiftEnd)) {
               longValue = _stmt.getLong(_columnIndexOfWorkshiftEnd);
            } else {
               longValue = null;
            }

            _item.setWorkshiftEnd(longValue);
            if (!_stmt.isNull(_columnIndexOfLoggedInOffDutyMs)) {
               longValue = _stmt.getLong(_columnIndexOfLoggedInOffDutyMs);
            } else {
               longValue = null;
            }

            _item.setLoggedInOffDutyMs(longValue);
            if (!_stmt.isNull(_columnIndexOfLoggedInOnDutyMs)) {
               longValue = _stmt.getLong(_columnIndexOfLoggedInOnDutyMs);
            } else {
               longValue = null;
            }

            _item.setLoggedInOnDutyMs(longValue);
            if (!_stmt.isNull(_columnIndexOfOffDutyTimeDeferredMs)) {
               longValue = _stmt.getLong(_columnIndexOfOffDutyTimeDeferredMs);
            } else {
               longValue = null;
            }

            _item.setOffDutyTimeDeferredMs(longValue);
            if (!_stmt.isNull(_columnIndexOfDuration)) {
               longValue = _stmt.getLong(_columnIndexOfDuration);
            } else {
               longValue = null;
            }

            _item.setDuration(longValue);
            if (!_stmt.isNull(_columnIndexOfEditorUserId)) {
               longValue = _stmt.getLong(_columnIndexOfEditorUserId);
            } else {
               longValue = null;
            }

            _item.setEditorUserId(longValue);
            Double doubleValue;
            if (!_stmt.isNull(_columnIndexOfDistance)) {
               doubleValue = _stmt.getDouble(_columnIndexOfDistance);
            } else {
               doubleValue = null;
            }

            _item.setDistance(doubleValue);
            if (!_stmt.isNull(_columnIndexOfHeading)) {
               stringValue = _stmt.getText(_columnIndexOfHeading);
            } else {
               stringValue = null;
            }

            _item.setHeading(stringValue);
            // Rows are appended in the order the statement returns them.
            _result.add(_item);
         }

         // The list is published only after the loop finishes. A failure on any row discards the
         // rows already read.
         events = _result;
      } finally {
         // The statement is closed even when reading a row throws.
         _stmt.close();
      }

      // A raw ArrayList typed as Object; callers cast it and read EldEvent elements.
      return events;
   }

    /**
     * Queries that read a single EldEvent row for the driver held in {@code targetId}.
     */
    /**
     * Runs on the connection handed in as p0, which must be a SQLiteConnection; any other type fails the
     * cast with a ClassCastException before a query is run. The result is typed Object but is
     * either null or one EldEvent.
     */
    private final Object loadLatestRecordedEvent(Object p0) throws Exception {
        String rawQuery;
        SQLiteStatement stmt;
        Long _tmpDriverId;
        // Only rows with event_type 1 or 3 and record_status 1 are candidates. The last condition
        // drops rows dated after the database clock. strftime('%s','now') gives Unix seconds, and
        // the stored timestamp is compared in milliseconds, so the query scales by 1000. For
        // example, 1700000000 seconds becomes a cutoff of 1700000000000 ms. The clock used is the
        // SQLite one, not the Java one. Among rows with equal timestamps, SQL does not fix which
        // one LIMIT 1 keeps.
        rawQuery = "SELECT * FROM eld_event WHERE event_type in (1, 3) AND record_status=1 AND driver_id=? AND timestamp<=(strftime('%s', 'now') * 1000) ORDER BY timestamp DESC LIMIT 1";
        // The SQL text is the key passed to getEntry. Keep the string exactly as written if
        // anything relies on matching that key.
        stmt = ((SQLiteConnection) p0).prepare(rawQuery);
        int i = 1;
        // The field is read once into a local, so the null check and the value that is bound
        // always agree.
        _tmpDriverId = targetId;
        // Everything after statement creation sits inside try, so the finally block closes the
        // statement on every return and on any exception thrown while binding or reading.
        try {
            // A null targetId is bound as SQL NULL. In SQL, driver_id = NULL is never true, so no
            // row matches and the method returns null; it does not read rows with a null
            // driver_id.
            if (_tmpDriverId == null) {
                // Parameter positions are 1-based, and the query has one placeholder, so only
                // index 1 is ever bound.
                stmt.bindNull(i);
            } else {
                stmt.bindLong(i, _tmpDriverId);
            }
            // Columns are looked up by name instead of by position, so the mapping does not depend
            // on the column order that SELECT * happens to produce. Each name here must match the
            // table schema exactly, including the camelCase names eventId, ecmVin and
            // editorUserId.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "driver_id");
            int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eventId");
            int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "co_driver_id");
            int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_id");
            int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_vin");
            int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "record_status");
            int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "city");
            int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "country");
            int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "record_origin");
            int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_type");
            int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_code");
            int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude");
            int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "comment");
            int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "driver_certified");
            int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "shipping_json");
            int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "org_id");
            int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "certified_date");
            int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "delete_time");
            int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_number");
            int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rejected_drivers");
            // The table column is named "parent", but its value goes into the entity's
            // parentEventSequence. Renaming either side breaks this pairing.
            int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "editorUserId");
            int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distance");
            int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "heading");
            // Stays null when no row qualifies, so callers must handle a null result for an
            // unknown driver, a null targetId, or a driver with no matching events.
            EldEvent _result = null;
            // Only the first row is read. With LIMIT 1, that row is the newest qualifying event.
            if (stmt.step()) {
                _result = new EldEvent();
                final Long _tmpId;
                // Every nullable column is tested before it is read, so SQL NULL reaches the
                // entity as a Java null rather than as 0 or an empty value. The same pattern
                // repeats for every field below.
                if (stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = stmt.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmpDriverId_1;
                if (stmt.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId_1 = null;
                } else {
                    _tmpDriverId_1 = stmt.getLong(_cursorIndexOfDriverId);
                }
                _result.setDriverId(_tmpDriverId_1);
                final Long _tmpEventId;
                if (stmt.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = stmt.getLong(_cursorIndexOfEventId);
                }
                _result.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (stmt.isNull(_cursorIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = stmt.getLong(_cursorIndexOfCoDriverId);
                }
                _result.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (stmt.isNull(_cursorIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = stmt.getLong(_cursorIndexOfTruckId);
                }
                _result.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (stmt.isNull(_cursorIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = stmt.getText(_cursorIndexOfTruckVin);
                }
                _result.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (stmt.isNull(_cursorIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = stmt.getLong(_cursorIndexOfEventSequence);
                }
                _result.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (stmt.isNull(_cursorIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // The column is read as a long and narrowed to int, which keeps only the low
                    // 32 bits. For example, 4294967297 would become 1. The value must fit in an
                    // int to survive unchanged. The same applies to record_origin, event_type and
                    // event_code.
                    _tmpRecordStatus = (int) (stmt.getLong(_cursorIndexOfRecordStatus));
                }
                _result.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (stmt.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = stmt.getText(_cursorIndexOfCity);
                }
                _result.setCity(_tmpCity);
                final String _tmpCountry;
                if (stmt.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = stmt.getText(_cursorIndexOfCountry);
                }
                _result.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (stmt.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = stmt.getText(_cursorIndexOfProvState);
                }
                _result.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords);
                }
                _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (stmt.isNull(_cursorIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (stmt.getLong(_cursorIndexOfRecordOrigin));
                }
                _result.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (stmt.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = (int) (stmt.getLong(_cursorIndexOfEventType));
                }
                _result.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (stmt.isNull(_cursorIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (stmt.getLong(_cursorIndexOfEventCode));
                }
                _result.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (stmt.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    // Milliseconds since the epoch, on the same scale as the cutoff in the WHERE
                    // clause.
                    _tmpTimestamp = stmt.getLong(_cursorIndexOfTimestamp);
                }
                _result.setTimestamp(_tmpTimestamp);
                // Odometer and engine hours are read as text. Any numeric parsing happens in the
                // entity or its callers, not here.
                final String _tmpTotalVehicleMiles;
                if (stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = stmt.getText(_cursorIndexOfTotalVehicleMiles);
                }
                _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (stmt.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = stmt.getText(_cursorIndexOfTotalEngineHours);
                }
                _result.setTotalEngineHours(_tmpTotalEngineHours);
                // Coordinates are read as strings, not doubles. Both the device pair and the phone
                // pair keep whatever text format was stored.
                final String _tmpLatitude;
                if (stmt.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = stmt.getText(_cursorIndexOfLatitude);
                }
                _result.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (stmt.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = stmt.getText(_cursorIndexOfLongitude);
                }
                _result.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (stmt.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = stmt.getText(_cursorIndexOfLatitudePhone);
                }
                _result.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (stmt.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = stmt.getText(_cursorIndexOfLongitudePhone);
                }
                _result.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (stmt.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = stmt.getText(_cursorIndexOfLocationDescription);
                }
                _result.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (stmt.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = stmt.getText(_cursorIndexOfComment);
                }
                _result.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (stmt.isNull(_cursorIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = stmt.getLong(_cursorIndexOfDriverCertified);
                }
                _result.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (stmt.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = stmt.getText(_cursorIndexOfShippingJson);
                }
                _result.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (stmt.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = stmt.getLong(_cursorIndexOfOrgId);
                }
                _result.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (stmt.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = stmt.getText(_cursorIndexOfCertifiedDate);
                }
                _result.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (stmt.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = stmt.getText(_cursorIndexOfTrailerJson);
                }
                _result.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (stmt.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = stmt.getText(_cursorIndexOfEldSerialNumber);
                }
                _result.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (stmt.isNull(_cursorIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = stmt.getLong(_cursorIndexOfDeleteTime);
                }
                _result.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (stmt.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = stmt.getText(_cursorIndexOfTruckNumber);
                }
                _result.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (stmt.isNull(_cursorIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = stmt.getLong(_cursorIndexOfEldSequence);
                }
                _result.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (stmt.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = stmt.getText(_cursorIndexOfRejectedDrivers);
                }
                _result.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParentEventSequence;
                if (stmt.isNull(_cursorIndexOfParentEventSequence)) {
                    _tmpParentEventSequence = null;
                } else {
                    _tmpParentEventSequence = stmt.getLong(_cursorIndexOfParentEventSequence);
                }
                _result.setParentEventSequence(_tmpParentEventSequence);
                final String _tmpEcmVin;
                if (stmt.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = stmt.getText(_cursorIndexOfEcmVin);
                }
                _result.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = stmt.getLong(_cursorIndexOfWorkshiftBeginning);
                }
                _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = stmt.getLong(_cursorIndexOfWorkshiftEnd);
                }
                _result.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
                }
                _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
                }
                _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
                }
                _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (stmt.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = stmt.getLong(_cursorIndexOfDuration);
                }
                _result.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (stmt.isNull(_cursorIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = stmt.getLong(_cursorIndexOfEditorUserId);
                }
                _result.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (stmt.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    // The only column read as a floating-point value. A NULL stays null instead of
                    // becoming 0.0.
                    _tmpDistance = stmt.getDouble(_cursorIndexOfDistance);
                }
                _result.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (stmt.isNull(_cursorIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = stmt.getText(_cursorIndexOfHeading);
                }
                _result.setHeading(_tmpHeading);
            }
            // This is either the fully populated entity or null. The values were copied out of the
            // statement before it closes, so the object stays usable after the finally block.
            return _result;
        } finally {
            // The statement is released on both the normal return and the exception path. Removing
            // this leaks a statement for every lookup.
            stmt.close();
        }
    }

    /**
     * Same mapping as the method above, with a wider filter. It also accepts event_type 2 and 5,
     * does not require record_status 1, and has no cutoff against the current time. The newest row
     * can therefore be inactive or dated in the future.
     */
    private final Object loadLatestEvent2(Object p0) throws Exception {
        String rawQuery;
        SQLiteStatement stmt;
        Long _tmpDriverId;
        // Ordered by timestamp only. When two rows share the newest timestamp, SQL leaves it open
        // which one is returned.
        rawQuery = "SELECT * FROM eld_event WHERE driver_id=? AND event_type in (1,2,3,5) ORDER BY timestamp DESC LIMIT 1";
        // p0 must be a SQLiteConnection; the SQL string is the key used to obtain the statement.
        stmt = ((SQLiteConnection) p0).prepare(rawQuery);
        int i = 1;
        // Captured once so the bound parameter matches the null check below.
        _tmpDriverId = targetId;
        try {
            // A null targetId binds NULL, which matches no row, so the method returns null.
            if (_tmpDriverId == null) {
                stmt.bindNull(i);
            } else {
                stmt.bindLong(i, _tmpDriverId);
            }
            // Name-based lookups make the mapping independent of SELECT * column order. The names
            // must match the schema exactly.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "driver_id");
            int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eventId");
            int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "co_driver_id");
            int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_id");
            int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_vin");
            int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "record_status");
            int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "city");
            int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "country");
            int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "record_origin");
            int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_type");
            int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_code");
            int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude");
            int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "comment");
            int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "driver_certified");
            int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "shipping_json");
            int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "org_id");
            int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "certified_date");
            int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "delete_time");
            int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_number");
            int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rejected_drivers");
            // The "parent" column fills parentEventSequence.
            int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "editorUserId");
            int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distance");
            int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "heading");
            // Null when nothing matches.
            EldEvent _result = null;
            // At most one row exists because of LIMIT 1, and only that row is mapped.
            if (stmt.step()) {
                _result = new EldEvent();
                final Long _tmpId;
                // A NULL check precedes every read, keeping SQL NULL distinct from 0 in the
                // entity.
                if (stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = stmt.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmpDriverId_1;
                if (stmt.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId_1 = null;
                } else {
                    _tmpDriverId_1 = stmt.getLong(_cursorIndexOfDriverId);
                }
                _result.setDriverId(_tmpDriverId_1);
                final Long _tmpEventId;
                if (stmt.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = stmt.getLong(_cursorIndexOfEventId);
                }
                _result.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (stmt.isNull(_cursorIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = stmt.getLong(_cursorIndexOfCoDriverId);
                }
                _result.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (stmt.isNull(_cursorIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = stmt.getLong(_cursorIndexOfTruckId);
                }
                _result.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (stmt.isNull(_cursorIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = stmt.getText(_cursorIndexOfTruckVin);
                }
                _result.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (stmt.isNull(_cursorIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = stmt.getLong(_cursorIndexOfEventSequence);
                }
                _result.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (stmt.isNull(_cursorIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // Narrowing from long to int keeps the low 32 bits only. Values outside the
                    // int range would wrap.
                    _tmpRecordStatus = (int) (stmt.getLong(_cursorIndexOfRecordStatus));
                }
                _result.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (stmt.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = stmt.getText(_cursorIndexOfCity);
                }
                _result.setCity(_tmpCity);
                final String _tmpCountry;
                if (stmt.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = stmt.getText(_cursorIndexOfCountry);
                }
                _result.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (stmt.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = stmt.getText(_cursorIndexOfProvState);
                }
                _result.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords);
                }
                _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (stmt.isNull(_cursorIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (stmt.getLong(_cursorIndexOfRecordOrigin));
                }
                _result.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (stmt.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = (int) (stmt.getLong(_cursorIndexOfEventType));
                }
                _result.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (stmt.isNull(_cursorIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (stmt.getLong(_cursorIndexOfEventCode));
                }
                _result.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (stmt.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = stmt.getLong(_cursorIndexOfTimestamp);
                }
                _result.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = stmt.getText(_cursorIndexOfTotalVehicleMiles);
                }
                _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (stmt.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = stmt.getText(_cursorIndexOfTotalEngineHours);
                }
                _result.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (stmt.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = stmt.getText(_cursorIndexOfLatitude);
                }
                _result.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (stmt.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = stmt.getText(_cursorIndexOfLongitude);
                }
                _result.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (stmt.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = stmt.getText(_cursorIndexOfLatitudePhone);
                }
                _result.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (stmt.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = stmt.getText(_cursorIndexOfLongitudePhone);
                }
                _result.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (stmt.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = stmt.getText(_cursorIndexOfLocationDescription);
                }
                _result.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (stmt.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = stmt.getText(_cursorIndexOfComment);
                }
                _result.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (stmt.isNull(_cursorIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = stmt.getLong(_cursorIndexOfDriverCertified);
                }
                _result.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (stmt.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = stmt.getText(_cursorIndexOfShippingJson);
                }
                _result.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (stmt.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = stmt.getLong(_cursorIndexOfOrgId);
                }
                _result.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (stmt.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = stmt.getText(_cursorIndexOfCertifiedDate);
                }
                _result.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (stmt.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = stmt.getText(_cursorIndexOfTrailerJson);
                }
                _result.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (stmt.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = stmt.getText(_cursorIndexOfEldSerialNumber);
                }
                _result.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (stmt.isNull(_cursorIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = stmt.getLong(_cursorIndexOfDeleteTime);
                }
                _result.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (stmt.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = stmt.getText(_cursorIndexOfTruckNumber);
                }
                _result.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (stmt.isNull(_cursorIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = stmt.getLong(_cursorIndexOfEldSequence);
                }
                _result.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (stmt.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = stmt.getText(_cursorIndexOfRejectedDrivers);
                }
                _result.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParentEventSequence;
                if (stmt.isNull(_cursorIndexOfParentEventSequence)) {
                    _tmpParentEventSequence = null;
                } else {
                    _tmpParentEventSequence = stmt.getLong(_cursorIndexOfParentEventSequence);
                }
                _result.setParentEventSequence(_tmpParentEventSequence);
                final String _tmpEcmVin;
                if (stmt.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = stmt.getText(_cursorIndexOfEcmVin);
                }
                _result.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = stmt.getLong(_cursorIndexOfWorkshiftBeginning);
                }
                _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = stmt.getLong(_cursorIndexOfWorkshiftEnd);
                }
                _result.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
                }
                _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
                }
                _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
                }
                _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (stmt.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = stmt.getLong(_cursorIndexOfDuration);
                }
                _result.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (stmt.isNull(_cursorIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = stmt.getLong(_cursorIndexOfEditorUserId);
                }
                _result.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (stmt.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = stmt.getDouble(_cursorIndexOfDistance);
                }
                _result.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (stmt.isNull(_cursorIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = stmt.getText(_cursorIndexOfHeading);
                }
                _result.setHeading(_tmpHeading);
            }
            // Returns the mapped row or null.
            return _result;
        } finally {
            // Closes the statement on every exit path, including exceptions thrown while mapping.
            stmt.close();
        }
    }

    /**
     * Filters on the same event types (1, 3) and record_status 1 as the first method, but has no
     * cutoff against the current time, so a row dated in the future can be returned.
     */
    private final Object loadLastDrivingEvent(Object p0) throws Exception {
        String rawQuery;
        SQLiteStatement stmt;
        Long _tmpDriverId;
        // Newest first. The row that is mapped is the one with the greatest timestamp; ties are
        // resolved in no order fixed by SQL.
        rawQuery = "SELECT * FROM eld_event WHERE driver_id=? AND record_status=1 AND event_type in (1,3) ORDER by timestamp DESC LIMIT 2";
        // p0 must be a SQLiteConnection; the exact SQL string is the key.
        stmt = ((SQLiteConnection) p0).prepare(rawQuery);
        int i = 1;
        // Read once so the null branch and the bound value agree.
        _tmpDriverId = targetId;
        try {
            // A null targetId binds NULL; driver_id = NULL matches nothing, so the result is null.
            if (_tmpDriverId == null) {
                stmt.bindNull(i);
            } else {
                stmt.bindLong(i, _tmpDriverId);
            }
            // Indices are looked up by column name, so the SELECT * order does not matter, but
            // every name must exist as spelled.
            int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "id");
            int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "driver_id");
            int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eventId");
            int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "co_driver_id");
            int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_id");
            int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_vin");
            int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "record_status");
            int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "city");
            int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "country");
            int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "record_origin");
            int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_type");
            int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "event_code");
            int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude");
            int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude");
            int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "comment");
            int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "driver_certified");
            int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "shipping_json");
            int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "org_id");
            int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "certified_date");
            int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "delete_time");
            int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "truck_number");
            int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "rejected_drivers");
            // The "parent" column maps to parentEventSequence.
            int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "parent");
            int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "duration");
            int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "editorUserId");
            int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "distance");
            int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(stmt, "heading");
            // Remains null when the driver has no qualifying row.
            EldEvent _result = null;
            // A single if, not a loop: only the first, newest row becomes the result, and any
            // further rows are not read.
            if (stmt.step()) {
                _result = new EldEvent();
                final Long _tmpId;
                // NULL checks keep absent values as Java null rather than the statement's default
                // for a missing number.
                if (stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = stmt.getLong(_cursorIndexOfId);
                }
                _result.setId(_tmpId);
                final Long _tmpDriverId_1;
                if (stmt.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId_1 = null;
                } else {
                    _tmpDriverId_1 = stmt.getLong(_cursorIndexOfDriverId);
                }
                _result.setDriverId(_tmpDriverId_1);
                final Long _tmpEventId;
                if (stmt.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = stmt.getLong(_cursorIndexOfEventId);
                }
                _result.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (stmt.isNull(_cursorIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = stmt.getLong(_cursorIndexOfCoDriverId);
                }
                _result.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (stmt.isNull(_cursorIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = stmt.getLong(_cursorIndexOfTruckId);
                }
                _result.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (stmt.isNull(_cursorIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = stmt.getText(_cursorIndexOfTruckVin);
                }
                _result.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (stmt.isNull(_cursorIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = stmt.getLong(_cursorIndexOfEventSequence);
                }
                _result.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (stmt.isNull(_cursorIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // A long is narrowed to int, so only values within the int range survive
                    // unchanged.
                    _tmpRecordStatus = (int) (stmt.getLong(_cursorIndexOfRecordStatus));
                }
                _result.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (stmt.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = stmt.getText(_cursorIndexOfCity);
                }
                _result.setCity(_tmpCity);
                final String _tmpCountry;
                if (stmt.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = stmt.getText(_cursorIndexOfCountry);
                }
                _result.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (stmt.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = stmt.getText(_cursorIndexOfProvState);
                }
                _result.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = stmt.getText(_cursorIndexOfDistanceSinceLastValidCoords);
                }
                _result.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (stmt.isNull(_cursorIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (stmt.getLong(_cursorIndexOfRecordOrigin));
                }
                _result.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (stmt.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = (int) (stmt.getLong(_cursorIndexOfEventType));
                }
                _result.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (stmt.isNull(_cursorIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (stmt.getLong(_cursorIndexOfEventCode));
                }
                _result.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (stmt.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = stmt.getLong(_cursorIndexOfTimestamp);
                }
                _result.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (stmt.isNull(_cursorIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = stmt.getText(_cursorIndexOfTotalVehicleMiles);
                }
                _result.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (stmt.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = stmt.getText(_cursorIndexOfTotalEngineHours);
                }
                _result.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (stmt.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = stmt.getText(_cursorIndexOfLatitude);
                }
                _result.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (stmt.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = stmt.getText(_cursorIndexOfLongitude);
                }
                _result.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (stmt.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = stmt.getText(_cursorIndexOfLatitudePhone);
                }
                _result.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (stmt.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = stmt.getText(_cursorIndexOfLongitudePhone);
                }
                _result.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (stmt.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = stmt.getText(_cursorIndexOfLocationDescription);
                }
                _result.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = stmt.getText(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                _result.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (stmt.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = stmt.getText(_cursorIndexOfComment);
                }
                _result.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (stmt.isNull(_cursorIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = stmt.getLong(_cursorIndexOfDriverCertified);
                }
                _result.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (stmt.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = stmt.getText(_cursorIndexOfShippingJson);
                }
                _result.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (stmt.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = stmt.getLong(_cursorIndexOfOrgId);
                }
                _result.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (stmt.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = stmt.getText(_cursorIndexOfCertifiedDate);
                }
                _result.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (stmt.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = stmt.getText(_cursorIndexOfTrailerJson);
                }
                _result.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (stmt.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = stmt.getText(_cursorIndexOfEldSerialNumber);
                }
                _result.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (stmt.isNull(_cursorIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = stmt.getLong(_cursorIndexOfDeleteTime);
                }
                _result.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (stmt.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = stmt.getText(_cursorIndexOfTruckNumber);
                }
                _result.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (stmt.isNull(_cursorIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = stmt.getLong(_cursorIndexOfEldSequence);
                }
                _result.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (stmt.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = stmt.getText(_cursorIndexOfRejectedDrivers);
                }
                _result.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParentEventSequence;
                if (stmt.isNull(_cursorIndexOfParentEventSequence)) {
                    _tmpParentEventSequence = null;
                } else {
                    _tmpParentEventSequence = stmt.getLong(_cursorIndexOfParentEventSequence);
                }
                _result.setParentEventSequence(_tmpParentEventSequence);
                final String _tmpEcmVin;
                if (stmt.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = stmt.getText(_cursorIndexOfEcmVin);
                }
                _result.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (stmt.isNull(_cursorIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = stmt.getLong(_cursorIndexOfWorkshiftBeginning);
                }
                _result.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (stmt.isNull(_cursorIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = stmt.getLong(_cursorIndexOfWorkshiftEnd);
                }
                _result.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = stmt.getLong(_cursorIndexOfLoggedInOffDutyMs);
                }
                _result.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (stmt.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = stmt.getLong(_cursorIndexOfLoggedInOnDutyMs);
                }
                _result.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (stmt.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = stmt.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
                }
                _result.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (stmt.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = stmt.getLong(_cursorIndexOfDuration);
                }
                _result.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (stmt.isNull(_cursorIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = stmt.getLong(_cursorIndexOfEditorUserId);
                }
                _result.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (stmt.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = stmt.getDouble(_cursorIndexOfDistance);
                }
                _result.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (stmt.isNull(_cursorIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = stmt.getText(_cursorIndexOfHeading);
                }
                _result.setHeading(_tmpHeading);
            }
            // Either the newest matching event or null.
            return _result;
        } finally {
            // Releases the statement whether mapping finished or threw.
            stmt.close();
        }
    }

    // Latest malfunction/diagnostic event per code on the truck the driver last used
    private final Object queryLatestMalfunctionEvents(Object $database) throws Exception {
        // The inner subquery picks the truck from the driver's single newest row with
        // record_status 1 and event_type other than 9. If the driver has no such row, it yields
        // NULL, the truck_id comparison matches nothing, and the result is an empty list.
        final String _query_ = "SELECT eld_event.* FROM (SELECT max(timestamp) AS maxtimestamp, malfunction_diagnostic_code AS unique_malfunction_diagnostic_code FROM eld_event WHERE event_type = 7 AND truck_id=(SELECT truck_id FROM eld_event WHERE record_status=1 AND event_type<>9 AND driver_id=? ORDER by timestamp DESC LIMIT 1) GROUP BY malfunction_diagnostic_code) LEFT JOIN eld_event ON maxtimestamp = eld_event.timestamp AND unique_malfunction_diagnostic_code = eld_event.malfunction_diagnostic_code";
        final SQLiteStatement _statement = ((SQLiteConnection) $database).prepare(_query_);
        final Long _tmp = this.targetId;
        try {
            // A null targetId binds SQL NULL, and driver_id=NULL is never true. The truck subquery
            // then finds no row and the method returns an empty list.
            if (_tmp == null) {
                _statement.bindNull(1);
            } else {
                _statement.bindLong(1, _tmp);
            }
            // Column indexes are looked up by name once, before the loop, instead of once per row.
            // The column named "parent" feeds parentEventSequence, and "eventId", "ecmVin" and
            // "editorUserId" are camel-case names, unlike the rest of the columns.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id");
            final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "driver_id");
            final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "eventId");
            final int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "co_driver_id");
            final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "truck_id");
            final int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "truck_vin");
            final int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "event_sequence");
            final int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "record_status");
            final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "city");
            final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "country");
            final int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "prov_state");
            final int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "distance_since_last_valid_coords");
            final int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "record_origin");
            final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "event_type");
            final int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "event_code");
            final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "timestamp");
            final int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "total_vehicle_miles");
            final int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "total_engine_hours");
            final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "latitude");
            final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "longitude");
            final int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "latitude_phone");
            final int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "longitude_phone");
            final int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "location_description");
            final int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "malfunction_diagnostic_code");
            final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "comment");
            final int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "driver_certified");
            final int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "shipping_json");
            final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "org_id");
            final int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "certified_date");
            final int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trailer_json");
            final int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "eld_serial_number");
            final int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "delete_time");
            final int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "truck_number");
            final int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "eld_sequence");
            final int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "rejected_drivers");
            final int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "parent");
            final int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "ecmVin");
            final int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "workshift_beginning");
            final int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "workshift_end");
            final int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "logged_in_off_duty_ms");
            final int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "logged_in_on_duty_ms");
            final int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "off_duty_time_deferred_ms");
            final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "duration");
            final int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "editorUserId");
            final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "distance");
            final int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "heading");
            // The list starts empty and is returned empty when the query yields no rows.
            final List<EldEvent> _result = new ArrayList<EldEvent>();
            while (_statement.step()) {
                final EldEvent _item;
                _item = new EldEvent();
                final Long _tmpId;
                if (_statement.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _statement.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Long _tmpDriverId;
                if (_statement.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _statement.getLong(_cursorIndexOfDriverId);
                }
                _item.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_statement.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _statement.getLong(_cursorIndexOfEventId);
                }
                _item.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_statement.isNull(_cursorIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _statement.getLong(_cursorIndexOfCoDriverId);
                }
                _item.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_statement.isNull(_cursorIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _statement.getLong(_cursorIndexOfTruckId);
                }
                _item.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_statement.isNull(_cursorIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _statement.getText(_cursorIndexOfTruckVin);
                }
                _item.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_statement.isNull(_cursorIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _statement.getLong(_cursorIndexOfEventSequence);
                }
                _item.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_statement.isNull(_cursorIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // record_status is read as a long and narrowed with an int cast. A stored
                    // value outside int range would wrap rather than fail.
                    _tmpRecordStatus = (int) (_statement.getLong(_cursorIndexOfRecordStatus));
                }
                _item.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_statement.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _statement.getText(_cursorIndexOfCity);
                }
                _item.setCity(_tmpCity);
                final String _tmpCountry;
                if (_statement.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _statement.getText(_cursorIndexOfCountry);
                }
                _item.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_statement.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _statement.getText(_cursorIndexOfProvState);
                }
                _item.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_statement.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = _statement.getText(_cursorIndexOfDistanceSinceLastValidCoords);
                }
                _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_statement.isNull(_cursorIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (_statement.getLong(_cursorIndexOfRecordOrigin));
                }
                _item.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_statement.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = (int) (_statement.getLong(_cursorIndexOfEventType));
                }
                _item.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_statement.isNull(_cursorIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (_statement.getLong(_cursorIndexOfEventCode));
                }
                _item.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_statement.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _statement.getLong(_cursorIndexOfTimestamp);
                }
                _item.setTimestamp(_tmpTimestamp);
                // Odometer, engine hours and coordinates are stored and returned as text, so
                // callers must parse them. These fields are not numbers here.
                final String _tmpTotalVehicleMiles;
                if (_statement.isNull(_cursorIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = _statement.getText(_cursorIndexOfTotalVehicleMiles);
                }
                _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_statement.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _statement.getText(_cursorIndexOfTotalEngineHours);
                }
                _item.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_statement.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _statement.getText(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_statement.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _statement.getText(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_statement.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _statement.getText(_cursorIndexOfLatitudePhone);
                }
                _item.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_statement.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _statement.getText(_cursorIndexOfLongitudePhone);
                }
                _item.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_statement.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _statement.getText(_cursorIndexOfLocationDescription);
                }
                _item.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_statement.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _statement.getText(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_statement.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _statement.getText(_cursorIndexOfComment);
                }
                _item.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_statement.isNull(_cursorIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = _statement.getLong(_cursorIndexOfDriverCertified);
                }
                _item.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_statement.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _statement.getText(_cursorIndexOfShippingJson);
                }
                _item.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_statement.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _statement.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_statement.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _statement.getText(_cursorIndexOfCertifiedDate);
                }
                _item.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_statement.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _statement.getText(_cursorIndexOfTrailerJson);
                }
                _item.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_statement.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _statement.getText(_cursorIndexOfEldSerialNumber);
                }
                _item.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_statement.isNull(_cursorIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = _statement.getLong(_cursorIndexOfDeleteTime);
                }
                _item.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_statement.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _statement.getText(_cursorIndexOfTruckNumber);
                }
                _item.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_statement.isNull(_cursorIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _statement.getLong(_cursorIndexOfEldSequence);
                }
                _item.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_statement.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _statement.getText(_cursorIndexOfRejectedDrivers);
                }
                _item.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParentEventSequence;
                if (_statement.isNull(_cursorIndexOfParentEventSequence)) {
                    _tmpParentEventSequence = null;
                } else {
                    _tmpParentEventSequence = _statement.getLong(_cursorIndexOfParentEventSequence);
                }
                _item.setParentEventSequence(_tmpParentEventSequence);
                final String _tmpEcmVin;
                if (_statement.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _statement.getText(_cursorIndexOfEcmVin);
                }
                _item.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_statement.isNull(_cursorIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _statement.getLong(_cursorIndexOfWorkshiftBeginning);
                }
                _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_statement.isNull(_cursorIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _statement.getLong(_cursorIndexOfWorkshiftEnd);
                }
                _item.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_statement.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _statement.getLong(_cursorIndexOfLoggedInOffDutyMs);
                }
                _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_statement.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _statement.getLong(_cursorIndexOfLoggedInOnDutyMs);
                }
                _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_statement.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _statement.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
                }
                _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_statement.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _statement.getLong(_cursorIndexOfDuration);
                }
                _item.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_statement.isNull(_cursorIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _statement.getLong(_cursorIndexOfEditorUserId);
                }
                _item.setEditorUserId(_tmpEditorUserId);
                // distance is the only column read as a double, so it keeps its fractional part.
                final Double _tmpDistance;
                if (_statement.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _statement.getDouble(_cursorIndexOfDistance);
                }
                _item.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_statement.isNull(_cursorIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _statement.getText(_cursorIndexOfHeading);
                }
                _item.setHeading(_tmpHeading);
                _result.add(_item);
            }
            // The returned list is a new ArrayList owned by the caller, and it is filled before
            // the statement closes.
            return _result;
        } finally {
            // Closing here releases the statement in both cases: on a normal return and after any
            // exception.
            _statement.close();
        }
    }

    // Active events of type 1 or 23 for the driver, oldest first
    private final Object queryDriverEvents(Object $database) throws Exception {
        // Unlike the malfunction query, this one reads a single table with no join. Each matching
        // row appears exactly once.
        final String _query_ = "SELECT * FROM eld_event WHERE driver_id=? AND event_type IN (1,23) AND record_status = 1 ORDER BY timestamp ASC";
        final SQLiteStatement _statement = ((SQLiteConnection) $database).prepare(_query_);
        final Long _tmp = this.targetId;
        try {
            // A null targetId binds SQL NULL. driver_id=? then matches no row, so the result is an
            // empty list rather than every driver's events.
            if (_tmp == null) {
                _statement.bindNull(1);
            } else {
                _statement.bindLong(1, _tmp);
            }
            // Columns are resolved by name with SELECT *. Adding or reordering table columns does
            // not shift these indexes, but renaming one does.
            final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "id");
            final int _cursorIndexOfDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "driver_id");
            final int _cursorIndexOfEventId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "eventId");
            final int _cursorIndexOfCoDriverId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "co_driver_id");
            final int _cursorIndexOfTruckId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "truck_id");
            final int _cursorIndexOfTruckVin = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "truck_vin");
            final int _cursorIndexOfEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "event_sequence");
            final int _cursorIndexOfRecordStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "record_status");
            final int _cursorIndexOfCity = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "city");
            final int _cursorIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "country");
            final int _cursorIndexOfProvState = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "prov_state");
            final int _cursorIndexOfDistanceSinceLastValidCoords = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "distance_since_last_valid_coords");
            final int _cursorIndexOfRecordOrigin = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "record_origin");
            final int _cursorIndexOfEventType = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "event_type");
            final int _cursorIndexOfEventCode = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "event_code");
            final int _cursorIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "timestamp");
            final int _cursorIndexOfTotalVehicleMiles = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "total_vehicle_miles");
            final int _cursorIndexOfTotalEngineHours = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "total_engine_hours");
            final int _cursorIndexOfLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "latitude");
            final int _cursorIndexOfLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "longitude");
            final int _cursorIndexOfLatitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "latitude_phone");
            final int _cursorIndexOfLongitudePhone = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "longitude_phone");
            final int _cursorIndexOfLocationDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "location_description");
            final int _cursorIndexOfMalfunctionDiagnosticCode = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "malfunction_diagnostic_code");
            final int _cursorIndexOfComment = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "comment");
            final int _cursorIndexOfDriverCertified = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "driver_certified");
            final int _cursorIndexOfShippingJson = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "shipping_json");
            final int _cursorIndexOfOrgId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "org_id");
            final int _cursorIndexOfCertifiedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "certified_date");
            final int _cursorIndexOfTrailerJson = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "trailer_json");
            final int _cursorIndexOfEldSerialNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "eld_serial_number");
            final int _cursorIndexOfDeleteTime = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "delete_time");
            final int _cursorIndexOfTruckNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "truck_number");
            final int _cursorIndexOfEldSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "eld_sequence");
            final int _cursorIndexOfRejectedDrivers = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "rejected_drivers");
            final int _cursorIndexOfParentEventSequence = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "parent");
            final int _cursorIndexOfEcmVin = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "ecmVin");
            final int _cursorIndexOfWorkshiftBeginning = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "workshift_beginning");
            final int _cursorIndexOfWorkshiftEnd = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "workshift_end");
            final int _cursorIndexOfLoggedInOffDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "logged_in_off_duty_ms");
            final int _cursorIndexOfLoggedInOnDutyMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "logged_in_on_duty_ms");
            final int _cursorIndexOfOffDutyTimeDeferredMs = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "off_duty_time_deferred_ms");
            final int _cursorIndexOfDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "duration");
            final int _cursorIndexOfEditorUserId = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "editorUserId");
            final int _cursorIndexOfDistance = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "distance");
            final int _cursorIndexOfHeading = SQLiteStatementUtil.getColumnIndexOrThrow(_statement, "heading");
            // The list stays empty when the driver has no matching active events.
            final List<EldEvent> _result = new ArrayList<EldEvent>();
            while (_statement.step()) {
                final EldEvent _item;
                _item = new EldEvent();
                final Long _tmpId;
                if (_statement.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _statement.getLong(_cursorIndexOfId);
                }
                _item.setId(_tmpId);
                final Long _tmpDriverId;
                if (_statement.isNull(_cursorIndexOfDriverId)) {
                    _tmpDriverId = null;
                } else {
                    _tmpDriverId = _statement.getLong(_cursorIndexOfDriverId);
                }
                _item.setDriverId(_tmpDriverId);
                final Long _tmpEventId;
                if (_statement.isNull(_cursorIndexOfEventId)) {
                    _tmpEventId = null;
                } else {
                    _tmpEventId = _statement.getLong(_cursorIndexOfEventId);
                }
                _item.setEventId(_tmpEventId);
                final Long _tmpCoDriverId;
                if (_statement.isNull(_cursorIndexOfCoDriverId)) {
                    _tmpCoDriverId = null;
                } else {
                    _tmpCoDriverId = _statement.getLong(_cursorIndexOfCoDriverId);
                }
                _item.setCoDriverId(_tmpCoDriverId);
                final Long _tmpTruckId;
                if (_statement.isNull(_cursorIndexOfTruckId)) {
                    _tmpTruckId = null;
                } else {
                    _tmpTruckId = _statement.getLong(_cursorIndexOfTruckId);
                }
                _item.setTruckId(_tmpTruckId);
                final String _tmpTruckVin;
                if (_statement.isNull(_cursorIndexOfTruckVin)) {
                    _tmpTruckVin = null;
                } else {
                    _tmpTruckVin = _statement.getText(_cursorIndexOfTruckVin);
                }
                _item.setTruckVin(_tmpTruckVin);
                final Long _tmpEventSequence;
                if (_statement.isNull(_cursorIndexOfEventSequence)) {
                    _tmpEventSequence = null;
                } else {
                    _tmpEventSequence = _statement.getLong(_cursorIndexOfEventSequence);
                }
                _item.setEventSequence(_tmpEventSequence);
                final Integer _tmpRecordStatus;
                if (_statement.isNull(_cursorIndexOfRecordStatus)) {
                    _tmpRecordStatus = null;
                } else {
                    // record_status is narrowed from long to int here, just as in the malfunction
                    // query.
                    _tmpRecordStatus = (int) (_statement.getLong(_cursorIndexOfRecordStatus));
                }
                _item.setRecordStatus(_tmpRecordStatus);
                final String _tmpCity;
                if (_statement.isNull(_cursorIndexOfCity)) {
                    _tmpCity = null;
                } else {
                    _tmpCity = _statement.getText(_cursorIndexOfCity);
                }
                _item.setCity(_tmpCity);
                final String _tmpCountry;
                if (_statement.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _statement.getText(_cursorIndexOfCountry);
                }
                _item.setCountry(_tmpCountry);
                final String _tmpProvState;
                if (_statement.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _statement.getText(_cursorIndexOfProvState);
                }
                _item.setProvState(_tmpProvState);
                final String _tmpDistanceSinceLastValidCoords;
                if (_statement.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = _statement.getText(_cursorIndexOfDistanceSinceLastValidCoords);
                }
                _item.setDistanceSinceLastValidCoords(_tmpDistanceSinceLastValidCoords);
                final Integer _tmpRecordOrigin;
                if (_statement.isNull(_cursorIndexOfRecordOrigin)) {
                    _tmpRecordOrigin = null;
                } else {
                    _tmpRecordOrigin = (int) (_statement.getLong(_cursorIndexOfRecordOrigin));
                }
                _item.setRecordOrigin(_tmpRecordOrigin);
                final Integer _tmpEventType;
                if (_statement.isNull(_cursorIndexOfEventType)) {
                    _tmpEventType = null;
                } else {
                    _tmpEventType = (int) (_statement.getLong(_cursorIndexOfEventType));
                }
                _item.setEventType(_tmpEventType);
                final Integer _tmpEventCode;
                if (_statement.isNull(_cursorIndexOfEventCode)) {
                    _tmpEventCode = null;
                } else {
                    _tmpEventCode = (int) (_statement.getLong(_cursorIndexOfEventCode));
                }
                _item.setEventCode(_tmpEventCode);
                final Long _tmpTimestamp;
                if (_statement.isNull(_cursorIndexOfTimestamp)) {
                    _tmpTimestamp = null;
                } else {
                    _tmpTimestamp = _statement.getLong(_cursorIndexOfTimestamp);
                }
                _item.setTimestamp(_tmpTimestamp);
                final String _tmpTotalVehicleMiles;
                if (_statement.isNull(_cursorIndexOfTotalVehicleMiles)) {
                    _tmpTotalVehicleMiles = null;
                } else {
                    _tmpTotalVehicleMiles = _statement.getText(_cursorIndexOfTotalVehicleMiles);
                }
                _item.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                final String _tmpTotalEngineHours;
                if (_statement.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _statement.getText(_cursorIndexOfTotalEngineHours);
                }
                _item.setTotalEngineHours(_tmpTotalEngineHours);
                final String _tmpLatitude;
                if (_statement.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _statement.getText(_cursorIndexOfLatitude);
                }
                _item.setLatitude(_tmpLatitude);
                final String _tmpLongitude;
                if (_statement.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _statement.getText(_cursorIndexOfLongitude);
                }
                _item.setLongitude(_tmpLongitude);
                final String _tmpLatitudePhone;
                if (_statement.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _statement.getText(_cursorIndexOfLatitudePhone);
                }
                _item.setLatitudePhone(_tmpLatitudePhone);
                final String _tmpLongitudePhone;
                if (_statement.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _statement.getText(_cursorIndexOfLongitudePhone);
                }
                _item.setLongitudePhone(_tmpLongitudePhone);
                final String _tmpLocationDescription;
                if (_statement.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _statement.getText(_cursorIndexOfLocationDescription);
                }
                _item.setLocationDescription(_tmpLocationDescription);
                final String _tmpMalfunctionDiagnosticCode;
                if (_statement.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _statement.getText(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                _item.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                final String _tmpComment;
                if (_statement.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _statement.getText(_cursorIndexOfComment);
                }
                _item.setComment(_tmpComment);
                final Long _tmpDriverCertified;
                if (_statement.isNull(_cursorIndexOfDriverCertified)) {
                    _tmpDriverCertified = null;
                } else {
                    _tmpDriverCertified = _statement.getLong(_cursorIndexOfDriverCertified);
                }
                _item.setDriverCertified(_tmpDriverCertified);
                final String _tmpShippingJson;
                if (_statement.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _statement.getText(_cursorIndexOfShippingJson);
                }
                _item.setShippingJson(_tmpShippingJson);
                final Long _tmpOrgId;
                if (_statement.isNull(_cursorIndexOfOrgId)) {
                    _tmpOrgId = null;
                } else {
                    _tmpOrgId = _statement.getLong(_cursorIndexOfOrgId);
                }
                _item.setOrgId(_tmpOrgId);
                final String _tmpCertifiedDate;
                if (_statement.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _statement.getText(_cursorIndexOfCertifiedDate);
                }
                _item.setCertifiedDate(_tmpCertifiedDate);
                final String _tmpTrailerJson;
                if (_statement.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _statement.getText(_cursorIndexOfTrailerJson);
                }
                _item.setTrailerJson(_tmpTrailerJson);
                final String _tmpEldSerialNumber;
                if (_statement.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _statement.getText(_cursorIndexOfEldSerialNumber);
                }
                _item.setEldSerialNumber(_tmpEldSerialNumber);
                final Long _tmpDeleteTime;
                if (_statement.isNull(_cursorIndexOfDeleteTime)) {
                    _tmpDeleteTime = null;
                } else {
                    _tmpDeleteTime = _statement.getLong(_cursorIndexOfDeleteTime);
                }
                _item.setDeleteTime(_tmpDeleteTime);
                final String _tmpTruckNumber;
                if (_statement.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _statement.getText(_cursorIndexOfTruckNumber);
                }
                _item.setTruckNumber(_tmpTruckNumber);
                final Long _tmpEldSequence;
                if (_statement.isNull(_cursorIndexOfEldSequence)) {
                    _tmpEldSequence = null;
                } else {
                    _tmpEldSequence = _statement.getLong(_cursorIndexOfEldSequence);
                }
                _item.setEldSequence(_tmpEldSequence);
                final String _tmpRejectedDrivers;
                if (_statement.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _statement.getText(_cursorIndexOfRejectedDrivers);
                }
                _item.setRejectedDrivers(_tmpRejectedDrivers);
                final Long _tmpParentEventSequence;
                if (_statement.isNull(_cursorIndexOfParentEventSequence)) {
                    _tmpParentEventSequence = null;
                } else {
                    _tmpParentEventSequence = _statement.getLong(_cursorIndexOfParentEventSequence);
                }
                _item.setParentEventSequence(_tmpParentEventSequence);
                final String _tmpEcmVin;
                if (_statement.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _statement.getText(_cursorIndexOfEcmVin);
                }
                _item.setEcmVin(_tmpEcmVin);
                final Long _tmpWorkshiftBeginning;
                if (_statement.isNull(_cursorIndexOfWorkshiftBeginning)) {
                    _tmpWorkshiftBeginning = null;
                } else {
                    _tmpWorkshiftBeginning = _statement.getLong(_cursorIndexOfWorkshiftBeginning);
                }
                _item.setWorkshiftBeginning(_tmpWorkshiftBeginning);
                final Long _tmpWorkshiftEnd;
                if (_statement.isNull(_cursorIndexOfWorkshiftEnd)) {
                    _tmpWorkshiftEnd = null;
                } else {
                    _tmpWorkshiftEnd = _statement.getLong(_cursorIndexOfWorkshiftEnd);
                }
                _item.setWorkshiftEnd(_tmpWorkshiftEnd);
                final Long _tmpLoggedInOffDutyMs;
                if (_statement.isNull(_cursorIndexOfLoggedInOffDutyMs)) {
                    _tmpLoggedInOffDutyMs = null;
                } else {
                    _tmpLoggedInOffDutyMs = _statement.getLong(_cursorIndexOfLoggedInOffDutyMs);
                }
                _item.setLoggedInOffDutyMs(_tmpLoggedInOffDutyMs);
                final Long _tmpLoggedInOnDutyMs;
                if (_statement.isNull(_cursorIndexOfLoggedInOnDutyMs)) {
                    _tmpLoggedInOnDutyMs = null;
                } else {
                    _tmpLoggedInOnDutyMs = _statement.getLong(_cursorIndexOfLoggedInOnDutyMs);
                }
                _item.setLoggedInOnDutyMs(_tmpLoggedInOnDutyMs);
                final Long _tmpOffDutyTimeDeferredMs;
                if (_statement.isNull(_cursorIndexOfOffDutyTimeDeferredMs)) {
                    _tmpOffDutyTimeDeferredMs = null;
                } else {
                    _tmpOffDutyTimeDeferredMs = _statement.getLong(_cursorIndexOfOffDutyTimeDeferredMs);
                }
                _item.setOffDutyTimeDeferredMs(_tmpOffDutyTimeDeferredMs);
                final Long _tmpDuration;
                if (_statement.isNull(_cursorIndexOfDuration)) {
                    _tmpDuration = null;
                } else {
                    _tmpDuration = _statement.getLong(_cursorIndexOfDuration);
                }
                _item.setDuration(_tmpDuration);
                final Long _tmpEditorUserId;
                if (_statement.isNull(_cursorIndexOfEditorUserId)) {
                    _tmpEditorUserId = null;
                } else {
                    _tmpEditorUserId = _statement.getLong(_cursorIndexOfEditorUserId);
                }
                _item.setEditorUserId(_tmpEditorUserId);
                final Double _tmpDistance;
                if (_statement.isNull(_cursorIndexOfDistance)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = _statement.getDouble(_cursorIndexOfDistance);
                }
                _item.setDistance(_tmpDistance);
                final String _tmpHeading;
                if (_statement.isNull(_cursorIndexOfHeading)) {
                    _tmpHeading = null;
                } else {
                    _tmpHeading = _statement.getText(_cursorIndexOfHeading);
                }
                _item.setHeading(_tmpHeading);
                _result.add(_item);
            }
            // The list is in ascending timestamp order, as fixed by the ORDER BY clause. Callers
            // that need the newest event must read from the end.
            return _result;
        } finally {
            // The statement is closed whether the read finishes normally or throws.
            _statement.close();
        }
    }

   // Runs the statement selected by action, with targetId bound as the single parameter
   @Override
   public final Object invoke(Object stores) {
         try {
            switch (action) {
               case 0:
                  return selectDriverEvents(stores);
               case 1:
                  return findDriverEvents(stores);
               case 2:
                  return selectLatestTruckEvent(stores);
               case 3:
                  return findLatestEvent2(stores);
               case 4:
                  return findAllEvents(stores);
               case 5:
                  return findLatestDutyStatusEvent(stores);
               case 6:
                  return findLatestEventOfType3(stores);
               case 7:
                  return findLatestDutyOrType3Event(stores);
               case 8:
                  return loadDriverEvents(stores);
               case 9: {
                  SQLiteStatement cursor = ((SQLiteConnection) stores).prepare("DELETE FROM event_sequence WHERE id=?");
                  try {
                     // A null targetId is bound as SQL NULL. Because "id = NULL" is never true in
                     // SQL, this delete then matches no rows and does nothing.
                     if (targetId == null) {
                        cursor.bindNull(1);
                     } else {
                        cursor.bindLong(1, targetId);
                     }
                     // A single step executes the delete. The statement returns no rows, so the
                     // step's result is ignored.
                     cursor.step();
                  } finally {
                     // The statement is closed even when binding or stepping throws, so every exit
                     // releases it.
                     cursor.close();
                  }
                  return null;
               }
               case 10:
                  return findLatestEvent3(stores);
               case 11:
                  return findInactiveEventsBySequence(stores);
               case 12:
                  return loadLastDrivingEvent(stores);
               case 13:
                  return loadLatestEvent(stores);
               case 14:
                  return loadLatestRecordedEvent(stores);
               case 15: {
                  // Only the first matching row is read. Null is returned when no truck has this
                  // id, or when targetId is null.
                  SQLiteStatement cursor = ((SQLiteConnection) stores).prepare("SELECT * FROM truck WHERE truck_id=?");
                  try {
                     if (targetId == null) {
                        cursor.bindNull(1);
                     } else {
                        cursor.bindLong(1, targetId);
                     }
                     // Column positions are looked up by name once, before stepping. The row is
                     // then read by index, so renaming a column here must match the table's column
                     // name exactly.
                     int truckIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_id");
                     int truckNumberIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "truck_number");
                     int orgIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "org_id");
                     int vinIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "vin");
                     int licensePlateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "license_plate");
                     int makeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "make");
                     int modelIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "model");
                     int modelYearIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "model_year");
                     int tareIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "tare");
                     int fifthWheelIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "fifth_wheel");
                     int eldSerialNumberIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_serial_number");
                     int fuelTypeIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "fuel_type");
                     int statusIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "status");
                     int licenseStateProvinceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "license_state_province");
                     int odometerOffsetIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "odometer_offset");
                     int eldSequenceIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "eld_sequence");
                     int minStopDeltaDistanceMetersIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "min_stop_delta_distance_meters");
                     int minStopDeltaDistanceMetersCanIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "min_stop_delta_distance_meters_can");
                     int maxSpeedForStopIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "max_speed_for_stop");
                     int maxSpeedForStopCanIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "max_speed_for_stop_can");
                     int pt30SerialNumberIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "pt30SerialNumber");
                     int yardMoveAllowIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "yardMoveAllow");
                     int yardMoveLimitIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "yardMoveLimit");
                     int yardMoveLimitCanIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "yardMoveLimitCan");
                     int personalUseLimitIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "personalUseLimit");
                     int personalUseLimitCanIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "personalUseLimitCan");
                     int personalUseAllowIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "personalUseAllow");
                     int deviceAddressIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "deviceAddress");
                     int pt30SerialVersionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "pt30SerialVersion");
                     int drivingAccelerationIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "drivingAcceleration");
                     int drivingBrakingIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "drivingBraking");
                     if (cursor.step()) {
                        Truck truck = new Truck();
                        truck.setTruckId(cursor.isNull(truckIdIdx) ? null : Long.valueOf(cursor.getLong(truckIdIdx)));
                        truck.setTruckNumber(cursor.isNull(truckNumberIdx) ? null : cursor.getText(truckNumberIdx));
                        truck.setOrgId(cursor.isNull(orgIdIdx) ? null : Long.valueOf(cursor.getLong(orgIdIdx)));
                        truck.setVin(cursor.isNull(vinIdx) ? null : cursor.getText(vinIdx));
                        truck.setLicensePlate(cursor.isNull(licensePlateIdx) ? null : cursor.getText(licensePlateIdx));
                        truck.setMake(cursor.isNull(makeIdx) ? null : cursor.getText(makeIdx));
                        truck.setModel(cursor.isNull(modelIdx) ? null : cursor.getText(modelIdx));
                        truck.setModelYear(cursor.isNull(modelYearIdx) ? null : cursor.getText(modelYearIdx));
                        truck.setTare(cursor.isNull(tareIdx) ? null : cursor.getText(tareIdx));
                        // fifth_wheel is stored as an integer and turned into a char from its low
                        // 16 bits. For example, a stored 89 becomes 'Y'.
                        truck.setFifthWheel(cursor.isNull(fifthWheelIdx) ? null : Character.valueOf((char) ((int) cursor.getLong(fifthWheelIdx))));
                        truck.setEldSerialNumber(cursor.isNull(eldSerialNumberIdx) ? null : cursor.getText(eldSerialNumberIdx));
                        truck.setFuelType(cursor.isNull(fuelTypeIdx) ? null : cursor.getText(fuelTypeIdx));
                        truck.setStatus(cursor.isNull(statusIdx) ? null : cursor.getText(statusIdx));
                        truck.setLicenseStateProvince(cursor.isNull(licenseStateProvinceIdx) ? null : cursor.getText(licenseStateProvinceIdx));
                        // Integer-typed fields are read as long and narrowed with an int cast. A
                        // stored value outside the int range wraps rather than failing; for
                        // example, 4294967297 becomes 1.
                        truck.setOdometerOffset(cursor.isNull(odometerOffsetIdx) ? null : Integer.valueOf((int) cursor.getLong(odometerOffsetIdx)));
                        truck.setEldSequence(cursor.isNull(eldSequenceIdx) ? null : Long.valueOf(cursor.getLong(eldSequenceIdx)));
                        truck.setMinStopDeltaDistanceMeters(cursor.isNull(minStopDeltaDistanceMetersIdx) ? null : Integer.valueOf((int) cursor.getLong(minStopDeltaDistanceMetersIdx)));
                        truck.setMinStopDeltaDistanceMetersCan(cursor.isNull(minStopDeltaDistanceMetersCanIdx) ? null : Integer.valueOf((int) cursor.getLong(minStopDeltaDistanceMetersCanIdx)));
                        truck.setMaxSpeedForStop(cursor.isNull(maxSpeedForStopIdx) ? null : Integer.valueOf((int) cursor.getLong(maxSpeedForStopIdx)));
                        truck.setMinSpeedForStartCan(cursor.isNull(maxSpeedForStopCanIdx) ? null : Integer.valueOf((int) cursor.getLong(maxSpeedForStopCanIdx)));
                        truck.setPt30SerialNumber(cursor.isNull(pt30SerialNumberIdx) ? null : cursor.getText(pt30SerialNumberIdx));
                        truck.setYardMoveAllow(cursor.isNull(yardMoveAllowIdx) ? null : cursor.getText(yardMoveAllowIdx));
                        truck.setYardMoveLimit(cursor.isNull(yardMoveLimitIdx) ? null : Long.valueOf(cursor.getLong(yardMoveLimitIdx)));
                        truck.setYardMoveLimitCan(cursor.isNull(yardMoveLimitCanIdx) ? null : Long.valueOf(cursor.getLong(yardMoveLimitCanIdx)));
                        truck.setPersonalUseLimit(cursor.isNull(personalUseLimitIdx) ? null : Long.valueOf(cursor.getLong(personalUseLimitIdx)));
                        truck.setPersonalUseLimitCan(cursor.isNull(personalUseLimitCanIdx) ? null : Long.valueOf(cursor.getLong(personalUseLimitCanIdx)));
                        truck.setPersonalUseAllow(cursor.isNull(personalUseAllowIdx) ? null : cursor.getText(personalUseAllowIdx));
                        truck.setDeviceAddress(cursor.isNull(deviceAddressIdx) ? null : cursor.getText(deviceAddressIdx));
                        truck.setPt30SerialVersion(cursor.isNull(pt30SerialVersionIdx) ? null : cursor.getText(pt30SerialVersionIdx));
                        truck.setDrivingAcceleration(cursor.isNull(drivingAccelerationIdx) ? null : Long.valueOf(cursor.getLong(drivingAccelerationIdx)));
                        truck.setDrivingBraking(cursor.isNull(drivingBrakingIdx) ? null : Long.valueOf(cursor.getLong(drivingBrakingIdx)));
                        return truck;
                     } else {
                        return null;
                     }
                  } finally {
                     cursor.close();
                  }
               }
               case 16:
                  return queryDriverEvents(stores);
               case 17:
                  return queryLatestMalfunctionEvents(stores);
               case 18: {
                  // Marks the event with record_status 2 instead of deleting it. An id that
                  // matches nothing, or a null targetId, leaves the table unchanged.
                  SQLiteStatement cursor = ((SQLiteConnection) stores).prepare("UPDATE eld_event SET record_status=2 WHERE id=?");
                  try {
                     if (targetId == null) {
                        cursor.bindNull(1);
                     } else {
                        cursor.bindLong(1, targetId);
                     }
                     // One step runs the update. No row count is checked, so a missing event
                     // passes silently.
                     cursor.step();
                  } finally {
                     cursor.close();
                  }
                  return null;
               }
               case 19:
                  return findLatestEvent(stores);
               case 20:
                  return loadLatestEvent2(stores);
               case 21: {
                  // This is the same delete as action 9, so both actions remove the same
                  // event_sequence row.
                  SQLiteStatement cursor = ((SQLiteConnection) stores).prepare("DELETE FROM event_sequence WHERE id=?");
                  try {
                     if (targetId == null) {
                        cursor.bindNull(1);
                     } else {
                        cursor.bindLong(1, targetId);
                     }
                     cursor.step();
                  } finally {
                     cursor.close();
                  }
                  return null;
               }
               case 22:
                  return listIftaByDriverId(stores);
               case 23:
                  return findIftaById(stores);
               case 24:
                  return listIftaRecordsByDriver(stores);
               case 25:
                  return findReportsByDriver(stores);
               case 26:
                  return findReportsByDriverOrdered(stores);
               case 27:
                  return findReportById(stores);
               case 28:
                  return findReportByReportId(stores);
               default: {
                  // The session id is bound inside the JOIN condition. A session with no
                  // participants rows therefore yields no row, and the method returns null.
                  SQLiteStatement cursor = ((SQLiteConnection) stores).prepare(
                          "SELECT * FROM sessions JOIN participants ON sessions.session_id = participants.session_id AND sessions.session_id = ?");
                  try {
                     if (targetId == null) {
                        cursor.bindNull(1);
                     } else {
                        cursor.bindLong(1, targetId);
                     }
                     int entityIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "entity_id");
                     int sessionIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "session_id");
                     int sessionNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "session_name");
                     int orgIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "org_id");
                     int userIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "user_id");
                     int departmentIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "department_id");
                     int createDateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "create_date");
                     int lastSessionMessageIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "last_session_message");
                     int lastSessionMessageDateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "last_session_message_date");
                     int ownerIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "owner");
                     int unreadMessagesIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "unread_messages");
                     int refSessionIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "ref_session_id");
                     int lastMessageTeIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "last_message_te_id");
                     int clientUpdateDateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "client_update_date");
                     int updateDateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "update_date");
                     int teAdviserSessionIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "is_te_adviser_session");
                     int isArchiveIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "is_archive");
                     int ownerFullNameIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "owner_full_name");
                     int isDriverSessionInitiatorIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "is_driver_is_session_initiator");
                     int isForumIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "is_forum");
                     int updateFromServerDateIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "update_from_server_date");
                     int currentUserSessionIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "current_user_session_id");
                     int currentUserUserIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "current_user_user_id");
                     int currentUserOrgIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "current_user_org_id");
                     int currentUserLastReadMessageIdIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "current_user_last_read_message_id");
                     int currentUserIsImportantIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "current_user_is_important");
                     int currentUserEmailMessageTransferIdx = SQLiteStatementUtil.getColumnIndexOrThrow(cursor, "current_user_email_message_transfer");
                     // Only the first joined row is used. If a session has several participants
                     // rows, the rest are ignored.
                     if (cursor.step()) {
                        SessionCurrentUser currentUser;
                        // The current-user object is built only when at least one of the six
                        // current_user_* columns is non-null. When all six are null, no
                        // SessionCurrentUser is created and the session carries null for it.
                        if (cursor.isNull(currentUserSessionIdIdx) && cursor.isNull(currentUserUserIdIdx) && cursor.isNull(currentUserOrgIdIdx) && cursor.isNull(currentUserLastReadMessageIdIdx) && cursor.isNull(currentUserIsImportantIdx) && cursor.isNull(currentUserEmailMessageTransferIdx)) {
                           currentUser = null;
                        } else {
                           Long currentSessionId = cursor.isNull(currentUserSessionIdIdx) ? null : Long.valueOf(cursor.getLong(currentUserSessionIdIdx));
                           Long currentUserId = cursor.isNull(currentUserUserIdIdx) ? null : Long.valueOf(cursor.getLong(currentUserUserIdIdx));
                           Long currentOrgId = cursor.isNull(currentUserOrgIdIdx) ? null : Long.valueOf(cursor.getLong(currentUserOrgIdIdx));
                           Long currentLastReadMessageId = cursor.isNull(currentUserLastReadMessageIdIdx) ? null : Long.valueOf(cursor.getLong(currentUserLastReadMessageIdIdx));
                           String currentIsImportant = cursor.isNull(currentUserIsImportantIdx) ? null : cursor.getText(currentUserIsImportantIdx);
                           String currentEmailMessageTransfer = cursor.isNull(currentUserEmailMessageTransferIdx) ? null : cursor.getText(currentUserEmailMessageTransferIdx);
                           currentUser = new SessionCurrentUser(currentSessionId, currentUserId, currentOrgId, currentLastReadMessageId, currentIsImportant, currentEmailMessageTransfer);
                        }
                        Session session = new Session();
                        // entity_id is the only column read without a null check.
                        session.setEntityId(cursor.getLong(entityIdIdx));
                        session.setSessionId(cursor.isNull(sessionIdIdx) ? null : Long.valueOf(cursor.getLong(sessionIdIdx)));
                        session.setSessionName(cursor.isNull(sessionNameIdx) ? null : cursor.getText(sessionNameIdx));
                        session.setOrgId(cursor.isNull(orgIdIdx) ? null : Long.valueOf(cursor.getLong(orgIdIdx)));
                        session.setUserId(cursor.isNull(userIdIdx) ? null : Long.valueOf(cursor.getLong(userIdIdx)));
                        session.setDepartmentId(cursor.isNull(departmentIdIdx) ? null : cursor.getText(departmentIdIdx));
                        session.setCreateDate(cursor.isNull(createDateIdx) ? null : Long.valueOf(cursor.getLong(createDateIdx)));
                        session.setLastSessionMessage(cursor.isNull(lastSessionMessageIdx) ? null : cursor.getText(lastSessionMessageIdx));
                        session.setLastSessionMessageDate(cursor.isNull(lastSessionMessageDateIdx) ? null : Long.valueOf(cursor.getLong(lastSessionMessageDateIdx)));
                        session.setOwner(cursor.isNull(ownerIdx) ? null : cursor.getText(ownerIdx));
                        session.setUnreadMessages(cursor.isNull(unreadMessagesIdx) ? null : Integer.valueOf((int) cursor.getLong(unreadMessagesIdx)));
                        session.setRefSessionId(cursor.isNull(refSessionIdIdx) ? null : cursor.getText(refSessionIdIdx));
                        session.setLastMessageTEId(cursor.isNull(lastMessageTeIdIdx) ? null : cursor.getText(lastMessageTeIdIdx));
                        session.setClientUpdateDate(cursor.isNull(clientUpdateDateIdx) ? null : Long.valueOf(cursor.getLong(clientUpdateDateIdx)));
                        session.setUpdateDate(cursor.isNull(updateDateIdx) ? null : Long.valueOf(cursor.getLong(updateDateIdx)));
                        session.setIsTEAdviserSession(cursor.isNull(teAdviserSessionIdx) ? null : cursor.getText(teAdviserSessionIdx));
                        session.setIsArchive(cursor.isNull(isArchiveIdx) ? null : cursor.getText(isArchiveIdx));
                        session.setOwnerFullName(cursor.isNull(ownerFullNameIdx) ? null : cursor.getText(ownerFullNameIdx));
                        Integer driverInitiator;
                        if (cursor.isNull(isDriverSessionInitiatorIdx)) {
                           driverInitiator = null;
                        } else {
                           // The integer flag is narrowed to int before it is tested. Any nonzero
                           // value, such as 2, maps to true, and 0 maps to false.
                           driverInitiator = (int) cursor.getLong(isDriverSessionInitiatorIdx);
                        }
                        session.setDriverIsSessionInitiator(driverInitiator == null ? null : Boolean.valueOf(driverInitiator != 0));
                        session.setForum(cursor.isNull(isForumIdx) ? null : Integer.valueOf((int) cursor.getLong(isForumIdx)));
                        session.setUpdateFromServerDate(cursor.isNull(updateFromServerDateIdx) ? null : Long.valueOf(cursor.getLong(updateFromServerDateIdx)));
                        // The current-user object is attached last. It may be null, as decided
                        // above.
                        session.setCurrentUserMessageSessionActionDTO(currentUser);
                        return session;
                     } else {
                        return null;
                     }
                  } finally {
                     cursor.close();
                  }
               }
            }
         } catch (Throwable errorState) {
            // Every throwable, checked ones included, leaves this method unchanged and unwrapped.
            // Callers therefore see the original exception type, even though execute declares
            // none.
            throw sneakyThrow(errorState);
         }
      }

   // Rethrows any throwable, checked or not, without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
