/*
 * Function0 bound to an AndroidComposeView whose work depends on kind. Kind 0 reads the stored
 * motion event i1 and, for hover events, stores the current uptime in j1 and posts o1 on the view.
 * Any other kind returns AndroidComposeView.c(view).
 */
package unnamed;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewLambda extends FunctionBase implements Function0 {
    public final AndroidComposeView view;
    public final int kind;

    public ViewLambda(AndroidComposeView view, int kind) {
        super(0);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AndroidComposeView androidComposeView = this.view;
                MotionEvent motionEvent = androidComposeView.i1;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // 7 and 9 are MotionEvent.ACTION_HOVER_MOVE and ACTION_HOVER_ENTER; a null
                    // event or any other action leaves the view untouched.
                    if (actionMasked == 7 || actionMasked == 9) {
                        androidComposeView.j1 = SystemClock.uptimeMillis();
                        androidComposeView.post(androidComposeView.o1);
                    }
                }
                return Unit.INSTANCE;
            default:
                return AndroidComposeView.c(this.view);
        }
    }
}
