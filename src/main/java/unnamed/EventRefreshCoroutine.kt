/*
 * Builds and publishes the inspection screen's state from a view model. runCase0, runCase1 and
 * runCase4 each emit one value, and runCase2 keeps collecting the sync flag. runCase3 picks two
 * anchor events into inspectionData, filters each record list to the day and turns the filtered
 * events into rows with a date header and a footer. It packs all of this into a new eventList and
 * then calls computeMileageTotals. computeMileageTotals reads that eventList, lastMileageEvent and
 * truckOdometerOffsets, so it must run after runCase3 has set them, and it hands its totals to
 * loadEvents on the main dispatcher.
 */
package unnamed

import android.view.View
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import eld.jalvomex.database.entity.EldEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.HashMap
import java.util.Locale

suspend fun InspectionViewModel.runCase0() {
    trucksSource.emit(UiState.success())
}

suspend fun InspectionViewModel.runCase1() {
    trucksSource.emit(UiState.inactive())
}

suspend fun InspectionViewModel.runCase2() {
    // Each value is collected and dropped, and a LiveData flow does not complete by itself, so
    // this call holds its coroutine until that coroutine is cancelled.
    syncManager.checkSyncingWithServer.asFlow().collect { }
}

suspend fun InspectionViewModel.runCase3() {

    // Without events and truck details nothing is rebuilt, but computeMileageTotals below still
    // runs on the current eventList.
    if (!inspectionData.events.isNullOrEmpty() && !inspectionData.truckDetails.isNullOrEmpty()) {
        val utcTime = inspectionData.utcTime
        val listEvents = inspectionData.events

        // last status event before the start of the day
        inspectionData.previousStatusEvent = null
        // Both sides are cut to whole seconds, so with a day start of 5,000,000 ms an event at
        // 4,999,500 ms counts as before (4999 < 5000), but one at 5,000,000 ms does not.
        val millisecondToCheck = (timeHelper.startOfDay(inspectionData.utcTime) / 1000)
        // The scan runs from the end of dutyEvents and keeps the first non-intermediate match.
        for (event in inspectionData.dutyEvents.reversed()) {
            if (event.timestamp / 1000 < millisecondToCheck && !event.isIntermediate) {
                inspectionData.previousStatusEvent = event
                break
            }
        }

        // last event at least nine minutes before the end of the log day,
        // falling back to the day's events that are not of type 4 or 7
        inspectionData.lastMileageEvent = null
        val dayEnd = timeHelper.toMillis(timeHelper.toCalendar(logDay.endMillis + 1))
        // The cutoff is 540,000 ms (nine minutes) before dayEnd; a dayEnd of 86,400,000 gives a
        // cutoff of 85,860,000.
        val curDate = dayEnd - 540000L
        for (event in inspectionData.mileageEvents.reversed()) {
            if (event.timestamp!! < curDate && event.timestamp!! < dayEnd) {
                inspectionData.lastMileageEvent = event
                break
            }
        }
       // The fallback only runs when no mileage event met the cutoff, and it skips events whose
       // type is 4 or 7.
       if(inspectionData.lastMileageEvent==null){
           for (event in inspectionData.events.reversed()) {
               if (event.timestamp!! < curDate && event.timestamp!! < dayEnd) {
                   if (event.eventType != 4 && event.eventType != 7){
                       inspectionData.lastMileageEvent = event
                       break

                   }
               }
           }
       }

        val remarkList = EventFilters.forDay(listEvents, utcTime, inspectionData.settings.timeZone)
        val originLocationList = timeHelper.originLocationsFor(inspectionData.dutyEvents, utcTime)
        val vinNumbersList = timeHelper.vinNumbersFor(inspectionData.vinRecords, utcTime)
        val modelNumbersList = timeHelper.modelNumbersFor(inspectionData.modelRecords, utcTime)
        val stateNumbersList = timeHelper.stateNumbersFor(inspectionData.stateRecords, utcTime)
        val rtcTimeList = EventFilters.forDay(inspectionData.rtcRecords, utcTime, inspectionData.settings.timeZone)
        val documentList = EventFilters.forDay(inspectionData.documentRecords, utcTime, inspectionData.settings.timeZone)
        val inspectedDateList = EventFilters.forDay(inspectionData.inspectionRecords, utcTime, inspectionData.settings.timeZone)
        val logStatus = EventFilters.forDay(inspectionData.logStatusRecords, utcTime, inspectionData.settings.timeZone)
        var rx: MutableList<RowItem> = mutableListOf()
            // Any exception while rows are built leaves an empty row list, so the model below is
            // still created, with no rows.
            try {
                val sdfShort = SimpleDateFormat("dd-MMM-yy", inspectionData.locale)
                sdfShort.timeZone = inspectionData.settings.timeZone
                val allEvents: MutableList<EldEvent> = mutableListOf()
                for (event in remarkList) {
                    // In extended mode only extended records become rows, otherwise only standard
                    // records do.
                    if(inspectionData.extendedMode){
                        if(EldEvent.isExtendedRecord(event)){
                            allEvents.add(event)
                        }
                    } else {
                        if(EldEvent.isStandardRecord(event)){
                            allEvents.add(event)
                        }
                    }

                }
                for (event in allEvents.t1()) {
                    val row = RowItem(0)
                    row.time= timeHelper.formatTime(null, event.timestamp!!) ?: ""
                    row.status= inspectionData.statusText(event )
                    row.location= inspectionData.locationText(event)
                    // Engine hours show as blank when the value is null, empty or the literal text
                    // "null".
                    row.engineHours = if (event.totalEngineHours.isNullOrEmpty() || event.totalEngineHours == "null")
                        "" else event.totalEngineHoursPart
                    row.odometer=inspectionData.odometerText(event)
                    row.notes= inspectionData.notesText(event)
                    row.truckNumber = event.truckNumber?:""
                    rx.add(row)
                }
                // date header, carrying the previous status event when there is one

                if (rx.isNotEmpty() || !EventChecks.isEmpty(inspectionData.previousStatusEvent)) {
                    val dateRow =  RowItem(2)
                    // The header may exist only because of the previous status event, and then its
                    // date text is blank when the day has no events.
                    dateRow.date= if ( remarkList.isNotEmpty()) sdfShort.format(utcTime) else ""

                    if (inspectionData.previousStatusEvent != null) {

                        val finalOutEvent = inspectionData.previousStatusEvent!!
                        // The value 0 is the same as View.VISIBLE, which shows the event part of
                        // the header.
                        dateRow.eventVisibility= 0
                        dateRow.eventDate= sdfShort.format(finalOutEvent.timestamp)
                        dateRow.time=timeHelper.formatTime(null, finalOutEvent.timestamp!!) ?: ""
                        dateRow.status= inspectionData.statusText(finalOutEvent)
                        dateRow.location= inspectionData.locationText(finalOutEvent)
                        dateRow.engineHours = if (finalOutEvent.totalEngineHours?.isNullOrEmpty() != false || finalOutEvent.totalEngineHours == "null") "" else finalOutEvent.totalEngineHoursPart

                        dateRow.odometer=inspectionData.odometerText(finalOutEvent)
                        dateRow.notes= inspectionData.notesText(finalOutEvent)
                        dateRow.truckNumber = finalOutEvent.truckNumber ?:""
                        dateRow.inKilometers = "kilometers" == inspectionData.settings.distanceUnit
                    }
                    // The header goes in at index 0, so it comes before every event row, and the
                    // footer is added after the last row.
                    rx.add(0, dateRow)
                }

                val footerr = RowItem(1)
                footerr.firstActionVisibility = if(inspectionData.showFooterActions) View.VISIBLE else View.GONE
                footerr.secondActionVisibility = if(inspectionData.showFooterActions) View.VISIBLE else View.GONE
                rx.add(footerr)

            }
            catch (exc: java.lang.Exception) {
                ks9.d(exc)
                rx = mutableListOf()
            }



        val newEventList = DotInspectModelList.create(
            utcTime,
            originLocationList,
            remarkList,
            modelNumbersList,
            vinNumbersList,
            stateNumbersList,
            rtcTimeList,
            inspectedDateList,
            documentList , logStatus,rx)

        // The string forms are compared, so a rebuild with equal content neither replaces
        // eventList nor emits it. The emit is launched without being awaited, but eventList is
        // already assigned, so computeMileageTotals reads the new value.
        if(eventList.toString() != newEventList.toString()){
            eventList = newEventList.copy()
            viewModelScope.launch { runCase4() }
        }

    }

    computeMileageTotals()

}

suspend fun InspectionViewModel.runCase4() {
    eventListSource.emit(eventList)
}

private suspend fun InspectionViewModel.computeMileageTotals() {
    val driverList: MutableSet<String> = mutableSetOf()
    val coDriverList: MutableSet<String> = mutableSetOf()
    val unidentifiedDriverList: MutableSet<String> = mutableSetOf()
    // Offsets are cleared so each run keeps only the first offset seen for each truck in this
    // day's events.
    inspectionData.truckOdometerOffsets.clear()

    var top = 0.0
    val amp: HashMap<String?, MutableList<Double>> = HashMap()
    var dotInspectInfo = ""
    val mEvents: MutableList<EldEvent> = mutableListOf()
    eventList.dayEvents.forEach { event ->
        if (EldEvent.isMileageRecord(event)) {
            mEvents.add(event)
        }
    }
    // lastLocation stays as logDay.location unless the event loop runs, and that loop always ends
    // by setting it from the last event.
    var lastLocation = logDay.location


    // When origin events exist, the first one is put at index 0 and becomes the event that the
    // per-truck distance lists skip.
    mEvents.also { events ->
        if(eventList.originEvents.isNotEmpty()){
            if(events.isEmpty()){
                events.add(eventList.originEvents[0])
            } else {
                events.add(0,eventList.originEvents[0])
            }

        }
        events.forEachIndexed{index, event ->

            if (event.hasTruck()) {
                // Each event with a known truck overwrites dotInspectInfo, so the name that is
                // kept belongs to the last such event.
                inspectionData.trucks.firstOrNull { it.id == event.truckId}
                        ?.let { tr ->
                            dotInspectInfo = tr.name ?:""
                        }
                // remember the odometer offset of the event's truck
                inspectionData.trucks.filter { it.id == event.truckId }
                    .let { listFilter ->
                        listFilter.firstOrNull { !inspectionData.truckOdometerOffsets.containsKey(it.id) }
                            ?.let { trucks ->
                                inspectionData.truckOdometerOffsets[trucks.id] = trucks.odometerOffset ?:0

                            }
                    }
            }
            event.truckNumber?.let {
                driverList.add(it)
                // Readings are grouped by truck number. The event at index 0 adds its number to
                // driverList but gives no reading, and a missing total counts as 0.0.
                if(index != 0){
                    if(!amp.containsKey(event.truckNumber)){
                        val ft = mutableListOf<Double>()
                            ft.add((if (event.totalVehicleMiles != null) event.getVehicleMiles(0,false) else "0.0").toDouble())
                        amp[event.truckNumber] = ft

                    } else  {
                        amp[event.truckNumber]?.add((if (event.totalVehicleMiles != null) event.getVehicleMiles(0,false) else "0.0").toDouble())
                    }
                }

                }

            // A place name is used first, then "lat, long" coordinates, then "N/A".
            if(index == events.size - 1){// location of the last event
                val builder = StringBuilder()
                if(event.hasLocation()){
                    builder.append(event.location)
                } else if (event.hasCoordinates()) {
                    builder.append(String.format(
                        Locale.getDefault(), "%s, %s",
                        event.latitude, event.longitude
                    ))
                } else {
                    builder.append("N/A")
                }
                lastLocation = builder.toString()

            }
             val odmeterReadingString = (event.trucksJson)

            // Every "number" in the event's truck JSON goes into unidentifiedDriverList. An
            // element that is not an object gives a null object for the lookup.
            val trucks = JsonUtils.parseArray(odmeterReadingString)
            trucks.forEach {trucksElement ->

                val truckJO = try { trucksElement?.asJsonObject } catch (e: Exception) { null }
                val truckNumber = JsonUtils.getString(truckJO, "number")
                truckNumber?.let { truckList ->
                    unidentifiedDriverList.add(truckList)
                }


            }

            // Trailer numbers from trailersJson are gathered the same way, into coDriverList.
            val trailers = JsonUtils.parseArray(event.trailersJson)
            trailers.forEach {trailersElement ->

                val trailerJO = try { trailersElement?.asJsonObject } catch (e: Exception) { null }
                val trailerNumber = JsonUtils.getString(trailerJO, "number")
                trailerNumber?.let { trailer->
                    coDriverList.add(trailer)
                }
            }



        }
    }

    // highest odometer and engine hours among the events of the first event's truck
    var maxDistance = 0.0
    var maxHours = 0.0

    if (mEvents.isNotEmpty()) {
        // Only events with the same truckId as the a1() element are counted. Their odometer is
        // offset by that truck's stored offset (0 if none) and shown in kilometers when the
        // distance unit is "kilometers", and a blank value counts as 0.0.
        if (mEvents.a1().truckId != null) {
            val firstTruckId = mEvents.a1().truckId
            mEvents.k1().forEach { event ->
                if (event.truckId != null && firstTruckId == event.truckId) {
                    val startMileage = inspectionData.truckOdometerOffsets[event.truckId] ?:0
                    val startDistance =
                        if (event.totalVehicleMiles != null && event.totalVehicleMiles.isNotEmpty()) event.getVehicleMiles(
                            startMileage,
                            "kilometers" == inspectionData.settings.distanceUnit
                        ) else "0.0"
                    val startTime =
                        if (event.totalEngineHoursPart != null && event.totalEngineHoursPart.isNotEmpty()) event.totalEngineHoursPart else "0.0"
                    (startDistance.toDouble()).also {m ->
                        if(m > maxDistance) maxDistance = m
                    }
                    (startTime.toDouble()).also {m ->
                        if(m > maxHours) maxHours = m
                    }
                }
            }
        }
    }

    // add the reading of the last mileage event before the day to its truck
    inspectionData.lastMileageEvent?.let {
        // The last mileage reading before the day is added to its truck's list, and the list is
        // created if that truck had no readings yet.
        if(it.hasTruck()){
            ((if (amp.containsKey(it.truckNumber)) amp[it.truckNumber] else null) ?: mutableListOf()).also {currentList ->
                currentList.add((if (it.totalVehicleMiles != null) it.getVehicleMiles(0,false) else "0.0").toDouble())
                amp[it.truckNumber]= currentList
            }

        }
    }


    // Each truck adds its largest reading minus its smallest positive reading. For example, [120,
    // 0, 150, 135] gives a max of 150, skips the 0, finds a min of 120 and adds 30.
    for ((_, list) in amp) {
        if (list.isNotEmpty()) {
            val max = Collections.max(list)
            var min = max
            var i = list.size - 1
            while (i >= 0) {
                if (min > list.get(i) && list.get(i)!! > 0) {
                    min = list.get(i)
                }
                i--
            }
            top += max - min
        }
    }



    // The totals are passed to loadEvents on the main dispatcher in a coroutine that is not
    // awaited.
    viewModelScope.launch(Dispatchers.Main) {
        loadEvents(top, dotInspectInfo, maxDistance, maxHours, unidentifiedDriverList, coDriverList, driverList, lastLocation)
    }


}
