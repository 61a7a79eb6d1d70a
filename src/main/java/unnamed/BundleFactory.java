/*
 * Builds a Bundle on demand by reading the current state from a value source and encoding it with
 * the registry's serializer, together with a key class and a value class. Both classes come from
 * the type override when one is present, and otherwise from the defaults given at construction.
 */
package unnamed;

import android.os.Bundle;

public final class BundleFactory implements BundleProvider {

    public final StateSerializerHolder registry;
    public final ValueSource stateProvider;
    public final ClassPair typeOverride;
    public final Class defaultKeyClass;
    public final Class defaultValueClass;

    public BundleFactory(StateSerializerHolder registry, ValueSource stateProvider, ClassPair typeOverride, Class defaultKeyClass, Class defaultValueClass) {
        this.registry = registry;
        this.stateProvider = stateProvider;
        this.typeOverride = typeOverride;
        this.defaultKeyClass = defaultKeyClass;
        this.defaultValueClass = defaultValueClass;
    }

    @Override
    public final Bundle toBundle() {
        // The serializer and the state are read at call time rather than at construction, so each
        // call encodes the latest value.
        StateSerializer savedInterface = this.registry.serializer;
        ValueSource stateProvider = this.stateProvider;
        Object state = stateProvider.getValue();
        ClassPair manager = this.typeOverride;
        // A non-null override supplies both classes at once; an override class is never mixed with
        // a default one.
        Class keyClass = manager != null ? manager.viewModelClass : this.defaultKeyClass;
        Class valueClassOverride = manager != null ? manager.stateClass : this.defaultValueClass;
        return (Bundle) BundleEncoder.encode(savedInterface, new ActivityResult2(keyClass, valueClassOverride, state, 16));
    }
}
