package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Buttons of the contact selection dialog: kind 0 (back) closes it; kind 1 (OK) hands the checked
 * contacts to the screen that opened it, as the "CheckListDialog" fragment result under
 * "returnCheckedItemsIntoViewTag", then closes it.
 */
public final class ContactSelectClickListener implements View.OnClickListener {
    public final ContactSelectDialog dialog;
    public final int kind;

    public ContactSelectClickListener(ContactSelectDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (this.kind == 1) {
            List checked = (List) ContactSelectDialog.checkedItems.getValue();
            Bundle result = new Bundle();
            result.putParcelableArrayList("returnCheckedItemsIntoViewTag", checked != null ? new ArrayList(checked) : new ArrayList());
            this.dialog.getParentFragmentManager().setFragmentResult("CheckListDialog", result);
        }
        this.dialog.dismiss();
    }
}
