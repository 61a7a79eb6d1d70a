package unnamed

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** The text with the suffix at its end; a text that already ends with it is kept as it is. */
fun String.appendSuffix(suffix: String): String = if (endsWith(suffix)) this else this + suffix

/** The text read as HTML markup, for a TextView. */
fun String.html(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
