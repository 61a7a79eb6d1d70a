/*
 * Coroutine body with three variants: 0 saves reassigned copies of a driver's events, 1 adds a
 * driver to each event's rejected list, and any other variant recolors a window's status bar. o
 * builds a fresh instance through p, which copies variant, subject, helper and argument with the
 * new completion, and then runs r on that instance, where the work happens. Variants 0 and 1 take
 * the event list and LoginState2 from the second constructor and post UiState results to that
 * handler's LiveData. The first constructor always yields variant 2.
 */
package unnamed

import androidx.room.util.performBlocking

import android.view.Window
import eld.jalvomex.database.entity.EldEvent
import androidx.lifecycle.MutableLiveData

class EventSyncCoroutine : xh9, v74 {
    @JvmField
    val variant: Int

    /**
     * Event list for variants 0 and 1, ao controller otherwise.
     */
    @JvmField
    val subject: Any?

    @JvmField
    val argument: Long

    /**
     * LoginState2 for variants 0 and 1, n29 otherwise; argument holds the driver id, or the long
     * passed as color.
     */
    @JvmField
    val helper: Any?

    constructor(controller: ao, color: Long, alpha: n29, completion: r22?) : super(2, completion) {
        variant = 2
        subject = controller
        argument = color
        helper = alpha
    }

    constructor(
        list: ArrayList<*>,
        handler: LoginState2,
        driverId: Long,
        completion: r22?,
        variant: Int,
    ) : super(2, completion) {
        this.variant = variant
        subject = list
        helper = handler
        argument = driverId
    }

    override fun o(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as q42
        val continuation = completion as r22
        // All branches run the same way, so the instance o is called on is left unchanged.
        when (variant) {
            0 -> {
                val coroutine = p(continuation, coroutineScope) as EventSyncCoroutine
                coroutine.r(Unit)
                return Unit
            }

            1 -> {
                val coroutine = p(continuation, coroutineScope) as EventSyncCoroutine
                coroutine.r(Unit)
                return Unit
            }

            else -> {
                val coroutine = p(continuation, coroutineScope) as EventSyncCoroutine
                coroutine.r(Unit)
                return Unit
            }
        }
    }

    override fun p(completion: r22?, value: Any?): r22 {
        when (variant) {
            0 -> return EventSyncCoroutine(subject as ArrayList<*>, helper as LoginState2, argument, completion, 0)
            1 -> return EventSyncCoroutine(subject as ArrayList<*>, helper as LoginState2, argument, completion, 1)
            else -> {
                val controller = subject as ao
                val alpha = helper as n29
                return EventSyncCoroutine(controller, argument, alpha, completion)
            }
        }
    }

    override fun r(result: Any?): Any? {
        when (variant) {
            0 -> {
                val others = subject as ArrayList<EldEvent>
                val handler = helper as LoginState2
                // Any Exception from the query, cloning or saving posts e.toString() as an error
                // to saveResult and skips the success post.
                try {
                    val activityLogList = ArrayList<EldEvent>()
                    val updatedEventsLogList = ArrayList<EldEvent>()
                    val lastEvent = ov8.k0(others, EventComparator(5, EventKeySelector(8))) as EldEvent?
                    val lastSyncedEventsList = ArrayList<EldEvent>()
                    // With no last event, or an empty one, no synced events are loaded and the
                    // copies keep their own trailer and shipping data.
                    if (lastEvent != null && !lastEvent.isEmpty) {
                        val eventDao = handler.eventDao as EventDao
                        val timestamp = lastEvent.timestamp.toLong()
                        // Runs LatestEventsQuery with the last event's timestamp, the target
                        // driver and its coDriverId, blocking on the Room database.
                        val lastSyncedEvents = performBlocking(
                            (eventDao as RoomDatabaseWrapper).database,
                            true,
                            false,
                            LatestEventsQuery(0, timestamp, argument, lastEvent.coDriverId)
                        ) as List<EldEvent>
                        lastSyncedEventsList.addAll(lastSyncedEvents)
                    }

                    for (event in others) {
                        val eventCopy = event.clone() as EldEvent
                        // Each copy loses its id and moves to the driver in argument with
                        // authority 1 and record origin 4; the loop below takes the first match in
                        // query order.
                        eventCopy.apply {
                            clearId()
                            driverId = argument
                            authority = 1
                            recordOrigin = 4
                            // Take trailer and shipping data from the latest synced event not newer than this one.
                            for (syncedEvent in lastSyncedEventsList) {
                                if (!syncedEvent.isEmpty && syncedEvent.matchesTruckId(this.coDriverId)
                                    && syncedEvent.timestamp <= this.timestamp
                                ) {
                                    this.trailerJson = syncedEvent.trailerJson
                                    this.shippingJson = syncedEvent.shippingJson
                                    break
                                }
                            }
                        }
                        // The unchanged original goes to the update list and the copy to the first
                        // list; both are saved in one call with mode 2, and saveResult then gets
                        // the originals.
                        updatedEventsLogList.add(event)
                        activityLogList.add(eventCopy)
                    }

                    (handler.eventDao as EventDao).saveEventsWithHandler(
                        activityLogList, null, updatedEventsLogList, null, null, 2
                    )
                } catch (e: Exception) {
                    (handler.saveResult as MutableLiveData<Any?>).postValue(UiState.error(null, e.toString()))
                    return Unit
                }
                (handler.saveResult as MutableLiveData<Any?>).postValue(UiState.success(others))
                return Unit
            }

            1 -> {
                val others = subject as ArrayList<EldEvent?>
                val handler = helper as LoginState2
                try {
                    val rejectedEvents = ArrayList<EldEvent>()
                    for (event in others) {
                        if (event == null) {
                            continue
                        }
                        val rejectedDrivers = JsonUtils.parseArray(event.rejectedDrivers)
                        val elements = rejectedDrivers.Q
                        // Add the driver unless already listed; unreadable entries are dropped.
                        var i = 0
                        // Example with argument 9 and elements [5, x, 7] where x throws on c(): 5
                        // differs, x is removed and i steps back so 7 is checked at the same
                        // index, then i reaches size 2 and the id is appended, giving [5, 7, 9]. A
                        // match stops the loop early, so the id is never added twice.
                        while (true) {
                            if (i >= elements.size) {
                                val s = argument.toString()
                                elements.add(if (s == null) a75.Q else j75(s))
                                break
                            }
                            try {
                                if ((elements[i] as k65).c() == argument) {
                                    break
                                }
                            } catch (ex: Exception) {
                                elements.removeAt(i)
                                i--
                            }
                            i++
                        }
                        // The array is written back even when unchanged, every non-null event is
                        // saved with mode 1, and rejectResult receives the original list, nulls
                        // included.
                        event.rejectedDrivers = rejectedDrivers.toString()
                        rejectedEvents.add(event)
                    }
                    (handler.eventDao as EventDao).saveEventsWithHandler(null, null, null, rejectedEvents, null, 1)
                } catch (e: Exception) {
                    (handler.rejectResult as MutableLiveData<Any?>).postValue(UiState.error(null, e.toString()))
                    return Unit
                }
                (handler.rejectResult as MutableLiveData<Any?>).postValue(UiState.success(others))
                return Unit
            }

            else -> {
                val controller = subject as ao
                // gl1.b combines argument with the float of the n29 value, and uma.Y converts the
                // result before it becomes the status bar color.
                val color = gl1.b(argument, ((helper as n29).value as Number).toFloat())
                val insetsController = controller.b
                // A missing insets controller or window only skips that step.
                if (insetsController != null) {
                    (insetsController.R as ja8).R(false)
                }
                val window: Window? = controller.a
                if (window != null) {
                    window.statusBarColor = uma.Y(color)
                }
                return Unit
            }
        }
    }
}
