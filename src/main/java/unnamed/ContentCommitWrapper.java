/*
 * Wraps an InputConnection so rich content commits reach a handler first. On API 25 and above a
 * non-null InputContentInfo is wrapped for the handler; otherwise the handler receives null. If
 * the handler returns true the commit counts as consumed, and if not it goes on to the wrapped
 * connection.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitWrapper extends InputConnectionWrapper {
    public final GroupToggleListener commitHandler;

    public ContentCommitWrapper(InputConnection inputConnection, GroupToggleListener keyboardInputContentCommitHandler) {
        super(inputConnection, false);
        this.commitHandler = keyboardInputContentCommitHandler;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ResponseHandler inputContentCompat = null;
        // InputContentInfo exists only from API 25, so older platforms or a null info leave
        // inputContentCompat null.
        if (!(inputContentInfo == null || Build.VERSION.SDK_INT < 25)) {
            inputContentCompat = new ResponseHandler(0, new ContentInfoWrapper(inputContentInfo));
        }
        if (this.commitHandler.onCommitContent(inputContentCompat, flags, opts)) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, opts);
    }
}
