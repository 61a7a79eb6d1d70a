package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Routes a dropped clip into a view's content receiver: the platform payload on API 31 and above,
 * the legacy builder below that.
 */
public abstract class DragDropHelpers {
    /**
     * Inserts the dropped content into the destination text view at the drop position.
     */
    public static boolean receiveDropIntoText(DragEvent event, TextView dest, Activity fragment) {
        // Requests permission to access the dropped URI.
        fragment.requestDragAndDropPermissions(event);
        // Inserts the dropped content at the position of the drop.
        int offset = dest.getOffsetForPosition(event.getX(), event.getY());
        // The caret move and the insertion form one batch edit; endBatchEdit sits in finally so
        // the batch stays balanced if building or delivering the payload throws.
        dest.beginBatchEdit();
        try {
            // The caret goes to the drop offset first so the content lands where the drag was
            // released.
            Selection.setSelection((Spannable) dest.getText(), offset);
            ClipData source = event.getClipData();
            ContentPayloadBuilder payloadBuilder;
            // Source 3: drag and drop
            if (Build.VERSION.SDK_INT >= 31) {
                payloadBuilder = new PlatformContentPayloadBuilder(source, 3);
            } else {
                LegacyContentPayloadBuilder legacyBuilder = new LegacyContentPayloadBuilder();
                payloadBuilder = legacyBuilder;
                legacyBuilder.clip = source;
                legacyBuilder.source = 3;
            }
            ViewStore.setReceiveContent(dest, payloadBuilder.build());
        } finally {
            dest.endBatchEdit();
        }
        return true;
    }

    /**
     * Same as receiveDropIntoText but with no caret placement or batch edit. Always reports the
     * drop as handled.
     */
    public static boolean receiveDropIntoView(DragEvent event, View dest, Activity fragment) {
        // Requests permission to access the dropped URI.
        fragment.requestDragAndDropPermissions(event);
        ClipData source = event.getClipData();
        ContentPayloadBuilder payloadBuilder;
        // Source 3: drag and drop
        if (Build.VERSION.SDK_INT >= 31) {
            payloadBuilder = new PlatformContentPayloadBuilder(source, 3);
        } else {
            LegacyContentPayloadBuilder legacyBuilder = new LegacyContentPayloadBuilder();
            payloadBuilder = legacyBuilder;
            legacyBuilder.clip = source;
            legacyBuilder.source = 3;
        }
        ViewStore.setReceiveContent(dest, payloadBuilder.build());
        return true;
    }
}
