/*
 * Records whether one camera quirk applies and provides helpers for flash-related capture work.
 * The first constructor checks a given quirk list for Preview3AThreadCrashQuirk; the second looks
 * up one of three quirks in a shared registry, chosen by caseIndex. The two contains methods scan
 * requests only when enabled and the caller's condition are both true, and otherwise return false.
 * withFlashOff is static and does not depend on enabled.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class FlashQuirks {
    /**
     * Set once in a constructor from the presence of the chosen quirk; it gates both contains
     * methods.
     */
    public final boolean enabled;

    public FlashQuirks(QuirkList quirkList) {
        this.enabled = quirkList.contains(Preview3AThreadCrashQuirk.class);
    }

    /**
     * Copies the template type, surfaces and implementation options of captureConfig into a new
     * builder, then adds an option that turns the flash off.
     */
    public static CaptureConfig withFlashOff(CaptureConfig captureConfig) {
        CameraResource builder = new CameraResource();
        builder.templateType = captureConfig.mTemplateType;
        Iterator it = Collections.unmodifiableList(captureConfig.mSurfaces).iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            // Surfaces are collected into a HashSet, so a surface listed twice ends up in the new
            // config once.
            HashSet<DeferrableSurface> hashSet = (HashSet) builder.surfaces;
            if (!hasNext) {
                break;
            } else {
                hashSet.add((DeferrableSurface) it.next());
            }
        }

        builder.addConfig(captureConfig.mImplementationOptions);
        OptionsBuilder optionsBuilderCreate = OptionsBuilder.create();
        final CaptureRequest.Key<Integer> KEY = CaptureRequest.FLASH_MODE;
        // 0 is CaptureRequest.FLASH_MODE_OFF.
        optionsBuilderCreate.insertOption(CaptureOption.create(KEY), 0);
        // This is added as a second config after the copied options, and build produces a new
        // CaptureConfig; the argument is only read.
        builder.addConfig(new CaptureOption(16, ImmutableOptions.from(optionsBuilderCreate)));
        CaptureConfig captureConfigBuild = builder.build();
        return captureConfigBuild;

    }

    /**
     * Returns true at the first request whose FLASH_MODE is 2 (FLASH_MODE_TORCH). A request
     * without the key reads as null and is passed over, and an empty list gives false.
     */
    public boolean containsTorchMode(ArrayList<CaptureRequest> arrayList, boolean condition) {
        if (this.enabled && condition) {
            Iterator<CaptureRequest> it = arrayList.iterator();
            while (it.hasNext()) {
                Integer num = (Integer) it.next().get(CaptureRequest.FLASH_MODE);
                if (num != null && num.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean containsAeFlashMode(ArrayList<CaptureRequest> arrayList, boolean condition) {
        if (this.enabled && condition) {
            Iterator<CaptureRequest> it = arrayList.iterator();
            while (it.hasNext()) {
                // Every request must carry CONTROL_AE_MODE, because the value is unboxed without a
                // null check.
                int aeMode = it.next().get(CaptureRequest.CONTROL_AE_MODE).intValue();
                // 2 and 3 are ON_AUTO_FLASH and ON_ALWAYS_FLASH; other modes, such as 4 (auto
                // flash with red-eye), give no match.
                if (aeMode == 2 || aeMode == 3) {
                    return true;
                }
            }
        }
        return false;
    }

    public FlashQuirks(int caseIndex) {
        // 2 checks SurfaceOrderQuirk through RegistryHolder, and 3 checks
        // TorchIsClosedAfterImageCapturingQuirk through QuirkRegistryHolder. Any other value,
        // including 0 and 1, checks StillCaptureFlashStopRepeatingQuirk.
        switch (caseIndex) {
            case 2:
                this.enabled = RegistryHolder.instance.findQuirk(SurfaceOrderQuirk.class) != null;
                break;
            case 3:
                this.enabled = QuirkRegistryHolder.instance.findQuirk(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                break;
            default:
                this.enabled = QuirkRegistryHolder.instance.findQuirk(StillCaptureFlashStopRepeatingQuirk.class) != null;
                break;
        }
    }
}
