package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;

// Type token for a list of trailers
public final class TrailerListType extends com.google.gson.reflect.TypeToken<List<? extends SettingsVal.Trailer>> {}
