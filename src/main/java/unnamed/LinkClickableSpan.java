package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Map;

import com.jalvomex.eld.R;

/**
 * A web link inside a chat message (a range found by DateTimeUtils.findLinks): a tap opens it in
 * the app that handles web links. kind tells which message holder made it (0 incoming, 1 outgoing).
 */
public final class LinkClickableSpan extends ClickableSpan {
    public final Object holder;
    public final String text;
    public final Map.Entry<Integer, Integer> range;
    public final int kind;

    public LinkClickableSpan(Object holder, String text, Map.Entry<Integer, Integer> range, int kind) {
        this.holder = holder;
        this.text = text;
        this.range = range;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        // The range end is inclusive, so the link is text[start..end].
        String link = text.substring(range.getKey(), range.getValue() + 1);
        Uri uri = Uri.parse(link);
        if (uri.getScheme() == null) {
            uri = Uri.parse("http://" + link);
        }
        try {
            widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            DateTimeUtils.showToast(widget.getContext(), R.string.application_not_found);
        }
    }
}
