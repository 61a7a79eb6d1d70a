package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.Session;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

/**
 * 3: the fuel purchase form's offline edit (SyncStatusCoroutine job 14), stored and queued.
 * 5: the event form's fuel-purchase handler (EldLogCoroutine case 14 collects the driver's IFTA
 * records into it; first = the EventFormViewModel, second = the collected list): keeps on the form
 * the purchase of the edited fueling event, the record of the same second and truck.
 * Background jobs of the chat, one per kind, run on the IO dispatcher:
 * 12: fetches one session by id (first = the ChatSessionManager, second = the Long session id),
 * merges it into the session list on the main thread and posts it as the message dialog's session;
 * 13: adds a loaded page of messages (first = the ChatSessionManager, second = the ArrayList of
 * messages) to the open session's message list;
 * 14: loads the user's sessions with their last messages (first = a Ref.ObjectRef that receives the
 * list, second = the ChatSessionManager) and posts them to the session list.
 */
public final class BranchingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public BranchingSuspendLambda(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    public BranchingSuspendLambda(Object first, Continuation continuation, int kind) {
        this(first, null, continuation, kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        BranchingSuspendLambda lambda = (BranchingSuspendLambda) create(kind == 5 ? scope : (CoroutineScope) scope, (Continuation) continuation);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BranchingSuspendLambda(this.first, this.kind == 5 ? value : this.second, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.kind == 5) {
            EventFormModel model = ((EventFormViewModel) this.first).currentModel;
            EldEvent event = model.getOriginalEvent();
            if (event != null && this.second != null) {
                for (Object item : (List<?>) this.second) {
                    Ifta ifta = (Ifta) item;
                    if (ifta.getPurchaseDate() != null && event.getTimestamp() != null
                            && ifta.getPurchaseDate() / 1000 == event.getTimestamp() / 1000
                            && Objects.equals(event.getTruckId(), ifta.getTruckId())) {
                        model.setIfta(ifta);
                        break;
                    }
                }
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 3) {
            // The fuel purchase form's edit made offline (SyncStatusCoroutine job 14; first = the edited
            // record, second = the stored one): the edit takes the stored record's id and server id, and
            // the database stores it and queues the edit for upload.
            Ifta edited = (Ifta) this.first;
            Ifta stored = (Ifta) this.second;
            edited.setId(stored.getId());
            edited.setPurchaseId(stored.getPurchaseId());
            EldRoomDatabase.getInstance().getIftaDao().sync(null, Collections.singletonList(edited), null);
            return Unit.INSTANCE;
        }
        if (this.kind == 12) {
            final ChatSessionManager manager = (ChatSessionManager) this.first;
            Long sessionId = (Long) this.second;
            try {
                Response<Session> response = manager.messageApi.getUserMessageSessionById(sessionId, null).execute();
                final Session session = response.body();
                if (response.isSuccessful() && session != null) {
                    session.setUpdateFromServerDate(System.currentTimeMillis());
                    new Handler(Looper.getMainLooper()).post(() -> manager.updateSession(session, false));
                    manager.getSessionLiveData().postValue(session);
                } else {
                    manager.unreadCount.postValue(com.jalvomex.eld.R.string.an_error_occurred);
                }
            } catch (IOException | RuntimeException e) {
                manager.unreadCount.postValue(com.jalvomex.eld.R.string.an_error_occurred);
            }
            return Unit.INSTANCE;
        }
        if (this.kind == 13) {
            ChatSessionManager manager = (ChatSessionManager) this.first;
            ArrayList<Message> page = (ArrayList<Message>) this.second;
            ArrayList<Message> current = manager.getContactsHolder().getValue();
            ArrayList<Message> messages = current != null ? new ArrayList<>(current) : new ArrayList<>();
            messages.addAll(page);
            manager.getContactsHolder().postValue(messages);
            return Unit.INSTANCE;
        }
        Ref.ObjectRef holder = (Ref.ObjectRef) this.first;
        ChatSessionManager manager = (ChatSessionManager) this.second;
        manager.sessionListLiveData.postValue(new ContactListState(ResourceStatus.LOADING, null, null));
        try {
            Response<List<Session>> response = manager.messageApi.getUserMessageSessionsWithLastMessages("my", true).execute();
            List<Session> body = response.body();
            if (response.isSuccessful() && body != null) {
                ArrayList<Session> sessions = new ArrayList<>(body);
                holder.element = sessions;
                manager.sessionListLiveData.postValue(new ContactListState(ResourceStatus.SUCCESS, sessions, null));
            } else {
                manager.sessionListLiveData.postValue(new ContactListState(ResourceStatus.ERROR, null, "HTTP " + response.code()));
            }
        } catch (IOException | RuntimeException e) {
            manager.sessionListLiveData.postValue(new ContactListState(ResourceStatus.ERROR, null, String.valueOf(e.getMessage())));
        }
        return Unit.INSTANCE;
    }
}
