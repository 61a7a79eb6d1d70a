/*
 * Holds an app id and a dj. The device model, OS version, SDK version and log environment are read
 * from Build or fixed constants each time they are needed, not stored.
 */
package unnamed;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class jw {
    public final String a;
    public final dj b;

    public jw(String appId, dj androidAppInfo) {
        String deviceModel = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        es5 logEnvironment = es5.LOG_ENVIRONMENT_PROD;
        // A null appId throws before any field is set. The Build values are checked the same way.
        Intrinsics.checkNotNullParameter(appId, "appId");
        Intrinsics.checkNotNullParameter(deviceModel, "deviceModel");
        Intrinsics.checkNotNullParameter(osVersion, "osVersion");
        this.a = appId;
        this.b = androidAppInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof jw)) {
            return false;
        }
        jw other = (jw) obj;
        // The Build fields are compared with themselves, so only a and b can make two instances
        // differ.
        return Intrinsics.areEqual(this.a, other.a) && Intrinsics.areEqual(Build.MODEL, Build.MODEL) && Intrinsics.areEqual(Build.VERSION.RELEASE, Build.VERSION.RELEASE) && this.b.equals(other.b);
    }

    @Override
    public final int hashCode() {
        // 48517561 is the hash code of the session SDK version "3.0.2"
        return this.b.hashCode() + ((es5.LOG_ENVIRONMENT_PROD.hashCode() + HashUtils.hashCombine(((Build.MODEL.hashCode() + this.a.hashCode() * 31) * 31 + 48517561) * 31, 31, Build.VERSION.RELEASE)) * 31);
    }

    @Override
    public final String toString() {
        // The SDK version and log environment printed here are fixed, not taken from the instance.
        return "ApplicationInfo(appId=" + this.a + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=3.0.2, osVersion=" + Build.VERSION.RELEASE + ", logEnvironment=" + es5.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.b + ')';
    }
}
