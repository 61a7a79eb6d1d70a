package unnamed;

import android.net.Uri;

import com.jalvomex.messenger.database.entity.UnsentMessageModel;
import com.jalvomex.messenger.ui.ChatFragment;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Body 12 of StatefulSuspendLambda (the chat draft restore), moved out with its lines unchanged:
 * no caller in the program builds this kind (it is built only by MultiSyncSuspendJobUnreached,
 * itself built only by ChangeStatusCoroutineUnreached), and it uses a member no class here holds
 * (ChatViewModel.chatState). Kept as a repeat, out of the build.
 */
final class StatefulSuspendLambdaUnreached extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int stateId;
    public Object receiver;
    public final Object argument;

    StatefulSuspendLambdaUnreached(Object receiver, Object argument, Continuation completion, int stateId) {
        super(2, completion);
        this.stateId = stateId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        switch (this.stateId) {
            case 12:
                ((StatefulSuspendLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown body " + this.stateId);
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.stateId) {
            case 12:
                return new StatefulSuspendLambda((UnsentMessageModel) this.receiver, (ChatFragment) this.argument, continuation, 12);
            default:
                throw new IllegalStateException("unknown body " + this.stateId);
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
            int id = this.stateId;
            switch (id) {
                case 12: {
                    BaseMessengerFragment fragment3 = (ChatFragment) this.argument;
                    CoroutineSingletons suspended12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    UnsentMessageModel unsent = (UnsentMessageModel) this.receiver;
                    // Restores draft text only when some was saved, so an empty draft leaves the
                    // input as it is.
                    if (unsent.getMessageText() != null) {
                        ((ChatBinding) fragment3.getBinding()).messageInput.setText(unsent.getMessageText());
                    }

                    String fileListJson = unsent.getFileListJson();
                    if (fileListJson != null && fileListJson.length() != 0) {
                        ArrayList uris = new ArrayList();
                        // The saved list is split on ", ", with each part parsed as a Uri; a path
                        // that itself contains ", " would be split into two entries.
                        Iterator parts = StringsKt.split(unsent.getFileListJson(), new String[]{", "}, false, 0).iterator();

                        while (parts.hasNext()) {
                            uris.add(Uri.parse((String) parts.next()));
                        }

                        fragment3.getMViewModel().chatState.selectedFiles.l(uris);
                    }

                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("unknown body " + id);
            }
    }
}
