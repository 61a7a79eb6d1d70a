/*
 * Kind-selected suppliers of camera-related queries over one `yj3` holder, whose `R` is the camera
 * id handed to CameraManager. Kind 0 builds an `hg` from up to two sources, 1 returns a device
 * setup or null, 2 calls `S.b`, 3 converts dynamic ranges (API 33 or higher), and any other kind
 * scans the package's service metadata. Every Throwable leaves through `sneakyThrow` unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class FeatureQueryProvider implements Function0 {
    public final int kind;
    public final yj3 holder;

    public FeatureQueryProvider(yj3 holder, int i) {
        this.kind = i;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0: {
                    yj3 holder = this.holder;
                    // The result list holds one `hg` for each non-null source: zero, one or two
                    // entries.
                    pu8 sources = new pu8(holder.Q, 9);
                    ArrayList arrayList = new ArrayList();
                    mv0 first = (mv0) sources.S;
                    if (first != null) {
                        arrayList.add(new hg(first.a, holder.R));
                    }
                    mv0 second = (mv0) sources.T;
                    if (second != null) {
                        // An UnsupportedOperationException from the second source is swallowed, so
                        // the list keeps only the first source's entry.
                        try {
                            arrayList.add(new hg(second.a, holder.R));
                        } catch (UnsupportedOperationException e) {
                        }
                    }
                    return new hg(arrayList);
                }
                case 1: {
                    yj3 holder = this.holder;
                    qy0 cameraManagerHolder = holder.S;
                    // Support is checked before fetching, so devices that do not support device
                    // setup get null instead of a failing call.
                    return ((CameraManager) cameraManagerHolder.a.R).isCameraDeviceSetupSupported(holder.R) ? ((CameraManager) cameraManagerHolder.a.R).getCameraDeviceSetup(holder.R) : null;
                }
                case 2: {
                    yj3 holder = this.holder;
                    try {
                        return holder.S.b(holder.R);
                    } catch (tw0 e2) {
                        throw new iz0(e2);
                    }
                }
                case 3: {
                    q02 j = q02.j((nx0) this.holder.V.getValue());
                    int i = Build.VERSION.SDK_INT;
                    // Below API 33 the `bta.p` check receives false along with the message before
                    // any conversion is attempted.
                    bta.p("DynamicRangesCompat can only be converted to DynamicRangeProfiles on API 33 or higher.", i >= 33);
                    return ((l63) j.R).a();
                }
                default: {
                    Context context = this.holder.Q;
                    Boolean found = null;
                    PackageInfo packageInfo;
                    try {
                        // Flag 132 is GET_SERVICES (4) plus GET_META_DATA (128); both are needed
                        // so that `services` and each service's `metaData` are filled in.
                        packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 132);
                    } catch (PackageManager.NameNotFoundException e3) {
                        // If the package is not found, `found` is still null, so the comparison
                        // with FALSE gives false.
                        return Intrinsics.areEqual(found, Boolean.FALSE);
                    }
                    ServiceInfo[] serviceInfoArr = packageInfo.services;
                    // A package with no services leaves `found` FALSE, so the method returns true.
                    if (serviceInfoArr == null) {
                        found = Boolean.FALSE;
                    } else {
                        found = Boolean.FALSE;
                        d2 iterator = uma.H(serviceInfoArr);
                        while (iterator.hasNext()) {
                            BaseBundle metaData = ((ServiceInfo) iterator.next()).metaData;
                            // The first service whose metadata defines the provider key sets
                            // `found` to TRUE and stops the scan, which makes the method return
                            // false.
                            if (metaData != null
                                    && metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY") != null) {
                                found = Boolean.TRUE;
                                break;
                            }
                        }
                    }
                    return Intrinsics.areEqual(found, Boolean.FALSE);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked camera exceptions unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to `T` lets checked exceptions leave without being declared or
        // wrapped. The RuntimeException return type lets callers write `throw sneakyThrow(...)` so
        // the compiler sees the branch end.
        throw (T) thrown;
    }
}
