package unnamed;

import kotlin.reflect.KClass;

/**
 * Members of ViewModelFactory5 moved out of the merged class with their lines unchanged: R8's copies
 * of ViewModelProvider.Factory's default methods (create with a KClass or with creation extras),
 * which the real androidx.lifecycle interface that ViewModelFactory5 now implements already holds.
 * Kept as a repeat, out of the build.
 */
final class ViewModelFactory5LibraryCopy {
    public final int type;

    ViewModelFactory5LibraryCopy(int type) {
        this.type = type;
    }

    @Override
    public final BaseAnalyticsTracker createFromKClass(KClass kClass, MutableExtras mutableExtras) {
        switch (this.type) {
            case 0:
                return HashUtils.createFromKClass(this, kClass, mutableExtras);
            case 1:
                return HashUtils.createFromKClass(this, kClass, mutableExtras);
            default:
                return HashUtils.createFromKClass(this, kClass, mutableExtras);
        }
    }

    @Override
    public final BaseAnalyticsTracker createWithExtras(Class cls, ExtrasBundle extrasBundle) {
        switch (this.type) {
            case 0:
                return HashUtils.createWithExtras(this, cls, extrasBundle);
            case 1:
                return HashUtils.createWithExtras(this, cls, extrasBundle);
            default:
                return HashUtils.createWithExtras(this, cls, extrasBundle);
        }
    }
}
