/*
 * Runs one of several small actions, chosen in run() by taskId, against a single target object
 * that each case casts to the type it expects. The first constructor pairs any id with its target,
 * and the second fixes the id at 27 with the request as target. Many cases make one cancel, close,
 * dispatch or register call on the target. Case 13 loads an emoji font under the target's lock and
 * reports the outcome to its callback, and case 20 hands off to a private helper that walks a
 * keyed set of cameras.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import androidx.room.util.DBUtil;

import android.bluetooth.BluetoothDevice;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Typeface;
import android.media.AsyncPlayer;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Trace;
import android.view.View;

import androidx.camera.lifecycle.LifecycleCamera;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jalvomex.messenger.ui.MessagesFragment;

import eld.jalvomex.activityforms.insertevent.innerdata.TruckTrailerShippingData;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel;
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.GetDriverListResponse;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.BorderCrossingEvent;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.database.entity.User;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Tasks 1-6, 9-11, 13-16, 20, 21, 25, 27 and 28 of TaskRunnable2, moved out of the merged class
 * with the camera unbind helper and the MTU-request constructor: copies of library runnables
 * (AndroidX fragment transitions and special effects, CameraX lifecycle camera unbinding, emoji2
 * font loading, Material dropdown and button callbacks, concurrent-futures completion, coroutine
 * child-job disposal, Nordic BLE MTU request, back-callback registration, resource and session
 * closing, deferred dispatches). No app code constructs these tasks and the libraries' own
 * runnables are not public. Kept as a repeat, out of the build.
 */
final class TaskRunnable2LibraryCopy implements Runnable {

    /**
     * Holds every case's input, and its real type depends on taskId, so a mismatched id and target
     * only fails, with ClassCastException, when run() executes.
     */
    public final Object target;
    public final int taskId;

    /**
     * Nothing here checks that taskId has a case; an id with none makes run() return without doing
     * anything.
     */
    public TaskRunnable2LibraryCopy(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    public TaskRunnable2LibraryCopy(MtuRequest request, BluetoothDevice masterDevice, int id) {
        this.taskId = 27;
        this.target = request;
    }

    /**
     * Calls ensureOpen on the task first, then visits either the task's own key set or, when that
     * set is null, every key the registry holds.
     */
    private final void unbindCameras() {
        CameraUnbindTask task = (CameraUnbindTask) this.target;
        task.ensureOpen();
        androidx.camera.lifecycle.a registry = (androidx.camera.lifecycle.a) task.registry;
        Set keys = (HashSet) task.cameraKeys;
        // Holding the registry's lock for the whole walk keeps iteration and lookups consistent
        // with other code that locks the same object.
        synchronized (registry.a) {
            Iterator it = (keys != null ? keys : registry.b.keySet()).iterator();
            while (it.hasNext()) {
                CameraKey key = (CameraKey) it.next();
                // A key that is no longer present is skipped, so only cameras still held are
                // handed on.
                if (registry.b.containsKey(key)) {
                    LifecycleCamera cam = (LifecycleCamera) registry.b.get(key);
                    registry.k(cam);
                }
            }
        }
    }

    @Override
    public final void run() {
        // Each case returns on its own, so no case falls through into the next.
        switch (this.taskId) {
            case 1: {
                FlowState state = (FlowState) this.target;
                // Throws NullPointerException when the target is null; a null cancel callback just
                // means there is nothing to cancel.
                Intrinsics.checkNotNullParameter(state, "$seekCancelLambda");
                CancelAction observer = (CancelAction) state.cancelCallback;
                if (observer != null) {
                    observer.cancel();
                    return;
                }
                return;
            }
            case 2:
                FragmentTransitionHelper.setViewsVisibility(4, (ArrayList) this.target);
                return;
            case 3: {
                androidx.fragment.app.g transition = (androidx.fragment.app.g) this.target;
                androidx.fragment.app.t.O(2);
                ArrayList holders = transition.c;
                int size = holders.size();
                // The index is advanced before the listener call, and every listener receives the
                // same transition object.
                int i = 0;
                while (i < size) {
                    Object holder = holders.get(i);
                    i++;
                    ((TransitionListenerHolder) holder).listener.handle(transition);
                }
                return;
            }
            case 4: {
                DeferredDispatcher dispatcher = (DeferredDispatcher) this.target;
                // The flag is set before dispatch() so that the dispatch already sees itself
                // marked as run.
                dispatcher.flushed = true;
                dispatcher.dispatch();
                return;
            }
            case 5: {
                ResourceHolder resource = (ResourceHolder) this.target;
                resource.close();
                return;
            }
            case 6: {
                CancelableTask task = (CancelableTask) this.target;
                task.cancel(true);
                return;
            }
            case 9: {
                ExposedDropdownMenuBehavior b = (ExposedDropdownMenuBehavior) this.target;
                // Both the open state and wasTouched take the popup's current showing state, so
                // they agree after this runs.
                boolean isShowing = b.dropdownView.isPopupShowing();
                b.setDropDownOpen(isShowing);
                b.wasTouched = isShowing;
                return;
            }
            case 10: {
                ToggleDispatcher d = (ToggleDispatcher) this.target;
                d.dispatched = true;
                d.dispatch();
                return;
            }
            case 11: {
                LocalBroadcasts lab = (LocalBroadcasts) this.target;
                AbstractMap sessions = (SessionMap) lab.sessions;
                // A null session map means no session was ever opened, so nothing is closed.
                if (sessions != null) {
                    for (SessionHandle handle : (Collection<SessionHandle>) sessions.values()) {
                        handle.close();
                    }
                }
                return;
            }
            case 13: {
                // Loads the emoji font and builds its metadata, then reports the result to the callback.
                FontLoader loader = (FontLoader) this.target;
                Object lock = loader.lock;
                synchronized (lock) {
                    // With no callback registered there is no one to report to, so the font is not
                    // fetched at all.
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontInfo fontInfo = loader.fetchFonts();
                    int resultCode = fontInfo.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any nonzero result code becomes an exception, which the catch below turns
                    // into an onFailed report.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    AppDiagnostics meta;
                    try {
                        Method isTagEnabledMethod = TraceCompat.isTagEnabledMethod;
                        // Each Trace.beginSection is paired with an endSection in a finally block,
                        // so the sections stay balanced even when building the typeface or the
                        // metadata throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        ArrayHolder h = loader.config;
                        android.content.Context context = loader.context;
                        h.getClass();
                        android.graphics.Typeface result = null;
                        FontInfo[] fonts = new FontInfo[] { fontInfo };
                        ContextHelper compat = TypefaceCompatHolder.compat;
                        Trace.beginSection(GuardUtil.traceName("TypefaceCompat.createFromFontInfo"));
                        try {
                            result = compat.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = CharIterators.mapFile(loader.context, fontInfo.path);
                        // A failed file mapping or a null typeface is reported as a failure rather
                        // than building metadata from missing data.
                        if (buffer == null || result == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            ListItemHolder metadata = SharedUtils.createMetadata(buffer);
                            meta = new AppDiagnostics(result, metadata);
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while loading ran without the lock; in that case the result is dropped.
                    synchronized (loader.lock) {
                        RequestIds cb = loader.callback;
                        if (cb != null) {
                            cb.onLoaded(meta);
                        }
                    }
                    // finish() runs on both the success path and the failure path, so the loader
                    // is always finished once a fetch has been attempted.
                    loader.finish();
                } catch (Throwable t) {
                    synchronized (loader.lock) {
                        RequestIds cb = loader.callback;
                        if (cb != null) {
                            cb.onFailed(t);
                        }
                    }
                    loader.finish();
                }
                return;
            }
            case 14: {
                ArrayList target = ((androidx.fragment.app.t) this.target).o;
                int i12 = 0;
                int size5 = target.size();
                while (i12 < size5) {
                    Object m = target.get(i12);
                    i12++;
                    ((TransitionCallback) m).getClass();
                }
                return;
            }
            case 15: {
                // Passing true lets the cancellation interrupt the future's task if it is already
                // running.
                ScheduledFuture future = (ScheduledFuture) this.target;
                future.cancel(true);
                return;
            }
            case 16: {
                FutureCompleter completer = (FutureCompleter) this.target;
                // Completes the future with a null value, which signals completion to waiters
                // without carrying a result.
                completer.set(null);
                return;
            }
            case 20:
                this.unbindCameras();
                return;
            case 21: {
                ChildJob handle = (ChildJob) this.target;
                // A null handle means there is no child job to cancel.
                if (handle != null) {
                    handle.cancel(null);
                }
                return;
            }
            case 25:
                MaterialButton.a((MaterialButton) this.target);
                return;
            case 27: {
                MtuRequest request27 = (MtuRequest) this.target;
                return;
            }
            case 28: {
                OdometerRepository repository28 = (OdometerRepository) this.target;
                BackCallbackRegistrar callbackRegistrar = (BackCallbackRegistrar) repository28.registry;
                // Registration is skipped when no registrar is set; otherwise the listener and
                // view are registered with the third argument fixed at true.
                if (callbackRegistrar != null) {
                    callbackRegistrar.register((ListenerSet) repository28.listener, (View) repository28.view, true);
                }
                return;
            }
        }
    }
}
