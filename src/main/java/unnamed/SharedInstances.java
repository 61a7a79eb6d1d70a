/*
 * Holds one SharedValue built at class load from the default StaticValueProvider.
 */
package unnamed;

public abstract class SharedInstances {
    public static final SharedValue INSTANCE;

    static {
        StaticValueProvider provider = StaticValueProvider.DEFAULT;
        SharedValue holder = new SharedValue(provider);
        INSTANCE = holder;
    }
}
