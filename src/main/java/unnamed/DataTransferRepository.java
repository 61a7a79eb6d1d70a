/*
 * Keeps the ELD event data for the screens. The constructor wires LiveData streams that re-query
 * Room when the driver id, the truck key or the eld_event table changes. The other methods build
 * events, send network requests and post their progress as UiState values. Several fields are one
 * LiveData object under different names, so a value set through one is seen through each alias.
 * The event builders read the current driver, truck and location from AppSettings and hand
 * finished events to insertEvents. Network calls are enqueued, and their listeners get the
 * repository or the report config so they can post results.
 */
package unnamed;

import android.location.Location;
import android.util.Pair;

import eld.jalvomex.backendapi.apiinterfaces.datatransferapiinterface.ServicesRequest;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionRequest;
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.room.coroutines.FlowUtil;
import kotlinx.coroutines.flow.Flow;

public final class DataTransferRepository {
    /**
     * The constructor sets this to the same object as mappedLiveData and transformedLiveData, and
     * it starts as an inactive UiState; sendReportEmail posts its report progress to it through
     * transformedLiveData.
     */
    public final MutableLiveData sourceLiveData;
    public final MutableLiveData mappedLiveData;
    public final MutableLiveData transformedLiveData;
    /**
     * Service holder for GeoApi; requestLocationDescription gets the service from it, passing the
     * holder's own isAnonymous flag.
     */
    public final DriverStateHolder serviceLoader;
    public final EldRoomDatabase database;
    public final EldEventDao eldEventDao;
    public final MutableLiveData statusLiveData;
    public final MutableLiveData driverLiveData;
    public final MutableLiveData locationLiveData;
    public final MediatorLiveData driverTruckData;
    public final MediatorLiveData locationDescriptionData;
    public final MediatorLiveData sequenceChangedData;
    public final MediatorLiveData driverEventData;
    public final MediatorLiveData eventDataSource;
    /**
     * loadingData, chainedLiveData, chainedDataOne to chainedDataFour, eldEventsFragmentDataStatus
     * and currentLiveData start as one object. submitEvent posts to it, syncEvents hands it to
     * EldDataTask and requestLocationDescription posts through chainedDataTwo. Only
     * currentLiveData is not final, so it alone can later point elsewhere.
     */
    public final MutableLiveData loadingData;
    public final MutableLiveData chainedLiveData;
    public final MutableLiveData chainedDataOne;
    public final MutableLiveData chainedDataTwo;
    public final MutableLiveData chainedDataThree;
    public final MutableLiveData chainedDataFour;
    public MutableLiveData currentLiveData;
    public final MutableLiveData statusData;
    /**
     * The constructor makes this the same object as derivedInputData and messageLiveData, and it
     * starts as an inactive UiState.
     */
    public final MutableLiveData inputLiveData;
    public final MutableLiveData derivedInputData;
    public final MutableLiveData messageLiveData;
    public final MutableLiveData expectationState;
    public final androidx.lifecycle.LiveData dutyStatusEvents;
    public final androidx.lifecycle.LiveData eventsForDayObservable;
    public final MutableLiveData lastEventStatus;
    public final MutableLiveData connectedTruckId;
    public final MutableLiveData eldEventsFragmentDataStatus;
    public final MediatorLiveData latestDutyOrPcymDriverEvent;
    public final MutableLiveData pdfStatusLiveData;
    public final StateLiveData trucksLiveData;

    /**
     * AppSettings is read once here, so the first driver id and truck key are those stored at
     * construction; the keyed queries run again only when driverLiveData or locationLiveData gets
     * a new value.
     */
    public DataTransferRepository(EldRoomDatabase eldRoomDatabase) {
        MutableLiveData withTransformation;
        this.sourceLiveData = new MutableLiveData();
        this.mappedLiveData = this.sourceLiveData;
        this.transformedLiveData = withTransformation = this.mappedLiveData;
        withTransformation.setValue(UiState.inactive());
        this.serviceLoader = new DriverStateHolder(GeoApi.class, false);
        this.database = eldRoomDatabase;
        this.eldEventDao = eldRoomDatabase.getSettingsDao();
        this.statusLiveData = new MutableLiveData();
        this.driverLiveData = new MutableLiveData();
        // The driver id is set only for a stored, non-empty driver; otherwise driverLiveData has
        // no value and the streams mapped from it produce nothing until one is set.
        SettingsVal.Driver driver = AppSettings.driver;
        if (driver != null && !driver.isEmpty()) {
            this.driverLiveData.setValue(driver.getDriverId());
        }
        Transformations.switchMap(this.driverLiveData, new EldEventQueryMapper(this, 3));
        // Re-runs EldDatabaseTask(29) whenever the eld_event table is invalidated while observed;
        // the false argument tells Room not to wrap the query in a transaction.
        this.dutyStatusEvents = ((RoomDatabaseWrapper)eldRoomDatabase.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldDatabaseTask(29));
        // The Canada flag is checked only here, so the query variant (0 with the flag, 2 without)
        // stays fixed for the life of this repository.
        if (new SettingsVal.Options(AppSettings.options).isCanadaNewLogic()) {
            this.eventsForDayObservable = ((RoomDatabaseWrapper)eldRoomDatabase.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventQueryTask(0));
        } else {
            this.eventsForDayObservable = ((RoomDatabaseWrapper)eldRoomDatabase.getSettingsDao()).database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventQueryTask(2));
        }
        Transformations.switchMap(this.driverLiveData, new EldEventQueryMapper(this, 4));
        this.locationLiveData = new MutableLiveData();
        // The current truck key, or null when no truck is stored or it is empty;
        // locationDescriptionData switches its query on this value.
        this.locationLiveData.setValue(AppSettings.truck != null && !AppSettings.truck.isEmpty() ? AppSettings.truck.getTruckKey() : null);
        // Variant 5 takes the (driver id, co-driver id) pair and keys by the driver id.
        this.driverTruckData = (MediatorLiveData) Transformations.switchMap(Transformations.map(this.driverLiveData, id -> new Pair(id, new SettingsVal.Driver(AppSettings.coDriver).getDriverId())), new EldEventQueryMapper(this, 5));
        this.locationDescriptionData = (MediatorLiveData) Transformations.switchMap(this.locationLiveData, new EldEventQueryMapper(this, 6));
        // Watches the settings row keyed SEQUENCE_CHANGED_EVENTS. The mediator below recomputes
        // when that row or the driver id changes, and the driver-id handler is also given this
        // source.
        androidx.lifecycle.LiveData sequenceEvents = eldRoomDatabase.getBorderCrossingEventDao().observeSettings(Collections.singletonList("SEQUENCE_CHANGED_EVENTS"));
        this.sequenceChangedData = new MediatorLiveData();
        this.sequenceChangedData.addSource(sequenceEvents, new ResultDispatcher(15, this));
        this.sequenceChangedData.addSource(this.driverLiveData, new SourceMerger(1, this, sequenceEvents));
        this.lastEventStatus = new MutableLiveData();
        this.connectedTruckId = new MutableLiveData();
        this.driverEventData = (MediatorLiveData) Transformations.switchMap(this.driverLiveData, new EldEventQueryMapper(this, 1));
        EldEventDao eldEventDao = this.eldEventDao;
        // A null DAO fails with NullPointerException here, at construction, rather than later
        // inside the mapper.
        Objects.requireNonNull(eldEventDao);
        this.eventDataSource = (MediatorLiveData) Transformations.switchMap(this.driverLiveData, new EldEventDaoMapper(eldEventDao, 0));
        // The same mediator as eventDataSource, published under a second name.
        this.latestDutyOrPcymDriverEvent = this.eventDataSource;
        this.pdfStatusLiveData = new MutableLiveData(UiState.inactive());
        this.trucksLiveData = new StateLiveData(UiState.inactive());
        this.loadingData = new MutableLiveData();
        this.chainedLiveData = this.loadingData;
        this.chainedDataOne = this.chainedLiveData;
        this.eldEventsFragmentDataStatus = this.chainedDataOne;
        this.chainedDataTwo = this.chainedDataOne;
        this.chainedDataThree = this.chainedDataTwo;
        this.chainedDataFour = this.chainedDataThree;
        this.currentLiveData = this.chainedDataFour;
        this.statusData = new MutableLiveData();
        // Starts INACTIVE so observers see a defined status before any work runs.
        this.statusData.setValue(ResourceStatus.INACTIVE);
        this.inputLiveData = new MutableLiveData();
        this.derivedInputData = this.inputLiveData;
        this.messageLiveData = this.derivedInputData;
        this.messageLiveData.setValue(UiState.inactive());
        this.expectationState = new MutableLiveData(LoginStatus.EXPECTED);
    }

    /**
     * Records an operating zone change (event type 22, event code equal to zone) for driver and
     * inserts it on its own; an empty driver yields no event and nothing is inserted. The
     * co-driver is whichever of the active and inactive drivers is not this driver: if driver is
     * the active one, the inactive driver is used.
     */
    public static void createEventForDriver(DataTransferRepository repository, SettingsVal.Driver driver, int zone, List trucks, LocationDescriptionResponse response) {
        EldEvent eldEvent = new EldEvent();
        if (!driver.isEmpty()) {
            eldEvent.setOrgId(driver.getOrgId());
            eldEvent.setDriverId(driver.getDriverId());
            SettingsVal.Driver coDriver = Objects.equals(driver.getDriverId(), AppSettings.getActiveDriver().getDriverId()) ? AppSettings.getInactiveDriver() : AppSettings.getActiveDriver();
            eldEvent.setCoDriverId(coDriver.getDriverId());
            // The stored truck supplies the id, VIN, number and ELD serial. Only when it is empty
            // is a truck from trucks matched by the driver's truck id, and then only its key and
            // number are used, with VIN and serial left null.
            SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);
            SettingsVal.Truck fallbackTruck = new SettingsVal.Truck();
            if (truck.isEmpty()) {
                fallbackTruck = new SettingsVal.Truck(DataTransferRepository.findDriverTruck(driver, trucks));
            }
            // Mileage and engine hours always come from the stored truck, even when the fallback
            // truck supplies the id; a null mileage is written as "0".
            BigDecimal bigDecimal = EventCodeText.getTotalVehicleMiles(truck);
            BigDecimal bigDecimal2 = EventCodeText.getTotalEngineHours(truck);
            eldEvent.setTruckId(!truck.isEmpty() ? truck.getTruckKey() : fallbackTruck.getTruckKey());
            eldEvent.setTruckVin(!truck.isEmpty() ? truck.getVin() : null);
            eldEvent.setTruckNumber(!truck.isEmpty() ? truck.getTruckNumber() : fallbackTruck.getTruckNumber());
            eldEvent.setEldSerialNumber(!truck.isEmpty() ? truck.getEldSerialNumber() : null);
            String distanceSinceLastCoords = "0";
            eldEvent.setTotalVehicleMiles(bigDecimal != null ? bigDecimal.toPlainString() : "0");
            eldEvent.setTotalEngineHours(bigDecimal2.toPlainString());
            eldEvent.setRecordStatus(1);
            eldEvent.setRecordOrigin(2);
            eldEvent.setEventType(22);
            eldEvent.setEventCode(zone);
            // Zones 3, 2 and 1 each get a fixed comment; any other value leaves the comment unset.
            if (zone == 3) {
                eldEvent.setComment("Operating zone set to \"United States\"");
            } else if (zone == 2) {
                eldEvent.setComment("Operating zone set to \"north of latitude 60°N in Canada\"");
            } else if (zone == 1) {
                eldEvent.setComment("Operating zone set to \"south of latitude 60°N in Canada\"");
            }
            eldEvent.setTimestamp(System.currentTimeMillis());
            // Truck coordinates are used only when a non-empty truck is stored and needsLogout()
            // is true; otherwise both coordinates are "X".
            boolean bl = AppSettings.truck != null && !AppSettings.truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout();
            if (bl) {
                LocationSnapshot truckLocationSource = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
                eldEvent.setLongitude(truckLocationSource.getLongitude());
                eldEvent.setLatitude(truckLocationSource.getLatitude());
            } else {
                eldEvent.setLatitude("X");
                eldEvent.setLongitude("X");
            }
            // Location details are copied only when response is present and complete, truck
            // coordinates were taken and they form a valid pair. Heading and distance are then
            // copied even when response has no coordinates.
            if (response != null && !response.isLocationIncomplete() && bl && eldEvent.hasValidCoordinatesPair()) {
                if (response.hasCoordinates()) {
                    eldEvent.setLocationDescription(IconComponents.buildDescription("miles", AppSettings.options.isCanadaNewLogic(), response));
                    eldEvent.setCountry(response.getCountry());
                    eldEvent.setProvState(response.getStateProv());
                    eldEvent.setCity(response.getCity());
                }
                eldEvent.setHeading(response.getDirection());
                eldEvent.setDistance(response.getDistance());
            }
            // Phone coordinates are set only when a last location is known; the later guarded
            // block re-sets the same values.
            if (AppSettings.lastLocation != null) {
                eldEvent.setLatitudePhone(String.valueOf(AppSettings.lastLocation.getLatitude()));
                eldEvent.setLongitudePhone(String.valueOf(AppSettings.lastLocation.getLongitude()));
            }
            // The distance since the last valid coordinates is total miles minus the odometer at
            // those coordinates, rounded half up to two places: 1250.456 minus 1200 gives "50.46".
            // A negative difference or a missing value keeps "0".
            BigDecimal odometerAtCoords = truck.getOdometerAtTimeOfCoords();
            if (bigDecimal != null && odometerAtCoords != null) {
                BigDecimal distance = bigDecimal.subtract(odometerAtCoords);
                if (distance.compareTo(BigDecimal.ZERO) >= 0) {
                    distanceSinceLastCoords = distance.setScale(2, RoundingMode.HALF_UP).toPlainString();
                }
            }
            eldEvent.setDistanceSinceLastValidCoords(distanceSinceLastCoords);
            Location lastLocation = AppSettings.lastLocation;
            if (lastLocation != null) {
                eldEvent.setLatitudePhone(String.valueOf(lastLocation.getLatitude()));
                eldEvent.setLongitudePhone(String.valueOf(lastLocation.getLongitude()));
            }
        } else {
            eldEvent = null;
        }
        if (eldEvent != null) {
            ArrayList events = new ArrayList();
            events.add(eldEvent);
            // Inserted as a one-element event list, with the other four lists null.
            DataTransferRepository.insertEvents(events, null, null, null, null);
        }
    }

    /** The truck of the list whose id is the driver's truck id; null when none matches. */
    public static eld.jalvomex.database.entity.Truck findDriverTruck(SettingsVal.Driver driver, List trucks) {
        // A null list or a null driver truck id gives null; null entries are skipped and the first
        // matching truck is returned.
        if (trucks != null && driver.getTruckId() != null) {
            for (Object item : trucks) {
                eld.jalvomex.database.entity.Truck truck = (eld.jalvomex.database.entity.Truck) item;
                if (truck != null && Objects.equals(driver.getTruckId(), truck.getTruckId())) {
                    return truck;
                }
            }
        }
        return null;
    }

    /**
     * Returns a SettingsVal.Truck built from the stored truck when that truck is non-empty and
     * needsLogout() is true, the same test createEventForDriver uses for truck coordinates;
     * otherwise returns an empty truck.
     */
    public static SettingsVal.Truck currentTruck() {
        SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);
        if (!truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout()) {
            return truck;
        }
        return new SettingsVal.Truck();
    }

    /**
     * Each call creates a new InsertEventsTask over the five lists, in this order, and starts it
     * through execute; callers pass null for lists they have nothing to put in.
     */
    public static void insertEvents(List events, List headers, List crossings, List exceptions, List list) {
        new InsertEventsTask(events, headers, crossings, exceptions, list).execute(new Void[0]);
    }

    public final void syncEvents() {
        // EldDataTask reports into chainedDataOne, which is the same object as loadingData and the
        // other chained fields.
        new EldDataTask(this.chainedDataOne).execute(new Void[0]);
    }

    /**
     * Certifies the current driver's records: a certification event (type 4, code 1) recorded now
     * on the current truck, its certified date the given day in the driver's zone ("MMddyy", as the
     * screens read it), stored and queued for upload with the other new events; the day's records
     * among the given events are marked certified now (a direct edit, stored and queued), as the
     * warning line's certification marks them.
     */
    public final void certifyEvents(List<EldEvent> events, long day) {
        SettingsVal.Driver driver = AppSettings.driver;
        long now = System.currentTimeMillis();
        EldEvent event = new EldEvent(1, now, 4);
        event.applyTruckSettings(currentTruck());
        event.setOrgId(driver.getOrgId());
        event.setDriverId(driver.getDriverId());
        event.setRecordStatus(1);
        event.setRecordOrigin(2);
        // The day string is formatted in the driver's time zone. Each record's timestamp is
        // formatted the same way, and a record belongs to the certified day when both give the
        // same six characters.
        java.text.SimpleDateFormat dayFormat = new java.text.SimpleDateFormat("MMddyy", java.util.Locale.ENGLISH);
        dayFormat.setTimeZone(driver.getTimeZone());
        event.setCertifiedDate(dayFormat.format(day));
        List<EldEvent> records = new ArrayList<>();
        for (EldEvent record : events) {
            // A record is taken only if it is not yet certified, is neither a type 4 nor a type 9
            // event, belongs to this driver and falls on the certified day.
            if (record.getDriverCertified() == null && !record.isType4Event() && !record.isType9Event()
                    && record.matchesDriverId(driver.getDriverId()) && event.getCertifiedDate().equals(dayFormat.format(record.getTimestamp()))) {
                // setDriverCertified is called on a new EldEvent built from the record, and that
                // new event is the one inserted.
                EldEvent certified = new EldEvent(record);
                certified.setDriverCertified(now);
                records.add(certified);
            }
        }
        // The certification event goes in as the event list and the certified records as the
        // fourth list.
        insertEvents(Collections.singletonList(event), null, null, records, null);
    }

    /**
     * Posts a loading state to chainedDataTwo, then enqueues the GeoApi call; SearchQueryListener
     * gets this repository so it can post the result. An exception thrown while getting the
     * service or enqueuing posts an error state to the same LiveData and is logged.
     */
    public final void requestLocationDescription(Double d, Double d2) {
        // String.valueOf turns a null argument into the text "null".
        LocationDescriptionRequest locationDescriptionRequest = new LocationDescriptionRequest(String.valueOf(d), String.valueOf(d2));
        UiState uiState = UiState.loadingWithMessage(null, "Starting getting location description.");
        this.chainedDataTwo.setValue(uiState);
        DriverStateHolder driverStateHolder = this.serviceLoader;
        GeoApi geoApi = (GeoApi)driverStateHolder.getService(driverStateHolder.isAnonymous);
        try {
            geoApi.getLocationDescription(locationDescriptionRequest).enqueue(new SearchQueryListener(this));
        }
        catch (Exception exception) {
            uiState = AppContainer.errorResult(exception, new EldEventsRepositoryModel(0));
            this.chainedDataTwo.setValue(uiState);
            AppLogger.logException(exception);
        }
    }

    /**
     * Sends a report to the personal email. n == 0 throws, n == 1 makes the agency FMCSA, and any
     * other value makes it CCMTA. StringUtils2.ordinalOf(n) picks the endpoint: 0 takes the FMCSA
     * call and 1 the CCMTA call, while any other result posts the loading state but sends nothing.
     * A format other than CSV, PDF or BOTH posts nothing.
     */
    public final void sendReportEmail(ServicesRequest servicesRequest, ReportFormat reportFormat, int n) {
        DeliveryMethod deliveryMethod = DeliveryMethod.PERSONAL;
        if (n == 0) {
            // throw null raises a NullPointerException before any state is posted.
            throw null;
        }
        Agency agency = n == 1 ? Agency.FMCSA : Agency.CCMTA;
        ReportConfig sendReportSpec = new ReportConfig(null, reportFormat, deliveryMethod, agency);
        // The same object as sourceLiveData and mappedLiveData.
        MutableLiveData reportState = this.transformedLiveData;
        if (reportFormat == ReportFormat.CSV) {
            reportState.setValue(UiState.loadingWithMessage(sendReportSpec, "Starting send report to personal email csv."));
            int n2 = StringUtils2.ordinalOf(n);
            if (n2 != 0) {
                if (n2 == 1) {
                    ((DataTransferApi)AppContainer.createApi(false, true).create(DataTransferApi.class)).sendCsvReportCcmta(servicesRequest).enqueue(new NodeRange(7, this, sendReportSpec, false));
                }
            } else {
                ((DataTransferApi)AppContainer.createApi(false, true).create(DataTransferApi.class)).sendCsvReportFmcsa(servicesRequest).enqueue(new NodeRange(7, this, sendReportSpec, false));
            }
        } else if (reportFormat == ReportFormat.PDF) {
            reportState.setValue(UiState.loadingWithMessage(sendReportSpec, "Starting send report to personal email pdf."));
            int n2 = StringUtils2.ordinalOf(n);
            if (n2 != 0) {
                if (n2 == 1) {
                    ((DataTransferApi)AppContainer.createApi(false, true).create(DataTransferApi.class)).sendPdfReportCcmta(servicesRequest).enqueue(new NodeRange(7, this, sendReportSpec, false));
                }
            } else {
                ((DataTransferApi)AppContainer.createApi(false, true).create(DataTransferApi.class)).sendPdfReportFmcsa(servicesRequest).enqueue(new NodeRange(7, this, sendReportSpec, false));
            }
        } else if (reportFormat == ReportFormat.BOTH) {
            reportState.setValue(UiState.loadingWithMessage(sendReportSpec, "Starting send report to personal email csv and pdf."));
            int n2 = StringUtils2.ordinalOf(n);
            if (n2 != 0) {
                if (n2 == 1) {
                    ((DataTransferApi)AppContainer.createApi(false, true).create(DataTransferApi.class)).sendCsvAndPdfReportCcmta(servicesRequest).enqueue(new NodeRange(7, this, sendReportSpec, false));
                }
            } else {
                // CSV and PDF together are not sent on the FMCSA path: an error state replaces the
                // loading state, and the refusal is logged under the Report tag.
                reportState.setValue(UiState.error(sendReportSpec, "Sending reports for FMCSA to personal email csv and pdf is not allowed."));
                LogTree logTree = AppLogger.instance;
                logTree.tag("Report");
                logTree.log("Personal Email SCV nad PDF - is not allowed");
            }
        }
    }

    public final void submitEvent(long driverId, Long coDriverId, long start, long end) {
        UiState returnValue_ = UiState.loadingWithMessage(null, "");
        // Observers see a loading state with an empty message before the task starts;
        // SubmitEventTask takes the co-driver id before the driver id.
        this.loadingData.setValue(returnValue_);
        // Each call makes a new single-thread executor that is shut down once its task finishes.
        ExecutorService submitExecutor = Executors.newSingleThreadExecutor();
        submitExecutor.submit(new SubmitEventTask(this, coDriverId, driverId, start, end));
        submitExecutor.shutdown();
    }

    /**
     * Returns a Room flow over eld_event that re-runs EldEventQuery5 each time that table changes.
     * The co-driver id is read once, when this method is called, so the flow keeps the id from the
     * moment it was created.
     */
    public final Flow getEldEvents() {
        EldEventDao eldEventDao = this.database.getSettingsDao();
        Long l = AppSettings.coDriver.getDriverId();
        return FlowUtil.createFlow(((RoomDatabaseWrapper)eldEventDao).database, false, new String[]{"eld_event"}, new EldEventQuery5(11, l));
    }
}
