/*
 * Shared base for delegate objects: subclasses implement the content, lifecycle, window-feature,
 * night-mode and title calls. The static fields hold process-wide locale and night-mode state used
 * by every subclass. Live delegates are tracked through weak references in activeDelegates, so a
 * collected delegate stops pinning memory, and removeDelegate walks that list under
 * activeDelegatesLock.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

public abstract class DelegateBase {
    public static final LocalePool localePool = new LocalePool(new ThreadPoolSupplier(4));

    /**
     * Null until isAutoStoreLocalesEnabled first reads the service meta-data; after that it holds
     * the cached answer.
     */
    public static Boolean autoStoreLocales = null;

    public static int localNightMode = -100;

    public static LocaleListCompat requestedLocales = null;

    public static LocaleListCompat appLocales = null;

    public static boolean localeChanged = false;
    public static final WeakRefList activeDelegates = new WeakRefList(0);
    public static final Object activeDelegatesLock = new Object();
    public static final Object appLocalesStorageLock = new Object();

    public abstract void addContentView(View view, ViewGroup.LayoutParams layoutParams);

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onStop();

    public abstract boolean requestWindowFeature(int i);
    public abstract void setContentView(View view);
    public abstract void setLocalNightMode(int i);
    public abstract void setTitle(CharSequence charSequence);

    public static boolean isAutoStoreLocalesEnabled(Context context) {
        Bundle bundle;
        if (autoStoreLocales == null) {
            try {
                int marker = AutoStoreMarker.marker;
                // 0x80 requests meta-data; before API 24 the literal 640 is 0x200 | 0x80, and from
                // API 24 on the other flag comes from matchDisabledComponents.
                int flags = Build.VERSION.SDK_INT >= 24 ? ServiceFlags.matchDisabledComponents() | 0x80 : 640;
                PackageManager packageManager = context.getPackageManager();
                ComponentName componentName = new ComponentName(context, AutoStoreMarker.class);
                ServiceInfo serviceInfo = packageManager.getServiceInfo(componentName, flags);
                if ((bundle = serviceInfo.metaData) != null) {
                    autoStoreLocales = Boolean.valueOf(bundle.getBoolean("autoStoreLocales"));
                }
            } catch (PackageManager.NameNotFoundException unused) {
                // A missing marker service is cached as false, so the lookup is not tried again.
                autoStoreLocales = Boolean.FALSE;
            }
        }
        return autoStoreLocales.booleanValue();
    }

    public static void removeDelegate(DelegateRef target) {
        synchronized (activeDelegatesLock) {
            WeakRefList delegates = activeDelegates;
            delegates.getClass();
            WeakIterator weakIterator = new WeakIterator(delegates);
            while (weakIterator.hasNext()) {
                DelegateBase delegate = (DelegateBase) ((WeakReference) weakIterator.next()).get();
                // Entries whose referent has already been collected are pruned in the same pass as
                // the target.
                if (delegate == target || delegate == null) {
                    weakIterator.remove();
                }
            }
        }
    }
}
