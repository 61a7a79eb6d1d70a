package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Case 27 of EldEventQueryTask and the constructor that selects it, moved out of the merged class:
 * a copy of the Firebase sessions data-store exception handler (it reads the process id and
 * answers a fresh settings editor). No app code constructs it and the library class is not
 * public. Kept as a repeat, out of the build.
 */
public final class EldEventQueryTaskLibraryCopy {
    public final int kind;

    public final Object invoke(Object obj) {
            switch (this.kind) {
                case 27:
                    Intrinsics.checkNotNullParameter((SessionException) obj, "ex");
                    i38.a(DataStoreProvider2.class).c();
                    // The returned pid is discarded. The call is kept only for its side effect, if
                    // it has one.
                    android.os.Process.myPid();
                    // Whatever the exception says, the result is always a fresh SessionEditor
                    // built with true.
                    return new SessionEditor(true);
                default:
                    return null;
            }
    }

    public EldEventQueryTaskLibraryCopy(DataStoreProvider2 provider) {
        // The provider argument is not stored. Only the kind is fixed, so h will run case 27.
        this.kind = 27;
    }
}
