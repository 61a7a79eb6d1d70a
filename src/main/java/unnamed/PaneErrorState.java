/*
 * Analytics error event for a Financial Connections pane. It is named "error.expected" for the
 * three listed exception types and "error.unexpected" otherwise. Its payload holds the pane value
 * plus the level and the exception.
 */
package unnamed;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public final class PaneErrorState extends AnalyticsEvent3 {
   public PaneErrorState(FinancialConnectionsSessionManifest.Pane pane, Throwable exception, String level) {
      super(exception instanceof ApiErrorBase || exception instanceof ExpectedException || exception instanceof TypedException ? "error.expected" : "error.unexpected", PayloadUtils.toPayload(MapUtils.plusMaps(StringUtils2.pairOf("pane", pane.getValue()), MiscUtils.withCause(level, exception))), true);
   }
}
