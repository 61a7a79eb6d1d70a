package com.jalvomex.messenger.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.jalvomex.eld.R

import eld.jalvomex.database.EldRoomDatabase_Impl

import java.io.File

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import com.jalvomex.messenger.database.entity.Session
import com.google.android.material.tabs.TabLayoutMediator
import kotlin.jvm.internal.Ref

import unnamed.AppLogger
import unnamed.BaseMessengerFragment
import unnamed.ChatSessionManager
import unnamed.ContactListState
import unnamed.MessagesBinding as FragmentMessagesBinding
import unnamed.MessagesBindingInflater
import unnamed.MessagesFragmentObserver
import unnamed.ObserverAdapter
import unnamed.QueryRunner
import unnamed.EventQuery
import unnamed.TabPagerAdapter
import unnamed.TabSelectionListener
import unnamed.ConnectivityLiveData

class MessagesFragment : BaseMessengerFragment<FragmentMessagesBinding>() {

    override fun getBindingInflater(): Function3<*, *, *, *> = MessagesBindingInflater.INFLATER

    /**
     * Tab 1 is the current-sessions tab. Its title gets " +N" whenever getUnreadSessions returns
     * non-null, which gives "Chat +0" on an empty list.
     */
    fun updateTabTitle() {
        var tabTitle = getString(R.string.chat)
        val unreadSessions = mViewModel.repository.getUnreadSessions()

        unreadSessions?.let { counts ->
            tabTitle += " +${counts.size}"
        }

        binding.tabLayout.getTabAt(1)?.text = tabTitle
    }

    fun updateSearchBarState() {
        // The keyboard is hidden before the search bar is shown or hidden, so it never stays open
        // over a hidden field.
        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE).let { service ->
            (service as InputMethodManager).hideSoftInputFromWindow(
                requireActivity().currentFocus?.windowToken, 0
            )
        }
        val shouldShowSearch = when (binding.tabLayout.selectedTabPosition) {
            0 -> {
                mViewModel.hasMessages()
            }

            1 -> {
                // Handle current sessions
                val sessions = mViewModel.repository.sessionListLiveData.value?.data as List<*>?
                !sessions.isNullOrEmpty()
            }

            2 -> {
                // Check if there are any archived sessions
                (mViewModel.repository.sessionListLiveData.value?.data as List<Session>?)?.any { it.isArchive == "Y" } == true
            }

            else -> false
        }

        // INVISIBLE rather than GONE keeps the bar's space, so the tab content does not shift when
        // switching tabs.
        binding.searchView.visibility = if (!shouldShowSearch) View.INVISIBLE else View.VISIBLE
        binding.searchBarFrame.visibility = if (!shouldShowSearch) View.INVISIBLE else View.VISIBLE

        // Clear the search query when hiding the search bar
        if (!shouldShowSearch) {
            binding.searchView.setQuery("", false)

        }
        binding.searchView.clearFocus()
    }

    override fun FragmentMessagesBinding.onBound(bundle: Bundle?) {
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                mViewModel.setSearchQuery(newText ?: "")
                return true
            }
        })
        val adapter = TabPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
        pager.apply {
            setAdapter(adapter)
            // Swiping is off, so pages change only through tab selection, where the search bar
            // state is also updated.
            isUserInputEnabled = false
        }

        Ref.ObjectRef<String>().apply {
            element = getString(R.string.chat)
        }.let { contactList ->
            val firstFlag = Ref.BooleanRef().also { initial ->
                initial.element = true
            }

            // Set initial title with unread count
            mViewModel.repository.getUnreadSessions()?.let {
                contactList.element += " +${it.size}"
            }

            TabLayoutMediator(
                binding.tabLayout,
                binding.pager,
                EventQuery(14, this@MessagesFragment, contactList)
            ).attach()

            // Handle tab selection
            binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this@MessagesFragment, firstFlag))
        }

        mViewModel.loadSessions()

        // Observe contacts
        mViewModel.repository.contactsLiveData
            .observe(viewLifecycleOwner, ObserverAdapter(17, MessagesFragmentObserver(this@MessagesFragment, 2)))

        mViewModel.repository.sessionListLiveData
            .observe(viewLifecycleOwner, ObserverAdapter(17, MessagesFragmentObserver(this@MessagesFragment, 3)))

        mViewModel.repository.getSessionsHolder()
            .observe(viewLifecycleOwner, ObserverAdapter(17, MessagesFragmentObserver(this@MessagesFragment, 4)))

        // Observe search filter
        mViewModel.repository.searchFilter
            .observe(viewLifecycleOwner, ObserverAdapter(17, MessagesFragmentObserver(this@MessagesFragment, 5)))

        mViewModel.repository.unreadCount
            .observe(viewLifecycleOwner, ObserverAdapter(17, MessagesFragmentObserver(this@MessagesFragment, 6)))

        // Observe total unread count
        ConnectivityLiveData(requireContext())
            .observe(viewLifecycleOwner, ObserverAdapter(17, MessagesFragmentObserver(this@MessagesFragment, 7)))

        // Observe changes to the sessions table
        (mViewModel.repository.sessionDao.database as EldRoomDatabase_Impl).invalidationTracker
            .createLiveData(arrayOf("sessions"), false, QueryRunner(2))
            .observe(viewLifecycleOwner, ObserverAdapter(17, MessagesFragmentObserver(this@MessagesFragment, 8)))

        AppLogger.instance.log("OPEN MESSAGES TAB")
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Set in onCreate because the holders and onDestroy build attachment paths from cacheDir,
        // and it has to be in place before views bind.
        ChatSessionManager.cacheDir = requireContext().filesDir
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cached attachments are deleted only when the activity is finishing, so a configuration
        // change keeps them.
        if (requireActivity().isFinishing)
            File("${ChatSessionManager.cacheDir}/MessagingAttachment").listFiles()
                ?.forEach {
                    it.deleteRecursively()
                }
    }

    override fun onResume() {
        super.onResume()
        // A "sessionId" argument means the screen was opened from a notification: go to tab 1,
        // then open that chat.
        arguments?.let { bundle ->
            if (requireArguments().containsKey("sessionId")) {
                // The refreshing flag blocks a second navigation to the same chat on later
                // resumes.
                if (!mViewModel.repository.refreshing) {
                    if (mViewModel.pendingTabSwitch) {
                        binding.pager.setCurrentItem(1, false)
                        mViewModel.pendingTabSwitch = false
                    }

                    navigateToChat(bundleOf(Pair("sessionId", requireArguments().getLong("sessionId"))))
                    mViewModel.repository.refreshing = true
                }
                msgrCallback.removeNotification(null)
            }
            // Arguments are cleared so the next resume follows the normal path instead of opening
            // the chat again.
            bundle.clear()
        } ?: run {
            mViewModel.repository
                .selectedContacts.postValue(arrayListOf())
            mViewModel.setSearchQuery("")

            binding.focusSink.clearFocus()

            if (mViewModel.pendingTabSwitch) {
                // Posted so the tab switch runs after the pager has laid out. setCurrentItem
                // before layout may not take effect.
                binding.pager.post {
                    binding.pager.setCurrentItem(1, true)
                }
                mViewModel.pendingTabSwitch = false
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This is observed on every onStart, so each start adds another observer while the view
        // lifecycle is alive.
        mViewModel.repository.sessionUpdates
            .observe(viewLifecycleOwner, ObserverAdapter(17, MessagesFragmentObserver(this, 1)))
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        mViewModel.loadingState.observe(viewLifecycleOwner, ObserverAdapter(17, MessagesFragmentObserver(this, 0)))
    }

}
