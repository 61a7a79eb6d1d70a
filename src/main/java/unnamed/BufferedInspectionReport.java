/*
 * Extends a stored inspection report with extra fields: truck and trailer flags, a truck number, a
 * numeric odometer, a parsed location, and lists for entries and notes. fromInspectionReport
 * copies a saved report field by field. fromEldEvent builds the fields from an ELD event in the
 * selected odometer unit. setOdometerAndValue keeps the text odometer and odometerValue in step.
 * toString prints the stored fields followed by the extra flags and the truck number.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.InspectionReport;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class BufferedInspectionReport extends InspectionReport {
   /**
    * Only fromEldEvent sets this, and only when the event carries a full location; in every other
    * case it stays null.
    */
   public LocationDescriptionResponse location;
   public boolean hasTruck = true;
   public boolean hasTrailer = true;
   public String truckNumber = "";
   /**
    * This becomes null when setOdometerAndValue is given a null or empty string, so readers must
    * handle null as well as 0.0.
    */
   public Double odometerValue = 0.0;
   public final ArrayList entries = new ArrayList();
   public ArrayList notes = new ArrayList();

   /**
    * Both flags come from the report's own checks, and the odometer text is normalised on the way
    * in. Every other field is copied as it is.
    */
   public static final BufferedInspectionReport fromInspectionReport(InspectionReport report) {
      BufferedInspectionReport result = new BufferedInspectionReport();
      result.hasTruck = report.hasTruck();
      result.hasTrailer = report.hasTrailerNumber();
      result.setId(report.getId());
      result.setReportId(report.getReportId());
      result.setOrgId(report.getOrgId());
      result.setDriverId(report.getDriverId());
      result.setTimestamp(report.getTimestamp());
      result.setTruckId(report.getTruckId());
      // Goes through setOdometerAndValue so the text odometer and odometerValue are both set from one
      // string.
      result.setOdometerAndValue(report.getOdometer());
      result.setOdometerUnit(report.getOdometerUnit());
      result.setTrailerNumber(report.getTrailerNumber());
      result.setLocationDescription(report.getLocationDescription());
      result.setComment(report.getComment());
      result.setVehicleIsSafeToDrive(report.getVehicleIsSafeToDrive());
      result.setDefectsJson(report.getDefectsJson());
      result.setTrailerLicense(report.getTrailerLicense());
      result.setImageIds(report.getImageIds());
      return result;
   }

   /**
    * hasTruck is always true here, while hasTrailer follows the event. The boolean passed to
    * getTotalMilesNonNegative is true only when selectedOdoUnit is exactly "kilometers", and any
    * other unit counts as miles.
    */
   public static final BufferedInspectionReport fromEldEvent(EldEvent event, String selectedOdoUnit) {
      BufferedInspectionReport result = new BufferedInspectionReport();
      result.hasTrailer = event.hasTrailers();
      result.hasTruck = true;
      result.truckNumber = event.getTruckNumber();
      // odometerValue and the text odometer below both follow the selected unit.
      result.odometerValue = Double.parseDouble(event.getTotalMilesNonNegative(0, "kilometers".equals(selectedOdoUnit)));
      result.setOdometer(event.getTotalMilesNonNegative(0, "kilometers".equals(selectedOdoUnit)));
      // One copy of the trailer list feeds both setters below, so the trailer number and the
      // trailer licence come from the same snapshot.
      List trailers = CollectionsKt.toList(event.getTrailerList());

      result.setTrailerNumberFromList(trailers);
      result.setTrailerLicenseFromList(trailers);
      result.setOdometerUnit(selectedOdoUnit);
      // The location is filled in only when city, country and province/state are all non-null and
      // the event is neither active driving code 3 nor a driver or co-driver record. Otherwise
      // locationDescription and location are left unset.
      if (event.getCity() != null && event.getCountry() != null && event.getProvState() != null && !event.isActiveDrivingCode3() && !event.isDriverOrCoDriverRecord()) {
         LocationDescriptionResponse response = new LocationDescriptionResponse();
         response.setCity(event.getCity());
         response.setStateProv(event.getProvState());
         response.setCountry(event.getCountry());
         result.setLocationDescription(response.getFullDescription());
         result.location = response;
      }

      return result;
   }

   public final boolean isOdometerInKilometers() {
      return "kilometers".equals(this.getOdometerUnit());
   }

   /**
    * For example, "12345.9" stores odometer "12345" (the long cast truncates toward zero) and
    * odometerValue 12345.9. Null or "" stores null in both. Text that is not numeric throws
    * NumberFormatException before anything is assigned.
    */
   public final void setOdometerAndValue(String odometer) {
      boolean hasValue;
      if (!(odometer == null || odometer.length() == 0)) {
         hasValue = true;
      } else {
         hasValue = false;
      }

      this.setOdometer(hasValue ? String.valueOf((long) Double.parseDouble(odometer)) : null);
      this.odometerValue = hasValue ? Double.valueOf(Double.parseDouble(odometer)) : null;
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder()).append("BufferedInspectionReport{\nid=").append(this.getId()).append(",\n orgId=").append(this.getOrgId()).append(",\n driverId=").append(this.getDriverId()).append(",\n timestamp=").append(this.getTimestamp()).append(",\n truckId=").append(this.getTruckId()).append(",\n odometer='").append(this.getOdometer()).append(",\n odometerUnit='").append(this.getOdometerUnit()).append(",\n trailerNumber='").append(this.getTrailerNumber()).append(",\n locationDescription='").append(this.getLocationDescription()).append(",\n comment='").append(this.getComment()).append(",\n vehicleIsSafeToDrive=").append(this.getVehicleIsSafeToDrive()).append(",\n defectsJson='").append(this.getDefectsJson()).append(",\n trailerLicense='").append(this.getTrailerLicense()).append(",\n reportId='").append(this.getReportId()).append(",\n mHasTruck=").append(this.hasTruck).append(",\n mHasTrailer=").append(this.hasTrailer).append(",\n mTruckNumber='");
      // appendBoth adds the truck number and then the closing brace.
      return EldModelUtils.appendBoth(builder, this.truckNumber, "\n}");
   }
}
