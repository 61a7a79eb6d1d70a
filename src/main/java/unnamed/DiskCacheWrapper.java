/*
 * Serves as one of several unrelated objects, depending on the constructor: a set of BigDecimal
 * vehicle readings, a sync identity built from strings, a wrapper that stores encoded data in a
 * lazily opened DiskLruCache, or a tracker that posts delayed runnables on a Handler. The five
 * untyped fields are reused by each role and every accessor casts to the type its role expects, so
 * calling a method from another role can throw ClassCastException. In the cache role, keys are
 * hashed to safe names, and writes to one name are serialized by a counted lock drawn from a
 * shared pool.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DiskCacheWrapper implements ExportStorage {
    /**
     * Engine hours, the serial number, the key hasher, or the callback whose handler runs
     * timeouts, by role.
     */
    public Object primary;
    /**
     * Velocity, the comma-replaced firmware string, the opened cache (null until first use), or
     * the token-to-runnable map, by role.
     */
    public Object velocityKm;
    /**
     * A plain value in the numeric role, the truck id (-1 when there is no truck), the cache size,
     * or the timeout delay in milliseconds.
     */
    public long maxSize;
    /**
     * Odometer kilometres, an adjustment string, or the cache directory, by role.
     */
    public Object odometerKm;
    /**
     * Odometer miles, the version string, the per-key lock pool, or the monitor guarding the token
     * map, by role.
     */
    public Object odometerMi;

    public DiskCacheWrapper()
    {
        // Engine hours get one decimal place ("0.0", scale 1), while the other readings have scale
        // zero.
        this(0L, new BigDecimal("0.0"), new BigDecimal("0"), new BigDecimal("0"),
                new BigDecimal("0"));
    }

    public DiskCacheWrapper(long maxSize, @NonNull BigDecimal engineHours, @NonNull BigDecimal
            odometerKm, @NonNull BigDecimal odometerMi, @NonNull BigDecimal
            velocityKm)
    {
        Intrinsics.checkNotNullParameter(engineHours, "engineHours");
        Intrinsics.checkNotNullParameter(odometerKm, "odometerKm");
        Intrinsics.checkNotNullParameter(odometerMi, "odometerMi");
        Intrinsics.checkNotNullParameter(velocityKm, "velocityKm");
        this.maxSize = maxSize;
        this.primary = engineHours;
        this.odometerKm = odometerKm;
        this.odometerMi = odometerMi;
        this.velocityKm = velocityKm;
    }

    /**
     * Builds the string role. Null and empty inputs both become "", and the serial falls back to
     * "TEDev". Commas in the firmware value become "L" through a case-insensitive replace, so
     * "1,2" is stored as "1L2". By the code, velocityAdjustmentMi lands in odometerKm and
     * odometerAdjustment lands in odometerMi.
     */
    public DiskCacheWrapper(SettingsVal.Truck truck, @Nullable String serialNo, String odometerAdjustment, String velocityAdjustmentKm, String velocityAdjustmentMi)
    {
        this.maxSize = -1;
        this.primary = "TEDev";
        this.odometerKm = "";
        this.odometerMi = "";
        this.velocityKm = "";
        long truckKey = -1L;
        // The truck must be non-null. An empty truck leaves the key at -1.
        if (!truck.isEmpty()) {
            Number truckId = truck.getTruckId();
            Intrinsics.checkNotNullExpressionValue(truckId, "getTruckId(...)");
            truckKey = truckId.longValue();
        }
        this.maxSize = truckKey;
        this.odometerKm = velocityAdjustmentMi == null || velocityAdjustmentMi.length() == 0 ? "" : velocityAdjustmentMi;
        this.odometerMi = odometerAdjustment == null || odometerAdjustment.length() == 0 ? "" : odometerAdjustment;
        this.velocityKm = velocityAdjustmentKm == null || velocityAdjustmentKm.length() == 0 ? "" : StringsKt.replace(velocityAdjustmentKm, ",", "L", true);
        this.primary = serialNo == null || serialNo.length() == 0 ? "TEDev" : serialNo;
    }

    @NonNull
    public final BigDecimal getEngineHours()
    {
        return (BigDecimal)this.primary;
    }

    public final BigDecimal getOdometerMi()
    {
        return (BigDecimal)this.odometerMi;
    }

    public final BigDecimal getVelocityKm()
    {
        return (BigDecimal)this.velocityKm;
    }

    public final long getMaxSize()
    {
        return this.maxSize;
    }

    /**
     * Returns odometerKm as a string, with null read as "". It only works in the string role.
     */
    @NonNull
    public final String getSafeString()
    {
        String str = (String)this.odometerKm;
        return str != null && str.length() != 0
                ? (String)this.odometerKm : "";
    }

    /**
     * Example: serial "TEDev", firmware "1L2" and version "3" give "SYNC--> dev: TEDev firmware:
     * 1L2 version: 3".
     */
    @NonNull
    public final String toSyncString()
    {
        String deviceId = (String) primary;
        String firmwareVersion = (String) velocityKm;
        String appVersion = (String) odometerMi;

        String format = "SYNC--> dev: %s firmware: %s version: %s";

        Object[] args = new Object[] {deviceId, firmwareVersion, appVersion};
        String result = String.format(format,args);

        return result;
    }

    /**
     * Both the serial and version strings must be non-null. With the string constructor the serial
     * is never empty, so this returns false there.
     */
    public final boolean isBlank()
    {
        return ((String)this.primary).length() == 0 && ((String)this.odometerMi).length() == 0;
    }

    /**
     * Cache role. The cache itself is left null and is opened by openCache on first access.
     */
    public DiskCacheWrapper(File directory, long maxSize) {
        this.odometerMi = new FileKeyPair(11);
        this.odometerKm = directory;
        this.maxSize = maxSize;
        this.primary = new NodeRange(22);
    }

    /**
     * Leaves every object field null and maxSize at 0.
     */
    public DiskCacheWrapper(int kind) {
    }

    /**
     * Synchronized so that concurrent first calls open the cache only once. If opening throws, the
     * field stays null and the next call tries again.
     */
    public synchronized DiskLruCache openCache() throws IOException {
        if (this.velocityKm == null) {
            this.velocityKm = DiskLruCache.B((File) odometerKm, maxSize);
        }
        return (DiskLruCache) this.velocityKm;
    }

    @Override
    @Nullable
    public File fileFor(CacheKey2 cacheKey) {
        // Lookups use the same hashed name that save writes under, so both go through this hasher.
        String safeKey = ((NodeRange) this.primary).getCachedHash(cacheKey);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(cacheKey);
        }
        File file = null;
        try {
            CacheValue value = openCache().get(safeKey);
            // A miss returns null, and so does any IOException while opening or reading the cache.
            if (value != null) {
                // Returns the entry's first file.
                file = ((File[]) value.files)[0];
            }
            return file;
        } catch (IOException ignored) {
            Log.isLoggable("DiskLruCacheWrapper", 5);
            return null;
        }
    }

    @Override
    public void save(CacheKey2 cacheKey, StorageWriter writer) {
        String safeKey = ((NodeRange) this.primary).getCachedHash(cacheKey);
        FileKeyPair fileKeyPair = (FileKeyPair) this.odometerMi;
        BasicCountedLockImpl groupedMutex;
        // One counted lock per key, taken from the pool when missing
        synchronized (fileKeyPair) {
            groupedMutex = (BasicCountedLockImpl) ((HashMap) fileKeyPair.locks).get(safeKey);
            if (groupedMutex == null) {
                groupedMutex = ((LockSource) fileKeyPair.second).obtain();
                ((HashMap) fileKeyPair.locks).put(safeKey, groupedMutex);
            }
            // Counts this user of the key's lock before the pool monitor is released. The finally
            // block hands the key back through unlock.
            groupedMutex.count++;
        }
        // The lock is taken outside the pool monitor, so a thread waiting on one key does not stop
        // other threads from fetching their own lock.
        groupedMutex.lock.lock();
        try {
            boolean loggable = Log.isLoggable("DiskLruCacheWrapper", 2);
            if (loggable) {
                Objects.toString(cacheKey);
            }
            CacheEditor edit;
            try {
                DiskLruCache diskLruCache = openCache();
                CacheValue value = diskLruCache.get(safeKey);
                // If an entry already exists, nothing is written, and the finally block still
                // releases the key.
                if (value != null) {
                    return;
                }
                edit = diskLruCache.edit(safeKey);
                // A null editor is reported as a simultaneous put. IllegalStateException is not an
                // IOException, so it reaches the caller after the key is unlocked.
                if (edit == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: ".concat(safeKey));
                }
                try {
                    File file = edit.getFile();
                    // When the encoder returns false, nothing is committed and the edit is aborted
                    // further down.
                    if (((DataEncoder) writer.encoder).encode(writer.data, file, (EncodeOptions) writer.options)) {
                        DiskLruCache.e((DiskLruCache) edit.owner, edit, true);
                        // Marking the edit committed keeps both abort paths from running on a
                        // finished edit.
                        edit.committed = true;
                    }
                } catch (Throwable longType) {
                    // A failure during encoding aborts the uncommitted edit, ignoring abort's own
                    // IOException, and then rethrows. A rethrown IOException is swallowed by the
                    // outer catch; other throwables reach the caller.
                    if (!edit.committed) {
                        try {
                            edit.abort();
                        } catch (IOException ignored) {
                        }
                    }
                    throw longType;
                }
                if (edit.committed) {
                    return;
                }
            } catch (IOException e) {
                // Any IOException from opening, reading or editing ends the save silently.
                Log.isLoggable("DiskLruCacheWrapper", 5);
                return;
            }
            // The write did not commit, so the pending edit is dropped
            try {
                edit.abort();
            } catch (IOException ignored) {
            }
        } finally {
            ((FileKeyPair) this.odometerMi).unlock(safeKey);
        }
    }

    /**
     * Removes the token's runnable under the map's monitor, then unposts it outside the lock. An
     * unknown token does nothing.
     */
    public void cancel(ValueChange token) {
        Intrinsics.checkNotNullParameter(token, "token");
        Runnable runnable;
        synchronized (this.odometerMi) {
            runnable = (Runnable) ((LinkedHashMap) this.velocityKm).remove(token);
        }
        if (runnable != null) {
            ((Handler) ((MenuActionCallback) this.primary).handler).removeCallbacks(runnable);
        }
    }

    // Posts the token's runnable on the handler, delayed by maxSize milliseconds
    public void track(ValueChange token) {
        Intrinsics.checkNotNullParameter(token, "token");
        // The runnable is recorded in the map before it is posted, so cancel can find it and
        // remove it from the handler.
        DispatchRunnable timeoutRunnable = new DispatchRunnable(20, this, token);
        synchronized (this.odometerMi) {
            ((LinkedHashMap) this.velocityKm).put(token, timeoutRunnable);
        }
        MenuActionCallback callback = (MenuActionCallback) this.primary;
        long delay = this.maxSize;
        ((Handler) callback.handler).postDelayed(timeoutRunnable, delay);
    }
}
