/*
 * Watches key events on one edit text: on key-down it stores on the field whether the key is
 * delete (key code 67), and when delete hits an empty field it calls deleteLastCharacter on the
 * field's delete target, if one is set. Every path returns false, so the key event is never
 * consumed and still reaches the field.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.stripe.android.view.StripeEditText;
import kotlin.jvm.internal.Intrinsics;

public final class EmptyBackspaceListener implements View.OnKeyListener {
    public final StripeEditText editText;

    public EmptyBackspaceListener(StripeEditText editText) {
        this.editText = editText;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        int ignored = StripeEditText.o0;
        StripeEditText editText = this.editText;
        Intrinsics.checkNotNull(editText, "this$0");
        // Action 0 is ACTION_DOWN; key-up events skip all of this.
        if (keyEvent.getAction() == 0) {
            boolean isDelete = true;
            if (keyCode != 67) {
                isDelete = false;
            }
            editText.b0 = isDelete;
            if (isDelete && editText.length() == 0) {
                DeleteTarget deleteTarget = editText.d0;
                if (deleteTarget != null) {
                    ((ExpansionHolder) deleteTarget).deleteLastCharacter();
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }
}
