package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producers of the rules screen's view model: kind 10 gives the screen itself as the
 * ViewModel store owner, kind 11 (read once through a lazy) asks the producer it holds for the
 * owner.
 */
public final class FunctionHolder extends Lambda implements Function0 {
    public final int kind;
    public final Object target;

    public FunctionHolder(int kind, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                return (ViewModelStoreOwner) this.target;
            default:
                return (ViewModelStoreOwner) ((Function0) this.target).invoke();
        }
    }
}
