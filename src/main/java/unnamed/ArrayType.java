/*
 * Describes an array of some element type by wrapping the element's serial descriptor and
 * reporting the element's serial name with "Array" appended, so "kotlin.Int" becomes
 * "kotlin.IntArray".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayType extends DescriptorWrapper
{

    public final String name;

    public ArrayType(SerialDescriptor primitive)
    {
        super(primitive);
        Intrinsics.checkNotNullParameter(primitive, "primitive");
        this.name = primitive.getSerialName() + "Array";
    }

    @Override
    public final String getSerialName()
    {
        return this.name;
    }
}
