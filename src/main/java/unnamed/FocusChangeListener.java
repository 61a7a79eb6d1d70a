/*
 * Focus listener for a CardMultilineWidget whose behaviour is chosen by mode. Only mode 2 acts:
 * what it calls depends on the new focus state and on the widget's n0 flag. Every other mode only
 * checks that the widget is non-null.
 */
package unnamed;

import android.view.View;

import com.stripe.android.view.CardMultilineWidget;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int mode;
    public final CardMultilineWidget widget;

    /**
     * The widget is stored unchecked; each branch runs the null check when focus changes.
     */
    public FocusChangeListener(CardMultilineWidget widget, int switchCase) {
        this.mode = switchCase;
        this.widget = widget;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        int i = this.mode;
        CardMultilineWidget this$0 = this.widget;
        switch (i) {
            case 0:
                PropertyRef[] properties = CardMultilineWidget.t0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return;
            case 1:
                PropertyRef[] properties2 = CardMultilineWidget.t0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return;
            case 2:
                PropertyRef[] properties3 = CardMultilineWidget.t0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Losing focus always calls c(); gaining focus calls b() only while n0 is false.
                if (!z) {
                    this$0.c();
                    return;
                } else if (this$0.n0) {
                    return;
                } else {
                    this$0.b();
                    return;
                }
            default:
                PropertyRef[] properties4 = CardMultilineWidget.t0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                return;
        }
    }
}
