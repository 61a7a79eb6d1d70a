/*
 * Renders Bluetooth and truck connection state, request results and one-shot UI events into a
 * BluetoothStatusFragment, choosing the handler by tag. Tag 0 expects a BluetoothStatusState, tag
 * 1 a UiState result, and any other tag a UiState carrying a Pair event. Tag 0 first resets each
 * view it touches to a default visibility and enabled state, then lets the power or connection
 * branch override those defaults. Tag 1 opens a dialog tagged "DialogWaitQueueUpload" while
 * uploads are pending, and tag 0 dismisses that same tag once the truck reports moving. The event
 * branch emits an inactive state after each event.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.viewModelScope
import androidx.transition.TransitionManager
import com.jalvomex.eld.R
import eld.jalvomex.activityforms.faq.FaqActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Each instance handles one kind of value, so a value of the wrong type for its tag fails the cast
 * with a ClassCastException.
 */
class ConnectionStateCollector(
    scope: CoroutineScope,
    val bluetooth: BluetoothStatusFragment,
    val tag: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (tag) {
            0 -> {
                val state = value as BluetoothStatusState
                val binding = bluetooth.getBinding()
                val titleText: TextView = binding.titleText
                val statusImage: ImageView = binding.statusImage
                val rootLayout: ConstraintLayout = binding.root
                // These resets must run first on every emission: without them, a view hidden or
                // disabled for an earlier state, such as the buttons disabled while moving, would
                // stay that way after the state changes.
                binding.backButton.visibility = View.VISIBLE
                val bluetoothButton = binding.connectButton
                bluetoothButton.visibility = View.INVISIBLE
                val messageText: TextView = binding.messageText
                messageText.visibility = View.GONE
                val hintView = binding.helpButton
                hintView.visibility = View.INVISIBLE
                val primaryButton = binding.backButton
                primaryButton.setEnabled(true)
                val secondaryButton = binding.bluetoothButton
                secondaryButton.setEnabled(true)
                val footerButton = binding.boxButton
                footerButton.setEnabled(true)
                bluetooth.getBinding().connectButton.setEnabled(true)
                // In landscape the vertical guideline goes back to the middle, which undoes the
                // 1.0 set by the disconnected branch. Setting guideBegin and guideEnd to -1 leaves
                // guidePercent as the only positioning rule, and beginDelayedTransition before
                // applyTo animates the move.
                if (bluetooth.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(rootLayout)
                    val guideline = constraintSet.getConstraint(R.id.guideline_vertical)
                    guideline.layout.guidePercent = 0.5f
                    guideline.layout.guideEnd = -1
                    guideline.layout.guideBegin = -1
                    TransitionManager.beginDelayedTransition(rootLayout, null)
                    constraintSet.applyTo(rootLayout)
                }
                val powerState = state.powerState
                // A null powerState falls through to the connection-status branch, as ON does;
                // only a non-null value other than ON shows the issue screen. An issue other than
                // BLUETOOTH or BOX keeps the reset defaults, with no image or title change.
                if (powerState != null && powerState != LocationServiceState.ON) {
                    when (state.issue) {
                        ConnectionType.BLUETOOTH -> {
                            statusImage.setImageResource(R.drawable.ic_bluetooth_off)
                            titleText.setText(R.string.bluetooth_off)
                            // Only the Bluetooth case shows the connect button that the reset hid.
                            bluetoothButton.visibility = View.VISIBLE
                            messageText.visibility = View.VISIBLE
                            messageText.setText(R.string.turn_on_bluetooth_long)
                            hintView.visibility = View.VISIBLE
                        }
                        ConnectionType.BOX -> {
                            statusImage.setImageResource(R.drawable.ic_truck_reconnect)
                            titleText.setText(R.string.truck_connection_lost)
                            messageText.visibility = View.VISIBLE
                            messageText.setText(R.string.get_closer_to_truck)
                            hintView.visibility = View.VISIBLE
                        }
                        else -> {
                        }
                    }
                } else {
                    // Status 1 shows the connected screen, 2 the moving warning, and any other
                    // value, such as 0, the disconnected screen.
                    when (state.connectionStatus) {
                        1 -> {
                            statusImage.setImageResource(R.drawable.ic_truck_connected)
                            titleText.setText(R.string.truck_connected)
                        }
                        2 -> {
                            statusImage.setImageResource(R.drawable.ic_truck_motion)
                            titleText.setText(R.string.truck_is_moving_as_unidentified_warning)
                            // Closes the wait-for-upload dialog that tag 1 opens and disables the
                            // three buttons while moving; the reset re-enables them on the next
                            // emission.
                            bluetooth.dismissDialog(bluetooth.getParentFragmentManager(), "DialogWaitQueueUpload")
                            primaryButton.setEnabled(false)
                            secondaryButton.setEnabled(false)
                            footerButton.setEnabled(false)
                        }
                        else -> {
                            statusImage.setImageResource(R.drawable.ic_truck_disconnected)
                            titleText.setText(R.string.truck_disconnected)
                            // Hides the back button and, in landscape, moves the guideline to the
                            // far end of the layout.
                            primaryButton.visibility = View.INVISIBLE
                            footerButton.setEnabled(true)
                            if (bluetooth.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                                val constraintSet = ConstraintSet()
                                constraintSet.clone(rootLayout)
                                val guideline = constraintSet.getConstraint(R.id.guideline_vertical)
                                guideline.layout.guidePercent = 1.0f
                                guideline.layout.guideEnd = -1
                                guideline.layout.guideBegin = -1
                                TransitionManager.beginDelayedTransition(rootLayout, null)
                                constraintSet.applyTo(rootLayout)
                            }
                        }
                    }
                }
            }
            1 -> {
                val result = value as UiState<*>
                if (result.isLoading()) {
                    bluetooth.showProgressDialog(false, false, bluetooth.getParentFragmentManager(), bluetooth.getString(R.string.loading))
                } else if (result.isSuccess()) {
                    // The loading overlay and the "DialogProgress" dialog are closed before any
                    // follow-up dialog appears.
                    bluetooth.closeLoading(bluetooth.getParentFragmentManager())
                    bluetooth.dismissDialog(bluetooth.getParentFragmentManager(), "DialogProgress")
                    // Resets thirdDefaultState to idle after the result is used; a null host or
                    // state skips this.
                    val host = bluetooth.getViewModel().driverViewModel
                    if (host != null) {
                        val logoutState = host.getDriverState().thirdDefaultState
                        if (logoutState != null) {
                            logoutState.setValue(UiState.idle<Any?>())
                        }
                    }
                    // Checked in order: a moving truck (status 2) only gets a warning, an uploaded
                    // queue leads to requestReLogin, and a pending queue opens the wait dialog.
                    if (bluetooth.getViewModel().connectionState.connectionStatus == 2) {
                        bluetooth.showMessageDialog(
                            false,
                            bluetooth.getParentFragmentManager(),
                            bluetooth.getString(R.string.warning),
                            bluetooth.getString(R.string.cannot_logout_truck_is_moving)
                        )
                    } else if (bluetooth.getViewModel().connectionState.isQueueUploaded) {
                        bluetooth.requestReLogin()
                    } else {
                        val title = bluetooth.getString(R.string.synchronization_not_complete)
                        val message = bluetooth.getString(R.string.synchronization_not_complete_message)
                        val create = Bundle()
                        create.putString("bundle_title", title)
                        create.putString("bundle_message", message)
                        // The fragment gets its title and message through the bundle_title and
                        // bundle_message arguments; its tag lets the moving-truck branch of tag 0
                        // dismiss it.
                        val progressFragment = ProgressFragment()
                        progressFragment.arguments = create
                        progressFragment.show(
                            bluetooth.getParentFragmentManager(),
                            "DialogWaitQueueUpload"
                        )
                    }
                } else if (result.isError()) {
                    bluetooth.closeLoading(bluetooth.getParentFragmentManager())
                    bluetooth.dismissDialog(bluetooth.getParentFragmentManager(), "DialogProgress")
                    val host = bluetooth.getViewModel().driverViewModel
                    if (host != null) {
                        val logoutState = host.getDriverState().thirdDefaultState
                        if (logoutState != null) {
                            logoutState.setValue(UiState.idle<Any?>())
                        }
                    }
                    // The error dialog goes to the child fragment manager, while the success
                    // dialogs go to the parent's.
                    bluetooth.showMessageDialog(
                        false,
                        bluetooth.getChildFragmentManager(),
                        bluetooth.getString(R.string.error),
                        bluetooth.getString(R.string.default_error_message)
                    )
                }
            }
            else -> {
                val result = value as UiState<*>
                if (!result.isInactive()) {
                    // data holds a Pair of event code and payload. Null data skips dispatch but
                    // still reaches the reset below, and a first element that is not a Number
                    // throws.
                    val event = result.data as Pair<*, *>?
                    if (event != null) {
                        val payload = event.second
                        val code = event.first as Number
                        // 1831 asks to turn Bluetooth on, 72912 opens the FAQ
                        when (code.toInt()) {
                            1831 -> {
                                bluetooth.bluetoothOnLauncher.launch(payload as Intent, null)
                            }
                            72912 -> {
                                val requireContext: Context = bluetooth.requireContext()
                                val group = FaqActivity.DEFAULT_GROUP
                                val intent = Intent(requireContext, FaqActivity::class.java)
                                intent.putExtra("faq-bundle-key-selected-group", 1)
                                bluetooth.startActivity(intent)
                            }
                            else -> {
                                // Any other code is passed with its payload to sendEvent.
                                bluetooth.sendEvent(code.toInt(), payload)
                            }
                        }
                    }
                    // Emitting inactive afterwards clears the event, so collecting again does not
                    // fire it twice; that inactive value then fails the isInactive check and does
                    // nothing. The emit runs in viewModelScope, so it is not cancelled along with
                    // this collection.
                    val viewModel = bluetooth.getViewModel()
                    viewModel.viewModelScope.launch {
                        viewModel.eventFlow.emit(UiState.inactive())
                    }
                }
            }
        }
    }
}
