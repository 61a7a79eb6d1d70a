package unnamed;

import android.os.Bundle;

import java.util.Collection;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Modes 1 and 4 of QueueSyncJob, moved out of the merged class with their lines unchanged: copies
 * of library code (mode 1: Firebase's heart-beat store in DataStore preferences, which keeps the
 * last day's user agents and trims them at 30 entries; mode 4: the Navigation library's
 * back-stack entry callback of NavController.navigate). No app code constructs these modes (the
 * app builds modes 0, 2 and 5) and the libraries' own lambdas are not public. Kept as a repeat,
 * out of the build.
 */
final class QueueSyncJobLibraryCopy implements Function1 {
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public QueueSyncJobLibraryCopy(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final Object invoke(Object keyedStore) {
        switch (this.mode) {
            case 1:
                bh4 sessionCache = (bh4) this.arg0;
                String str = (String) this.arg1;
                String str2 = (String) this.arg2;
                br7 sessionKey = (br7) this.arg3;
                ff6 sessionEditor = (ff6) keyedStore;
                sessionCache.getClass();
                br7 sessionKey2 = bh4.d;
                // The stored last value under bh4.d is compared with str; "" is the default when
                // nothing is stored, so a first call takes the else branch.
                if (((String) c2a.U(sessionEditor, sessionKey2, "")).equals(str)) {
                    br7 sessionKey3 = sessionCache.e(sessionEditor, str);
                    // Nothing changes when e returns null or its value already equals str2.
                    if (sessionKey3 != null && !sessionKey3.a.equals(str2)) {
                        // The read-modify-write of the set under sessionKey is locked on
                        // sessionCache so that concurrent updates do not drop entries.
                        synchronized (sessionCache) {
                            sessionCache.h(sessionEditor, str);
                            // The stored set is copied into a new HashSet before adding, so the
                            // stored object is never changed in place.
                            HashSet hashSet = new HashSet((Collection) c2a.U(sessionEditor, sessionKey, new HashSet()));
                            hashSet.add(str);
                            sessionEditor.e(sessionKey, hashSet);
                        }
                    }
                } else {
                    br7 countKey = bh4.c;
                    long jLongValue = ((Long) c2a.U(sessionEditor, countKey, 0L)).longValue();
                    // When the next count would reach 30, the count is replaced by the value a
                    // returns before it is incremented; for example a stored 29 is not saved as 30
                    // directly.
                    if (jLongValue + 1 == 30) {
                        jLongValue = sessionCache.a(sessionEditor);
                    }
                    HashSet hashSet2 = new HashSet((Collection) c2a.U(sessionEditor, sessionKey, new HashSet()));
                    hashSet2.add(str);
                    sessionEditor.e(sessionKey, hashSet2);
                    sessionEditor.e(countKey, Long.valueOf(jLongValue + 1));
                    // str is saved as the last value, so a repeat call with the same str goes down
                    // the first branch.
                    sessionEditor.e(sessionKey2, str);
                }
                return null;
            case 4:
                a38 flagHolder = (a38) this.arg0;
                rh6 controller = (rh6) this.arg1;
                ai6 navBackStackEntry = (ai6) this.arg2;
                Bundle bundle = (Bundle) this.arg3;
                hh6 navBackStackEntry2 = (hh6) keyedStore;
                // Throws unless the argument is non-null, before any state changes.
                Intrinsics.checkNotNullParameter(navBackStackEntry2, "it");
                // The flag is set before the controller call, so it is already true while the
                // controller runs.
                flagHolder.Q = true;
                controller.a(navBackStackEntry, bundle, navBackStackEntry2, db3.Q);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No library mode " + this.mode);
        }
    }
}
