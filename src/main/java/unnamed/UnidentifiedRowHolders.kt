package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * The row holders of the unidentified records list (UnidentifiedRecordsAdapter): the expandable
 * event row of the unassign view, the event row of the events view and the date and truck header.
 */
class UnidentifiedEventViewHolder(val binding: RowBindingBase) : RecyclerView.ViewHolder(binding.root)

class RecordViewHolder(val binding: UnidentifiedEventRowBinding) : RecyclerView.ViewHolder(binding.root)

class HeaderViewHolder(val binding: UnidentifiedHeaderBinding) : RecyclerView.ViewHolder(binding.root)

/** The row that shows a list's empty text; the event log list (EventLogAdapter) uses it too. */
class EmptyViewHolder(val binding: EmptyRowBinding) : RecyclerView.ViewHolder(binding.root)
