/*
 * Row holder for a checkable list, with a static helper that mirrors a checked flag onto a row.
 */
package unnamed

import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.jalvomex.eld.R

class CheckableViewHolder(val adapter: CheckableItemAdapter, val binding: MultiLayoutBinding) : RecyclerView.ViewHolder(binding.root as LinearLayout) {
    companion object {
        @JvmStatic
        fun applyCheckedState(binding: View, checked: Boolean) {
            // Checkable rows take the flag as checked state and other views as activated state;
            // the child check box gets it too, and the cast throws if that child is no
            // AppCompatCheckBox.
            if (binding is Checkable) { binding.isChecked = checked; (binding.findViewById<View>(R.id.check) as AppCompatCheckBox).isChecked = checked }
            else { binding.isActivated = checked; (binding.findViewById<View>(R.id.check) as AppCompatCheckBox).isChecked = checked }
        }
    }
}
