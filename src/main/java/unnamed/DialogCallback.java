/*
 * Routes one callback value to a static MessageDialog handler chosen by kind, passing the bound
 * dialog along with the value cast to the type that handler takes.
 */
package unnamed;

import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.ui.dialogs.MessageDialog;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class DialogCallback implements Function1 {
    /**
     * Selects the handler: 0 through 5 map to fixed handlers, and 6 or any other value falls to
     * the error-code handler.
     */
    public final int kind;
    public final MessageDialog dialog;

    public DialogCallback(MessageDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // The caller must pair kind with the matching value type; for example kind 1 given a
        // Session throws ClassCastException before any handler runs.
        switch (this.kind) {
            case 0:
                return MessageDialog.onSessionIdResolved(this.dialog, (Session) obj);
            case 1:
                return MessageDialog.onMessagesChanged(this.dialog, (List) obj);
            case 2:
                return MessageDialog.onSessionChanged(this.dialog, (Session) obj);
            case 3:
                return MessageDialog.onChatListChanged(this.dialog, (ArrayList) obj);
            case 4:
                return MessageDialog.onSendStateChanged(this.dialog, (ContactListState) obj);
            case 5:
                return MessageDialog.onLoadStateChanged(this.dialog, (ContactListState) obj);
            default:
                return MessageDialog.onErrorCodeReceived(this.dialog, (Integer) obj);
        }
    }
}
