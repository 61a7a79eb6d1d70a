/*
 * Holds one driver-log record tied to a driver, a co-driver and a truck: its integer type and
 * code, record status and origin, time, odometer and engine-hour readings, location, and trailer
 * and shipping lists kept as JSON text. One object serves the database layer, Gson (through the
 * @SerializedName names) and Android Parcels, so the Parcel constructor, writeToParcel and the
 * copy constructor each list the fields by hand and must change together. Most instance members
 * are predicates over eventType and eventCode, usually with recordStatus or recordOrigin, and many
 * first call isEmpty() so they can unbox type or code safely. The location and mileage helpers
 * read and sometimes rewrite the string fields, and some read the global AppSettings for units,
 * country rule, current driver and truck. The static helpers filter, compare and sort lists of
 * events; those that judge the last event rely on the caller's list order.
 */
package eld.jalvomex.database.entity;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.collections.CollectionsKt;

import unnamed.AppSettings;
import unnamed.TrailerListType;
import unnamed.ConnectionStatusHolder;
import unnamed.Country;
import unnamed.EldModelUtils;
import unnamed.LogUtils;
import unnamed.EventComparator;
import unnamed.EventFormatter;
import unnamed.EventUtils;
import unnamed.IconComponents;
import com.google.gson.annotations.SerializedName;
import androidx.room.Ignore;
import unnamed.LocationSource;
import unnamed.LogItem;
import unnamed.FanOutLogTree;
import unnamed.ParcelableCreators;
import unnamed.SerializationOptions;
import unnamed.TruckIdentifier;
import unnamed.TruckSessionSource;

public class EldEvent extends LogItem implements Cloneable, Parcelable, LocationSource, TruckSessionSource {
    /**
     * Android reads this static CREATOR field to rebuild events that were written to a Parcel.
     */
    public static final Parcelable.Creator<EldEvent> CREATOR = new ParcelableCreators(15);

    /**
     * Local row key. clearId() nulls it, and hasSequenceKey and the strict path of isSameRecord
     * need it set.
     */
    @SerializedName("id")
    private Long id;

    /**
     * A null value marks an unassigned event when recordOrigin is 1 to 4
     * (isUnassignedDriverEvent); hasDriver also treats 0 as no driver.
     */
    @SerializedName("driverId")
    @SerializationOptions
    private Long driverId;

    /**
     * A null value is what isUnsynchronized and isUnfinishedEvent test for.
     */
    @SerializedName("eventId")
    @SerializationOptions
    private Long eventId;

    @SerializedName("coDriverId")
    @SerializationOptions
    private Long coDriverId;

    @SerializedName("truckId")
    @SerializationOptions
    private Long truckId;

    @SerializedName("truckVin")
    @SerializationOptions
    private String truckVin;

    /**
     * Compared in isSameEvent and isSameRecord; for type 9 events this and id alone form the
     * sequence key.
     */
    @SerializedName("eventSequence")
    @SerializationOptions
    private Long eventSequence;

    /**
     * Value 1 is the status most predicates here demand, and getRuleCountry names it active.
     */
    @SerializedName("recordStatus")
    @SerializationOptions
    private Integer recordStatus;

    @SerializedName("city")
    @SerializationOptions
    private String city;

    @SerializedName("country")
    @SerializationOptions
    private String country;

    @SerializedName("provState")
    @SerializationOptions
    private String provState;

    @SerializedName("distanceSinceLastValidCoords")
    @SerializationOptions
    private String distanceSinceLastValidCoords;

    /**
     * Origins 1 to 4 are the ones isUnassignedDriverEvent accepts; isRecordedByDriver tests 1 and
     * isRecordedByCoDriver tests 2.
     */
    @SerializedName("recordOrigin")
    @SerializationOptions
    private Integer recordOrigin;

    /**
     * The predicates below read this with eventCode as a pair: type 1 codes 1 to 4 for duty
     * statuses, type 3 codes 1 and 2 for isMovingStatus, type 5 for login and logout, type 6 for
     * engine events, type 7 for malfunctions, plus the type 9 and type 22 helpers.
     */
    @SerializedName("eventType")
    @SerializationOptions
    private Integer eventType;

    @SerializedName("eventCode")
    @SerializationOptions
    private Integer eventCode;

    /**
     * Milliseconds since the epoch, as getLogDate hands it to Date; zero or negative counts as no
     * time in hasTimestamp, getTimestampOr and getMillisSince.
     */
    @SerializedName("timestamp")
    @SerializationOptions
    private Long timestamp;

    /**
     * Either a plain number or a JSON object with odometerStart and odometerEnd; computeTotalMiles
     * turns the object into their difference and writes that back here.
     */
    @SerializedName("totalVehicleMiles")
    @SerializationOptions
    private String totalVehicleMiles;

    /**
     * Decimal text read with new BigDecimal by the engine-hour getters; text that is not a number
     * makes them throw NumberFormatException.
     */
    @SerializedName("totalEngineHours")
    @SerializationOptions
    private String totalEngineHours;

    /**
     * Decimal degrees as text, or one of the markers X, M or E. M is written by
     * applyLocationResponse for missing coordinates, and X or E count as errors in
     * hasErrorLatitude.
     */
    @SerializedName("latitude")
    @SerializationOptions
    private String latitude;

    @SerializedName("longitude")
    @SerializationOptions
    private String longitude;

    @SerializedName("latitudePhone")
    @SerializationOptions
    private String latitudePhone;

    @SerializedName("longitudePhone")
    @SerializationOptions
    private String longitudePhone;

    /**
     * The literal text "null" is treated as no description by hasLocationDescription, while
     * matchesLocationDescription compares the text as it is.
     */
    @SerializedName("locationDescription")
    @SerializationOptions
    private String locationDescription;

    /**
     * Compared ignoring case by matchesMalfunctionCode and the static malfunction helpers; the
     * value "1" on a type 7 event makes needsValidation return false.
     */
    @SerializedName("malfunctionDiagnosticCode")
    @SerializationOptions
    private String malfunctionDiagnosticCode;

    @SerializedName("comment")
    @SerializationOptions
    private String comment;

    @SerializedName("driverCertified")
    @SerializationOptions
    private Long driverCertified;

    /**
     * JSON array read by getShippingList and written by setShippingList. isDuplicateOf compares
     * the raw text, so the same list with different spacing or order counts as different.
     */
    @SerializedName("shippingJson")
    @SerializationOptions
    private String shippingJson;

    @SerializedName("orgId")
    @SerializationOptions
    private Long orgId;

    /**
     * Text in MMddyy form, read by parseCertifiedDate.
     */
    @SerializedName("certifiedDate")
    @SerializationOptions
    private String certifiedDate;

    /**
     * JSON array read by getTrailerList and written by setTrailerList; isDuplicateOf compares the
     * raw text.
     */
    @SerializedName("trailerJson")
    @SerializationOptions
    private String trailerJson;

    @SerializedName("eldSerialNumber")
    @SerializationOptions
    private String eldSerialNumber;

    @SerializedName("deleteTime")
    @SerializationOptions
    private Long deleteTime;

    @SerializedName("truckNumber")
    @SerializationOptions
    private String truckNumber;

    /** Plate of the truck the event was recorded on, as the server sends it; not stored. */
    @SerializedName("licensePlate")
    @SerializationOptions
    private String licensePlate;

    /**
     * Part of the sequence key for events other than type 9 and of isSameEvent;
     * isEldSequenceBefore unboxes it, so it must be set there.
     */
    @SerializedName("eldSequence")
    @SerializationOptions
    private Long eldSequence;

    /**
     * JSON array of driver ids, such as [5,9]; isVisibleToDriver hides an unassigned event from
     * any id listed.
     */
    @SerializedName("rejectedDrivers")
    @SerializationOptions
    private String rejectedDrivers;

    @SerializedName("parentEventSequence")
    @SerializationOptions
    private Long parentEventSequence;

    @SerializedName("workshiftBeginning")
    @SerializationOptions
    private Long workshiftBeginning;

    @SerializedName("workshiftEnd")
    @SerializationOptions
    private Long workshiftEnd;

    @SerializedName("loggedInOffDutyMs")
    @SerializationOptions
    private Long loggedInOffDutyMs;

    @SerializedName("loggedInOnDutyMs")
    @SerializationOptions
    private Long loggedInOnDutyMs;

    @SerializedName("offDutyTimeDeferredMs")
    @SerializationOptions
    private Long offDutyTimeDeferredMs;

    /**
     * A null value is what isDurationUnset, and through it isUnfinishedEvent, look for.
     */
    @SerializedName("duration")
    @SerializationOptions
    private Long duration;

    @SerializedName("editorUserId")
    @SerializationOptions
    private Long editorUserId;

    /**
     * Set from the global truck or cleared by the updateEcmVin methods. It travels in a Parcel
     * through writeString and readString rather than the UTF-8 helpers, so a null value survives
     * the trip.
     */
    @SerializedName("ecmVin")
    @SerializationOptions
    private String ecmVin;

    /**
     * Filled from the location response; when this and heading are both null, getLocationText
     * returns the bare locationDescription.
     */
    @SerializedName("distance")
    @SerializationOptions
    private Double distance;

    @SerializedName("heading")
    @SerializationOptions
    private String heading;

    // Values kept on the event in memory while it is built (see EventHolder2); the eld_event table
    // has no columns for them, so Room and Gson leave them out.
    @Ignore
    private transient String accumulatedMiles;

    @Ignore
    private transient String elapsedEngineHours;

    @Ignore
    private transient String milesSinceFix;

    @Ignore
    private transient String connectedDeviceName;

    @Ignore
    private transient Integer intermediateType;

    @Ignore
    private transient String exactLatitude;

    @Ignore
    private transient String exactLongitude;

    @Ignore
    private transient String localDate;

    @Ignore
    private transient String temperatureReference;

    @Ignore
    private transient String geolocationStatus;

    @Ignore
    private transient String timeZoneOffset;

    @Ignore
    private transient Integer originalRecordStatus;

    @Ignore
    private transient Integer diagnosticMalfunctionSequenceCode;

    @Ignore
    private transient Integer diagnosticMalfunctionCodeGroupSequenceId;

    public EldEvent() {}

    /**
     * A new event has no truckId, so isEmpty() reports true until applyTruck, applyTruckSettings
     * or setTruckId sets one.
     */
    public EldEvent(int code) {
        this.eventCode = code;
    }

    public EldEvent(int code, long timestamp) {
        this.eventCode = code;
        this.timestamp = timestamp;
    }

    public EldEvent(int code, long timestamp, int type) {
        this.eventCode = code;
        this.timestamp = timestamp;
        this.eventType = type;
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; adding, moving or dropping a
     * line on either side shifts every later field. Numbers go through readValue, which keeps
     * null, while strings go through readUtf8String, where a null that was written comes back as
     * an empty string. licensePlate and the transient fields are not in the parcel and stay null.
     */
    public EldEvent(Parcel parcel) {
        id = (Long) parcel.readValue(Long.class.getClassLoader());
        driverId = (Long) parcel.readValue(Long.class.getClassLoader());
        eventId = (Long) parcel.readValue(Long.class.getClassLoader());
        coDriverId = (Long) parcel.readValue(Long.class.getClassLoader());
        truckId = (Long) parcel.readValue(Long.class.getClassLoader());
        truckVin = readUtf8String(parcel);
        eventSequence = (Long) parcel.readValue(Long.class.getClassLoader());
        recordStatus = (Integer) parcel.readValue(Integer.class.getClassLoader());
        city = readUtf8String(parcel);
        country = readUtf8String(parcel);
        provState = readUtf8String(parcel);
        distanceSinceLastValidCoords = readUtf8String(parcel);
        recordOrigin = (Integer) parcel.readValue(Integer.class.getClassLoader());
        eventType = (Integer) parcel.readValue(Integer.class.getClassLoader());
        eventCode = (Integer) parcel.readValue(Integer.class.getClassLoader());
        timestamp = (Long) parcel.readValue(Long.class.getClassLoader());
        totalVehicleMiles = readUtf8String(parcel);
        totalEngineHours = readUtf8String(parcel);
        latitude = readUtf8String(parcel);
        longitude = readUtf8String(parcel);
        latitudePhone = readUtf8String(parcel);
        longitudePhone = readUtf8String(parcel);
        locationDescription = readUtf8String(parcel);
        malfunctionDiagnosticCode = readUtf8String(parcel);
        comment = readUtf8String(parcel);
        driverCertified = (Long) parcel.readValue(Long.class.getClassLoader());
        shippingJson = readUtf8String(parcel);
        orgId = (Long) parcel.readValue(Long.class.getClassLoader());
        certifiedDate = readUtf8String(parcel);
        trailerJson = readUtf8String(parcel);
        eldSerialNumber = readUtf8String(parcel);
        deleteTime = (Long) parcel.readValue(Long.class.getClassLoader());
        truckNumber = readUtf8String(parcel);
        eldSequence = (Long) parcel.readValue(Long.class.getClassLoader());
        rejectedDrivers = readUtf8String(parcel);
        parentEventSequence = (Long) parcel.readValue(Long.class.getClassLoader());
        workshiftBeginning = (Long) parcel.readValue(Long.class.getClassLoader());
        workshiftEnd = (Long) parcel.readValue(Long.class.getClassLoader());
        loggedInOffDutyMs = (Long) parcel.readValue(Long.class.getClassLoader());
        loggedInOnDutyMs = (Long) parcel.readValue(Long.class.getClassLoader());
        offDutyTimeDeferredMs = (Long) parcel.readValue(Long.class.getClassLoader());
        duration = (Long) parcel.readValue(Long.class.getClassLoader());
        editorUserId = (Long) parcel.readValue(Long.class.getClassLoader());
        // ecmVin and heading use readString to match writeString on the writing side.
        ecmVin = parcel.readString();
        distance = (Double) parcel.readValue(Double.class.getClassLoader());
        heading = parcel.readString();
    }

    // Copy constructor
    public EldEvent(EldEvent event) {
        // A null source leaves the new event with every field null. licensePlate and the in-memory
        // values from localDate onward are not copied here and start null in the copy.
        if (event != null) {
            this.id = event.id;
            this.driverId = event.driverId;
            this.eventId = event.eventId;
            this.coDriverId = event.coDriverId;
            this.truckId = event.truckId;
            this.truckVin = event.truckVin;
            this.eventSequence = event.eventSequence;
            this.recordStatus = event.recordStatus;
            this.city = event.city;
            this.country = event.country;
            this.provState = event.provState;
            this.distanceSinceLastValidCoords = event.distanceSinceLastValidCoords;
            this.recordOrigin = event.recordOrigin;
            this.eventType = event.eventType;
            this.eventCode = event.eventCode;
            this.timestamp = event.timestamp;
            this.totalVehicleMiles = event.totalVehicleMiles;
            this.totalEngineHours = event.totalEngineHours;
            this.latitude = event.latitude;
            this.longitude = event.longitude;
            this.latitudePhone = event.latitudePhone;
            this.longitudePhone = event.longitudePhone;
            this.locationDescription = event.locationDescription;
            this.malfunctionDiagnosticCode = event.malfunctionDiagnosticCode;
            this.comment = event.comment;
            this.driverCertified = event.driverCertified;
            this.shippingJson = event.shippingJson;
            this.orgId = event.orgId;
            this.certifiedDate = event.certifiedDate;
            this.trailerJson = event.trailerJson;
            this.eldSerialNumber = event.eldSerialNumber;
            this.deleteTime = event.deleteTime;
            this.truckNumber = event.truckNumber;
            this.eldSequence = event.eldSequence;
            this.rejectedDrivers = event.rejectedDrivers;
            this.parentEventSequence = event.parentEventSequence;
            this.ecmVin = event.ecmVin;
            this.duration = event.duration;
            this.editorUserId = event.editorUserId;
            this.workshiftBeginning = event.workshiftBeginning;
            this.workshiftEnd = event.workshiftEnd;
            this.loggedInOffDutyMs = event.loggedInOffDutyMs;
            this.loggedInOnDutyMs = event.loggedInOnDutyMs;
            this.offDutyTimeDeferredMs = event.offDutyTimeDeferredMs;
            this.distance = event.distance;
            this.heading = event.heading;
            this.accumulatedMiles = event.accumulatedMiles;
            this.elapsedEngineHours = event.elapsedEngineHours;
            this.milesSinceFix = event.milesSinceFix;
            this.connectedDeviceName = event.connectedDeviceName;
            this.intermediateType = event.intermediateType;
            this.exactLatitude = event.exactLatitude;
            this.exactLongitude = event.exactLongitude;
        }
    }

    @Override
    public final int describeContents() {
        // Zero tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the wire format that EldEvent(Parcel) reads back, so both must be edited
        // together.
        parcel.writeValue(id);
        parcel.writeValue(driverId);
        parcel.writeValue(eventId);
        parcel.writeValue(coDriverId);
        parcel.writeValue(truckId);
        writeUtf8String(parcel, truckVin);
        parcel.writeValue(eventSequence);
        parcel.writeValue(recordStatus);
        writeUtf8String(parcel, city);
        writeUtf8String(parcel, country);
        writeUtf8String(parcel, provState);
        writeUtf8String(parcel, distanceSinceLastValidCoords);
        parcel.writeValue(recordOrigin);
        parcel.writeValue(eventType);
        parcel.writeValue(eventCode);
        parcel.writeValue(timestamp);
        writeUtf8String(parcel, totalVehicleMiles);
        writeUtf8String(parcel, totalEngineHours);
        writeUtf8String(parcel, latitude);
        writeUtf8String(parcel, longitude);
        writeUtf8String(parcel, latitudePhone);
        writeUtf8String(parcel, longitudePhone);
        writeUtf8String(parcel, locationDescription);
        writeUtf8String(parcel, malfunctionDiagnosticCode);
        writeUtf8String(parcel, comment);
        parcel.writeValue(driverCertified);
        writeUtf8String(parcel, shippingJson);
        parcel.writeValue(orgId);
        writeUtf8String(parcel, certifiedDate);
        writeUtf8String(parcel, trailerJson);
        writeUtf8String(parcel, eldSerialNumber);
        parcel.writeValue(deleteTime);
        writeUtf8String(parcel, truckNumber);
        parcel.writeValue(eldSequence);
        writeUtf8String(parcel, rejectedDrivers);
        parcel.writeValue(parentEventSequence);
        parcel.writeValue(workshiftBeginning);
        parcel.writeValue(workshiftEnd);
        parcel.writeValue(loggedInOffDutyMs);
        parcel.writeValue(loggedInOnDutyMs);
        parcel.writeValue(offDutyTimeDeferredMs);
        parcel.writeValue(duration);
        parcel.writeValue(editorUserId);
        parcel.writeString(ecmVin);
        parcel.writeValue(distance);
        parcel.writeString(heading);
    }

    /**
     * Only rewrites the value when isMetric is true; otherwise the input comes back unchanged. The
     * markers "X", "M" and "E", an empty string and null are also returned as they are. A metric example:
     * "41.23789" formats to "41.237" (three places, rounded down), then is cut to two places,
     * giving "41.23". Any other non-numeric text makes Double.parseDouble throw.
     */
    public static String formatTwoDecimals(String value, boolean isMetric) {
        // The pattern always yields three decimals, so a whole number gains zeros: "7" formats to
        // "7.000" and is cut to "7.00". RoundingMode.DOWN truncates toward zero, so "-41.23789"
        // gives "-41.237" and then "-41.23".
        DecimalFormat df = new DecimalFormat("##0.000");
        df.setRoundingMode(RoundingMode.DOWN);
        String result = value;

        if (isMetric && result != null
                && !result.isEmpty()
                && !"X".equalsIgnoreCase(result)
                && !"M".equalsIgnoreCase(result)
                && !"E".equalsIgnoreCase(result)) {

            // DecimalFormat follows the default locale, whose decimal separator may be a comma;
            // the replace turns it back into a point. The pattern has no grouping, so no other
            // comma can appear.
            String text = df.format(Double.parseDouble(result)).replace(",", ".");

            // Keeps at most two digits after the point by cutting at the point's index plus three.
            // In "41.237" the point sits at 2, so the text is cut at 5 to "41.23"; text with no
            // point is kept whole.
            int len = text.contains(".")
                    ? (text.length() > text.indexOf(".") + 3
                    ? text.indexOf(".") + 3
                    : text.length())
                    : text.length();

            result = text.substring(0, len);
        }

        return result;
    }

    // Strings are written as a length-prefixed UTF-8 byte array; null is written as an empty array
    public static String readUtf8String(Parcel src) {
        // The leading int sizes the buffer, and readByteArray then checks the length Parcel stored
        // with the bytes against that buffer, so the two writes in writeUtf8String must stay
        // paired. A zero length yields an empty string, which is how a written null comes back.
        int byteArrayLength = src.readInt();
        byte[] stringBytes = new byte[byteArrayLength];
        src.readByteArray(stringBytes);

        return new String(stringBytes, StandardCharsets.UTF_8);
    }

    public static void writeUtf8String(Parcel parcel, String value) {
        // Null has no byte form, so it is written as length 0 with an empty array and reads back
        // as "".
        if (value != null) {
            byte[] stringBytes = value.getBytes(StandardCharsets.UTF_8);
            parcel.writeInt(stringBytes.length);
            parcel.writeByteArray(stringBytes);
        } else {
            parcel.writeInt(0);
            parcel.writeByteArray(new byte[0]);
        }
    }

    // === event type / code === //

    public final boolean isType2Event() {
        // These checks are written Integer.valueOf(n).equals(field), which returns false for a
        // null field instead of throwing, so predicates without their own null check, such as
        // isType4Event, are just as null-tolerant.
        return eventType != null && Integer.valueOf(2).equals(eventType);
    }

    public final boolean isMalfunctionType() {
        return eventType != null && Integer.valueOf(7).equals(eventType);
    }

    public final boolean isType4Event() {
        return Integer.valueOf(4).equals(eventType);
    }

    public final boolean isDrivingEvent() {
        return eventType != null && Integer.valueOf(1).equals(eventType);
    }

    public final boolean isType5Code1() {
        return eventType != null
                && Integer.valueOf(5).equals(eventType)
                && Integer.valueOf(1).equals(eventCode);
    }

    public final boolean isType5Code2() {
        return eventType != null
                && Integer.valueOf(5).equals(eventType)
                && Integer.valueOf(2).equals(eventCode);
    }

    /**
     * Type 3 with a non-null code; the code variants below build on it, so a type 3 event with a
     * null code matches none of them.
     */
    public final boolean isDutyStatusEvent() {
        return eventType != null
                && eventCode != null
                && Integer.valueOf(3).equals(eventType);
    }

    public final boolean isDutyStatusCode0() {
        return isDutyStatusEvent() && Integer.valueOf(0).equals(eventCode);
    }

    public final boolean isDutyStatusCode1() {
        return isDutyStatusEvent() && Integer.valueOf(1).equals(eventCode);
    }

    public final boolean isDutyStatusCode2() {
        return isDutyStatusEvent() && Integer.valueOf(2).equals(eventCode);
    }

    public final boolean isDutyStatusCode12() {
        return isDutyStatusEvent()
                && (Integer.valueOf(1).equals(eventCode)
                || Integer.valueOf(2).equals(eventCode));
    }

    /**
     * True for any non-zero code, not just 1 and 2; together with isDutyStatusCode0 it covers
     * every type 3 event that has a code.
     */
    public final boolean isDutyStatusNonZero() {
        return isDutyStatusEvent() && !Integer.valueOf(0).equals(eventCode);
    }

    /**
     * Intermediate log (type 2): recorded while driving, it does not change the duty status, so
     * the status is read from the event before it.
     */
    public final boolean isAuxiliary() {
        return isType2Event();
    }

    /** Off duty or sleeper berth: the statuses that count as rest. */
    public final boolean isRestStatus() {
        return isOffDuty() || isSleeper();
    }

    // Duty status changes are type 1, coded 1 off duty, 2 sleeper berth, 3 driving, 4 on duty not
    // driving (the rest and on-duty code sets of HoursViolationChecker).

    public final boolean isOffDuty() {
        return isDrivingEvent() && Integer.valueOf(1).equals(eventCode);
    }

    public final boolean isSleeper() {
        return isDrivingEvent() && Integer.valueOf(2).equals(eventCode);
    }

    public final boolean isOnDuty() {
        return isDrivingEvent() && Integer.valueOf(4).equals(eventCode);
    }

    /**
     * True while the status is one the truck moves in: driving, or personal conveyance or yard
     * move (type 3, codes 1 and 2).
     */
    public final boolean isMovingStatus() {
        return isDrivingCode3() || isDutyStatusCode12();
    }

    /** True when part of the following off-duty time has been deferred to the next day. */
    public final boolean isOffDutyDeferred() {
        return offDutyTimeDeferredMs != null && offDutyTimeDeferredMs > 0;
    }

    /**
     * Type 6 codes 1 and 2. isEnginePowerUp, isYardMove36 and isIntermediateEvent reuse it, so
     * changing the codes here changes all three.
     */
    public final boolean isCoDriverCode12() {
        return Integer.valueOf(6).equals(eventType)
                && (Integer.valueOf(1).equals(eventCode)
                || Integer.valueOf(2).equals(eventCode));
    }

    /**
     * Type 6 codes 3 and 4, reused by isEngineShutdown, isYardMove37 and isIntermediateEvent.
     */
    public final boolean isCoDriverCode34() {
        return Integer.valueOf(6).equals(eventType)
                && (Integer.valueOf(3).equals(eventCode)
                || Integer.valueOf(4).equals(eventCode));
    }

    public final boolean isCoDriverLogEvent() {
        return isCoDriverCode12() || isCoDriverCode34();
    }

    // === malfunction and diagnostic codes === //

    public final boolean isMalfunctionCode1() {
        // Codes 1 and 2 are grouped by isSameMalfunctionRecord, codes 3 and 4 by
        // isSameMalfunction; each needs type 7 as well.
        return eventCode != null && isMalfunctionType() && Integer.valueOf(1).equals(eventCode);
    }

    public final boolean isMalfunctionCode2() {
        return eventCode != null && isMalfunctionType() && Integer.valueOf(2).equals(eventCode);
    }

    public final boolean isMalfunctionCode3() {
        return eventCode != null && isMalfunctionType() && Integer.valueOf(3).equals(eventCode);
    }

    public final boolean isMalfunctionCode4() {
        return eventCode != null && isMalfunctionType() && Integer.valueOf(4).equals(eventCode);
    }

    public final boolean matchesMalfunctionCode(String code) {
        // A null or empty code never matches; otherwise the stored code is compared ignoring case,
        // so "p" matches a stored "P".
        return eventCode != null && code != null && !code.isEmpty() && isMalfunctionType()
                && code.equalsIgnoreCase(malfunctionDiagnosticCode);
    }

    // === type 9 events === //

    public final boolean isYardMove36() {
        // Besides type 9 code 36 this is also true for type 6 codes 1 and 2, through
        // isCoDriverCode12.
        return (isType9Event() && Integer.valueOf(36).equals(eventCode)) || isCoDriverCode12();
    }

    public final boolean isYardMove37() {
        // Besides type 9 code 37 this is also true for type 6 codes 3 and 4, through
        // isCoDriverCode34.
        return (isType9Event() && Integer.valueOf(37).equals(eventCode)) || isCoDriverCode34();
    }

    public final boolean isIntermediateEvent() {
        // Covers type 9 codes 36 and 37 and every type 6 code from 1 to 4.
        return (isType9Event() && (Integer.valueOf(36).equals(eventCode) || Integer.valueOf(37).equals(eventCode)))
                || isCoDriverLogEvent();
    }

    public final boolean isSpecialEventType22() {
        // Type 22 codes 1 to 3 are the ones getRuleCountry maps to a country; here the record
        // status is not checked.
        return eventType != null
                && Integer.valueOf(22).equals(eventType)
                && (Integer.valueOf(1).equals(eventCode)
                || Integer.valueOf(2).equals(eventCode)
                || Integer.valueOf(3).equals(eventCode));
    }

    public final boolean isType9Event() {
        return eventType != null && eventCode != null && Integer.valueOf(9).equals(eventType);
    }

    /**
     * The type 9 helpers differ on status: codes 5, 12, 13 and 14 also need recordStatus 1, while
     * 36, 37, 39, 41, 42, 43 and 47 accept any status.
     */
    public final boolean isType9Code12() {
      return  eventCode!=null&&eventType!=null && Integer.valueOf(9).equals(eventType) &&  ((Integer) 1).equals(recordStatus) && Integer.valueOf(12).equals(eventCode);
    }
    public final boolean isType9Code13() {
        return  eventCode!=null&&eventType!=null && Integer.valueOf(9).equals(eventType) &&  ((Integer) 1).equals(recordStatus) && Integer.valueOf(13).equals(eventCode);
    }
    public final  boolean isType9Code47(){return isType9Event()&&(Integer.valueOf(47).equals(eventCode));}
    public final  boolean isType9Code14(){return  eventCode!=null&&eventType!=null && Integer.valueOf(9).equals(eventType) &&  ((Integer) 1).equals(recordStatus) && Integer.valueOf(14).equals(eventCode);}
public final  boolean isType9Code42(){return eventType!=null&& Integer.valueOf(9).equals(eventType)&&(Integer.valueOf(42).equals(eventCode));}
    public final  boolean isType9Code41(){return (eventType!=null&& Integer.valueOf(9).equals(eventType)&&(Integer.valueOf(41).equals(eventCode)));}
    public final  boolean isType9Code39(){return (eventType!=null&& eventCode!=null&&Integer.valueOf(9).equals(eventType)&&(Integer.valueOf(39).equals(eventCode)));}
    public final boolean isType9Code43(){return isType9Event()&&(Integer.valueOf(43).equals(eventCode));}
    public final boolean isType9Code5(){
        // Unlike the other type 9 checks this also requires !isEmpty(), so a code 5 event without
        // a truckId is rejected.
        return !isEmpty()&&(this.eventCode!=null&&this.eventType!=null&&Integer.valueOf(9).equals(eventType)&&Integer.valueOf(1).equals(recordStatus)&&Integer.valueOf(5).equals(eventCode));
    }

    public final boolean isType9Code41Or42() {
        return isType9Code41() || isType9Code42();
    }

    // === driver recorded === //

    public final boolean isDriverRecordedDuty() {
        // An active type 1 code 3 event that has recordOrigin 1.
        return isActiveDrivingCode3() && Integer.valueOf(1).equals(recordOrigin);
    }

    public final boolean isDriverOrUnassignedDuty() {
        // Java binds && before ||, so this reads: driver-recorded, or active type 1 code 3 with no
        // driver and an origin from 1 to 4.
        return isDriverRecordedDuty() || isActiveDrivingCode3() && isUnassignedDriverEvent();
    }

    public final boolean isDriverOriginRecord() {
        // Origins 1, 3 and 4 qualify; origin 2 does not.
        return isActiveDrivingCode3()
                && (Integer.valueOf(1).equals(recordOrigin)
                || Integer.valueOf(4).equals(recordOrigin)
                || Integer.valueOf(3).equals(recordOrigin));
    }

    public final boolean isDriverOrCoDriverRecord() {
        // Adds type 3 codes 1 and 2 whatever their origin or record status.
        return isDriverRecordedDuty() || isDutyStatusCode12();
    }

    public final boolean isUnassignedDriverEvent() {
        // A null driverId alone is not enough: recordOrigin must be 1 to 4, so an event with a
        // null origin is not treated as unassigned.
        return driverId == null
                && (Integer.valueOf(1).equals(recordOrigin)
                || Integer.valueOf(2).equals(recordOrigin)
                || Integer.valueOf(3).equals(recordOrigin)
                || Integer.valueOf(4).equals(recordOrigin));
    }

    // === status / origin === //

    public final boolean isRecordStatusActive() {
        return Integer.valueOf(1).equals(recordStatus);
    }

    public final boolean isActiveDrivingCode2() {
        return isDrivingEvent()
                && Integer.valueOf(1).equals(recordStatus)
                && Integer.valueOf(2).equals(eventCode);
    }

    public final boolean isActiveDrivingCode3() {
        return isDrivingCode3() && Integer.valueOf(1).equals(recordStatus);
    }

    public final boolean isRecordedByDriver() {
        return recordOrigin != null && recordOrigin.equals(1);
    }

    public final boolean isRecordedByCoDriver() {
        return recordOrigin != null && recordOrigin.equals(2);
    }

    public final Country getRuleCountry() {
        // Only an active type 22 event overrides the global rule: code 3 gives USA, codes 1 and 2
        // give CAN, and any other type, code or status falls back to AppSettings.countryRule as it
        // stands at call time.
        Integer active = 1;
        if (eventType != null && Integer.valueOf(22).equals(eventType) && active.equals(recordStatus)) {
            if (Integer.valueOf(3).equals(eventCode)) {
                return Country.USA;
            }
            if (active.equals(eventCode) || Integer.valueOf(2).equals(eventCode)) {
                return Country.CAN;
            }
        }
        return AppSettings.countryRule;
    }

    // === driving / driver specific === //

    public final boolean isDrivingStartEvent() {
        // Active type 1 code 1; hasNoTruck pairs this with a missing truckId.
        return isDrivingEvent()
                && Integer.valueOf(1).equals(recordStatus)
                && Integer.valueOf(1).equals(eventCode);
    }

    public final boolean isDrivingCode3() {
        // Ignores record status; isActiveDrivingCode3 adds the active check.
        return isDrivingEvent() && Integer.valueOf(3).equals(eventCode);
    }

    public final boolean isDrivingCode4() {
        // Requires status 1, unlike isDrivingCode3, so isCommentable accepts code 3 at any status
        // but code 4 only when active.
        return isDrivingEvent()
                && Integer.valueOf(1).equals(recordStatus)
                && Integer.valueOf(4).equals(eventCode);
    }

    /**
     * A fuel purchase: an active on-duty record whose comment names fuel (the test HosSyncCoroutine
     * pairs fuel records with IFTA entries by).
     */
    public final boolean isFuelingEvent() {
        return isDrivingCode4() && unnamed.LogUtils.containsFuelWord(getComment());
    }

    public final boolean matchesDriver(SettingsVal.Driver driver) {
        // hasDriver rules out a null or 0 id, so an event with driverId 0 matches no driver. The
        // driver argument is dereferenced and must not be null.
        return hasDriver()
                && !driver.isEmpty()
                && this.driverId.equals(driver.getDriverId());
    }

    public final boolean matchesDriverId(Long driverId) {
        return hasDriver() && driverId != null && this.driverId.equals(driverId);
    }

    public final boolean matchesCoDriver(SettingsVal.Driver driver) {
        return hasCoDriver()
                && !driver.isEmpty()
                && this.coDriverId.equals(driver.getDriverId());
    }

    public final boolean matchesCoDriverId(Long coDriverId) {
        return hasCoDriver() && coDriverId != null && this.coDriverId.equals(coDriverId);
    }

    public final boolean matchesEventDriver(EldEvent event) {
        // Compares the driver only; truck and time are ignored.
        return event.driverId != null && matchesDriverId(event.driverId);
    }

    @Override
    public final boolean isEligible(Long val) {
        if (EldModelUtils.hasSameId(this, val)) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean isEvent() {
        return true;
    }

    @Override
    public final boolean isRecording() {
        return true;
    }

    // === truck === //

    @Override
    public final boolean isAssignedTo(Truck currentTruck) {
        if (EldModelUtils.isOnTruck(this, currentTruck)) {
            return true;
        }

        return false;
    }

    public final boolean matchesTruckSettings(SettingsVal.Truck truck) {
        // Compares the truck key only; number and VIN are ignored, unlike matchesTruckRecord.
        return truck != null
                && truck.getTruckKey() != null
                && matchesTruckId(truck.getTruckKey());
    }

    public final boolean matchesTruckObject(Truck truck) {
        return truck != null
                && truck.getTruckIdentifier() != null
                && matchesTruckId(truck.getTruckIdentifier());
    }

    public final boolean matchesTruckId(Long truckId) {
        return this.truckId != null && truckId != null && this.truckId.equals(truckId);
    }

    public final boolean matchesTruckRecord(TruckIdentifier truck) {
        // Both the id and the truck number must agree, the number ignoring case; an event without
        // a truck number never matches.
        return truck != null
                && !truck.isEmpty()
                && hasTruckNumber()
                && this.truckId != null
                && this.truckId.equals(truck.getTruckIdentifier())
                && this.truckNumber != null
                && this.truckNumber.equalsIgnoreCase(truck.getTruckNumber());
    }

    public final boolean hasTruckNumber() {
        // A truckId is required as well, so a number without an id does not count.
        return this.truckId != null
                && this.truckNumber != null
                && !this.truckNumber.isEmpty();
    }

    public final void applyTruckSettings(SettingsVal.Truck truck) {
        // A null or empty settings truck leaves the event unchanged; otherwise all four truck
        // fields are overwritten, with nulls too if the settings hold them.
        if (truck != null && !truck.isEmpty()) {
            truckId = truck.getTruckKey();
            truckNumber = truck.getTruckNumber();
            truckVin = truck.getVin();
            eldSerialNumber = truck.getEldSerialNumber();
        }
    }

    public final void applyTruck(Truck truck) {
        // There is no empty check here, so every field is overwritten from the truck, which must
        // not be null.
        truckId = truck.getTruckIdentifier();
        truckVin = truck.getVin();
        eldSerialNumber = truck.getEldSerialNumber();
        truckNumber = truck.getTruckNumber();
    }

    // === time / sequence === //

    public final long getMillisSince(long otherTimestamp) {
        // Absolute difference, so the order of the two times does not matter: 1000 and 400 give
        // 600 either way. An event without a positive timestamp returns 0.
        if (timestamp != null && timestamp > 0) {
            return Math.abs(otherTimestamp - timestamp);
        }
        return 0;
    }

    public final Long getTimestampOr(Long fallback) {
        // A zero or negative timestamp is treated as missing and the fallback is returned.
        return hasTimestamp() ? timestamp : fallback;
    }

    public final boolean isAfter(EldEvent other) {
        // An empty other is compared as -1, so any event with a positive time counts as after it.
        // This event's timestamp is unboxed and must be set.
        return timestamp > 0 && timestamp > (other.isEmpty()
                ? -1
                : other.timestamp);
    }

    public final boolean isBefore(EldEvent other) {
        // For a null or empty other the bound is -1, which no positive timestamp lies below, so
        // the result is false.
        return timestamp > 0 && timestamp < (other != null && !other.isEmpty()
                ? other.timestamp
                : -1);
    }

    public final boolean isEmpty() {
        // Not empty means a truckId and at least one of eventType and eventCode are set; an event
        // without a truck is empty even when both are present.
        return (truckId == null) || (eventCode == null && eventType == null);
    }

    public final boolean hasTimestamp() {
        return timestamp != null && timestamp > 0;
    }

    public final boolean hasSequenceKey() {
        // Type 9 events are keyed by eventSequence and id alone; all other events also need
        // eldSequence. isSameRecord takes its strict path only when both sides have a key.
        return (!isType9Event() && eldSequence != null && eventSequence != null && id != null)

                || (isType9Event() && eventSequence != null && id != null);
    }

    @Override
    public final boolean isAfterTime(TruckSessionSource control) {
        if (EldModelUtils.isAfterOther(this, control)) {
            return true;
        }
        return false;
    }

    public final boolean isEldSequenceBefore(EldEvent other) {
        // The bound falls to -1 when the other is null, empty or has a negative eldSequence, and
        // since this eldSequence must be at least 0, the result is then false.
        return eldSequence >= 0 && eldSequence < (other != null && !other.isEmpty()
                && other.eldSequence >= 0
                ? other.eldSequence
                : -1);
    }

    // === location === //

    @Override
    public final String getEventLocation() {
        return locationDescription;
    }

    public final boolean matchesLocationDescription(String value) {
        // Exact, case-sensitive comparison; a null description on this event never matches, not
        // even a null value.
        if (getEventLocation() == null) {
            return false;
        }

        String a = getEventLocation();
        String b = value;
        return a.equals(b);
    }

    @Override
    public final boolean hasSameLocation(LocationSource other) {
        if (other == null) {
            return false;
        }
        return matchesLocationDescription(other.getEventLocation());
    }

    public final boolean hasLocationDescription() {
        return locationDescription != null
                && !locationDescription.isEmpty()
                && !locationDescription.equalsIgnoreCase("null");
    }

    public final boolean hasValidLatitude() {
        // The markers are refused ignoring case, so "m" also counts as missing; any other
        // non-empty text passes without being parsed as a number.
        return latitude != null
                && !latitude.isEmpty()
                && !"X".equalsIgnoreCase(latitude)
                && !"M".equalsIgnoreCase(latitude)
                && !"E".equalsIgnoreCase(latitude);
    }

    public final boolean hasValidLongitude() {
        return longitude != null
                && !longitude.isEmpty()
                && !"X".equalsIgnoreCase(longitude)
                && !"M".equalsIgnoreCase(longitude)
                && !"E".equalsIgnoreCase(longitude);
    }

    public final boolean hasValidCoordinatesPair() {
        return hasValidLatitude() && hasValidLongitude();
    }

    public final boolean hasErrorLatitude() {
        // True for "X" or "E" in any case; "M" counts as missing here, not as an error.
        return (latitude != null
                && !latitude.isEmpty()
                && "X".equalsIgnoreCase(latitude))
                || "E".equalsIgnoreCase(latitude);
    }

    public final boolean hasErrorLongitude() {
        return (longitude != null
                && !longitude.isEmpty()
                && "X".equalsIgnoreCase(longitude))
                || "E".equalsIgnoreCase(longitude);
    }

    public final boolean hasLatitude() {
        return latitude != null && !latitude.isEmpty();
    }

    public final boolean hasLongitude() {
        return longitude != null && !longitude.isEmpty();
    }

    public final boolean hasValidCoordinates() {
        // Only the exact upper-case "M" is refused; empty strings and the X and E markers pass,
        // unlike hasValidCoordinatesPair.
        return longitude != null
                && !longitude.equals("M")
                && latitude != null
                && !latitude.equals("M");
    }

    public final boolean isLocationEmpty() {
        // Looks only at city, country and provState; coordinates and the description are ignored,
        // so getLocationText returns null for an event that has only those.
        return (city == null || city.isEmpty())
                && (country == null || country.isEmpty())
                && (provState == null || provState.isEmpty());
    }

    public final boolean isSameLocation(EldEvent other) {
        // This event must have coordinates, city, state, country and description, but only city
        // and provState are compared with the other, ignoring case; the other's coordinates,
        // country and description are not checked.
        return other != null
                && hasLatitude()
                && hasLongitude()
                && city != null
                && !city.isEmpty()
                && provState != null
                && !provState.isEmpty()
                && country != null
                && !country.isEmpty()
                && hasLocationDescription()
                && city.equalsIgnoreCase(other.city)
                && provState != null
                && provState.equalsIgnoreCase(other.provState);
    }

    public final String getFormattedLatitude() {
        // isCanadaNewLogic decides whether formatTwoDecimals rewrites the value; when it is false
        // the stored text comes back unchanged.
        boolean isMetric = AppSettings.options.isCanadaNewLogic();
        return formatTwoDecimals(latitude, isMetric);
    }

    public final String getFormattedLongitude() {
        boolean isMetric = AppSettings.options.isCanadaNewLogic();
        return formatTwoDecimals(longitude, isMetric);
    }

    public final void applyLocationResponse(LocationDescriptionResponse locationResponse, boolean markMissingCoordinates) {

        // A null or incomplete response leaves every field as it was.
        if (locationResponse != null
                && !locationResponse.isLocationIncomplete()) {

            // City, country and state are overwritten even when the response holds null for them.
            country = locationResponse.getCountry();
            city = locationResponse.getCity();
            provState = locationResponse.getStateProv();

            // distanceSinceLastValidCoords keeps its old value when the response has no distance,
            // while distance below is set to that null.
            if (locationResponse.getDistance() != null) {
                distanceSinceLastValidCoords = locationResponse.getDistance().toString();
            }

            // A zero latitude or longitude is treated like null; both must be present and non-zero
            // for either to be written.
            if (locationResponse.getLongitude() != null
                    && locationResponse.getLatitude() != null
                    && locationResponse.getLongitude() != 0d
                    && locationResponse.getLatitude() != 0d) {

                longitude = String.valueOf(locationResponse.getLongitude());
                latitude = String.valueOf(locationResponse.getLatitude());

            } else if (markMissingCoordinates) {
                // With the flag set, missing coordinates become the marker M, which
                // hasValidLatitude and hasValidCoordinates then reject; without it the old
                // coordinates stay.
                longitude = "M";
                latitude = "M";
            }

            // heading and distance are replaced on every complete response, null included, which
            // switches getLocationText between the bare description and describeLocation.
            heading = locationResponse.getDirection();
            distance = locationResponse.getDistance();
        }
    }

    public final String computeTotalMiles(int previousMilesBaseline, boolean isMetric) {
        // Returns a whole number as text, in miles or, when isMetric, kilometres, plus
        // previousMilesBaseline when the rounded value is not zero. As a side effect an odometer
        // range stored as JSON is replaced in totalVehicleMiles by its distance, so later calls
        // and the mileage getters see the plain number.
        String vehicleMilesRaw = totalVehicleMiles;
        JsonObject json;

        try {
            // A plain number such as "249.5" is not a JSON object, so Gson throws and the catch
            // leaves an empty object; null or empty text parses to null. In both cases the field
            // keeps its value.
            json = new Gson().fromJson(vehicleMilesRaw, JsonObject.class);
        } catch (JsonSyntaxException ignored) {
            json = new JsonObject();
        }

        // The value may hold an odometer range as JSON; it is replaced by the driven distance
        if (json != null) {
            if (json.size() > 0) {
                double odometerEnd = 0;
                double odometerStart = 0;

                // Only odometerStart and odometerEnd are read; other keys are skipped, and a
                // missing or null one counts as 0, so {"odometerEnd":500} gives 500.
                for (String key : json.keySet()) {
                    JsonElement element = json.get(key);
                    if (!(element instanceof JsonNull)) {
                        JsonPrimitive value = (JsonPrimitive) element;

                        if (value != null) {
                            switch (key) {
                                case "odometerEnd":
                                    odometerEnd = value.getAsDouble();
                                    break;
                                case "odometerStart":
                                    odometerStart = value.getAsDouble();
                                    break;
                            }
                        }
                    }
                }

                // For {"odometerStart":1000.5,"odometerEnd":1250.0} this stores "249.5"; Math.abs
                // makes a reversed pair give the same distance.
                this.totalVehicleMiles = String.valueOf(Math.abs(odometerEnd - odometerStart));
            }
        }

        // "0.0" is returned only when the field is null or empty; a value that rounds to 0 returns
        // "0" instead.
        String finalMiles = String.valueOf(0.0);

        if (totalVehicleMiles != null && !totalVehicleMiles.isEmpty()) {
            // Text that is neither a number nor a JSON object makes parseDouble throw
            // NumberFormatException.
            double milesValue = Double.parseDouble(totalVehicleMiles);

            if (isMetric) {
                milesValue *= 1.609344; // km conversion
            }

            // Math.round rounds halves up: 249.5 miles gives 250, and with isMetric 249.5 ×
            // 1.609344 = 401.53 gives 402. With a baseline of 10 these return "260" and "412".
            long roundedMiles = Math.round(milesValue);

            // The baseline is added only to a non-zero distance, so an event with no driven
            // distance reports 0 rather than the baseline.
            if (roundedMiles != 0) {
                finalMiles = String.valueOf((int) roundedMiles + previousMilesBaseline);
            } else {
                finalMiles = String.valueOf((int) roundedMiles);
            }
        }

        return finalMiles;
    }

    public final String getTotalMilesNonNegative(int previousMilesBaseline, boolean isMetric) {
        // A negative result, such as distance 5 with baseline -8 giving "-3", is replaced by "0".
        String miles = computeTotalMiles(previousMilesBaseline, isMetric);
        if ((int) Double.parseDouble(miles) >= 0) {
            return miles;
        }
        return "0";
    }

    @Override
    public final String formatMode(boolean isMetric) {
        // No baseline is passed, so only the event's own distance is shown.
        return getTotalMilesNonNegative(0, isMetric);
    }

    public final String getLocationText() {
        // Chooses among three texts: null when city, country and state are all empty; the stored
        // description when neither distance nor heading is set; otherwise describeLocation, with
        // no unit for an unassigned event or with the unit of whichever global driver or co-driver
        // owns it.
        if (isLocationEmpty()) {
            return null;
        }

        if (distance == null && heading == null) {
            return locationDescription;
        }

        if (driverId == null) {
            return IconComponents.describeLocation(
                    null,
                    AppSettings.options.isCanadaNewLogic(),
                    this
            );
        }

        // When the event belongs to neither the global driver nor the co-driver, driver stays null
        // and the bare description is returned.
        SettingsVal.Driver driver = null;

        if (matchesDriver(AppSettings.driver)) {
            driver = AppSettings.driver;
        } else if (matchesDriver(AppSettings.coDriver)) {
            driver = AppSettings.coDriver;
        }

        return getLocationTextForDriver(driver);
    }

    public final String getLocationTextForDriver(SettingsVal.Driver driver) {
        if (isLocationEmpty()) {
            return null;
        }

        if (driver == null) {
            return locationDescription;
        }
        return IconComponents.describeLocation(
                driver.getPreferredDistanceUnit(),
                AppSettings.options.isCanadaNewLogic(),
                this
        );
    }

    // === parsing / format === //

    public final Date parseCertifiedDate(String tzId, LogUtils eventChartView) {
        // Returns null when certifiedDate is null. The text is read as MMddyy in the zone tzId;
        // TimeZone.getTimeZone falls back to GMT for an id it does not know.
        Date eventCertifiedDate = null;

        if (certifiedDate != null) {
            try {
                // SimpleDateFormat is lenient by default, so out-of-range parts such as month 13
                // roll over instead of failing.
                DateFormat format = new SimpleDateFormat("MMddyy", Locale.ENGLISH);
                TimeZone timeZone = TimeZone.getTimeZone(tzId);

                format.setTimeZone(timeZone);
                eventCertifiedDate = format.parse(certifiedDate);

            } catch (ParseException parseEx) {
                parseEx.printStackTrace();
                FanOutLogTree.logger.error(parseEx.toString());

                // The fallback splits the text itself: two digits of month, two of day, and the
                // rest plus 2000 as the year. Text shorter than four characters or holding
                // non-digits throws here.
                int month = Integer.parseInt(certifiedDate.substring(0, 2));
                int day   = Integer.parseInt(certifiedDate.substring(2, 4));
                int year  = Integer.parseInt(certifiedDate.substring(4)) + 2000;

                // The date is set on the calendar owned by the given LogUtils, which changes that
                // shared calendar and keeps its existing time of day and zone.
                Calendar calendar = eventChartView.calendar;
                calendar.set(year, month - 1, day);

                long timeMillis = calendar.getTimeInMillis();
                eventCertifiedDate = new Date(timeMillis);
            }
        }

        return eventCertifiedDate;
    }

    public final BigDecimal getEngineHoursValue() {
        // Exact value without rounding or clamping, and null when unset, unlike getEngineHours,
        // which gives 0.0.
        BigDecimal result = null;

        if (totalEngineHours != null && !totalEngineHours.isEmpty()) {
            result = new BigDecimal(totalEngineHours);
        }

        return result;
    }

    public final BigDecimal getEngineHours() {

        // Rounded half up to one place and clamped at zero: "1234.56" gives 1234.6, "-2" gives
        // 0.0, and null or empty gives 0.0.
        BigDecimal engineHours =
                (totalEngineHours != null && !totalEngineHours.isEmpty())
                        ? new BigDecimal(totalEngineHours)
                        .setScale(1, RoundingMode.HALF_UP)
                        : new BigDecimal("0.0");

        if (engineHours.compareTo(BigDecimal.ZERO) < 0) {
            engineHours = new BigDecimal("0.0");
        }

        return engineHours;
    }

    public final String getEngineHoursText() {
        // Cuts rather than rounds to one decimal: "1234.56" shows as "1234.5" while getEngineHours
        // gives 1234.6. Text without a point comes back unchanged.
        if (totalEngineHours != null
                && !totalEngineHours.isEmpty()
                && totalEngineHours.contains(".")) {

            return totalEngineHours.substring(
                    0,
                    totalEngineHours.indexOf(".") + 2
            );
        }

        return totalEngineHours;
    }

    @Override
    public final String getToken() {
        return EventFormatter.formatCode(1, EventUtils.summarizeTrailers(getTrailerList()));
    }

    @Override
    public final String getAccountId() {
        return EventFormatter.formatCode(2, EventUtils.summarizeTrailers(getTrailerList()));
    }

    public final BigDecimal getTotalVehicleMilesValue() {
        // Exact value, or null when unset.
        BigDecimal result = null;

        if (totalVehicleMiles != null && !totalVehicleMiles.isEmpty()) {
            result = new BigDecimal(totalVehicleMiles);
        }

        return result;
    }

    public final BigDecimal getTotalVehicleMilesClamped() {
        // "249.5" rounds half up to 250 and "249.4" to 249; negatives clamp to 0, and an unset
        // value gives 0.
        BigDecimal miles =
                (totalVehicleMiles != null && !totalVehicleMiles.isEmpty())
                        ? new BigDecimal(totalVehicleMiles)
                        .setScale(0, RoundingMode.HALF_UP)
                        : BigDecimal.ZERO;

        if (miles.compareTo(BigDecimal.ZERO) < 0) {
            miles = BigDecimal.ZERO;
        }

        return miles;
    }

    public final BigDecimal getTotalVehicleMilesWhole() {
        BigDecimal value = null;
        if (totalVehicleMiles != null && !totalVehicleMiles.isEmpty()) {
            // Drops the fraction instead of rounding: "249.9" gives 249. The indexOf > 0 test
            // sends text that starts with a point, such as ".5", down the other branch, where
            // setScale rounds it to 1.
            value = totalVehicleMiles.indexOf(".") > 0
                    ? new BigDecimal(totalVehicleMiles.substring(0, totalVehicleMiles.indexOf(".")))
                    : new BigDecimal(totalVehicleMiles);
        }

        if (value != null) {
            return value.setScale(0, BigDecimal.ROUND_HALF_UP);
        }

        return new BigDecimal(0);
    }

    // === engine hours / miles checks === //

    public final boolean hasNoEngineHours() {
        // True for unset, zero or negative hours, and for hours below 0.05 that round to 0.0, such
        // as "0.04"; compareTo ignores scale, so 0.0 equals 0.
        return BigDecimal.ZERO.compareTo(getEngineHours()) >= 0;
    }

    public final boolean hasNoVehicleMiles() {
        // The same test on miles rounded to a whole number: "0.4" counts as none, "0.5" does not.
        return BigDecimal.ZERO.compareTo(getTotalVehicleMilesClamped()) >= 0;
    }

    public final boolean isDataTransferEvent() {
        // Type 5 codes 1 and 2.
        return isType5Code1() || isType5Code2();
    }

    // === context === //

    public final boolean hasDriver() {
        // Zero counts as no driver, so matchesDriver, isCertifiableEvent and isActiveDutyEvent
        // reject id 0.
        return driverId != null && driverId != 0L;
    }

    public final boolean hasCoDriver() {
        return coDriverId != null && coDriverId != 0L;
    }

    public final boolean hasId(Long id) {
        return this.id != null && id != null && this.id.equals(id);
    }

    public final void clearId() {
        id = null;
    }

    public final boolean hasTrailers() {
        getTrailerList();
        return !getTrailerList().isEmpty();
    }

    public final boolean hasComment() {
        // Only types 1, 3, 20, 21, 22 and 23 can carry a comment here; on any other type a
        // non-empty comment is ignored. The literal "null" counts as a comment, unlike in
        // isCommentEmpty.
        if (eventType == null) {
            return false;
        }
        boolean commentApplicableType =
                Integer.valueOf(1).equals(eventType)
                        || Integer.valueOf(3).equals(eventType)
                        || Integer.valueOf(20).equals(eventType)
                        || Integer.valueOf(21).equals(eventType)
                        || Integer.valueOf(22).equals(eventType)
                        || Integer.valueOf(23).equals(eventType);

        return commentApplicableType
                && comment != null
                && !comment.isEmpty();
    }

    public final boolean isCommentEmpty() {
        return comment == null
                || comment.isEmpty()
                || comment.equalsIgnoreCase("null");
    }

    public final boolean hasEventType(int type) {
        // eventType is unboxed only after the null check.
        return eventType != null && eventType == type;
    }

    public final boolean hasEventCode(Integer code) {
        return eventCode != null && eventCode.equals(code);
    }

    public final boolean isSimilarTo(EldEvent eldEvent) {
        boolean result = false;

        // Same type, code and truck; time, sequence and driver are not compared, and both events
        // must be non-empty.
        if (!eldEvent.isEmpty()
                && !isEmpty()
                && eldEvent.eventCode.equals(this.eventCode)
                && eldEvent.eventType.equals(this.eventType)
                && eldEvent.matchesTruckId(this.truckId)) {
            result = true;
        }
        return result;
    }

    public final boolean hasOrgId() {
        return orgId != null;
    }

    @Override
    public final boolean isDriving() {
        if (EldModelUtils.isDriving(this)) {
            return true;
        }

        return false;
    }

    public final boolean hasShippingEntries() {
        getShippingList();
        return !getShippingList().isEmpty();
    }

    @Override
    public final boolean matchesTime(long value) {
        if (EldModelUtils.isSameMinute(this, value)) {
            return true;
        }
        return false;
    }

    // === equality / comparison === //

    public final boolean isDuplicateOf(EldEvent other) {
        // Compares content rather than identity: time, description, truck, trailer and shipping
        // JSON text, comment, type and code. Null and empty comments count as equal, while trailer
        // and shipping text must be both null or equal strings. A null description or truck on
        // this event means no duplicate.
        return other.timestamp.equals(timestamp)
                && locationDescription != null
                && locationDescription.equals(other.locationDescription)
                && truckId != null
                && truckId.equals(other.truckId)
                && ((trailerJson == null && other.trailerJson == null)
                || (trailerJson != null && trailerJson.equals(other.trailerJson)))
                && ((shippingJson == null && other.shippingJson == null)
                || (shippingJson != null && shippingJson.equals(other.shippingJson)))
                && ((TextUtils.isEmpty(comment) && TextUtils.isEmpty(other.comment))
                || (!TextUtils.isEmpty(comment) && comment.equals(other.comment)))
                && eventType.equals(other.eventType)
                && eventCode.equals(other.eventCode);
    }

    public final boolean isSameEvent(EldEvent other) {
        boolean sameEvent = false;

        // Needs code, eventSequence, eldSequence, type, timestamp and truck all to match; ids are
        // not compared.
        if (other != null
                && !other.isEmpty()
                && !isEmpty()
                && other.eventCode.equals(eventCode)) {

            if (eventSequence != null
                    && other.eventSequence.equals(eventSequence)) {

                if (eldSequence != null
                        && other.eldSequence.equals(eldSequence)
                        && other.eventType.equals(eventType)
                        && other.timestamp.equals(timestamp)
                        && other.matchesTruckId(truckId)) {
                    sameEvent = true;
                }
            }
        }
        return sameEvent;
    }

    public final boolean isSameRecord(EldEvent other) {
        boolean sameRecord = false;

        // With sequence keys on both sides, id, type, code, eventSequence, timestamp and truck
        // must all match; otherwise only type, code, timestamp and truck are compared, so records
        // without ids can still be matched.
        if (!other.isEmpty()
                && !isEmpty()) {
            if (hasSequenceKey()
                    && other.hasSequenceKey()) {

                if (this.id.equals(other.id)
                        && !other.isEmpty()
                        && other.eventType != null
                        && this.eventType != null
                        && this.eventType.equals(other.eventType)
                        && !other.isEmpty()
                        && other.eventCode != null
                        && this.hasEventCode(other.eventCode)
                        && !other.isEmpty()
                        && other.eventSequence != null
                        && this.eventSequence != null
                        && this.eventSequence.equals(other.eventSequence)
                        && other.timestamp != null
                        && this.timestamp != null
                        && this.timestamp.equals(other.timestamp)
                        && isSameTruck(other)) {
                    sameRecord = true;
                }
            } else {
                if (!other.isEmpty()
                        && other.eventType != null
                        && this.eventType != null
                        && this.eventType.equals(other.eventType)
                        && !other.isEmpty()
                        && other.eventCode != null
                        && this.hasEventCode(other.eventCode)
                        && other.timestamp != null
                        && this.timestamp != null
                        && this.timestamp.equals(other.timestamp)
                        && isSameTruck(other)) {

                    sameRecord = true;
                }
            }
        }
        return sameRecord;
    }

    public final boolean isSameMalfunctionRecord(EldEvent other) {
        // Both must be malfunction code 1, or both code 2, with the same diagnostic code ignoring
        // case; a null or empty code on this event never matches.
        return !other.isEmpty()
                && ((isMalfunctionCode1() && other.isMalfunctionCode1())
                || (isMalfunctionCode2() && other.isMalfunctionCode2()))
                && other.matchesMalfunctionCode(malfunctionDiagnosticCode);
    }

    public final boolean isSameMalfunction(EldEvent other) {
        // The code 3 and 4 counterpart of isSameMalfunctionRecord, with the same diagnostic-code
        // rule.
        return !other.isEmpty()
                && ((isMalfunctionCode3() && other.isMalfunctionCode3())
                || (isMalfunctionCode4() && other.isMalfunctionCode4()))
                && other.matchesMalfunctionCode(malfunctionDiagnosticCode);
    }

    public final boolean isSameTruck(EldEvent other) {
        if (other != null
                && other.truckId != null
                && matchesTruckId(other.truckId)) {
            return true;
        }

        return false;
    }

    // === factories / transform === //

    public final void assignDrivers(
            SettingsVal.Driver driver1,
            SettingsVal.Driver driver2
    ) {
        // Changes nothing when driver1 is empty, virtual or already the event's driver. Otherwise
        // driver1 becomes the driver and driver2 the co-driver when not empty; an empty driver2
        // leaves the old coDriverId in place.
        if (!driver1.isEmpty()
                && !driver1.isVirtual()
                && !matchesDriver(driver1)) {

            driverId = driver1.getDriverId();

            if (!driver2.isEmpty()) {
                coDriverId = driver2.getDriverId();
            }
        }
    }

    public final void updateEcmVinFromValue(String value) {
        // Takes the global truck's ECM VIN only when needsLogout() holds, a global truck is set
        // and value is above zero; in every other case ecmVin is cleared. value must be numeric
        // text, since new BigDecimal throws otherwise, and "0" clears it.
        ecmVin = (ConnectionStatusHolder.INSTANCE.needsLogout() && !AppSettings.truck.isEmpty()
                && value != null
                && new BigDecimal(value).compareTo(BigDecimal.ZERO) > 0)
                ? AppSettings.truck.getEcmVin()
                : null;

    }

    public final void updateEcmVinFromDecimal(BigDecimal value) {
        // The same rule for a value that is already parsed.
        ecmVin = (ConnectionStatusHolder.INSTANCE.needsLogout() && !AppSettings.truck.isEmpty()
                && value != null
                && value.compareTo(BigDecimal.ZERO) > 0)
                ? AppSettings.truck.getEcmVin()
                : null;

    }

    public final void updateEcmVin() {
        // The same rule without any value test.
        ecmVin = (ConnectionStatusHolder.INSTANCE.needsLogout() && !AppSettings.truck.isEmpty())
                ? AppSettings.truck.getEcmVin()
                : null;
    }

    public final String formatSummary() {
        // A shorter log line than toString, with no VIN, location, mileage or JSON fields.
        return "EldEvent{id=" + (id != null ? id : "null") +
                "', truckId=" + (truckId != null ? truckId : "null") +
                "', truckNumber=" + (truckNumber != null ? truckNumber : "null") +
                "', driverId=" + (driverId != null ? driverId : "null") +
                "', coDriverId=" + (coDriverId != null ? coDriverId : "null") +
                "', eventId=" + (eventId != null ? eventId : "null") +
                "', eventSequence=" + (eventSequence != null ? eventSequence : "null") +
                "', recordOrigin=" + (recordOrigin != null ? recordOrigin : "null") +
                "', recordStatus=" + (recordStatus != null ? recordStatus : "null") +
                "', eventType=" + (eventType != null ? eventType : "null") +
                "', eventCode=" + (eventCode != null ? eventCode : "null") +
                "', timestamp=" + (timestamp != null ? timestamp : "null") +
                "', duration=" + (duration != null ? duration : null) +
                "', orgId=" + (orgId != null ? orgId : "null") +
                "'}";
    }

    public final SettingsVal.Truck buildTruckSettings() {
        // Starts from a copy of the global truck and fills it from the event only when that copy
        // is empty and the event has both a truckId and a number; a global truck that is set comes
        // back as it was.
        SettingsVal.Truck truckSettings = new SettingsVal.Truck(AppSettings.truck);
        if (truckId != null && truckNumber != null && truckSettings.isEmpty()) {
            truckSettings.setTruckId(truckId);
            truckSettings.setVin(truckVin);
            truckSettings.setEcmVin(ecmVin);
            truckSettings.setTruckNumber(truckNumber);
            truckSettings.setEldSerialNumber(eldSerialNumber);
        }
        return truckSettings;
    }

    public final SettingsVal.Truck buildTruckSettingsWithDetails(boolean details) {
        // Starts from new settings, so the event's truck is used whenever it has an id and a
        // number and the new object reports itself empty.
        SettingsVal.Truck truckSettings = new SettingsVal.Truck();
        if (truckId != null && truckNumber != null && truckSettings.isEmpty()) {
            truckSettings.setTruckId(truckId);
            truckSettings.setVin(truckVin);
            truckSettings.setEcmVin(ecmVin);
            truckSettings.setTruckNumber(truckNumber);
            truckSettings.setEldSerialNumber(eldSerialNumber);

            // With details, the odometer and engine hours take the event's time as their
            // timestamp; the position and the odometer at those coordinates are set only for a
            // valid coordinate pair.
            if (details) {
                truckSettings.setOdometerTimestamp(timestamp);
                truckSettings.setLatestOdometer(totalVehicleMiles);
                truckSettings.setEngineHoursTimestamp(timestamp);
                truckSettings.setLatestEngineHours(totalEngineHours);
                if (hasValidCoordinatesPair()) {
                    truckSettings.setPositionTimestamp(timestamp);
                    truckSettings.setLatestLatitude(latitude);
                    truckSettings.setLatestLongitude(longitude);
                    truckSettings.setOdometerAtTimeOfCoords(totalVehicleMiles);
                }
            }
        }
        return truckSettings;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    @Override
    public final EldEvent asEldEvent() {
        return this;
    }

    public final boolean hasNoTruck() {
        return truckId == null && isDrivingStartEvent();
    }

    public final boolean isDurationUnset() {
        return duration == null;
    }

    @Override
    public final int getType() {
        return 2;
    }

    public final Long getItemTimestamp() {
        return timestamp;
    }

    public final Long getSessionTruckId() {
        return truckId;
    }

    public final List<SettingsVal.Shipping> getShippingList() {
        // Gson returns null for null or empty text, which becomes a new empty list. The list is
        // built fresh on each call, so changes to it are kept only once passed to setShippingList.
        List list = (List) new Gson().fromJson(shippingJson, new ShippingListTypeToken().getType());
        if (list != null && !list.isEmpty()) {
            return list;
        }
        return new ArrayList<>();
    }

    public final void setShippingList(List list) {
        // Writes the whole list back as JSON text; a null list becomes "null", which
        // getShippingList reads back as an empty list.
        shippingJson = new GsonBuilder().create().toJson(list);
    }

    public final List<SettingsVal.Trailer> getTrailerList() {
        // Same pattern as getShippingList, applied to trailerJson.
        List list = (List) new Gson().fromJson(trailerJson, new TrailerListType().getType());
        if (list != null && !list.isEmpty()) {
            return list;
        }
        return new ArrayList<>();
    }

    public final void setTrailerList(List list) {
        trailerJson = new GsonBuilder().create().toJson(list);
    }

    @Override
    public String toString() {
        // Lists the stored fields; licensePlate and the in-memory values are left out.
        return "EldEvent{id=" + id +
                "', truckId=" + truckId +
                "', truckVin='" + truckVin +
                "'', truckNumber=" + truckNumber +
                "', driverId=" + driverId +
                "', coDriverId=" + coDriverId +
                "', eventId=" + eventId +
                "', eventSequence=" + eventSequence +
                "', recordStatus=" + recordStatus +
                "', recordOrigin=" + recordOrigin +
                "', eventType=" + eventType +
                "', eventCode=" + eventCode +
                "', timestamp=" + timestamp +
                "', totalVehicleMiles='" + totalVehicleMiles +
                "', totalEngineHours='" + totalEngineHours +
                "', latitude='" + latitude +
                "', longitude='" + longitude +
                "', latitudePhone='" + latitudePhone +
                "', longitudePhone='" + longitudePhone +
                "', locationDescription='" + locationDescription +
                "', city='" + city +
                "', provState='" + provState +
                "', country='" + country +
                "', distanceSinceLastValidCoords='" + distanceSinceLastValidCoords +
                "', malfunctionDiagnosticCode='" + malfunctionDiagnosticCode +
                "', comment='" + comment +
                "', driverCertified=" + driverCertified +
                "', shippingJson='" + shippingJson +
                "', orgId=" + orgId +
                "', certifiedDate=" + certifiedDate +
                "', trailerJson='" + trailerJson +
                "', eldSerialNumber='" + eldSerialNumber +
                "', deleteTime=" + deleteTime +
                "', workshiftBeginning=" + workshiftBeginning +
                "', workshiftEnd=" + workshiftEnd +
                "', loggedInOnDutyMs=" + loggedInOnDutyMs +
                "', loggedInOffDutyMs=" + loggedInOffDutyMs +
                "', offDutyTimeDeferredMs=" + offDutyTimeDeferredMs +
                "', rejectedDrivers=" + rejectedDrivers +
                "', duration=" + duration +
                "', editorUserId=" + editorUserId +
                "'}";
    }

    // === collections / static predicates === //

    public static EldEvent findLatestEvent(ArrayList eldEvents) {
        // maxWithOrNull returns null for an empty list; which event counts as latest is decided by
        // the comparator.
        return (EldEvent) CollectionsKt.maxWithOrNull(eldEvents, new EventComparator(17));
    }

    public static boolean isDriverType22Event(long mDriverId, EldEvent x) {
        return x.driverId != null && x.matchesDriverId(mDriverId) && Integer.valueOf(22).equals(x.eventType);
    }

    public static boolean isLastEventDrivingEnd(SettingsVal.Driver driver, List list) {
        // With no driver the list is cut to active type 1 and type 3 events; with a driver, to
        // that driver's type 1 and type 3 events of any status. Only the last element is checked,
        // so the caller's list must be in time order, and it must be type 1 code 3 or type 3 code
        // 1 or 2.
        List<EldEvent> filtered = driver.isEmpty()
                ? filterDutyEvents(list)
                : filterDriverDutyEvents(list, driver.getDriverId());

        return !filtered.isEmpty() && ((Integer.valueOf(1).equals(filtered.get(filtered.size() - 1).eventType)
                && Integer.valueOf(3).equals(filtered.get(filtered.size() - 1).eventCode))
                || (Integer.valueOf(3).equals(filtered.get(filtered.size() - 1).eventType)
                && (Integer.valueOf(1).equals(filtered.get(filtered.size() - 1).eventCode)
                || Integer.valueOf(2).equals(filtered.get(filtered.size() - 1).eventCode))));
    }

    public static boolean isLastEventDrivingRecorded(SettingsVal.Driver driver, List list) {
        // As isLastEventDrivingEnd, except that a last event of type 1 code 3 must also have
        // recordOrigin 1; the type 3 branch has no origin test.
        List<EldEvent> filtered = driver.isEmpty()
                ? filterDutyEvents(list)
                : filterDriverDutyEvents(list, driver.getDriverId());

        return !filtered.isEmpty() && ((Integer.valueOf(1).equals(filtered.get(filtered.size() - 1).eventType)
                && Integer.valueOf(3).equals(filtered.get(filtered.size() - 1).eventCode)
                && Integer.valueOf(1).equals(filtered.get(filtered.size() - 1).recordOrigin))
                || (Integer.valueOf(3).equals(filtered.get(filtered.size() - 1).eventType)
                && (Integer.valueOf(1).equals(filtered.get(filtered.size() - 1).eventCode)
                || Integer.valueOf(2).equals(filtered.get(filtered.size() - 1).eventCode))));
    }

    public static boolean isVisibleToDriver(long driverId, long minTimestamp, EldEvent eldEvent) {
        // Only unassigned events can be visible, so any event with a driverId returns false.
        // rejectedDrivers is read as a JSON array of ids: with [5,9], driver 9 is refused.
        // Otherwise the event shows when stamped at or after minTimestamp.
        Long dId = driverId;

        if (eldEvent != null
                && !eldEvent.isEmpty()
                && eldEvent.isUnassignedDriverEvent()) {

            if (eldEvent.isUnassignedDriverEvent()) {
                String rejectedRaw = eldEvent.rejectedDrivers;

                if (rejectedRaw != null && !rejectedRaw.isEmpty()) {

                    Long[] rejectedDrivers =
                            new Gson().fromJson(eldEvent.rejectedDrivers, Long[].class);

                    for (Long rejectedDriverId : rejectedDrivers) {
                        if (dId.equals(rejectedDriverId)) {
                            return false;
                        }
                    }
                }
            }

            if (eldEvent.timestamp >= minTimestamp) {
                return true;
            }
        }

        return false;
    }

    public static boolean isCertifiableEvent(EldEvent event, Long truckId) {
        // Types 1 and 3, and type 5 codes 1 and 2, qualify when active, on the given truck and
        // with a non-zero driver.
        return (event.isDrivingEvent() || event.isDataTransferEvent() || Integer.valueOf(3).equals(event.eventType))
                && truckId != null
                && event.matchesTruckId(truckId)
                && event.hasDriver()
                && Integer.valueOf(1).equals(event.recordStatus);
    }

    public static boolean isActiveDrivingRecord(EldEvent evt) {
        // Types 1, 3 and 23 when active; recordStatus is dereferenced by equals and must be set.
        return (evt.recordStatus.equals(1) &&
                (Integer.valueOf(23).equals(evt.eventType) || evt.isDrivingEvent() || Integer.valueOf(3).equals(evt.eventType)));
    }

    public static boolean isRecordableEvent(EldEvent event) {
        // Any non-empty event except type 4.
        return event != null && !event.isEmpty() && !Integer.valueOf(4).equals(event.eventType);
    }

    public static boolean isUnfinishedEvent(EldEvent evt) {
        // Unassigned, without a server eventId and without a duration.
        return evt != null && !evt.isEmpty() && evt.isUnassignedDriverEvent() && evt.eventId == null && evt.isDurationUnset();
    }

    public static boolean isNonStatusEvent(EldEvent event) {
        // Excludes types 6 and 7, plus null and empty events.
        return event != null && !event.isEmpty()
                && !Integer.valueOf(7).equals(event.eventType)
                && !Integer.valueOf(6).equals(event.eventType);
    }

    public static boolean isReportableEvent(EldEvent event) {
        // Excludes types 4, 7 and 9, plus null and empty events.
        return event != null && !event.isEmpty()
                && !Integer.valueOf(4).equals(event.eventType)
                && !Integer.valueOf(7).equals(event.eventType)
                && !Integer.valueOf(9).equals(event.eventType);
    }

    public static boolean isActiveDutyEvent(EldEvent event) {
        // Types 1 and 3 with a non-zero driver and recordStatus 1.
        return (event.isDrivingEvent() || Integer.valueOf(3).equals(event.eventType))
                && event.hasDriver()
                && Integer.valueOf(1).equals(event.recordStatus);
    }

    public static boolean isActiveLoggableEvent(EldEvent event) {
        // The terms reduce to type 1 of any code, type 3 with a code, or type 2, each needing
        // recordStatus 1.
        return (event.isDrivingEvent() || event.isDriverOrUnassignedDuty() || event.isDutyStatusNonZero()
                || event.isDutyStatusCode0() || event.isType2Event())
                && Integer.valueOf(1).equals(event.recordStatus);
    }

    /** The driver's events that are still active (record status 1), in their list order. */
    public static ArrayList<EldEvent> activeEventsForDriver(Collection<? extends EldEvent> src, Long driverId) {
        ArrayList<EldEvent> active = new ArrayList<>();
        for (Object next : filterByDriver(src, driverId)) {
            if (Integer.valueOf(1).equals(((EldEvent) next).recordStatus)) {
                active.add((EldEvent) next);
            }
        }
        return active;
    }

    /** The moment the event was logged, or null for an event with no time. */
    public final Date getLogDate() {
        return timestamp == null ? null : new Date(timestamp);
    }

    public static ArrayList filterByDriver(Collection src, Long driverId) {
        // A null driverId, or an event whose driverId is 0, matches nothing.
        ArrayList itemList = new ArrayList();
        Iterator iterator = src.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if ((((EldEvent) next).driverId != null && ((EldEvent) next).matchesDriverId(driverId))) {
                itemList.add(next);
            }
        }
        return itemList;
    }

    public static ArrayList filterDriverDutyEvents(List src, long driverId) {
        // Keeps the driver's type 1 and type 3 events whatever their record status.
        ArrayList itemList = new ArrayList();
        Iterator iterator = src.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            EldEvent event = (EldEvent) next;
            if (event.driverId != null && event.matchesDriverId(driverId)
                    && (event.isDrivingEvent() || Integer.valueOf(3).equals(event.eventType))) {
                itemList.add(next);
            }
        }
        return itemList;
    }

    public static ArrayList filterDutyEvents(List src) {
        // Keeps active type 1 and type 3 events of every driver, unassigned ones included.
        ArrayList itemList = new ArrayList();
        Iterator iterator = src.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            EldEvent event = (EldEvent) next;
            if ((event.isDrivingEvent() || Integer.valueOf(3).equals(event.eventType))
                    && Integer.valueOf(1).equals(event.recordStatus)) {
                itemList.add(next);
            }
        }
        return itemList;
    }

    public static int compareByTimestamp(boolean ascending, EldEvent a, EldEvent b) {
        // Descending order comes from swapping the operands; both timestamps are unboxed and must
        // be set.
        Long va;
        Long vb;

        if (ascending) {
            va = a.timestamp;
            vb = b.timestamp;
        }

        else {
            va = b.timestamp;
            vb = a.timestamp;
        }

        return va.compareTo(vb);
    }

    public static int compareTimestamps(EldEvent a, EldEvent b) {
        // Ascending by time, the same order as compareByTimestamp(true, ...).
        Long va = a.timestamp;
        Long vb = b.timestamp;
        return va.compareTo(vb);
    }

    public static int compareEventTimes(EldEvent a, EldEvent b) {
        // Ascending by time, identical to compareTimestamps.
        Long va = a.timestamp;
        Long vb = b.timestamp;
        return va.compareTo(vb);
    }

    /** True for an event stamped at or after periodStart. */
    public static boolean isInPeriod(long periodStart, EldEvent event) {
        return event != null && event.getTimestamp() != null && event.getTimestamp() >= periodStart;
    }

    /** The events stamped at or after since, in their order. */
    public static List filterSince(List events, long since) {
        ArrayList result = new ArrayList();
        for (Object item : events) {
            if (isInPeriod(since, (EldEvent) item)) {
                result.add(item);
            }
        }
        return result;
    }

    public final String getLicensePlate() {
        return licensePlate;
    }

    public static void sortByTimestamp(List items, boolean ascending) {
        // Collections.sort is stable, so events with equal timestamps keep their relative order.
        Collections.sort(items, (a, b) -> compareByTimestamp(ascending, (EldEvent) a, (EldEvent) b));
    }

    public static boolean isLaterDistinctEvent(EldEvent event, EldEvent otherLater) {
        // Equal times count as later as long as the ids differ; both ids must be set.
        return !otherLater.id.equals(event.id)
                && otherLater.timestamp >= event.timestamp;
    }

    public static boolean needsValidation(EldEvent event, boolean checkMiles) {
        boolean ok;
        // Returns false for a null or empty event and for a type 7 event with diagnostic code "1".
        // Otherwise it returns true when engine hours are above zero, or, with checkMiles, when
        // hours or miles are above zero: hours "0" and miles "120" give true, both zero give
        // false.
        if (event != null && !event.isEmpty()) {
            boolean malfunctionCheck = event.isMalfunctionType() && "1".equalsIgnoreCase(event.malfunctionDiagnosticCode);

            if (!malfunctionCheck) {
                if (!checkMiles) {
                    ok = event.hasNoEngineHours();
                } else {
                    boolean standardCheck = event.hasNoEngineHours() && event.hasNoVehicleMiles();
                    ok = standardCheck;
                }
            } else {
                ok = true;
            }
        } else {
            return false;
        }
        return !ok;
    }

    public static boolean isDriverActiveDutyEvent(long mDriverId, EldEvent x) {
        return x.driverId != null && x.matchesDriverId(mDriverId) && ((x.isDrivingEvent()
                || Integer.valueOf(3).equals(x.eventType))) && Integer.valueOf(1).equals(x.recordStatus);
    }

    public static boolean isActiveDataTransferEvent(EldEvent eldEvent) {
        // The double negation reads as: a type 5 code 1 or 2 event, with a non-zero driver, and
        // recordStatus 1.
        return !(!eldEvent.isDataTransferEvent() || !eldEvent.hasDriver() || Integer.valueOf(1).equals(eldEvent.recordStatus) == false);
    }

    public static boolean isDriverCoDriverEvent(long mDriverId, long mCoDriverId, EldEvent x) {
        return x.driverId != null && x.matchesDriverId(mDriverId) && x.coDriverId != null && x.matchesCoDriverId(mCoDriverId);
    }

    public static boolean isDriverDrivingEvent(long mDriverId, EldEvent x) {
        return x.driverId != null && x.matchesDriverId(mDriverId) && x.isDrivingEvent();
    }

    public static boolean isWithinTimeRange(long startTime, long endTime, EldEvent eldEvent) {
        // Both ends of the range are inclusive.
        return eldEvent != null && !eldEvent.isEmpty() && eldEvent.timestamp >= startTime && eldEvent.timestamp <= endTime;
    }

    public static boolean isBeforeOrAt(long epochSeconds, EldEvent ev) {
        // The argument is compared straight to timestamp, so it must be in the same unit; the
        // bound is inclusive.
        return ev != null && !ev.isEmpty() && ev.timestamp <= epochSeconds;
    }

    public static boolean isMalfunctionCode34Event(EldEvent x) {
        return x.isMalfunctionType() && (Integer.valueOf(3).equals(x.eventCode) || Integer.valueOf(4).equals(x.eventCode));
    }

    public static boolean isMalfunctionCode12Event(EldEvent x) {
        return x.isMalfunctionType() && (Integer.valueOf(1).equals(x.eventCode) || Integer.valueOf(2).equals(x.eventCode));
    }

    public static boolean isMalfunctionWithCode(EldEvent event, String code) {
        // The diagnostic code is compared ignoring case; code must not be null.
        return event.isMalfunctionType() && code.equalsIgnoreCase(event.malfunctionDiagnosticCode);
    }

    public static boolean isMalfunctionOnTruck(Long truckId, String code, EldEvent event) {
        // Adds a truck match to isMalfunctionWithCode; a null truckId never matches.
        return event.isMalfunctionType() && event.matchesTruckId(truckId)
                && code.equalsIgnoreCase(event.malfunctionDiagnosticCode);
    }

    public static boolean isDriverLoginEvent(long mDriverId, EldEvent eldEvent) {
        // Matches the driver's type 4 events; isLoginEvent tests type 5 code 1.
        return eldEvent != null && !eldEvent.isEmpty() && Integer.valueOf(4).equals(eldEvent.eventType) && eldEvent.matchesDriverId(mDriverId);
    }

    public static boolean isNotSpecialEvent(EldEvent eldEvent) {
        // The event must not be null. No isEmpty test is made, so an event with a null type
        // passes.
        return !Integer.valueOf(22).equals(eldEvent.eventType) &&
                !Integer.valueOf(20).equals(eldEvent.eventType) &&
                !Integer.valueOf(23).equals(eldEvent.eventType) &&
                !Integer.valueOf(21).equals(eldEvent.eventType);
    }

    public static boolean isRegularEvent(EldEvent event) {
        // Excludes types 6, 7 and 20 to 23, plus null and empty events.
        return event != null
                && !event.isEmpty()
                && !Integer.valueOf(7).equals(event.eventType)
                && !Integer.valueOf(6).equals(event.eventType)
                && !Integer.valueOf(21).equals(event.eventType)
                && !Integer.valueOf(22).equals(event.eventType)
                && !Integer.valueOf(20).equals(event.eventType)
                && !Integer.valueOf(23).equals(event.eventType);
    }

    // === getters / setters === //

    public final Long getId() {
        return id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final Long getDriverId() {
        return driverId;
    }

    public final void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public final Long getEventId() {
        return eventId;
    }

    public final void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public final Long getCoDriverId() {
        return coDriverId;
    }

    public final void setCoDriverId(Long coDriverId) {
        this.coDriverId = coDriverId;
    }

    public final Long getTruckId() {
        return truckId;
    }

    public final void setTruckId(Long truckId) {
        this.truckId = truckId;
    }

    public final String getTruckVin() {
        return truckVin;
    }

    public final void setTruckVin(String truckVin) {
        this.truckVin = truckVin;
    }

    public final Long getEventSequence() {
        return eventSequence;
    }

    public final void setEventSequence(Long eventSequence) {
        this.eventSequence = eventSequence;
    }

    public final Integer getRecordStatus() {
        return recordStatus;
    }

    public final void setRecordStatus(Integer recordStatus) {
        this.recordStatus = recordStatus;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getProvState() {
        return provState;
    }

    public final void setProvState(String provState) {
        this.provState = provState;
    }

    public final String getDistanceSinceLastValidCoords() {
        return distanceSinceLastValidCoords;
    }

    public final void setDistanceSinceLastValidCoords(String distanceSinceLastValidCoords) {
        this.distanceSinceLastValidCoords = distanceSinceLastValidCoords;
    }

    public final Integer getRecordOrigin() {
        return recordOrigin;
    }

    public final void setRecordOrigin(Integer recordOrigin) {
        this.recordOrigin = recordOrigin;
    }

    public final Integer getEventType() {
        return eventType;
    }

    public final void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public final Integer getEventCode() {
        return eventCode;
    }

    public final void setEventCode(Integer eventCode) {
        this.eventCode = eventCode;
    }

    public final Long getTimestamp() {
        return timestamp;
    }

    public final void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public final String getTotalVehicleMiles() {
        return totalVehicleMiles;
    }

    public final void setTotalVehicleMiles(String totalVehicleMiles) {
        this.totalVehicleMiles = totalVehicleMiles;
    }

    public final String getTotalEngineHours() {
        return totalEngineHours;
    }

    public final void setTotalEngineHours(String totalEngineHours) {
        this.totalEngineHours = totalEngineHours;
    }

    public final String getLatitude() {
        return latitude;
    }

    public final void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public final String getLongitude() {
        return longitude;
    }

    public final void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public final String getLatitudePhone() {
        return latitudePhone;
    }

    public final void setLatitudePhone(String latitudePhone) {
        this.latitudePhone = latitudePhone;
    }

    public final String getLongitudePhone() {
        return longitudePhone;
    }

    public final void setLongitudePhone(String longitudePhone) {
        this.longitudePhone = longitudePhone;
    }

    public final String getLocationDescription() {
        return locationDescription;
    }

    public final void setLocationDescription(String locationDescription) {
        this.locationDescription = locationDescription;
    }

    public final String getMalfunctionDiagnosticCode() {
        return malfunctionDiagnosticCode;
    }

    public final void setMalfunctionDiagnosticCode(String malfunctionDiagnosticCode) {
        this.malfunctionDiagnosticCode = malfunctionDiagnosticCode;
    }

    public final String getComment() {
        return comment;
    }

    public final void setComment(String comment) {
        this.comment = comment;
    }

    public final Long getDriverCertified() {
        return driverCertified;
    }

    public final void setDriverCertified(Long driverCertified) {
        this.driverCertified = driverCertified;
    }

    public final String getShippingJson() {
        return shippingJson;
    }

    public final void setShippingJson(String shippingJson) {
        this.shippingJson = shippingJson;
    }

    public final Long getOrgId() {
        return orgId;
    }

    public final void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public final String getCertifiedDate() {
        return certifiedDate;
    }

    public final void setCertifiedDate(String certifiedDate) {
        this.certifiedDate = certifiedDate;
    }

    public final String getTrailerJson() {
        return trailerJson;
    }

    public final void setTrailerJson(String trailerJson) {
        this.trailerJson = trailerJson;
    }

    public final String getEldSerialNumber() {
        return eldSerialNumber;
    }

    public final void setEldSerialNumber(String eldSerialNumber) {
        this.eldSerialNumber = eldSerialNumber;
    }

    public final Long getDeleteTime() {
        return deleteTime;
    }

    public final void setDeleteTime(Long deleteTime) {
        this.deleteTime = deleteTime;
    }

    public final String getTruckNumber() {
        return truckNumber;
    }

    public final void setTruckNumber(String truckNumber) {
        this.truckNumber = truckNumber;
    }

    public final Long getEldSequence() {
        return eldSequence;
    }

    public final void setEldSequence(Long eldSequence) {
        this.eldSequence = eldSequence;
    }

    public final String getRejectedDrivers() {
        return rejectedDrivers;
    }

    public final void setRejectedDrivers(String rejectedDrivers) {
        this.rejectedDrivers = rejectedDrivers;
    }

    public final Long getParentEventSequence() {
        return parentEventSequence;
    }

    public final void setParentEventSequence(Long parentEventSequence) {
        this.parentEventSequence = parentEventSequence;
    }

    public final Long getWorkshiftBeginning() {
        return workshiftBeginning;
    }

    public final void setWorkshiftBeginning(Long workshiftBeginning) {
        this.workshiftBeginning = workshiftBeginning;
    }

    public final Long getWorkshiftEnd() {
        return workshiftEnd;
    }

    public final void setWorkshiftEnd(Long workshiftEnd) {
        this.workshiftEnd = workshiftEnd;
    }

    public final Long getLoggedInOffDutyMs() {
        return loggedInOffDutyMs;
    }

    public final void setLoggedInOffDutyMs(Long loggedInOffDutyMs) {
        this.loggedInOffDutyMs = loggedInOffDutyMs;
    }

    public final Long getLoggedInOnDutyMs() {
        return loggedInOnDutyMs;
    }

    public final void setLoggedInOnDutyMs(Long loggedInOnDutyMs) {
        this.loggedInOnDutyMs = loggedInOnDutyMs;
    }

    public final Long getOffDutyTimeDeferredMs() {
        return offDutyTimeDeferredMs;
    }

    public final void setOffDutyTimeDeferredMs(Long offDutyTimeDeferredMs) {
        this.offDutyTimeDeferredMs = offDutyTimeDeferredMs;
    }

    public final Long getDuration() {
        return duration;
    }

    public final void setDuration(Long duration) {
        this.duration = duration;
    }

    public final Long getEditorUserId() {
        return editorUserId;
    }

    public final void setEditorUserId(Long editorUserId) {
        this.editorUserId = editorUserId;
    }

    public final String getEcmVin() {
        return ecmVin;
    }

    public final void setEcmVin(String ecmVin) {
        this.ecmVin = ecmVin;
    }

    public final Double getDistance() {
        return distance;
    }

    public final void setDistance(Double distance) {
        this.distance = distance;
    }

    public final String getHeading() {
        return heading;
    }

    public final void setHeading(String heading) {
        this.heading = heading;
    }

    /** Engine power-up (type 6, codes 1 and 2). */
    public final boolean isEnginePowerUp() {
        return isCoDriverCode12();
    }

    /** Engine shutdown (type 6, codes 3 and 4). */
    public final boolean isEngineShutdown() {
        return isCoDriverCode34();
    }

    /** Login (type 5, code 1). */
    public final boolean isLoginEvent() {
        return isType5Code1();
    }

    /** Logout (type 5, code 2). */
    public final boolean isLogoutEvent() {
        return isType5Code2();
    }

    /**
     * Driving or on-duty status: the events that take the adverse driving conditions comment (the
     * same codes for which MainActivityObserver keeps that comment).
     */
    public final boolean isCommentable() {
        return isDrivingCode3() || isDrivingCode4();
    }

    public final String getAccumulatedMiles() {
        return accumulatedMiles;
    }

    public final void setAccumulatedMiles(String accumulatedMiles) {
        this.accumulatedMiles = accumulatedMiles;
    }

    public final String getElapsedEngineHours() {
        return elapsedEngineHours;
    }

    public final void setElapsedEngineHours(String elapsedEngineHours) {
        this.elapsedEngineHours = elapsedEngineHours;
    }

    public final void setMilesSinceFix(String milesSinceFix) {
        this.milesSinceFix = milesSinceFix;
    }

    public final String getConnectedDeviceName() {
        return connectedDeviceName;
    }

    public final void setConnectedDeviceName(String connectedDeviceName) {
        this.connectedDeviceName = connectedDeviceName;
    }

    public final Integer getIntermediateType() {
        return intermediateType;
    }

    public final void setIntermediateType(Integer intermediateType) {
        this.intermediateType = intermediateType;
    }

    public final void setExactLatitude(String exactLatitude) {
        this.exactLatitude = exactLatitude;
    }

    public final void setExactLongitude(String exactLongitude) {
        this.exactLongitude = exactLongitude;
    }

    public final String getLocalDate() {
        return localDate;
    }

    public final void setLocalDate(String localDate) {
        this.localDate = localDate;
    }

    public final String getTemperatureReference() {
        return temperatureReference;
    }

    public final void setTemperatureReference(String temperatureReference) {
        this.temperatureReference = temperatureReference;
    }

    public final String getGeolocationStatus() {
        return geolocationStatus;
    }

    public final void setGeolocationStatus(String geolocationStatus) {
        this.geolocationStatus = geolocationStatus;
    }

    public final String getTimeZoneOffset() {
        return timeZoneOffset;
    }

    public final void setTimeZoneOffset(String timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public final Integer getOriginalRecordStatus() {
        return originalRecordStatus;
    }

    public final void setOriginalRecordStatus(Integer originalRecordStatus) {
        this.originalRecordStatus = originalRecordStatus;
    }

    public final Integer getDiagnosticMalfunctionSequenceCode() {
        return diagnosticMalfunctionSequenceCode;
    }

    public final void setDiagnosticMalfunctionSequenceCode(Integer diagnosticMalfunctionSequenceCode) {
        this.diagnosticMalfunctionSequenceCode = diagnosticMalfunctionSequenceCode;
    }

    public final Integer getDiagnosticMalfunctionCodeGroupSequenceId() {
        return diagnosticMalfunctionCodeGroupSequenceId;
    }

    public final void setDiagnosticMalfunctionCodeGroupSequenceId(Integer diagnosticMalfunctionCodeGroupSequenceId) {
        this.diagnosticMalfunctionCodeGroupSequenceId = diagnosticMalfunctionCodeGroupSequenceId;
    }

    /** An event the server has not given an eventId yet. */
    public static boolean isUnsynchronized(EldEvent event) {
        return event != null && event.eventId == null;
    }
}
