package unnamed;

import com.google.gson.Gson;

import eld.jalvomex.database.entity.CarrierEdits;

/**
 * One class serves many interfaces, and kind selects the behaviour of toString, parse and the
 * offset mappings.
 * The copied-library members moved to ResourceDelegateLibraryCopy.java; the app's kinds (14 for
 * ConnectivityReceiver, 22 for HosMainFragment's screen controller) and parseCarrierEdits stay here.
 */
public class ResourceDelegate implements TimeCheckCallback {
    public final int kind;

    public ResourceDelegate(final int kind) {
        this.kind = kind;
    }

    public static CarrierEdits parseCarrierEdits(final String json) {
        // Null, empty and unparsable input all give null instead of throwing.
        if (json == null || json.length() == 0) {
            return null;
        }
        try {
            return new Gson().fromJson(json, CarrierEdits.class);
        }
        catch (Exception ex) {
            return null;
        }
    }
}
