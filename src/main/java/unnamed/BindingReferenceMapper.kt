/*
 * Kind 0 takes a View, reads the ViewBinding kept under its binding_reference tag, hands it to
 * action and returns Unit; any other kind builds a snapshot with action from a SnapshotInput, adds
 * its id to GlobalSnapshotState under the lock and returns it.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBinding
import com.jalvomex.eld.R

class BindingReferenceMapper(
    val kind: Int,
    val action: Function1<Any?, Any?>
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0 -> {
                val view: View = p1 as View
                val tag: Any? = view.getTag(R.id.binding_reference)
                action.invoke(tag as ViewBinding)
                return Unit
            }

            else -> {
                val snapshot: SnapshotHandle = action.invoke(p1 as SnapshotInput) as SnapshotHandle
                // Records the new snapshot's id among the open ones.
                synchronized(GlobalSnapshotState.lock) {
                    GlobalSnapshotState.state = GlobalSnapshotState.state.withId(snapshot.id)
                }
                return snapshot
            }
        }
    }
}
