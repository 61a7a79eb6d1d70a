package unnamed;

/**
 * The default case of ObjectFactory (any kind past 28), moved out with its line unchanged: no code
 * constructs ObjectFactory with such a kind, and EmptyValue exists nowhere in the tree or the served
 * libraries. Kept as a repeat, out of the build.
 */
final class ObjectFactoryUnreached {
    public final Object create(int i) {
        Object obj;
        switch (i) {
            default:
                obj = new EmptyValue();
                break;
        }
        return obj;
    }
}
