package unnamed

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal.Driver

/**
 * The main window's operating-zone dialog: the zones the driver may choose (Canada split north and
 * south in extended mode, the USA alone for a US-only driver) with the rules of the checked zone
 * below. OK hands the chosen zone's code (3 USA, 1 Canada south, 2 Canada north, 0 Canada) to the
 * window's onOperationZoneSelected, marked new when it differs from the driver's last zone or when
 * the dialog is the confirmed first prompt, which cannot be cancelled.
 */
class OperationZoneDialog : DialogFragment() {
    private var infoAdapter: MultiTypeAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val args = requireArguments()
        val driver = Driver(args.getString("key-driver")!!)
        val lastEvent = args.getParcelable<Parcelable>("key-event") as EldEvent?
        val confirmed = args.getBoolean("key-confirmed")
        val splitCanada = AppSettings.options.isExtendedMode()
        val zoneAdapter = OperationZoneAdapter(context, GroupToggleListener(1, this), splitCanada, driver.getOnlyUsaDriving())
        val current = currentZone(lastEvent, splitCanada)
        zoneAdapter.selectedZone = current
        val info = MultiTypeAdapter(context, driver)
        infoAdapter = info
        if (current != null) {
            info.loadZoneInfo(context, current)
        }
        val parent = LayoutInflater.from(context).inflate(R.layout.dialog_operation_zone, null)
        val zoneList = parent.findViewById<RecyclerView>(R.id.operation_zone_list)!!
        zoneList.layoutManager = LinearLayoutManager(context)
        zoneList.adapter = zoneAdapter
        val infoList = parent.findViewById<RecyclerView>(R.id.operation_zone_info)!!
        infoList.layoutManager = LinearLayoutManager(context)
        infoList.adapter = info
        isCancelable = !confirmed
        val cancel = parent.findViewById<View>(R.id.operation_zone_cancel)!!
        cancel.visibility = if (confirmed) View.GONE else View.VISIBLE
        cancel.setOnClickListener { dismiss() }
        parent.findViewById<View>(R.id.operation_zone_ok)!!.setOnClickListener {
            // With no zone checked the dialog stays open.
            val zone = zoneAdapter.selectedZone
            if (zone != null) {
                (activity as TripListener?)?.onOperationZoneSelected(zoneCode(zone), confirmed || zone != current)
                dismiss()
            }
        }
        return AlertDialog.Builder(context).setView(parent).create()
    }

    // GroupToggleListener kind 1: the checked zone's rules replace the ones shown.
    fun onZoneSelected(zone: OperationZone) {
        infoAdapter?.loadZoneInfo(requireContext(), zone)
    }

    companion object {
        @JvmStatic
        fun newInstance(driver: Driver, lastEvent: EldEvent?, confirmed: Boolean): OperationZoneDialog {
            val args = Bundle()
            args.putString("key-driver", driver.toJson())
            args.putParcelable("key-event", lastEvent)
            args.putBoolean("key-confirmed", confirmed)
            val dialog = OperationZoneDialog()
            dialog.arguments = args
            return dialog
        }

        // The operating-zone codes of the zone events (type 22): 1 Canada south, 2 Canada north,
        // 3 USA; 0 stands for Canada when it is not split.
        fun zoneCode(zone: OperationZone): Int = when (zone) {
            OperationZone.USA -> 3
            OperationZone.CAN_SOUTH -> 1
            OperationZone.CAN_NORTH -> 2
            OperationZone.CAN -> 0
        }

        // The driver's zone from the last zone event, else from the country rule; null when the
        // country is Canada split north and south with no zone event to tell which.
        fun currentZone(lastEvent: EldEvent?, splitCanada: Boolean): OperationZone? {
            val code = lastEvent?.getEventCode()
            return when {
                code == 3 -> OperationZone.USA
                code == 1 || code == 2 -> if (!splitCanada) OperationZone.CAN else if (code == 1) OperationZone.CAN_SOUTH else OperationZone.CAN_NORTH
                !AppSettings.countryRule.isCanada() -> OperationZone.USA
                !splitCanada -> OperationZone.CAN
                else -> null
            }
        }
    }
}
