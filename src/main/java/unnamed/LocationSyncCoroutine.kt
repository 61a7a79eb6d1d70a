/*
 * Runs one of four suspend behaviours chosen by mode. Mode 0 emits a press, first waiting the tap
 * delay when an enabled scroll container or a ViewGroup that delays its children's pressed state
 * sits above the node. Mode 1 animates a scroll toward a target, and mode 2 replaces any pending
 * press with a new one. Any other mode writes a driver duty event and publishes UI state. The
 * untyped stash, payload and helper fields are cast differently in each branch, so a constructor's
 * arguments fit only the branch its mode selects.
 */
package unnamed

import android.view.ViewGroup
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import kotlinx.coroutines.delay

class LocationSyncCoroutine private constructor(private val mode: Int, private val label: Int, private val longValue: Long, private val stash: Any?, private val payload: Any?, private val helper: Any?) {

    /**
     * Always mode 3, so the else branch runs. The repository lands in stash and the message in
     * helper, and that message becomes the success value when no event is written.
     */
    constructor(label: Int, repository: LocationDescriptionRepository, longValue: Long, response: LocationDescriptionResponse, message: String) :
        this(3, label, longValue, repository, response, message)

    /**
     * Leaves label at 0 and stash null, which suits modes 0 to 2 because they read neither.
     */
    constructor(payload: Any?, longValue: Long, helper: Any?, mode: Int) :
        this(mode, 0, longValue, null, payload, helper)

    suspend fun invokeSuspend(scope: Any?) {
        when (mode) {
            0 -> {
                val node = payload as PressableNode
                var hasScrollableAncestor = false
                // Returning !hasScrollableAncestor stops the traversal at the first enabled scroll
                // container.
                node.traverseAncestors(ScrollContainerNode.traverseKey) { ancestor ->
                    hasScrollableAncestor = hasScrollableAncestor || (ancestor as ScrollContainerNode).enabled
                    !hasScrollableAncestor
                }
                var delayPress = hasScrollableAncestor
                if (!delayPress) {
                    // A hosting ViewGroup may also ask to delay the pressed state of its children
                    var parent = requireHostView(node).parent
                    while (parent is ViewGroup) {
                        if (parent.shouldDelayChildPressedState()) {
                            delayPress = true
                            break
                        }
                        parent = parent.parent
                    }
                }
                if (delayPress) {
                    delay(PressTiming.tapDelay)
                }
                val press = PressStarted(longValue)
                (helper as InteractionSink).emit(press)
                node.pressInteraction = press
            }
            1 -> {
                val scrollLogic = payload as ScrollLogic
                val receiver = scope as ScrollReceiver
                // The long is converted to an axis offset, which is then animated from 0 with zero
                // initial velocity using a spring spec.
                val target = scrollLogic.toAxisValue(longValue)
                animateValue(0.0f, target, 0.0f, springSpec(), AnimationStep(helper as ValueTracker, scrollLogic, receiver, 13))
            }
            2 -> {
                val interactionSink = helper as InteractionSink?
                @Suppress("UNCHECKED_CAST")
                val pressState = payload as MutableValue<PressStarted?>
                // A press that is still open is cancelled and cleared before the new press is
                // emitted and stored.
                val current = pressState.getValue()
                if (current != null) {
                    val cancel = PressCanceled(current)
                    interactionSink?.emit(cancel)
                    pressState.setValue(null)
                }
                val press = PressStarted(longValue)
                interactionSink?.emit(press)
                pressState.setValue(press)
            }
            else -> {
                val descriptionRepository = stash as LocationDescriptionRepository
                val descriptionRequest = payload as LocationDescriptionResponse
                val inactiveDriver: Driver = AppSettings.getInactiveDriver()
                var activeDriver: Driver = AppSettings.getActiveDriver()
                val driverId: Long? = AppSettings.getActiveDriver().driverId
                // When both drivers share a non-null id, the inactive driver is also used as
                // activeDriver.
                if (driverId != null && inactiveDriver.driverId == driverId) {
                    activeDriver = AppSettings.getInactiveDriver()
                }
                var eventCode: Int? = null
                // Label 7 maps to event code 1 and label 14 to code 2. Any other label leaves the
                // code null, so no event is inserted.
                if (label == 7) {
                    eventCode = 1
                } else if (label == 14) {
                    eventCode = 2
                }
                val list: List<EldEvent> = descriptionRepository.eldEventDao.getAllDutyEventsByDriverId(longValue)
                // The duty-event query above runs even on this early path, which only publishes
                // the message.
                if (inactiveDriver.isEmpty || eventCode == null) {
                    descriptionRepository.descriptionState.setValue(UiState.success(helper as String))
                    return
                }
                val eldEvents = arrayListOf(
                    DatabaseAction.buildEldEvent(
                        inactiveDriver,
                        activeDriver,
                        AppSettings.truck,
                        eventCode,
                        descriptionRequest,
                        list
                    )
                )
                descriptionRepository.eldEventDao.insertEvents(eldEvents, null, null, null, null, 1)
                val canDutyCycleValues = CountryCodes.canDutyCycles
                val first: Int? = canDutyCycleValues[0]
                // For example, with canDutyCycles of [7, 14], label 7 sets 7 and label 14 sets 14.
                // A null first entry always sets the second entry.
                inactiveDriver.setCanDutyCycle(if (first == null || label != first) canDutyCycleValues[1] else canDutyCycleValues[0])
                descriptionRepository.descriptionState.setValue(UiState.success(inactiveDriver))
            }
        }
    }
}
