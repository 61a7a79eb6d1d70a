/*
 * Runs one of several single-argument actions, chosen by the kind fixed at construction. Each
 * branch reads the captured arg0 to arg2 as the types that kind expects, and reads the invoked
 * value as that kind's input. The casts are unchecked, so a wrong argument type fails with
 * ClassCastException when the function is invoked, not when it is built. Kinds 1, 7 and 13 return
 * Unit. Kinds 2 and 8 return a SwitchTask, and kinds 4 and 10 return a DisposeAction, each built
 * from the same captured objects. Any other kind returns null.
 */
package unnamed

import androidx.room.util.performBlocking

import androidx.sqlite.SQLiteConnection

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.jalvomex.eld.R
import eld.jalvomex.database.entity.CarrierEdits
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Queue
import eld.jalvomex.utilities.settings.DTCModel
import java.util.ArrayList
import androidx.room.util.getColumnIndexOrThrow
import androidx.lifecycle.MutableLiveData

/**
 * Library parts of ActionDispatcher, moved out of the merged class with their lines unchanged:
 * the view-binding delegate (kind 1), activity back-press callbacks (2, 8), navigation back-stack
 * and tab entries (4, 7), a cache builder (10) and a flow state relay (13). No app code constructs
 * these kinds (kind 4 only from the library copy ContentComposable) and the libraries' own lambdas
 * of this shape are not public. Kept as a repeat, out of the build.
 */
class ActionDispatcherLibraryCopy(@JvmField val arg0:Any?,@JvmField val arg1:Any?,@JvmField val arg2:Any?,@JvmField val kind:Int
): Function1<Any?,Any?> {

    override fun invoke(value: Any?): Any? {
        when(this.kind){
            1->{
                val p0 = this.arg0 as Function1<ViewBinding, Unit>
                val p1 = this.arg1 as Fragment?
                val p2 = this.arg2 as Context?
                val callback = p0

                val p5 = value as View
                // The binding is read from the view's tag under binding_reference and handed to
                // the callback before any children are visited. The cast is non-null, so a view
                // without that tag fails with an exception.
                val binding = p5.getTag(R.id.binding_reference) as ViewBinding
                callback.invoke(binding)
                (p5 as? ViewGroup)?.let { group ->
                    val fragmentManager = p1?.childFragmentManager
                        ?: (p2 as? FragmentActivity)?.supportFragmentManager
                    ViewGroupWalker.forEachChild(group, CapturedAction(5, fragmentManager))
                }
                return Unit
            }
            2->{
                val p0 = this.arg0 as androidx.activity.a
                val p1 = this.arg1 as LifecycleProvider
                val p2 = this.arg2 as BackPressCallback2

                p0.a(p1,p2)
                // The returned SwitchTask of kind 4 holds the same callback that was passed to
                // p0.a.
                return SwitchTask(4,p2)
            }
            4->{
                val p0 = this.arg0 as BackStackList
                val p1 = this.arg1 as NavBackStackEntry2
                val p2 = this.arg2 as EntryState

                // The entry is added to the list before the DisposeAction is built, so that action
                // holds the state, the entry and the list that now contains it.
                p0.add(p1)
                return DisposeAction(p2,p1,p0)
            }
            7->{
                val layer = this.arg0 as TabRegistry
                val tag = this.arg1 as Fragment
                val controller = this.arg2 as NavBackStackEntry2
                val activity = value as LifecycleProvider?

                val savedBackStack = layer.pendingEntries
                // A restore is pending when any pending pair has the fragment's tag as its first
                // element. For example, tag "home" with pendingEntries [("home", x)] gives true,
                // and no observer is added.
                val isRestoring = savedBackStack.any { it.first == tag.tag }

                // The observer is attached only when a non-null value arrives, no restore is
                // pending, and the view lifecycle is at least CREATED.
                if (activity != null && !isRestoring) {
                    val lifecycle = tag.viewLifecycleOwner.lifecycle
                    if ((lifecycle as androidx.lifecycle.a).d.isAtLeast( LifecycleState.CREATED)) {
                        val callback = layer.observerFactory(controller) as LifecycleWatcher
                        lifecycle.addObserver(callback)
                    }
                }
                return Unit
            }
            8->{
                val p0 = this.arg0 as androidx.activity.a
                val p1 = this.arg1 as LifecycleProvider
                val p2 = this.arg2 as Worker

                p0.a(p1,p2)
                return SwitchTask(9,p2)
            }
            10->{
                val p0 = this.arg0 as CacheBuilder
                val p1 = this.arg1
                val p2 = this.arg2 as CacheValue

                val cache = p0
                val key = p1
                val cacheFactory = p2

                // require throws IllegalArgumentException when the key is already in store, so
                // each key can be registered once. The exception message names the key.
                require(!cache.store.containsKey(key)) { "Key $key was used multiple times " }

                // Removing the key from entries first leaves it in store only.
                cache.entries.remove(key)
                cache.store.put(key, cacheFactory)

                return DisposeAction(cache,key,cacheFactory,2)
            }
            13->{
                val p0 = this.arg0 as Function1<Any?, Any?>
                val p1 = this.arg1 as FlowState
                val p2 = this.arg2 as EventIdLiveData

                val useCase = p0
                val stateHolder = p1
                val mediator = p2
                // switch the mediator over to the source produced for the new value
                val newSource = useCase.invoke(value) as MutableLiveData<Any?>?

                val oldSource = stateHolder.value
                // The sources are compared by identity. Producing the same instance again leaves
                // the mediator unchanged instead of removing and re-adding that source.
                if (oldSource !== newSource) {
                    if (oldSource != null) {
                        mediator.removeSource(oldSource as MutableLiveData<Any?>)
                    }
                    stateHolder.value = newSource
                    if (newSource != null) {
                        // The new source reaches the mediator through a LiveDataObserver of kind
                        // 6, wrapped in an ObserverAdapter of kind 21.
                        val bridge = LiveDataObserver(mediator, 6)
                        val wrapper = ObserverAdapter(21, bridge)
                        mediator.addSource(newSource, wrapper)
                    }
                }
                return Unit
            }
        }
        return null
    }
}
