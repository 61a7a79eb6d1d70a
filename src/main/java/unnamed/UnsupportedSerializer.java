/*
 * Placeholder serializer that only reports its single element serializer from c(); d, a and b each
 * throw IllegalStateException, so it can list its child but cannot describe, decode or encode.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UnsupportedSerializer implements i94 {

    public final KSerializer elementSerializer;

    public UnsupportedSerializer(KSerializer serialDesc) {
        this.elementSerializer = serialDesc;
    }

    @Override
    public final KSerializer[] c() {
        return new KSerializer[]{this.elementSerializer};
    }

    @Override
    public final xn8 d() {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final Object a(ValueReader decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void b(PrimitiveEncoder encoder, Object obj) {
        throw new IllegalStateException("unsupported");
    }
}
