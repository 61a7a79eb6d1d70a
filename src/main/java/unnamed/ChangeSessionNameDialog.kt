package unnamed

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.jalvomex.eld.R

/**
 * Rename dialog of the chat options screen: shows the session's avatar and its name in an input.
 * Save posts the "ChangeSessionNameDialog" fragment result with "sessionId" and the new
 * "sessionName" (ChatOptionsResultListener kind 2 handles it). The inputs are static and are set
 * before show(); isDialogShown stays set until the dialog is destroyed.
 */
class ChangeSessionNameDialog : DialogFragment() {
    companion object {
        var isDialogShown = false
        var sessionId: Long? = null
        var sessionName: String? = null
        var icon: Drawable? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_change_session_name, null, false)
        val nameInput = view.findViewById<EditText>(R.id.session_name_input)
        view.findViewById<ImageView>(R.id.session_icon).setImageDrawable(icon)
        nameInput.setText(sessionName)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.change_session_name)
            .setView(view)
            .setPositiveButton(R.string.save) { _, _ ->
                val id = sessionId
                val name = nameInput.text.toString().trim()
                // A blank name is not sent; the session keeps its old one.
                if (id != null && name.isNotEmpty()) {
                    parentFragmentManager.setFragmentResult(
                        "ChangeSessionNameDialog",
                        bundleOf("sessionId" to id, "sessionName" to name)
                    )
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }

    override fun onDestroy() {
        super.onDestroy()
        isDialogShown = false
    }
}
