/*
 * Runs one camera use-case state change or one broadcast dispatch, chosen by kind, from up to six
 * captured objects. Kinds 0 to 2 log the change and push the use case's config, surface config,
 * session listener and list into the controller's use-case manager under its key. They then tell
 * the controller its use cases changed. Any other kind hands five captures to
 * LocalBroadcasts.dispatch.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UseCaseRunnable implements Runnable {
    /**
     * 0 resets, 1 updates and 2 activates a use case; any other value dispatches a broadcast.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public UseCaseRunnable(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                CameraController2 entry = (CameraController2) first;
                String key = (String) second;
                UseCaseConfig schema = (UseCaseConfig) third;
                SurfaceConfig config = (SurfaceConfig) fourth;
                SessionListener cache = (SessionListener) fifth;
                List error = (List) sixth;
                entry.log("Use case " + key + " RESET");
                entry.useCaseManager.update(key, schema, config, cache, error);

                // A reset also clears capture state and releases resources before the change is
                // announced. retryOpen runs only when the controller's state is exactly 10.
                entry.resetCaptureState();
                entry.releaseResources();
                entry.notifyUseCasesChanged();
                if (entry.state == 10) {
                    entry.retryOpen();
                }
                return;
            }
            case 1: {
                CameraController2 entry = (CameraController2) first;
                String key = (String) second;
                UseCaseConfig schema = (UseCaseConfig) third;
                SurfaceConfig config = (SurfaceConfig) fourth;
                SessionListener cache = (SessionListener) fifth;
                List error = (List) sixth;
                entry.log("Use case " + key + " UPDATED");
                entry.useCaseManager.update(key, schema, config, cache, error);
                entry.notifyUseCasesChanged();
                return;
            }
            case 2: {
                CameraController2 entry = (CameraController2) first;
                String key = (String) second;
                UseCaseConfig schema = (UseCaseConfig) third;
                SurfaceConfig config = (SurfaceConfig) fourth;
                SessionListener cache = (SessionListener) fifth;
                List error = (List) sixth;
                entry.log("Use case " + key + " ACTIVE");

                // Activation registers the use case if its key is unknown, building its attach
                // info from the same four captured values. It marks the entry active before the
                // manager's update runs.
                final LinkedHashMap<String, UseCaseAttachInfo> useCases = entry.useCaseManager.useCases;

                UseCaseAttachInfo useCaseAttachInfo = useCases.get(key);
                if (useCaseAttachInfo == null) {
                    useCaseAttachInfo = new UseCaseAttachInfo(schema, config, cache, error);
                    useCases.put(key, useCaseAttachInfo);
                }
                useCaseAttachInfo.active = true;

                entry.useCaseManager.update(key, schema, config, cache, error);
                entry.notifyUseCasesChanged();
                return;
            }
            default: {
                // The captures are cast by position: two CacheKey values, two CacheValue values
                // and a Map.Entry follow the LocalBroadcasts target, in the order dispatch takes
                // them.
                final LocalBroadcasts localBroadcasts = (LocalBroadcasts) this.first;
                final CacheKey key = (CacheKey) this.second;
                final CacheKey value = (CacheKey) this.third;
                final CacheValue cacheKey = (CacheValue) this.fourth;
                final CacheValue cacheValue = (CacheValue) this.fifth;
                final Map.Entry entry = (Map.Entry) this.sixth;

                localBroadcasts.dispatch(key, value, cacheKey, cacheValue, entry);
                return;
            }
        }
    }

}
