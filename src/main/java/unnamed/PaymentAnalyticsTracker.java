/*
 * Builds payment analytics parameters from a PaymentArgs2. When the tracker is built it takes
 * lastPathSegment from the session title, plus a source and a return URL from the same session
 * info. Blank or missing session strings become null. buildRequestParams reads the last path
 * segment of the argument URL itself.
 */
package unnamed;

import android.net.Uri;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PaymentAnalyticsTracker extends BaseAnalyticsTracker {
   public final SourceInfo sourceInfo;
   public final AnalyticsRequestExecutor analyticsRequestExecutor;
   public final PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory;
   public final String returnUrl;
   public final PaymentArgs2 args;
   public final Lazy lazyHelper$delegate;
   public final String lastPathSegment;

   public PaymentAnalyticsTracker(PaymentArgs2 args, AnalyticsRequestExecutor analyticsRequestExecutor, PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory) {
      super();
      this.args = args;
      this.analyticsRequestExecutor = analyticsRequestExecutor;
      this.paymentAnalyticsRequestFactory = paymentAnalyticsRequestFactory;
      this.lazyHelper$delegate = LazyKt.lazy(LazyInitializers.LAZY_HELPER);
      PaymentSessionInfo sessionInfo = this.args.sessionInfo;
      String url = null;
      String text;
      if (sessionInfo != null) {
         text = sessionInfo.title;
      } else {
         text = null;
      }

      // A blank title is stored as null, so readers only ever see null or non-blank text.
      if (text == null || StringExtensions.isBlank(text)) {
         text = null;
      }

      this.lastPathSegment = text;
      SourceInfo source;
      if (sessionInfo != null) {
         text = sessionInfo.sourceName;
         if (text == null || StringExtensions.isBlank(text)) {
            text = null;
         }

         // A SourceInfo exists only when the session has a non-blank source name.
         if (text != null) {
            source = new SourceInfo(text, sessionInfo);
         } else {
            source = null;
         }
      } else {
         source = null;
      }

      this.sourceInfo = source;
      if (sessionInfo != null) {
         url = sessionInfo.returnUrl;
      }

      this.returnUrl = url;
   }

   public final AnalyticsParams buildRequestParams() {
      String lastPathSegment = Uri.parse(this.args.url).getLastPathSegment();
      // A URL whose path ends in /abc passes abc; with no path segment, an empty string is passed
      // instead of null.
      return new AnalyticsParams(this.args.objectId, 0, (String)null, false, lastPathSegment == null ? "" : lastPathSegment, (String)null, this.args.accountId, 46);
   }
}
