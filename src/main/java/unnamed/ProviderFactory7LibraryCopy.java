package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;

/**
 * Cases moved out of ProviderFactory7 (0, 2, 3, 4, 7): copied-library providers whose types have no
 * other name in the tree and that nothing constructs. Kept as a repeat, out of the build.
 */
public final class ProviderFactory7LibraryCopy implements Function0 {
    public final int variant;

    public ProviderFactory7LibraryCopy(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                InitializerBuilder builder = new InitializerBuilder(2);
                StateInitializer initializer = new StateInitializer(11);
                builder.add(ClassRefFactory.kotlinClass(NavigationState.class), initializer);
                return builder.build();
            case 2:
                return new KeyedStateStore(new LinkedHashMap());
            case 3:
                // Reads the empty registry entry but always returns null.
                RegistryEntry entry = StateRegistry.EMPTY;
                return null;
            case 4:
                return DefaultsProvider.DEFAULT;
            case 7:
                int type = SyncManager.DEFAULT_TYPE;
                return ClassRefFactory.kotlinClass(SyncManager.class).name();
            default:
                return Boolean.TRUE;
        }
    }
}
