/*
 * Applies one driver's settings to a config held as a JSON string and returns the updated JSON,
 * using Gson in both directions. Null, empty or unparsable input yields a fresh config with count
 * 0 and an empty list. The second method keeps the stored count and can drop the optional
 * doRequest and newProductsCount arguments by mask.
 */
package eld.jalvomex.backendapi.apiinterfaces.catalogproduct;

import com.google.gson.Gson;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogProductsConfigJsonKt {
    // Parses the stored config (or starts a new one), updates or adds the driver's entry and returns it as JSON.
    public static String updateDriverParamsJson(String str, Integer num, long j, Boolean bool, Boolean bool2, Integer num2) {
        Boolean bool3;
        Integer num3;
        CatalogProductsConfig catalogProductsConfig;
        if (str == null || str.length() == 0) {
            catalogProductsConfig = null;
        } else {
            try {
                catalogProductsConfig = (CatalogProductsConfig) new Gson().fromJson(str, CatalogProductsConfig.class);
            } catch (Exception unused) {
                catalogProductsConfig = null;
            }
        }
        if (catalogProductsConfig == null) {
            catalogProductsConfig = new CatalogProductsConfig(0, null, 3, null);
        }
        // A null count keeps whatever count was stored.
        if (num != null) {
            catalogProductsConfig.setAllProductCount(num.intValue());
        }
        Iterator<CatalogProductsConfig.DriverParams> it = catalogProductsConfig.getDriverParams().iterator();
        while (true) {
            if (!it.hasNext()) {
                // No entry matched, so one is appended, with a null doRequest read as false and a
                // null newProductsCount as 0.
                catalogProductsConfig.getDriverParams().add(new CatalogProductsConfig.DriverParams(j, bool != null ? bool.booleanValue() : false, bool2.booleanValue(), num2 != null ? num2.intValue() : 0));
                break;
            }
            CatalogProductsConfig.DriverParams driverParams = (CatalogProductsConfig.DriverParams) it.next();
            // Only the first entry with this id is updated; a null doRequest or newProductsCount
            // keeps the current value, while showBanner is always replaced by bool2.
            if (driverParams.getDriverId() == j) {
                if (bool != null) {
                    bool3 = bool;
                } else {
                    bool3 = Boolean.valueOf(driverParams.getDoRequest());
                }
                driverParams.setDoRequest(bool3.booleanValue());
                driverParams.setShowBanner(bool2.booleanValue());
                if (num2 != null) {
                    num3 = num2;
                } else {
                    num3 = Integer.valueOf(driverParams.getNewProductsCount());
                }
                driverParams.setNewProductsCount(num3.intValue());
                break;
            }
        }
        String json = new Gson().toJson(catalogProductsConfig);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

    // Bits 8 and 32 in mask replace the doRequest and newProductsCount arguments with null.
    public static String updateDriverParamsJsonWithDefaults$default(String str, long j, Boolean bool, Boolean bool2, Integer num, int i) {
        if ((i & 8) != 0) {
            bool = null;
        }
        // Example: mask 40 (8+32) passes both as null, so only showBanner changes on an existing
        // entry, or a new one is added as (j, false, bool2, 0).
        return updateDriverParamsJson(str, null, j, bool, bool2, (i & 32) != 0 ? null : num);
    }
}
