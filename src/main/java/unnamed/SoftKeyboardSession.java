/*
 * Bridges a text-input modifier node to the platform input method. Keyboard show and hide look up
 * the controller through the node's composition local, both start methods launch a session
 * coroutine in the node's scope, and stopInput cancels it. Editor updates flow into the shared
 * EditState, which then updates its weakly held connections, the cursor-anchor updater and the
 * input method manager. With no node the start and keyboard methods do nothing, and with no
 * editState the update methods do nothing.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SoftKeyboardSession implements PlatformTextInput {
    public TextInputModifierNode inputModifierNode;
    public ActiveTask inputJob;
    public Dispatcher3 eventFlow;
    public EditState editState;

    public final void clearModifierNode(TextInputModifierNode textInputModifierNode) {
        // A mismatch is reported, but the field is still cleared, so the session is detached
        // either way.
        if (this.inputModifierNode != textInputModifierNode) {
            ErrorReporter.reportError("Expected textInputModifierNode to be " + textInputModifierNode + " but was " + this.inputModifierNode);
        }
        this.inputModifierNode = null;
    }

    @Override
    public final void hideKeyboard() {
        SoftwareKeyboardController controller;
        TextInputModifierNode node = this.inputModifierNode;
        // With no node, or no keyboard controller in the composition, the keyboard is left as it
        // is.
        if (node == null || (controller = (SoftwareKeyboardController) NodeLocals.currentValueOf(node, CompositionLocalKeys.softwareKeyboardController)) == null) {
            return;
        }
        ((KeyboardControllerImpl) controller).hide();
    }

    @Override
    public final void showKeyboard() {
        SoftwareKeyboardController controller;
        TextInputModifierNode node = this.inputModifierNode;
        if (node == null || (controller = (SoftwareKeyboardController) NodeLocals.currentValueOf(node, CompositionLocalKeys.softwareKeyboardController)) == null) {
            return;
        }
        ((KeyboardControllerImpl) controller).show();
    }

    @Override
    public final void startInput() {
        // Starts a session with a null setup object, while startInputWithParams passes the value,
        // options and callbacks in one.
        launchSession(null);
    }

    @Override
    public final void startInputWithParams(TextValue value, ImeOptions imeOptions, ActivityResult2 editCallback, ImeActionHandler actionHandler) {
        launchSession(new InputSessionSetup(value, this, imeOptions, editCallback, actionHandler, 0));
    }

    @Override
    public final void stopInput() {
        // Cancels the running session job and clears the field so a later start launches a new
        // one; the event flow is reset only if it exists or the events flag allows it to be
        // created.
        CancellableTask active = this.inputJob;
        if (active != null) {
            active.cancel(null);
        }
        this.inputJob = null;
        MutableEventFlow events = getOrCreateEvents();
        if (events != null) {
            ((Dispatcher3) events).reset();
        }
    }

    @Override
    public final void updateCursorRect(Rect4f rect) {
        EditState state = this.editState;
        if (state != null) {
            state.focusedRect = new Rect(MathUtils.roundToInt(rect.left), MathUtils.roundToInt(rect.top), MathUtils.roundToInt(rect.right), MathUtils.roundToInt(rect.bottom));
            // The rectangle is asked onto the screen only while no input connection is registered;
            // with connections present it is only stored.
            if (state.connections.isEmpty() && state.focusedRect != null) {
                state.view.requestRectangleOnScreen(new Rect(state.focusedRect));
            }
        }
    }

    @Override
    public final void updateInputState(TextValue value, OffsetMap offsetMap, TextLayoutInfo textLayout, TransformProvider transform, Rect4f cursorRect, Rect4f visibleRect) {
        EditState state = this.editState;
        if (state != null) {
            CursorAnchorUpdater cursorAnchorUpdater = state.cursorAnchorUpdater;
            // All five values are written under the updater's lock, so an update sees one
            // consistent set. The update is pushed right away only when one is pending or
            // monitoring is on.
            synchronized (cursorAnchorUpdater.lock) {
                cursorAnchorUpdater.selection = value;
                cursorAnchorUpdater.offsetMapping = offsetMap;
                cursorAnchorUpdater.textLayout = textLayout;
                cursorAnchorUpdater.cursorBounds = cursorRect;
                cursorAnchorUpdater.visibleBounds = visibleRect;
                if (cursorAnchorUpdater.needsUpdate || cursorAnchorUpdater.monitoring) {
                    cursorAnchorUpdater.updateCursorAnchorInfo2();
                }
            }
        }
    }

    @Override
    public final void updateTextFieldValue(TextValue oldValue, TextValue newValue) {
        EditState state = this.editState;
        if (state != null) {
            // changed is true when the selection or the composition differs from the stored value,
            // even if the text is the same. It is computed before state.value is overwritten.
            boolean changed = (PackedRange.isEqual(state.value.selection, newValue.selection) && Intrinsics.areEqual(state.value.composition, newValue.composition)) ? false : true;
            state.value = newValue;
            int size = state.connections.size();
            // Connections are held weakly; cleared references are skipped, and each live
            // connection receives the new value.
            for (int i = 0; i < size; i++) {
                TextInputConnection connection = (TextInputConnection) ((WeakReference) state.connections.get(i)).get();
                if (connection != null) {
                    connection.value = newValue;
                }
            }
            CursorAnchorUpdater cursorAnchorUpdater = state.cursorAnchorUpdater;
            // Clears the cached layout inputs under the lock; the next updateInputState call fills
            // them in again.
            synchronized (cursorAnchorUpdater.lock) {
                cursorAnchorUpdater.selection = null;
                cursorAnchorUpdater.offsetMapping = null;
                cursorAnchorUpdater.textLayout = null;
                cursorAnchorUpdater.cursorBounds = null;
                cursorAnchorUpdater.visibleBounds = null;
            }
            // When the old and new values are equal, only a selection or composition change is
            // reported, and no restart or connection refresh follows.
            if (Intrinsics.areEqual(oldValue, newValue)) {
                if (changed) {
                    SessionCloseObserver host = state.inputMethodHost;
                    int start = PackedRange.min(newValue.selection);
                    int end = PackedRange.max(newValue.selection);
                    PackedRange startComposition = state.value.composition;
                    // A missing composition is sent as -1 for both composition ends, next to the
                    // selection's lower and upper bounds.
                    int compositionStart = startComposition != null ? PackedRange.min(startComposition.packedValue) : -1;
                    PackedRange endComposition = state.value.composition;
                    int compositionEnd = endComposition != null ? PackedRange.max(endComposition.packedValue) : -1;
                    host.getInputMethodManager().updateSelection((View) host.view, start, end, compositionStart, compositionEnd);
                    return;
                }
                return;
            }
            // A changed text, or a changed composition over the same selection, needs a fresh input connection.
            if (oldValue != null && (!Intrinsics.areEqual(oldValue.annotatedString.text, newValue.annotatedString.text) || PackedRange.isEqual(oldValue.selection, newValue.selection) && !Intrinsics.areEqual(oldValue.composition, newValue.composition))) {
                SessionCloseObserver host = state.inputMethodHost;
                host.getInputMethodManager().restartInput((View) host.view);
                return;
            }
            // Reached when the text is unchanged and the composition did not change over the same
            // selection, or when oldValue is null; only then are live connections refreshed in
            // place.
            int size2 = state.connections.size();
            for (int i2 = 0; i2 < size2; i2++) {
                TextInputConnection connection = (TextInputConnection) ((WeakReference) state.connections.get(i2)).get();
                if (connection != null) {
                    TextValue current = state.value;
                    SessionCloseObserver host = state.inputMethodHost;
                    // Only active connections are refreshed, and extracted text goes only to
                    // connections that asked to monitor it, using their stored token.
                    if (connection.active) {
                        connection.value = current;
                        if (connection.extractedTextMonitor) {
                            int token = connection.extractedTextToken;
                            ExtractedText text = GuardUtil.toExtractedText(current);
                            host.getInputMethodManager().updateExtractedText((View) host.view, token, text);
                        }
                        PackedRange startComposition = current.composition;
                        long selection = current.selection;
                        int compositionStart = startComposition != null ? PackedRange.min(startComposition.packedValue) : -1;
                        PackedRange endComposition = current.composition;
                        int compositionEnd = endComposition != null ? PackedRange.max(endComposition.packedValue) : -1;
                        int start = PackedRange.min(selection);
                        int end = PackedRange.max(selection);
                        host.getInputMethodManager().updateSelection((View) host.view, start, end, compositionStart, compositionEnd);
                    }
                }
            }
        }
    }

    /**
     * Creates the flow lazily and caches it. While the events flag is off it returns null without
     * caching, so a later call can still create the flow. The flow is built with arguments 0 and 2
     * and the DROP_LATEST overflow policy.
     */
    public final MutableEventFlow getOrCreateEvents() {
        Dispatcher3 existing = this.eventFlow;
        if (existing != null) {
            return existing;
        }
        if (!FeatureFlags.eventsEnabled) {
            return null;
        }
        Dispatcher3 created = SharedFlows.mutableSharedFlow(0, 2, BufferOverflow.DROP_LATEST);
        this.eventFlow = created;
        return created;
    }

    public final void launchSession(InputSessionSetup setup) {
        BaseNode node = this.inputModifierNode;
        // With no node nothing launches, and inputJob keeps its previous value.
        if (node == null) {
            return;
        }
        // UNDISPATCHED runs the job on the caller's thread until its first suspension. A detached
        // node sets inputJob to null instead of launching.
        ResumableStepCoroutine block = new ResumableStepCoroutine(setup, this, node, null, 3);
        // The session only runs while the node is attached.
        this.inputJob = node.isAttached ? BuildersKt.launch(node.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SaveTruckListJob(node, block, null, 22)) : null;
    }
}
