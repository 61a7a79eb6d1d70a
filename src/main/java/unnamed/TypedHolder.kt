/*
 * Holds an int kind, an int second and a payload, and the constructor's first argument goes to
 * second while its last goes to kind.
 */
package unnamed

import java.io.Serializable

class TypedHolder {
    @JvmField
    var kind = 0

    @JvmField
    var data: Any? = null

    @JvmField
    var second = 0

    constructor(value: Int, serializable: Serializable?, kind: Int) {
        this.kind = kind
        this.second = value
        this.data = serializable
    }

    companion object {
        @JvmStatic
        fun of(value: Int): TypedHolder {
            // For example, of(5) gives second 3, the boxed 5 as data, and kind 9.
            return TypedHolder(3, value as Serializable, 9)
        }
    }
}
