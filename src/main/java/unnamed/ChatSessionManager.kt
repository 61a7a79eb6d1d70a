/*
 * Keeps the chat session list and the open session in LiveData holders and merges incoming
 * messages into them. When a message arrives, upsertSessionForMessage builds or patches a Session,
 * selects it when it is the current user's chat, and then passes it to updateSession.
 * updateSession copies changed fields onto the matching list entry and republishes the list.
 * fetchMessage fetches the message again and hands it to downloadAttachments, which caches image
 * thumbnails. filterSessions and the derived getters read the same sessionListLiveData, and the
 * writes through .value must run on the main thread, as LiveData requires.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.jalvomex.messenger.database.entity.Contact
import com.jalvomex.messenger.database.entity.Message
import com.jalvomex.messenger.database.entity.Session
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.collections.ArrayList

/**
 * State holder for the messenger screens. The lateinit APIs must be assigned before fetchMessage,
 * downloadAttachments or updateSession use them, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
class ChatSessionManager (val repository: UnsentMessageDao) {

    companion object {
        /**
         * Shared by all instances and holds a session id, not a message id: both selectSession and
         * upsertSessionForMessage assign a sessionId to it.
         */
        @JvmField var selectedMessageId: Long? = null

        private val iconPaths: MutableSet<String> = mutableSetOf<String>()
        /**
         * Shared by all instances; downloadAttachments puts it in front of each attachment path
         * and passes it to ThumbnailDownloadObserver.
         */
        @JvmField var cacheDir: File? = null
        /**
         * Merges one incoming message into the session list. For a direct message it first builds
         * a new Session from the message fields and the given participants, then publishes it. For
         * any message it then changes the passed session in place (id, preview text, date, last
         * read id) and sends it through updateSession with saveOnServer true. It writes LiveData
         * values directly, so it must run on the main thread.
         */
        fun upsertSessionForMessage(
            sessionListViewModel:ChatSessionManager,
            message: Message,
            isDirectMessage: Boolean,
            session: Session?,
            participants: ArrayList<Contact>,
            user: Contact
        ) {

            if (isDirectMessage) {

                // The shared selectedMessageId follows the message's session only when the chat is
                // the current user's and that chat is also the open one.
                if (sessionListViewModel.currentUserId == session?.sessionName
                    && sessionListViewModel.currentSession.value?.sessionName == session?.sessionName)
                    selectedMessageId = message.sessionId

                // Adds the user only if no entry has the same userId, so repeated calls do not add
                // it twice; the caller's list is changed in place.
                if (!participants.any { it.userId == user.userId })
                    participants.add(user)

                // For image, document and location messages the preview stores the marker string
                // myAttachmentFlagTEDriver instead of the message body; the passed session gets
                // the same rule below.
                val sessionToSave =
                    Session(
                        0L,
                        message.sessionId,
                        session?.sessionName,
                        message.orgId,
                        message.userId,
                        null,
                        message.createDate,
                        if (message.messageType == "image" || message.messageType == "document" || message.messageType == "location") "myAttachmentFlagTEDriver" else message.message,
                        System.currentTimeMillis(),
                        "Y",
                        SessionCurrentUser(
                            message.sessionId,
                            message.userId,
                            message.orgId,
                            message.messageId,
                            "N",
                            "N"
                        ),
                        0,
                        null,
                        message.messageId.toString(),
                        null,
                        null,
                        "N",
                        "N",
                        null,
                        null,
                        0,
                        participants,
                        null,
                        null
                    )

                // Opens the new session for the current user's chat. selectSession borrows a
                // SessionCurrentUser from the list only when the session has none, and this one
                // was just given one.
                if (sessionListViewModel.currentUserId == session?.sessionName) sessionListViewModel.selectSession(sessionToSave)
                val sessionSMap = sessionListViewModel.sessionListLiveData
                // Looks for a list entry with the same sessionId. Before the list has loaded, the
                // cast yields null, so control goes to the else branch and nothing is appended.
                val sessionToUpdate = (sessionSMap.value?.data as ArrayList<Session>?)?.filter { it.sessionId == sessionToSave.sessionId }
                if (!sessionToUpdate.isNullOrEmpty()) {
                    // With a fresh timestamp, updateSession usually finds this field different and
                    // republishes the list even when nothing else changed.
                    sessionToSave.updateFromServerDate = System.currentTimeMillis()
                    sessionListViewModel.updateSession(sessionToSave,true)
                    CoroutineScope(Dispatchers.Main).launch {
                        sessionListViewModel.fetchMessage(message,false)
                    }

                } else {
                    val sessions = (sessionSMap.value?.data as ArrayList<Session>?)
                    // This appends to the list inside the current LiveData value and sets a new
                    // value so observers see the new chat.
                    sessions?.add(sessionToSave)
                    if (sessions != null) sessionSMap.value = ContactListState(ResourceStatus.SUCCESS, sessions, null)

                    CoroutineScope(Dispatchers.Main).launch {
                        sessionListViewModel.fetchMessage(message,false)
                    }
                }
            }

            // Tells resultState observers that the message was handled, for direct and other
            // messages alike.
            sessionListViewModel.resultState.value = ContactListState(ResourceStatus.SUCCESS, true, null)

            // messageSession is the caller's own object, so the assignments below change it; when
            // session is null, each safe call below does nothing and updateSession is skipped.
            val messageSession = session

            val unreadMessages = session?.currentUserMessageSessionActionDTO?.isImportant

            // With a non-null session, a message without a sessionId throws NullPointerException
            // here.
            messageSession?.sessionId = message.sessionId!!
            messageSession?.lastSessionMessage =
                if (message.messageType == "image" || message.messageType == "document" || message.messageType == "location") "myAttachmentFlagTEDriver" else message.message;
            messageSession?.lastSessionMessageDate = message.createDate;

            // Creates the per-user record only when it is missing, so an existing record keeps its
            // other fields and only gets the new last read id below.
            if (session?.currentUserMessageSessionActionDTO == null) {
                messageSession?.currentUserMessageSessionActionDTO =
                    SessionCurrentUser(
                        message.sessionId,
                        message.userId,
                        message.orgId,
                        message.messageId,
                        unreadMessages,
                        null
                    );
            }

            // Moves this user's last read pointer to the incoming message.
            messageSession?.currentUserMessageSessionActionDTO?.lastReadMessageId = message.messageId

            // For direct messages this is a second fetch of the same message, after the one
            // launched above.
            // fetchMessage observes a LiveData, which is only allowed on the main thread.
            CoroutineScope(Dispatchers.Main).launch {

                sessionListViewModel.fetchMessage(message,false)
            }
            // The new timestamp makes updateSession count this as a change and republish the list.
            messageSession?.updateFromServerDate = System.currentTimeMillis()
            // With saveOnServer true, an unarchived session is also sent to the server.
            if (messageSession != null) sessionListViewModel.updateSession(messageSession,true)

        }


        /**
         * Collects each contact's userId as a Long in input order and skips contacts whose id is
         * null; for example, ids 5, null, 9 give [5, 9].
         */
        @JvmStatic public fun extractContactNumbers(contacts: ArrayList<Contact>): ArrayList<Long> {
            val numbersList = ArrayList<Long>()
            contacts.forEach { contact: Contact ->
                contact.userId?.let { numbersList.add(it.toLong()) }
            }
            return numbersList
        }

    }

    lateinit var messageApi: ChatRepositoryApi

    lateinit var sessionApi: ApiService

    lateinit var userApi: ApiService

    /**
     * messagesLoaded reads its status.
     */
    @JvmField val selectedSession: MutableLiveData<ContactListState> = MutableLiveData<ContactListState>()

    /** Outcome of the last action on the open session (archive): SUCCESS, ERROR, or INACTIVE once shown. */
    @JvmField val sessionState: MutableLiveData<ContactListState> = MutableLiveData<ContactListState>()

    /**
     * upsertSessionForMessage sets it to SUCCESS with true after each message it handles.
     */
    val resultState: MutableLiveData<ContactListState> = MutableLiveData()

    /**
     * upsertSessionForMessage compares it with session names to find the current user's own chat.
     */
    @JvmField var currentUserId: String = ""

    var isParkingMode: Boolean = false

    var isFromLocalDb: Boolean = false

    var isActive: Boolean = false

    /** Set once a chat has been opened from a notification or a new-session result, so it is not opened twice. */
    @JvmField var refreshing: Boolean = false

    /** Set when the next sent message starts a chat with the chosen participants. */
    @JvmField var loading: Boolean = false

    /** True once the session list was loaded from the server without an error. */
    @JvmField var loaded: Boolean = false

    @JvmField val pendingMessages = ArrayList<Message>()

    /**
     * Passed to every ThumbnailDownloadObserver that downloadAttachments starts.
     */
    val attachmentsLiveData = MutableLiveData<Map<String, File?>?>()

    /**
     * Starts non-null, and the !! in filterSessions depends on that.
     */
    @JvmField val searchFilter = MutableLiveData<String>("")

    /** Outcome of the last flag change on a session (important): SUCCESS with the session, ERROR, or INACTIVE once shown. */
    @JvmField val sessionUpdates = MutableLiveData<ContactListState>()

    /** The session found for a chosen contact: SUCCESS with it, ERROR when there is none, or INACTIVE once shown. */
    @JvmField val contactsLiveData = MutableLiveData<ContactListState>()

    @JvmField var participants: ArrayList<Contact> = arrayListOf()

    /**
     * Besides counts, updateSession posts a string resource id here when the server save fails
     * with an IOException.
     */
    @JvmField val unreadCount = MutableLiveData<Int>()

    @JvmField val selectedContacts = MutableLiveData<ArrayList<Contact>>(arrayListOf())

    /** The messenger's session tables (the app database's sessionDao); the messages tab observes their changes. */
    val sessionDao: UnsentMessageDao get() = eld.jalvomex.database.EldRoomDatabase.getInstance().sessionDao()

    /**
     * Written by selectSession together with currentSessionIdLiveData.
     */
    @JvmField var currentSession: MutableLiveData<Session> = MutableLiveData<Session>()

    @JvmField val currentSessionIdLiveData: MutableLiveData<Long?> = MutableLiveData()

    /**
     * The LiveData is created on the first getSessionsHolder call, and the same instance is
     * returned after that.
     */
    private val sessionsHolder = lazy { MutableLiveData<ContactListState>() }

    /**
     * Its data is cast to ArrayList<Session> wherever it is read. updateSession changes its
     * entries in place, and upsertSessionForMessage appends to it.
     */
    @JvmField val sessionListLiveData: MutableLiveData<ContactListState> = MutableLiveData<ContactListState>()

    fun getSessionsHolder() = sessionsHolder.value

    /**
     * The session the message dialog is to show: the first one posted gives a dialog opened
     * without a session id its id, and one with another id than the open session replaces it.
     */
    val sessionLiveData = MutableLiveData<Session>()

    /** The messages of the message dialog's session as kept on the device (an empty list: none). */
    val messagesLiveData = MutableLiveData<List<Message>>()

    /** True once the open session's newest messages came back from the server (selectedSession SUCCESS). */
    val messagesLoaded: Boolean
        get() = selectedSession.value?.status == ResourceStatus.SUCCESS

    /** The messages loaded for the open session, page by page. */
    private val contactsHolder = lazy { MutableLiveData<ArrayList<Message>>() }

    fun getContactsHolder() = contactsHolder.value

    /**
     * Requests the message by id. On success, unless onlyFetch is set, it downloads the
     * attachments of the local msg object, not of the fetched result. The Error, Idle and Complete
     * states are ignored, and observeForever must be called on the main thread.
     */
    fun fetchMessage(msg: Message, onlyFetch: Boolean) {
        messageApi.fetchMessage(msg.messageId).observeForever(
            Observer<ResultState> { result ->
                when (result) {
                    is ResultState.Success<*> -> {
                        // The single message is wrapped in a list for downloadAttachments.
                        if (!onlyFetch) downloadAttachments(arrayListOf(msg))
                    }

                    is ResultState.Error -> {
                    }

                    is ResultState.Idle -> {
                    }

                    ResultState.Complete -> {
                    }
                }
            }
        )
    }

    /**
     * Walks the messages depth first. For each image that has a thumbnail file name, it lists the
     * folder cacheDir+thumbnailSrc and starts a download only when no file there has that name.
     * For example, cacheDir /c, thumbnailSrc /t/ and name a.jpg mean it looks in /c/t/ for a.jpg.
     * A missing folder makes listFiles return null, which counts as not cached.
     */
    fun downloadAttachments(msg: ArrayList<Message>?) {
        var messages2 = msg
        messages2?.forEach { message: Message ->
            message?.messageAttachment?.let { attachment ->
                val messages = msg
                if (message.messageType == "image" && attachment?.thumbnailFileName != null) {
                    val path = attachment.thumbnailSrc
                    val fileName = attachment.thumbnailFileName
                    // Show local thumbnail if available, else download from server
                    val cacheDirPath = cacheDir
                    val mediaFile = File("$cacheDirPath" + "" + path).listFiles()
                        ?.let { fileList -> fileList.filter { it.name == fileName } } ?: emptyList()

                    if (mediaFile.isEmpty()) {
                        messageApi.fetchAttachment(message.messageId)
                            .observeForever(ThumbnailDownloadObserver(attachment, cacheDir, attachmentsLiveData))
                    }

                    messages2 = msg
                } else {

                    // For messages that are not thumbnail images, only the first message in the
                    // list calls startBackgroundSync.
                    messages.takeIf { it?.firstOrNull() == message }?.let {
                        startBackgroundSync()
                    }
                    messages2 = messages
                }
            }
            // Child messages are handled after their parent, through a recursive call on their own
            // list.
            message?.childMessageDTOList?.let { children ->
                if (children.isNotEmpty()) downloadAttachments(children)
            }
        }
    }


    /**
     * With "my" it keeps unarchived sessions whose name contains the search text, ignoring case;
     * any other filter keeps archived ones. Sessions with a null name are dropped in both cases.
     * Results are sorted by pinnedAt, largest first with nulls last, and then by newest
     * lastSessionMessageDate.
     */
    fun filterSessions(filter: String, sessions: List<Session>): List<Session> {
        return if (filter == "my") {
            sessions
                .filter { it.sessionName?.contains(searchFilter.value!!, true) == true && it.isArchive != "Y" }
                .sortedWith(compareByDescending<Session> { it.pinnedAt }.thenByDescending { it.lastSessionMessageDate })
        } else {
            sessions
                .filter { it.sessionName?.contains(searchFilter.value!!, true) == true && it.isArchive == "Y" }
                .sortedWith(compareByDescending<Session> { it.pinnedAt }.thenByDescending { it.lastSessionMessageDate })
        }
    }

    /**
     * Null until the list has loaded; otherwise a new filtered list.
     */
    val mySessions: List<Session>?
        get() = (sessionListLiveData.value?.data as ArrayList<Session>?)
            ?.let { filterSessions("my", it.toList()) }

    /** The loaded chats (not archived) that hold unread messages; null until the session list has loaded. */
    fun getUnreadSessions(): List<Session>? =
        (sessionListLiveData.value?.data as ArrayList<Session>?)?.filter { it.isArchive != "Y" && it.getUnreadMessageCount() > 0 }

    fun startBackgroundSync() {
        CoroutineScope(Dispatchers.Main).launch {
        }
    }

    /**
     * Opens a session. If it has no per-user record, it borrows the record of the list entry with
     * the same sessionId, which stays null when there is no such entry. It then publishes the
     * session to currentSession and currentSessionIdLiveData and copies its id into the shared
     * selectedMessageId. A null session clears all three.
     */
    fun selectSession(session: Session?) {

        if (session?.currentUserMessageSessionActionDTO == null && session != null)
            session.currentUserMessageSessionActionDTO = session?.sessionId?.let {
                (sessionListLiveData.value?.data as ArrayList<Session>?)?.filter {
                    //search in session list for currentUserMessageSessionActionDTO
                    it.sessionId == session?.sessionId
                }?.let {
                    if (it.isNotEmpty()) {
                        it[0].currentUserMessageSessionActionDTO
                    } else null
                }
            }
        currentSession.value = session
        selectedMessageId = session?.sessionId
        currentSessionIdLiveData.value = session?.sessionId
    }

    /**
     * Merges session into the list entry with the same sessionId, field by field. A non-null
     * incoming field that differs overwrites the entry's value and sets hasChanges, while null
     * fields leave the entry untouched. The list is republished only when something changed, and
     * an unknown session is appended to a copy of the list. Finally, for unarchived sessions with
     * saveOnServer set, it sends the change to the server on the IO dispatcher.
     */
    fun updateSession(session: Session, saveOnServer: Boolean) {
        // First, update the in-memory list
        val currentSession = sessionListLiveData.run {
            (value?.data as ArrayList<Session>?)?.find { it.sessionId == session.sessionId }
        }
        var hasChanges = false

        if(currentSession != null)  {
            session.sessionName?.let {
                if (currentSession.sessionName!=it ) {
                    currentSession.sessionName = it
                    hasChanges = true
                }
            }

            session.orgId?.let {
                if(currentSession.orgId == null || currentSession.orgId != it){
                    currentSession.orgId = it
                    hasChanges = true
                }
            }

            session.userId?.let {
                if(currentSession.userId == null || currentSession.userId != it){
                    currentSession.userId = it
                    hasChanges = true
                }
            }

            session.departmentId?.let {
                if(currentSession.departmentId != it){
                    currentSession.departmentId = it
                    hasChanges = true
                }
            }

            session.createDate?.let {
                if(currentSession.createDate == null || currentSession.createDate != it){
                    currentSession.createDate = it
                    hasChanges = true
                }
            }

            session.lastSessionMessage?.let {
                if(currentSession.lastSessionMessage != it){
                    currentSession.lastSessionMessage = it
                    hasChanges = true
                }
            }

            session.lastSessionMessageDate?.let {
                if(currentSession.lastSessionMessageDate == null || currentSession.lastSessionMessageDate != it){
                    currentSession.lastSessionMessageDate = it
                    hasChanges = true
                }
            }

            session.owner?.let {
                if(currentSession.owner != it){
                    currentSession.owner = it
                    hasChanges = true
                }
            }


            session.currentUserMessageSessionActionDTO?.let {
                if(currentSession.currentUserMessageSessionActionDTO != it){
                    currentSession.currentUserMessageSessionActionDTO = it
                    hasChanges = true
                }
            }

            session.currentUserMessageSessionActionDTO?.lastReadMessageId?.let {
                if (currentSession.currentUserMessageSessionActionDTO?.lastReadMessageId == null || currentSession.currentUserMessageSessionActionDTO?.lastReadMessageId != it) {
                    currentSession.currentUserMessageSessionActionDTO?.lastReadMessageId = it
                    hasChanges = true
                }
            }

            session.unreadMessages?.let {
                if (currentSession.unreadMessages == null || currentSession.unreadMessages != it) {
                    currentSession.unreadMessages = it
                    hasChanges = true
                }
            }


            session.refSessionId?.let {
                if (currentSession.refSessionId != it) {
                    currentSession.refSessionId = it
                    hasChanges = true
                }
            }

            session.lastMessageTEId?.let {
                if (currentSession.lastMessageTEId != it) {
                    currentSession.lastMessageTEId = it
                    hasChanges = true
                }
            }

            session.clientUpdateDate?.let {
                if (currentSession.clientUpdateDate == null || currentSession.clientUpdateDate != it ) {
                    currentSession.clientUpdateDate = it
                    hasChanges = true
                }
            }

            session.updateDate?.let {
                if (currentSession.updateDate == null || currentSession.updateDate != it) {
                    currentSession.updateDate = it
                    hasChanges = true
                }
            }

            session.isTEAdviserSession?.let{
                if(currentSession.isTEAdviserSession != it){
                    currentSession.isTEAdviserSession = it
                    hasChanges = true
                }
            }

            session.isArchive?.let{
                if(currentSession.isArchive != it){
                    currentSession.isArchive = it
                    hasChanges = true
                }
            }

            session.entityId?.let{
                if(currentSession.entityId != it){
                    currentSession.entityId = it
                    hasChanges = true
                }
            }

            session.isDriverIsSessionInitiator?.let{
                if(currentSession.isDriverIsSessionInitiator != it){
                    currentSession.isDriverIsSessionInitiator = it
                    hasChanges = true
                }
            }

            // Compare participants by number
            if (!session.participants.isNullOrEmpty() ) {
                if (session.participants?.size != currentSession.participants?.size) {
                    hasChanges = true
                } else {
                    // Compares userIds position by position, so the same contacts in another order
                    // count as a change; for example, [1,2] against [2,1] sets hasChanges.
                    for (i in 0..<session.participants!!.size) {
                        if (session.participants!![i].userId != currentSession.participants!![i].userId) {
                            hasChanges = true
                        }
                    }
                }
                // The incoming list replaces the entry's list even when nothing differs; a null or
                // empty incoming list keeps the old one.
                currentSession.participants = session.participants
            }

            session.updateFromServerDate?.let{
                if(currentSession.updateFromServerDate == null || currentSession.updateFromServerDate != it){
                    currentSession.updateFromServerDate = it
                    hasChanges = true
                }
            }

            if (hasChanges) {
                // currentSession is already the object inside the list, so set at its own index
                // stores the same object. The new ContactListState is what makes observers fire.
                val index = (sessionListLiveData.value?.data as ArrayList<Session>?)?.indexOf(currentSession)

                if (index != null) {
                    (sessionListLiveData.value?.data as ArrayList<Session>?)?.set(index, currentSession)
                    sessionListLiveData.value = ContactListState(ResourceStatus.SUCCESS, (sessionListLiveData.value?.data as ArrayList<Session>?), null)
                }
            }


        } else {

            if ((sessionListLiveData.value?.data as ArrayList<Session>?)!=null){

                // Copies the list before appending, so the old LiveData value's list stays as it
                // was. contains uses equals, so an equal session is not added twice.
                val newSession = (sessionListLiveData.value?.data as ArrayList<Session>?)?.toMutableList()
                if(newSession?.contains(session) == false)newSession.add(session)

                sessionListLiveData.value = ContactListState(ResourceStatus.SUCCESS, newSession as ArrayList<Session>, null)
            }

        }
        // Archived sessions are never sent from here, whatever saveOnServer says.
        if (session.isArchive != "Y"  && saveOnServer ) {
            CoroutineScope(Dispatchers.IO).launch {


                try {
                    // Only sessionName and isArchive go to the server, keyed by the name; the
                    // other merged fields stay local.
                    sessionApi.updateSession(session.sessionName!!,Session(sessionName = session.sessionName, isArchive = session.isArchive))
                } catch (e: java.io.IOException) {
                    // Offline: the change stays in the list and the user is told it was not saved.
                    unreadCount.postValue(com.jalvomex.eld.R.string.an_error_occurred)
                }
            }
        }
    }


}
