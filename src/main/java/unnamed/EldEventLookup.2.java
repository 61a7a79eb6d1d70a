package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.InspectionReport;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs lookups against the inspection_report and eld_event tables, all keyed by the single
 * driverId value held on this object. Each method takes the connection as an Object, casts it to
 * KeyedStore, and returns its result as an Object.
 */
public final class EldEventLookup implements ConnectionCallback {
  public final Long driverId;

  /**
   * Returns every inspection report whose driver_id matches driverId, in whatever order the store
   * yields rows. The result is an empty list, never null, when nothing matches. The statement is
   * closed in the finally block, even if mapping throws.
   */
  private final Object findReportsByDriver(Object _connection) throws Exception {
    final String _sql = "SELECT * FROM inspection_report WHERE driver_id=?";
    final SqlStatement _stmt = ((KeyedStore)_connection).getEntry(_sql);
    try {
      int _argIndex = 1;
      // A null driverId is bound as SQL NULL. With the = comparison, that matches no rows, so the
      // result is an empty list.
      if (driverId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, driverId);
      }
      // Indexes are looked up by column name once per query, so the mapping below does not depend
      // on the column order of SELECT *.
      final int _cursorIndexOfId = StatementColumns.indexOf(_stmt, "id");
      final int _cursorIndexOfOrgId = StatementColumns.indexOf(_stmt, "org_id");
      final int _cursorIndexOfReportId = StatementColumns.indexOf(_stmt, "report_id");
      final int _cursorIndexOfDriverId = StatementColumns.indexOf(_stmt, "driver_id");
      final int _cursorIndexOfTimestamp = StatementColumns.indexOf(_stmt, "timestamp");
      final int _cursorIndexOfTruckId = StatementColumns.indexOf(_stmt, "truck_id");
      final int _cursorIndexOfOdometer = StatementColumns.indexOf(_stmt, "odometer");
      final int _cursorIndexOfOdometerUnit = StatementColumns.indexOf(_stmt, "odometer_unit");
      final int _cursorIndexOfTrailerNumber = StatementColumns.indexOf(_stmt, "trailer_number");
      final int _cursorIndexOfLocation = StatementColumns.indexOf(_stmt, "location_description");
      final int _cursorIndexOfComment = StatementColumns.indexOf(_stmt, "comment");
      final int _cursorIndexOfVIdSafeToDrive = StatementColumns.indexOf(_stmt, "vehicle_id_safe_to_drive");
      final int _cursorIndexOfDefectsJson = StatementColumns.indexOf(_stmt, "defects_json");
      final int _cursorIndexOfTrailerLicense = StatementColumns.indexOf(_stmt, "trailer_license");
      final int _cursorIndexOfImageIds = StatementColumns.indexOf(_stmt, "image_ids");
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
        _item.setVehicleIdSafeToDrive(_tmpVIdSafeToDrive);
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
    final SqlStatement _stmt = ((KeyedStore)_connection).getEntry(_sql);
    try {
      int _argIndex = 1;
      // A null driverId binds SQL NULL, which makes driver_id=? match nothing, so an empty list
      // comes back.
      if (driverId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, driverId);
      }
      final int _cursorIndexOfId = StatementColumns.indexOf(_stmt, "id");
      final int _cursorIndexOfOrgId = StatementColumns.indexOf(_stmt, "org_id");
      final int _cursorIndexOfReportId = StatementColumns.indexOf(_stmt, "report_id");
      final int _cursorIndexOfDriverId = StatementColumns.indexOf(_stmt, "driver_id");
      final int _cursorIndexOfTimestamp = StatementColumns.indexOf(_stmt, "timestamp");
      final int _cursorIndexOfTruckId = StatementColumns.indexOf(_stmt, "truck_id");
      final int _cursorIndexOfOdometer = StatementColumns.indexOf(_stmt, "odometer");
      final int _cursorIndexOfOdometerUnit = StatementColumns.indexOf(_stmt, "odometer_unit");
      final int _cursorIndexOfTrailerNumber = StatementColumns.indexOf(_stmt, "trailer_number");
      final int _cursorIndexOfLocation = StatementColumns.indexOf(_stmt, "location_description");
      final int _cursorIndexOfComment = StatementColumns.indexOf(_stmt, "comment");
      final int _cursorIndexOfVIdSafeToDrive = StatementColumns.indexOf(_stmt, "vehicle_id_safe_to_drive");
      final int _cursorIndexOfDefectsJson = StatementColumns.indexOf(_stmt, "defects_json");
      final int _cursorIndexOfTrailerLicense = StatementColumns.indexOf(_stmt, "trailer_license");
      final int _cursorIndexOfImageIds = StatementColumns.indexOf(_stmt, "image_ids");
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
        _item.setVehicleIdSafeToDrive(_tmpVIdSafeToDrive);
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
    final SqlStatement _stmt = ((KeyedStore)_connection).getEntry(_sql);
    try {
      int _argIndex = 1;
      // The placeholder is filled from driverId. A null value binds SQL NULL, and then the id
      // comparison never matches, so the result is null.
      if (driverId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, driverId);
      }
      final int _cursorIndexOfId = StatementColumns.indexOf(_stmt, "id");
      final int _cursorIndexOfOrgId = StatementColumns.indexOf(_stmt, "org_id");
      final int _cursorIndexOfReportId = StatementColumns.indexOf(_stmt, "report_id");
      final int _cursorIndexOfDriverId = StatementColumns.indexOf(_stmt, "driver_id");
      final int _cursorIndexOfTimestamp = StatementColumns.indexOf(_stmt, "timestamp");
      final int _cursorIndexOfTruckId = StatementColumns.indexOf(_stmt, "truck_id");
      final int _cursorIndexOfOdometer = StatementColumns.indexOf(_stmt, "odometer");
      final int _cursorIndexOfOdometerUnit = StatementColumns.indexOf(_stmt, "odometer_unit");
      final int _cursorIndexOfTrailerNumber = StatementColumns.indexOf(_stmt, "trailer_number");
      final int _cursorIndexOfLocation = StatementColumns.indexOf(_stmt, "location_description");
      final int _cursorIndexOfComment = StatementColumns.indexOf(_stmt, "comment");
      final int _cursorIndexOfVIdSafeToDrive = StatementColumns.indexOf(_stmt, "vehicle_id_safe_to_drive");
      final int _cursorIndexOfDefectsJson = StatementColumns.indexOf(_stmt, "defects_json");
      final int _cursorIndexOfTrailerLicense = StatementColumns.indexOf(_stmt, "trailer_license");
      final int _cursorIndexOfImageIds = StatementColumns.indexOf(_stmt, "image_ids");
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
        _result.setVehicleIdSafeToDrive(_tmpVIdSafeToDrive);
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
    final SqlStatement _stmt = ((KeyedStore)_connection).getEntry(_sql);
    try {
      int _argIndex = 1;
      // Unlike the other methods, this one has no null check before the bind. driverId is unboxed
      // to a long here, so it must be non-null when this method runs.
      _stmt.bindLong(_argIndex, driverId);
      final int _cursorIndexOfId = StatementColumns.indexOf(_stmt, "id");
      final int _cursorIndexOfOrgId = StatementColumns.indexOf(_stmt, "org_id");
      final int _cursorIndexOfReportId = StatementColumns.indexOf(_stmt, "report_id");
      final int _cursorIndexOfDriverId = StatementColumns.indexOf(_stmt, "driver_id");
      final int _cursorIndexOfTimestamp = StatementColumns.indexOf(_stmt, "timestamp");
      final int _cursorIndexOfTruckId = StatementColumns.indexOf(_stmt, "truck_id");
      final int _cursorIndexOfOdometer = StatementColumns.indexOf(_stmt, "odometer");
      final int _cursorIndexOfOdometerUnit = StatementColumns.indexOf(_stmt, "odometer_unit");
      final int _cursorIndexOfTrailerNumber = StatementColumns.indexOf(_stmt, "trailer_number");
      final int _cursorIndexOfLocation = StatementColumns.indexOf(_stmt, "location_description");
      final int _cursorIndexOfComment = StatementColumns.indexOf(_stmt, "comment");
      final int _cursorIndexOfVIdSafeToDrive = StatementColumns.indexOf(_stmt, "vehicle_id_safe_to_drive");
      final int _cursorIndexOfDefectsJson = StatementColumns.indexOf(_stmt, "defects_json");
      final int _cursorIndexOfTrailerLicense = StatementColumns.indexOf(_stmt, "trailer_license");
      final int _cursorIndexOfImageIds = StatementColumns.indexOf(_stmt, "image_ids");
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
        _result.setVehicleIdSafeToDrive(_tmpVIdSafeToDrive);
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
    final SqlStatement _stmt = ((KeyedStore)_connection).getEntry(_sql);
    try {
      int _argIndex = 1;
      // A null driverId binds SQL NULL, so no events match and the list comes back empty.
      if (driverId == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, driverId);
      }
      // Column positions are resolved by name once, before the loop. That keeps the mapping
      // correct if the column order of SELECT * changes, and avoids a name lookup for every row.
      // The name strings must match the table's column names exactly, including the mixed-case
      // "eventId", "ecmVin" and "editorUserId".
      final int _cursorIndexOfId = StatementColumns.indexOf(_stmt, "id");
      final int _cursorIndexOfDriverId = StatementColumns.indexOf(_stmt, "driver_id");
      final int _cursorIndexOfEventId = StatementColumns.indexOf(_stmt, "eventId");
      final int _cursorIndexOfCoDriverId = StatementColumns.indexOf(_stmt, "co_driver_id");
      final int _cursorIndexOfTruckId = StatementColumns.indexOf(_stmt, "truck_id");
      final int _cursorIndexOfTruckVin = StatementColumns.indexOf(_stmt, "truck_vin");
      final int _cursorIndexOfEventSequence = StatementColumns.indexOf(_stmt, "event_sequence");
      final int _cursorIndexOfRecordStatus = StatementColumns.indexOf(_stmt, "record_status");
      final int _cursorIndexOfCity = StatementColumns.indexOf(_stmt, "city");
      final int _cursorIndexOfCountry = StatementColumns.indexOf(_stmt, "country");
      final int _cursorIndexOfProvState = StatementColumns.indexOf(_stmt, "prov_state");
      final int _cursorIndexOfDistanceSinceLastValidCoords = StatementColumns.indexOf(_stmt, "distance_since_last_valid_coords");
      final int _cursorIndexOfRecordOrigin = StatementColumns.indexOf(_stmt, "record_origin");
      final int _cursorIndexOfEventType = StatementColumns.indexOf(_stmt, "event_type");
      final int _cursorIndexOfEventCode = StatementColumns.indexOf(_stmt, "event_code");
      final int _cursorIndexOfTimestamp = StatementColumns.indexOf(_stmt, "timestamp");
      final int _cursorIndexOfTotalVehicleMiles = StatementColumns.indexOf(_stmt, "total_vehicle_miles");
      final int _cursorIndexOfTotalEngineHours = StatementColumns.indexOf(_stmt, "total_engine_hours");
      final int _cursorIndexOfLatitude = StatementColumns.indexOf(_stmt, "latitude");
      final int _cursorIndexOfLongitude = StatementColumns.indexOf(_stmt, "longitude");
      final int _cursorIndexOfLatitudePhone = StatementColumns.indexOf(_stmt, "latitude_phone");
      final int _cursorIndexOfLongitudePhone = StatementColumns.indexOf(_stmt, "longitude_phone");
      final int _cursorIndexOfLocation = StatementColumns.indexOf(_stmt, "location_description");
      final int _cursorIndexOfMalfunctionDiagnosticCode = StatementColumns.indexOf(_stmt, "malfunction_diagnostic_code");
      final int _cursorIndexOfComment = StatementColumns.indexOf(_stmt, "comment");
      final int _cursorIndexOfDriverCertified = StatementColumns.indexOf(_stmt, "driver_certified");
      final int _cursorIndexOfShippingJson = StatementColumns.indexOf(_stmt, "shipping_json");
      final int _cursorIndexOfOrgId = StatementColumns.indexOf(_stmt, "org_id");
      final int _cursorIndexOfCertifiedDate = StatementColumns.indexOf(_stmt, "certified_date");
      final int _cursorIndexOfTrailerJson = StatementColumns.indexOf(_stmt, "trailer_json");
      final int _cursorIndexOfEldSerialNumber = StatementColumns.indexOf(_stmt, "eld_serial_number");
      final int _cursorIndexOfDeleteTime = StatementColumns.indexOf(_stmt, "delete_time");
      final int _cursorIndexOfTruckNumber = StatementColumns.indexOf(_stmt, "truck_number");
      final int _cursorIndexOfEldSequence = StatementColumns.indexOf(_stmt, "eld_sequence");
      final int _cursorIndexOfRejectedDrivers = StatementColumns.indexOf(_stmt, "rejected_drivers");
      final int _cursorIndexOfParent = StatementColumns.indexOf(_stmt, "parent");
      final int _cursorIndexOfEcmVin = StatementColumns.indexOf(_stmt, "ecmVin");
      final int _cursorIndexOfWorkshiftBeginning = StatementColumns.indexOf(_stmt, "workshift_beginning");
      final int _cursorIndexOfWorkshiftEnd = StatementColumns.indexOf(_stmt, "workshift_end");
      final int _cursorIndexOfLoggedInOffDutyMs = StatementColumns.indexOf(_stmt, "logged_in_off_duty_ms");
      final int _cursorIndexOfLoggedInOnDutyMs = StatementColumns.indexOf(_stmt, "logged_in_on_duty_ms");
      final int _cursorIndexOfOffDutyTimeDeferredMs = StatementColumns.indexOf(_stmt, "off_duty_time_deferred_ms");
      final int _cursorIndexOfDuration = StatementColumns.indexOf(_stmt, "duration");
      final int _cursorIndexOfEditorUserId = StatementColumns.indexOf(_stmt, "editorUserId");
      final int _cursorIndexOfDistance = StatementColumns.indexOf(_stmt, "distance");
      final int _cursorIndexOfHeading = StatementColumns.indexOf(_stmt, "heading");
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
        _item.setParent(_tmpParent);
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
}
