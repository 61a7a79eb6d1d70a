/*
 * Reacts to the values the messaging screen observes. Each instance is bound to one fragment and
 * one kind, and invoke casts the incoming value to what that kind observes, then updates the
 * fragment, its view model or the shared ChatSessionManager repository. When a result arrives,
 * several branches clear the view model's isSending flag and dismiss the dialog tagged
 * LoadingDialog. After a result is handled, state holders are reset to an INACTIVE
 * ContactListState, and the repository's refreshing flag limits navigation to the chat to one
 * time. Each branch returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.ui.MessagesFragment;

import eld.jalvomex.activityforms.host.HostActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

// Observer callbacks of MessagesFragment; kind selects which one.
public final class MessagesFragmentObserver implements Function1 {
    /**
     * Selects the callback branch in invoke; values 0 to 7 have their own case, and any other
     * value takes the Session branch under default.
     */
    public final int kind;
    /**
     * The fragment every branch acts on; the view model and its repository are reached through it
     * on each call instead of being stored here.
     */
    public final MessagesFragment fragment;

    public MessagesFragmentObserver(MessagesFragment fragment, int n) {
        this.kind = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        // Placing default before the numbered cases does not change matching: Java still checks
        // every case label first.
        switch (this.kind) {
            // Kind 6 gets an optional string resource id. The sending flag is cleared and any
            // LoadingDialog is dismissed whether or not an id arrives; only a non-null id shows a
            // toast and sets the repository's unreadCount to null.
            case 6: {
                Integer messageRes = (Integer) object;
                this.fragment.getMViewModel().isSending = false;
                FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("LoadingDialog");
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                if (messageRes != null) {
                    int resId = messageRes.intValue();
                    Context context = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    DateTimeUtils.showToast(context, resId);
                    this.fragment.getMViewModel().repository.unreadCount.setValue(null);
                }
                this.fragment.updateSearchBarState();
                return Unit.INSTANCE;
            }
            default: {
                // Default: a non-null session is passed to the repository with false only when its
                // id differs from the current session's id; a null session or the same id does
                // nothing. With no current session, any non-null id counts as different.
                Session session = (Session) object;
                if (session != null) {
                    Long sessionId = session.getSessionId();
                    Session currentSession = this.fragment.getMViewModel().getCurrentSession();
                    if (!Intrinsics.areEqual(sessionId, currentSession != null ? currentSession.getSessionId() : null)) {
                        ChatViewModel viewModel = this.fragment.getMViewModel();
                        viewModel.repository.updateSession(session, false);
                    }
                }
                return Unit.INSTANCE;
            }
            // Kind 5 ignores the value and only refreshes the tab title; kind 4 only refreshes the
            // search bar, and kind 3 does both.
            case 5: {
                String state = (String) object;
                this.fragment.updateTabTitle();
                return Unit.INSTANCE;
            }
            case 4: {
                ContactListState state = (ContactListState) object;
                this.fragment.updateSearchBarState();
                return Unit.INSTANCE;
            }
            case 3: {
                ContactListState state = (ContactListState) object;
                this.fragment.updateTabTitle();
                this.fragment.updateSearchBarState();
                return Unit.INSTANCE;
            }
            // Kind 2 gets a ContactListState whose value, on SUCCESS, is a Session; the sending
            // flag and the dialog are cleared first, whatever the status.
            case 2: {
                ContactListState parsedValue = (ContactListState) object;
                this.fragment.getMViewModel().isSending = false;
                FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
                DialogFragment dialogFragment = (DialogFragment) fragmentManager.findFragmentByTag("LoadingDialog");
                if (dialogFragment != null) {
                    dialogFragment.dismiss();
                }
                ResourceStatus type = parsedValue.type;
                Object createdSession = parsedValue.value;
                // On SUCCESS with a session, and only while refreshing is unset: the session is
                // selected by id when it has one, refreshing is set, and contactsLiveData is reset
                // to INACTIVE, a status this branch does not act on. The chat then opens with a
                // null argument.
                if (type == ResourceStatus.SUCCESS && createdSession != null && !this.fragment.getMViewModel().repository.refreshing) {
                    Long sessionId = ((Session) createdSession).getSessionId();
                    if (sessionId != null) {
                        long id = sessionId.longValue();
                        this.fragment.getMViewModel().selectSessionById(id);
                    }
                    this.fragment.getMViewModel().repository.refreshing = true;
                    this.fragment.getMViewModel().repository.contactsLiveData.setValue(new ContactListState(ResourceStatus.INACTIVE, null, null));
                    this.fragment.navigateToChat(null);
                }
                // On ERROR, a new Session is opened and named from the support contact. The
                // support contact is appended to the repository's own participants list, and that
                // list is set on the current session. Navigation happens only while refreshing is
                // false and then sets it.
                if (parsedValue.type == ResourceStatus.ERROR) {
                    this.fragment.getMViewModel().repository.loading = true;
                    this.fragment.getMViewModel().openSession(new Session());
                    Session session = this.fragment.getMViewModel().getCurrentSession();
                    if (session != null) {
                        session.setSessionName(this.fragment.getMViewModel().buildContactNames(((HostActivity) this.fragment.getMsgrCallback()).buildSupportContact()));
                    }
                    ArrayList participants = this.fragment.getMViewModel().repository.participants;
                    participants.add(((HostActivity) this.fragment.getMsgrCallback()).buildSupportContact());
                    Session currentSession = this.fragment.getMViewModel().getCurrentSession();
                    if (currentSession != null) {
                        currentSession.setParticipants(participants);
                    }
                    this.fragment.getMViewModel().repository.contactsLiveData.setValue(new ContactListState(ResourceStatus.INACTIVE, null, null));
                    if (!this.fragment.getMViewModel().repository.refreshing) {
                        this.fragment.navigateToChat(null);
                        this.fragment.getMViewModel().repository.refreshing = true;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Kind 1: SUCCESS refreshes the search bar and tab title, while ERROR may show a
                // toast. Both then reset sessionUpdates to INACTIVE, and any other status does
                // nothing.
                ContactListState linkState = (ContactListState) object;
                ResourceStatus resourceStatus2 = linkState.type;
                if (resourceStatus2 == ResourceStatus.SUCCESS) {
                    this.fragment.updateSearchBarState();
                    this.fragment.updateTabTitle();
                    this.fragment.getMViewModel().repository.sessionUpdates.setValue(new ContactListState(ResourceStatus.INACTIVE, null, null));
                } else if (resourceStatus2 == ResourceStatus.ERROR) {
                    Context ctx = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                    String errorMessage = linkState.text;
                    // The toast text is the state's text when it is non-empty, otherwise the
                    // string for its resource number; with neither, no toast is shown, but the
                    // reset still happens.
                    if (errorMessage == null || errorMessage.length() <= 0) {
                        Integer messageRes = linkState.number;
                        if (messageRes != null) {
                            errorMessage = ctx.getString(messageRes.intValue());
                        } else {
                            errorMessage = null;
                        }
                    }
                    if (errorMessage != null) {
                        Context toastContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(toastContext, "requireContext(...)");
                        Toast.makeText(toastContext, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                    this.fragment.getMViewModel().repository.sessionUpdates.setValue(new ContactListState(ResourceStatus.INACTIVE, null, null));
                }
                return Unit.INSTANCE;
            }
            case 0: {
                // Kind 0: true clears the search query without submitting it (the false argument
                // to setQuery) and sets loadingState to false; false does nothing.
                if ((Boolean) object) {
                    ((MessagesBinding) this.fragment.getBinding()).searchView.setQuery("", false);
                    this.fragment.getMViewModel().loadingState.setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 7:
                // Kind 7, when true, brings the session list and the sessions holder up to date.
                // When false, it only re-posts the holder's current value so its observers receive
                // it again.
                if ((Boolean) object) {
                    ContactListState sessions = (ContactListState) this.fragment.getMViewModel().repository.sessionListLiveData.getValue();
                    Collection sessionList;
                    if (sessions != null) {
                        sessionList = (ArrayList) sessions.value;
                    } else {
                        sessionList = null;
                    }
                    // The session list is reloaded unless a non-empty list was loaded already.
                    if (sessionList == null || sessionList.isEmpty() || !this.fragment.getMViewModel().repository.loaded) {
                        ChatSessionManager sessionManager = this.fragment.getMViewModel().repository;
                        ContactListState state = (ContactListState) sessionManager.sessionListLiveData.getValue();
                        ResourceStatus currentType = state != null ? state.type : null;
                        ResourceStatus loading = ResourceStatus.LOADING;
                        // A load that is already LOADING is left alone. Otherwise LOADING is
                        // posted, with the previous list kept as its value, and
                        // MultiStateSuspendLambda is launched in a new coroutine scope on the IO
                        // dispatcher.
                        if (currentType != loading) {
                            ContactListState previous = (ContactListState) sessionManager.sessionListLiveData.getValue();
                            ArrayList previousList = previous != null ? (ArrayList) previous.value : null;
                            sessionManager.sessionListLiveData.setValue(new ContactListState(loading, previousList, null));
                            CoroutineContext defaultDispatcher = Dispatchers.getDefault();
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStateSuspendLambda(sessionManager, null));
                        }
                    }
                    ContactListState holder = (ContactListState) this.fragment.getMViewModel().repository.getSessionsHolder().getValue();
                    Collection holderList;
                    if (holder != null) {
                        holderList = (List) holder.value;
                    } else {
                        holderList = null;
                    }
                    // Same rule for the holder: loaded with data re-posts it, otherwise contacts
                    // are fetched unless a fetch is already LOADING.
                    if (holderList != null && !holderList.isEmpty() && this.fragment.getMViewModel().repository.loaded) {
                        ChatSessionManager sessionManager = this.fragment.getMViewModel().repository;
                        ContactListState holderValue = (ContactListState) sessionManager.getSessionsHolder().getValue();
                        if (holderValue != null) {
                            // setValue with the same object still notifies the active observers,
                            // which is how the loaded holder is delivered again.
                            sessionManager.getSessionsHolder().setValue(holderValue);
                        }
                    } else {
                        ChatSessionManager sessionManager = this.fragment.getMViewModel().repository;
                        ContactListState holderValue = (ContactListState) sessionManager.getSessionsHolder().getValue();
                        if ((holderValue != null ? holderValue.type : null) != ResourceStatus.LOADING) {
                            ChatRepositoryApi messageApi = sessionManager.messageApi;
                            // An unset messageApi throws UninitializedPropertyAccessException
                            // here.
                            if (messageApi == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("messageApi");
                                throw null;
                            }
                            // observeForever keeps MultiTypeHolder(11) attached to the contacts
                            // result without a lifecycle owner.
                            messageApi.fetchContacts(new Contact()).observeForever(new MultiTypeHolder(11, sessionManager));
                        }
                    }
                } else {
                    ChatSessionManager sessionManager = this.fragment.getMViewModel().repository;
                    ContactListState holderValue = (ContactListState) sessionManager.getSessionsHolder().getValue();
                    if (holderValue != null) {
                        sessionManager.getSessionsHolder().setValue(holderValue);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
