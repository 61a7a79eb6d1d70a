package unnamed

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * Clickable contact text of the driver subscriptions screen: kind 0 writes an e-mail to the
 * clicked address, any other kind opens the dialer with the clicked number. The address or number
 * is the text the span covers.
 */
class ContactClick(private val fragment: Fragment, private val kind: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        val text = (widget as TextView).text as? Spanned ?: return
        val start = text.getSpanStart(this)
        val end = text.getSpanEnd(this)
        // A span no longer attached to the text has no range.
        if (start < 0 || end < start) return
        val value = text.subSequence(start, end).toString().trim()
        val intent = if (kind == 0) {
            Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$value"))
        } else {
            // ACTION_DIAL needs no call permission and only fills in the number.
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$value"))
        }
        fragment.startActivity(intent)
    }
}
