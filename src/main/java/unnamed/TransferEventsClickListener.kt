/*
 * Handles clicks on the transfer-events screen, with action picking the button. Action 0 refuses
 * the events. Action 1 accepts them, unless a certify or connect-to-truck dialog is shown first.
 * Actions 2 and 3 and the default toggle select-all on the carrier edits, carrier options and
 * events lists. Action 4 opens a comment dialog before transfer when the device is online. All
 * state is read from, and written back to, the fragment and its adapters.
 */
package unnamed

import android.view.View
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.CarrierEdits
import eld.jalvomex.utilities.settings.SettingsVal.Truck
import java.util.ArrayList

class TransferEventsClickListener(val fragment: TransferEventsFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                // Submits with status refused without any checks.
                fragment.submitEvents("refused")
            }
            1 -> {
                // The visible container decides which pre-check applies; when neither is visible,
                // events are accepted straight away.
                if (fragment.binding.firstContainer.visibility == View.VISIBLE) {
                    // Events older than the certification time have to be certified first
                    val hasOldEvents = (fragment.getEventsAdapter().getItems() as List<TrackEvent>).any {
                        val event = it.event
                        // Rows whose inner event is null are skipped, and a timestamp equal to
                        // certifyBeforeTime does not count as old.
                        event != null && event.timestamp < fragment.certifyBeforeTime
                    }
                    if (hasOldEvents) {
                        AlertDialogFactory.newInstance(
                            false,
                            "dialog-tag-certify-records",
                            fragment.getString(R.string.certify_records),
                            fragment.getString(R.string.i_hereby_certify_canada_msg),
                            fragment.getString(R.string.not_ready),
                            fragment.getString(R.string.agree),
                            "No",
                            "Yes",
                            "No"
                        )
                            .show(fragment.parentFragmentManager, "dialog-tag-certify-records")
                        // Returning skips submitEvents for this click; only the certify dialog is
                        // shown.
                        return
                    }
                } else if (fragment.binding.thirdContainer.visibility == View.VISIBLE) {
                    val hasEld = (fragment.getCarrierEditsAdapter().items as ArrayList<CarrierEdits>).any {
                        it.target == "eldMultidayBasisUsedCan"
                    }
                    val disconnectedTruck: Truck? = AppSettings.truck
                    // The dialog shows when an eldMultidayBasisUsedCan edit exists and the truck
                    // is null or empty, or pendingLogout is false. For example, hasEld true with a
                    // non-empty truck and pendingLogout true skips the dialog and accepts.
                    if (hasEld && (disconnectedTruck == null || disconnectedTruck.isEmpty() || !ConnectionStatusHolder.INSTANCE.pendingLogout)) {
                        AlertDialogFactory.newInstance(
                            false,
                            "dialog-tag-required-connect-to-truck",
                            fragment.getString(R.string.disconnected_truck),
                            fragment.getString(R.string.required_connect_truck_on_create_event),
                            fragment.getString(R.string.cancel),
                            fragment.getString(R.string.proceed),
                            "No",
                            "Yes",
                            "No"
                        )
                            .show(fragment.parentFragmentManager, "dialog-tag-required-connect-to-truck")
                        return
                    }
                }

                // Reached only when neither pre-check showed a dialog.
                fragment.submitEvents("accepted")
            }
            2 -> {
                if (fragment.getCarrierEditsAdapter().itemCount > 0) {
                    // An existing selection is cleared first; selectAll then runs only if nothing
                    // remains selected and the second checkbox is checked, otherwise the list is
                    // cleared again.
                    if (fragment.getCarrierEditsAdapter().selectedCount() != 0) {
                        fragment.getCarrierEditsAdapter().clearSelection()
                    }

                    if (fragment.getCarrierEditsAdapter().selectedCount() == 0 && fragment.binding.secondCheckBox.isChecked) {
                        fragment.getCarrierEditsAdapter().selectAll()
                    } else {
                        fragment.getCarrierEditsAdapter().clearSelection()
                    }
                }
            }
            3 -> {
                // Uses the same select-all logic as action 2, applied to carrier options and
                // driven by the third checkbox.
                if (fragment.getCarrierOptionsAdapter().itemCount > 0) {
                    if (fragment.getCarrierOptionsAdapter().selectedCount() != 0) {
                        fragment.getCarrierOptionsAdapter().clearSelection()
                    }

                    if (fragment.getCarrierOptionsAdapter().selectedCount() == 0 && fragment.binding.thirdCheckBox.isChecked) {
                        fragment.getCarrierOptionsAdapter().selectAll()
                    } else {
                        fragment.getCarrierOptionsAdapter().clearSelection()
                    }
                }
            }
            4 -> {
                // Without a network, an error dialog is shown and no comment dialog opens.
                if (!DeviceUtils.isNetworkAvailable(fragment.requireActivity())) {
                    fragment.showAlertDialog(R.string.error, R.string.check_internet_connection, false)
                    return
                }

                try {
                    val items = fragment.getEventsAdapter().getItems()
                    val driver = fragment.driver
                    // The comment dialog opens only when a driver is set and there are events to
                    // transfer; otherwise the click does nothing.
                    if (!driver.isEmpty() && items.isNotEmpty()) {
                        fragment.showCommentDialog(
                            fragment.childFragmentManager,
                            "dialog-tag-input-comment-before-transfer-events",
                            fragment.getString(R.string.transfer_events_title),
                            fragment.getString(R.string.fill_comment_below),
                            fragment.getString(R.string.confirm)
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while reading items or opening the dialog is logged here and
                    // does not propagate out of onClick.
                    AppLogger.log(e)
                }
            }
            else -> {
                // The default action handles select-all for the events list, driven by the first
                // checkbox.
                if (!fragment.getEventsAdapter().isEmpty()) {
                    if (fragment.getEventsAdapter().selectedCount() != 0) {
                        fragment.getEventsAdapter().clearSelection()
                    }

                    if (fragment.getEventsAdapter().selectedCount() == 0 && fragment.binding.firstCheckBox.isChecked) {
                        val adapter = fragment.getEventsAdapter()
                        if (adapter.itemCount > 0) {
                            // Mark every event row as selected
                            for (row in adapter.items as ArrayList<ListRow>) {
                                // Only rows of kind 2 carry a TrackEvent; selection is recorded by
                                // setting synced on it, and other rows are left untouched.
                                if (row.kind == 2) {
                                    (row.data as TrackEvent).synced = true
                                }
                            }
                            (adapter.owner.fragment as TransferEventsFragment).updateSelectAllState()
                            adapter.notifyDataSetChanged()
                        }
                    } else {
                        fragment.getEventsAdapter().clearSelection()
                    }
                }
            }
        }
    }
}
