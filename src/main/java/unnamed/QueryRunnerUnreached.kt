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

// Moved out of QueryRunner with their lines unchanged: mode 28 and the else branch (navigation
// options to the scan and result screens). No caller in the program constructs these modes (the
// app passes 0, 1 and 2), and they use DatabaseAction, which no class here holds. Kept as a
// repeat, out of the build.
internal class QueryRunnerUnreached(@JvmField val mode: Int) {
    fun invoke(params: Any): Any? {
        when (mode) {
            28 -> {
                val options = params as NavActionBuilder
                // The destination id is set before the animations, and the builder is changed in
                // place; the Unit return only satisfies the function type.
                options.destinationId = R.id.scanFragment
                options.navOptions {
                    anim(DatabaseAction(1))
                }
                return kotlin.Unit
            }
            else -> {
                // The else branch handles every mode other than 0–28, including negative values,
                // and sends it to the result screen.
                val builder = params as NavActionBuilder
                builder.destinationId = R.id.resultFragment
                builder.navOptions {
                    anim(DatabaseAction(0))
                }
                return kotlin.Unit
            }
        }
        return null
    }
}
