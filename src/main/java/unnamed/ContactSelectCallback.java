package unnamed;

import com.jalvomex.messenger.ui.custom.FlowLayout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Observers of the contact selection dialog: kind 0 shows the checked contacts as chips in the
 * dialog's FlowLayout (while its view exists); kind 1 rebuilds the list for a new search query.
 */
public final class ContactSelectCallback implements Function1 {
    public final ContactSelectDialog dialog;
    public final int kind;

    public ContactSelectCallback(ContactSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        if (this.kind == 0) {
            if (obj != null && this.dialog.binding != null) {
                ((FlowLayout) this.dialog.binding.third).addContacts((List) obj, this.dialog);
            }
        } else if (this.dialog.binding != null) {
            this.dialog.filterContacts();
        }
        return Unit.INSTANCE;
    }
}
