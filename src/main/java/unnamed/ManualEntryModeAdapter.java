/*
 * Enum JSON adapter over every ManualEntryMode value, passing UNKNOWN as its default; DEFAULT is a
 * shared instance.
 */
package unnamed;

import com.stripe.android.financialconnections.model.ManualEntryMode;

public final class ManualEntryModeAdapter extends EnumJsonAdapter {
    public static final ManualEntryModeAdapter DEFAULT = new ManualEntryModeAdapter(ManualEntryMode.values(), ManualEntryMode.UNKNOWN);

    public ManualEntryModeAdapter(Enum[] values, Enum defaultValue) {
        super(values, defaultValue);
    }
}
