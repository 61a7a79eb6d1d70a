/*
 * Zero-argument lambda whose behavior is fixed by a case index. Some cases return the target cast
 * to an Application or a fragment. Others invoke a nested lambda and return its result as a
 * ViewModelStoreOwner. Case 5 runs a nested lambda only for its effect and returns Unit. Unknown
 * indexes throw IllegalArgumentException.
 */
package unnamed;

import androidx.lifecycle.ViewModelStoreOwner;

import android.app.Application;



import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory6 extends kotlin.jvm.internal.Lambda implements Function0
{
    public final int caseIndex;
    public final Object target;

    public ProviderFactory6(final int caseIndex, final Object target) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Throws the given throwable unchanged. The cast to the type parameter is unchecked, which
     * lets checked exceptions leave invoke without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
        throw (T)t;
    }
    
    @Override
    public final Object invoke() {
        try {
            final Unit unit = Unit.INSTANCE;
            final Object target = this.target;
            switch (this.caseIndex) {
                // A target of the wrong type fails with ClassCastException, which the catch below
                // rethrows as is.
                case 23: {
                    return (ViewModelStoreOwner)((ProviderFactory6)target).invoke();
                }
                case 21: {
                    return (ViewModelStoreOwner)((ViewModelStoreProviderLambda)target).invoke();
                }
                case 18: {
                    return (ViewModelStoreOwner)((ProviderFactory6)target).invoke();
                }
                case 17: {
                    return (CatalogProductsFragment)target;
                }
                case 10: {
                    return (Application)target;
                }
                case 5: {
                    ((ProviderFactory6)target).invoke();
                    return unit;
                }
            }
            // The other indexes are copied-library cases (see ProviderFactory6LibraryCopy) that no
            // app code builds.
            throw new IllegalArgumentException("Unknown case index: " + this.caseIndex);
        }
        catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }
}
