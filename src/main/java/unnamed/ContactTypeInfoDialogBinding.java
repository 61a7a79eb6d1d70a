package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of contact_type_info_dialog: the root ScrollView and its OK button.
 */
public final class ContactTypeInfoDialogBinding implements ViewBinding {
    public final ScrollView root;
    public final Button btnOk;

    @Override
    public View getRoot() {
        return this.root;
    }

    public ContactTypeInfoDialogBinding(ScrollView root, Button btnOk) {
        this.root = root;
        this.btnOk = btnOk;
    }
}
