/*
 * Groups a base class, an implementation class and a ResourceDecoder into one immutable record.
 */
package unnamed;

public final class TypeBinding {
    public final Class baseType;
    public final Class implType;
    public final ResourceDecoder factory;

    public TypeBinding(Class baseType, Class implType, ResourceDecoder factory) {
        super();
        this.baseType = baseType;
        this.implType = implType;
        this.factory = factory;
    }
}
