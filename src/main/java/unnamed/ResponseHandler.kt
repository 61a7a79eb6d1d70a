/*
 * Adapts one object to two callback roles, a date-time picker listener and a Retrofit response
 * callback, choosing its behaviour by the integer kind given at construction and casting the
 * wrapped object to the type that kind expects. A picked date is handed to the log view of the
 * wrapped fragment's controller, together with the driver's time zone and a flag read from its
 * state. A network result either feeds filtered places into a location view (kind 8) or posts a
 * success or error UiState holding tokens to a wrapped ViewState2. Both fields are fixed at
 * construction, so kind must match the type of wrapped, or a cast fails at the first callback.
 */
package unnamed

import androidx.lifecycle.viewModelScope

import android.content.ClipDescription
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.Size
import android.view.MenuItem
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.widget.LinearLayout

import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.navigation.NavigationView
import com.jalvomex.messenger.ui.MessagesFragment

import eld.jalvomex.MainActivity
import eld.jalvomex.activityforms.authorization.LoginActivityNew
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.Tokens
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationByValueAndProvStateResponse
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.GeoPlace
import eld.jalvomex.database.entity.Truck
import eld.jalvomex.utilities.settings.SettingsVal

import java.lang.annotation.Annotation
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.LinkedList
import java.util.TimeZone
import java.util.concurrent.Executor
import retrofit2.Call

// Shared adapter: what each callback does depends on [kind] and the type of [wrapped].
class ResponseHandler<T> : DateTimeChangeListener, retrofit2.Callback<T> {

    /**
     * Selects the branch in every callback; only 3 and 8 are tested, and any other value falls to
     * the else branches.
     */
    val kind: Int
    /**
     * Target of the callbacks; its required type depends on kind and on which callback fires,
     * since each branch casts it without checking.
     */
    val wrapped: Any

    constructor(kind: Int, wrapped: Any) {
        this.kind = kind
        this.wrapped = wrapped
    }

    /**
     * Kind 3 expects a DvirFragment and every other kind a LogsTabFragment; in both, nothing
     * reaches the log view when logView is null.
     */
    override fun onDateTimeChanged(timeMillis: Long, year: Int, month: Int, dayOfMonth: Int, hour: Int, minute: Int) {
        when (kind) {
            3 -> {
                // The picked day goes to the shared log model, as on the fuel list's calendar.
                with((wrapped as DvirFragment).controller) {
                    val callback = logView
                    if (callback != null) {
                        // Here the flag comes from editState and the zone from driver, while the
                        // other branch reads state and driverPov instead.
                        val useSeconds = editState.isUseDriverAddressForHos
                        val zone: TimeZone = editState.driver.timeZone
                        callback.setLogDate(timeMillis, zone, useSeconds)
                    }
                }
            }
            else -> {
                (wrapped as LogsTabFragment).binding.appBar.setExpanded(true)
                // The app bar is forced open before this point, even when logView turns out to be
                // null.
                with((wrapped as LogsTabFragment).controller) {
                    val callback = logView
                    if (callback != null) {
                        val useSeconds = state.isUseDriverAddressForHos
                        val zone: TimeZone = state.driverPov.timeZone
                        callback.setLogDate(timeMillis, zone, useSeconds)
                    }
                }
            }
        }
    }

    override fun onResponse(call: Call<T>, response: retrofit2.Response<T>) {
        when (kind) {
            // A successful HTTP status still goes through the errorBody check first, and the body
            // is used only when errorBody is null.
            8 -> {
                val fragment = (wrapped as LocationModel)
                val TAG = "Did not receive response from server."
                if (response.raw().isSuccessful) {
                    val body = response.body() as LocationByValueAndProvStateResponse?
                    val errors = response.errorBody()
                    if (errors != null) {
                        var message = "Unknown server error has occurred."
                        try {
                            message = JsonUtils.getString(JsonUtils.parse(errors.string()), "message")
                        } catch (th: Exception) {
                        }
                        // A parse failure keeps the default text; only an empty parsed message
                        // falls back to the text held in TAG.
                        val message2 = if (!TextUtils.isEmpty(message)) message else TAG
                        AppLogger.tree.logMessage(message2)
                    } else {
                        if (body != null) {
                            val acList = ArrayList<Any>()
                            val districtList = ArrayList<Any>()
                            val countyList = ArrayList<Any>()
                            val cityList = ArrayList<Any>()
                            val subCityList = ArrayList<Any>()
                            val stateList = ArrayList<Any>()
                            val provinceList = ArrayList<Any>()
                            val aliasList = ArrayList<Any>()
                            val list = body.getGeoPlaceList() as List<GeoPlace>
                            val filtered = LinkedList<GeoPlace>()
                            // Only places whose countryCode is exactly US or CA are kept, in their
                            // original order; for codes US, MX, CA the view gets the first and
                            // third.
                            for (geoPlace in list) {
                                if (geoPlace.countryCode == "US" || geoPlace.countryCode == "CA") {
                                    filtered.add(geoPlace)
                                }
                            }
                            // A null view skips the update, so the filtered list is dropped.
                            val linearLayout = fragment.view as LinearLayout?
                            if (linearLayout != null) {
                                (linearLayout as LocationView).setGeoPlaces(filtered)
                            }
                        }
                    }
                } else {
                    // An unsuccessful status is only logged; the location view is left unchanged.
                    AppLogger.tree.logMessage("Did not receive response from server.")
                }
            }
            else -> {
                // Any kind but 8 treats the response as a token update posted to the wrapped
                // ViewState2.
                val viewState2 = wrapped as ViewState2
                if (response.raw().isSuccessful) {
                    val body = response.body()
                    if (body != null) {
                        // The body is published as a (token, refresh token) pair; the early return
                        // keeps the error path below from also posting.
                        val persist = body as Tokens.Update
                        viewState2.defaultState.postValue(UiState.success(Pair(persist.getToken(), persist.getRefreshToken())))
                        return
                    }
                }
                // Reached on a non-success status or a null body; the message is the error body's
                // message field, or an unknown-error text embedding the body when parsing throws.
                val errors = response.errorBody()
                val message = errors?.let {
                    try {
                        JsonUtils.getString(
                            JsonUtils.parse(
                                it.string()
                            ), "message"
                        )
                    } catch (e: Exception) {
                        "Unknown server error has occurred: $it}"
                    }
                }
                val message2 = message
                // A null error body or an empty message gives the fixed unidentified-token text.
                val msg = if (message2 == null || message2.length == 0) {
                    "Unidentified token  unknown"
                } else {
                    message
                }
                viewState2.defaultState.postValue(UiState.error(null, msg))
            }
        }
    }

    /**
     * Kind 8 only logs under the LocationView tag, while every other kind also posts an error
     * UiState carrying the throwable's string.
     */
    override fun onFailure(call: Call<T>, th: Throwable) {
        when (kind) {
            8 -> {
                val logger = AppLogger.tree
                logger.tag("LocationView")
                logger.logError(th)
            }
            else -> {
                AppLogger.tree.logError(th)
                val viewState2 = wrapped as ViewState2
                viewState2.defaultState.postValue(UiState.error(null, th.toString()))
            }
        }
    }

}
