/*
 * Holds the state of an additional-info form for an event. It keeps the values captured when the
 * window opened (time, truck, location provider, connection flag), the switches that decide what
 * the form asks for or requires, and the events and trucks used to prefill and check fields. It
 * also keeps the flags the screen sets while editing and saving. Every constructor argument is
 * handled by copy, equals, hashCode and toString, but the editing flags and selectedTruckIndex sit
 * outside the constructor and only copy carries them over. The no-argument constructor fills
 * defaults from the app settings and the clock.
 */
package unnamed;

import android.content.Intent;

import com.jalvomex.eld.R;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class AdditionalInfoModel {

  /**
   * Makes a shallow copy: the constructor stores its arguments as given, so the copy shares the
   * same lists, ModelBuffer, TreeMap, Intent and event objects with this model, and a change made
   * through either one is seen by both.
   */
  public final AdditionalInfoModel copy() {
    AdditionalInfoModel copy = new AdditionalInfoModel(
        additionalInfo, timestampOfOpeningWindow, truckOfOpeningWindow, coordinateModelOfOpeningWindow, truckConnectedOfOpeningWindow,
        isAskComment, isAskTrailerShipping, isRequireLocation, isRequireComment, isRequireOdometer, isRequireTruck, isClearOnPreviousTruck, isAllowUseTrailerShippingBetweenTrucks, eldEventLast, onDutyIrEvent,
        isSwap, isCloseOnOff, isOnBack, isNoShowTruck, preferredDistanceUnit, isDefaultEvent, isLandscape, isWider480dp,
        commonComments, eldEventsAllDrivers, eldDutyEvents, trucksList, bufferedModels, sourceEventForLocation,
        lastDriverTruckChangeEvent, lastCoDriverTruckChangeEvent, latestDataMalfunctionPositioningEvent, isAnotherAppOpened,
        isAllowSaveWithoutTrailerShipping, isAllowSaveWithoutTruckConnected, customEldEvents, intentSave, eventName, eventColor, eldEventLastForLocation, locationInitialized, eldEventLastWasChanged
    );
    // The constructor always resets selectedTruckIndex to -1, so it and the editing flags below,
    // none of which the constructor takes, must be assigned afterwards or the copy would lose the
    // chosen truck and the save state.
    copy.selectedTruckIndex = selectedTruckIndex;
    copy.isSaveRequired = isSaveRequired;
    copy.isEventSaved = isEventSaved;
    copy.isFinishRequired = isFinishRequired;
    copy.locationError = locationError;
    copy.locationWarning = locationWarning;
    copy.isEventLastFound = isEventLastFound;
    copy.lastDutyEvent = lastDutyEvent;
    copy.isFieldsChanged = isFieldsChanged;
    copy.lastEventInfo = lastEventInfo;
    return copy;
  }

  /**
   * Compares only the values the constructor takes, so two models that differ only in
   * selectedTruckIndex, the save flags, the location marks, lastDutyEvent or lastEventInfo are
   * equal. Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so lists
   * match only with the same elements in the same order.
   */
  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof AdditionalInfoModel)) return false;

    AdditionalInfoModel o = (AdditionalInfoModel) other;

    if (!Intrinsics.areEqual(additionalInfo, o.additionalInfo)) return false;
    if (timestampOfOpeningWindow != o.timestampOfOpeningWindow) return false;
    if (!Intrinsics.areEqual(truckOfOpeningWindow, o.truckOfOpeningWindow)) return false;
    if (!Intrinsics.areEqual(coordinateModelOfOpeningWindow, o.coordinateModelOfOpeningWindow)) return false;
    if (truckConnectedOfOpeningWindow != o.truckConnectedOfOpeningWindow) return false;
    if (isAskComment != o.isAskComment) return false;
    if (isAskTrailerShipping != o.isAskTrailerShipping) return false;
    if (isRequireLocation != o.isRequireLocation) return false;
    if (isRequireComment != o.isRequireComment) return false;
    if (isRequireOdometer != o.isRequireOdometer) return false;
    if (isRequireTruck != o.isRequireTruck) return false;
    if (isClearOnPreviousTruck != o.isClearOnPreviousTruck) return false;
    if (isAllowUseTrailerShippingBetweenTrucks != o.isAllowUseTrailerShippingBetweenTrucks) return false;
    if (!Intrinsics.areEqual(eldEventLast, o.eldEventLast)) return false;
    if (!Intrinsics.areEqual(onDutyIrEvent, o.onDutyIrEvent)) return false;
    if (isSwap != o.isSwap) return false;
    if (isCloseOnOff != o.isCloseOnOff) return false;
    if (isOnBack != o.isOnBack) return false;
    if (isNoShowTruck != o.isNoShowTruck) return false;
    if (!Intrinsics.areEqual(preferredDistanceUnit, o.preferredDistanceUnit)) return false;
    if (isDefaultEvent != o.isDefaultEvent) return false;
    if (isLandscape != o.isLandscape) return false;
    if (isWider480dp != o.isWider480dp) return false;
    if (!Intrinsics.areEqual(commonComments, o.commonComments)) return false;
    if (!Intrinsics.areEqual(eldEventsAllDrivers, o.eldEventsAllDrivers)) return false;
    if (!Intrinsics.areEqual(eldDutyEvents, o.eldDutyEvents)) return false;
    if (!Intrinsics.areEqual(trucksList, o.trucksList)) return false;
    if (!Intrinsics.areEqual(bufferedModels, o.bufferedModels)) return false;
    if (!Intrinsics.areEqual(sourceEventForLocation, o.sourceEventForLocation)) return false;
    if (!Intrinsics.areEqual(lastDriverTruckChangeEvent, o.lastDriverTruckChangeEvent)) return false;
    if (!Intrinsics.areEqual(lastCoDriverTruckChangeEvent, o.lastCoDriverTruckChangeEvent)) return false;
    if (!Intrinsics.areEqual(latestDataMalfunctionPositioningEvent, o.latestDataMalfunctionPositioningEvent)) return false;
    if (isAnotherAppOpened != o.isAnotherAppOpened) return false;
    if (isAllowSaveWithoutTrailerShipping != o.isAllowSaveWithoutTrailerShipping) return false;
    if (isAllowSaveWithoutTruckConnected != o.isAllowSaveWithoutTruckConnected) return false;
    if (!Intrinsics.areEqual(customEldEvents, o.customEldEvents)) return false;
    if (!Intrinsics.areEqual(intentSave, o.intentSave)) return false;
    // eventName and eventColor are plain ints, such as a string resource id and a color value, so
    // they are compared by value.
    if (eventName != o.eventName) return false;
    if (eventColor != o.eventColor) return false;
    if (!Intrinsics.areEqual(eldEventLastForLocation, o.eldEventLastForLocation)) return false;
    if (locationInitialized != o.locationInitialized) return false;
    if (eldEventLastWasChanged != o.eldEventLastWasChanged) return false;

    return true;
  }

  /**
   * Combines the same fields as equals, in declaration order, with the usual multiply-by-31 step,
   * so equal models give equal hashes. For example, each flag adds Boolean.hashCode, 1231 for true
   * and 1237 for false, after multiplying the running value by 31. Fields that may be null add 0.
   * The others are dereferenced directly, so additionalInfo, the opening-window values, the lists,
   * bufferedModels and customEldEvents must not be null here.
   */
  @Override
  public final int hashCode() {
    int result = additionalInfo.hashCode();
    result = 31 * result + Long.hashCode(timestampOfOpeningWindow);
    result = 31 * result + truckOfOpeningWindow.hashCode();
    result = 31 * result + coordinateModelOfOpeningWindow.hashCode();
    result = 31 * result + Boolean.hashCode(truckConnectedOfOpeningWindow);
    result = 31 * result + Boolean.hashCode(isAskComment);
    result = 31 * result + Boolean.hashCode(isAskTrailerShipping);
    result = 31 * result + Boolean.hashCode(isRequireLocation);
    result = 31 * result + Boolean.hashCode(isRequireComment);
    result = 31 * result + Boolean.hashCode(isRequireOdometer);
    result = 31 * result + Boolean.hashCode(isRequireTruck);
    result = 31 * result + Boolean.hashCode(isClearOnPreviousTruck);
    result = 31 * result + Boolean.hashCode(isAllowUseTrailerShippingBetweenTrucks);
    result = 31 * result + (eldEventLast == null ? 0 : eldEventLast.hashCode());
    result = 31 * result + (onDutyIrEvent == null ? 0 : onDutyIrEvent.hashCode());
    result = 31 * result + Boolean.hashCode(isSwap);
    result = 31 * result + Boolean.hashCode(isCloseOnOff);
    result = 31 * result + Boolean.hashCode(isOnBack);
    result = 31 * result + Boolean.hashCode(isNoShowTruck);
    result = 31 * result + (preferredDistanceUnit == null ? 0 : preferredDistanceUnit.hashCode());
    result = 31 * result + Boolean.hashCode(isDefaultEvent);
    result = 31 * result + Boolean.hashCode(isLandscape);
    result = 31 * result + Boolean.hashCode(isWider480dp);
    result = 31 * result + commonComments.hashCode();
    result = 31 * result + eldEventsAllDrivers.hashCode();
    result = 31 * result + eldDutyEvents.hashCode();
    result = 31 * result + trucksList.hashCode();
    result = 31 * result + bufferedModels.hashCode();
    result = 31 * result + (sourceEventForLocation == null ? 0 : sourceEventForLocation.hashCode());
    result = 31 * result + (lastDriverTruckChangeEvent == null ? 0 : lastDriverTruckChangeEvent.hashCode());
    result = 31 * result + (lastCoDriverTruckChangeEvent == null ? 0 : lastCoDriverTruckChangeEvent.hashCode());
    result = 31 * result + (latestDataMalfunctionPositioningEvent == null ? 0 : latestDataMalfunctionPositioningEvent.hashCode());
    result = 31 * result + Boolean.hashCode(isAnotherAppOpened);
    result = 31 * result + Boolean.hashCode(isAllowSaveWithoutTrailerShipping);
    result = 31 * result + Boolean.hashCode(isAllowSaveWithoutTruckConnected);
    result = 31 * result + customEldEvents.hashCode();
    result = 31 * result + (intentSave == null ? 0 : intentSave.hashCode());
    // Resource id and color are added as raw ints; the default eventColor of -1 simply adds -1.
    result = 31 * result + eventName;
    result = 31 * result + eventColor;
    result = 31 * result + (eldEventLastForLocation == null ? 0 : eldEventLastForLocation.hashCode());
    result = 31 * result + Boolean.hashCode(locationInitialized);
    result = 31 * result + Boolean.hashCode(eldEventLastWasChanged);
    return result;
  }

  /**
   * Lists the constructor values in declaration order; the editing flags and selectedTruckIndex
   * are left out, so two models that differ only in those print the same text.
   */
  @Override
  public final String toString() {
    String result = "AdditionalInfoModel(";
    result += "additionalInfo=" + additionalInfo + ", ";
    result += "timestampOfOpeningWindow=" + timestampOfOpeningWindow + ", ";
    result += "truckOfOpeningWindow=" + truckOfOpeningWindow + ", ";
    result += "coordinateModelOfOpeningWindow=" + coordinateModelOfOpeningWindow + ", ";
    result += "truckConnectedOfOpeningWindow=" + truckConnectedOfOpeningWindow + ", ";
    result += "isAskComment=" + isAskComment + ", ";
    result += "isAskTrailerShipping=" + isAskTrailerShipping + ", ";
    result += "isRequireLocation=" + isRequireLocation + ", ";
    result += "isRequireComment=" + isRequireComment + ", ";
    result += "isRequireOdometer=" + isRequireOdometer + ", ";
    result += "isRequireTruck=" + isRequireTruck + ", ";
    result += "isClearOnPreviousTruck=" + isClearOnPreviousTruck + ", ";
    result += "isAllowUseTrailerShippingBetweenTrucks=" + isAllowUseTrailerShippingBetweenTrucks + ", ";
    result += "eldEventLast=" + eldEventLast + ", ";
    result += "onDutyIrEvent=" + onDutyIrEvent + ", ";
    result += "isSwap=" + isSwap + ", ";
    result += "isCloseOnOff=" + isCloseOnOff + ", ";
    result += "isOnBack=" + isOnBack + ", ";
    result += "isNoShowTruck=" + isNoShowTruck + ", ";
    result += "preferredDistanceUnit=" + preferredDistanceUnit + ", ";
    result += "isDefaultEvent=" + isDefaultEvent + ", ";
    result += "isLandscape=" + isLandscape + ", ";
    result += "isWider480dp=" + isWider480dp + ", ";
    result += "commonComments=" + commonComments + ", ";
    result += "eldEventsAllDrivers=" + eldEventsAllDrivers + ", ";
    result += "eldDutyEvents=" + eldDutyEvents + ", ";
    result += "trucksList=" + trucksList + ", ";
    result += "bufferedModels=" + bufferedModels + ", ";
    result += "sourceEventForLocation=" + sourceEventForLocation + ", ";
    result += "lastDriverTruckChangeEvent=" + lastDriverTruckChangeEvent + ", ";
    result += "lastCoDriverTruckChangeEvent=" + lastCoDriverTruckChangeEvent + ", ";
    result += "latestDataMalfunctionPositioningEvent=" + latestDataMalfunctionPositioningEvent + ", ";
    result += "isAnotherAppOpened=" + isAnotherAppOpened + ", ";
    result += "isAllowSaveWithoutTrailerShipping=" + isAllowSaveWithoutTrailerShipping + ", ";
    result += "isAllowSaveWithoutTruckConnected=" + isAllowSaveWithoutTruckConnected + ", ";
    result += "customEldEvents=" + customEldEvents + ", ";
    result += "intentSave=" + intentSave + ", ";
    result += "eventName=" + eventName + ", ";
    result += "eventColor=" + eventColor + ", ";
    result += "eldEventLastForLocation=" + eldEventLastForLocation + ", ";
    result += "locationInitialized=" + locationInitialized + ", ";
    result += "eldEventLastWasChanged=" + eldEventLastWasChanged;
    return result + ")";
  }

  /**
   * Builds a location description from the model's current additionalInfo, which must not be null.
   * City, country and province or state are copied as strings. Longitude and latitude are held as
   * text and turned into numbers through BaseGlideModule.parseDoubleOrZero.
   */
  public static LocationDescriptionResponse buildLocationDescription(AdditionalInfoModel model) {
    LocationDescriptionResponse locationModel = new LocationDescriptionResponse();

    locationModel.setCity(model.additionalInfo.city);
    locationModel.setCountry(model.additionalInfo.country);
    locationModel.setStateProv(model.additionalInfo.provState);
    locationModel.setLongitude(BaseGlideModule.parseDoubleOrZero(model.additionalInfo.longitude));
    locationModel.setLatitude(BaseGlideModule.parseDoubleOrZero(model.additionalInfo.latitude));
    return locationModel;
  }

  /**
   * Stores every argument by reference, with no copying and no null checks; callers keep ownership
   * of the lists and map they pass in.
   */
  public AdditionalInfoModel(ChangeStatusInfo additionalInfo, long timestampOfOpeningWindow, SettingsVal.Truck truckOfOpeningWindow, TruckLocationProvider coordinateModelOfOpeningWindow, boolean truckConnectedOfOpeningWindow, boolean isAskComment, boolean isAskTrailerShipping, boolean isRequireLocation, boolean isRequireComment, boolean isRequireOdometer, boolean isRequireTruck, boolean isClearOnPreviousTruck, boolean isAllowUseTrailerShippingBetweenTrucks, EldEvent eldEventLast, EldEvent onDutyIrEvent, boolean isSwap, boolean isCloseOnOff, boolean isOnBack, boolean isNoShowTruck, String preferredDistanceUnit, boolean isDefaultEvent, boolean isLandscape, boolean isWider480dp, List<String> commonComments, List<? extends EldEvent> eldEventsAllDrivers, List<? extends EldEvent> eldDutyEvents, List<? extends Truck> trucksList, ModelBuffer bufferedModels, EldEvent sourceEventForLocation, EldEvent lastDriverTruckChangeEvent, EldEvent lastCoDriverTruckChangeEvent, EldEvent latestDataMalfunctionPositioningEvent, boolean isAnotherAppOpened, boolean isAllowSaveWithoutTrailerShipping, boolean isAllowSaveWithoutTruckConnected, TreeMap<EventKind, List<EldEvent>> customEldEvents, Intent intentSave, int eventName, int eventColor, EldEvent eldEventLastForLocation, boolean locationInitialized, boolean eldEventLastWasChanged) {
    this.additionalInfo = additionalInfo;
    this.timestampOfOpeningWindow = timestampOfOpeningWindow;
    this.truckOfOpeningWindow = truckOfOpeningWindow;
    this.coordinateModelOfOpeningWindow = coordinateModelOfOpeningWindow;
    this.truckConnectedOfOpeningWindow = truckConnectedOfOpeningWindow;
    this.isAskComment = isAskComment;
    this.isAskTrailerShipping = isAskTrailerShipping;
    this.isRequireLocation = isRequireLocation;
    this.isRequireComment = isRequireComment;
    this.isRequireOdometer = isRequireOdometer;
    this.isRequireTruck = isRequireTruck;
    this.isClearOnPreviousTruck = isClearOnPreviousTruck;
    this.isAllowUseTrailerShippingBetweenTrucks = isAllowUseTrailerShippingBetweenTrucks;
    this.eldEventLast = eldEventLast;
    this.onDutyIrEvent = onDutyIrEvent;
    this.isSwap = isSwap;
    this.isCloseOnOff = isCloseOnOff;
    this.isOnBack = isOnBack;
    this.isNoShowTruck = isNoShowTruck;
    this.preferredDistanceUnit = preferredDistanceUnit;
    this.isDefaultEvent = isDefaultEvent;
    this.isLandscape = isLandscape;
    this.isWider480dp = isWider480dp;
    this.commonComments = commonComments;
    this.eldEventsAllDrivers = eldEventsAllDrivers;
    this.eldDutyEvents = eldDutyEvents;
    this.trucksList = trucksList;
    this.bufferedModels = bufferedModels;
    this.sourceEventForLocation = sourceEventForLocation;
    this.lastDriverTruckChangeEvent = lastDriverTruckChangeEvent;
    this.lastCoDriverTruckChangeEvent = lastCoDriverTruckChangeEvent;
    this.latestDataMalfunctionPositioningEvent = latestDataMalfunctionPositioningEvent;
    this.isAnotherAppOpened = isAnotherAppOpened;
    this.isAllowSaveWithoutTrailerShipping = isAllowSaveWithoutTrailerShipping;
    this.isAllowSaveWithoutTruckConnected = isAllowSaveWithoutTruckConnected;
    this.customEldEvents = customEldEvents;
    this.intentSave = intentSave;
    this.eventName = eventName;
    this.eventColor = eventColor;
    this.eldEventLastForLocation = eldEventLastForLocation;
    this.locationInitialized = locationInitialized;
    this.eldEventLastWasChanged = eldEventLastWasChanged;

    // -1 marks that no truck has been picked yet; getSelectedTruck then resolves to index 0.
    this.selectedTruckIndex = -1;
  }

  /**
   * Not final, so the screen can swap in new location and truck details; equals, hashCode, copy
   * and buildLocationDescription all read the current value.
   */
  public ChangeStatusInfo additionalInfo;
  /**
   * These four values describe the moment the window opened and are final, so they stay fixed
   * while the form is edited.
   */
  public final long timestampOfOpeningWindow;
  public final SettingsVal.Truck truckOfOpeningWindow;
  public final TruckLocationProvider coordinateModelOfOpeningWindow;
  public final boolean truckConnectedOfOpeningWindow;
  public boolean isAskComment;
  public boolean isAskTrailerShipping;
  public boolean isRequireLocation;
  /**
   * Unlike the other ask and require switches, this one is final and can only be set through the
   * constructor.
   */
  public final boolean isRequireComment;
  public boolean isRequireOdometer;
  public boolean isRequireTruck;
  public boolean isClearOnPreviousTruck;
  public boolean isAllowUseTrailerShippingBetweenTrucks;
  public EldEvent eldEventLast;
  public EldEvent onDutyIrEvent;
  public boolean isSwap;
  public boolean isCloseOnOff;
  public boolean isOnBack;
  public boolean isNoShowTruck;
  public String preferredDistanceUnit;
  public boolean isDefaultEvent;
  public boolean isLandscape;
  public boolean isWider480dp;
  /**
   * The reference is final but the list is whatever the caller passed; the no-argument constructor
   * gives it an empty ArrayList.
   */
  public final List<String> commonComments;
  public List<? extends EldEvent> eldEventsAllDrivers;
  public List<? extends EldEvent> eldDutyEvents;
  public List<? extends Truck> trucksList;
  /**
   * Final and shared by reference with every copy made through copy().
   */
  public final ModelBuffer bufferedModels;
  public EldEvent sourceEventForLocation;
  public EldEvent lastDriverTruckChangeEvent;
  public EldEvent lastCoDriverTruckChangeEvent;
  public EldEvent latestDataMalfunctionPositioningEvent;
  public boolean isAnotherAppOpened;
  public boolean isAllowSaveWithoutTrailerShipping;
  public boolean isAllowSaveWithoutTruckConnected;
  /**
   * Keyed by EventKind in a TreeMap; the no-argument constructor creates it without a comparator,
   * so the keys are ordered by their natural ordering and must be comparable.
   */
  public final TreeMap<EventKind, List<EldEvent>> customEldEvents;
  public Intent intentSave;
  /**
   * Holds a string resource id rather than text; it defaults to R.string.unavailable, and
   * eventColor defaults to -1.
   */
  public int eventName;
  public int eventColor;
  public EldEvent eldEventLastForLocation;
  public boolean locationInitialized;
  public boolean eldEventLastWasChanged;
  /** Set once the form holds changes that a back press must not drop unasked. */
  public boolean isSaveRequired;
  /** Set once the form's event has been saved; the screen then closes with result -1. */
  public boolean isEventSaved;
  /** Set when the form has to close after the next completed save. */
  public boolean isFinishRequired;
  /** The location field's error and warning marks; the save button clears both on a valid location. */
  public boolean locationError;
  public boolean locationWarning;
  /** Set once the newest event before the window's start has been found among the drivers' events. */
  public boolean isEventLastFound;
  /** The newest duty event before the window's start of the same driver as eldEventLast. */
  public EldEvent lastDutyEvent;
  /** Set once the driver has edited the fields; the last duty event then no longer prefills them. */
  public boolean isFieldsChanged;
  /** Truck, trailers, shipping and place of the last duty event, as the screen's info. */
  public ChangeStatusInfo lastEventInfo;

  /**
   * Index into trucksList of the truck the driver picked; values outside the list are tolerated
   * and read as 0 by getSelectedTruck.
   */
  public int selectedTruckIndex;

  // Falls back to the first truck when the stored index is out of range.
  public final Truck getSelectedTruck() {
    var selected = 0;
    // With three trucks, index 2 stays 2, while -1 or 5 fail the range test and leave selected at
    // 0.
    if (selectedTruckIndex > -1 && selectedTruckIndex < trucksList.size()) {
      selected = selectedTruckIndex;
    }
    return ListUtils.getAt(selected, trucksList);
  }

  /**
   * Never returns null: the result is the truck number of onDutyIrEvent, or an empty string when
   * there is no such event or its truck number is null.
   */
  public final String getOnDutyIrEventText() {
    String irEventText = "";
    if (onDutyIrEvent != null) {
      irEventText = onDutyIrEvent.getTruckNumber();
    }
    return irEventText == null ? "" : irEventText;
  }

  /**
   * Emptiness is judged by AppContainer.isEventEmpty, not by the plain null test that
   * getOnDutyIrEventText uses.
   */
  public final boolean hasOnDutyIrEvent() {
    return !AppContainer.isEventEmpty(onDutyIrEvent);
  }

  /**
   * Defaults read shared state at call time: the opening timestamp is the current clock, the truck
   * and location provider are built from AppSettings, and the connection flag comes from
   * ConnectionStatusHolder.INSTANCE.pendingLogout. Every switch starts false and every event
   * starts null. The lists and the map start empty and mutable, the buffer is a new
   * ModelBuffer(0), eventName is R.string.unavailable and eventColor is -1.
   */
  public AdditionalInfoModel() {
    this(new ChangeStatusInfo(0, 0, 1048575), System.currentTimeMillis(), new SettingsVal.Truck(AppSettings.truck),
        new TruckLocationProvider(AppSettings.logSession), ConnectionStatusHolder.INSTANCE.pendingLogout,
        false, false, false, false, false, false, false, false, null, null, false, false, false, false, null,
        false, false, false, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ModelBuffer(0),
        null, null, null, null, false, false, false, new TreeMap<>(), null, R.string.unavailable, -1, null, false,
        false);
  }

}
