/*
 * Supplies a ViewModelStoreOwner lazily through Kotlin's no-argument function interface, either
 * returning the stored owner or delegating to another DispatchTask.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DispatchTask extends Lambda implements Function0 {
    public final int kind;
    public final Object value;

    public DispatchTask(int kind, Object value) {
        // Arity 0 matches Function0's argument-free invoke.
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 4: {
                return (ViewModelStoreOwner) value;
            }
            default: {
                // Any kind other than 4 needs value to be a DispatchTask, or the cast throws
                // ClassCastException.
                return (ViewModelStoreOwner) ((DispatchTask) value).invoke();
            }
        }
    }
}
