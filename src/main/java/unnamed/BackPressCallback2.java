/*
 * Runs whatever Function0 the shared WebViewState holds at the moment back is pressed, so
 * replacing that value changes the back action; a value that is not a Function0 makes the cast
 * throw.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackPressCallback2 extends BackPressCallback4 {
    public final WebViewState callbackState;

    public BackPressCallback2(boolean enabled, WebViewState webViewState) {
        super(enabled);
        this.callbackState = webViewState;
    }

    @Override
    public final void handleOnBackPressed() {
        ((Function0) this.callbackState.getValue()).invoke();
    }
}
