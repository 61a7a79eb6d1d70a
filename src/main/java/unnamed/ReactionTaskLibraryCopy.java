/*
 * Holds one Function1 whose invoke runs one of several callbacks, chosen by kind. In each
 * callback, receiver and payload are the objects it works on, and the invoke argument is the value
 * passed in. Some kinds build and return a new runnable or dispatch object without running it.
 * Others act at once and return Unit. Kind 2 turns a back-stack entry into an entry or null, and
 * kind 15 hands off to handleCompletion. Any throwable from a branch leaves invoke as the same
 * object through rethrow.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.internal.Excluder;
import com.rajat.pdfviewer.PdfRendererView;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.DaySummary;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Queue;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.SignalHistory;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.database.entity.Truck;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CancellationException;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.DBUtil;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kinds 0-4, 14, 15, 24 and the default branch (kind 28) of ReactionTask, moved out of the merged
 * class: copies of library lambdas (Navigation back-stack and navigate steps, Compose recomposer
 * shutdown, PDF viewer load callback, fragment result/consumer forwarding, LiveData distinct
 * values, font request cache). No app code constructs these kinds (kind 28 is built only by
 * FontCacheLoader, itself a copy of the androidx font request worker) and the libraries' own
 * classes of this shape are not public. Kept as a repeat, out of the build.
 */
final class ReactionTaskLibraryCopy implements Function1 {
    /**
     * Picks the branch in invoke; any kind not listed as a case goes to the default branch, which
     * casts receiver to SyncedCallback.
     */
    public final int kind;
    /**
     * Its runtime type depends on kind, for example a PdfRendererView for kind 4 and a
     * NavController for kind 1.
     */
    public final Object receiver;
    /**
     * Also cast per kind; it may be null only where the branch tests it, as kind 14 does for the
     * dialog listener.
     */
    public final Object payload;

    ReactionTaskLibraryCopy(int i, Object obj, Object obj2) {
        this.kind = i;
        this.receiver = obj;
        this.payload = obj2;
    }

    /**
     * Payload is the failure already known and the argument is the completion cause. A null
     * payload stores no failure, whatever the cause. Otherwise a non-cancellation cause is added
     * as suppressed to that failure. Both the stored failure and the ShutDown state are set inside
     * the holder's lock.
     */
    private final Object handleCompletion(Object obj) {
        ComposeViewHolder composeViewHolder = (ComposeViewHolder) this.receiver;
        Throwable error = (Throwable) this.payload;
        Throwable cause = (Throwable) obj;
        synchronized (composeViewHolder.lock) {
            if (error != null) {
                if (cause != null) {
                    // A cancellation cause is dropped, so it is never attached as suppressed.
                    if (cause instanceof CancellationException) {
                        cause = null;
                    }
                    if (cause != null) {
                        error.addSuppressed(cause);
                    }
                }
            } else {
                error = null;
            }
            composeViewHolder.failure = error;
            MutableStateFlow mutableStateFlow = composeViewHolder.stateFlow;
            ComposeState composeState = ComposeState.ShutDown;
            mutableStateFlow.getClass();
            mutableStateFlow.m(null, composeState);
        }
        return Unit.INSTANCE;
    }


    @Override
    public final Object invoke(Object obj) {
        try {
            NavBackStackEntry navBackStackEntryOrNull = null;
            int count = 0;
            int kind = this.kind;
            Object payload = this.payload;
            Object receiver = this.receiver;
            switch (kind) {
                case 0:
                    ValueHolder4 valueHolder4 = (ValueHolder4) receiver;
                    NavBackStackHolder navBackStackHolder = (NavBackStackHolder) payload;
                    // Only builds the runnable with tag 5 around both objects; nothing runs here.
                    return new DispatchingRunnable(5, valueHolder4, navBackStackHolder);
                case 1:
                    NavController navController = (NavController) receiver;
                    LifecycleProvider lifecycleProvider = (LifecycleProvider) payload;
                    navController.i(lifecycleProvider);
                    // Registers the lifecycle provider on the controller first, then returns a
                    // fresh ComposeDispatch with tag 2.
                    return new ComposeDispatch(2);
                case 2:
                    NavTraversal navTraversal = (NavTraversal) receiver;
                    ComposeConfig navOptions = (ComposeConfig) payload;
                    NavBackStackEntry backStackEntry = (NavBackStackEntry) obj;
                    Intrinsics.checkNotNullParameter(backStackEntry, "backStackEntry");
                    EntryState entryState = backStackEntry.X;
                    NavDestination navDestination = backStackEntry.R;
                    if (navDestination == null) {
                        navDestination = null;
                    }
                    if (navDestination != null) {
                        // Returns null when the entry has no destination or navigate returns null.
                        NavDestination navigated = navTraversal.navigate(navDestination, entryState.getArguments(), navOptions);
                        if (navigated != null) {
                            // If navigate gives back the same destination, the existing entry is
                            // reused. If it gives a different one, a new entry is made for it,
                            // with arguments rebuilt through navigated.c from the old entry's
                            // arguments.
                            navBackStackEntryOrNull = navigated.equals(navDestination) ? backStackEntry : navTraversal.getState().createBackStackEntry(navigated, navigated.c(entryState.getArguments()));
                        }
                    }
                    return navBackStackEntryOrNull;
                case 3:
                    ComposeRoot composeRoot = (ComposeRoot) receiver;
                    PendingCallback pendingCallback = (PendingCallback) payload;
                    // The Long argument, composeRoot and the callback are wrapped in a
                    // PostedAction with tag 2. That action then runs later on the main thread,
                    // whichever thread called invoke.
                    new Handler(Looper.getMainLooper()).post(new PostedAction(2, ((Long) obj).longValue(), composeRoot, pendingCallback));
                    return Unit.INSTANCE;
                case 4:
                    PdfRendererView pdfRendererView = (PdfRendererView) receiver;
                    CacheMode cacheMode = (CacheMode) payload;
                    File file = (File) obj;
                    int ignoredIndex = PdfRendererView.k0;
                    Intrinsics.checkNotNullParameter(file, "it");
                    // onLoaded is inside the try as well, so an exception from the listener itself
                    // is also reported through onError.
                    try {
                        pdfRendererView.b(file, cacheMode);
                        PdfListener pdfListener = pdfRendererView.j0;
                        if (pdfListener != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            pdfListener.onLoaded(absolutePath);
                        }
                    } catch (Exception e) {
                        PdfListener pdfListener2 = pdfRendererView.j0;
                        if (pdfListener2 != null) {
                            pdfListener2.onError(e);
                        }
                    }
                    return Unit.INSTANCE;
                case 14:
                    Listener listener = (Listener) receiver;
                    DialogResultListener dialogResultListener = (DialogResultListener) payload;
                    // The listener always gets the value first; the dialog listener is called
                    // after it, and only when one was given.
                    listener.accept(obj);
                    if (dialogResultListener != null) {
                        dialogResultListener.onResult(obj);
                    }
                    return Unit.INSTANCE;
                case 15:
                    return handleCompletion(obj);
                case 24:
                    ObserverHolder observerHolder = (ObserverHolder) receiver;
                    FlagHolder flagHolder = (FlagHolder) payload;
                    Object current = observerHolder.d();
                    // The value is forwarded when the flag is set or when it differs from the
                    // current one by equals. Clearing the flag means only that first value
                    // bypasses the check. For example, current "a" with argument "a" is skipped
                    // unless the flag is set, and null followed by null is skipped too.
                    if (flagHolder.value || ((current == null && obj != null) || (current != null && !current.equals(obj)))) {
                        flagHolder.value = false;
                        observerHolder.l(obj);
                    }
                    return Unit.INSTANCE;
                default:
                    SyncedCallback syncedCallback = (SyncedCallback) receiver;
                    NavigationKey navigationKey = (NavigationKey) payload;
                    ResultPair resultPair = (ResultPair) obj;
                    // A successful result is cached under the key. A failed one removes the key,
                    // so an earlier cached entry does not outlive a failure. Both happen inside
                    // the callback's lock.
                    synchronized (syncedCallback.lock) {
                        if (resultPair.isSuccessful()) {
                            LruCacheStore lruCacheStore = (LruCacheStore) syncedCallback.cache;
                            lruCacheStore.put(navigationKey, resultPair);
                        } else {
                            LruCacheStore lruCacheStore2 = (LruCacheStore) syncedCallback.cache;
                            lruCacheStore2.remove(navigationKey);
                        }
                    }
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Sends on whatever a branch threw, checked or not, as the same throwable.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions on without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable is thrown. The declared
        // RuntimeException return only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
