/*
 * Abstract context for view models; activity() casts b()'s result to the caller's chosen activity
 * type.
 */
package unnamed

import androidx.activity.ComponentActivity

public abstract class ViewModelContext {
    @Suppress("UNCHECKED_CAST")
    public fun <A : ComponentActivity> activity(): A = b() as A

    public abstract fun b(): ComponentActivity

    public abstract fun c(): Any?

    public abstract fun d(): Value

    public abstract fun e(): SavedStateOwner
}
