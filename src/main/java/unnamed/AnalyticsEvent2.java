/*
 * Models one of two analytics events, fixed by which constructor runs: a load failure (kind 0) or
 * a tapped payment method (kind 1). Each constructor stores kind, the success flag and a two-entry
 * params map. getEventName and getParams switch on kind to return the matching name and map, and
 * isSuccess returns the flag for both kinds.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent2 extends GuardUtil {
    public final int kind;
    public final boolean success;
    public final Object params;

    public AnalyticsEvent2(TimeSpan duration, String str, boolean z) {
        super();
        this.kind = 0;
        this.success = z;
        // Duration is turned into float seconds, e.g. 1.5 seconds gives 1.5f; a null duration
        // stores a null "duration" entry.
        Float f = duration != null ? Float.valueOf((float) TimeSpan.toDouble(duration.rawValue, TimeSpanUnit.SECONDS)) : null;
        this.params = MapBuilders.mapOf(new Pair("duration", f), new Pair("error_message", str));
    }

    private final Map getFailureParams() {
        return (Map) this.params;
    }

    private final Map getSelectionParams() {
        return (Map) this.params;
    }

    @Override
    public Map getParams() {
        switch (this.kind) {
            case 0:
                return getFailureParams();
            default:
                return getSelectionParams();
        }
    }

    @Override
    public String getEventName() {
        switch (this.kind) {
            case 0:
                return "mc_load_failed";
            default:
                return "mc_carousel_payment_method_tapped";
        }
    }

    @Override
    public boolean isSuccess() {
        switch (this.kind) {
            case 0:
                return this.success;
            default:
                return this.success;
        }
    }

    public AnalyticsEvent2(String str, String str2, boolean z) {
        super();
        this.kind = 1;
        // code must be non-null, while str2 goes in unchecked as the currency.
        Intrinsics.checkNotNullParameter(str, "code");
        this.success = z;
        this.params = MapBuilders.mapOf(new Pair("currency", str2), new Pair("selected_lpm", str));
    }
}
