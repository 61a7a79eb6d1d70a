/*
 * A no-argument callback that logs one customer-source analytics event through the ApiClient's
 * analytics logger. The event depends on kind: 0 logs adding a source, and any other value logs
 * setting the default source. Both branches build the request the same way, from the product usage
 * tokens and source type captured at construction, and then return Unit.
 */
package unnamed;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CustomerSourceTask extends Lambda implements Function0 {
    public final int kind;
    public final ApiClient handler;
    public final Set productUsageTokens;
    public final String sourceType;

    public CustomerSourceTask(ApiClient apiClient, Set set, String str, int i) {
        // Arity 0 matches Function0, since invoke takes no arguments.
        super(0);
        this.kind = i;
        this.handler = apiClient;
        this.productUsageTokens = set;
        this.sourceType = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ApiClient apiClient = this.handler;
                AnalyticsRequest analyticsRequest = PaymentAnalyticsRequestFactory.c(apiClient.analyticsRequestFactory, PaymentAnalyticsEvent.CustomerAddSource, this.productUsageTokens, this.sourceType, null, 24);
                ((AnalyticsLogger) apiClient.analyticsLogger).logEvent(analyticsRequest);
                return Unit.INSTANCE;
            // Every kind other than 0 ends up here, not only 1.
            default:
                ApiClient apiClient2 = this.handler;
                AnalyticsRequest analyticsRequest2 = PaymentAnalyticsRequestFactory.c(apiClient2.analyticsRequestFactory, PaymentAnalyticsEvent.CustomerSetDefaultSource, this.productUsageTokens, this.sourceType, null, 24);
                ((AnalyticsLogger) apiClient2.analyticsLogger).logEvent(analyticsRequest2);
                return Unit.INSTANCE;
        }
    }
}
