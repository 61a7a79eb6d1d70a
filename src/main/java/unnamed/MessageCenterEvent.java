/*
 * An event with two shapes, chosen by the constructor. The duration form (kind 0) is named
 * "mc_load_succeeded" and carries the duration in seconds. The currency form (kind 1) is named
 * "mc_confirm_button_tapped" and carries the currency. Both kinds return the same params and
 * success fields.
 */
package unnamed;

import java.util.Map;

public final class MessageCenterEvent extends GuardUtil {
    public final int kind;
    public final Map params;
    public final boolean successful;

    public MessageCenterEvent(TimeValue duration, boolean successful) {
        super();
        this.kind = 0;
        this.successful = successful;
        // A null duration still puts a "duration" key into the map, with a null value; the double
        // result is narrowed to float.
        Float seconds = duration != null ? Float.valueOf((float) TimeValue.convertTo(duration.rawValue, TimeUnit2.SECONDS)) : null;
        this.params = MapHelpers.mapOfPair(new Pair2("duration", seconds));
    }

    @Override
    public final Map getParams() {
        switch (this.kind) {
            case 0:
                return this.params;
            default:
                return this.params;
        }
    }

    @Override
    public final boolean isSuccessful() {
        switch (this.kind) {
            case 0:
                return this.successful;
            default:
                return this.successful;
        }
    }

    @Override
    public final String getEventName() {
        // Only kinds 0 and 1 are ever set, and any value other than 0 gives the second name.
        switch (this.kind) {
            case 0:
                return "mc_load_succeeded";
            default:
                return "mc_confirm_button_tapped";
        }
    }

    public MessageCenterEvent(String currency, boolean successful) {
        super();
        this.kind = 1;
        this.successful = successful;
        this.params = StringUtils2.singleEntryMap("currency", currency);
    }
}
