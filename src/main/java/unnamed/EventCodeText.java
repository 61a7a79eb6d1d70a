package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.media.MediaPlayer;

import com.google.gson.JsonObject;

import eld.jalvomex.database.entity.CarrierEdits;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the event screens: whether an event is missing or empty, whether the screen is
 * large or turned, and playing an alert sound.
 */
public final class EventCodeText {

    private EventCodeText() {
    }

    /** The truck's latest odometer reading (total vehicle miles), or null when it has none. */
    public static BigDecimal getTotalVehicleMiles(SettingsVal.Truck truck) {
        return truck.getLatestOdometerDecimal();
    }

    /** The truck's latest engine hours, or 0.0 when it has none (no truck linked). */
    public static BigDecimal getTotalEngineHours(SettingsVal.Truck truck) {
        return truck.hasLatestEngineHours() ? truck.getEngineHoursDecimal() : new BigDecimal("0.0");
    }

    /**
     * A new event of the given type and code with the details entered for it: the truck (when
     * given), comment, trailers and shipping JSON, coordinates, odometer and engine hours, and the
     * place it was made in. It is the driver's whose log is shown (getInactiveDriver, the driver the
     * status tab checks before it saves one), with their organisation and the other driver as
     * co-driver, active and entered by the driver; a caller that saves it for another driver sets
     * its driver after.
     */
    public static EldEvent createEventWithDetails(eld.jalvomex.database.entity.Truck truck, String comment, String trailersJson, String latitude, String longitude, String shippingJson, BigDecimal odometer, BigDecimal engineHours, String locationDescription, String country, String provState, String city, int eventType, int eventCode) {
        EldEvent event = new EldEvent(eventCode, System.currentTimeMillis(), eventType);
        if (truck != null) {
            event.applyTruck(truck);
        }
        event.setComment(comment);
        event.setTrailerJson(trailersJson);
        event.setShippingJson(shippingJson);
        event.setLatitude(latitude);
        event.setLongitude(longitude);
        // Readings not entered (null) are left unset.
        if (odometer != null) {
            event.setTotalVehicleMiles(odometer.toPlainString());
        }
        if (engineHours != null) {
            event.setTotalEngineHours(engineHours.toPlainString());
        }
        event.setLocationDescription(locationDescription);
        event.setCountry(country);
        event.setProvState(provState);
        event.setCity(city);
        SettingsVal.Driver driver = AppSettings.getInactiveDriver();
        event.setOrgId(driver.getOrgId());
        event.setDriverId(driver.getDriverId());
        SettingsVal.Driver coDriver = AppSettings.getActiveDriver();
        if (!coDriver.isEmpty()) {
            event.setCoDriverId(coDriver.getDriverId());
        }
        event.setRecordStatus(1);
        event.setRecordOrigin(2);
        return event;
    }

    /**
     * An active, automatically recorded malfunction/diagnostic event (type 7) with the given drivers,
     * time, truck, readings, organisation, event code and malfunction/diagnostic code. Null readings
     * are left unset.
     */
    public static EldEvent buildEvent(Long driverId, Long coDriverId, Long timestamp, SettingsVal.Truck truck, BigDecimal totalVehicleMiles, BigDecimal engineHours, Long orgId, int eventCode, String malfunctionCode) {
        EldEvent event = new EldEvent(eventCode, timestamp, 7);
        event.applyTruckSettings(truck);
        event.setDriverId(driverId);
        event.setCoDriverId(coDriverId);
        event.setOrgId(orgId);
        event.setMalfunctionDiagnosticCode(malfunctionCode);
        event.setRecordStatus(1);
        event.setRecordOrigin(1);
        if (totalVehicleMiles != null) {
            event.setTotalVehicleMiles(totalVehicleMiles.toPlainString());
        }
        if (engineHours != null) {
            event.setTotalEngineHours(engineHours.toPlainString());
        }
        return event;
    }

    /**
     * An active, automatically recorded app event (type 9) of the given code, dated timestamp
     * (now when null). Its comment is the given one, or else the driver's name.
     */
    public static EldEvent createDriverEvent(String firstName, String lastName, Long timestamp, int eventCode, String comment) {
        EldEvent event = new EldEvent(eventCode, timestamp != null ? timestamp : System.currentTimeMillis(), 9);
        event.setRecordStatus(1);
        event.setRecordOrigin(1);
        if (comment != null) {
            event.setComment(comment);
        } else {
            String name = ((firstName != null ? firstName : "") + " " + (lastName != null ? lastName : "")).trim();
            event.setComment(name.isEmpty() ? null : name);
        }
        return event;
    }

    /**
     * An app event (type 9) of the given code recorded now for the organisation, driver and
     * co-driver given, with the comment given (the logout view model's record of a cancelled
     * logout, code 14, carrying the status it was cancelled from).
     */
    public static EldEvent build(Long orgId, Long driverId, Long coDriverId, int eventCode, String comment) {
        EldEvent event = createDriverEvent(null, null, null, eventCode, comment);
        event.setOrgId(orgId);
        event.setDriverId(driverId);
        event.setCoDriverId(coDriverId);
        return event;
    }

    /**
     * The ELD login/logout event (type 5) of the given code for the driver and co-driver, dated
     * timestamp, on the given truck, with the comment given (the driver's name on the truck-login
     * screen), in the signed-in driver's organisation. Trailers and shipping are taken from source
     * when one is given.
     */
    public static EldEvent buildEvent(Long driverId, Long coDriverId, long timestamp, SettingsVal.Truck truck, String comment, int eventCode, EldEvent source) {
        EldEvent event = new EldEvent(eventCode, timestamp, 5);
        event.applyTruckSettings(truck);
        event.setDriverId(driverId);
        event.setCoDriverId(coDriverId);
        event.setOrgId(AppSettings.driver != null ? AppSettings.driver.getOrgId() : null);
        event.setComment(comment);
        event.setRecordStatus(1);
        event.setRecordOrigin(2);
        if (source != null) {
            event.setTrailerJson(source.getTrailerJson());
            event.setShippingJson(source.getShippingJson());
        }
        return event;
    }

    /**
     * A trailer or shipping change recorded now as an app event (type 9) for the driver and
     * co-driver on the given truck (none when null): codes 1 and 2 carry the trailers, codes 3 and
     * 4 the shipping entries (the truck-login screen's codes for entries only on the new or only
     * on the previous event).
     */
    public static EldEvent build(SettingsVal.Driver driver, SettingsVal.Driver coDriver, SettingsVal.Truck truck, int eventCode, java.util.List<SettingsVal.Trailer> trailers, java.util.List<SettingsVal.Shipping> shipping) {
        EldEvent event = createDriverEvent(driver != null ? driver.getFirstName() : null, driver != null ? driver.getLastName() : null, null, eventCode, null);
        event.applyTruckSettings(truck);
        if (driver != null) {
            event.setDriverId(driver.getDriverId());
            event.setOrgId(driver.getOrgId());
        }
        if (coDriver != null && !coDriver.isEmpty()) {
            event.setCoDriverId(coDriver.getDriverId());
        }
        if (trailers != null) {
            event.setTrailerList(trailers);
        }
        if (shipping != null) {
            event.setShippingList(shipping);
        }
        return event;
    }

    /**
     * An active, automatically recorded app event (type 9) on the given truck (none when empty),
     * like the other app events built here; the caller sets its time, drivers, code and comment
     * (the main window's record of the driver's country change, code 35, with the crossing text).
     */
    public static EldEvent createEventFromTruck(SettingsVal.Truck truck) {
        EldEvent event = new EldEvent();
        event.setEventType(9);
        event.setRecordStatus(1);
        event.setRecordOrigin(1);
        event.applyTruckSettings(truck);
        return event;
    }

    /**
     * The record of a driver taking another truck: an app event (type 9, code 23, the code the
     * driver's latest-truck query reads beside duty and login events) recorded now for the driver
     * (and co-driver) on the new truck, naming in its comment the truck the driver's last event was
     * on.
     */
    public static EldEvent createTruckSelectionEvent(SettingsVal.Driver driver, SettingsVal.Driver coDriver, eld.jalvomex.database.entity.Truck truck, Long fromTruckId, String fromTruckNumber) {
        EldEvent event = createDriverEvent(null, null, null, 23,
                String.format("From truck id: %s number: %s", fromTruckId, fromTruckNumber));
        if (truck != null) {
            event.applyTruck(truck);
        }
        if (driver != null) {
            event.setDriverId(driver.getDriverId());
            event.setOrgId(driver.getOrgId());
        }
        if (coDriver != null && !coDriver.isEmpty()) {
            event.setCoDriverId(coDriver.getDriverId());
        }
        return event;
    }

    /**
     * True when the comment holds a character outside printable ASCII, the same rule
     * CommentValidator applies to event comments.
     */
    public static boolean containsInvalidChars(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < 0x20 || c >= 0x7f) {
                return true;
            }
        }
        return false;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /** A large or extra-large screen. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTabletScreen(Context context) {
        return isTablet(context);
    }

    /** Plays the raw sound resource once and frees the player when it ends. */
    public static void playSound(Context context, int rawResId) {
        MediaPlayer player = MediaPlayer.create(context, rawResId);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }

    /**
     * True when the comment is an adverse-driving-conditions note, which the settings screen and
     * the main window write as "Adverse Conditions: " followed by the driver's text.
     */
    public static boolean isAdverseConditions(String comment) {
        return comment != null && comment.startsWith("Adverse Conditions: ");
    }

    /** No event, or an event without a truck or without both type and code (see EldEvent.isEmpty). */
    public static boolean isEmptyEvent(EldEvent event) {
        return event == null || event.isEmpty();
    }

    public static boolean isEventEmpty(EldEvent event) {
        return isEmptyEvent(event);
    }

    public static boolean isNotSpecialEvent(EldEvent event) {
        return isEmptyEvent(event);
    }

    /**
     * The operating zone that a zone event's code names (1: Canada south of latitude 60, 2: Canada
     * north of it, 3: US); other codes give an empty text.
     */
    public static String getText(Integer zoneCode) {
        if (zoneCode == null) {
            return "";
        }
        switch (zoneCode) {
            case 1:
                return "Canada south";
            case 2:
                return "Canada north";
            case 3:
                return "US";
            default:
                return "";
        }
    }

    /**
     * The event a trailer/shipping edit starts from, kept as JSON under "original" (the form the
     * change requests use); a missing or empty event gives an empty object.
     */
    public static JsonObject buildOriginalInfo(EldEvent original) {
        JsonObject info = new JsonObject();
        if (!isEmptyEvent(original)) {
            info.addProperty("original", JsonUtils.toJson(original));
        }
        return info;
    }

    /**
     * The rows an edit of trailers and shipping changes besides the edited event: the original
     * event, kept as inactive-changed (record status 2) and marked with the editing driver, as an
     * approved change request keeps its original. Without an original nothing is listed.
     */
    public static ArrayList buildShippingChanges(EldEvent edited, JsonObject originalInfo, SettingsVal.Driver editor, List restored) {
        ArrayList changes = new ArrayList();
        if (originalInfo == null || !originalInfo.has("original")) {
            return changes;
        }
        EldEvent original = JsonUtils.fromJson(originalInfo.get("original").getAsString(), EldEvent.class);
        original.setRecordStatus(2);
        if (editor != null) {
            original.setEditorUserId(editor.getUserId());
        }
        changes.add(original);
        return changes;
    }

    /**
     * Whether the Canadian multi-day basis the carrier asks for is the one the driver's cycle
     * already uses: a multi-day-basis request in the list whose value (days) equals the cycle's
     * days (7 or 14).
     */
    public static boolean computeMultidayBasis(String canDutyCycle, List list) {
        if (canDutyCycle == null || canDutyCycle.isEmpty() || list == null) {
            return false;
        }
        long days = Long.parseLong(canDutyCycle);
        for (Object item : list) {
            if (item instanceof CarrierEdits) {
                CarrierEdits edit = (CarrierEdits) item;
                if ("eldMultidayBasisUsedCan".equals(edit.getTarget()) && edit.getValue() != null && edit.getValue() == days) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The duty status text of an event's type and code, as the requested-changes screen shows the
     * original and the requested event: duty status (type 1) codes 1 off duty, 2 sleeper, 3 driving
     * and any other on duty; special driving condition (type 3) codes 1 personal conveyance, 2 yard
     * move, others cleared; intermediate log (type 2). Any other type gives "".
     */
    public static String describe(Integer eventType, Integer eventCode) {
        Context context = eld.jalvomex.Application.instance;
        int code = eventCode != null ? eventCode : 0;
        switch (eventType != null ? eventType : 0) {
            case 1:
                return context.getString(code == 1 ? com.jalvomex.eld.R.string.off_duty
                        : code == 2 ? com.jalvomex.eld.R.string.sleeper
                        : code == 3 ? com.jalvomex.eld.R.string.driving : com.jalvomex.eld.R.string.on_duty);
            case 2:
                return context.getString(com.jalvomex.eld.R.string.intermediate_en);
            case 3:
                return context.getString(code == 1 ? com.jalvomex.eld.R.string.personal_conveyance
                        : code == 2 ? com.jalvomex.eld.R.string.yard_move : com.jalvomex.eld.R.string.cleared);
            default:
                return "";
        }
    }
}
