/*
 * Removes the message's view from registered by identity hash, then invalidates it only if its
 * activity state is at least STARTED; the message always counts as handled.
 */
package unnamed

import android.os.Handler
import android.os.Message

import androidx.activity.ComponentActivity

class InvalidateCallback : Handler.Callback {
    override fun handleMessage(message: Message): Boolean {
        val value = message.obj as MavericksView
        registered.remove(System.identityHashCode(value))
        if ((value as ComponentActivity).Q.state.isAtLeast(LifecycleState.STARTED)) {
            value.invalidate()
        }
        return true
    }
}
