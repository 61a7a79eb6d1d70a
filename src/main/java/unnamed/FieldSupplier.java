/*
 * Hands back one field of a FieldHolder chosen by a fixed type code: 0 and 1 both give first, and
 * any other code gives second. The field is read at each invoke, so later changes to the holder
 * show up.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class FieldSupplier extends Lambda implements Function0 {
    public final int type;
    public final FieldHolder holder;

    public FieldSupplier(FieldHolder fieldholder, int i) {
        super(0);
        this.type = i;
        this.holder = fieldholder;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return this.holder.first;
            case 1:
                return this.holder.first;
            default:
                return this.holder.second;
        }
    }
}
