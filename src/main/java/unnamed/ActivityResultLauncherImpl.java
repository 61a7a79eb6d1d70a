/*
 * Launcher tied to one key and contract in an ActivityResultRegistry. launch looks the key up in
 * the registry's keyToRc map to get its request code, adds the key to launchedKeys, and passes
 * code, contract, input and options to registry.onLaunch; unregister asks the registry to drop the
 * key. The launcher holds only its four final fields, so all registration and launch bookkeeping
 * lives in the shared registry. The kind value picks a switch branch, and both branches run the
 * same steps.
 */
package unnamed;

import androidx.activity.result.ActivityResultRegistry;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ActivityResultLauncherImpl extends ActivityResultLauncher {
    /**
     * Branch selector; 0 and every other value lead to the same launch and unregister steps.
     */
    public final int kind;
    public final ActivityResultRegistry registry;
    public final String key;
    public final ResultContract contract;

    public ActivityResultLauncherImpl(ActivityResultRegistry registry, String key, ResultContract contract, int kind) {
        this.kind = kind;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    @Override
    public void launch(Object input, HostCallback options) {
        switch (this.kind) {
            case 0: {
                ActivityResultRegistry registry = this.registry;
                ResultContract contract = this.contract;
                String key = this.key;
                ArrayList<String> launchedKeys = registry.launchedKeys;
                LinkedHashMap<String, Integer> keyToRcMap = registry.keyToRc;
                // A null lookup means the key has no request code in the registry, and launch
                // reports this as an unregistered launcher instead of launching.
                Object rcOrNull = keyToRcMap.get(key);

                if (rcOrNull != null) {
                    int rc = ((Number)rcOrNull).intValue();
                    // The key is recorded before onLaunch and taken back out if onLaunch throws,
                    // so a failed launch leaves launchedKeys as it was before the call; the
                    // exception is then rethrown unchanged.
                    launchedKeys.add(key);

                    try {
                        registry.onLaunch(rc, contract, input, options);
                        return;
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }

                } else {
                    throw new IllegalStateException(
                            "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch()."
                    );
                }
            }
            default: {
                ActivityResultRegistry registry = this.registry;
                ResultContract contract = this.contract;
                String key = this.key;
                ArrayList<String> launchedKeys = registry.launchedKeys;
                LinkedHashMap<String, Integer> keyToRcMap = registry.keyToRc;
                Object rcOrNull = keyToRcMap.get(key);

                if (rcOrNull != null) {
                    int rc = ((Number)rcOrNull).intValue();
                    launchedKeys.add(key);

                    try {
                        registry.onLaunch(rc, contract, input, options);
                        return;
                    } catch (Exception e) {
                        launchedKeys.remove(key);
                        throw e;
                    }

                } else {
                    throw new IllegalStateException(
                            "Attempting to launch an unregistered ActivityResultLauncher with contract " + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch()."
                    );
                }
            }
        }
    }

    @Override
    public void unregister() {
        switch (this.kind) {
            case 0:
                this.registry.unregister(this.key);
                return;
            default:
                this.registry.unregister(this.key);
                return;
        }
    }

}
