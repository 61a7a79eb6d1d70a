/*
 * Bundles several callbacks in one object, and each callback casts value to the owner it serves.
 * The Retrofit response and failure callbacks use a DriverAuthManager, messages use a
 * HostActivity, filling the menu uses a ConnectTruckFragment and selecting a menu item uses a
 * CatalogProductsFragment. Network results are posted as UiState values into the manager's
 * registration flow. The ELD event and truck-change callbacks do nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.ComponentName
import eld.jalvomex.database.EldRoomDatabase_Impl
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.provider.MediaStore
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardMultilineWidget
import com.jalvomex.eld.R
import eld.jalvomex.activityforms.host.HostActivity
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.utilities.settings.SettingsVal
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.NoSuchElementException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import javax.crypto.spec.SecretKeySpec
import retrofit2.Call

class MultiDelegate(
    val kind: Int,
    var value: Any?
) : retrofit2.Callback<Any?>, ActivityHost, MenuCreator, MenuStateListener {
    /** Kind 0 is the signal history DAO: value is then the database its queries run on. */
    @JvmField
    val database: EldRoomDatabase_Impl? = value as? EldRoomDatabase_Impl

    /**
     * Leaves value and database null; the Boolean is not stored.
     */
    constructor(kind: Int, z: Boolean) : this(kind, null)

    /**
     * The checks run in order: first a failed response with no error body, then any error body,
     * then a present body. For example, a 400 whose error body holds the message Bad posts an
     * error reading Bad, and a successful response posts the whole response.
     */
    override fun onResponse(call: Call<Any?>, response: retrofit2.Response<Any?>) {
        val requestState = this.value as DriverAuthManager
        // When the raw response is not successful and has no error body, a generic error is
        // posted.
        if (!response.raw().isSuccessful && response.errorBody() == null) {
            requestState.registrationFlow.update(UiState.error(null, "Unknown server error has occurred."))
            return
        }
        val body = response.body()
        if (body != null || response.errorBody() != null) {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                var msg: String? = "Unknown server error has occurred."
                // If the error body cannot be read or parsed, the generic message set above is
                // what gets posted.
                try {
                    msg = JsonUtils.getString(JsonUtils.parseObject(errorBody.string()), "message")
                } catch (e: Exception) {
                    // unreadable error body: the default message is used
                }
                requestState.registrationFlow.update(UiState.error(null, msg))
                return
            }
            // The check's handler reads the body from the response.
            requestState.registrationFlow.update(UiState.success(response))
            return
        }
        // Only a successful response with neither a body nor an error body ends here.
        requestState.registrationFlow.update(UiState.error(null, "Did not receive response from server."))
    }

    override fun onEldEvent(event: EldEvent) {
    }

    override fun onMessageReceived(str: String?, str2: String?, z: Boolean) {
        // The host activity is finished only when the flag is set, the point of view is driver and
        // its forms view model is not yet ready.
        if (z && "driver" == AppSettings.pov && !(this.value as HostActivity).getFormsViewModel().isReady) {
            (this.value as HostActivity).finish()
        }
    }

    override fun onFailure(call: Call<Any?>, e: Throwable) {
        (this.value as DriverAuthManager).registrationFlow.update(UiState.error(null, AppContainer.toUserMessage(e)))
        AppLogger.error(e)
    }

    override fun populateMenu(menu: Menu) {
        val fragment = this.value as ConnectTruckFragment
        fragment.optionsMenu = menu
        val item = menu.findItem(R.id.menu_sync)
        item.setVisible(fragment.getViewModel().syncEnabled)
        if (fragment.getViewModel().isSearchActive()) {
            // Search is re-expanded before the expand listener below is attached, so that listener
            // is not yet set while this action runs.
            menu.performIdentifierAction(R.id.menu_search, 0)
        }
        menu.findItem(R.id.menu_search).setOnActionExpandListener(SearchMenuListener(menu))
    }

    override fun onEventProcessed(i: Int, event: EldEvent, z: Boolean, z1: Boolean) {
    }

    override fun onEldEventChanged(event: EldEvent, z: Boolean) {
    }

    /**
     * Only the search item is handled, and the method returns false for every item.
     */
    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.menu_search) {
            val fragment = this.value as CatalogProductsFragment
            val actionView: View? = menuItem.actionView
            val searchView = actionView as SearchView
            searchView.setQueryHint(fragment.getString(R.string.search))
            val query = fragment.getViewModel().queryText.getValue() as String?
            if (query != null && query.length != 0) {
                searchView.onActionViewExpanded()
                searchView.setQuery(query, false)
                fragment.getViewModel().setQuery(query)
            }
            searchView.setOnQueryTextListener(ExpansionHolder(20, fragment))
        }
        return false
    }

    override fun onTruckChanged(truck: SettingsVal.Truck) {
    }
}
