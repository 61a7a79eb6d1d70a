package unnamed

import android.text.Editable
import android.text.TextWatcher
import eld.jalvomex.activityforms.codriverlogin.CoDriverLoginActivityNew

/**
 * Watches the co-driver login screen's fields: kind 0 is the login field, any other kind the
 * password field. Each change is stored in the screen's view model state.
 */
class CoDriverTextWatcher(private val activity: CoDriverLoginActivityNew, private val kind: Int) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val viewModel = activity.viewModel
        val text = s?.toString() ?: ""
        val state = viewModel.currentState
        viewModel.setState(if (kind == 0) state.copy(login = text) else state.copy(password = text))
    }
}
