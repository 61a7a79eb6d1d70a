package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date

/** The section title row of the event log list (EventLogAdapter): its text is the row's data. */
class TitleViewHolder(val binding: ItemRowMalfDiagnostTitleBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * The sub-title row of the event log list: a DriverHeaderItem, whose day shows only on the first
 * header of a day (its key is null on the others), followed by its truck number.
 */
class SubTitleViewHolder(val binding: ItemRowMalfDiagnostSubTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(row: ListRow, dateFormat: SimpleDateFormat) {
        val header = row.data as DriverHeaderItem
        val day = header.key
        if (day != null) {
            binding.subTitleLayout.visibility = View.VISIBLE
            binding.subTitleName.text = dateFormat.format(Date(day))
        } else {
            binding.subTitleLayout.visibility = View.GONE
        }
        binding.subTitleCode.text = header.tag ?: ""
    }
}
