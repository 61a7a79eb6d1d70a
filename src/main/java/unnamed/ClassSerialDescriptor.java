/*
 * Describes a serialized type whose kind is always ENUM and builds its element descriptors lazily.
 * Equality is structural: any TypeDescriptor of ENUM kind with the same serial name and equal
 * element-name lists matches. hashCode mixes that same name with the element strings so equal
 * descriptors hash alike.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClassSerialDescriptor extends GeneratedTypeDescriptor {
    public final ElementKind kind = ElementKind.ENUM;
    public final Lazy elements;

    public ClassSerialDescriptor(String serialName, int elementsCount) {
        super(serialName, null, elementsCount);
        // The initializer receives the element count, the serial name and this descriptor. It runs
        // only when getElementDescriptor first reads the lazy value.
        this.elements = LazyKt.lazy(new ElementsInitializer(elementsCount, serialName, this));
    }

    @Override
    public SerialKindBase getKind() {
        return this.kind;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other != null && other instanceof TypeDescriptor) {
                TypeDescriptor descriptor = (TypeDescriptor) other;
                if(descriptor.getKind() == ElementKind.ENUM && this.serialName.equals(descriptor.getSerialName()) && Intrinsics.areEqual(SerialNamesUtil.elementNames(this), SerialNamesUtil.elementNames(descriptor))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.serialName.hashCode();
        ArrayIterator iterator = new ArrayIterator(this);
        int namesHash = 1;
        while(iterator.hasNext()) {
            String s = (String)iterator.next();
            // A null string counts as 0, and the fold starts from 1, the same scheme List.hashCode
            // uses.
            namesHash = namesHash * 31 + (s != null ? s.hashCode() : 0);
        }
        return result * 31 + namesHash;
    }

    @Override
    public TypeDescriptor getElementDescriptor(int index) {
        // An index outside the built array throws ArrayIndexOutOfBoundsException.
        return ((TypeDescriptor[]) this.elements.getValue())[index];
    }

    @Override
    public String toString() {
        return CollectionOps.joinToString(new IterableUtil(2, this), ", ", this.serialName.concat("("), ")", null, 56);
    }
}
