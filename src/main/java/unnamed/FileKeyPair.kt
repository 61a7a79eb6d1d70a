/*
 * Handles the result of a Retrofit call that fetches a trailer location, using a TextView held in
 * first and a TrailerLocationFragment held in second. A successful response stores the body on the
 * fragment and passes it, with the TextView, to showLocation. An error response is parsed as JSON
 * for its "error" text and shown in a dialog, after which the TextView is cleared and the map
 * button disabled. A call failure shows a dialog with a converted message and logs the throwable.
 */
package unnamed

import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.jalvomex.messenger.database.entity.Session

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.TrailerLocation
import eld.jalvomex.database.EldRoomDatabase

import java.util.concurrent.Executors

import org.json.JSONObject

class FileKeyPair : retrofit2.Callback<Any?> {
    // Selects which of the combined behaviours this instance performs.
    val kind: Int
    var first: Any? = null
    var second: Any? = null

    /**
     * Takes second before first, the reverse of the four-argument constructor's order.
     */
    constructor(kind: Int, second: Any?, first: Any?) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    constructor(kind: Int, first: Any?, second: Any?, @Suppress("UNUSED_PARAMETER") unused: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Leaves first and second null.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") custom: Boolean) {
        this.kind = kind
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        // Every value of kind reaches this same branch.
        when (kind) {
            else -> {
                val txt = this.first as TextView
                val wv = this.second as TrailerLocationFragment
                if (response.raw().isSuccessful) {
                    val location = response.body() as TrailerLocation?
                    wv.trailerLocation = location
                    wv.showLocation(location, txt)
                } else {
                    // A null error body skips the dialog and leaves the TextView and map button
                    // unchanged.
                    response.errorBody()?.let {
                        try {
                            try {
                                val obj = JSONObject(it.string())
                                wv.showMessageDialog(false, wv.childFragmentManager, wv.getString(com.jalvomex.eld.R.string.error), obj.getString("error"))
                            } catch (e: Exception) {
                                wv.showMessageDialog(false, wv.childFragmentManager, wv.getString(com.jalvomex.eld.R.string.error), wv.getString(com.jalvomex.eld.R.string.unknown_server_error))
                            }
                        } finally {
                            // Runs after whichever dialog was shown, so no earlier location text
                            // stays visible after a failed lookup.
                            txt.text = ""
                            wv.viewMapButton?.isEnabled = false
                        }
                    }
                }
            }
        }
    }

    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        when (kind) {
            else -> {
                val wv = this.second as TrailerLocationFragment
                wv.showMessageDialog(false, wv.childFragmentManager, wv.getString(com.jalvomex.eld.R.string.error), AppContainer.toUserMessage(t))
                AppLogger.logError(t)
            }
        }
    }

}
