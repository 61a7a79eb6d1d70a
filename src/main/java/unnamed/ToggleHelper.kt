package unnamed

import android.app.Activity
import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import com.jalvomex.eld.R
import eld.jalvomex.MainActivity

/**
 * The drawer toggle of the main window's toolbar. Opening the drawer refreshes the adverse-driving
 * item of the driver's menu from the current duty status, when there is one.
 */
class ToggleHelper(
    activity: Activity,
    private val mainActivity: MainActivity,
    drawerLayout: DrawerLayout?,
    toolbar: Toolbar?
) : ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {

    override fun onDrawerOpened(drawerView: View) {
        super.onDrawerOpened(drawerView)
        val event = mainActivity.currentEvent
        if (event != null) {
            ArrayHolder.updateAdverseDrivingMenu(
                mainActivity, false, mainActivity.navigationView, mainActivity.driverEvents, event
            )
        }
    }
}
