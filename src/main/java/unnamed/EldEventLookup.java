package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;

import java.util.ArrayList;

/**
 * Each method opens one statement, maps rows to entities by column name, and always closes the
 * statement. The constructor values are stored unchanged in public final fields.
 */
public final class EldEventLookup implements ConnectionFunction {
    public final int variant;
    public final Long driverId;

    public EldEventLookup(int i, Long l) {
        this.variant = i;

        this.driverId = l;
    }

    private final Object findLatestEvent(Object _connection) throws Exception {
        Long l = this.driverId;
        // Only event types 1 and 3 with record_status 1 are considered, newest timestamp first.
        // LIMIT 1 means at most one row comes back, so a single step() is enough.
        SqlStatement _stmt = ((KeyedStore) _connection).getEntry("SELECT * FROM eld_event WHERE driver_id=? AND (event_type=1 OR event_type=3) AND record_status=1 ORDER BY timestamp desc LIMIT 1");
        try {
            // Unboxing here means a null driverId throws NullPointerException before any row is
            // read. The finally block still closes the statement.
            _stmt.bindLong(1, (long) l.longValue());
            // Column positions are looked up by name once, before stepping, so the mapping does
            // not depend on the column order of SELECT *. A renamed column must be renamed in
            // these lookup strings as well.
            int _cursorIndexOfId = ColumnIndexes.columnIndex(_stmt, "id");
            int _cursorIndexOfDriverId = ColumnIndexes.columnIndex(_stmt, "driver_id");
            int _cursorIndexOfEventId = ColumnIndexes.columnIndex(_stmt, "eventId");
            int _cursorIndexOfCoDriverId = ColumnIndexes.columnIndex(_stmt, "co_driver_id");
            int _cursorIndexOfTruckId = ColumnIndexes.columnIndex(_stmt, "truck_id");
            int _cursorIndexOfTruckVin = ColumnIndexes.columnIndex(_stmt, "truck_vin");
            int _cursorIndexOfEventSequence = ColumnIndexes.columnIndex(_stmt, "event_sequence");
            int _cursorIndexOfRecordStatus = ColumnIndexes.columnIndex(_stmt, "record_status");
            int _cursorIndexOfCity = ColumnIndexes.columnIndex(_stmt, "city");
            int _cursorIndexOfCountry = ColumnIndexes.columnIndex(_stmt, "country");
            int _cursorIndexOfProvState = ColumnIndexes.columnIndex(_stmt, "prov_state");
            int _cursorIndexOfDistanceSinceLastValidCoords = ColumnIndexes.columnIndex(_stmt, "distance_since_last_valid_coords");
            int _cursorIndexOfRecordOrigin = ColumnIndexes.columnIndex(_stmt, "record_origin");
            int _cursorIndexOfEventType = ColumnIndexes.columnIndex(_stmt, "event_type");
            int _cursorIndexOfEventCode = ColumnIndexes.columnIndex(_stmt, "event_code");
            int _cursorIndexOfTimestamp = ColumnIndexes.columnIndex(_stmt, "timestamp");
            int _cursorIndexOfTotalVehicleMiles = ColumnIndexes.columnIndex(_stmt, "total_vehicle_miles");
            int _cursorIndexOfTotalEngineHours = ColumnIndexes.columnIndex(_stmt, "total_engine_hours");
            int _cursorIndexOfLatitude = ColumnIndexes.columnIndex(_stmt, "latitude");
            int _cursorIndexOfLongitude = ColumnIndexes.columnIndex(_stmt, "longitude");
            int _cursorIndexOfLatitudePhone = ColumnIndexes.columnIndex(_stmt, "latitude_phone");
            int _cursorIndexOfLongitudePhone = ColumnIndexes.columnIndex(_stmt, "longitude_phone");
            int _cursorIndexOfLocationDescription = ColumnIndexes.columnIndex(_stmt, "location_description");
            int _cursorIndexOfMalfunctionDiagnosticCode = ColumnIndexes.columnIndex(_stmt, "malfunction_diagnostic_code");
            int _cursorIndexOfComment = ColumnIndexes.columnIndex(_stmt, "comment");
            int _cursorIndexOfDriverCertified = ColumnIndexes.columnIndex(_stmt, "driver_certified");
            int _cursorIndexOfShippingJson = ColumnIndexes.columnIndex(_stmt, "shipping_json");
            int _cursorIndexOfOrgId = ColumnIndexes.columnIndex(_stmt, "org_id");
            int _cursorIndexOfCertifiedDate = ColumnIndexes.columnIndex(_stmt, "certified_date");
            int _cursorIndexOfTrailerJson = ColumnIndexes.columnIndex(_stmt, "trailer_json");
            int _cursorIndexOfEldSerialNumber = ColumnIndexes.columnIndex(_stmt, "eld_serial_number");
            int _cursorIndexOfDeleteTime = ColumnIndexes.columnIndex(_stmt, "delete_time");
            int _cursorIndexOfTruckNumber = ColumnIndexes.columnIndex(_stmt, "truck_number");
            int _cursorIndexOfEldSequence = ColumnIndexes.columnIndex(_stmt, "eld_sequence");
            int _cursorIndexOfRejectedDrivers = ColumnIndexes.columnIndex(_stmt, "rejected_drivers");
            // The column is named "parent" but is stored as the parent event sequence. The lookup
            // string must match the table column, not the setter name.
            int _cursorIndexOfParentEventSequence = ColumnIndexes.columnIndex(_stmt, "parent");
            int _cursorIndexOfEcmVin = ColumnIndexes.columnIndex(_stmt, "ecmVin");
            int _cursorIndexOfWorkshiftBeginning = ColumnIndexes.columnIndex(_stmt, "workshift_beginning");
            int _cursorIndexOfWorkshiftEnd = ColumnIndexes.columnIndex(_stmt, "workshift_end");
            int _cursorIndexOfLoggedInOffDutyMs = ColumnIndexes.columnIndex(_stmt, "logged_in_off_duty_ms");
            int _cursorIndexOfLoggedInOnDutyMs = ColumnIndexes.columnIndex(_stmt, "logged_in_on_duty_ms");
            int _cursorIndexOfOffDutyTimeDeferredMs = ColumnIndexes.columnIndex(_stmt, "off_duty_time_deferred_ms");
            int _cursorIndexOfDuration = ColumnIndexes.columnIndex(_stmt, "duration");
            int _cursorIndexOfEditorUserId = ColumnIndexes.columnIndex(_stmt, "editorUserId");
            int _cursorIndexOfDistance = ColumnIndexes.columnIndex(_stmt, "distance");
            int _cursorIndexOfHeading = ColumnIndexes.columnIndex(_stmt, "heading");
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
                    _tmpTruckVin = _stmt.getString(_cursorIndexOfTruckVin);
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
                    _tmpCity = _stmt.getString(_cursorIndexOfCity);
                }
                eldEvent.setCity(_tmpCity);
                String _tmpCountry;
                if (_stmt.isNull(_cursorIndexOfCountry)) {
                    _tmpCountry = null;
                } else {
                    _tmpCountry = _stmt.getString(_cursorIndexOfCountry);
                }
                eldEvent.setCountry(_tmpCountry);
                String _tmpProvState;
                if (_stmt.isNull(_cursorIndexOfProvState)) {
                    _tmpProvState = null;
                } else {
                    _tmpProvState = _stmt.getString(_cursorIndexOfProvState);
                }
                eldEvent.setProvState(_tmpProvState);
                String _tmpDistanceSinceLastValidCoords;
                if (_stmt.isNull(_cursorIndexOfDistanceSinceLastValidCoords)) {
                    _tmpDistanceSinceLastValidCoords = null;
                } else {
                    _tmpDistanceSinceLastValidCoords = _stmt.getString(_cursorIndexOfDistanceSinceLastValidCoords);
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
                    _tmpTotalVehicleMiles = _stmt.getString(_cursorIndexOfTotalVehicleMiles);
                }
                eldEvent.setTotalVehicleMiles(_tmpTotalVehicleMiles);
                String _tmpTotalEngineHours;
                if (_stmt.isNull(_cursorIndexOfTotalEngineHours)) {
                    _tmpTotalEngineHours = null;
                } else {
                    _tmpTotalEngineHours = _stmt.getString(_cursorIndexOfTotalEngineHours);
                }
                eldEvent.setTotalEngineHours(_tmpTotalEngineHours);
                String _tmpLatitude;
                if (_stmt.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _stmt.getString(_cursorIndexOfLatitude);
                }
                eldEvent.setLatitude(_tmpLatitude);
                String _tmpLongitude;
                if (_stmt.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _stmt.getString(_cursorIndexOfLongitude);
                }
                eldEvent.setLongitude(_tmpLongitude);
                String _tmpLatitudePhone;
                if (_stmt.isNull(_cursorIndexOfLatitudePhone)) {
                    _tmpLatitudePhone = null;
                } else {
                    _tmpLatitudePhone = _stmt.getString(_cursorIndexOfLatitudePhone);
                }
                eldEvent.setLatitudePhone(_tmpLatitudePhone);
                String _tmpLongitudePhone;
                if (_stmt.isNull(_cursorIndexOfLongitudePhone)) {
                    _tmpLongitudePhone = null;
                } else {
                    _tmpLongitudePhone = _stmt.getString(_cursorIndexOfLongitudePhone);
                }
                eldEvent.setLongitudePhone(_tmpLongitudePhone);
                String _tmpLocationDescription;
                if (_stmt.isNull(_cursorIndexOfLocationDescription)) {
                    _tmpLocationDescription = null;
                } else {
                    _tmpLocationDescription = _stmt.getString(_cursorIndexOfLocationDescription);
                }
                eldEvent.setLocationDescription(_tmpLocationDescription);
                String _tmpMalfunctionDiagnosticCode;
                if (_stmt.isNull(_cursorIndexOfMalfunctionDiagnosticCode)) {
                    _tmpMalfunctionDiagnosticCode = null;
                } else {
                    _tmpMalfunctionDiagnosticCode = _stmt.getString(_cursorIndexOfMalfunctionDiagnosticCode);
                }
                eldEvent.setMalfunctionDiagnosticCode(_tmpMalfunctionDiagnosticCode);
                String _tmpComment;
                if (_stmt.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _stmt.getString(_cursorIndexOfComment);
                }
                eldEvent.setComment(_tmpComment);
                Long _tmpDriverCertified = _stmt.isNull(_cursorIndexOfDriverCertified) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDriverCertified));
                eldEvent.setDriverCertified(_tmpDriverCertified);
                String _tmpShippingJson;
                if (_stmt.isNull(_cursorIndexOfShippingJson)) {
                    _tmpShippingJson = null;
                } else {
                    _tmpShippingJson = _stmt.getString(_cursorIndexOfShippingJson);
                }
                eldEvent.setShippingJson(_tmpShippingJson);
                Long _tmpOrgId = _stmt.isNull(_cursorIndexOfOrgId) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfOrgId));
                eldEvent.setOrgId(_tmpOrgId);
                String _tmpCertifiedDate;
                if (_stmt.isNull(_cursorIndexOfCertifiedDate)) {
                    _tmpCertifiedDate = null;
                } else {
                    _tmpCertifiedDate = _stmt.getString(_cursorIndexOfCertifiedDate);
                }
                eldEvent.setCertifiedDate(_tmpCertifiedDate);
                String _tmpTrailerJson;
                if (_stmt.isNull(_cursorIndexOfTrailerJson)) {
                    _tmpTrailerJson = null;
                } else {
                    _tmpTrailerJson = _stmt.getString(_cursorIndexOfTrailerJson);
                }
                eldEvent.setTrailerJson(_tmpTrailerJson);
                String _tmpEldSerialNumber;
                if (_stmt.isNull(_cursorIndexOfEldSerialNumber)) {
                    _tmpEldSerialNumber = null;
                } else {
                    _tmpEldSerialNumber = _stmt.getString(_cursorIndexOfEldSerialNumber);
                }
                eldEvent.setEldSerialNumber(_tmpEldSerialNumber);
                Long _tmpDeleteTime = _stmt.isNull(_cursorIndexOfDeleteTime) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfDeleteTime));
                eldEvent.setDeleteTime(_tmpDeleteTime);
                String _tmpTruckNumber;
                if (_stmt.isNull(_cursorIndexOfTruckNumber)) {
                    _tmpTruckNumber = null;
                } else {
                    _tmpTruckNumber = _stmt.getString(_cursorIndexOfTruckNumber);
                }
                eldEvent.setTruckNumber(_tmpTruckNumber);
                Long _tmpEldSequence = _stmt.isNull(_cursorIndexOfEldSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfEldSequence));
                eldEvent.setEldSequence(_tmpEldSequence);
                String _tmpRejectedDrivers;
                if (_stmt.isNull(_cursorIndexOfRejectedDrivers)) {
                    _tmpRejectedDrivers = null;
                } else {
                    _tmpRejectedDrivers = _stmt.getString(_cursorIndexOfRejectedDrivers);
                }
                eldEvent.setRejectedDrivers(_tmpRejectedDrivers);
                Long _tmpParentEventSequence = _stmt.isNull(_cursorIndexOfParentEventSequence) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfParentEventSequence));
                eldEvent.setParentEventSequence(_tmpParentEventSequence);
                String _tmpEcmVin;
                if (_stmt.isNull(_cursorIndexOfEcmVin)) {
                    _tmpEcmVin = null;
                } else {
                    _tmpEcmVin = _stmt.getString(_cursorIndexOfEcmVin);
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
                    _tmpHeading = _stmt.getString(_cursorIndexOfHeading);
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
        SqlStatement _stmt = ((KeyedStore) _connection).getEntry("SELECT * FROM ifta WHERE driver_id=?");
        Long l = this.driverId;
        try {
            // A null driverId is bound as SQL NULL. In SQL, driver_id=NULL matches no row, so that
            // case yields an empty list rather than an exception.
            if (l == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, (long) l.longValue());
            }
            int _cursorIndexOfId = ColumnIndexes.columnIndex(_stmt, "id");
            int _cursorIndexOfPurchaseId = ColumnIndexes.columnIndex(_stmt, "purchase_id");
            int _cursorIndexOfDriverId = ColumnIndexes.columnIndex(_stmt, "driver_id");
            int _cursorIndexOfTruckId = ColumnIndexes.columnIndex(_stmt, "truck_id");
            int _cursorIndexOfOrgId = ColumnIndexes.columnIndex(_stmt, "org_id");
            int _cursorIndexOfCreateDate = ColumnIndexes.columnIndex(_stmt, "create_date");
            int _cursorIndexOfPurchaseDate = ColumnIndexes.columnIndex(_stmt, "purchase_date");
            int _cursorIndexOfOdometer = ColumnIndexes.columnIndex(_stmt, "odometer");
            int _cursorIndexOfDistanceUnit = ColumnIndexes.columnIndex(_stmt, "distance_unit");
            int _cursorIndexOfCountryCode = ColumnIndexes.columnIndex(_stmt, "country_code");
            int _cursorIndexOfProvStateCode = ColumnIndexes.columnIndex(_stmt, "prov_state_code");
            int _cursorIndexOfLatitude = ColumnIndexes.columnIndex(_stmt, "latitude");
            int _cursorIndexOfLongitude = ColumnIndexes.columnIndex(_stmt, "longitude");
            int _cursorIndexOfVendorName = ColumnIndexes.columnIndex(_stmt, "vendor_name");
            int _cursorIndexOfFuelType = ColumnIndexes.columnIndex(_stmt, "fuel_type");
            int _cursorIndexOfVolume = ColumnIndexes.columnIndex(_stmt, "volume");
            int _cursorIndexOfVolumeUnit = ColumnIndexes.columnIndex(_stmt, "volume_unit");
            int _cursorIndexOfPrice = ColumnIndexes.columnIndex(_stmt, "price");
            int _cursorIndexOfCurrency = ColumnIndexes.columnIndex(_stmt, "currency");
            int _cursorIndexOfPricePerUnit = ColumnIndexes.columnIndex(_stmt, "price_per_unit");
            int _cursorIndexOfReceiptImage = ColumnIndexes.columnIndex(_stmt, "receipt_image");
            int _cursorIndexOfPurchaseDateUtc = ColumnIndexes.columnIndex(_stmt, "purchase_date_utc");
            int _cursorIndexOfTruckNumber = ColumnIndexes.columnIndex(_stmt, "truck_number");
            int _cursorIndexOfIsValidReceipt = ColumnIndexes.columnIndex(_stmt, "is_valid_receipt");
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
                _item.setDistanceUnit(_stmt.isNull(_cursorIndexOfDistanceUnit) ? null : _stmt.getString(_cursorIndexOfDistanceUnit));
                _item.setCountryCode(_stmt.isNull(_cursorIndexOfCountryCode) ? null : _stmt.getString(_cursorIndexOfCountryCode));
                _item.setProvStateCode(_stmt.isNull(_cursorIndexOfProvStateCode) ? null : _stmt.getString(_cursorIndexOfProvStateCode));
                _item.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getString(_cursorIndexOfLatitude));
                _item.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getString(_cursorIndexOfLongitude));
                _item.setVendorName(_stmt.isNull(_cursorIndexOfVendorName) ? null : _stmt.getString(_cursorIndexOfVendorName));
                _item.setFuelType(_stmt.isNull(_cursorIndexOfFuelType) ? null : _stmt.getString(_cursorIndexOfFuelType));
                _item.setVolume(_stmt.isNull(_cursorIndexOfVolume) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfVolume)));
                _item.setVolumeUnit(_stmt.isNull(_cursorIndexOfVolumeUnit) ? null : _stmt.getString(_cursorIndexOfVolumeUnit));
                _item.setPrice(_stmt.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPrice)));
                _item.setCurrency(_stmt.isNull(_cursorIndexOfCurrency) ? null : _stmt.getString(_cursorIndexOfCurrency));
                _item.setPricePerUnit(_stmt.isNull(_cursorIndexOfPricePerUnit) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPricePerUnit)));
                _item.setReceiptImage(_stmt.isNull(_cursorIndexOfReceiptImage) ? null : _stmt.getString(_cursorIndexOfReceiptImage));
                _item.setPurchaseDateUtc(_stmt.isNull(_cursorIndexOfPurchaseDateUtc) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseDateUtc)));
                _item.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getString(_cursorIndexOfTruckNumber));
                // is_valid_receipt is read as a string and passed through unchanged.
                _item.setValidReceipt(_stmt.isNull(_cursorIndexOfIsValidReceipt) ? null : _stmt.getString(_cursorIndexOfIsValidReceipt));
                _result.add(_item);
            }
            // Returned as Object to fit ConnectionFunction. The result is a raw ArrayList of Ifta.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    private final Object findIftaById(Object _connection) throws Exception {
        // This query filters on id. The bound value comes from the driverId field, the only id
        // this object holds.
        SqlStatement _stmt = ((KeyedStore) _connection).getEntry("SELECT * FROM ifta WHERE id=?");
        Long l = this.driverId;
        try {
            // A null value is bound as SQL NULL, which matches no row, so the method returns null.
            if (l == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, (long) l.longValue());
            }
            int _cursorIndexOfId = ColumnIndexes.columnIndex(_stmt, "id");
            int _cursorIndexOfPurchaseId = ColumnIndexes.columnIndex(_stmt, "purchase_id");
            int _cursorIndexOfDriverId = ColumnIndexes.columnIndex(_stmt, "driver_id");
            int _cursorIndexOfTruckId = ColumnIndexes.columnIndex(_stmt, "truck_id");
            int _cursorIndexOfOrgId = ColumnIndexes.columnIndex(_stmt, "org_id");
            int _cursorIndexOfCreateDate = ColumnIndexes.columnIndex(_stmt, "create_date");
            int _cursorIndexOfPurchaseDate = ColumnIndexes.columnIndex(_stmt, "purchase_date");
            int _cursorIndexOfOdometer = ColumnIndexes.columnIndex(_stmt, "odometer");
            int _cursorIndexOfDistanceUnit = ColumnIndexes.columnIndex(_stmt, "distance_unit");
            int _cursorIndexOfCountryCode = ColumnIndexes.columnIndex(_stmt, "country_code");
            int _cursorIndexOfProvStateCode = ColumnIndexes.columnIndex(_stmt, "prov_state_code");
            int _cursorIndexOfLatitude = ColumnIndexes.columnIndex(_stmt, "latitude");
            int _cursorIndexOfLongitude = ColumnIndexes.columnIndex(_stmt, "longitude");
            int _cursorIndexOfVendorName = ColumnIndexes.columnIndex(_stmt, "vendor_name");
            int _cursorIndexOfFuelType = ColumnIndexes.columnIndex(_stmt, "fuel_type");
            int _cursorIndexOfVolume = ColumnIndexes.columnIndex(_stmt, "volume");
            int _cursorIndexOfVolumeUnit = ColumnIndexes.columnIndex(_stmt, "volume_unit");
            int _cursorIndexOfPrice = ColumnIndexes.columnIndex(_stmt, "price");
            int _cursorIndexOfCurrency = ColumnIndexes.columnIndex(_stmt, "currency");
            int _cursorIndexOfPricePerUnit = ColumnIndexes.columnIndex(_stmt, "price_per_unit");
            int _cursorIndexOfReceiptImage = ColumnIndexes.columnIndex(_stmt, "receipt_image");
            int _cursorIndexOfPurchaseDateUtc = ColumnIndexes.columnIndex(_stmt, "purchase_date_utc");
            int _cursorIndexOfTruckNumber = ColumnIndexes.columnIndex(_stmt, "truck_number");
            int _cursorIndexOfIsValidReceipt = ColumnIndexes.columnIndex(_stmt, "is_valid_receipt");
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
                _item.setDistanceUnit(_stmt.isNull(_cursorIndexOfDistanceUnit) ? null : _stmt.getString(_cursorIndexOfDistanceUnit));
                _item.setCountryCode(_stmt.isNull(_cursorIndexOfCountryCode) ? null : _stmt.getString(_cursorIndexOfCountryCode));
                _item.setProvStateCode(_stmt.isNull(_cursorIndexOfProvStateCode) ? null : _stmt.getString(_cursorIndexOfProvStateCode));
                _item.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getString(_cursorIndexOfLatitude));
                _item.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getString(_cursorIndexOfLongitude));
                _item.setVendorName(_stmt.isNull(_cursorIndexOfVendorName) ? null : _stmt.getString(_cursorIndexOfVendorName));
                _item.setFuelType(_stmt.isNull(_cursorIndexOfFuelType) ? null : _stmt.getString(_cursorIndexOfFuelType));
                _item.setVolume(_stmt.isNull(_cursorIndexOfVolume) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfVolume)));
                _item.setVolumeUnit(_stmt.isNull(_cursorIndexOfVolumeUnit) ? null : _stmt.getString(_cursorIndexOfVolumeUnit));
                _item.setPrice(_stmt.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPrice)));
                _item.setCurrency(_stmt.isNull(_cursorIndexOfCurrency) ? null : _stmt.getString(_cursorIndexOfCurrency));
                _item.setPricePerUnit(_stmt.isNull(_cursorIndexOfPricePerUnit) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPricePerUnit)));
                _item.setReceiptImage(_stmt.isNull(_cursorIndexOfReceiptImage) ? null : _stmt.getString(_cursorIndexOfReceiptImage));
                _item.setPurchaseDateUtc(_stmt.isNull(_cursorIndexOfPurchaseDateUtc) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseDateUtc)));
                _item.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getString(_cursorIndexOfTruckNumber));
                String _tmpValidReceipt;
                if (_stmt.isNull(_cursorIndexOfIsValidReceipt)) {
                    _tmpValidReceipt = null;
                } else {
                    _tmpValidReceipt = _stmt.getString(_cursorIndexOfIsValidReceipt);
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
        SqlStatement _stmt = ((KeyedStore) _connection).getEntry("SELECT * FROM ifta WHERE driver_id=?");
        Long l = this.driverId;
        try {
            // A null driverId binds SQL NULL and yields an empty list.
            if (l == null) {
                _stmt.bindNull(1);
            } else {
                _stmt.bindLong(1, (long) l.longValue());
            }
            int _cursorIndexOfId = ColumnIndexes.columnIndex(_stmt, "id");
            int _cursorIndexOfPurchaseId = ColumnIndexes.columnIndex(_stmt, "purchase_id");
            int _cursorIndexOfDriverId = ColumnIndexes.columnIndex(_stmt, "driver_id");
            int _cursorIndexOfTruckId = ColumnIndexes.columnIndex(_stmt, "truck_id");
            int _cursorIndexOfOrgId = ColumnIndexes.columnIndex(_stmt, "org_id");
            int _cursorIndexOfCreateDate = ColumnIndexes.columnIndex(_stmt, "create_date");
            int _cursorIndexOfPurchaseDate = ColumnIndexes.columnIndex(_stmt, "purchase_date");
            int _cursorIndexOfOdometer = ColumnIndexes.columnIndex(_stmt, "odometer");
            int _cursorIndexOfDistanceUnit = ColumnIndexes.columnIndex(_stmt, "distance_unit");
            int _cursorIndexOfCountryCode = ColumnIndexes.columnIndex(_stmt, "country_code");
            int _cursorIndexOfProvStateCode = ColumnIndexes.columnIndex(_stmt, "prov_state_code");
            int _cursorIndexOfLatitude = ColumnIndexes.columnIndex(_stmt, "latitude");
            int _cursorIndexOfLongitude = ColumnIndexes.columnIndex(_stmt, "longitude");
            int _cursorIndexOfVendorName = ColumnIndexes.columnIndex(_stmt, "vendor_name");
            int _cursorIndexOfFuelType = ColumnIndexes.columnIndex(_stmt, "fuel_type");
            int _cursorIndexOfVolume = ColumnIndexes.columnIndex(_stmt, "volume");
            int _cursorIndexOfVolumeUnit = ColumnIndexes.columnIndex(_stmt, "volume_unit");
            int _cursorIndexOfPrice = ColumnIndexes.columnIndex(_stmt, "price");
            int _cursorIndexOfCurrency = ColumnIndexes.columnIndex(_stmt, "currency");
            int _cursorIndexOfPricePerUnit = ColumnIndexes.columnIndex(_stmt, "price_per_unit");
            int _cursorIndexOfReceiptImage = ColumnIndexes.columnIndex(_stmt, "receipt_image");
            int _cursorIndexOfPurchaseDateUtc = ColumnIndexes.columnIndex(_stmt, "purchase_date_utc");
            int _cursorIndexOfTruckNumber = ColumnIndexes.columnIndex(_stmt, "truck_number");
            int _cursorIndexOfIsValidReceipt = ColumnIndexes.columnIndex(_stmt, "is_valid_receipt");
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
                _item.setDistanceUnit(_stmt.isNull(_cursorIndexOfDistanceUnit) ? null : _stmt.getString(_cursorIndexOfDistanceUnit));
                _item.setCountryCode(_stmt.isNull(_cursorIndexOfCountryCode) ? null : _stmt.getString(_cursorIndexOfCountryCode));
                _item.setProvStateCode(_stmt.isNull(_cursorIndexOfProvStateCode) ? null : _stmt.getString(_cursorIndexOfProvStateCode));
                _item.setLatitude(_stmt.isNull(_cursorIndexOfLatitude) ? null : _stmt.getString(_cursorIndexOfLatitude));
                _item.setLongitude(_stmt.isNull(_cursorIndexOfLongitude) ? null : _stmt.getString(_cursorIndexOfLongitude));
                _item.setVendorName(_stmt.isNull(_cursorIndexOfVendorName) ? null : _stmt.getString(_cursorIndexOfVendorName));
                _item.setFuelType(_stmt.isNull(_cursorIndexOfFuelType) ? null : _stmt.getString(_cursorIndexOfFuelType));
                _item.setVolume(_stmt.isNull(_cursorIndexOfVolume) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfVolume)));
                _item.setVolumeUnit(_stmt.isNull(_cursorIndexOfVolumeUnit) ? null : _stmt.getString(_cursorIndexOfVolumeUnit));
                _item.setPrice(_stmt.isNull(_cursorIndexOfPrice) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPrice)));
                _item.setCurrency(_stmt.isNull(_cursorIndexOfCurrency) ? null : _stmt.getString(_cursorIndexOfCurrency));
                _item.setPricePerUnit(_stmt.isNull(_cursorIndexOfPricePerUnit) ? null : Double.valueOf(_stmt.getDouble(_cursorIndexOfPricePerUnit)));
                _item.setReceiptImage(_stmt.isNull(_cursorIndexOfReceiptImage) ? null : _stmt.getString(_cursorIndexOfReceiptImage));
                _item.setPurchaseDateUtc(_stmt.isNull(_cursorIndexOfPurchaseDateUtc) ? null : Long.valueOf(_stmt.getLong(_cursorIndexOfPurchaseDateUtc)));
                _item.setTruckNumber(_stmt.isNull(_cursorIndexOfTruckNumber) ? null : _stmt.getString(_cursorIndexOfTruckNumber));
                _item.setValidReceipt(_stmt.isNull(_cursorIndexOfIsValidReceipt) ? null : _stmt.getString(_cursorIndexOfIsValidReceipt));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The finally block guarantees the statement is closed even if a column read fails
            // mid-row.
            _stmt.close();
        }
    }
}
