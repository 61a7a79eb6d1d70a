/*
 * Forwards chat screen actions to a shared ChatSessionManager and reads its LiveData holders:
 * currentSession, sessionsHolder, sessionListLiveData, selectedSession and contactsLiveData.
 * Before the open session is changed, it is copied, and the copy is what goes into the request or
 * the enqueued Retrofit callback, so the live value is left as is. Server calls go through the
 * manager's messageApi, and longer loads are launched as coroutines on the IO dispatcher.
 * messageApi must be set, by initialize or a fragment attach, before any method that reads it, or
 * UninitializedPropertyAccessException is thrown.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.network.models.GetSessionWithMessagesModel;
import com.jalvomex.messenger.network.models.MessageDTOModel;
import com.jalvomex.messenger.network.models.MessageSessionDTOModel;
import com.jalvomex.messenger.network.models.SessionModel;
import com.jalvomex.messenger.network.models.SendMessageModel;
import com.jalvomex.messenger.network.models.UpdateLastReadMessageModel;
import com.jalvomex.messenger.network.models.UpdateSessionStatusModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.MutableLiveData;

public final class ChatViewModel extends ViewModel {
    /**
     * The manager holding the shared session state and API clients; every action below goes
     * through it.
     */
    public final ChatSessionManager repository;
    public Contact selectedContact;
    public String draftText = "";
    public final MutableLiveData loadingState;
    public boolean isFirstLoad = true;
    public boolean isSending;
    /** Set when the chats tab (tab 1) is to be shown the next time the messages screen resumes. */
    public boolean pendingTabSwitch;
    /** The chat screen's picked files and new-chat contacts. */
    public final ChatState chatState = new ChatState();

    public ChatViewModel(ChatSessionManager mRepository) {
        Intrinsics.checkNotNullParameter(mRepository, "mRepository");
        this.repository = mRepository;
        // loadingState begins as FALSE; in this class only beginSessionLoad sets it to TRUE.
        this.loadingState = new MutableLiveData(Boolean.FALSE);
    }

    /**
     * For a screen that is not a messenger fragment (the message dialog): builds the chat API
     * clients the manager's calls go through, as a messenger fragment does on attach, and marks
     * the manager active until the dialog is destroyed.
     */
    public final void initialize() {
        ChatSessionManager chatSessionManager = this.repository;
        // Both clients come from the same createApi(false, true) builder; methods that read
        // messageApi throw UninitializedPropertyAccessException if this, or a fragment attach, has
        // not run first.
        chatSessionManager.messageApi = (ChatRepositoryApi) AppContainer.createApi(false, true).create(ChatRepositoryApi.class);
        chatSessionManager.sessionApi = (ApiService) AppContainer.createApi(false, true).create(ApiService.class);
        chatSessionManager.setActive(true);
    }

    /**
     * The message dialog's background work: the deletion of unsent drafts after an hour goes
     * through this manager's messenger DAO.
     */
    public final void setupWorkers(MessengerCallback callback) {
        // The field is static, so the most recent call decides the registry that every later
        // worker sees.
        com.jalvomex.messenger.service.DeleteUnsentMessageInOneHourWork.workerRegistry = this.repository.getRepository();
    }

    /**
     * Adds the picked contacts to the open session on the server, one request each, then reloads
     * it (ContactSessionSyncer), on the IO dispatcher.
     */
    public final void addParticipantsToTemporaryChat(final ArrayList<Contact> contacts) {
        final ChatSessionManager chatSessionManager = this.repository;
        // A new scope is made on each call, so the job is not tied to this view model and keeps
        // running after it is cleared.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new ContactSessionSyncer(chatSessionManager, contacts).invoke(continuation));
    }

    /**
     * Removes the contact from the open session on the server; on success the session without
     * them becomes the open and listed one. Does nothing when no session is open.
     */
    public final void removeContactFromTemporaryChat(Contact contact) {
        Intrinsics.checkNotNullParameter(contact, "contact");
        ChatSessionManager chatSessionManager = this.repository;
        Session session = (Session) chatSessionManager.currentSession.getValue();
        if (session == null) {
            return;
        }
        // The change is made on a copy so the open session stays unchanged; the copy is what
        // SessionChangeCallback receives.
        Session copy = session.copy();
        if (session.getParticipants() != null) {
            ArrayList<Contact> remaining = new ArrayList<>(session.getParticipants());
            // Matching is by user id, so every entry with the contact's id is dropped; a null
            // participant list leaves the copy's list as copied.
            remaining.removeIf(participant -> Intrinsics.areEqual(participant.getUserId(), contact.getUserId()));
            copy.setParticipants(remaining);
        }
        // The request carries the session id and the contact's user id, with no name.
        chatSessionManager.messageApi.deleteMessageSessionParticipant(new SessionModel(session.getSessionId(), contact.getUserId(), null))
                .enqueue(new SessionChangeCallback(chatSessionManager, copy));
    }

    /**
     * Renames the open session on the server; on success the renamed copy becomes the open and
     * listed one. Does nothing when the open session is not the given one.
     */
    public final void updateSessionName(long sessionId, String sessionName) {
        ChatSessionManager chatSessionManager = this.repository;
        Session session = (Session) chatSessionManager.currentSession.getValue();
        Long currentId = session != null ? session.getSessionId() : null;
        // Example: with session 7 open, a call for session 8 returns at once, as does a call when
        // no session is open.
        if (currentId == null || currentId.longValue() != sessionId) {
            return;
        }
        Session copy = session.copy();
        copy.setSessionName(sessionName);
        chatSessionManager.messageApi.changeMessageSessionName(new SessionModel(sessionId, null, sessionName))
                .enqueue(new SessionChangeCallback(chatSessionManager, copy));
    }

    /**
     * Archives the open session on the server by sending a copy whose isArchive is "Y". An open
     * session is required: with none, checkNotNull throws after the messageApi check.
     */
    public final void closeSession() {
        ChatSessionManager chatSessionManager = this.repository;
        Session session = (Session) chatSessionManager.currentSession.getValue();
        Session copy = session != null ? session.copy() : null;
        if (copy != null) {
            copy.setIsArchive("Y");
        }
        ChatRepositoryApi chatRepositoryApi = chatSessionManager.messageApi;
        if (chatRepositoryApi == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageApi");
            throw null;
        }
        Intrinsics.checkNotNull(copy);
        // SessionCloseObserver receives the archived copy along with the manager.
        chatRepositoryApi.archiveMessageSession(copy).enqueue(new SessionCloseObserver(chatSessionManager, copy));
    }

    /**
     * Builds a display string that starts with the contact's name and ", ", then, in participants
     * order, appends the name found for each participant in the sessionsHolder contact list.
     * Example: Ann with participants Bob and Cy, both found, gives "Ann, Bob, Cy"; with no
     * participants the result stays "Ann, ".
     */
    public final String buildContactNames(Contact contact) {
        ChatSessionManager chatSessionManager = this.repository;
        chatSessionManager.getClass();
        String names = Intrinsics.stringPlus(contact.getUserName(), ", ");
        if (!chatSessionManager.participants.isEmpty()) {
            Iterator it = chatSessionManager.participants.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                Contact participant = (Contact) next;
                // The list is read again for each participant, and only the first contact with a
                // matching user id supplies the name; participants with no match are skipped.
                ContactListState parsedValue = (ContactListState) chatSessionManager.getSessionsHolder().getValue();
                List list = parsedValue != null ? (List) parsedValue.value : null;
                List matches;
                if (list != null) {
                    matches = new ArrayList();
                    for (Object item : list) {
                        if (Intrinsics.areEqual(((Contact) item).getUserId(), participant.getUserId())) {
                            matches.add(item);
                        }
                    }
                } else {
                    matches = null;
                }
                if (matches != null && !matches.isEmpty()) {
                    // No separator is added for the first participant, because the seed string
                    // already ends in ", ".
                    if (!Intrinsics.areEqual(((Contact) chatSessionManager.participants.get(0)).getUserId(), participant.getUserId())) {
                        names = Intrinsics.stringPlus(names, ", ");
                    }
                    names = Intrinsics.stringPlus(names, ((Contact) matches.get(0)).getUserName());
                }
            }
        }
        return names;
    }

    /**
     * Starts the manager's IO job for this id unless pendingMessages already contains it, so calls
     * for an id that is already pending do nothing.
     */
    public final void fetchSessionIfMissing(Long l) {
        ChatSessionManager chatSessionManager = this.repository;
        if (!chatSessionManager.pendingMessages.contains(l)) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BranchingSuspendLambda(chatSessionManager, l, null, 12));
        }
    }

    /**
     * Finds a two-person session that includes the contact and posts it to contactsLiveData. Sessions
     * with any other participant count are ignored. When nothing matches, or there are no
     * sessions, ERROR with an empty message is posted. When several match, only the first is
     * posted.
     */
    public final void findSessionForContact(final long contactUserId, Contact myContact) {
        ChatSessionManager chatSessionManager = this.repository;
        MutableLiveData contactsLiveData = chatSessionManager.contactsLiveData;
        // getMySessions may return null, which ends in the same ERROR result as finding no match.
        Iterable mySessions = chatSessionManager.getMySessions();
        List participantSessions;
        if (mySessions != null) {
            participantSessions = new ArrayList();
            for (Object item : mySessions) {
                Session mysession = (Session) item;
                ArrayList participants = mysession.getParticipants();
                // A null participant list is skipped, just like a session with the wrong count.
                if (participants != null && participants.size() == 2) {
                    ArrayList participants2 = mysession.getParticipants();
                    Intrinsics.checkNotNull(participants2);
                    if (participants2.isEmpty()) {
                        continue;
                    }
                    int size = participants2.size();
                    int index = 0;
                    while (index < size) {
                        Object participant = participants2.get(index);
                        index++;
                        Long userId = ((Contact) participant).getUserId();
                        // Participants with a null user id never match.
                        if (userId != null && userId.longValue() == contactUserId) {
                            participantSessions.add(item);
                            break;
                        }
                    }
                }
            }
        } else {
            participantSessions = null;
        }
        if (participantSessions == null || participantSessions.isEmpty()) {
            // setValue, unlike postValue, must run on the main thread, so this method has to be
            // called there.
            contactsLiveData.setValue(new ContactListState(ResourceStatus.ERROR, null, ""));
        } else {
            contactsLiveData.setValue(new ContactListState(ResourceStatus.SUCCESS, participantSessions.get(0), null));
        }
    }

    /** Sets the text the chat lists are filtered by. */
    public final void setSearchQuery(String query) {
        this.repository.searchFilter.setValue(query);
    }

    /**
     * Reads the manager's value directly; the result is null when no session is open.
     */
    public final Session getCurrentSession() {
        return (Session) this.repository.currentSession.getValue();
    }

    /**
     * True only when sessionsHolder holds a non-null, non-empty list; the XOR with true negates
     * isEmpty.
     */
    public final boolean hasMessages() {
        ContactListState parsedValue = (ContactListState) this.repository.getSessionsHolder().getValue();
        List list = parsedValue != null ? (List) parsedValue.value : null;
        return list != null && (list.isEmpty() ^ true);
    }

    /**
     * Requests the given page of the session, 30 messages per page.
     */
    public final void loadMessagePage(int page, long sessionId) {
        ChatSessionManager chatSessionManager = this.repository;
        ChatRepositoryApi chatRepositoryApi = chatSessionManager.messageApi;
        if (chatRepositoryApi != null) {
            // Throws UninitializedPropertyAccessException when messageApi was never set;
            // refreshMessages asks for page 0 as its first page.
            chatRepositoryApi.getMessagesByFilter(new GetSessionWithMessagesModel(sessionId, page, 30)).enqueue(new MessagesLoadedCallback(12, chatSessionManager));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("messageApi");
            throw null;
        }
    }

    /**
     * Refreshes two separate caches, sessionsHolder and sessionListLiveData. A cached non-empty
     * list is set again as SUCCESS so observers receive it, while a missing or empty one starts an
     * IO job on the manager. The Ref.ObjectRef wrappers pass each job the value read here.
     */
    public final void loadSessions() {
        ChatSessionManager chatSessionManager = this.repository;
        MutableLiveData sessionListLiveData = chatSessionManager.sessionListLiveData;
        Ref.ObjectRef objectRef = new Ref.ObjectRef();
        ContactListState parsedValue = (ContactListState) chatSessionManager.getSessionsHolder().getValue();
        objectRef.element = parsedValue != null ? (List) parsedValue.value : null;
        Object cachedSessions = objectRef.element;
        if (cachedSessions == null || ((Collection) cachedSessions).isEmpty()) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendDispatchLambda(objectRef, chatSessionManager, null, 13));
        } else {
            MutableLiveData sessionsHolder = chatSessionManager.getSessionsHolder();
            // The same list is emitted again; setValue requires the main thread.
            sessionsHolder.setValue(new ContactListState(ResourceStatus.SUCCESS, objectRef.element, null));
        }
        Ref.ObjectRef objectRef2 = new Ref.ObjectRef();
        // This cache holds an ArrayList, while the sessionsHolder cache is read as a List.
        ContactListState parsedValue2 = (ContactListState) sessionListLiveData.getValue();
        objectRef2.element = parsedValue2 != null ? (ArrayList) parsedValue2.value : null;
        Object cachedSessionList = objectRef2.element;
        if (cachedSessionList != null && !((Collection) cachedSessionList).isEmpty()) {
            sessionListLiveData.setValue(new ContactListState(ResourceStatus.SUCCESS, objectRef2.element, null));
            return;
        }
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BranchingSuspendLambda(objectRef2, chatSessionManager, null, 14));
    }

    /**
     * Tells the server that this message is the last one read, using the message's own session id
     * and message id. Nothing is sent when no session is open. The callback gets a copy of the
     * open session and the message.
     */
    public final void markMessageRead(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        ChatSessionManager chatSessionManager = this.repository;
        chatSessionManager.getClass();
        if (chatSessionManager.currentSession.getValue() != null) {
            Session session = (Session) chatSessionManager.currentSession.getValue();
            Object copy = session != null ? session.copy() : null;
            UpdateLastReadMessageModel updateLastReadMessageModel = new UpdateLastReadMessageModel();
            updateLastReadMessageModel.setSessionId(message.getSessionId());
            updateLastReadMessageModel.setLastReadMessageId(message.getMessageId());
            ChatRepositoryApi chatRepositoryApi = chatSessionManager.messageApi;
            if (chatRepositoryApi != null) {
                chatRepositoryApi.updateLastReadSessionMessage(updateLastReadMessageModel).enqueue((retrofit2.Callback) new MenuProviderConfig((Session) copy, message, chatSessionManager, 6));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("messageApi");
                throw null;
            }
        }
    }

    /**
     * Passes the session to the manager's selectSession; selectSessionById reaches the same call
     * by id.
     */
    public final void openSession(Session session) {
        this.repository.selectSession(session);
    }

    /**
     * Reloads the open session. It posts LOADING to selectedSession, starts MessagesLoadBlock on
     * IO with a copy of the session, and asks for page 0 with a page size large enough to cover
     * the unread messages. Does nothing when no session is open.
     */
    public final void refreshMessages() {
        ChatSessionManager chatSessionManager = this.repository;
        Session session = (Session) chatSessionManager.currentSession.getValue();
        Long sessionId = null;
        Long currentSessionId = session != null ? session.getSessionId() : null;
        if (currentSessionId != null) {
            Session session2 = (Session) chatSessionManager.currentSession.getValue();
            final Session copy = session2 != null ? session2.copy() : null;
            // postValue lets this run from any thread; the LOADING state carries an empty message
            // string.
            chatSessionManager.selectedSession.postValue(new ContactListState(ResourceStatus.LOADING, null, ""));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessagesLoadBlock(chatSessionManager, copy, null, 2));
            Integer unreadCount = copy != null ? copy.getUnreadMessages() : null;
            int pageSize = 30;
            // Example: 25 unread gives 25 + 30 = 55 messages; 10 or fewer, or a null count, keeps
            // the size at 30.
            if (unreadCount != null && copy.getUnreadMessages().intValue() > 10) {
                pageSize = copy.getUnreadMessages().intValue() + 30;
            }
            ChatRepositoryApi chatRepositoryApi = chatSessionManager.messageApi;
            if (chatRepositoryApi == null) {
                Intrinsics.throwUninitializedPropertyAccessException("messageApi");
                throw null;
            }
            if (copy != null) {
                sessionId = copy.getSessionId();
            }
            Intrinsics.checkNotNull(sessionId);
            // TaggedHolder gets the same copy that MessagesLoadBlock received.
            chatRepositoryApi.getMessagesByFilter(new GetSessionWithMessagesModel(sessionId.longValue(), 0, pageSize)).enqueue(new TaggedHolder(20, copy, chatSessionManager));
        }
    }

    /**
     * Passes every listed session whose id matches to selectSession, in list order; with no list
     * or no match, nothing happens.
     */
    public final void selectSessionById(long targetSessionId) {
        ChatSessionManager chatSessionManager = this.repository;
        ContactListState parsedValue = (ContactListState) chatSessionManager.sessionListLiveData.getValue();
        ArrayList arrayList = parsedValue != null ? (ArrayList) parsedValue.value : null;
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
            while (it.hasNext()) {
                Object next = it.next();
                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                Session session = (Session) next;
                Long sessionId = session.getSessionId();
                if (sessionId != null && sessionId.longValue() == targetSessionId) {
                    chatSessionManager.selectSession(session);
                }
            }
        }
    }

    /**
     * Sends only when no contacts are selected. A non-null newSessionName renames the session copy and is
     * also stored as currentUserId.
     */
    public final void sendMessage(String messageText, Contact currentUserTempContact, String newSessionName) {
        Intrinsics.checkNotNullParameter(messageText, "messageText");
        Intrinsics.checkNotNullParameter(currentUserTempContact, "currentUserTempContact");
        final ChatSessionManager chatSessionManager = this.repository;
        chatSessionManager.getClass();
        Collection collection = (Collection) chatSessionManager.selectedContacts.getValue();
        if (collection == null || collection.isEmpty()) {
            Session session = (Session) chatSessionManager.currentSession.getValue();
            Session copy = session != null ? session.copy() : null;
            if (newSessionName != null) {
                if (copy != null) {
                    copy.setSessionName(newSessionName);
                }
                chatSessionManager.currentUserId = newSessionName;
            }
            final ArrayList arrayList = new ArrayList();
            // The participants are copied before the shared list is cleared; the copy is used both
            // for the request and for the callback.
            arrayList.addAll(chatSessionManager.participants);
            chatSessionManager.participants.clear();
            // loading is read and then reset to false before the request, and its old value picks
            // the participant set below.
            final boolean wasLoading = chatSessionManager.loading;
            chatSessionManager.loading = false;
            final SendMessageModel sendMessageModel = new SendMessageModel();
            sendMessageModel.setMessageDTO(new MessageDTOModel());
            MessageDTOModel messageDTO = sendMessageModel.getMessageDTO();
            if (messageDTO != null) {
                messageDTO.setMessageSessionDTO(new MessageSessionDTOModel());
            }
            // The session id is written into both the nested session DTO and the message DTO; with
            // no open session neither is set.
            if (copy != null) {
                Number sessionId = copy.getSessionId();
                if (sessionId != null) {
                    long longValue = sessionId.longValue();
                    MessageDTOModel messageDTO2 = sendMessageModel.getMessageDTO();
                    if (messageDTO2 != null) {
                        MessageSessionDTOModel messageSessionDTO = messageDTO2.getMessageSessionDTO();
                        if (messageSessionDTO != null) {
                            messageSessionDTO.setSessionId(longValue);
                        }
                    }
                    MessageDTOModel messageDTO3 = sendMessageModel.getMessageDTO();
                    if (messageDTO3 != null) {
                        messageDTO3.setSessionId(longValue);
                    }
                }
            }
            MessageDTOModel messageDTO4 = sendMessageModel.getMessageDTO();
            if (messageDTO4 != null) {
                MessageSessionDTOModel messageSessionDTO2 = messageDTO4.getMessageSessionDTO();
                if (messageSessionDTO2 != null) {
                    // Uses the copy's name, which is newSessionName when one was given.
                    messageSessionDTO2.setSessionName(copy != null ? copy.getSessionName() : null);
                }
            }
            MessageDTOModel messageDTO5 = sendMessageModel.getMessageDTO();
            if (messageDTO5 != null) {
                messageDTO5.setMessage(messageText);
            }
            // Example: with loading false and a temp contact id of 5, the set sent is [5]; with
            // loading true it is what extractContactNumbers derives from the participant snapshot.
            sendMessageModel.setUserIdParticipantSet(wasLoading ? ChatSessionManager.extractContactNumbers(arrayList) : CollectionsKt.arrayListOf(new Long[]{currentUserTempContact.getUserId()}));
            ChatRepositoryApi chatRepositoryApi = chatSessionManager.messageApi;
            if (chatRepositoryApi != null) {
                // The callback receives the new name, the old loading flag, the copy, the
                // participant snapshot and the temp contact, which are the values the request was
                // built from.
                chatRepositoryApi.sendMessage(sendMessageModel).enqueue(new SendMessageCallback(chatSessionManager, newSessionName, wasLoading, copy, arrayList, currentUserTempContact));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("messageApi");
                throw null;
            }
        }
    }

    /**
     * Stores the text in the manager's currentUserId, the same field that sendMessage writes a new
     * session name to.
     */
    public final void setDraftText(String text) {
        ChatSessionManager chatSessionManager = this.repository;
        chatSessionManager.getClass();
        chatSessionManager.currentUserId = text;
        text.equals("");
    }

    /**
     * Toggles the important flag for the user: null or "N" becomes "Y", anything else becomes "N".
     * Does nothing when there is no session or it has no action DTO.
     */
    public final void updateSessionStatus(long userId) {
        ChatSessionManager chatSessionManager = this.repository;
        Session session = (Session) chatSessionManager.currentSession.getValue();
        Session copy = session != null ? session.copy() : null;
        if (copy != null) {
            SessionCurrentUser currentUserMessageSessionActionDTO = copy.getCurrentUserMessageSessionActionDTO();
            if (currentUserMessageSessionActionDTO != null) {
                UpdateSessionStatusModel updateSessionStatusModel = new UpdateSessionStatusModel();
                updateSessionStatusModel.setSessionId(currentUserMessageSessionActionDTO.sessionId);
                updateSessionStatusModel.setUserId(userId);
                String isImportant = currentUserMessageSessionActionDTO.isImportant;
                updateSessionStatusModel.setIsImportant((isImportant == null || isImportant.equals("N")) ? "Y" : "N");
                // lastReadMessageId and emailMessageTransfer are sent back unchanged, so only the
                // important flag differs from the current action DTO.
                updateSessionStatusModel.setLastReadMessageId(currentUserMessageSessionActionDTO.lastReadMessageId);
                updateSessionStatusModel.setEmailMessageTransfer(currentUserMessageSessionActionDTO.emailMessageTransfer);
                ChatRepositoryApi chatRepositoryApi = chatSessionManager.messageApi;
                if (chatRepositoryApi != null) {
                    // The callback gets the action DTO and the session copy.
                    chatRepositoryApi.updateMessageSessionAction(updateSessionStatusModel).enqueue((retrofit2.Callback) new MenuProviderConfig(currentUserMessageSessionActionDTO, copy, chatSessionManager, 5));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("messageApi");
                throw null;
            }
        }
    }

    /**
     * loadingState is always set to TRUE. Session selection runs only when refreshing is false,
     * and it then sets refreshing, so while refreshing stays true, repeated calls only set
     * loading.
     */
    public final void beginSessionLoad(long sessionId) {
        this.loadingState.setValue(Boolean.TRUE);
        ChatSessionManager chatSessionManager = this.repository;
        if (!chatSessionManager.refreshing) {
            chatSessionManager.refreshing = true;
            selectSessionById(sessionId);
        }
    }
}
