/*
 * Handles a tap on a text field, given as an es6 whose a field holds the position. First, if
 * guard.b() is false, a new vba is passed to focusManager.a; otherwise b is called on the keyboard
 * controller when one is present. Then, only when guard.b() holds and enabled is true, the tap
 * either moves the value to the tapped offset or, in the Selection state, is forwarded to
 * onPositionChanged.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TextFieldTapSelectionHandler extends Lambda implements Function1 {
    public final xg5 guard;
    public final xz3 focusManager;
    public final boolean enabled;
    public final qo9 onPositionChanged;
    public final gs6 offsetMapping;

    public TextFieldTapSelectionHandler(xg5 guard, xz3 focusManager, boolean enabled, qo9 onPositionChanged, gs6 offsetMapping) {
        super(1);
        this.guard = guard;
        this.focusManager = focusManager;
        this.enabled = enabled;
        this.onPositionChanged = onPositionChanged;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        long position = ((es6) obj).a;
        xg5 guard = this.guard;
        if (!guard.b()) {
            xz3 instance = xz3.b;
            this.focusManager.getClass();
            this.focusManager.a(new vba(1, 4));
        } else {
            SoftwareKeyboardController softwareKeyboardController = guard.c;
            if (softwareKeyboardController != null) {
                ((yp2) softwareKeyboardController).b();
            }
        }
        xg5 guard2 = this.guard;
        if (guard2.b() && this.enabled) {
            // Outside the Selection state the tap edits the value; inside it, the raw position is
            // wrapped in a new es6 and passed on instead.
            if (guard2.a() != vf4.Selection) {
                iq9 layout = guard2.d();
                // A null layout skips the update entirely.
                if (layout != null) {
                    uv4 editor = guard2.d;
                    o32 valueCallback = guard2.v;
                    // The offset from the layout goes through offsetMapping.k, and the result is
                    // passed to ua4.q as both arguments, for example 5 and 5, before the copied
                    // value reaches the callback.
                    int offset = layout.b(true, position);
                    int mappedOffset = this.offsetMapping.k(offset);
                    valueCallback.h(np9.a((np9) editor.Q, null, ua4.q(mappedOffset, mappedOffset), 5));
                    // The state switches to Cursor only when guard.a.a.R is non-empty.
                    if (guard2.a.a.R.length() > 0) {
                        vf4 cursor = vf4.Cursor;
                        guard2.k.setValue(cursor);
                    }
                }
            } else {
                qo9 handler = this.onPositionChanged;
                es6 tapPosition = new es6(position);
                handler.e(tapPosition);
            }
        }
        return Unit.INSTANCE;
    }
}
