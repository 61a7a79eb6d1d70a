package unnamed;

import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.Session;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Jobs on one chat session (owner = the ChatSessionManager, session = a copy of the session):
 * 1 (on the main thread, after participants were added): the copy becomes the open session and
 * replaces the listed one;
 * 2 (local load before the server answers): the messages the session already holds are posted to
 * the selection as SUCCESS; with none held the selection stays LOADING.
 */
public final class MessagesLoadBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChatSessionManager owner;
    public final Session session;
    public final int kind;

    public MessagesLoadBlock(ChatSessionManager owner, Session session, Continuation continuation, int kind) {
        super(2, continuation);
        this.owner = owner;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MessagesLoadBlock block = (MessagesLoadBlock) create((CoroutineScope) scope, (Continuation) continuation);
        return block.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MessagesLoadBlock(this.owner, this.session, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.session == null) {
            return Unit.INSTANCE;
        }
        if (this.kind == 1) {
            this.owner.selectSession(this.session);
            this.owner.updateSession(this.session, false);
            return Unit.INSTANCE;
        }
        ArrayList<Message> held = this.session.getMessageDTOList();
        if (held != null && !held.isEmpty()) {
            this.owner.selectedSession.postValue(new ContactListState(ResourceStatus.SUCCESS, new ArrayList<>(held), null));
        }
        return Unit.INSTANCE;
    }
}
