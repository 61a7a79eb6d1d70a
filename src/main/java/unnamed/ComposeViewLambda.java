/*
 * A one-argument function whose job depends on kind: kind 0 detaches the held InteropViewHolder
 * from its owner, and any other kind passes a MotionEvent on to that holder. The holder is fixed
 * at construction and both branches use it.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeViewLambda extends FunctionBase implements Function1 {
    public final InteropViewHolder target;
    public final int kind;

    public ComposeViewLambda(InteropViewHolder target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        // Kind 0 expects an Owner as input and every other kind expects a MotionEvent, so passing
        // the wrong input type makes the cast throw ClassCastException.
        switch (this.kind) {
            case 0:
                final Owner owner = (Owner) input;
                final AndroidComposeView composeView = (owner instanceof AndroidComposeView) ? (AndroidComposeView) owner : null;
                final InteropViewHolder _pencil = this.target;
                // Only an AndroidComposeView owner has the views handler. For any other owner the
                // handler maps are left alone, but the holder's children are still removed below.
                if (composeView != null) {
                    composeView.getAndroidViewsHandler$ui_release().removeViewInLayout(_pencil);
                    final HashMap layoutNodes = composeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                    // The holder-to-node entry is removed first because its value, the layout
                    // node, is the key needed to drop the matching entry from the node-to-holder
                    // map.
                    final Object layoutPencil = composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(_pencil);
                    TypeCasts.asMutableMap(layoutNodes).remove(layoutPencil);
                    _pencil.setImportantForAccessibility(0);
                }
                _pencil.removeAllViewsInLayout();
                return Unit.INSTANCE;

            default:
                final MotionEvent motionEvent = (MotionEvent) input;
                // Masked actions 0 through 6 are down, up, move, cancel, outside, pointer down and
                // pointer up, and they go through touch dispatch. Any other action, such as hover
                // or scroll, goes through generic motion dispatch.
                switch (motionEvent.getActionMasked()) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        return this.target.dispatchTouchEvent(motionEvent);

                    default:
                        return this.target.dispatchGenericMotionEvent(motionEvent);
                }
        }
    }
}
