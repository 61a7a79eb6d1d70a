/*
 * Passes each element of a collection-like value to a delegate handler, in order and with the same
 * visitor. The kind fixed at construction decides whether visit walks the value as an Iterable or
 * as an array.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Iterator;

public final class ElementsVisitor extends ValueHandler {
    public final ValueHandler delegate;
    public final int kind;

    public ElementsVisitor(ValueHandler delegate, int kind) {
        super();
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void visit(HandlerTarget visitor, Object value) {
        // 0 = value is an Iterable, otherwise value is an array; each element goes to the delegate
        switch (kind) {
            case 0: {
                // A null value produces no delegate call at all.
                if (value != null) {
                    Iterator it = ((Iterable) value).iterator();
                    while (it.hasNext()) {
                        delegate.visit(visitor, it.next());
                    }
                }
                return;
            }
            default: {
                if (value != null) {
                    // Array.getLength and Array.get also accept primitive arrays, boxing each
                    // element.
                    int length = Array.getLength(value);
                    for (int i = 0; i < length; i++) {
                        delegate.visit(visitor, Array.get(value, i));
                    }
                }
                return;
            }
        }
    }
}
