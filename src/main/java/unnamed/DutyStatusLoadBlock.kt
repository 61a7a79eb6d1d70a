package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Written from its one caller, DutyStatusViewModel's constructor (kind 0): while the status tab
 * lives, it follows the event form's entry and keeps the tab's state in step with it: dutyStatus,
 * and one flag per button of DutyStatusClickListener's kinds 0-6 (first to seventh: off duty,
 * border crossing, driving, on duty, sleeper, off-duty deferral, additional hours) telling whether
 * the entry holds that status; a border crossing with on duty sets both its flags. The eighth flag
 * is set under the Canadian rules (the driver's rules, as the event-form list shows
 * deferrals when the rules allow or track them), where the deferral and additional-hours entries
 * apply. On the form's first load the form's tabs follow the status.
 */
class DutyStatusLoadBlock(
    private val viewModel: DutyStatusViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    suspend fun run() {
        viewModel.viewModel.currentModel?.let { show(it.state) }
        viewModel.viewModel.getModelLiveData().collect { value -> (value as? EventModel)?.let { show(it) } }
    }

    @Suppress("UNCHECKED_CAST")
    private fun show(entry: EventModel) {
        val status = entry.dutyStatus
        viewModel.dutyStatus = status ?: DutyStatus.OFF_DUTY
        val flags = listOf(
            viewModel.firstFlag to (status == DutyStatus.OFF_DUTY),
            viewModel.secondFlag to (status == DutyStatus.BORDER_CROSS || status == DutyStatus.BORDER_CROSS_ON_DUTY),
            viewModel.thirdFlag to (status == DutyStatus.DRIVING),
            viewModel.fourthFlag to (status == DutyStatus.ON_DUTY || status == DutyStatus.BORDER_CROSS_ON_DUTY),
            viewModel.fifthFlag to (status == DutyStatus.SLEEP),
            viewModel.sixthFlag to (status == DutyStatus.OFF_DEFERRAL_ONE || status == DutyStatus.OFF_DEFERRAL_TWO),
            viewModel.seventhFlag to (status == DutyStatus.ADDITIONAL_HOURS),
            viewModel.eighthFlag to AppSettings.countryRule.isCanada(),
        )
        for ((flag, on) in flags) (flag as MutableStateFlow<Any?>).value = on
        // On the first load the form shows every tab the status asks for (a border crossing has
        // its direction tab and no location tab).
        val form = viewModel.viewModel
        val model = form.currentModel
        if (form.isFirstLoad && model != null) {
            (form.stepsLiveData.value as MutableStateFlow<Any?>).value = model.editFields
        }
    }
}
