package unnamed;

import android.util.Pair;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;

import eld.jalvomex.activityforms.malfunctiondiagnostic.MalfunctionDiagnosticActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.lang.reflect.Field;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Kinds 1-13 of ObjectFactory and its FactoryTag constructor (kind 3), moved out of the merged class
 * with their lines unchanged: copies of library factories (androidx.activity's input-method leak
 * cleaner, Compose's static and provided composition locals, kotlinx.serialization's JSON element
 * serializers, Room's invalidation refresher returning Unit). Only library copies construct these
 * kinds (EldEventQueryTask's JSON descriptor, LocalActivityResolver, ViewScopes,
 * InvalidationTracker) and the libraries' own classes of this shape are not public. Kept as a
 * repeat, out of the build.
 */
final class ObjectFactoryLibraryCopy {
    public final int kind;

    public ObjectFactoryLibraryCopy(int i) {
        this.kind = i;
    }

    public final Object create() {
        Object obj = null;
        int i = this.kind;
        Long l = null;
        switch (i) {
            case 1: {
                // The lazy field is only read here; the cleaner is built fresh on every call.
                Lazy cleanerLazy = ImmLeaksCleaner.R;
                ImmCleaner cleaner;
                // Falls back to a no-op cleaner when the hidden fields are missing
                try {
                    Field servedViewField = InputMethodManager.class.getDeclaredField("mServedView");
                    servedViewField.setAccessible(true);
                    Field nextServedViewField = InputMethodManager.class.getDeclaredField("mNextServedView");
                    nextServedViewField.setAccessible(true);
                    Field handlerField = InputMethodManager.class.getDeclaredField("mH");
                    handlerField.setAccessible(true);
                    // All three fields must resolve, or the no-op cleaner is used instead.
                    cleaner = new ReflectiveImmCleaner(handlerField, servedViewField, nextServedViewField);
                } catch (NoSuchFieldException e) {
                    cleaner = NoOpImmCleaner.INSTANCE;
                }
                obj = cleaner;
                break;
            }
            case 2: {
                StaticProvidedLocal local = StaticLocals.LOCAL;
                obj = null;
                break;
            }
            case 3:
                obj = Unit.INSTANCE;
                break;
            case 4:
                obj = ConfigSerializer.INSTANCE;
                break;
            case 5:
                obj = BooleanValueSerializer.INSTANCE;
                break;
            case 6:
                obj = StringValueSerializer.INSTANCE;
                break;
            case 7:
                obj = MapDataSerializer.INSTANCE;
                break;
            case 8:
                obj = ObjectListSerializer.INSTANCE;
                break;
            case 9: {
                ProvidedLocal local = LifecycleOwnerLocals.LOCAL;
                obj = null;
                break;
            }
            case 10:
                // Kind 10 never returns a value; calling create always throws.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 11: {
                ProvidedLocal local = SavedStateOwnerLocals.LOCAL;
                obj = null;
                break;
            }
            case 12:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 13: {
                ProvidedLocal local = OwnerLocals.LOCAL;
                obj = null;
                break;
            }

        }
        return obj;
    }

    /**
     * Any tag builds kind 3, which returns the shared UnitValue.
     */
    public ObjectFactoryLibraryCopy(FactoryTag tag) {
        this.kind = 3;
    }
}
