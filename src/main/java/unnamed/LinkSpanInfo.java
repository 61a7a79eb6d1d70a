/*
 * Mutable holder that pairs a URLSpan with a text string and two integer positions.
 */
package unnamed;

import android.text.style.URLSpan;

public final class LinkSpanInfo {
    public URLSpan span;
    public String text;
    public int start;
    public int end;
}
