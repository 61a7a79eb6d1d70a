/*
 * Declares two Function1 accessors, one returning a key function and one returning a type
 * function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TypedKey2 {
    Function1 getKey();

    Function1 getType();
}
