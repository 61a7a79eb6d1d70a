package unnamed

import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * The text as shown in the current language: for a right-to-left language it starts with the
 * right-to-left mark, so mixed Latin and numeric content is laid out from the right; otherwise it
 * is returned unchanged.
 */
fun String.toRtlIfNeeded(): String =
    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) "\u200F" + this else this
