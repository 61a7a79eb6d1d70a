package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * The host activity's context together with a copy of the app options, handed to the DOT
 * inspection screen's view model (DotInspectViewFactory kind 1) for its texts.
 */
public final class SettingsContext extends ContextWrapper {
    public final SettingsVal.Options options;

    public SettingsContext(Context context, SettingsVal.Options options) {
        super(context);
        this.options = options;
    }
}
