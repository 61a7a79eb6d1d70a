/*
 * Displays the unidentified-records list in a RecyclerView and keeps per-event selection in each
 * TrackEvent's synced flag. Rows come in three kinds: 0 for a date/truck header holding a
 * DriverHeaderItem, 2 for an event holding a TrackEvent, and 3 for a message row holding a String.
 * Every select, deselect and toggle method changes synced, tells the host activity to refresh its
 * checkbox, then rebinds. Counting and collecting methods scan items for kind 2 rows whose synced
 * is true. The mode value decides which row layout events get and whether headers show the truck
 * part. lockedEldIds lets canSelect refuse rows with a snackbar message.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jalvomex.eld.R

import eld.jalvomex.activityforms.unidentifiedrecords.UnidentifiedRecordsActivity
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import eld.jalvomex.view.indeterminatecheckbox.IndeterminateCheckBox

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashSet

/**
 * Adapter for the Unidentified Records list.
 */
class UnidentifiedRecordsAdapter(context: Context, activityReference: UnidentifiedRecordsActivity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list counts as zero items. Most methods check itemCount > 0 before using items!!, so
     * they skip work while the list is null or empty.
     */
    var items: List<ListRow>? = emptyList()
    /**
     * A mode of 1 gives events the expandable layout and hides the header's truck part. Any other
     * value uses the compact record layout. Only mode 0 runs the co-driver conflict check in
     * toggleItem.
     */
    var mode: Int = 0

    /**
     * The day-month-year formatter for header dates, built with the device's first locale.
     */
    val dateFormat: SimpleDateFormat
    val activityHost: UnidentifiedRecordsActivity?
    var lockedEldIds: MutableSet<Pair<Long, String>>? = LinkedHashSet()
    /**
     * The driver settings are read once, when the adapter is built. Later changes do not reach
     * dateFormat.
     */
    var driverSettings: Driver? = AppSettings.getInactiveDriver()

    init {
        this.activityHost = activityReference
        // On API N and later the locale comes from the configuration's locale list. Older versions
        // read the single locale field.
        this.dateFormat = SimpleDateFormat("dd-MMM-yyyy", if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            AndroidCompat.getFirstLocale(context.getResources().getConfiguration().getLocales())
        else
            context.getResources().getConfiguration().locale)
        // The time zone is set only when driver settings exist and are not empty. Otherwise the
        // formatter keeps the default time zone.
        if (driverSettings != null && !driverSettings!!.isEmpty())
            dateFormat.setTimeZone(driverSettings!!.timeZone)
        if (driverSettings != null && !driverSettings!!.isEmpty())
            dateFormat.setTimeZone(driverSettings!!.timeZone)
    }

    /**
     * This returns early when nothing is selected, which avoids a full rebind. It clears synced on
     * every event row, refreshes the host checkbox, then redraws all rows.
     */
    fun deselectAll() {
        if (this.countSelected() > 0) {
            for (item in items!!) {
                if (item.kind == 2) {
                    (item.data as TrackEvent).synced = false
                }
            }
            if (activityHost != null) {
                activityHost.updateCheckBox()
            }
            this.notifyDataSetChanged()
        }
    }

    /**
     * Keeps the given rows without the event rows whose event is among the given events (matched
     * by event id); the caller rebinds the list.
     */
    fun removeEvents(rows: List<ListRow>, events: List<EldEvent>) {
        // Turning the ids into a set makes each row test a lookup. Header and message rows are
        // always kept, even when all their events are removed.
        val ids = events.map { it.eventId }.toSet()
        items = rows.filterNot { it.kind == 2 && (it.data as TrackEvent).event?.eventId in ids }
    }

    /**
     * Counts every event row, selected or not. Header and message rows are not counted.
     */
    fun countEvents(): Int {
        var count: Int = 0
        if (itemCount > 0) {
            for (item in items!!) {
                count += if (item.kind == 2) 1 else 0
            }
        }
        return count
    }

    /**
     * Returns null only for an empty list. On a non-empty list, an out-of-range position throws
     * from get.
     */
    fun getItem(position: Int): ListRow? {
        if (this.itemCount > 0) {
            return items!!.get(position)
        }

        return null
    }

    /**
     * The local list shadows the property, so the loop reads this.items. The result is always a
     * list, empty when nothing is selected, and keeps row order.
     */
    fun getSelectedItems(): MutableList<TrackEvent?>? {
        val items: MutableList<TrackEvent?> = ArrayList<TrackEvent?>()
        if (this.itemCount > 0) {
            for (item in this.items!!) {
                val itemType = item.kind
                val itemData = item.data
                if (itemType == 2) {
                    val event = itemData as TrackEvent
                    if (event.synced) {
                        items.add(event)
                    }
                }
            }
        }
        return items
    }

    /**
     * The result always equals the size of getSelectedItems(). The temporary list is only used for
     * its size.
     */
    fun countSelected(): Int {
        if (this.itemCount > 0) {
            val count = java.util.ArrayList<ListRow?>()

            for (item in items!!) {
                if (item.kind == 2) {
                    val event = item.data as TrackEvent

                    if (event.synced) {
                        count.add(item)
                    }
                }
            }

            return count.size
        }

        return 0
    }

    /**
     * Unwraps the selected TrackEvents to their EldEvent and skips any whose event is null. The
     * result can therefore be shorter than countSelected().
     */
    fun getSelectedEvents(): java.util.ArrayList<EldEvent?> {
        val events = ArrayList<EldEvent?>()
        if (this.itemCount > 0) {
            for (item in items!!) {
                val itemType = item.kind
                val itemData = item.data
                if (itemType == 2) {
                    val event = itemData as TrackEvent
                    if (event.synced) {
                        val orWrapEventEntity = event.event
                        if (orWrapEventEntity != null) {
                            events.add(orWrapEventEntity)
                        }
                    }
                }
            }
        }
        return events
    }

    override fun getItemCount(): Int {
        return if (items != null) items!!.size else 0
    }

    /**
     * The view type is the row kind. onCreateViewHolder throws for any kind other than 0, 2 or 3.
     */
    override fun getItemViewType(position: Int): Int {
        val item = this.getItem(position)
        return if (item != null) item.kind else -1
    }

    /**
     * A row is blocked only when it is an event whose createdAt matches the first element of some
     * pair in lockedEldIds; with no conflicts every position is selectable.
     */
    fun canSelect(eventPosition: Int): Boolean {
        // With no locked pairs, every position passes. Header rows, message rows and rows with
        // null data also pass. Example: lockedEldIds holds (1500, "Locked") and the event's
        // createdAt is 1500, so the snackbar shows "Locked" and the result is false.
        if (lockedEldIds != null && !lockedEldIds!!.isEmpty()) {
            val item = items!!.get(eventPosition)
            if (item.kind == 2) {
                val event = item.data as TrackEvent?
                if (event != null) {
                    val conflict = lockedEldIds!!.firstOrNull {
                        // The first element is read through Number, so it is compared as a Long.
                        event.createdAt == (it.first as Number).toLong()
                    }

                    if (conflict != null) {
                        if (activityHost != null) {
                            // The snackbar is anchored to the activity's content view. The row is
                            // refused even when there is no host to show the message.
                            SnackbarUtils.showSnackbar(
                                activityHost.findViewById(android.R.id.content),
                                conflict.second as String, 1,
                                R.color.snackbar_utils_success_background_color
                            )
                        }
                        // This refusal is what selectAll and toggleItem use to skip or clear
                        // locked rows.
                        return false
                    }
                }
            }
        }
        return true
    }

    /**
     * Only rows that pass canSelect are set. Blocked rows keep their current state, and each one
     * shows its own snackbar. indexOf returns the first equal row, so identical rows share that
     * row's check.
     */
    fun selectAll() {
        if (this.itemCount > 0) {
            for (item in items!!) {
                if (item.kind == 2 && this.canSelect(items!!.indexOf(item))) {
                    (item.data as TrackEvent).synced = true
                }
            }
            if (activityHost != null) {
                activityHost.updateCheckBox()
            }
            this.notifyDataSetChanged()
        }
    }

    /**
     * This does not call canSelect; callers decide beforehand. Only this position is rebound.
     */
    fun selectItem(position: Int) {
        if (this.itemCount > 0) {
            val item: ListRow = items!!.get(position)
            if (item.kind == 2) {
                (item.data as TrackEvent).synced = true
            }

            if (activityHost != null) {
                activityHost.updateCheckBox()
            }

            this.notifyItemChanged(position)
        }
    }

    /**
     * In mode 0, an unselected row goes through the host's co-driver check. An empty message
     * selects it right away through selectItem; otherwise the row stays unselected and a
     * confirmation dialog opens. A selected row in mode 0, and any row in other modes, is cleared
     * when blocked and flipped otherwise. With no host in mode 0, an unselected row stays
     * unselected.
     */
    fun toggleItem(view: View, checkBox: IndeterminateCheckBox, item: ListRow) {
        val event = item.data as TrackEvent
        if (mode == 0) {
            if (!event.synced && items != null) {
                event.synced = false
                if (activityHost != null) {
                    val activity = activityHost
                    val position = items!!.indexOf(item)
                    val conflictMessage = activity.getCodriverConflictMessage(position)
                    if (conflictMessage.isEmpty()) {
                        activity.adapter.selectItem(position)
                    } else {
                        // The position is stored on the host before the dialog opens, so it is
                        // still available after this method returns.
                        activity.needSelectPosition = position
                        activity.showDialogInternal(
                            "dialog-tag-select-event-confirm", false, false, activity.supportFragmentManager,
                            "dialog-tag-select-event-confirm",
                            activity.getString(R.string.unidentified_records_alert_title), conflictMessage,
                            activity.getString(R.string.cancel),
                            activity.getString(R.string.confirm), "cancel", "confirm"
                        )
                    }
                }
            } else if (!this.canSelect(items!!.indexOf(item))) {
                // A blocked row is always left unselected, whatever its previous state.
                event.synced = false
            } else {
                event.synced = !event.synced
            }
        } else {
            // Outside mode 0 there is no co-driver check, only the lock test.
            if (!this.canSelect(items!!.indexOf(item))) {
                event.synced = false
            } else {
                event.synced = !event.synced
            }
        }
        // Only the views passed in are redrawn, without notifyItemChanged, so the row updates in
        // place.
        bindChecked(view, checkBox, item)

        if (activityHost != null) {
            activityHost.updateCheckBox()
        }
    }

    /**
     * Matches each event's eventId against the row's createdAt and skips events with a null id.
     * This only ever selects, never clears. It works on the list passed in, which need not be
     * items, and it does not rebind, so the caller must notify. The cost is events × rows.
     */
    fun markEventsSelected(items: MutableList<ListRow?>?, events: MutableList<EldEvent?>) {
        if (!events.isEmpty() && items != null) {
            for (event in events) {
                for (item in items) {
                    if (item!!.kind
                        == 2
                    ) {
                        val itemData = item.data
                        if (itemData != null) {
                            val trackEvent = itemData as TrackEvent
                            if (event!!.eventId != null && trackEvent.createdAt == event.eventId!!) {
                                trackEvent.synced = true
                            }
                        }
                    }
                }
            }
        }
        if (activityHost != null) {
            activityHost.updateCheckBox()
        }
    }

    /**
     * Each attach installs a vertical LinearLayoutManager and a divider that follows the manager's
     * orientation.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = LinearLayoutManager(recyclerView.context)
        val dividerItemDecoration = DividerItemDecoration(recyclerView.context, layoutManager.orientation)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.layoutManager = layoutManager
    }

    /**
     * Binding is chosen by holder class, not by view type. Headers receive the adapter's current
     * formatter and mode.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            when (viewHolder) {
                is HeaderViewHolder -> bindHeader(viewHolder, item, dateFormat, mode)
                is RecordViewHolder -> bindRecord(viewHolder, item)
                is UnidentifiedEventViewHolder -> bindEvent(viewHolder, item)
                is EmptyViewHolder -> bindEmpty(viewHolder, item)
            }
        }
    }

    /**
     * Event rows are built by the mode at creation time. Both event layouts share view type 2, so
     * a holder made earlier keeps its class when reused.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = UnidentifiedHeaderBinding.inflate(layoutInflater, parent, false)
                return HeaderViewHolder(binding)
            }

            2 -> {
                if (this.mode == 1) {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val binding = RowBindingBase.inflate(layoutInflater, parent, false)
                    return UnidentifiedEventViewHolder(binding)
                } else {
                    val layoutInflater = LayoutInflater.from(parent.context)
                    val binding = UnidentifiedEventRowBinding.inflate(layoutInflater, parent, false)
                    return RecordViewHolder(binding)
                }
            }

            3 -> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = EmptyRowBinding.inflate(layoutInflater, parent, false)
                return EmptyViewHolder(binding)
            }

            else -> throw IllegalStateException("unsupported item type")
        }
    }

    /**
     * rowEvent and event refer to the same object. The views are filled from the TrackEvent fields
     * as mapped below.
     */
    private fun bindEvent(holder: UnidentifiedEventViewHolder, item: ListRow) {
        val rowEvent = item.data as TrackEvent
        val binding = holder.binding
        val event = item.data as TrackEvent?
        if (event != null) {
            binding.textRowTime.setText(event.token)
            binding.textRowTruckNumber.setText(event.vehicleId)
            binding.textRowOdometer.setText(event.address)
            binding.textRowLocation.setText(event.note)
            binding.textRowEngineHours.setText(event.engineHours)
            binding.textRowTrailers.setText(event.carrier)
            binding.textRowShipping.setText(event.dataSource)
            binding.textRowComment.setText(event.annotation)
            // Remark and odometer are cleared when null, so a recycled view never keeps the
            // previous row's text.
            if (event.remark != null) {
                // Uses the two-decimal formatter, with the Canada option taken from the app
                // settings.
                binding.textRowLatitude.setText(
                    EldEvent.formatTwoDecimals(
                        event.remark, AppSettings.options.isCanadaNewLogic
                    )
                )
            } else {
                binding.textRowLatitude.setText("")
            }
            if (event.odometer != null) {
                binding.textRowLongitude.setText(
                    EldEvent.formatTwoDecimals(
                        event.odometer, AppSettings.options.isCanadaNewLogic
                    )
                )
            } else {
                binding.textRowLongitude.setText("")
            }
            // The background reflects the selection state.
            if (event.synced) {
                binding.rowLayout.setBackgroundResource(R.drawable.list_selector)
            } else {
                binding.rowLayout.setBackgroundResource(R.drawable.list_selector_alternative)
            }
        }
        val textView = holder.binding.textRowStatus
        bindStatus(textView, item)
        bindChecked(holder.binding.root, holder.binding.check, item)
        // The deleted flag serves as the expanded state here. True shows the info container with
        // an up arrow.
        bindExpandArrow(binding, rowEvent)
        // The listeners are set again on every bind and capture this row's item, so a recycled
        // view acts on the row it now shows. The container and the arrow flip the same flag.
        holder.binding.containerSecond.setOnClickListener {
            (item.data as TrackEvent).deleted = !(item.data as TrackEvent).deleted
            bindExpandArrow(holder.binding, item.data as TrackEvent)
        }
        holder.binding.check.setOnClickListener {
            toggleItem(holder.binding.root, holder.binding.check, item)
        }
        holder.binding.arrowImage.setOnClickListener {
            rowEvent.deleted = !rowEvent.deleted
            bindExpandArrow(holder.binding, rowEvent)
        }
    }

    /**
     * The compact layout has no expand section. Tapping the whole row or the checkbox toggles
     * selection.
     */
    private fun bindRecord(holderRecord: RecordViewHolder, item: ListRow) {
        val binding = holderRecord.binding
        val event = item.data as TrackEvent?
        if (event != null) {
            binding.textRowDurationCanada.setText(event.location)
            binding.textRowLocation.setText(event.note)
            binding.textRowTime.setText(event.token)
            binding.textRowOdometer.setText(event.address)
            binding.textRowEngine.setText(event.engineHours)
            if (event.synced) {
                binding.rowLayout.setBackgroundResource(R.drawable.list_selector)
            } else {
                binding.rowLayout.setBackgroundResource(R.drawable.list_selector_alternative)
            }
        }
        val textView = holderRecord.binding.textRowStatusCanada
        bindStatus(textView, item)
        bindChecked(holderRecord.binding.root, holderRecord.binding.check, item)
        holderRecord.itemView.setOnClickListener {
            toggleItem(holderRecord.binding.root, holderRecord.binding.check, item)
        }
        holderRecord.binding.check.setOnClickListener {
            toggleItem(holderRecord.binding.root, holderRecord.binding.check, item)
        }
    }

    companion object {
        /**
         * Public, so the same expanded/collapsed drawing can be reused outside the adapter.
         */
        fun bindExpandArrow(binding: RowBindingBase, event: TrackEvent) {
            if (event.deleted) {
                binding.containerInfo.visibility = View.VISIBLE
                binding.arrowImage.setImageResource(R.drawable.ic_arrow_up)
            } else {
                binding.containerInfo.visibility = View.GONE
                binding.arrowImage.setImageResource(R.drawable.ic_arrow_down)
            }
        }

        /**
         * A message row's data is the text it displays.
         */
        private fun bindEmpty(row: EmptyViewHolder, item: ListRow) {
            val message = item.data as String
            row.binding.titleView.text = message
        }

        /**
         * Only a null key hides the date. A key of 0 still shows the epoch date, formatted in the
         * adapter's time zone.
         */
        private fun bindHeader(holderLayout: HeaderViewHolder, item: ListRow,
                               dateFormat: DateFormat, mode: Int) {
            val binding = holderLayout.binding
            val header = item.data as DriverHeaderItem
            val dateMillis = header.key
            if (dateMillis != null) {
                (binding.dateContainer as ConstraintLayout).visibility = View.VISIBLE
                (binding.dateText as TextView).text = dateFormat.format(Date(dateMillis.toLong()))
            } else {
                (binding.dateContainer as ConstraintLayout).visibility = View.GONE
            }
            // Mode 1 hides the truck part. Otherwise only its text is set, and visibility is left
            // unchanged.
            if (mode == 1) {
                (binding.truckContainer as ConstraintLayout).visibility = View.GONE
            } else {
                (binding.truckText as TextView).text = header.tag
            }
        }

        /**
         * eventType picks the group and eventCode picks the label within it. Example: type 1 with
         * code 3 shows d_short in status_d color. Types 2 and 4 ignore the code. Any other pair
         * leaves the text and color unchanged.
         */
        fun bindStatus(view: TextView, item: ListRow) {
            val event = item.data as TrackEvent
            val code = event.eventType
            val extra = event.eventCode
            val context = view.context
            if (code == 1) {
                if (extra == 3) {
                    view.text = context.getString(R.string.d_short)
                    view.setTextColor(context.resources.getColor(R.color.status_d))
                } else if (extra == 1) {
                    view.text = context.getString(R.string.off_short)
                    view.setTextColor(context.resources.getColor(R.color.status_off))
                } else if (extra == 2) {
                    view.text = context.getString(R.string.sb_short)
                    view.setTextColor(context.resources.getColor(R.color.status_sb))
                } else if (extra == 4) {
                    view.text = context.getString(R.string.on_short)
                    view.setTextColor(context.resources.getColor(R.color.status_on))
                }
            } else if (code == 3) {
                if (extra == 1) {
                    view.text = context.getString(R.string.pc)
                    view.setTextColor(context.resources.getColor(R.color.status_off))
                } else if (extra == 2) {
                    view.text = context.getString(R.string.ym)
                    view.setTextColor(context.resources.getColor(R.color.status_on))
                }
            } else if (code == 6) {
                if (extra == 1 || extra == 2) {
                    view.text = context.getString(R.string.engine_on)
                    view.setTextColor(context.resources.getColor(R.color.status_on))
                } else if (extra == 3 || extra == 4) {
                    view.text = context.getString(R.string.engine_off)
                    view.setTextColor(context.resources.getColor(R.color.status_on))
                }
            } else if (code == 2) {
                view.text = context.getString(R.string.intermediate_en)
                view.setTextColor(context.resources.getColor(R.color.status_on))
            } else if (code == 4) {
                view.text = context.getString(R.string.type_certification)
                view.setTextColor(context.resources.getColor(R.color.status_on))
            }
        }

        /**
         * A root view that is Checkable gets the checked state; any other root uses the activated
         * state. The checkbox always mirrors synced.
         */
        fun bindChecked(view: View, box: IndeterminateCheckBox, item: ListRow) {
            val event = item.data as TrackEvent
            if (view is Checkable) {
                (view as Checkable).setChecked(event.synced)
            } else {
                view.isActivated = event.synced
            }
            box.isChecked = event.synced
        }
    }
}
