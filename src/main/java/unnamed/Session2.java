package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Keeps one SurfaceCombination per camera id and rebuilds the map to match a given id list.
 * refresh builds entries for new ids outside the lock. Then, under the lock, it keeps existing
 * entries and replaces the map content with exactly the listed ids. The constructor reuses a given
 * CameraProviderCompat or creates one on the main handler, then runs the first refresh.
 */
public final class Session2 implements SurfaceCombinationProvider {
    public final CameraProviderCompat provider;
    /**
     * Guarded by lock; keys are camera ids.
     */
    public final HashMap combinations = new HashMap();
    public final Object lock = new Object();
    public final Context context;
    public final BufferPool cache = new BufferPool(9);

    public Session2(Context context, Object provider, LinkedHashSet linkedHashSet) throws CameraAccessError {

        this.context = context;
        if (provider instanceof CameraProviderCompat) {
            CameraProviderCompat cameraProviderCompat = (CameraProviderCompat) provider;
            this.provider = cameraProviderCompat;
        } else {
            this.provider = CameraProviderCompat.from(context, ComposeUpdaters.mainHandler());
        }
        try {
            refresh(new ArrayList(linkedHashSet));
        } catch (SurfaceCombinationError e) {
            // Unwraps a CameraAccessError cause so callers see the original error; any other cause
            // is wrapped as a new CameraAccessError.
            throw (e.getCause() instanceof CameraAccessError) ? (CameraAccessError) e.getCause() : new CameraAccessError(e);
        }
    }

    @Override
    public final void refresh(List list) throws SurfaceCombinationError {
        HashMap hashMap = new HashMap();
        HashSet hashSet;
        synchronized (lock) {
            // Only ids not already present get built. The snapshot is taken under the lock, but
            // creation runs outside it so camera queries do not hold the lock.
            hashSet = new HashSet(list);
            hashSet.removeAll(combinations.keySet());
        }
        try {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                hashMap.put(str, createCombination(str));
            }
        } catch (CameraAccessError | RuntimeException e) {
            SurfaceCombinationError error = new SurfaceCombinationError("Failed to create SupportedSurfaceCombination", e);
            throw error;
        }
        synchronized (lock) {
            HashMap updatedCombinations = new HashMap();
            // The list must be an ArrayList for this cast. Existing entries are kept as they are,
            // and ids missing from the list disappear after the clear.
            ArrayList arrayList = (ArrayList) list;
            for (int i = 0, size = arrayList.size(); i < size; i++) {
                String cameraId = (String) arrayList.get(i);
                if (combinations.containsKey(cameraId)) {
                    updatedCombinations.put(cameraId, (SurfaceCombination) combinations.get(cameraId));
                } else {
                    updatedCombinations.put(cameraId, (SurfaceCombination) hashMap.get(cameraId));
                }
            }
            combinations.clear();
            combinations.putAll(updatedCombinations);
        }
    }

    public final SurfaceCombination createCombination(String str) throws CameraAccessError {
        CharacteristicsCompat characteristicsCompat;
        // API 35 and later build per-id characteristics; older versions share
        // CharacteristicsCompat.DEFAULT.
        if (Build.VERSION.SDK_INT >= 35) {
            characteristicsCompat = new CharacteristicsCompatApi35(context, str, provider);
        } else {
            characteristicsCompat = CharacteristicsCompat.DEFAULT;
        }
        CameraProviderCompat cameraProviderCompat = provider;
        BufferPool quirks = cache;
        Context context2 = context;
        return new SurfaceCombination(context2, str, cameraProviderCompat, quirks, characteristicsCompat);
    }
}
