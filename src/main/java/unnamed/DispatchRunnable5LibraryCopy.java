/*
 * Runs one of many small deferred actions chosen by an integer kind fixed at construction, applied
 * to a single target object. The run method casts the target to whatever type that kind expects
 * and performs one step: UI updates, lifecycle events, a coroutine launch, preference or database
 * access, keyboard state, queue posts. Kind 19 goes through deliverPending, which reads shared
 * atomic state under the target's lock. Nothing is kept between runs except what the targets
 * themselves hold.
 */
package unnamed;
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.rajat.pdfviewer.PdfViewerActivity;
import com.rajat.pdfviewer.PinchZoomRecyclerView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import eld.jalvomex.activityforms.settings.SettingsActivity;
import eld.jalvomex.database.EldRoomDatabase;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Library parts of ConnectionCheckRunnable, moved out of the merged class with their lines unchanged:
 * view, PDF viewer and pinch-zoom runnables, the date picker's radial layout, Bluetooth handler
 * and delegate posts (kinds 7 and 20, with their two constructors), disposables and flushers,
 * local-broadcast delivery, Material bottom-sheet and text-input layout, view-holder binding,
 * crash-report attach state delivery (kind 19), settings loader, intent handler and task-queue
 * posts, and the date view refresh that AbstractDateTimeView now posts as its own lambda (the
 * default). No app code constructs these kinds: the tree builds 11 (SettingsActivity) and, only
 * from library copies, 3 (camera preview use case), 4 (process lifecycle owner) and 10 (Room
 * table observer), moved here as well. Kept as a repeat, out of the build.
 */
final class DispatchRunnable5LibraryCopy implements Runnable {
    /**
     * Selects the branch of run; any value without its own case falls to the default branch.
     */
    public final int kind;
    /**
     * Must be an instance of the type that kind's branch casts to, or run throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * General constructor: the caller must pair the kind with a target of the matching type, e.g.
     * kind 15 with a Disposable.
     */
    public DispatchRunnable5LibraryCopy(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The device and int arguments are not stored; only the handler is kept, and kind 7 does
     * nothing with it beyond dereferencing it.
     */
    public DispatchRunnable5LibraryCopy(ActionHandler actionHandler, BluetoothDevice bluetoothDevice, int i) {
        this.kind = 7;
        this.target = actionHandler;
    }

    /**
     * As with the kind 7 constructor, the device and byte array are dropped; kind 20 only
     * dereferences the delegate.
     */
    public DispatchRunnable5LibraryCopy(ViewDelegate viewDelegate, BluetoothDevice bluetoothDevice, byte[] bArr) {
        this.kind = 20;
        this.target = viewDelegate;
    }

    /**
     * Clears pending before taking the lock, then reports at most once per set mark: the snapshot
     * is taken and the mark cleared under one lock, so a second run sees no mark and reports
     * nothing until the mark is set again.
     */
    private final void deliverPending() {
        AttachViewState attachViewState = (AttachViewState) this.target;
        Map snapshot = null;
        ((AtomicReference) attachViewState.pending).set(null);
        synchronized (attachViewState) {
            if (((AtomicMarkableReference) attachViewState.state).isMarked()) {
                snapshot = ((SnapshotHolder) ((AtomicMarkableReference) attachViewState.state).getReference()).snapshot();
                AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) attachViewState.state;
                // Keeps the same holder but clears the mark, so a snapshot is not delivered twice.
                atomicMarkableReference.set((SnapshotHolder) atomicMarkableReference.getReference(), false);
            }
        }
        // Reporting happens outside the synchronized block; a null snapshot means nothing was
        // marked and nothing is reported.
        if (snapshot != null) {
            CrashFileStore crashFileStore = (CrashFileStore) attachViewState.crashStore;
            ((Reporter) crashFileStore.reporter).report((String) crashFileStore.fileName, snapshot, attachViewState.extra);
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 11 has no case of its own and lands in the default branch, as does any kind above
        // 23.
        switch (this.kind) {
            case 3:
                ((ScreenController) this.target).release();
                return;
            case 4:
                LifecycleStateTracker lifecycleStateTracker = (LifecycleStateTracker) this.target;
                androidx.lifecycle.a lifecycleAtom = lifecycleStateTracker.registry;
                // Pause is dispatched only when pauseCount is zero; the stop check below then sees
                // paused already true, so ON_PAUSE always precedes ON_STOP in one run.
                if (lifecycleStateTracker.pauseCount == 0) {
                    lifecycleStateTracker.paused = true;
                    lifecycleAtom.e(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleStateTracker.stopCount == 0 && lifecycleStateTracker.paused) {
                    lifecycleAtom.e(LifecycleEvent.ON_STOP);
                    lifecycleStateTracker.stopped = true;
                    return;
                }
                return;
            case 10:
                FlowHolder flowHolder = (FlowHolder) this.target;
                boolean z2 = flowHolder.count > 0;
                // The compareAndSet runs before the count test, so started becomes true on the
                // first run even when count is zero, and a launch happens at most once.
                if (flowHolder.started.compareAndSet(false, true) && z2) {
                    CoroutineScope scope = flowHolder.scopeHolder.scope;
                    // An unset scope raises the uninitialized property exception instead of
                    // launching.
                    if (scope == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                    BuildersKt.launch(scope, flowHolder.context, CoroutineStart.DEFAULT, new RepeatSuspendLambda(flowHolder, null, 0));
                    return;
                }
                return;
            case 0:
                ViewHider viewHider = (ViewHider) this.target;
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so only a visible view is
                // hidden.
                if (viewHider.view.getVisibility() == 0) {
                    viewHider.view.setVisibility(8);
                    return;
                }
                return;
            case 1:
                boolean z = PdfViewerActivity.J0;
                ((PdfViewerActivity) this.target).s1();
                return;
            case 2:
                PinchZoomRecyclerView pinchZoomRecyclerView = (PinchZoomRecyclerView) this.target;
                float scaleFactor = pinchZoomRecyclerView.E1;
                // Division binds first: with P1 500, O1 200 and E1 2 the offset is 500 − 100 =
                // 400, and with Q1 150 the position is 2.
                float offset = pinchZoomRecyclerView.P1 - pinchZoomRecyclerView.O1 / scaleFactor;
                int position = (int) (offset / pinchZoomRecyclerView.Q1);
                androidx.recyclerview.widget.c adapter = pinchZoomRecyclerView.getAdapter();
                // A null adapter counts as one item, so the position clamps to 0; otherwise it is
                // clamped to the last index.
                int clampedPosition = RangeUtils.clamp(position, 0, (adapter != null ? adapter.getItemCount() : 1) - 1);
                // Remainder within the item: 400 − 150 × 2 = 100, which is passed to s1 negated,
                // as −100.
                int roundToInt = CalendarUtils.roundToInt(offset - pinchZoomRecyclerView.Q1 * clampedPosition);
                androidx.recyclerview.widget.e layoutManager = pinchZoomRecyclerView.getLayoutManager();
                LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
                if (linearLayoutManager != null) {
                    linearLayoutManager.s1(clampedPosition, -roundToInt);
                }
                pinchZoomRecyclerView.L1 = 0.0F;
                pinchZoomRecyclerView.invalidate();
                return;
            case 5:
                RadialPickerLayout radialPickerLayout = (RadialPickerLayout) this.target;
                AmPmView amPmView = radialPickerLayout.d0;
                amPmView.setAmOrPmPressed(radialPickerLayout.n0);
                amPmView.invalidate();
                return;
            case 6:
                ((ReusableTask) this.target).reset();
                return;
            case 7:
                ((ActionHandler) this.target).getClass();
                return;
            case 8:
                ((CallbackHolder) this.target).getClass();
                return;
            case 9:
                RecyclableView.recycle((RecyclableView) this.target);
                return;
            case 12:
                LocalBroadcasts localBroadcasts = (LocalBroadcasts) this.target;
                // Holding the deque's monitor keeps the items fixed while they are joined and
                // written.
                synchronized ((ArrayDeque) localBroadcasts.items) {
                    SharedPreferences.Editor edit = ((SharedPreferences) localBroadcasts.prefs).edit();
                    String str = (String) localBroadcasts.key;
                    StringBuilder sb = new StringBuilder();
                    // Every item is followed by the separator, so items a and b with separator
                    // comma give "a,b,"; an empty deque stores an empty string.
                    for (String item : (ArrayDeque<String>) localBroadcasts.items) {
                        sb.append(item);
                        sb.append((String) localBroadcasts.separator);
                    }
                    // commit writes synchronously, unlike apply.
                    edit.putString(str, sb.toString()).commit();
                    return;
                }
            case 13:
                BottomSheetCallback bottomSheetCallback = (BottomSheetCallback) this.target;
                bottomSheetCallback.settling = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) bottomSheetCallback.behavior;
                BottomSheetStateHelper bottomSheetStateHelper = sideSheetBehavior.Y;
                // With no helper or a disabled one, the state is set directly only when the
                // behavior's X equals 2; otherwise the callback settles to the target state.
                if (bottomSheetStateHelper == null || !bottomSheetStateHelper.isEnabled()) {
                    if (sideSheetBehavior.X == 2) {
                        sideSheetBehavior.x(bottomSheetCallback.targetState);
                        return;
                    }
                    return;
                }
                bottomSheetCallback.settle(bottomSheetCallback.targetState);
                return;
            case 14:
                AbstractMap handlerMap = (HandlerMap) ((MenuProviderConfig) this.target).handlers;
                // A null handler map leaves nothing to cancel; otherwise every value is cancelled.
                if (handlerMap != null) {
                    for (Cancellable cancellable : (Collection<Cancellable>) handlerMap.values()) {
                        cancellable.cancel();
                    }
                    return;
                }
                return;
            case 15:
                ((Disposable) this.target).dispose();
                return;
            case 16:
                ((Flushable) this.target).flush();
                return;
            case 17:
                ((TextInputLayout) this.target).U.requestLayout();
                return;
            case 18:
                ViewHolder viewHolder = (ViewHolder) this.target;
                MenuProviderConfig menuProviderConfig = (MenuProviderConfig) viewHolder.config;
                // The focus request is cleared on every run, including the early return below.
                viewHolder.focusRequest = null;
                ItemVector itemVector = (ItemVector) viewHolder.items;
                View view = (View) viewHolder.host;
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    // When focus sits in another text editor, queued keyboard actions are
                    // discarded unapplied.
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        itemVector.clear();
                        return;
                    }
                }
                // bool2 holds the last explicit restart request, bool the resulting keyboard visibility
                Boolean bool = null;
                Boolean bool2 = null;
                int i2 = itemVector.size;
                for (int i3 = 0; i3 < i2; i3++) {
                    KeyboardAction keyboardAction = (KeyboardAction) itemVector.elements[i3];
                    switch (keyboardAction.ordinal()) {
                        case 0:
                            bool = Boolean.TRUE;
                            bool2 = bool;
                            break;
                        case 1:
                            bool = Boolean.FALSE;
                            bool2 = bool;
                            break;
                        case 2:
                        case 3:
                            // After an ordinal 1 action, later ordinal 2 or 3 actions cannot
                            // change visibility. For example, ordinal 1 followed by ShowKeyboard
                            // leaves the keyboard hidden, while ordinal 0 followed by ShowKeyboard
                            // shows it.
                            if (!Intrinsics.areEqual(bool2, Boolean.FALSE)) {
                                bool = keyboardAction == KeyboardAction.ShowKeyboard;
                            }
                            break;
                        default:
                            // Any ordinal past 3 aborts the whole batch before the queue is
                            // cleared.
                            throw new IllegalStateCode(12);
                    }
                }
                itemVector.clear();
                // For a TRUE request, input is restarted before show or hide; for FALSE, the
                // restart at the end comes after.
                if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                    ((InputMethodManager) ((Lazy) menuProviderConfig.inputManagerLazy).getValue()).restartInput((View) menuProviderConfig.anchorView);
                }
                // A null result means no action changed visibility, so neither show nor hide is
                // called.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        ((ActionCallback2) ((ResponseHandler) menuProviderConfig.handlers).callback).show();
                    } else {
                        ((ActionCallback2) ((ResponseHandler) menuProviderConfig.handlers).callback).hide();
                    }
                }
                if (Intrinsics.areEqual(bool2, Boolean.FALSE)) {
                    ((InputMethodManager) ((Lazy) menuProviderConfig.inputManagerLazy).getValue()).restartInput((View) menuProviderConfig.anchorView);
                    return;
                }
                return;
            case 19:
                deliverPending();
                return;
            case 20:
                ((ViewDelegate) this.target).getClass();
                return;
            case 21:
                SettingsLoader settingsLoader = (SettingsLoader) this.target;
                settingsLoader.getClass();
                BorderCrossingEventDao borderCrossingEventDao = EldRoomDatabase.getInstance().getBorderCrossingEventDao();
                // The setting stored under SETTINGS_VERSION_KEY is turned into a
                // SettingsVersionDto through com.google.gson.a before being published.
                SettingsVersionDto settingsVersionDto = (SettingsVersionDto) new com.google.gson.a().e(borderCrossingEventDao.get(SettingKey.SETTINGS_VERSION_KEY), SettingsVersionDto.class);
                // The result is always published as a success state; no failure state is set here.
                settingsLoader.liveData.setValue(UiState.successWith(settingsVersionDto));
                return;
            case 22:
                IntentHandler intentHandler = (IntentHandler) this.target;
                // The action is read and discarded; the callback always receives null.
                intentHandler.intent.getAction();
                intentHandler.callback.onResult(null);
                return;
            case 23:
                AppDiagnostics appDiagnostics = (AppDiagnostics) this.target;
                TaskQueue taskQueue = (TaskQueue) appDiagnostics.target;
                // The diagnostics object is wrapped in an adapter and queued on its own task queue
                // instead of running on this thread.
                DelegatingAdapter delegatingAdapter = new DelegatingAdapter(appDiagnostics);
                ((SerialTaskQueue) taskQueue).enqueue(delegatingAdapter);
                return;
            default:
                ((AbstractDateTimeView) this.target).onUpdate();
                ((AbstractDateTimeView) this.target).updateDateTitleViews();
                return;
        }
    }
}
