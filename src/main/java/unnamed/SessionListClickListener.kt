package unnamed

import android.view.View

/**
 * Clicks on the session list's no-internet banner: kind 0 (the banner) reloads the sessions when
 * the network is back and then hides the banner; kind 1 (its dismiss button) hides the banner.
 */
class SessionListClickListener(private val fragment: SessionListFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            if (!DeviceUtils.isNetworkAvailable(fragment.requireContext())) return
            fragment.mViewModel.loadSessions()
        }
        fragment.binding.tvTopBarNoInternet.visibility = View.GONE
        fragment.binding.btnDismissNetworkWarning.visibility = View.GONE
    }
}
