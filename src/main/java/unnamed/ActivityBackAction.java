/*
 * Adapts a back-press callback into a Kotlin Function0. Invoking it calls one of the callback's
 * two methods, chosen by the mode fixed at construction, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ActivityBackAction implements Function0 {
    public final int mode;
    public final androidx.activity.a callback;

    public ActivityBackAction(androidx.activity.a callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                this.callback.d();
                break;
            }
            case 1: {
                this.callback.c();
                break;
            }
            // Any mode other than 0 or 1 acts like mode 0.
            default: {
                this.callback.d();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
