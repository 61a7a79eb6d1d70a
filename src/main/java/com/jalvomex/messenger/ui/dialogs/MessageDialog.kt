/*
 * Shows one chat session in a dialog anchored to the bottom of the screen. It builds a message
 * list adapter with custom holders for text, image, file and geo messages, and observes the view
 * model's repository LiveData to load, refresh and page the conversation. Typed text is sent only
 * when a cellular, Wi-Fi or Ethernet network is present. onCreateDialog must keep its order:
 * inflate the binding, then initComponents sets up the view model and messengerCallback, then
 * initAdapter reads that callback, then setObserversAndListeners wires the views. The dialog grows
 * with the list up to 90% of the visible height, and onDestroy removes the observers, resets
 * shared repository state and drops the binding.
 */
package com.jalvomex.messenger.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.mivolix.ui.MivoLix
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Message
import com.jalvomex.messenger.database.entity.Session
import com.jalvomex.messenger.ui.CustomIncomingFileViewHolder
import com.jalvomex.messenger.ui.CustomIncomingGeoViewHolder
import com.jalvomex.messenger.ui.CustomIncomingImageViewHolder
import com.jalvomex.messenger.ui.CustomIncomingMessageViewHolder
import com.jalvomex.messenger.ui.CustomOutgoingFileViewHolder
import com.jalvomex.messenger.ui.CustomOutgoingGeoViewHolder
import com.jalvomex.messenger.ui.CustomOutgoingImageViewHolder
import com.jalvomex.messenger.ui.CustomOutgoingMessageViewHolder
import com.jalvomex.messenger.ui.MyContentChecker

import eld.jalvomex.activityforms.host.HostActivity
import eld.jalvomex.database.EldRoomDatabase

import java.io.File
import java.util.Calendar

import tz.co.hosannahighertech.messagekit.messages.MessageHolders
import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter

import tz.co.hosannahighertech.messagekit.utils.DateFormatter as DateUtils
import unnamed.DialogMessageBinding
import unnamed.FileItem
import unnamed.FilesCallback
import tz.co.hosannahighertech.messagekit.messages.MessagesListAdapter.OnLoadMoreListener as LoadMoreListener
import unnamed.MessageItemPayload
import unnamed.MessengerCallback
import unnamed.ChatSessionManager
import unnamed.ChatViewModel
import unnamed.MessengerViewModelFactory
import unnamed.NotificationDialog
import unnamed.ContactListState
import unnamed.ResourceStatus
import unnamed.DateTimeUtils.showToast

/**
 * A dialog fragment that displays a messaging interface.
 *
 * This dialog allows users to send and receive messages within a session.
 *
 */
class MessageDialog : DialogFragment, LoadMoreListener {
    /**
     * Id of the session to show; -1 means none was given, and then the first session delivered by
     * sessionLiveData is adopted.
     */
    private var sessionId : Long = -1
    /**
     * Height cap in pixels: 90% of the display height at start, then 90% of the visible window
     * frame on each layout pass while the input has focus.
     */
    private var maxDialogHeight: Int = 0
    /**
     * Root height taken from the first laid-out pass or restored from saved state; in scrolling
     * mode setNewHeight never shrinks the dialog to this height or below it.
     */
    private var initialDialogHeight: Int = 0
    /**
     * Set once initialDialogHeight has been captured, so later layout passes keep the first value.
     */
    private var dialogInitiated = false

    /**
     * Created in initComponents and registered on the activity's decor view only while the message
     * input has focus. It is removed again in onDestroy.
     */
    private lateinit var decorViewListener: ViewTreeObserver.OnGlobalLayoutListener
    val mViewModel: ChatViewModel by viewModels {
        // The hosting activity must implement MessengerCallback
        requireActivity() as MessengerCallback
        // The viewModels delegate is lazy, so this factory runs on the first access of mViewModel,
        // which happens in initComponents.
        val messengerDao = EldRoomDatabase.getInstance().sessionDao()
        MessengerViewModelFactory(ChatSessionManager(messengerDao))
    }  // ViewModel instance
    /**
     * Set in onCreateDialog and cleared in onDestroy; the layout listener checks it for null
     * before it resizes.
     */
    private var _binding: DialogMessageBinding? = null
    /**
     * Assigned in initComponents before initAdapter reads it; reading it earlier throws.
     */
    lateinit var messengerCallback: MessengerCallback
    /**
     * Throws when read before inflation or after onDestroy has cleared _binding.
     */
    private val binding get() = _binding!!
    private var session : Session? = null

    /**
     * Nullable so the message and contacts observers can build it again if it is missing when data
     * arrives.
     */
    var adapter: MessagesListAdapter<Message>? = null

    private lateinit var decorView: View

    constructor() {}

    /**
     * The id is kept only in the field; the no-argument constructor leaves it at -1.
     */
    constructor(sessionId: Long) {
        this.sessionId = sessionId
    }

    companion object {
        const val TAG = "MessageDialog"
        /**
         * Bundle key under which onSaveInstanceState stores initialDialogHeight.
         */
        const val INITIAL_HEIGHT = "initialHeight"
        /**
         * Fraction of the height the dialog may take: a 2000 px screen gives an 1800 px cap.
         */
        const val DIALOG_MAX_HEIGHT = 0.90f
        /**
         * Applied as the window's verticalMargin, which Android reads as a fraction of the screen
         * height, so the bottom-anchored dialog sits above the edge.
         */
        const val DIALOG_BOTTOM_POSITION = 0.100000024f
    }

    /**
     * Called when the dialog is created.
     *
     * @param savedInstanceState A bundle containing the saved state of the fragment.
     * @return A dialog instance.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // cacheDir is set on the class rather than on an instance, and points at the app's private
        // files directory before the view model is first used in initComponents.
        val homeDirectory: File = requireContext().filesDir
        ChatSessionManager.cacheDir = homeDirectory

        // Inflated before the Dialog is built because initAdapter and setObserversAndListeners
        // read views through binding.
        _binding = DialogMessageBinding.inflate(layoutInflater)

        // Clips the children to the root's outline, so the content follows the shape of the root
        // background.
        binding.root.clipToOutline = true

        val dialog = Dialog(requireContext(), R.style.Theme_AppCompat_Light_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // Make the background transparent, dim what is behind and anchor the dialog to the bottom.
        dialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes?.gravity = Gravity.BOTTOM
            attributes?.verticalMargin = DIALOG_BOTTOM_POSITION
        }


        // Zero when there is no saved state, so setNewHeight captures the root height from the
        // first laid-out pass instead.
        initialDialogHeight = savedInstanceState?.getInt(INITIAL_HEIGHT) ?: 0

        // Initialize components and setup RecyclerView and observeres
        initComponents()
        // Must follow initComponents, which assigns the messengerCallback that the adapter's
        // sender id is read from.
        initAdapter()
        // Runs after initAdapter, so the first list updates go into the adapter built here.
        setObserversAndListeners()

        return dialog
    }

    private fun initAdapter() {
        val holdersConfig = MessageHolders()

        val messageHolders = MyContentChecker()
        val holderPayload = MessageItemPayload(this)

        // Types 1, 2 and 3 map to the image, file and geo holders. MyContentChecker decides which
        // type each message has, and messages that match none of them use the text holders set
        // below.
        holdersConfig
            .registerContentType(1.toByte(),
                CustomIncomingImageViewHolder::class.java, holderPayload
                , R.layout.item_incoming_image,
                CustomOutgoingImageViewHolder::class.java, holderPayload
                , R.layout.item_outgoing_image, messageHolders
            )
            .registerContentType(2.toByte(),
                CustomIncomingFileViewHolder::class.java, holderPayload
                , R.layout.item_incoming_file,
                CustomOutgoingFileViewHolder::class.java, holderPayload, R.layout.item_outgoing_file,
                messageHolders
            )
            .registerContentType(3.toByte(),
                CustomIncomingGeoViewHolder::class.java, holderPayload
                , R.layout.item_incoming_geo, CustomOutgoingGeoViewHolder::class.java
                , holderPayload
                , R.layout.item_outgoing_geo, messageHolders
            )
            .setIncomingTextConfig(
                CustomIncomingMessageViewHolder::class.java,
                R.layout.item_incoming_text_message, holderPayload
            )
            .setOutcomingTextConfig(
                CustomOutgoingMessageViewHolder::class.java,
                R.layout.item_outgoing_text_message, holderPayload
            )
        // The current user's id is the sender id that the adapter compares with each message's
        // author to choose an incoming or an outgoing holder. The cast requires the host activity
        // to be a HostActivity.
        adapter = MessagesListAdapter<Message>(
            (messengerCallback as HostActivity).getCurrentUserId().toString(),
            holdersConfig
        ) { imageView: ImageView?, url: String?, payload: Any? ->
        }
        // The adapter calls onLoadMore below as the list is scrolled to its end.
        adapter?.setLoadMoreListener(this)


        // Today's date gives R.string.today and the day before gives R.string.yesterday. Other
        // dates in the current year use date_format, and older ones use date_format_with_year; a
        // date two days back in this year therefore uses date_format.
        adapter?.setDateHeadersFormatter { date ->
            if (DateUtils.isSameDay(date, Calendar.getInstance().time)) {
                return@setDateHeadersFormatter getString(R.string.today)
            }
            // Calendar.add rolls the month and year over, so on the first of a month the last day
            // of the previous month still matches.
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -1)
            if (DateUtils.isSameDay(date, calendar.time)) {
                return@setDateHeadersFormatter getString(R.string.yesterday)
            }
            if (DateUtils.isCurrentYear(date)) {
                return@setDateHeadersFormatter DateUtils.format(getString(R.string.date_format), date)
            }
            return@setDateHeadersFormatter DateUtils.format(getString(R.string.date_format_with_year), date)
        }

        binding.messageList.setAdapter(adapter)
    }

    /**
     * Initialize components such as ViewModel.
     *
     */
    private fun initComponents() {
        // This first access creates the view model through the factory above.
        mViewModel.initialize()

        // A session id passed to the constructor is fetched here; otherwise the id comes from the
        // first session that sessionLiveData delivers.
        if (sessionId != -1L) {
            mViewModel.fetchSessionIfMissing(sessionId)
        }

        mViewModel.loadSessions()

        messengerCallback = (requireActivity() as MessengerCallback)

        // Needs messengerCallback, so the line above assigns it first.
        mViewModel.setupWorkers(messengerCallback)

        maxDialogHeight = (requireContext().resources.displayMetrics.heightPixels * DIALOG_MAX_HEIGHT).toInt()

        decorView   = requireActivity().window.decorView

        // Each layout pass changes the visible frame height, and the cap follows it: a 1200 px
        // frame gives a 1080 px cap. The resize then runs in scrolling mode, which also lets the
        // dialog shrink.
        decorViewListener = ViewTreeObserver.OnGlobalLayoutListener {
            // decorView will listen to layout changes of application, hence update the dialog's height accordingly.
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            maxDialogHeight = (rect.height() * DIALOG_MAX_HEIGHT).toInt()
            // Resizes only while the binding exists, because setNewHeight reads its views through
            // binding.
            if (_binding != null) {
                setNewHeight(true)
            }
        }
    }

    // Grows the dialog to fit the message list, capped at maxDialogHeight.
    private fun setNewHeight(isScrolling: Boolean = false) {
        // In landscape the dialog takes the full cap, whatever the size of the list.
        if (resources.configuration.orientation
            == Configuration.ORIENTATION_LANDSCAPE) {
            binding.dialogLayout.layoutParams.height = maxDialogHeight
            return
        }

        // dialog and initialHeightViewHolder are both the root view, so the current height and the
        // initial height are read from the same view.
        val dialog = binding.root
        val rv = binding.dialogLayout
        val list = binding.messageList
        val initialHeightViewHolder = binding.root

        // A height of 0 means the root has not been laid out yet; nothing changes then.
        if (dialog.height != 0) {
            // Captures the first laid-out root height unless one was restored from saved state.
            if (!dialogInitiated && initialDialogHeight == 0) {
                initialDialogHeight = initialHeightViewHolder.height
                dialogInitiated = true
            }

            // Above 25 items the list height is taken as 10000 px without measuring. Otherwise the
            // list is measured at its current width with spec 0 (unspecified), which gives its
            // full content height.
            val listHeight = if (adapter!!.itemCount > 25) 10000 else {
                list.measure(
                    View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                    0
                )
                list.measuredHeight
            }
            // The root height with the list's current height replaced by the wanted one: root 600,
            // list 400 and measured 900 give 1100. That is below an 1800 cap, so 1100 is used.
            val virtualNewHeight = (initialHeightViewHolder.height - list.height) + listHeight

            val newDialogHeight = virtualNewHeight.let {
                if (it < maxDialogHeight) it else maxDialogHeight
            }

            // Outside scrolling mode the dialog only grows; a new height at or below the current
            // root height is ignored.
            if ((newDialogHeight <= dialog.height) and (!isScrolling)) return

            // In scrolling mode it may also shrink, but never to initialDialogHeight or below.
            // With current 1500 and initial 800, a new 1200 is set, while a new 700 is ignored.
            if ((newDialogHeight <= dialog.height) and (newDialogHeight <= initialDialogHeight)) return

            // The height goes on dialogLayout, not on the root, and requestLayout makes it take
            // effect.
            rv.layoutParams.height = newDialogHeight
            rv.requestLayout()
            return
        }
    }

    /**
     * Set up observers for LiveData objects from ViewModel.
     *
     */
    private fun setObserversAndListeners() {
        // With no id given, the first delivered session becomes this dialog's. With an id, a
        // delivered session that differs from the current one is opened in the view model; a null
        // sessionId here throws.
        mViewModel.repository.sessionLiveData?.observe(this@MessageDialog) { session ->
            if (session != null) {
                if (sessionId == -1L) {
                    sessionId = session.sessionId!!
                } else if (mViewModel.getCurrentSession()?.sessionId != session.sessionId) {
                    mViewModel.openSession(session)
                }
                setViewProperties()
            }
        }

        // A non-empty list replaces the chat; an empty one only shows the list and input and
        // enables typing.
        mViewModel.repository.messagesLiveData?.observe(this@MessageDialog) { list ->
            if (adapter == null) {
                initAdapter()
            }
            if (list != null) {
                if (list.isNotEmpty()) {
                    updateChat(list)
                } else {
                    showAndHideViews(false)
                    setViewProperties()
                }
            }
        }

        mViewModel.repository.currentSession.observe(this@MessageDialog) { loaded ->
            if (loaded != null && loaded.active == "Y" && session == null) {
                session = loaded
                if (mViewModel.repository.getContactsHolder().value.isNullOrEmpty()) {
                    mViewModel.refreshMessages()
                }
                showAndHideViews(!mViewModel.repository.messagesLoaded)
                setViewProperties()
            }
        }

        mViewModel.repository.getContactsHolder().observe(this@MessageDialog) { list ->
            if (adapter == null) {
                initAdapter()
            }
            // Updates only while the current session is active; an empty list leaves the chat as
            // it is.
            if (list != null && list.isNotEmpty() && mViewModel.getCurrentSession() != null) {
                if (mViewModel.getCurrentSession()?.active == "Y") {
                    updateChat(list)
                }
            }
        }

        mViewModel.repository.resultState.observe(this@MessageDialog) { state ->
            binding.sendButton.isEnabled = true
            val ordinal = state.status.ordinal
            // States with status ordinal 0 or 1 are reset by posting an INACTIVE state, which is
            // delivered to this observer again.
            if (ordinal == 0 || ordinal == 1) {
                mViewModel.repository.resultState.postValue(ContactListState(ResourceStatus.INACTIVE, null, null))
            }
            // A message sent: the list reloads, so it follows the chat.
            if (state.status == ResourceStatus.SUCCESS) {
                mViewModel.refreshMessages()
            }
        }

        mViewModel.repository.selectedSession.observe(this@MessageDialog) { state ->
            if (state.status == ResourceStatus.LOADING && adapter?.itemCount == 0) {
                showAndHideViews(true)
            } else if (state.status == ResourceStatus.SUCCESS) {
                showAndHideViews(false)
            }
        }

        // Any value hides the spinner. A non-null value is shown as a toast and then reset to
        // null, so it is not shown again, because LiveData hands its last value to new observers.
        mViewModel.repository.unreadCount.observe(this@MessageDialog) { messageRes ->
            showAndHideViews(false)
            if (messageRes != null) {
                showToast(requireContext(), messageRes)
                mViewModel.repository.unreadCount.postValue(null)
            }
        }

        val bind = binding
        // The layout listener is attached only while the input has focus.
        bind.messageInput.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            val viewTreeObserver = decorView.viewTreeObserver
            if (hasFocus) {
                viewTreeObserver.addOnGlobalLayoutListener(decorViewListener)
            } else {
                viewTreeObserver.removeOnGlobalLayoutListener(decorViewListener)
            }
        }
        bind.sendButton.setOnClickListener {
            // The text is trimmed, so input of only spaces counts as blank and shows the warning
            // at the end.
            val messageText = bind.messageInput.text?.trim().toString()
            if (messageText != "") {
                val context = requireContext()
                val manager = context.applicationContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                // Sending goes ahead only when the active network has a cellular, Wi-Fi or
                // Ethernet transport. With no active network, or with another transport, control
                // falls through to the no-internet notice.
                if (activeNetwork != null) {
                    val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))) {
                        bind.messageInput.setText("")
                        // Stays disabled until the resultState observer enables it again.
                        bind.sendButton.isEnabled = false
                        mViewModel.sendMessage(messageText, (messengerCallback as HostActivity).buildSupportContact(), null)
                        mViewModel.setDraftText(mViewModel.getCurrentSession()?.sessionName.toString())
                        // Grows the dialog if the list got taller; scrolling mode is off here, so
                        // the dialog never shrinks.
                        setNewHeight()
                        return@setOnClickListener
                    }
                }
                val fragmentManager = childFragmentManager
                val title = getString(R.string.error)
                val text = getString(R.string.msg_error_no_internet)
                (fragmentManager.findFragmentByTag("NotificationDialog") as DialogFragment?)?.dismiss()
                NotificationDialog.title = title
                NotificationDialog.message = text
                NotificationDialog().show(fragmentManager, "NotificationDialog")
                return@setOnClickListener
            }
            // Reached only for blank text.
            val fragmentManager = childFragmentManager
            val title = getString(R.string.warning)
            val text = getString(R.string.message_blank)
            (fragmentManager.findFragmentByTag("NotificationDialog") as DialogFragment?)?.dismiss()
            NotificationDialog.title = title
            NotificationDialog.message = text
            NotificationDialog().show(fragmentManager, "NotificationDialog")
        }

        bind.toMessengerButton.setOnClickListener {
            // Fails if the callback was never initialized
            messengerCallback
            // dismiss does not call onCancel, so the current session stays open in the view model.
            dialog!!.dismiss()
        }

    }

    /**
     * Enables typing and resizes with scrolling mode off, so the dialog can only grow here.
     */
    private fun setViewProperties() {
        binding.messageInput.isEnabled = true
        binding.messageInput.isFocusable = true
        binding.messageInput.isFocusableInTouchMode = true
        setNewHeight()
    }

    /**
     * Show or hides a progress bar when retrieving or sending data to backend endpoint.
     *
     * @param isLoading Whether the data is loading.
     */
    private fun showAndHideViews(isLoading: Boolean) {
        if (isLoading) {
            binding.messageList.visibility = View.INVISIBLE
            binding.etMessageLayout.visibility = View.INVISIBLE
            binding.sendButton.visibility = View.INVISIBLE
            binding.loadingData.visibility = View.VISIBLE
        } else {
            binding.messageList.visibility = View.VISIBLE
            binding.etMessageLayout.visibility = View.VISIBLE
            binding.loadingData.visibility = View.INVISIBLE
            binding.sendButton.visibility = View.VISIBLE
            // Typing is enabled again, as in setViewProperties, but without a resize.
            binding.messageInput.isEnabled = true
            binding.messageInput.isFocusable = true
            binding.messageInput.isFocusableInTouchMode = true
        }
    }

    /**
     * Update the chat RecyclerView with the provided list of Message objects.
     *
     * @param itemList The list of Message objects to update the chat with.
     */
    private fun updateChat(itemList: List<Message>) {
        // Requires a non-empty list, which both callers check first. The first item, or its last
        // child message when it has any, is compared with the session's lastReadMessageId and
        // marked read when they differ.
        var message : Message = itemList[0]

        val childMessages = message.childMessageDTOList
        if (childMessages != null) {
            val latestChildMessage = childMessages.lastOrNull() as Message?
            if (latestChildMessage != null) {
                message = latestChildMessage
            }
        }

        if (message.messageId != null && mViewModel.getCurrentSession()?.currentUserMessageSessionActionDTO?.lastReadMessageId != message.messageId) {
            mViewModel.markMessageRead(message)
        }

        // Each update replaces the whole adapter content rather than merging into it.
        adapter?.clear()
        adapter?.addToEnd(itemList, false)

        showAndHideViews(false)
        setViewProperties()
    }

    fun navigateToFilesPreview(
        foList: ArrayList<FileItem>,
        position: Int,
        callback: FilesCallback
    ) {
        // The dialog stands over a screen with no navigation graph: the preview goes on the
        // activity's own back stack, over its content, and the dialog steps aside for it.
        val preview = MivoLix()
        preview.arguments = bundleOf(
            Pair("filesList", foList),
            Pair("position", position),
            Pair("hideActionBar", (true)),
            Pair("canSaveAndShareImage", (true)),
        )
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, preview).addToBackStack(MivoLix::class.java.simpleName).commit()
        // dismiss, not cancel, so onCancel does not close the session.
        dismiss()

        // A callback that is already set is kept; the one passed here is used only when none is
        // set.
        if (MivoLix.sharedLiveData == null) {
            MivoLix.sharedLiveData = callback
        }

    }

    /**
     * Save the initial height of the dialog.
     */
    override fun onSaveInstanceState(
        outState: Bundle) {
        // Stores the captured height, so a recreated dialog restores it instead of capturing a new
        // one.
        super.onSaveInstanceState(outState)
        outState.putInt(INITIAL_HEIGHT, initialDialogHeight)
    }

    /**
     * Load previous messages when paging in chat.
     *
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int) {
        // Paging starts only once 30 or more messages are shown. The current message count and the
        // session id are passed on, so with 30 messages shown this calls loadMessagePage(30, id).
        if (mViewModel.getCurrentSession() != null && adapter != null && adapter!!.messagesCount >= 30) {
            mViewModel.loadMessagePage(
                (adapter!!.messagesCount),
                (mViewModel.getCurrentSession()?.sessionId!!)
            )

        }
    }

    /**
     * Handle the cancellation of the dialog fragment.
     *
     * @param dialog The [DialogInterface] associated with the dialog fragment.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Called when the dialog is cancelled, not on dismiss(); it clears the open session in the
        // view model.
        mViewModel.openSession(null)
    }

    /**
     * Called when the fragment is being destroyed.
     * Performs any necessary cleanup by removing observers and clearing the view model.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Observers are removed before the shared repository state is reset below.
        mViewModel.repository.resultState.removeObservers(this@MessageDialog)
        mViewModel.repository.getContactsHolder().removeObservers(this@MessageDialog)
        mViewModel.repository.selectedSession.removeObservers(this@MessageDialog)
        mViewModel.repository.sessionLiveData?.removeObservers(this@MessageDialog)
        mViewModel.repository.currentSession.removeObservers(this@MessageDialog)
        mViewModel.repository.unreadCount.removeObservers(this@MessageDialog)
        // Resets the message holder to an empty list, clears pending messages and marks the
        // repository inactive.
        mViewModel.repository.getContactsHolder().postValue(ArrayList<Message>())
        mViewModel.repository.pendingMessages.clear()

        mViewModel.repository.isActive = false

        // Guarded because the listener is lateinit and exists only if initComponents ran.
        if (::decorViewListener.isInitialized) {
            decorView.viewTreeObserver.removeOnGlobalLayoutListener(decorViewListener)
        }

        // Cleared last; binding throws if it is read after this.
        _binding = null
    }
}
