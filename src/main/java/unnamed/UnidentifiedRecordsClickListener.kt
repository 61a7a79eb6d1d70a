/*
 * Handles clicks on the unidentified records screen, and sendAction picks what a click does:
 * toggle select all, toggle event selection after a co-driver conflict check, ask for a comment
 * before accepting, or open an unassign or reject dialog. Every branch works directly on the
 * activity's adapter, binding checkboxes, needSelectPosition and mPovDriver, so these must be
 * ready before the first click. The accept and reject branches check the network first. The
 * accept, unassign and reject branches return silently when there is no driver or nothing is
 * selected.
 */
package unnamed

import android.view.View
import com.jalvomex.eld.R
import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity
import eld.jalvomex.utilities.listwithdifferentviews.EventItemView

/**
 * Each button or checkbox gets its own instance: sendAction 0 is select all, 2 is select events, 3
 * is accept, 1 is unassign, and any other value means reject.
 */
class UnidentifiedRecordsClickListener(private val activity: UnidentifiedRecordsActivity, private val sendAction : Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when(sendAction){
            0 ->{ // "select all" checkbox
                // Nothing happens when the list is empty.
                if (activity.adapter.getRecordCount() > 0) {
                    // Clearing an existing selection first means the count below is always zero,
                    // so only the checkbox state decides. For example, with 3 of 10 selected and
                    // the box checked, the selection is cleared and then all 10 are selected.
                    if (activity.adapter.getSelectedCount() != 0){
                        activity.adapter.clearSelection()
                    }
                    if (activity.adapter.getSelectedCount() == 0 && activity.binding.checkboxSelectAll.isChecked){
                        activity.adapter.selectAll()
                    } else {
                        activity.adapter.clearSelection()
                    }
                }
            }
            2 ->{ // "select events" checkbox, warns about co-driver conflicts first
                if (activity.adapter.getRecordCount() > 0) {
                    if (activity.adapter.getSelectedCount() != 0){
                        activity.adapter.clearSelection()
                    }
                    // Same clear-then-decide pattern as select all, but selecting is gated on the
                    // conflict check below.
                    if (activity.adapter.getSelectedCount() == 0 && activity.binding.checkboxSelectEvents.isChecked){
                        // collect the conflict messages of all items
                        val selectedAssignItems = activity.adapter.items
                        var errorMsgForSelectedItems = ""
                        if (selectedAssignItems != null){
                            for (item in selectedAssignItems) {
                                // The position comes from indexOf, which returns the first equal
                                // item, so equal items share one position and one message.
                                val itemPosition = activity.adapter.items!!.indexOf(item)
                                var errorMsg = activity.getCodriverConflictMessage(itemPosition)
                                // Items whose conflict message is empty add nothing to the
                                // combined text.
                                if (errorMsg.isEmpty()) { // find conflict with codrivers first
                                    continue
                                }
                                val recordView = activity.adapter.getRecordAt(itemPosition)
                                if (recordView != null) {
                                    // kind 2 holds an event item
                                    if (recordView.kind == 2){
                                        val eventItem = recordView.payload as EventItemView
                                        errorMsg = String.format(
                                            activity.getString(R.string.in_event),
                                            eventItem.token,
                                            errorMsg
                                        )

                                    }
                                }
                                // Messages are joined with no separator added here, so any spacing
                                // must come from the messages or the format string.
                                errorMsgForSelectedItems = errorMsgForSelectedItems + errorMsg
                            }
                        }
                        // Any conflict unchecks the box, resets needSelectPosition to -1 and shows
                        // a confirm dialog instead of selecting. Items are selected only when no
                        // message was collected.
                        if (errorMsgForSelectedItems.isNotEmpty()){
                            activity.binding.checkboxSelectEvents.isChecked = false
                            activity.needSelectPosition = -1
                            activity.showDialogInternal(
                                "dialog-tag-select-event-confirm",
                                false,
                                false,
                                activity.supportFragmentManager,
                                "dialog-tag-select-event-confirm",
                                activity.getString(R.string.unidentified_records_alert_title),
                                errorMsgForSelectedItems,
                                activity.getString(R.string.cancel),
                                activity.getString(R.string.confirm),
                                "cancel",
                                "confirm"

                            )
                        } else {
                            activity.adapter.selectAll()
                        }
                    } else {
                        activity.adapter.clearSelection()
                    }
                }
            }
            3 -> { // ask for a comment before accepting the selected events
                // Without a network the user sees an error and no dialog opens.
                if (!DeviceUtils.isNetworkAvailable(activity)){
                    activity.showMessageRes(R.string.error,R.string.check_internet_connection, false)
                    return
                }
                try {
                    val selectedItems = activity.adapter.getSelectedItems()
                    val povDriver = activity.mPovDriver
                    // A missing or empty driver, or an empty selection, ends the click without any
                    // message.
                    if (povDriver == null || povDriver.isEmpty() || selectedItems.isEmpty()){
                        return
                    }
                    // This branch only opens the comment dialog, found by its tag. No request is
                    // sent here.
                    activity.showInputDialog(
                        activity.supportFragmentManager,
                        "dialog-tag-input-comment-before-accept-events",
                        activity.getString(R.string.unidentified_records_alert_title),
                        activity.getString(R.string.fill_comment_below),
                        activity.getString(R.string.send_verb)
                    )

                } catch (e : Exception){
                    // Exceptions are logged and swallowed, so a failure leaves the screen as it
                    // was and shows no message.
                    AppLogger.d(e)
                }
            }
            // Unlike the accept and reject branches, unassign does not check the network before
            // opening its dialog.
            1 -> { // unassign the selected events
                try {
                    val selectedItems = activity.adapter.getSelectedItems()
                    val povDriver = activity.mPovDriver
                    if (povDriver == null || povDriver.isEmpty() || selectedItems.isEmpty()){
                        return
                    }
                    // The driver's orgId and driverId are passed as Long together with the
                    // selection and the UNASSIGN action.
                    val dialogUnidentifiedList = RequestIds.createUnidentifiedListDialog(
                        activity.getString(R.string.unassign_event_title),
                        povDriver.orgId.toLong(),
                        povDriver.driverId.toLong(),
                        selectedItems,
                        DialogActionType.UNASSIGN, activity.getString(R.string.unassign),
                        activity.mPovDriver)
                    dialogUnidentifiedList.show(activity.supportFragmentManager, "DialogUnidentifiedList")
                } catch (e : Exception){
                    AppLogger.d(e)
                }
            }
            else -> { // reject the selected events
                if (!DeviceUtils.isNetworkAvailable(activity)){
                    activity.showMessageRes(R.string.error,R.string.check_internet_connection, false)
                    return
                }
                try {
                    val selectedItems = activity.adapter.getSelectedItems()
                    val povDriver = activity.mPovDriver
                    if (povDriver == null || povDriver.isEmpty() || selectedItems.isEmpty()){
                        return
                    }
                    // Same dialog as unassign but with the REJECT action and its own title and
                    // button text, shown under the same tag.
                    val dialogUnidentifiedList = RequestIds.createUnidentifiedListDialog(
                        activity.getString(R.string.reject_events),
                        povDriver.orgId.toLong(),
                        povDriver.driverId.toLong(),
                        selectedItems,
                        DialogActionType.REJECT,
                        activity.getString(R.string.reject),
                        activity.mPovDriver)
                    dialogUnidentifiedList.show(activity.supportFragmentManager, "DialogUnidentifiedList")
                } catch (e : Exception){
                    AppLogger.d(e)
                }
            }
        }


    }
}
