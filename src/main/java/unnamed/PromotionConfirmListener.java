package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

/** The promotion dialog's confirm: a code typed goes to the callback and the dialog closes. */
public final class PromotionConfirmListener implements View.OnClickListener {
    public final BaseStoreFragment fragment;
    public final EditText codeEdit;
    public final PromotionCodeCallback callback;
    public final Dialog dialog;
    public final int kind;

    public PromotionConfirmListener(BaseStoreFragment fragment, EditText codeEdit, PromotionCodeCallback callback, Dialog dialog, int kind) {
        this.fragment = fragment;
        this.codeEdit = codeEdit;
        this.callback = callback;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String code = codeEdit.getText().toString().trim();
        // An empty code keeps the dialog open.
        if (code.isEmpty()) {
            codeEdit.setError(fragment.getString(com.jalvomex.eld.R.string.enter_promotion_code));
            return;
        }
        dialog.dismiss();
        callback.onPromotionCode(code);
    }
}
