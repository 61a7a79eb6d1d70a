/*
 * Wraps an Android Context and gathers helpers for ELD log, truck and load screens: picking events
 * by timestamp, certification and duty-cycle days, choosing and ordering trucks, and building
 * display text such as pickup times, routes, driver names, vehicle numbers and compliance
 * descriptions. Most helpers are static and read the shared mutable drivers and truck in
 * AppSettings, so many of them need AppSettings.driver to be set. findLatestEventBefore sorts the
 * list it is given in place, and orderTrucksByPriority and buildDailyEventMap pass their lists
 * through it. Instance methods use the wrapped Context for string resources, LogUtils day
 * boundaries and starting activities.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.location.Location;

import com.jalvomex.eld.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

public final class LocaleContextWrapper extends ContextWrapper {
    public static final int FLAG_NONE;
    public static final int DEFAULT_FLAG = 0;
    public static final String[] CATEGORY_CODES;

    public static boolean isExcludedEvent(EldEvent event, SettingsVal.Driver driver) {
        boolean flag = false;
        // Null events are always excluded; otherwise an event is excluded only for a driver
        // limited to USA driving and only when its event code is not 3, so a null driver excludes
        // nothing but null events. The equals call on the boxed 3 also treats a null event code as
        // not 3.
        if ((event == null || (driver != null && driver.getOnlyUsaDriving() && !(Integer.valueOf(3).equals(event.getEventCode()))))) {
            flag = true;
        }
        return flag;
    }


    public static String formatPickupTime(Context context, long millis, long pickedAtTimestamp, int position) {
        String timeElapsedStr = "";
        // A pickup time of zero or below yields an empty string with no date part.
        if (pickedAtTimestamp > 0) {
            try {
                long timeElapsed = System.currentTimeMillis() - pickedAtTimestamp;
                long daysElapsed = TimeUnit.MILLISECONDS.toDays(timeElapsed);
                long hoursElapsed = TimeUnit.MILLISECONDS.toHours(timeElapsed);
                long minutesElapsed = TimeUnit.MILLISECONDS.toMinutes(timeElapsed);
                // Only the largest whole unit is shown: 90 minutes elapsed gives 0 days and 1
                // hour, so the hour string with 1. Under a minute, or a pickup time in the future,
                // leaves the text empty, and the minute string with 0 is used below.
                if (daysElapsed > 0) {
                    timeElapsedStr = context.getString(R.string.load_board_time_day, daysElapsed);

                } else if (hoursElapsed > 0) {
                    timeElapsedStr = context.getString(R.string.load_board_time_hour, hoursElapsed);
                } else if (minutesElapsed > 0) {
                    timeElapsedStr = context.getString(R.string.load_board_time_minute, minutesElapsed);
                }
            } catch (Exception e) {
                AppLogger.logError(e);
            }
            // The shown date comes from millis, not from the pickup timestamp, and is formatted as
            // month/day in the time zone of AppSettings.driver.
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());
            dateFormat.setTimeZone(AppSettings.driver.getTimeZone());
            String stopTxt = context.getString(R.string.load_time_pickup, position, dateFormat.format(millis));
            return stopTxt + String.format(context.getString(R.string.load_time_time_ago), timeElapsedStr.isEmpty() ? context.getString(R.string.load_board_time_minute, 0) : timeElapsedStr);
        }
        return "";
    }

    /**
     * Build the route description.
     *
     * @param rdt        - route description type.
     * @param stopSummaries - list of stop summaries.
     */
    public static String buildRouteDescription(int rdt, List<StopSummary> stopSummaries) {
        StringBuilder routeDescription;
        routeDescription = new StringBuilder();
        String pickUp = "";
        String dropOff = "";
        // Each stop overwrites the previous one of its type, so the last pick and last drop in the
        // list are used and a missing type stays empty; a null stopType makes the String switch
        // throw NullPointerException.
        for (StopSummary stopSummary : stopSummaries) {
            switch (stopSummary.stopType) {
                case "pick":
                    pickUp = stopSummary.getCityState();
                    break;
                case "drop":
                    dropOff = stopSummary.getCityState();
                    break;
                default:
                    break;
            }
        }
        // Ordinal 0 gives the load-board wording, 1 the plain From/to wording, and any other value
        // returns an empty string.
        switch (StringUtils2.ordinalOf(rdt)) {
            case 0:
                routeDescription.append("Load Board" + " - " + "from: " + pickUp);
                routeDescription.append(" to: " + dropOff);
                break;
            case 1:
                routeDescription.append("From: " + pickUp + " to: " + dropOff);
                break;
        }
        return routeDescription.toString();
    }

    /**
     * Collect uncertified events of the previous days within the cycle.
     */
    public static LinkedList collectUnassignedEvents(Calendar cal, ArrayList events, long current) {
        // The cycle length is the first US duty-cycle entry, or the second Canadian one under
        // Canada rules; the caller's Calendar is reused, its time is changed, and its time zone
        // decides where each day starts.
        LinkedList<EldEvent> unassigned =
                new LinkedList<>();
        int daysToLeftInclude =
                (Integer) CountryCodes.usDutyCycles.get(0);
        int constTemp = daysToLeftInclude;
        if (AppSettings.countryRule.isCanada()) {
            daysToLeftInclude =
                    (Integer) CountryCodes.canDutyCycles.get(1);
            constTemp = daysToLeftInclude;
        }
        if (!events.isEmpty()) {
            cal.setTimeInMillis(current);
            // Hours, minutes and seconds are zeroed so endTime is the current day's 00:00:00 and
            // the division below turns it into a day number.
            cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
            long endTime =
                    cal.getTimeInMillis();
            long diffDaysCurrent = endTime / 86400000L;
            for (Iterator iterator = events.iterator(); iterator.hasNext(); ) {
                EldEvent event = (EldEvent) iterator.next();
                cal.setTimeInMillis(event.getTimestamp());
                cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                long tDiffToCurrent =
                        cal.getTimeInMillis() / 86400000L;
                long diffDays =
                        diffDaysCurrent - tDiffToCurrent;

                // An event is kept when it is uncertified, not empty, not a type 4 or type 9
                // event, before today's 00:00:00, and its day lies 1 to cycle-length days back.
                // For example, a day number of 19500 for today and 19497 for the event gives
                // diffDays 3, kept when the cycle is at least 3 days.
                if (event.getDriverCertified() == null && !event.isEmpty() && !event.isType4Event()
                        && !event.isType9Event() && constTemp >= diffDays && diffDays > 0
                        && endTime > event.getTimestamp()) {
                    unassigned.add(event);
                }
            }
        }

        return unassigned;
    }

    public static String getDriverDisplayName(boolean includeOrg) {
        String driverName = "";
        SettingsVal.Driver inactiveDriver = AppSettings.getInactiveDriver();
        // No inactive driver, or an empty one, gives an empty string; each missing first, last or
        // organization name prints as a dash.
        if (inactiveDriver != null && !inactiveDriver.isEmpty()) {
            String fName =
                    "-";
            if (inactiveDriver.getFirstName() != null) {
                fName = inactiveDriver.getFirstName();
            }
            String lName =
                    "-";
            if (inactiveDriver.getLastName() != null) {
                lName = inactiveDriver.getLastName();
            }
            String orgName =
                    "-";
            if (inactiveDriver.getOrganizationName() != null) {
                orgName = inactiveDriver.getOrganizationName();
            }
            // With includeOrg the result reads "First Last (Org)"; otherwise the parenthesis and
            // comma pieces are joined by MiscHelpers and EldModelUtils.
            if (includeOrg) {
                driverName = fName + " " + lName + " (" + orgName + ")";
            } else {
                StringBuilder stringBuilder =
                        MiscHelpers.buildStringBuilder("(", fName, " ", lName, ", ");
                driverName = EldModelUtils.appendBoth(stringBuilder, orgName, ")");
            }

        }
        return driverName;
    }

    public static HashSet selectTrucks(List trucks, List lastEventsPerTruck, Long idEdit) {
        HashSet<Truck> selectedTrucks = new HashSet();
        // Each id source counts only when its holder exists and has a truck id; AppSettings.driver
        // itself must be non-null.
        boolean hasCoDriver = AppSettings.coDriver != null && AppSettings.coDriver.getTruckId() != null;
        boolean hasTractor = AppSettings.truck != null && AppSettings.truck.getTruckId() != null;
        // Trucks whose identifier equals the driver's, co-driver's or current truck's id are
        // collected; the set keeps one entry when the same Truck object matches more than once.
        if ((AppSettings.driver.getTruckId() != null) || hasCoDriver || hasTractor) {
            Iterator iterator =
                    trucks.iterator();
            while (iterator.hasNext()) {
                Truck pivotTruck = (Truck) iterator.next();
                if (AppSettings.driver.getTruckId() != null && AppSettings.driver.getTruckId().equals(pivotTruck.getTruckIdentifier()))
                    selectedTrucks.add(pivotTruck);
                if (hasCoDriver) {
                    if (AppSettings.coDriver.getTruckId().equals(pivotTruck.getTruckIdentifier()))
                        selectedTrucks.add(pivotTruck);
                }
                if (hasTractor &&
                        AppSettings.truck.getTruckId().equals(pivotTruck.getTruckIdentifier()))
                    selectedTrucks.add(pivotTruck);
            }
        }
        // When only the current truck matched and neither driver has a truck, or when nothing
        // matched, every truck is added so the choice is not narrowed to that one truck. For
        // example, drivers without truck ids and a current truck matching only A give {A}, and
        // then all trucks join.
        if ((hasTractor && selectedTrucks.size() == 1 && AppSettings.driver.getTruckId() == null && !hasCoDriver)
                || selectedTrucks.isEmpty())
            selectedTrucks.addAll(trucks);
        if (selectedTrucks.isEmpty())
            selectedTrucks.addAll(trucks);

        // For an edit, the truck of the event that EldModelUtils.findEventAt returns for idEdit is
        // added as well, so the edited record's truck is offered when it is among the trucks; the
        // loop stops at the first matching identifier.
        if (!selectedTrucks.isEmpty() && lastEventsPerTruck != null && idEdit != null) {
            EldEvent defaultEvent = (EldEvent) EldModelUtils.findEventAt(lastEventsPerTruck, idEdit);
            if (defaultEvent != null) {
                Long defTruckId = defaultEvent.getTruckId();
                if (defTruckId != null) {
                    for (Iterator iterator = trucks.iterator(); iterator.hasNext(); ) {
                        Truck truck =
                                (Truck) iterator.next();
                        if (truck.getTruckIdentifier().equals(defTruckId)) {
                            selectedTrucks.add(truck);
                            break;
                        }
                    }
                }
            }
        }
        return selectedTrucks;
    }


    public String getStatusDescription(String categoryCode) {
        String description = "";
        // Each key of CATEGORY_CODES maps to one resource string; an unknown code returns an empty
        // string and a null code makes the switch throw NullPointerException.
        switch (categoryCode) {
            case "P":
                description = getString(R.string.power_compliance);
                break;
            case "E":
                description = getString(R.string.engine_sync_compliance);
                break;
            case "T":
                description = getString(R.string.timing_compliance);
                break;
            case "L":
                description = getString(R.string.position_compliance);
                break;
            case "R":
                description = getString(R.string.data_recording_compliance);
                break;
            case "S":
                description = getString(R.string.data_transfer_compliance);
                break;
            case "O":
                description = getString(R.string.other);
                break;
            case "1":
                description = getString(R.string.power_dd);
                break;
            case "2":
                description = getString(R.string.engine_sync_dd);
                break;
            case "3":
                description = getString(R.string.missing_required_data_dd);
                break;
            case "4":
                description = getString(R.string.data_transfer_dd);
                break;
            case "5":
                description = getString(R.string.unidentified_driving_records_dd);
                break;
            case "6":
                description = getString(R.string.data_diagnostic_position);
                break;
            default:
                break;
        }

        return description;
    }


    /**
     * Joins the "number" field of each parsed item with double quotes stripped. Returns "" for an
     * empty or missing (null) item list.
     */
    public static String getVehicleNumbers(String jsonStr) {
        // Gson's text for a string value keeps its quotes, which the replace removes along with
        // any quote inside a value, so [{"number":"12"},{"number":34}] becomes 12, 34. A missing
        // number appends null, and JSON that is not an array makes getAsJsonArray throw.
        JsonArray vehicles = jsonStr == null ? new JsonArray() : JsonParser.parseString(jsonStr).getAsJsonArray();

        StringBuilder builder = new StringBuilder();
        String val =
                "";
        for (int i = 0; i < vehicles.size(); i++) {
            if (val.length() > 0)
                builder.append(", ");
            builder.append((vehicles.get(i)).getAsJsonObject().get("number"));
            val = builder.toString().replace("\"", "");
        }

        return val;
    }


    public static String getUnitNumbers(String jsonStr) {
        // Same parsing and joining as getVehicleNumbers, so the two give equal output for equal
        // input.
        JsonArray vehicles = jsonStr == null ? new JsonArray() : JsonParser.parseString(jsonStr).getAsJsonArray();
        StringBuilder builder = new StringBuilder();
        String val =
                "";
        for (int i = 0; i < vehicles.size(); i++) {
            if (val.length() > 0)
                builder.append(", ");
            builder.append((vehicles.get(i)).getAsJsonObject().get("number"));
            val = builder.toString().replace("\"", "");
        }
        return val;
    }

    public static boolean hasDistinctDrivers() {
        SettingsVal.Driver driverA = AppSettings.driver;
        SettingsVal.Driver driverB = AppSettings.coDriver;
        // True only when both drivers exist, are non-empty, have time zone strings, and those
        // strings differ when case is ignored.
        return driverB != null && !driverB.isEmpty() && driverA != null && !driverA.isEmpty() && !driverA.isEmpty() &&
                driverA.getTimezone() != null && driverB.getTimezone() != null &&
                !driverA.getTimezone().equalsIgnoreCase(driverB.getTimezone());
    }

    /**
     * Check if the location is acquired in the last two minutes.
     */
    public static boolean isRecentLocation(Location location) {
        // A location whose fix time is exactly 120000 ms (two minutes) old still counts, as does
        // one with a future time; a null location throws.
        return location.getTime() >= System.currentTimeMillis() -
                120000L;
    }

    /**
     * Find the EldEvent that follows the latest one before current
     **/
    public static EldEvent findPreviousEvent(long current, ArrayList list) {

        // Scans from the end for the last usable event before current and returns the entry right
        // after it, which may be null or not before current. For example, times 10, 20, 30 with
        // current 25 return the 30 event, while current 35 matches the final entry and yields
        // null, as does finding no match.
        int i = list.size() - 1;
        while (i >= 0) {
            if (list.get(i) != null &&
                    !((EldEvent) list.get(i)).isEmpty() &&
                    ((EldEvent) list.get(i)).getTimestamp() != null &&
                    ((EldEvent) list.get(i)).getTimestamp() < current) {
                if (i < list.size() - 1)
                    return (EldEvent) list.get(i + 1);
                break;
            }
            i--;
        }
        return null;
    }

    /**
     * Find latest EldEvent before the given time
     **/
    public static EldEvent findLatestEventBefore(List events, long current) {
        if (events != null) {
            // The caller's list is sorted in place with EventComparator(28) before the scan, then
            // the event nearest the end with a timestamp strictly below current is returned; a
            // null list gives null.
            Collections.sort(events, new EventComparator(28));
            for (int i = events.size() - 1; i >= 0; i--) {
                EldEvent event = (EldEvent) events.get(i);
                if (event != null && event.getTimestamp() != null && event.getTimestamp() < current) {
                    return event;
                }
            }
        }
        return null;
    }

    /**
     * Order trucks so that the trucks of the given event, of the last event
     * and of the drivers come first.
     *
     * @param dst1            - trucks to order
     * @param eventListFilter - events used to find the last truck
     **/
    public static LinkedList orderTrucksByPriority(Collection dst1, List eventListFilter,
                                                   Long start, boolean equalsDe, EldEvent version) {
        // selectedTrucks ends up holding the trucks not placed by priority, and map indexes trucks
        // with a non-null number by identifier; each placed truck is removed from both, so it
        // cannot be placed twice.
        HashSet<Truck> selectedTrucks = new HashSet(dst1);
        LinkedList<Truck> calcOrder = new LinkedList();
        HashMap<Long, Truck> map = new HashMap();
        if (dst1 != null) {
            Iterator iterator = dst1.iterator();
            while (iterator.hasNext()) {
                Truck mTruck =  (Truck) iterator.next();
                if (mTruck != null && mTruck.getTruckNumber() != null)
                    map.put(mTruck.getTruckIdentifier(), mTruck);
            }
        }
        Long santoRosario = null;
        if (eventListFilter != null) {
            // santoRosario is the truck of the event nearest the end of eventListFilter before
            // start; that list is sorted in place by findLatestEventBefore.
            EldEvent eventLastTruck = findLatestEventBefore(eventListFilter, start);
            if (eventLastTruck != null)
                santoRosario = eventLastTruck.getTruckId();
        }
        // With equalsDe the order is the given event's truck, the last-event truck, then the
        // driver's and co-driver's trucks; otherwise the current AppSettings.truck comes first,
        // then the driver's and co-driver's, and the last-event truck last.
        if (equalsDe) {
            if (version != null && version.getTruckId() != null &&
                    map.containsKey(version.getTruckId())) {
                calcOrder.add(map.get(version.getTruckId()));
                selectedTrucks.remove(map.get(version.getTruckId()));
                map.remove(version.getTruckId());
            }
            if (santoRosario != null &&
                    map.containsKey(santoRosario)) {
                calcOrder.add(map.get(santoRosario));
                selectedTrucks.remove(map.get(santoRosario));
                map.remove(santoRosario);
            }
            if (AppSettings.driver.getTruckId() != null && map.containsKey(AppSettings.driver.getTruckId())) {
                calcOrder.add(map.get(AppSettings.driver.getTruckId()));
                selectedTrucks.remove(map.get(AppSettings.driver.getTruckId()));
                map.remove(AppSettings.driver.getTruckId());
            }
            if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty() &&
                    AppSettings.coDriver.getTruckId() != null &&
                    map.containsKey(AppSettings.coDriver.getTruckId())) {
                calcOrder.add(map.get(AppSettings.coDriver.getTruckId()));
                selectedTrucks.remove(map.get(AppSettings.coDriver.getTruckId()));
                map.remove(AppSettings.coDriver.getTruckId());
            }
        } else {
            // This branch needs AppSettings.truck to be non-null.
            if (!AppSettings.truck.isEmpty() && map.containsKey(AppSettings.truck.getTruckId())) {
                calcOrder.add(map.get(AppSettings.truck.getTruckId()));
                selectedTrucks.remove(map.get(AppSettings.truck.getTruckId()));
                map.remove(AppSettings.truck.getTruckId());
            }
            if (AppSettings.driver.getTruckId() != null && map.containsKey(AppSettings.driver.getTruckId())) {
                calcOrder.add(map.get(AppSettings.driver.getTruckId()));
                selectedTrucks.remove(map.get(AppSettings.driver.getTruckId()));
                map.remove(AppSettings.driver.getTruckId());
            }
            if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty() &&
                    AppSettings.coDriver.getTruckId() != null &&
                    map.containsKey(AppSettings.coDriver.getTruckId())) {
                calcOrder.add(map.get(AppSettings.coDriver.getTruckId()));
                selectedTrucks.remove(map.get(AppSettings.coDriver.getTruckId()));
                map.remove(AppSettings.coDriver.getTruckId());
            }
            if (santoRosario != null &&
                    map.containsKey(santoRosario)) {
                calcOrder.add(map.get(santoRosario));
                selectedTrucks.remove(map.get(santoRosario));
                map.remove(santoRosario);
            }
        }
        // The remaining trucks, sorted, are appended only when the driver has no truck or a
        // present co-driver has none; otherwise the result holds only the priority trucks. For
        // example, with trucks A, B, C, current truck B, driver truck C and no co-driver, equalsDe
        // false gives [B, C] and A is left out.
        if ((AppSettings.driver.getTruckId() == null) ||
                (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty() && (AppSettings.coDriver.getTruckId() == null))) {
            LinkedList<Truck> listOthers =
                    new LinkedList(selectedTrucks);
            // By truck number (SortComparator kind 0 compares events' times and threw on trucks).
            Collections.sort(listOthers, new KeyComparator(13));
            calcOrder.addAll(listOthers);
        }
        return calcOrder;
    }

    /**
     * Find the latest uncertified event of the driver from before today within the cycle days.
     * Returns null if there is none.
     */
    public EldEvent findActiveEvent(SettingsVal.Driver driver, List list) {
        // LogUtils works on this context and the given driver to supply the day boundaries below.
        LogUtils cdt = new LogUtils(this);
        cdt.setDriver(driver);
        ArrayList<EldEvent> filterEvents =
                new ArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            EldEvent event = (EldEvent) iterator.next();
            if (EldEvent.isRecordableEvent(event))
                filterEvents.add(event);
        }
        // Cycle days are the second Canadian entry under Canada rules, else the first US entry,
        // and a USA-only driver always uses the US entry.
        Integer billingDays =
                (AppSettings.countryRule.isCanada()) ? (Integer) CountryCodes.canDutyCycles.get(1) : (Integer) CountryCodes.usDutyCycles.get(0);

        if (driver.getOnlyUsaDriving()) {
            billingDays = (Integer) CountryCodes.usDutyCycles.get(0);
        }
        // The lower bound is the start of the day billingDays days back and the upper one the
        // start of the current day, both as given by LogUtils.
        long twentyFourHoursAgo = cdt.startOfDayExact(cdt.getMillisDaysAgo(billingDays));
        long midNightYesterday = cdt.startOfDayExact(cdt.getMillisDaysAgo(0));
        // The scan runs from the list's end: the first event of this driver and organization found
        // before the lower bound ends the search with null, and the first uncertified one before
        // today's start is returned; certified events and today's events are passed over.
        for (int i = filterEvents.size() - 1; i >= 0; i--) {
            EldEvent pivotEvent = (EldEvent) filterEvents.get(i);
            if (pivotEvent != null &&
                    pivotEvent.getDriverId() != null &&
                    !driver.isEmpty() &&
                    !pivotEvent.isEmpty() &&
                    driver.isDriverId(pivotEvent.getDriverId())) {
                Long source = pivotEvent.getOrgId();
                if (driver.getOrgId() != null && driver.getOrgId().equals(source)) {
                    if (pivotEvent.getTimestamp() < twentyFourHoursAgo) {
                        return null;
                    } else if (pivotEvent.getTimestamp() < midNightYesterday && pivotEvent.getDriverCertified() == null) {
                        return pivotEvent;
                    }
                }
            }
        }
        return null;
    }


    public void sendEmail(String subject, String toEmail) {
        try {
            String assignedEmail[] = {toEmail};
            // An empty recipient falls back to the dispatcher address from resources; a null one
            // throws inside the try and is only logged, as are failures to start the chooser.
            if (toEmail.isEmpty())
                assignedEmail =
                        new String[]{getString(R.string.email_dispatcher)};
            Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
            intent.setType("vnd.android.cursor.dir/email");
            intent.putExtra("android.intent.extra.EMAIL", assignedEmail);
            intent.putExtra("android.intent.extra.SUBJECT", subject);
            startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (Exception e) {
            AppLogger.logError(e);
        }
    }

    public HashMap buildDailyEventMap(SettingsVal.Driver dataset, List<EldEvent> eventList) {
        // The result maps a "dd-MMM-yy" day label, in English and the driver's time zone, to a
        // list holding one placeholder event stamped with that day; a null or empty driver, or no
        // events of that driver, gives an empty map.
        if (dataset == null || dataset.isEmpty())
            return new HashMap(0);
        List<EldEvent> handler = EldEvent.filterByDriver(eventList, dataset.getDriverId());
        if (handler.isEmpty())
            return new HashMap(0);
        LogUtils cdtHandler =
                new LogUtils(this);
        cdtHandler.setDriver(dataset);
        HashMap<String, List<EldEvent>> hosGrid =
                new HashMap();
        DateFormat sdf =
                new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH);
        String bill;
        if (!dataset.isEmpty()) {
            bill = dataset.getTimezone();
        } else {
            bill = "UTC";
        }
        sdf.setTimeZone(TimeZone.getTimeZone(bill));
        Integer billingDays =
                (AppSettings.countryRule.isCanada()) ? (Integer) CountryCodes.canDutyCycles.get(1) : (Integer) CountryCodes.usDutyCycles.get(0);

        // Only events passing ContextInfoProvider(19) decide which days get an entry.
        ArrayList<EldEvent> graphEventList = handler.stream().filter(new ContextInfoProvider(19)::apply).collect(Collectors.toCollection(ArrayList::new));
        long highTimestamp =
                System.currentTimeMillis();
        Iterator iterator = graphEventList.iterator();
        while (iterator.hasNext()) {
            EldEvent event = (EldEvent) iterator.next();
            if (event.getTimestamp() > highTimestamp)
                highTimestamp = event.getTimestamp();
        }
        // Days run from 1 to the cycle length back; a day gets an entry when the latest filtered
        // event before that day's end exists, is not empty and has a truck number.
        // findLatestEventBefore re-sorts graphEventList on each pass.
        for (int n = 1; n <= billingDays.intValue(); n++) {
            long timestamp = cdtHandler.getMillisDaysAgo(n);
            List<EldEvent> eventHistory =
                    new LinkedList();
            EldEvent pivotEvent = new EldEvent();
            pivotEvent.setTimestamp(timestamp);
            EldEvent tracked = findLatestEventBefore(graphEventList, cdtHandler.endOfDay(timestamp));
            if (tracked != null && !tracked.isEmpty()) {
                eventHistory.add(pivotEvent);
                if (tracked.hasTruckNumber())
                    hosGrid.put(sdf.format(new Date(timestamp)), eventHistory);
            }
            List<String> certifiedList =
                    new LinkedList();
            // Certification events (type 4) of this driver remove the day their parsed certified
            // date names, so the map ends with uncertified days only. The scan repeats on every
            // pass, which also removes days added in later passes; certifiedList restarts per pass
            // and an unparsable date is skipped.
            Iterator iterator1 = handler.iterator();
            while (iterator1.hasNext()) {
                EldEvent event =
                        (EldEvent) iterator1.next();
                // With no entries there is nothing left to remove in this pass.
                if (hosGrid.isEmpty())
                    break;
                if (Integer.valueOf(4).equals(event.getEventType()) &&
                        event.getDriverId().equals(dataset.getDriverId())) {
                    Date certified = event.parseCertifiedDate(bill, cdtHandler);
                    if (certified == null)
                        continue;
                    String repValue = sdf.format(certified);
                    if (!certifiedList.contains(repValue)) {
                        certifiedList.add(repValue);
                        if (!hosGrid.isEmpty())
                            hosGrid.remove(repValue);
                    }
                }
            }
        }
        return hosGrid;
    }

    static {
        FLAG_NONE = 0;
        // Holds exactly the codes getStatusDescription handles, in the order of its cases.
        CATEGORY_CODES = new String[]{"P", "E", "T", "L", "R", "S", "O", "1", "2", "3", "4", "5", "6"};
    }

    public LocaleContextWrapper(Context base) {
        // Instance methods get resources and start activities through the wrapped base context.
        super(base);
    }

    /** True when a co-driver is logged in whose home terminal time zone differs from the driver's. */
    public static boolean hasDifferentTimezone() {
        SettingsVal.Driver driver = AppSettings.driver;
        SettingsVal.Driver coDriver = AppSettings.coDriver;
        if (driver == null || coDriver == null || driver.isEmpty() || coDriver.isEmpty()) {
            return false;
        }
        // Unlike hasDistinctDrivers, this compares TimeZone ids exactly and adds no null checks on
        // the zones.
        return !driver.getTimeZone().getID().equals(coDriver.getTimeZone().getID());
    }
}
