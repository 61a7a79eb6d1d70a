/*
 * Handles a tap on clickable text in the partner-auth pane. If the URL has an eventName parameter,
 * it first emits a NavigationEvent. It then turns the URL into an action for `viewModel.d`: a
 * network URL is wrapped with `o`, and a data-access-notice link gives `p.R`. Any other link is
 * logged as unrecognized and nothing is sent.
 */
package unnamed

import android.webkit.URLUtil
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthViewModel
import com.stripe.android.financialconnections.features.partnerauth.o
import com.stripe.android.financialconnections.features.partnerauth.p

class ClickableTextHandler(@JvmField val viewModel: PartnerAuthViewModel,@JvmField val url: String):
    suspend (LaunchScope) -> Unit
{
    override suspend fun invoke(scope: LaunchScope) {
        val handler = viewModel.l_2
        val eventName:String? = handler.getParameter(url,"eventName") as String?
        if (eventName != null) {
            (viewModel.j as PaneCollector).emit(NavigationEvent(PartnerAuthViewModel.s, eventName))
        }
        // A null action means nothing reaches `viewModel.d`.
        val action = if (URLUtil.isNetworkUrl(url)) {
            o(url)
        } else {

            // links that are not web URLs are matched against the known data kinds
            val dataAccessNoticeType = DataKind.values().find {
                handler.matchesUrl("stripe://data-access-notice", url)
            }

            // Only a null match is logged; every other kind apart from DATA_ACCESS_NOTICE also
            // yields null, but without logging.
            when (dataAccessNoticeType) {
                DataKind.DATA_ACCESS_NOTICE -> p.R
                null -> {
                    viewModel.r.error(
                        "Unrecognized clickable text: $url",
                        null
                    )
                    null
                }
                else -> null
            }
        }
        action?.let {
            viewModel.d(action)
        }
    }
}
