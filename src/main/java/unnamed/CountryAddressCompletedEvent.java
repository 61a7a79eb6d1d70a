/*
 * Analytics event sent when an address is completed. It carries the country code, whether an
 * autocomplete suggestion was picked, and an optional edit distance.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CountryAddressCompletedEvent extends MandateUpdater {
    public final String countryCode;
    public final boolean autoCompleteResultSelected;
    public final Integer editDistance;

    public CountryAddressCompletedEvent(String country, boolean autoCompleteResultSelected, Integer editDistance) {
        Intrinsics.checkNotNullParameter(country, "country");
        this.countryCode = country;
        this.autoCompleteResultSelected = autoCompleteResultSelected;
        this.editDistance = editDistance;
    }

    @Override
    public final String getEventName() {
        return "mc_address_completed";
    }

    @Override
    public final Map getAnalyticsParams() {
        Pair2[] elements = {
                new Pair2("address_country_code", this.countryCode),
                new Pair2("auto_complete_result_selected", Boolean.valueOf(this.autoCompleteResultSelected))
        };
        Map linkedHashMap = MapsKt.buildLinkedMapOfPairs(elements);
        // The edit_distance key is added only when a distance is known, so a null leaves the key
        // out instead of sending a null value.
        if (this.editDistance != null) {
            linkedHashMap.put("edit_distance", this.editDistance.intValue());
        }
        // All fields are nested under the single address_data_blob key, for example
        // {address_data_blob={address_country_code=US, auto_complete_result_selected=true,
        // edit_distance=3}}.
        return MapsKt.mapOfPair(new Pair2("address_data_blob", linkedHashMap));
    }
}
