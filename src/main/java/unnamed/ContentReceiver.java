/*
 * Inserts pasted or dropped clip content into a TextView's editable text. A payload whose source
 * is 2 is handed back untouched. Any other payload is consumed and null is returned. Each clip
 * item is turned into text: the first non-null one replaces the current selection, and each later
 * one goes after a newline at the selection end.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Objects;

public final class ContentReceiver {
    public static ContentPayload onReceiveContent(View view, ContentPayload payload) {
            if (Log.isLoggable("ReceiveContent", 3)) {
                Objects.toString(payload);
            }
            ContentInfoProvider contentReceiverInfo = payload.provider;
            // Source 2 is not handled here, so the payload is returned unconsumed.
            if (contentReceiverInfo.getSource() == 2) {
                return payload;
            }
            ClipData clip = contentReceiverInfo.getClip();
            int flags = contentReceiverInfo.getFlags();
            // The view must be a TextView whose text is Editable; any other view fails with
            // ClassCastException.
            Editable text = (Editable) ((TextView) view).getText();
            Context context = view.getContext();
            boolean z = false;
            for (int i = 0; i < clip.getItemCount(); i++) {
                ClipData.Item itemAt = clip.getItemAt(i);
                CharSequence charSequence = null;
                // Flag bit 1 asks for plain text, so a Spanned result is flattened to a String to
                // drop its styling; otherwise styled text is kept.
                if ((flags & 1) != 0) {
                    CharSequence text2 = itemAt.coerceToText(context);
                    if (text2 != null) {
                        if (text2 instanceof Spanned) {
                            text2 = text2.toString();
                        }
                        charSequence = text2;
                    }
                } else {
                    charSequence = itemAt.coerceToStyledText(context);
                }
                if (charSequence != null) {
                    // z records that one item was already inserted, so later items are appended
                    // instead of replacing the selection.
                    if (z) {
                        text.insert(Selection.getSelectionEnd(text), "\n");
                        text.insert(Selection.getSelectionEnd(text), charSequence);
                    } else {
                        int selectionStart = Selection.getSelectionStart(text);
                        int selectionEnd = Selection.getSelectionEnd(text);
                        // Start and end are ordered and clamped at 0, so a reversed or absent (-1)
                        // selection still gives a valid range. For example, start 5 and end 2
                        // replaces 2..5, after the cursor is moved to 5.
                        int max = Math.max(0, Math.min(selectionStart, selectionEnd));
                        int max2 = Math.max(0, Math.max(selectionStart, selectionEnd));
                        Selection.setSelection(text, max2);
                        text.replace(max, max2, charSequence);
                        z = true;
                    }
                }
            }
        return null;
    }
}
