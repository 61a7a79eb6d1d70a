/*
 * Builds a list row holder that sizes, spaces and colours the row's three text views from values
 * held by the adapter. All of the work happens once, in init, keyed on isPlural. True gives
 * slightly larger text, horizontal padding, adjusted top margins and the selected colour; false
 * keeps the base sizes and the normal colour.
 */
package unnamed

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(
        autoSuggestAdapter: DateAdapter,
        autoSuggestViews: DialogBinding,
        isPlural: Boolean
) : RecyclerView.ViewHolder(autoSuggestViews.rootLayout) {
    @JvmField
    val adapter = autoSuggestAdapter

    @JvmField
    val binding = autoSuggestViews

    init {
        val subtitleTextView: TextView = binding.subtitleText
        val titleTextView: TextView = binding.titleText
        val wrap: View = binding.rootLayout
        val actionView: TextView = binding.actionText

        // The adapter values are used directly as pixel text sizes. With itemWidth 40, a plural
        // row gets a 44px action and a 42px title; otherwise both are 40px.
        actionView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (isPlural) adapter.itemWidth * 1.1f else adapter.itemWidth
        )
        titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (isPlural) adapter.itemWidth * 1.05f else adapter.itemWidth
        )
        // The subtitle scales from itemHeight instead; for example, 20 becomes 21px in a plural
        // row.
        subtitleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                if (isPlural) adapter.itemHeight * 1.05f else adapter.itemHeight
        )

        if (isPlural) {
            val context: Context = wrap.context
            // The dpToPx result for 11, truncated to Int, pads the left and right sides only.
            wrap.setPadding(
                    DateTimeUtils.dpToPx(context, 11).toInt(),
                    0,
                    DateTimeUtils.dpToPx(context, 11).toInt(),
                    0
            )

            // The cast requires MarginLayoutParams from the parent; assigning the params back
            // makes the new margin take effect.
            with(subtitleTextView.layoutParams as ViewGroup.MarginLayoutParams) {
                topMargin = 0
                subtitleTextView.layoutParams = this
            }

            with(titleTextView.layoutParams as ViewGroup.MarginLayoutParams) {
                topMargin = DateTimeUtils.dpToPx(context, 8).toInt()
                titleTextView.layoutParams = this
            }
            actionView.setTextColor(adapter.selectedTextColor)
            titleTextView.setTextColor(adapter.selectedTextColor)
            subtitleTextView.setTextColor(adapter.selectedTextColor)
        } else {
            // Non-plural rows keep the padding and margins from their layout.
            actionView.setTextColor(adapter.textColor)
            titleTextView.setTextColor(adapter.textColor)
            subtitleTextView.setTextColor(adapter.textColor)
        }
    }
}
