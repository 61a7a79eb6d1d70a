/*
 * A callable bound property reference whose kind picks what getValue2 returns. Kinds 0 and 1 read
 * the receiver as a ValueHolder4, and any other kind returns the receiver's simple class name.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ReflectiveProperty extends BoundPropertyRef implements DatabaseCallback, Function0 {
    public final int kind;

    public ReflectiveProperty(int i, int i2, Class cls, Object obj, String str, String str2) {
        super(obj, cls, str, str2, i);
        this.kind = i2;
    }

    @Override
    public final DbListener toReflective() {
        // Only dereferences the factory, so a null factory throws before the reference returns
        // itself.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object getValue2() {
        Object value;
        switch (this.kind) {
            case 0:
                value = ((ValueHolder4) this.receiver).getValue();
                break;
            case 1:
                value = ((ValueHolder4) this.receiver).getValue();
                break;
            default:
                value = this.receiver.getClass().getSimpleName();
                break;
        }
        return value;
    }
}
