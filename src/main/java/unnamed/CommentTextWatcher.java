package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * CommentInputDialog's watcher on its input: keeps the dialog's text up to date and shows the
 * length typed over the limit (for example "12/60") in the counter.
 */
public final class CommentTextWatcher implements TextWatcher {
    public final CommentInputDialog dialog;
    public final TextView countView;

    public CommentTextWatcher(CommentInputDialog dialog, TextView countView) {
        this.dialog = dialog;
        this.countView = countView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString();
        dialog.insertedText = text;
        countView.setText(text.length() + "/" + dialog.maxLength);
    }
}
