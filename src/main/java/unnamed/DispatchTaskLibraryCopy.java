/*
 * Runs one deferred action chosen by kind on the single object passed in at construction, as a
 * no-argument function. Each call to run casts value to the type its branch expects, then either
 * acts on that object and returns Unit.INSTANCE, or returns something derived from it, such as a
 * boolean, a file or an offset. Any kind without its own case, including 4 and 5, falls to the
 * default branch, which reads a lazy delegate.
 */
package unnamed;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Kinds moved out of DispatchTask: copied-library lambdas (Stripe payment selection and sheet,
 * Compose popups, semantics, text input, painters and icon buttons, DataStore file check, futures
 * and lazy results). No app code constructs these kinds (app code constructs 4 and 5), and their
 * library classes are not public or not served. Kept as a repeat, out of the build.
 */
public final class DispatchTaskLibraryCopy extends FunctionBase implements Function0 {
    /**
     * Selects the branch of run and fixes the runtime type that value must have; a mismatched pair
     * fails with ClassCastException only when run is called.
     */
    public final int kind;
    public final Object value;

    public DispatchTaskLibraryCopy(int kind, Object value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    /**
     * Each branch reads value afresh on every call, so repeated calls repeat the side effects.
     */
    @Override
    public final Object run() {
        switch (kind) {
            case 0: {
                PaymentSelectionViewModel viewModel = (PaymentSelectionViewModel) value;
                viewModel.prepare();
                viewModel.refreshSelection();
                return Unit.INSTANCE;
            }
            case 1: {
                return (Callback) value;
            }
            case 2: {
                return (Value) ((DispatchTask) value).run();
            }
            case 3: {
                OverlayView overlay = (OverlayView) value;
                PopupLayout popupLayout = OverlayView.getPopupLayout(overlay);
                // True only when the popup layout exists, is showing, and the overlay already has
                // a content size.
                return (popupLayout == null || !popupLayout.isShowing() ? null : popupLayout) != null && overlay.getPopupContentSize_bOM6tXw() != null;
            }
            case 6: {
                File file = (File) ((Supplier2) value).get();
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Only the text after the last dot is compared. For example,
                // "settings.preferences_pb" passes, while "settings.pb" throws before any absolute
                // path is built.
                if (!StringExtensions.substringAfterLast('.', name, "").equals("preferences_pb")) {
                    String s = "File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb";
                    throw new IllegalStateException(s.toString());
                }
                File absoluteFile = file.getAbsoluteFile();
                Intrinsics.checkNotNullExpressionValue(absoluteFile, "file.absoluteFile");
                return absoluteFile;
            }
            case 7: {
                Dispatcher dispatcher = (Dispatcher) value;
                dispatcher.dispatch();
                return Unit.INSTANCE;
            }
            case 8: {
                PositionListener listener = (PositionListener) value;
                // Clearing pending before dispatching means a request made during dispatch is
                // recorded again rather than lost.
                listener.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    listener.dispatch();
                    // The trace section is ended on both the normal and the throwing path, so
                    // begin and end calls stay paired.
                    Trace.endSection();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
            }
            case 9: {
                return (Holder) value;
            }
            case 10: {
                return (Handle) value;
            }
            case 11: {
                return (Value) ((DispatchTask) value).run();
            }
            case 12: {
                return ((Node) value).depth;
            }
            case 13: {
                OrientedContentNode node = (OrientedContentNode) value;
                Config2 config = (Config2) NodeLookup.find(node, ConfigKeys.CONFIG);
                node.config = config;
                node.settings = config != null ? new Settings2(config.first, config.second, config.third, config.fourth) : null;
                return Unit.INSTANCE;
            }
            case 14: {
                Tracker2 tracker = (Tracker2) value;
                Timer timer = tracker.timer;
                // With no timer attached, elapsed is reset to 0 rather than kept.
                tracker.elapsed = timer != null ? ((Number) timer.state.getValue()).longValue() : 0L;
                return Unit.INSTANCE;
            }
            case 15: {
                QueuedItem item = (QueuedItem) value;
                // Nothing is dispatched and no listener is told while the payload is null.
                if (!Intrinsics.areEqual(null, item.payload)) {
                    ListUtils.dispatchAll(item.items, new Level2(1, 9));
                    Binding binding = item.callback;
                    if (binding != null) {
                        Listener listener = binding.listener;
                        if (listener != null) {
                            listener.onChanged(binding, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                return ((Entry) value).value;
            }
            case 17: {
                return (Factory) ((Ref) value).holder.reference.get();
            }
            case 18: {
                Table table = ((Provider) value).getTable();
                FocusModifier modifier = table.focusModifier;
                int count = ((Container) modifier.getContainer()).owner.count;
                // The scan and focus update run only when the table's version differs from the
                // owner's count.
                if (table.version != count) {
                    DiskCacheStore cache = table.cache;
                    Object[] entries = cache.entries;
                    long[] metadata = cache.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // skip groups whose slots are all empty or deleted
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // This is 8 for every group before the last and 7 for the last
                                // one. For example, with three metadata words, lastGroup is 1:
                                // group 0 gives ~(-1) >>> 31 = 0, so 8 slots, and group 1 gives ~0
                                // >>> 31 = 1, so 7 slots.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Only a slot whose low byte is below 128 gets its entry
                                    // marked visible. Its entry index is group * 8 + slot, so slot
                                    // 2 of group 1 is entries[10].
                                    if ((word & 255) < 128) {
                                        ((ItemState3) entries[(group << 3) + slot]).isVisible = true;
                                    }
                                    // Shifting moves the next slot's byte into the low 8 bits.
                                    word >>= 8;
                                }
                                // A group with fewer than 8 slots is the last one, so the scan
                                // ends there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // With a pending focus request, focus is updated unless the request is already
                    // pending in state. Without one, the owner is updated only if the modifier is
                    // not focused.
                    if (modifier.focusRequest != null) {
                        if (!modifier.state.pending) {
                            FocusModifier.updateFocus(modifier, false, 7);
                        }
                    } else if (!modifier.isFocused()) {
                        FocusModifier.updateFocusOwner(modifier, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Function0 action = (Function0) value;
                action.run();
                return Unit.INSTANCE;
            }
            case 20: {
                Resource2 resource2 = (Resource2) value;
                // The cached value is dropped before release, reset and update run, so none of
                // them sees the old value; the branch then reports success with TRUE.
                resource2.cachedValue = null;
                DriverUtils.release(resource2);
                CharIterators.reset(resource2);
                ComposeUpdaters.update(resource2);
                return Boolean.TRUE;
            }
            case 21: {
                return new BaseInputConnection((View) ((ViewHolder) value).view, false);
            }
            case 22: {
                long elapsed = ((Job2) value).elapsed();
                return new IntOffsetValue(elapsed);
            }
            case 23: {
                Resource resource = (Resource) value;
                resource.cachedValue = null;
                DriverUtils.release(resource);
                CharIterators.reset(resource);
                ComposeUpdaters.update(resource);
                return Boolean.TRUE;
            }
            case 24: {
                Toggle toggle = (Toggle) value;
                ((Function1) toggle.onChange).invoke(!toggle.checked);
                return Unit.INSTANCE;
            }
            case 25: {
                androidx.activity.a callback = (androidx.activity.a) value;
                // A null callback is allowed and simply skipped.
                if (callback != null) {
                    callback.d();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Cursor2 cursor = (Cursor2) value;
                int index = cursor.index;
                Counter counter = cursor.counter;
                // The counter advances only when this cursor's index equals its current value. For
                // example, index 3 with counter 3 makes it 4, while counter 4 stays 4.
                if (index == counter.get()) {
                    counter.set(counter.get() + 1);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Function0 action = (Function0) ((FlowState) value).function;
                action.run();
                return Unit.INSTANCE;
            }
            default: {
                // The delegate's value is read on every call here, and any error from computing it
                // passes straight to the caller.
                return (Result) ((Lazy2) value).delegate.getValue();
            }
        }
    }
}
