/*
 * Builds the request for the "mc_address_show" endpoint. Its parameters nest the required country
 * code under "address_country_code" inside an "address_data_blob" map.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AddressShowRequest extends MandateUpdater {
    public final String country;

    public AddressShowRequest(String country) {
        Intrinsics.checkNotNullParameter(country, "country");
        this.country = country;
    }

    @Override
    public final String getEndpoint() {
        return "mc_address_show";
    }

    @Override
    public final Map getParams() {
        Map addressData = StringUtils2.mapOfEntry("address_country_code", this.country);
        return MapBuilders.mapOfPair(new Pair2("address_data_blob", addressData));
    }
}
