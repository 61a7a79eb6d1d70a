/*
 * Decides which ELD malfunction and diagnostic events to add to a batch of new events before the
 * batch is stored, and provides small helpers for timers and event clocks. addMalfunctionEvents
 * changes the caller's list in three passes that share the active truck settings. The first pass
 * checks power compliance by comparing engine hours and miles against the latest engine event. The
 * second adds a missing-data diagnostic when the Canada logic option is on. The third adds "O"
 * malfunction events when the odometer jumps. The first and third passes collect insertions in
 * TreeMaps keyed by target index and hand them to rebuildMainList with the list.
 */
package unnamed;

import androidx.room.util.DBUtil;

import android.util.Pair;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.services.time.TimeHolder;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;

public final class MalfunctionEventManager {
	/**
	 * Minimum whole-mile gap between two events that supports a power-compliance diagnostic while
	 * the engine is on; a gap of exactly 2 qualifies.
	 */
	public static final BigDecimal TWO = new BigDecimal("2");
	/**
	 * Minimum engine-hour gap for a power-compliance diagnostic; 0.1 itself qualifies because the
	 * check is compareTo(...) >= 0.
	 */
	public static final BigDecimal TENTH = new BigDecimal("0.1");
	/**
	 * Matches an optional minus sign, digits and an optional fractional part, so "-12.5" and "7"
	 * match but ".5" and "1." do not.
	 */
	public static final Pattern NUMBER_PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");

	/**
	 * Every database query here casts this DAO to RoomDatabaseWrapper to reach its database for
	 * DBUtil.performBlocking.
	 */
	public final EldEventDao eldEventDao;

	public final EldTrackerObserver tracker;

	public MalfunctionEventManager(EldEventDao eldEventDao, EldTrackerObserver tracker) {
		this.eldEventDao = eldEventDao;
		this.tracker = tracker;
		new EldEvent();
	}

	/**
	 * The last-check setting is rewritten with the current time when it is unset (0) or at least
	 * 24 hours old; for example, a check 30 hours ago gives toHours == 30 and is refreshed. The
	 * timer still receives the value read before that write.
	 */
	public static final void checkFirmwareUpdate(MalfunctionEventManager malfunctionEventManager, AppDatabase appDatabase, TripEventListener connectionListener) {
		SettingKey firmwareLastCheckKey = SettingKey.DEVICE_FIRMWARE_UPDATE_LAST_CHECK;
		long lastCheck = appDatabase.getLong(firmwareLastCheckKey);
		if(lastCheck == 0L || TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - lastCheck) >= 24L) {
			appDatabase.putString(firmwareLastCheckKey, String.valueOf(System.currentTimeMillis()));
		}

		boolean[] flags = {false, true};
		TickerTimer firmwareCheck = new FirmwareCheckTimer(malfunctionEventManager, flags, connectionListener, lastCheck);
		TimeUnit timeUnit = TimeUnit.SECONDS;
		// The timer receives 20000 ms and 4000 ms.
		firmwareCheck.schedule(timeUnit.toMillis(20L), timeUnit.toMillis(4L));
	}

	/**
	 * Returns a Pair of (time to use, outOfRange). outOfRange is false only when time lies between
	 * about 91.3 days ago (7889400000 ms) and one day ahead. A stale time records the realtime
	 * clock and is replaced by now. A fresh time is kept only if it is not in the future;
	 * otherwise 0L is returned. For example, a fresh time one hour ahead gives (0, false).
	 */
	public static Pair resolveEventTime(long time, boolean stale, AppDatabase appDatabase) {
		long now = System.currentTimeMillis();
		// about three months back
		long oldestAllowed = now - 7889400000L;
		boolean outOfRange = true;
		if(time >= oldestAllowed && time <= now + TimeUnit.DAYS.toMillis(1L)) {
			outOfRange = false;
		}

		if(stale) {
			MalfunctionEventManager.updateRealtimeHolder(appDatabase, time);
			return new Pair(now, outOfRange);
		}

		if(time >= oldestAllowed && time <= now) {
			return new Pair(time, outOfRange);
		}

		return new Pair(0L, outOfRange);
	}

	/**
	 * Loads the TimeHolder stored under EVENT_REALTIME, or a default one built with 3 if none is
	 * stored. It calls syncClock with the timestamp and writes the holder back as JSON. With a
	 * null database nothing is stored.
	 */
	public static void updateRealtimeHolder(AppDatabase appDatabase, Long timestamp) {
		TimeHolder holder = new TimeHolder(0L, 0L, 3, null);
		if(appDatabase == null) {
			return;
		}

		SettingKey realtimeKey = SettingKey.EVENT_REALTIME;
		TimeHolder storedHolder = (TimeHolder)appDatabase.getObject(realtimeKey, TimeHolder.class);
		if(storedHolder == null) {
			storedHolder = new TimeHolder(0L, 0L, 3, null);
		}

		holder.copyFrom(storedHolder);
		storedHolder.syncClock(timestamp);
		appDatabase.putString(realtimeKey, Json.Default.encodeToString(TimeHolder.Companion.serializer(), storedHolder));
	}

	/**
	 * Adds derived malfunction and diagnostic events to addList in place, so callers see the extra
	 * events after it returns. The list must hold EldEvent objects, because each element is cast
	 * without a type check.
	 */
	public final void addMalfunctionEvents(UnidentifiedEventChecker unidentifiedEventChecker, List addList) {
		// A non-empty list with no usable events (each one null, empty or type 9) ends the method
		// early. An empty list skips this filter and still runs all three passes.
		if(!addList.isEmpty()) {
			ArrayList validEvents = new ArrayList<>();
			Iterator iter = addList.iterator();
			while(iter.hasNext()) {
				Object next = iter.next();
				EldEvent event = (EldEvent)next;
				if(event != null && !event.isEmpty() && !event.isType9Event()) {
					validEvents.add(next);
				}
			}

			if(validEvents.isEmpty()) {
				return;
			}
		}

		SettingsVal.Truck truck = new SettingsVal.Truck(AppSettings.truck);
		// The power-compliance pass runs only when a truck is configured and the connection holder
		// reports needsLogout.
		if(!truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout()) {
			AppLogger.rootTree.setTag("MalfunctionData");
			AppLogger.rootTree.logInfo("Step 0 is no PC condition true AND no PC logged true");
			EldEvent latestEngine = new EldEvent();
			Long truckKey = truck.getTruckKey();
			List truckEvents = (List)DBUtil.performBlocking(((RoomDatabaseWrapper)this.eldEventDao).database, true, false, new EldEventQuery5(8, truckKey));
			boolean noPcCondition;
			if(truckEvents != null && !truckEvents.isEmpty()) {
				ArrayList engineCandidates = new ArrayList<>();
				Iterator iter1 = truckEvents.iterator();
				while(iter1.hasNext()) {
					Object next1 = iter1.next();
					EldEvent candidateEvent = (EldEvent)next1;
					// Engine candidates are the truck's non-empty events that pass
					// isCoDriverCode12 or isCoDriverCode34; the latest and the oldest of them are
					// compared below.
					if(!candidateEvent.isEmpty() && (candidateEvent.isCoDriverCode12() || candidateEvent.isCoDriverCode34())) {
						engineCandidates.add(next1);
					}
				}

				latestEngine = EngineEventUtils.latestEngineEvent(null, engineCandidates);
				EldEvent oldestCandidate = (EldEvent)CollectionsKt.minWithOrNull(engineCandidates, new EventComparator(18));
				if(oldestCandidate == null) {
					oldestCandidate = new EldEvent();
				}

				AppLogger.rootTree.setTag("MalfunctionData");
				AppLogger.rootTree.logInfo("Step 0 - 1 latest database Engine: " + latestEngine);
				ArrayList diagnostics = new ArrayList<>();
				Iterator iter2 = truckEvents.iterator();
				while(iter2.hasNext()) {
					Object next2 = iter2.next();
					// Only events that isMalfunctionWithCode matches with code "1" count as
					// diagnostics; the loop below then looks for any one of them that is non-empty
					// and isMalfunctionCode3.
					if(EldEvent.isMalfunctionWithCode((EldEvent)next2, "1")) {
						diagnostics.add(next2);
					}
				}

				AppLogger.rootTree.setTag("MalfunctionData");
				AppLogger.rootTree.logInfo(ViewUtils2.concatInt(diagnostics.size(), "Step 0 - 2 latest database diagnostics size: "));
				boolean hasMalfunction = false;
				if(!diagnostics.isEmpty()) {
					int size = diagnostics.size();
					for(int i = 0; i < size; i++) {
						EldEvent diagnostic = (EldEvent)diagnostics.get(i);
						if(!diagnostic.isEmpty() && diagnostic.isMalfunctionCode3()) {
							hasMalfunction = true;
							break;
						}
					}
				}

				// When such a diagnostic exists and isSameEvent treats the oldest and latest
				// engine candidates as one event, noPcCondition becomes false only if the latest
				// engine event precedes the last diagnostic, by time or by ELD sequence, and
				// addList holds no newer engine event. In every other case it is true.
				if(hasMalfunction && EngineEventUtils.isSameEvent(oldestCandidate, latestEngine)) {
					AppLogger.rootTree.setTag("MalfunctionData");
					AppLogger.rootTree.logInfo("Step 0 - 3 found duplicate events oldest: " + oldestCandidate + " \nlatest: " + latestEngine);
					EldEvent firstDiagnostic = (EldEvent)CollectionsKt.last(diagnostics);
					EldEvent latestMalfunction = EngineEventUtils.latestEngineEvent(latestEngine, addList);
					AppLogger.rootTree.setTag("MalfunctionData");
					AppLogger.rootTree.logInfo("Step 0 - 4 latest Engine: " + latestMalfunction);
					if(!latestEngine.isBefore(firstDiagnostic) && !latestEngine.isEldSequenceBefore(firstDiagnostic) || !EngineEventUtils.isSameEvent(latestEngine, latestMalfunction)) {
						noPcCondition = true;
					}
					else {
						noPcCondition = false;
					}

					AppLogger.rootTree.setTag("MalfunctionData");
					AppLogger.rootTree.logInfo("Step 0 - 5 is no PC condition " + noPcCondition);
				}
				else {
					noPcCondition = true;
				}
			}
			else {
				noPcCondition = true;
			}

			// With no engine candidate in the database list, the engine event comes from a
			// separate truck query; it stays an empty event when that query returns null.
			if(latestEngine.isEmpty()) {
				Long activeTruckKey = truck.getTruckKey();
				EldEvent mostRecentActiveEngine = (EldEvent)DBUtil.performBlocking(((RoomDatabaseWrapper)this.eldEventDao).database, true, false, new EldEventQuery5(14, activeTruckKey));
				if(mostRecentActiveEngine == null) {
					mostRecentActiveEngine = new EldEvent();
				}

				latestEngine = mostRecentActiveEngine;
			}

			AppLogger.rootTree.setTag("MalfunctionData");
			AppLogger.rootTree.logInfo("Step 1 is no PC condition " + noPcCondition + " AND no PC logged true");
			AppLogger.rootTree.setTag("MalfunctionData");
			AppLogger.rootTree.logInfo("Step 1 - 1 database Engine: " + latestEngine);
			EldEvent currentEngine = EngineEventUtils.latestEngineEvent(latestEngine, addList);
			AppLogger.rootTree.setTag("MalfunctionData");
			AppLogger.rootTree.logInfo("Step 1 - 2 latest Engine: " + currentEngine);
			boolean noPcLogged;
			// If addList brings no newer engine event, the check runs once against the whole list
			// with that engine event. noPcCondition is then cleared, so the per-event loop and the
			// final fallback check below are both skipped.
			if(noPcCondition && EngineEventUtils.isSameEvent(latestEngine, currentEngine)) {
				noPcLogged = !UnidentifiedEventChecker.checkPowerComplianceDataDiagnostic(this.eldEventDao, addList, true, currentEngine);
				noPcCondition = false;
			}
			else {
				noPcLogged = true;
			}

			AppLogger.rootTree.setTag("MalfunctionData");
			AppLogger.rootTree.logInfo("Step 2 is no PC condition " + noPcCondition + " AND no PC logged " + noPcLogged);
			// Both flags must be true to scan each new event. newEvents maps list positions to
			// diagnostics that will be inserted after the scan.
			if(noPcLogged && noPcCondition) {
				TreeMap newEvents = new TreeMap<>();
				int eventCount = addList.size();
				for(int eventIndex = 0; eventIndex < eventCount; eventIndex++) {
					EldEvent candidateEvent = (EldEvent)addList.get(eventIndex);
					// An event is considered only when it is active, non-empty, not type 9 and on
					// the same truck as the latest engine event, and only when that engine event
					// is a co-driver log event.
					if(candidateEvent != null && !latestEngine.isEmpty() && !candidateEvent.isType9Event() && !candidateEvent.isEmpty() && candidateEvent.isRecordStatusActive() && latestEngine.isCoDriverLogEvent()
							&& latestEngine.isSameTruck(candidateEvent) && noPcLogged) {
						boolean isEngineEvent = candidateEvent.isMalfunctionType() && "1".equalsIgnoreCase(candidateEvent.getMalfunctionDiagnosticCode());
						boolean isEngineOn = latestEngine.isCoDriverCode12();
						// Relevant means the event passes any of the driving, duty-status, type-2,
						// data-transfer or co-driver-log tests, or is a malfunction whose
						// diagnostic code is not "1". A plain code-"1" malfunction with none of
						// the other flags is not relevant.
						boolean isRelevant = !(!candidateEvent.isDrivingEvent() && !candidateEvent.isDutyStatusNonZero() && !candidateEvent.isDutyStatusCode0() && !candidateEvent.isType2Event()
								&& !candidateEvent.isDataTransferEvent() && !candidateEvent.isCoDriverLogEvent() && (!candidateEvent.isMalfunctionType() || isEngineEvent));
						AppLogger.rootTree.setTag("MalfunctionData");
						AppLogger.rootTree.logInfo("Step 3 isEngineOn: " + isEngineOn + "  \nevent: " + candidateEvent);
						if(isRelevant && candidateEvent.isRecordStatusActive()) {
							ArrayList diagnosticEvents = new ArrayList<>();
							// lastEvent starts as a copy of the engine event. It is replaced by
							// the first of the truck's events found after the engine timestamp
							// that need validation, once they are sorted.
							boolean isDriving = !candidateEvent.isEmpty() && (candidateEvent.isType2Event() || candidateEvent.isDutyStatusCode0());
							EldEvent lastEvent = new EldEvent(latestEngine);
							Long candidateTruckKey = truck.getTruckKey();
							long engineTime = StringUtils2.requireTimestamp(latestEngine, "getTimestamp(...)");
							List eventsAfterMalfunction = (List)DBUtil.performBlocking(((RoomDatabaseWrapper)this.eldEventDao).database, true, false, new EldEventQuery2(candidateTruckKey, engineTime, 4));
							if(eventsAfterMalfunction != null && !eventsAfterMalfunction.isEmpty()) {
								ArrayList validationEvents = new ArrayList<>();
								Iterator iter3 = eventsAfterMalfunction.iterator();
								while(iter3.hasNext()) {
									Object next3 = iter3.next();
									if(EldEvent.needsValidation((EldEvent)next3, isEngineOn)) {
										validationEvents.add(next3);
									}
								}

								if(!validationEvents.isEmpty()) {
									EldEvent.sortByTimestamp(validationEvents, false);
									// With the engine on and the candidate not already driving,
									// driving is judged from the first active duty event among
									// those later events. If there is none, an empty event is
									// used, which makes isDriving false.
									if(isEngineOn && !isDriving) {
										ArrayList drivingStatusEvents = new ArrayList<>();
										int validationCount = validationEvents.size();
										int validationIndex = 0;
										while(validationIndex < validationCount) {
											Object next4 = validationEvents.get(validationIndex);
											validationIndex++;
											if(EldEvent.isActiveDutyEvent((EldEvent)next4)) {
												drivingStatusEvents.add(next4);
											}
										}

										EldEvent.sortByTimestamp(validationEvents, false);
										EldEvent selectedEvent;
										if(!drivingStatusEvents.isEmpty()) {
											selectedEvent = (EldEvent)CollectionsKt.first(drivingStatusEvents);
										}
										else {
											selectedEvent = new EldEvent();
										}

										AppLogger.rootTree.setTag("MalfunctionData");
										AppLogger.rootTree.logInfo("Step 3 - 1 - 1 size: " + drivingStatusEvents.size() + " ---- selected event: " + selectedEvent);
										isDriving = !selectedEvent.isEmpty() && (selectedEvent.isDriverRecordedDuty() || selectedEvent.isDutyStatusNonZero() || selectedEvent.isType2Event());
									}

									lastEvent = new EldEvent((EldEvent)CollectionsKt.first(validationEvents));
								}
							}

							AppLogger.rootTree.setTag("MalfunctionData");
							AppLogger.rootTree.logInfo("Step 3 - 1 is Driving: " + isDriving + "  \nlast event: " + lastEvent);
							boolean createDiagnostic;
							// A diagnostic is considered only when the candidate has more than 1
							// engine hour and both events share the truck and carry engine hours.
							// For example, hours of 1200.0 and 1200.3 differ by 0.3, compareTo
							// gives 1 and createDiagnostic is true, while 1200.05 gives -1 and
							// false.
							if(!candidateEvent.isEmpty() && candidateEvent.getEngineHours().compareTo(new BigDecimal("1")) > 0 && !lastEvent.isEmpty()
									&& lastEvent.isSameTruck(candidateEvent) && !lastEvent.hasNoEngineHours() && !candidateEvent.hasNoEngineHours()) {
								BigDecimal lastHours = lastEvent.getEngineHours();
								BigDecimal currentHours = candidateEvent.getEngineHours();
								int hoursCompare = lastHours.subtract(currentHours).abs().compareTo(TENTH);
								AppLogger.rootTree.setTag("MalfunctionData");
								AppLogger.rootTree.logInfo("CONDITION for create PowerComplianceDataDiagnostic TEH is: %s  ---  (First: %s Second: %s)",
										hoursCompare == 0 || hoursCompare == 1, lastHours.toPlainString(), currentHours.toPlainString());
								createDiagnostic = hoursCompare >= 0;
								// With the engine on, whole miles must also differ by at least 2,
								// and both events must have miles. For example, 50010 and 50011
								// differ by only 1, so no diagnostic is made.
								if(isEngineOn) {
									if(!lastEvent.hasNoVehicleMiles() && !candidateEvent.hasNoVehicleMiles()) {
										BigDecimal currentMiles = candidateEvent.getTotalVehicleMilesWhole();
										BigDecimal lastMiles = lastEvent.getTotalVehicleMilesWhole();
										int milesCompare = currentMiles.subtract(lastMiles).abs().compareTo(TWO);
										AppLogger.rootTree.setTag("MalfunctionData");
										AppLogger.rootTree.logInfo("CONDITION for create PowerComplianceDataDiagnostic TVM is: %s  ---  (First: %s Second: %s)",
												milesCompare == 0 || milesCompare == 1, currentMiles.toPlainString(), lastMiles.toPlainString());
										createDiagnostic = createDiagnostic && milesCompare >= 0;
									}
									else {
										createDiagnostic = false;
									}
								}
							}
							else {
								createDiagnostic = false;
							}

							if(createDiagnostic) {
								// This condition reduces to "not (engine on and driving)". A
								// diagnostic that is allowed to be created while driving with the
								// engine on still clears noPcCondition without running the check.
								if(isEngineOn && !isDriving || !isEngineOn) {
									// diagnosticEvents starts empty here. Whatever it holds after
									// this call is queued below for insertion after the current
									// event.
									noPcLogged = !UnidentifiedEventChecker.checkPowerComplianceDataDiagnostic(this.eldEventDao, diagnosticEvents, true, candidateEvent);
								}

								noPcCondition = false;
							}
							else {
								noPcCondition = true;
							}

							AppLogger.rootTree.setTag("MalfunctionData");
							AppLogger.rootTree.logInfo("Step 5 is no PC condition " + noPcCondition + " AND no PC logged " + noPcLogged);
							if(!diagnosticEvents.isEmpty()) {
								int diagnosticCount = diagnosticEvents.size();
								for(int diagnosticIndex = 0; diagnosticIndex < diagnosticCount; diagnosticIndex++) {
									// The key adds the number of insertions already queued, so
									// each key is a position in the final list. For example, a
									// diagnostic for index 2 gets key 3; a later one for index 5,
									// with one queued already, gets 5 + 1 + 1 = 7.
									int insertIndex = eventIndex + 1 + newEvents.size();
									newEvents.put(insertIndex, diagnosticEvents.get(diagnosticIndex));
									AppLogger.rootTree.setTag("MalfunctionData");
									AppLogger.rootTree.logInfo("Step 6: try to add index: " + insertIndex + " event\n " + diagnosticEvents.get(diagnosticIndex));
								}
							}
						}
					}
				}

				if(!newEvents.isEmpty()) {
					UnidentifiedEventChecker.rebuildMainList(newEvents, addList);
					AppLogger.rootTree.setTag("MalfunctionData");
					AppLogger.rootTree.logInfo("Step 7: new event not empty!!!!!!!!!!!!!!");
					for(EldEvent event : (List<EldEvent>)addList) {
						AppLogger.rootTree.setTag("MalfunctionData");
						AppLogger.rootTree.logInfo("Step 8: complete - \n " + event);
					}
				}
			}

			// When neither the single check nor the per-event scan cleared the flags, the whole
			// list is checked once more with false and no engine event.
			if(noPcLogged && noPcCondition) {
				UnidentifiedEventChecker.checkPowerComplianceDataDiagnostic(this.eldEventDao, addList, false, null);
			}
		}

		EldEventDao eventDao = this.eldEventDao;
		// The missing-data diagnostic pass runs only with the Canada new logic option.
		if(AppSettings.options.isCanadaNewLogic()) {
			SettingsVal.Driver driver = AppSettings.driver;
			SettingsVal.Driver coDriver = AppSettings.coDriver;
			SettingsVal.Driver povDriver = AppSettings.getInactiveDriver();
			TimeZone povZone = povDriver.getTimeZone();
			Calendar date = Calendar.getInstance(povZone, Locale.US);
			TimeZone zone = driver.getTimeZone();
			date.setTimeZone(zone);
			date.setTimeInMillis(System.currentTimeMillis());
			// Calendar time zones do not change getTimeInMillis, so daysAgo is the current epoch
			// time minus 14 days (1209600000 ms). It is the lower bound for the 14-day driving
			// queries below.
			long daysAgo = date.getTimeInMillis() - TimeUnit.DAYS.toMillis(14L);
			if((!driver.isEmpty() || driver.isVirtual()) && !truck.isEmpty()) {
				ConnectionStatusHolder instance = ConnectionStatusHolder.INSTANCE;
				if(instance.needsLogout()) {
					EldEvent latestDiagnostic = eventDao.findEventByKey(truck.getTruckKey(), "3");
					// A diagnostic counts as cleared when the truck has no event under key "3", or
					// when its latest one passes isMalfunctionCode4.
					boolean diagnosticCleared = latestDiagnostic == null || latestDiagnostic.isMalfunctionCode4();
					if(!diagnosticCleared || !driver.isEldExempt() || driver.isVirtual()) {
						ArrayList missingDataEvents;
						if(!addList.isEmpty()) {
							missingDataEvents = new ArrayList<>();
							Iterator iter = addList.iterator();
							while(iter.hasNext()) {
								Object next = iter.next();
								EldEvent candidateEvent = (EldEvent)next;
								if(candidateEvent != null && EldEvent.isActiveDutyEvent(candidateEvent)) {
									missingDataEvents.add(next);
								}
							}
						}
						else {
							missingDataEvents = new ArrayList<>();
						}

						boolean missingField;
						// When the diagnostic is cleared and the batch has active duty events, the
						// truck's stored events from the last 14 days are checked; otherwise the
						// batch itself is checked.
						if(!missingDataEvents.isEmpty() && diagnosticCleared) {
							Long truckIdKey = truck.getTruckKey();
							Long truckTime = daysAgo;
							missingField = UnidentifiedEventChecker.hasActiveDrivingEvent((List)DBUtil.performBlocking(((RoomDatabaseWrapper)eventDao).database, true, false, new EldEventQuery(truckIdKey, truckTime, 0)));
						}
						else {
							missingField = UnidentifiedEventChecker.hasActiveDrivingEvent(addList);
						}

						ArrayList eventsToAdd = new ArrayList<>();
						// A new diagnostic with type 3 and code "3" is logged only while none is
						// open. Its location fields hold "E" when the log session uses engine
						// location and "X" otherwise.
						if(missingField && diagnosticCleared) {
							AppLogger.rootTree.setTag("MalfunctionData");
							AppLogger.rootTree.logInfo("MalfunctionEvent by DATA_DIAGNOSTIC_MISSING_REQUIRED_DATA_ELEMENTS is EVENT_CODE_DATA_DIAGNOSTIC_LOGGED");
							EldEvent missingDataEvent = UnidentifiedEventChecker.createEventAtNow(driver, coDriver, truck.getOdometerRounded(), truck.getEngineHoursRounded(), truck, 3, "3");
							TruckLocationProvider eventSession = AppSettings.logSession;
							if(eventSession != null && eventSession.usesEngineLocation) {
								missingDataEvent.setLatitude("E");
								missingDataEvent.setLongitude("E");
							}
							else {
								missingDataEvent.setLatitude("X");
								missingDataEvent.setLongitude("X");
							}

							eventsToAdd.add(missingDataEvent);
						}
						else if(latestDiagnostic != null && latestDiagnostic.isMalfunctionCode3()) {
							Long diagnosticTruckId = latestDiagnostic.getTruckId();
							Long truckTime = daysAgo;
							if(!UnidentifiedEventChecker.hasActiveDrivingEvent((List)DBUtil.performBlocking(((RoomDatabaseWrapper)eventDao).database, true, false, new EldEventQuery(diagnosticTruckId, truckTime, 0)))) {
								AppLogger.rootTree.setTag("MalfunctionData");
								AppLogger.rootTree.logInfo("MalfunctionEvent by DATA_DIAGNOSTIC_MISSING_REQUIRED_DATA_ELEMENTS is EVENT_CODE_DATA_DIAGNOSTIC_CLEARED");
								EldEvent clearEvent = UnidentifiedEventChecker.createEventAtNow(driver, coDriver, truck.getOdometerRounded(), truck.getEngineHoursRounded(), truck, 4, "3");
								LocationSnapshot clearLocation = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
								clearEvent.setLongitude(clearLocation.getLongitude());
								clearEvent.setLatitude(clearLocation.getLatitude());
								eventsToAdd.add(clearEvent);
							}
						}

						// Settings are read again because the queries above take time; new events
						// are appended only if a truck is still set and needsLogout still holds.
						if(!new SettingsVal.Truck(AppSettings.truck).isEmpty() && instance.needsLogout()) {
							if(!eventsToAdd.isEmpty()) {
								addList.addAll(eventsToAdd);
							}
						}
						else {
							eventsToAdd.clear();
						}
					}
				}
			}
		}

		EldEventDao dao = this.eldEventDao;
		SettingsVal.Driver activeDriver = new SettingsVal.Driver(AppSettings.driver);
		SettingsVal.Driver inactiveDriver = new SettingsVal.Driver(AppSettings.coDriver);
		// The odometer pass needs a truck and needsLogout. The loop keeps the last type-5 event of
		// code 1 or 2 in the batch.
		if(!truck.isEmpty() && ConnectionStatusHolder.INSTANCE.needsLogout()) {
			Iterator iter = addList.iterator();
			Object lastPowerEvent = null;
			while(iter.hasNext()) {
				Object next = iter.next();
				EldEvent candidateEvent = (EldEvent)next;
				if(candidateEvent != null && (candidateEvent.isType5Code1() || candidateEvent.isType5Code2())) {
					lastPowerEvent = next;
				}
			}

			EldEvent powerEvent = (EldEvent)lastPowerEvent;
			// The pass runs when the active driver has exactly one stored event, when that last
			// type-5 event is code 1, or when the driver is virtual.
			if(dao.getEventCount(activeDriver.getDriverId()).intValue() == 1 || powerEvent != null && !powerEvent.isEmpty() && powerEvent.isType5Code1() || activeDriver.isVirtual()) {
				RoomDatabaseWrapper daoImpl = (RoomDatabaseWrapper)dao;
				EldEvent latestEvent = (EldEvent)DBUtil.performBlocking(daoImpl.database, true, false, new EldDatabaseTask(20));
				EldEvent latestDrivingEvent;
				// A reference driving event is used to suppress the check. It is the latest stored
				// event if that event is driving or passes isDutyStatusCode12. Otherwise it comes
				// from the driver's events for a real driver, from the truck's events for an empty
				// virtual driver, or stays null.
				if(latestEvent != null && !latestEvent.isEmpty() && (latestEvent.isDrivingEvent() || latestEvent.isDutyStatusCode12())) {
					latestDrivingEvent = latestEvent;
				}
				else if(!activeDriver.isEmpty() && !activeDriver.isVirtual()) {
					Long driverKey = activeDriver.getDriverId();
					latestDrivingEvent = (EldEvent)DBUtil.performBlocking(daoImpl.database, true, false, new EldEventLookup(14, driverKey));
				}
				else if(activeDriver.isEmpty() && activeDriver.isVirtual()) {
					Long truckKey = truck.getTruckKey();
					latestDrivingEvent = (EldEvent)DBUtil.performBlocking(daoImpl.database, true, false, new EldEventQuery5(10, truckKey));
				}
				else {
					latestDrivingEvent = null;
				}

				if(latestEvent != null && !latestEvent.isEmpty()) {
					Long truckKey2 = truck.getTruckKey();
					// The latest "O" malfunction for the truck decides whether a jump opens a new
					// malfunction (none yet, or the last one is code 2) or a steady odometer
					// closes one (the last one is code 1).
					EldEvent latestMalfunction = (EldEvent)DBUtil.performBlocking(daoImpl.database, true, false, new MalfunctionEventQuery(truckKey2, "O", 2));
					TreeMap candidateEventsAfter = new TreeMap<>();
					// The loop runs over a snapshot of the list, so eventIndex stays an index into
					// the original order while insertions are only collected in
					// candidateEventsAfter.
					ArrayList eventsAfterLatest = new ArrayList<>(addList);
					for(int eventIndex = 0; eventIndex < eventsAfterLatest.size(); eventIndex++) {
						EldEvent copiedEvent = new EldEvent((EldEvent)eventsAfterLatest.get(eventIndex));
						// Only events at or after the reference event's time are checked.
						// Malfunction, type-4 and type-9 events are excluded. The check is skipped
						// when the reference is type 2, or when the driving reference passes
						// isActiveDrivingCode3 or isDutyStatusCode12.
						if(ConnectionStatusHolder.INSTANCE.needsLogout() && !truck.isEmpty() && !copiedEvent.isEmpty() && copiedEvent.getTimestamp() >= latestEvent.getTimestamp()
								&& !copiedEvent.isMalfunctionType() && !copiedEvent.isType4Event() && !copiedEvent.isType9Event() && !latestEvent.isType2Event()
								&& (latestDrivingEvent == null || latestDrivingEvent.isEmpty() || !latestDrivingEvent.isActiveDrivingCode3())
								&& (latestDrivingEvent == null || latestDrivingEvent.isEmpty() || !latestDrivingEvent.isDutyStatusCode12())) {
							BigDecimal newOdometer;
							if(!copiedEvent.isEmpty()) {
								newOdometer = copiedEvent.getTotalVehicleMilesWhole();
							}
							else {
								newOdometer = null;
							}

							// Events with no miles, or zero miles, are skipped entirely and do not
							// become the new reference.
							if(newOdometer != null) {
								BigDecimal zero = BigDecimal.ZERO;
								if(newOdometer.compareTo(zero) != 0) {
									if(latestEvent.getTruckId() != null && copiedEvent.getTruckId() != null && latestEvent.matchesTruckId(copiedEvent.getTruckId())) {
										BigDecimal previousOdometer = latestEvent.getTotalVehicleMilesWhole();
										if(previousOdometer != null && previousOdometer.compareTo(zero) != 0) {
											// A gap of more than one mile on the same truck opens
											// a code-1 malfunction. For example, 1000 then 1003
											// opens one. A following event still at 1003 then
											// closes it with code 2, because latestMalfunction is
											// updated after each insertion and the reference moves
											// to each checked event.
											if(previousOdometer.compareTo(newOdometer) != 0
													&& previousOdometer.subtract(newOdometer).abs().compareTo(BigDecimal.ONE) > 0) {
												if(latestMalfunction == null || latestMalfunction.isMalfunctionCode2()) {
													EldEvent newMalfunction = MalfunctionEvents.create(activeDriver.getDriverId(), inactiveDriver.getDriverId(), copiedEvent.getTimestamp(),
															copiedEvent.buildTruckSettings(), copiedEvent.getTotalVehicleMilesValue(), copiedEvent.getEngineHoursValue(), copiedEvent.getOrgId(), 1, "O");
													LocationSnapshot clearLocation = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
													newMalfunction.setLongitude(clearLocation.getLongitude());
													newMalfunction.setLatitude(clearLocation.getLatitude());
													candidateEventsAfter.put(eventIndex + 1 + candidateEventsAfter.size(), new EldEvent(newMalfunction));
													latestMalfunction = newMalfunction;
												}
											}
											else if(previousOdometer.compareTo(newOdometer) == 0 && latestMalfunction != null && latestMalfunction.isMalfunctionCode1()) {
												EldEvent newMalfunction = MalfunctionEvents.create(activeDriver.getDriverId(), inactiveDriver.getDriverId(), copiedEvent.getTimestamp(),
														copiedEvent.buildTruckSettings(), copiedEvent.getTotalVehicleMilesValue(), copiedEvent.getEngineHoursValue(), copiedEvent.getOrgId(), 2, "O");
												LocationSnapshot clearLocation = new TruckLocationProvider(AppSettings.logSession).getSnapshot(1, false);
												newMalfunction.setLongitude(clearLocation.getLongitude());
												newMalfunction.setLatitude(clearLocation.getLatitude());
												candidateEventsAfter.put(eventIndex + 1 + candidateEventsAfter.size(), new EldEvent(newMalfunction));
												latestMalfunction = newMalfunction;
											}
										}
									}

									// Each checked event becomes the reference for the next
									// comparison. Driving events, and those passing
									// isDutyStatusCode12, also become the driving reference that
									// gates later checks.
									if(!copiedEvent.isDrivingEvent() && !copiedEvent.isDutyStatusCode12()) {
										latestEvent = copiedEvent;
									}
									else {
										latestEvent = copiedEvent;
										latestDrivingEvent = latestEvent;
									}
								}
							}
						}
					}

					UnidentifiedEventChecker.rebuildMainList(candidateEventsAfter, addList);
				}
			}
		}
	}

	/**
	 * Creates a countdown task for the event tied to this manager, schedules it with 3000 ms and
	 * 1000 ms, and returns it to the caller.
	 */
	public final StopCountdownTimer scheduleEventTask(EldEvent event) {
		StopCountdownTimer task = new StopCountdownTimer(event, this);
		TimeUnit timeUnit = TimeUnit.SECONDS;
		task.schedule(timeUnit.toMillis(3L), timeUnit.toMillis(1L));
		return task;
	}
}
