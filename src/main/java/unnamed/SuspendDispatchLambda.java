/*
 * Runs a blocking contact fetch inside a coroutine body and reports its progress on the manager's
 * sessions holder. It first posts LOADING, then either SUCCESS with a copy of the returned list or
 * ERROR with a message. create copies both arguments and the kind into a fresh instance, and
 * invoke starts it with a Unit result. The body has no suspension point, so invokeSuspend never
 * returns COROUTINE_SUSPENDED.
 */
package unnamed;

import com.jalvomex.messenger.database.entity.Contact;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import retrofit2.Response;

/**
 * Background job of the chat, run on the IO dispatcher. Kind 13: loads every user the current user
 * can chat with (first = a Ref.ObjectRef that receives the list, second = the ChatSessionManager)
 * and posts them to the manager's sessions holder, which the contact names and pickers read.
 */
public final class SuspendDispatchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public SuspendDispatchLambda(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SuspendDispatchLambda lambda = (SuspendDispatchLambda) create((CoroutineScope) scope, (Continuation) continuation);
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SuspendDispatchLambda(this.first, this.second, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Ref.ObjectRef holder = (Ref.ObjectRef) this.first;
        ChatSessionManager manager = (ChatSessionManager) this.second;
        manager.getSessionsHolder().postValue(new ContactListState(ResourceStatus.LOADING, null, null));
        try {
            // execute() blocks the running thread until the HTTP response or an IOException
            // arrives.
            Response<List<Contact>> response = manager.messageApi.getAllMessageSessionParticipantUsers(new Contact()).execute();
            List<Contact> body = response.body();
            // A successful response with no body counts as an error. For example, a 204 response
            // posts "HTTP 204".
            if (response.isSuccessful() && body != null) {
                // The copy is shared by the ref and the posted state, so both see one list.
                ArrayList<Contact> contacts = new ArrayList<>(body);
                holder.element = contacts;
                manager.getSessionsHolder().postValue(new ContactListState(ResourceStatus.SUCCESS, contacts, null));
            } else {
                manager.getSessionsHolder().postValue(new ContactListState(ResourceStatus.ERROR, null, "HTTP " + response.code()));
            }
        } catch (IOException | RuntimeException e) {
            // A null exception message becomes the text "null" through String.valueOf.
            manager.getSessionsHolder().postValue(new ContactListState(ResourceStatus.ERROR, null, String.valueOf(e.getMessage())));
        }
        return Unit.INSTANCE;
    }
}
