/*
 * Focus callback that writes focusedValue into a WebViewState when focus is gained and, if
 * clearOnUnfocus is set, writes -1 when it is lost. The argument must be a FocusInfoImpl, because
 * it is cast to that type below.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FocusLambda extends Lambda implements Function1 {
    public final int focusedValue;
    public final boolean clearOnUnfocus;
    public final WebViewState focusState;

    public FocusLambda(final int focusedValue, final boolean clearOnUnfocus, final WebViewState focusState) {
        super(1);
        this.focusedValue = focusedValue;
        this.clearOnUnfocus = clearOnUnfocus;
        this.focusState = focusState;
    }

    @Override
    public final Object invoke(final Object value) {
        final FocusInfo focusInfo = (FocusInfo) value;
        // A null argument throws here, before the cast.
        Intrinsics.checkNotNullParameter(focusInfo, "focusState");
        final FocusInfoImpl impl = (FocusInfoImpl) focusInfo;
        final boolean focused = impl.isFocused();
        final WebViewState target = this.focusState;
        if (focused) {
            target.setValue(this.focusedValue);
        }
        else if (!impl.isFocused() && this.clearOnUnfocus) {
            target.setValue(-1);
        }
        return Unit.INSTANCE;
    }
}
