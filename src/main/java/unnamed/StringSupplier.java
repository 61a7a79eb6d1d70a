/*
 * Supplier that calls a stored function and casts its result to String. Every value of type takes
 * the same path: check that the function is non-null, invoke it, and cast the result.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class StringSupplier implements Supplier2 {
    public final int type;
    public final Function0 function;

    public StringSupplier(int i, Function0 function0) {
        this.type = i;
        this.function = function0;
    }

    @Override
    public final Object get() {
        int i = this.type;
        Function0 function0 = this.function;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                // A non-String result throws ClassCastException at this cast, while a null result
                // passes through as null.
                return (String) function0.invoke();
            case 1:
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                return (String) function0.invoke();
            default:
                Intrinsics.checkNotNullParameter(function0, "$tmp0");
                return (String) function0.invoke();
        }
    }
}
