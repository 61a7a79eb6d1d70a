/*
 * Creates Handlers for a looper, preferring asynchronous ones. On API 28 and above it calls
 * Handler.createAsync through reflection. Earlier versions use the three-argument constructor with
 * the async flag set to true, falling back to a plain Handler when that constructor is missing. On
 * first use, the object also builds a context for the main looper once.
 */
package unnamed

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object HandlerUtils {
    const val DEFAULT_VALUE = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // Builds a context for the main looper; a failure is swallowed and the result is not kept
        runCatching { MainHandlerContext(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        // Only the pre-28 branch catches anything, and only NoSuchMethodException; reflection
        // errors on newer versions propagate to the caller.
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        } else try {
            val constructor =
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            constructor.newInstance(looper, null, true)
        } catch (e: NoSuchMethodException) {
            Handler(looper)
        }
    }
}
