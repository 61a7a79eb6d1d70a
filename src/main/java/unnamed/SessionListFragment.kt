/*
 * Shows the user's chat sessions in a list, with an offline warning bar and confirmation dialogs
 * for adding to favorites, removing from favorites and archiving. onBound wires the adapter, click
 * listeners and fragment-result listeners and observes the repository's LiveData; refreshList
 * copies the repository's sessions, sorted, into the adapter or shows an empty state. Each session
 * callback first opens the session in the view model, then shows a dialog whose tag matches a
 * registered result key. Row swipe states survive recreation through a nested bundle.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Session
import eld.jalvomex.activityforms.host.HostActivity
import java.util.ArrayList
import java.util.HashMap
import unnamed.SubfragmentSessionsBinding as SessionsFragmentBinding

class SessionListFragment : BaseMessengerFragment<SessionsFragmentBinding>(), SessionRepository {
    /**
     * Set to null in onDestroyView, so every later use in this class goes through a null check.
     */
    var adapter: SessionAdapter? = null
    /**
     * One instance for the fragment's lifetime: the same object has to be passed when registering
     * in onResume and unregistering in onPause.
     */
    private val networkCallback = NetworkStateCallback(
        HideWarningAction(this, 0),
        HideWarningAction(this, 1)
    )

    override fun getBindingInflater(): Function3<*, *, *, *> = SessionsBindingInflater.INSTANCE

    override fun getSessionId(): Long? = (msgrCallback as HostActivity).getCurrentUserId()

    override fun SessionsFragmentBinding.onBound(savedInstanceState: Bundle?) {
        val fm = childFragmentManager
        (fm.findFragmentByTag("LoadingDialog") as DialogFragment?)?.dismiss()
        adapter = SessionAdapter(
            (msgrCallback as HostActivity).getClockFormat(),
            ArrayList<Session>(),
            false,
            this@SessionListFragment,
        ).apply {
            listener = ChatListResultListener(this@SessionListFragment, 4)
        }
        this@SessionListFragment.binding.dialogListSessions.adapter = adapter
        val binding = this@SessionListFragment.binding
        binding.tvTopBarNoInternet.setOnClickListener(SessionListClickListener(this@SessionListFragment, 0))
        binding.btnDismissNetworkWarning.setOnClickListener(SessionListClickListener(this@SessionListFragment, 1))
        // The first three keys match the tags under which insertSession, deleteSession and
        // updateSession show their dialogs, so each answer reaches its own listener.
        childFragmentManager.setFragmentResultListener(
            "addToFavorites",
            viewLifecycleOwner,
            ChatListResultListener(this@SessionListFragment, 0)
        )
        childFragmentManager.setFragmentResultListener(
            "removeFromFavorites",
            viewLifecycleOwner,
            ChatListResultListener(this@SessionListFragment, 1)
        )
        childFragmentManager.setFragmentResultListener(
            "addToArchive",
            viewLifecycleOwner,
            ChatListResultListener(this@SessionListFragment, 2)
        )
        childFragmentManager.setFragmentResultListener(
            "CheckListDialog",
            viewLifecycleOwner,
            ChatListResultListener(this@SessionListFragment, 3)
        )
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed, not
        // when the fragment is.
        val isLoading = mViewModel.repository.sessionListLiveData
        isLoading.observe(
            viewLifecycleOwner,
            ObserverAdapter(20, SessionsLoadObserver(this@SessionListFragment, 0))
        )
        adapter?.let { sessionAdapter ->
            // Restores the swipe states saved in onSaveInstanceState
            val helper = sessionAdapter.swipeStateHelper
            // Restores only when the bundle written by onSaveInstanceState is present; on a fresh
            // start the helper's states are left untouched, and a present bundle replaces the
            // whole map.
            if (savedInstanceState != null && savedInstanceState.containsKey("ViewBinderHelper_Bundle_Map_Key")) {
                val states = HashMap<String, Int>()
                val stateBundle = savedInstanceState.getBundle("ViewBinderHelper_Bundle_Map_Key")!!
                val keys = stateBundle.keySet()
                if (keys != null) {
                    for (key in keys) {
                        states[key] = stateBundle.getInt(key)
                    }
                }
                helper.states = states
            }
        }
        AppLogger.instance.log("OPEN SESSIONS")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter together with the view; onBound builds a new one for the next view.
        adapter = null
    }

    override fun onPause() {
        super.onPause()
        val context = requireContext()
        val callback = networkCallback
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Removes the callback both from the system and from the shared registry list, matching
        // the monitorNetworkChanges call in onResume.
        connectivityManager.unregisterNetworkCallback(callback)
        NetworkCallbackRegistry.callbacks.remove(callback)
    }

    override fun onResume() {
        super.onResume()
        // The bar is set from the current network state on each resume, because the callback is
        // unregistered while the fragment is paused.
        if (DeviceUtils.isNetworkAvailable(requireContext())) {
            hideNetworkWarning()
        } else {
            val binding = this@SessionListFragment.binding
            binding.tvTopBarNoInternet.visibility = View.VISIBLE
            binding.btnDismissNetworkWarning.visibility = View.VISIBLE
        }
        DeviceNetworkUtils.monitorNetworkChanges(requireContext(), networkCallback)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // With no adapter, nothing is saved, and onBound then skips the restore.
        adapter?.let { sessionAdapter ->
            val helper = sessionAdapter.swipeStateHelper
            val bundle = Bundle()
            for ((key, value) in helper.states) {
                // Keys and values are cast to String and Int, which matches how onBound reads them
                // back with getInt.
                bundle.putInt(key as String, value as Int)
            }
            outState.putBundle("ViewBinderHelper_Bundle_Map_Key", bundle)
        }
    }

    fun hideNetworkWarning() {
        val binding = this@SessionListFragment.binding
        binding.tvTopBarNoInternet.visibility = View.GONE
        binding.btnDismissNetworkWarning.visibility = View.GONE
    }

    override fun insertSession(contact: Session) {
        // The session is opened in the view model before the confirmation is shown, so it is the
        // current session while the dialog is up.
        mViewModel.openSession(contact)
        val fm = childFragmentManager
        val title = getString(R.string.add_to_favorites_title)
        val message = getString(R.string.add_to_favorites)
        val positive = getString(R.string.okay)
        val negative = getString(R.string.cancel)
        (fm.findFragmentByTag("addToFavorites") as DialogFragment?)?.dismiss()
        // Dialog text is handed over through static fields of the dialog class, so they must be
        // set before the new instance is shown.
        TwoOptionDialogFragment.title = title
        TwoOptionDialogFragment.message = message
        TwoOptionDialogFragment.positiveText = positive
        TwoOptionDialogFragment.negativeText = negative
        TwoOptionDialogFragment.tag = "addToFavorites"
        TwoOptionDialogFragment().show(fm, "addToFavorites")
    }

    override fun updateSession(contact: Session) {
        mViewModel.openSession(contact)
        var name = mViewModel.getCurrentSession()?.sessionName ?: ""
        // Strips leading dots and spaces in any mix: ". . Team" becomes " . Team", then ". Team"
        // after trim, then "Team" on the next pass.
        while (name.startsWith(".") || name.startsWith(" ")) {
            name = name.removePrefix(".").trim()
        }
        val fm: androidx.fragment.app.FragmentManager
        // Only a session whose owner field is exactly "Y" gets the archive confirmation; any other
        // value gets a warning and a list refresh.
        if (contact.owner == "Y") {
            fm = childFragmentManager
            val title = getString(R.string.add_to_archive_title)
            val message = getString(R.string.add_to_archive, name.trim())
            val positive = getString(R.string.okay)
            val negative = getString(R.string.cancel)
            (fm.findFragmentByTag("addToArchive") as DialogFragment?)?.dismiss()
            TwoOptionDialogFragment.title = title
            TwoOptionDialogFragment.message = message
            TwoOptionDialogFragment.positiveText = positive
            TwoOptionDialogFragment.negativeText = negative
            TwoOptionDialogFragment.tag = "addToArchive"
            TwoOptionDialogFragment().show(fm, "addToArchive")
        } else {
            fm = childFragmentManager
            val title = getString(R.string.warning)
            val message = getString(R.string.only_owner_can_archive)
            (fm.findFragmentByTag("NotificationDialog") as DialogFragment?)?.dismiss()
            NotificationDialog.title = title
            NotificationDialog.message = message
            NotificationDialog().show(fm, "NotificationDialog")
            refreshList()
        }
    }

    override fun deleteSession(contact: Session) {
        mViewModel.openSession(contact)
        val fm = childFragmentManager
        val title = getString(R.string.remove_from_favorites_title)
        val message = getString(R.string.remove_from_favorites)
        val positive = getString(R.string.okay)
        val negative = getString(R.string.cancel)
        (fm.findFragmentByTag("removeFromFavorites") as DialogFragment?)?.dismiss()
        TwoOptionDialogFragment.title = title
        TwoOptionDialogFragment.message = message
        TwoOptionDialogFragment.positiveText = positive
        TwoOptionDialogFragment.negativeText = negative
        TwoOptionDialogFragment.tag = "removeFromFavorites"
        TwoOptionDialogFragment().show(fm, "removeFromFavorites")
    }

    fun refreshList() {
        // If the repository has no session list yet, nothing changes, not even the empty-state
        // view.
        val sessions = mViewModel.repository.mySessions ?: return
        adapter?.let { sessionAdapter ->
            val sorted = sessions.sortedWith(SortComparator(17))
            sessionAdapter.sourceEntries = sorted
            sessionAdapter.entries = sorted
            sessionAdapter.notifyDataSetChanged()
        }
        // An empty list shows NO_SEARCH_RESULTS when a non-blank search filter is set and NO_CHATS
        // otherwise; for example, the filter "bo" with no matches gives NO_SEARCH_RESULTS.
        if (sessions.isEmpty()) {
            val query = mViewModel.repository.searchFilter.value as CharSequence?
            if (query.isNullOrBlank()) {
                showEmptyState(ContactListUiState.NO_CHATS)
            } else {
                showEmptyState(ContactListUiState.NO_SEARCH_RESULTS)
            }
        } else {
            this@SessionListFragment.binding.centerMessage.visibility = View.INVISIBLE
            this@SessionListFragment.binding.dialogListSessions.visibility = View.VISIBLE
        }
    }

    fun showEmptyState(uiState: ContactListUiState) {
        this@SessionListFragment.binding.dialogListSessions.visibility = View.INVISIBLE
        this@SessionListFragment.binding.centerMessage.visibility = View.VISIBLE
        this@SessionListFragment.binding.createNewSessionButton.visibility = when (uiState) {
            ContactListUiState.NO_CHATS -> View.VISIBLE
            else -> View.GONE
        }
        this@SessionListFragment.binding.centerImage.setImageResource(
            when (uiState.ordinal) {
                0 -> R.drawable.ic_get_data
                1 -> R.drawable.ic_no_internet
                4 -> R.drawable.ic_no_results
                else -> R.drawable.ic_no_chats
            }
        )
        this@SessionListFragment.binding.centerText.text = getString(
            when (uiState.ordinal) {
                0 -> R.string.load_data
                1 -> R.string.no_internet
                4 -> R.string.no_results_found
                else -> R.string.no_chats
            }
        )
    }
}
