package unnamed

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvomex.eld.R
import eld.jalvomex.database.EldRoomDatabase
import eld.jalvomex.database.entity.EldEvent

/**
 * The main window's malfunction dialog (the toolbar's malfunction button): each malfunction and
 * diagnostic code with OK or FAIL, from the newest event of each code on the truck the driver last
 * used; the list is re-read whenever the events change.
 */
class MalfunctionDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        val parent = LayoutInflater.from(context).inflate(R.layout.dialog_malfunction, null)
        val adapter = MultiTypeAdapter(context, 4)
        val list = parent.findViewById<RecyclerView>(R.id.malfunction_list)!!
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        val database = (EldRoomDatabase.getInstance().getSettingsDao() as RoomDatabaseWrapper).database
        val events = database.invalidationTracker.createLiveData(
            arrayOf("eld_event"), false, EldEventLookup(17, AppSettings.driver.getDriverId())
        )
        @Suppress("UNCHECKED_CAST")
        events.observe(this, Observer { value ->
            adapter.buildViolationRows(value as MutableList<EldEvent>?)
            adapter.notifyDataSetChanged()
        })
        parent.findViewById<View>(R.id.dialog_malfunction_ok)!!.setOnClickListener { dismiss() }
        return AlertDialog.Builder(context).setView(parent).create()
    }
}
