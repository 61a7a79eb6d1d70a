package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.jalvomex.eld.R
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Written from DutyStatusClickListener, which names it: the status tab of the insert-event form,
 * one button per kind of that listener (off duty, border crossing, driving, on duty, sleeper,
 * off-duty deferral, additional hours). A button is shown full when the entry holds its status
 * (DutyStatusViewModel's first to seventh flags); the deferral and additional-hours buttons show
 * only under Canadian rules (the eighth flag).
 */
open class DutyStatusFragment : BaseFragment() {

    val dutyStatusViewModel: DutyStatusViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                DutyStatusViewModel(requireActivity().application, viewModel()) as T
        })[DutyStatusViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_ie_duty_status, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model = dutyStatusViewModel
        val buttons = listOf(
            R.id.button_ie_status_off_duty, R.id.button_ie_status_border_cross, R.id.button_ie_status_driving,
            R.id.button_ie_status_on_duty, R.id.button_ie_status_sleeper, R.id.button_ie_status_off_deferral,
            R.id.button_ie_status_additional_hours,
        ).map { view.findViewById<Button>(it) }
        val flags = listOf(model.firstFlagState, model.secondFlagState, model.thirdFlagState, model.fourthFlagState,
            model.fifthFlagState, model.sixthFlagState, model.seventhFlagState)
        buttons.forEachIndexed { kind, button ->
            button.setOnClickListener(DutyStatusClickListener(this, kind))
            follow(flags[kind]) { button.alpha = if (it) 1f else 0.45f }
        }
        follow(model.eighthFlagState) { canada ->
            buttons[5].visibility = if (canada) View.VISIBLE else View.GONE
            buttons[6].visibility = if (canada) View.VISIBLE else View.GONE
        }
    }

    private fun follow(flag: StateFlow<*>, show: (Boolean) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch { flag.collect { show(it == true) } }
    }
}
