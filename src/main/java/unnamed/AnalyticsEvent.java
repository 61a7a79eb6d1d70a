/*
 * Supplies the name, enabled flag and parameters of one analytics event chosen by an integer kind:
 * kind 0 is "mc_dismiss", kind 1 is "mc_load_started", and any other value is
 * "luxe_serialize_failure".
 */
package unnamed;

import java.util.Map;

public final class AnalyticsEvent extends GuardUtil {
    public final boolean enabled;
    public final int kind;
    @Override
    public final boolean isEnabled() {
        // Every kind returns the flag passed to the constructor.
        switch (this.kind) {
            case 0:
                return this.enabled;
            case 1:
                return this.enabled;
            default:
                return this.enabled;
        }
    }

    @Override
    public final Map getParams() {
        // Every kind yields the shared empty parameter map, so no event carries extra fields.
        switch (this.kind) {
            case 0:
                return EmptyParams.INSTANCE;
            case 1:
                return EmptyParams.INSTANCE;
            default:
                return EmptyParams.INSTANCE;
        }
    }

    public AnalyticsEvent(boolean z, int i) {
        super();
        this.kind = i;
        this.enabled = z;
    }

    @Override
    public final String getEventName() {
        switch (this.kind) {
            case 0:
                return "mc_dismiss";
            case 1:
                return "mc_load_started";
            default:
                return "luxe_serialize_failure";
        }
    }
}
