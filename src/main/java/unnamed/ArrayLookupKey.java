/*
 * A plugin-generated serial descriptor, built with a fixed last constructor argument of 1, that
 * adds its own structural equality and a flag that h() returns, set to true and never changed.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ArrayLookupKey extends PluginGeneratedSerialDescriptor {
    public final boolean cacheable = true;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArrayLookupKey)) {
            return false;
        }
        ArrayLookupKey serialDescriptor = (ArrayLookupKey) obj;
        // Rejects unless the a values match, the other's flag is set, the arrays held by both j
        // fields are equal element by element, and c matches the other's f().
        if (!this.a.equals(serialDescriptor.a()) || !serialDescriptor.cacheable || !Arrays.equals((SerialDescriptor[]) this.j.getValue(), (SerialDescriptor[]) serialDescriptor.j.getValue()) || this.c != serialDescriptor.f()) {
            return false;
        }
        int i = this.c;
        // Then compares a() and e() of each j(i) on both sides for every index below c; the first
        // mismatch returns false.
        for (int i2 = 0; i2 < i; i2++) {
            if (!Intrinsics.areEqual(j(i2).a(), serialDescriptor.j(i2).a()) || !Intrinsics.areEqual(j(i2).e(), serialDescriptor.j(i2).e())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean h() {
        return this.cacheable;
    }

    public ArrayLookupKey(String str, GeneratedSerializer generatedSerializer) {
        super(str, generatedSerializer, 1);
    }

    @Override
    public final int hashCode() {
        // Multiplies the base hash by 31 with int wraparound, so a base hash of 7 gives 217.
        return super.hashCode() * 31;
    }
}
