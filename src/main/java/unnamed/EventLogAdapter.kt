/*
 * A RecyclerView adapter that shows a list of rows of four kinds (titles, subtitles, events and
 * empty placeholders), picking a view holder from each row's kind. Callers assign the rows; the
 * adapter reads them on every count, view-type and bind request. Display strings are read from
 * resources once at construction and handed to each event row on bind, together with the log
 * utilities, the truck list and the edit flag. Dates shown in subtitles use one shared formatter
 * built here. Attaching the adapter also sets up the RecyclerView's layout manager and dividers.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.Truck
import java.text.SimpleDateFormat

/**
 * isEditable is fixed at construction and passed unchanged to every event row when it is bound.
 */
class EventLogAdapter(context: Context, val isEditable :Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Built from the construction context and shared by all event rows through their bind calls.
     */
    val logUtils: LogUtils = LogUtils(context)


    /**
     * May be null; getItemCount then reports zero rows, so nothing is bound.
     */
    var rows: List<ListRow>? = listOf()
        set(value) {
            field = value
            // Setting rows also replaces events, the full list of rows.
            events = value
        }

    private  var events:List<ListRow>? = listOf()

    /** The rows as last filtered; the malfunction screen saves and restores them with [rows]. */
    @JvmField
    var filteredRows: List<ListRow>? = listOf()

    /** The trucks the listed events were recorded on, as the malfunction screen received them. */
    @JvmField
    var truckRows: List<Truck>? = listOf()

    /**
     * Formats a day, an abbreviated month name and a four-digit year, with the month name in the
     * first configured locale. Below API 24 it uses the single configuration locale instead.
     */
    private val dateFormat: SimpleDateFormat = SimpleDateFormat("dd-MMM-yyyy",
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) context.resources.getConfiguration().getLocales().get(0)
            else context.resources.configuration.locale)

    /**
     * Filled once in init, so binding a row never reads string resources itself.
     */
    private val labels: AdapterStrings

    init {
        labels = AdapterStrings().apply {
            offDuty = context.getString(R.string.off_duty)
            sleeper = context.getString(R.string.sleeper)
            driving = context.getString(R.string.driving)
            onDuty = context.getString(R.string.on_duty)
            cleared = context.getString(R.string.cleared)
            personalUse = context.getString(R.string.personal_use)
            yardMove = context.getString(R.string.yard_move)
            intermediate = context.getString(R.string.intermediate_en)
            typeCertification = context.getString(R.string.type_certification)
            engineOn = context.getString(R.string.engine_on)
            engineOff = context.getString(R.string.engine_off)
            capsAuto = context.getString(R.string.caps_auto)
            capsDriver = context.getString(R.string.caps_driver_en)
            capsFleetAdmin = context.getString(R.string.caps_fleet_admin_en)
            recordOriginUnidentified = context.getString(R.string.record_origin_unidentified_en)
            comment = context.getString(R.string.comment_en)
            malfunctionLogged = context.getString(R.string.malfunction_logged_en)
            malfunctionCleared = context.getString(R.string.malfunction_cleared_en)
            diagnosticLogged = context.getString(R.string.diagnostic_logged_en)
            diagnosticCleared = context.getString(R.string.diagnostic_cleared_en)
            connectTruck = context.getString(R.string.connect_truck_en)
            disconnectTruck = context.getString(R.string.disconnect_truck_en)
            km = context.getString(R.string.km_en)
            mi = context.getString(R.string.mi_en)
        }
        // The time zone is replaced only when an inactive driver is stored and is not empty.
        // Otherwise the formatter keeps the default time zone it was created with.
        val inactiveDriver = AppSettings.getInactiveDriver()
        if (inactiveDriver != null && !inactiveDriver.isEmpty())
            dateFormat.timeZone = inactiveDriver.timeZone
    }

    override fun getItemCount(): Int {
        return rows?.size ?: 0
    }

    /**
     * Returns the row's kind, which onCreateViewHolder maps to a holder. With no rows it returns
     * -1, which has no holder, but RecyclerView asks for view types only when the count is above
     * zero.
     */
    override fun getItemViewType(position: Int): Int {
        val item = if (itemCount > 0) rows!![position] else null
        return item?.kind ?: -1
    }

    /**
     * Each attach sets a new LinearLayoutManager with its default vertical orientation and adds a
     * divider drawn in that same orientation.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layout = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(DividerItemDecoration(recyclerView.context, layout.orientation))
        recyclerView.layoutManager = layout
    }

    /**
     * Title and empty rows must carry a String in data. A failed cast, or a null rows list,
     * throws, and the catch below then leaves the recycled holder showing its previous content.
     */
    override fun onBindViewHolder(holderEvent: RecyclerView.ViewHolder, position: Int) {
        try {
            when (holderEvent) {
                is TitleViewHolder -> {
                    holderEvent.binding.titleView.text = rows!![position].data as String
                }

                is SubTitleViewHolder -> {
                    holderEvent.bind(rows!![position], dateFormat)
                }

                is EventViewHolder -> {
                    holderEvent.bind(rows!![position], logUtils, labels, truckRows, isEditable)

                }

                is EmptyViewHolder -> {
                    holderEvent.binding.titleView.text = rows!![position].data as String

                }
            }
        } catch (ex: Exception) {
            // failures while binding a row are ignored
        }
    }

    /**
     * Any kind other than 0 to 3 throws, so every row must carry one of these four kinds.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // These numbers must match ListRow.kind: 0 title, 1 subtitle, 2 event, 3 empty.
        return when (viewType) {
            0 -> TitleViewHolder(ItemRowMalfDiagnostTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            1 -> SubTitleViewHolder(ItemRowMalfDiagnostSubTitleBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            2 -> EventViewHolder(ViewDataBindingBase.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            3 -> EmptyViewHolder(EmptyRowBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
            else -> throw IllegalStateException("unsupported item type")
        }
    }
}
