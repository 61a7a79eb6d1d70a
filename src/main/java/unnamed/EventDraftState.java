package unnamed;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Draft state for editing an event; the constructor sets every field to a fixed starting value.
 */
public final class EventDraftState {
   public final List messages;
   public final LinkedHashMap eventCache;
   public List pendingEvents;
   public List driverEvents;
   public TruckListSavedState validationResult;
   public final StateLiveData sequence;
   public EldEvent currentEvent;
   public EldEvent previousEvent;
   public EldEvent nextEvent;
   public EldEvent startEvent;
   public EldEvent endEvent;
   public EldEvent lastEvent;
   public Truck truck;
   public List remarks;
   public Long recordedTime;
   public Truck vehicle;
   public Pair2 conflict;
   public long startTime;
   public long endTime;
   public boolean isValid;
   public boolean hasStartEvent;
   public boolean hasEndEvent;
   public boolean isEditable;
   public boolean isLocked;
   public boolean isChanged;
   public boolean isSaved;
   public boolean isDirty;
   public boolean isSynced;
   public boolean isPending;
   public boolean isVerified;
   public boolean isComplete;
   public boolean hasRemarks;
   public boolean hasOdometer;
   public boolean hasLocation;
   // The truck-connect list that TruckLinkPresenter builds on this state: the loaded trucks,
   // the scanned devices, the groups shown, and the selected and pending trucks.
   public final LinkedHashMap<DeviceGroup, List> groups = new LinkedHashMap<>();
   public List<Truck> trucks = new ArrayList<>();
   public List<CustomBluetoothDevice> devices = new ArrayList<>();
   public List<CustomBluetoothDevice> foundDevices = new ArrayList<>();
   public final List<Long> linkedTruckIds = new ArrayList<>();
   public Truck selectedTruck = new Truck();
   public Truck pendingTruck = new Truck();
   public EldEvent driverTruckEvent;
   public EldEvent coDriverTruckEvent;
   public EldEvent dutyStatusEvent;
   public EldEvent shippingEvent;
   public EldEvent currentStatusEvent;
   public long eventTime;
   public long lastScanTime;
   /** -1 until the first stop is seen on the connect screen. */
   public long lastStopTime = -1L;
   public boolean trucksLoaded;
   public boolean devicesLoaded;
   public boolean mergePending;
   public boolean scanDisabled;
   public boolean replaceDevices;
   public boolean promptsConfirmed;
   public boolean initialLoadHandled;
   /** Set when a connection to the selected truck is being started from the connect screens. */
   public boolean isConnecting;
   /** The truck a QR code scan is for: the ELD serial number read is looked up with it. */
   public Long truckId;
   /** The text the truck list is searched by; empty when no search is active. */
   public String searchText = "";

   public EventDraftState() {
      StateLiveData sequence = new StateLiveData();
      EldEvent event = new EldEvent();
      Truck truck = new Truck();
      ArrayList list = new ArrayList<>();
      LinkedHashMap map = new LinkedHashMap<>();
      // Starts as valid with empty arrays and messages, so a fresh draft has no validation errors.
      TruckListSavedState result = new TruckListSavedState(new boolean[0], true, "", "", new boolean[0], new LinkedHashMap());
      Truck vehicle = new Truck();
      // All three lists share one empty instance; replace them rather than adding to them.
      List empty = EmptyList.INSTANCE;
      this.pendingEvents = empty;
      this.driverEvents = empty;
      this.sequence = sequence;
      this.remarks = empty;
      this.currentEvent = event;
      this.previousEvent = null;
      this.nextEvent = null;
      this.startEvent = null;
      this.endEvent = null;
      this.lastEvent = null;
      this.truck = truck;
      this.recordedTime = null;
      // -1 marks the start time as not yet set; the end time starts at 0.
      this.startTime = -1L;
      this.endTime = 0L;
      // A new draft counts as valid until something marks it otherwise.
      this.isValid = true;
      this.isEditable = false;
      this.isLocked = false;
      this.isChanged = false;
      this.isSaved = false;
      this.isDirty = false;
      this.isSynced = false;
      this.isPending = false;
      this.isVerified = false;
      this.isComplete = false;
      this.messages = list;
      this.eventCache = map;
      this.validationResult = result;
      this.vehicle = vehicle;
      this.conflict = null;
      this.hasStartEvent = false;
      this.hasEndEvent = false;
      this.hasRemarks = false;
      this.hasOdometer = false;
      this.hasLocation = false;
   }
}
