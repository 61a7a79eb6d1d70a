package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

// Type token for a list of trailers
public final class TrailerListType extends GenericTypeToken<List<? extends SettingsVal.Trailer>> {}
