package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse;
import eld.jalvomex.utilities.settings.SettingsVal;

import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * ViewState2.handleLocationDescription, moved out of ViewState2 with its lines unchanged: nothing
 * in the program calls it, and its coroutine (SuspendBlock kind 6) and scope helpers
 * (ScopeFactory, BackgroundDispatcher) are held by no class here. Kept as a repeat, out of the
 * build.
 */
final class ViewState2Unreached {
    /**
     * Launches on a background dispatcher in a newly created scope and returns before the response
     * is handled. The scope is not stored, so this class cannot cancel that work.
     */
    public static final void handleLocationDescription(ViewState2 repository, SettingsVal.Driver driver, int i, LocationDescriptionResponse response) {
        BuildersKt.launch(ScopeFactory.create(BackgroundDispatcher.INSTANCE), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(driver, repository, i, response, null, 6));
    }
}
