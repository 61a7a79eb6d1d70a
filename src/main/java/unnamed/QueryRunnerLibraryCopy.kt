package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavActionBuilder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.compose.ComposeNavigator
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.jalvomex.eld.R
import com.jalvomex.messenger.database.entity.Contact
import com.jalvomex.messenger.database.entity.Session
import java.lang.ref.WeakReference

// Moved out of QueryRunner with their lines unchanged: modes 10, 11, 12 and 17, copies of library
// steps (a range label, navigation state and view-model factories built from creation extras, the
// navigation view-model factory initializer). No app code constructs QueryRunner with these modes
// (the app passes 0, 1 and 2; mode 17 comes only from ComponentRegistry, itself a library copy),
// and the library classes of this shape are not public. Kept as a repeat, out of the build.
internal class QueryRunnerLibraryCopy(@JvmField val mode: Int) {
    fun invoke(params: Any): Any? {
        when (mode) {
            10 -> {
                // Formats the pair as a half-open interval, so start 2 and end 5 give "[2, 5)".
                val input = params as LabelPair
                val builder = StringBuilder()
                builder.append("[")
                builder.append(input.start)
                builder.append(", ")
                builder.append(input.end)
                builder.append(")")
                return builder.toString()
            }
            11 -> {
                val vm = params as CreationExtras
                // The SavedStateHandle is created from the creation extras, so the state object is
                // tied to the owner those extras describe.
                val handle = vm.createSavedStateHandle()
                return NavigationState(handle)
            }
            12 -> {
                val vm = params as CreationExtras
                val handle = vm.createSavedStateHandle()
                return NavigationViewModel(handle)
            }
            17 -> {
                return NavViewModelFactory()
            }
        }
        return null
    }
}
