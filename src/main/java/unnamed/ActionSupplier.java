/*
 * Packs many small no-argument actions into one Function0, where the kind chosen at construction
 * picks which branch of invoke runs against the shared WebViewState. Some kinds read the held
 * value and return it, either cast or wrapped in a new object. Others write a fixed Boolean or
 * drawable id into the holder and return Unit. Every kind outside the listed ones steps the held
 * WebView back in its history.
 */
package unnamed;

import android.webkit.WebView;

import com.jalvomex.eld.R;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionSupplier extends FunctionBase implements Function0 {
    public final int kind;
    public final WebViewState stateHolder;

    /**
     * The kind is final, so each instance performs the same single action for its whole life.
     */
    public ActionSupplier(WebViewState webViewState, int i) {
        super(0);
        this.kind = i;
        this.stateHolder = webViewState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only this kind checks the holder itself for null, returning null instead of a
                // list; every other kind dereferences stateHolder directly.
                ValueHolder4 valueHolder4 = this.stateHolder;
                return valueHolder4 != null ? (List) valueHolder4.getValue() : null;
            case 1:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                return (Boolean) this.stateHolder.getValue();
            case 4:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.stateHolder.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 9 wrap the held Function1 in a new binder on every call rather than
                // reusing one.
                return new ActionBinder((Function1) this.stateHolder.getValue());
            case 8:
                // Runs the held Function0 and returns its result cast to ResultValue; a held value
                // of another type fails with ClassCastException.
                return (ResultValue) ((Function0) this.stateHolder.getValue()).invoke();
            case 9:
                return new ActionBinder2((Function1) this.stateHolder.getValue());
            case 10:
                // Kinds 10 to 12 store a drawable resource id as an Integer, and kinds 11 and 12
                // store the same id.
                this.stateHolder.setValue(Integer.valueOf(R.drawable.stripe_check_routing));
                return Unit.INSTANCE;
            case 11:
                this.stateHolder.setValue(Integer.valueOf(R.drawable.stripe_check_account));
                return Unit.INSTANCE;
            case 12:
                this.stateHolder.setValue(Integer.valueOf(R.drawable.stripe_check_account));
                return Unit.INSTANCE;
            case 13:
                return (PendingAction) this.stateHolder.getValue();
            case 14:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.stateHolder.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any kind below 0 or above 15 lands here; a null WebView is skipped and Unit is
                // still returned.
                WebView webView = (WebView) this.stateHolder.getValue();
                if (webView != null) {
                    webView.goBack();
                }
                return Unit.INSTANCE;
        }
    }
}
