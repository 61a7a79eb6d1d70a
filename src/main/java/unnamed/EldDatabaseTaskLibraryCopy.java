package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Kind 17 of EldDatabaseTask and its helper toStateRow, moved out of the merged class with their
 * lines unchanged: a copy of the coroutines library's dispatcher-key cast (any element that is not
 * the dispatcher type maps to null). No app code constructs this kind and the served coroutines
 * library has its own. Kept as a repeat, out of the build.
 */
final class EldDatabaseTaskLibraryCopy implements Function1 {
    public final int dispatchIndex;

    EldDatabaseTaskLibraryCopy(int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    /**
     * Any input that is not a DbRow maps to null instead of throwing a ClassCastException.
     */
    private final Object toStateRow(Object result) {
        if (result instanceof DbRow) {
            return result;
        }
        return null;
    }

    @Override
    public final Object invoke(Object input) {
        switch (dispatchIndex) {
                case 17:
                    return toStateRow(input);
        }
        return null;
    }
}
