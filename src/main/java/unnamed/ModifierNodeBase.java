/*
 * Abstract base that joins FunctionBase with the Function1 interface; its only constructor passes
 * 0 to FunctionBase.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ModifierNodeBase extends FunctionBase implements Function1 {
    protected ModifierNodeBase() {
        super(0);
    }
}
