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
     * Argument order here is (second, first); the constructor below takes (first, second). The
     * trailing boolean only selects that overload.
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

    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") custom: Boolean) {
        this.kind = kind
    }

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        when (kind) {
            12 -> {
                val listener = this.first as MutableLiveData<Any?>
                // An error body wins over the success flag. Its "message" field is shown, or a
                // fixed text if the body does not parse.
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    try {
                        listener.postValue(UiState.error(null, JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message")))
                    } catch (e: Exception) {
                        listener.postValue(UiState.error(null, "Unknown server error has occurred."))
                    }
                } else if (response.raw().isSuccessful) {
                    // A successful response with no driver posts nothing, so the listener keeps
                    // its previous value.
                    val driver = this.second as DriverModel?
                    if (driver != null) {
                        Executors.newSingleThreadExecutor().submit(DriverSaveTask(driver, listener, 0))
                    }
                } else {
                    listener.postValue(UiState.error(null, "Did not receive response from server."))
                }
            }
            19 -> {
                val screen = this.second as DriverListModel
                if (response.raw().isSuccessful) {
                    val errorBody = response.errorBody()
                    // A successful response that still carries an error body is reported as an
                    // error.
                    if (errorBody == null) {
                        screen.result.postValue(UiState.success(this.first as DriverListData))
                    } else {
                        screen.result.postValue(UiState.error(null, errorBody.toString()))
                        val tree = AppLogger.tree
                        val message = errorBody.toString()
                        val args = arrayOfNulls<Any>(0)
                        tree.logDebug(message, *args)
                    }
                } else {
                    screen.result.postValue(UiState.errorRes(com.jalvomex.eld.R.string.no_response_from_server, null))
                }
            }
            20 -> {
                val viewModel = this.second as SessionViewModel
                val session = this.first as Session
                if (response.raw().isSuccessful) {
                    // The activity time is set before saving so the stored and posted session
                    // carry the same timestamp.
                    session.setLastActivityTime(System.currentTimeMillis())
                    viewModel.saveSession(session, true)
                    viewModel.updatedSession.postValue(session)
                } else {
                    viewModel.errorMessage.postValue(com.jalvomex.eld.R.string.an_error_occurred)
                }
            }
            else -> {
                val txt = this.first as TextView
                val wv = this.second as TrailerLocationFragment
                if (response.raw().isSuccessful) {
                    val location = response.body() as TrailerLocation?
                    wv.trailerLocation = location
                    wv.showLocation(location, txt)
                } else {
                    // A failed response with no error body shows no dialog and leaves the field
                    // and button as they were.
                    response.errorBody()?.let {
                        try {
                            try {
                                val obj = JSONObject(it.string())
                                wv.showMessageDialog(false, wv.childFragmentManager, wv.getString(com.jalvomex.eld.R.string.error), obj.getString("error"))
                            } catch (e: Exception) {
                                wv.showMessageDialog(false, wv.childFragmentManager, wv.getString(com.jalvomex.eld.R.string.error), wv.getString(com.jalvomex.eld.R.string.unknown_server_error))
                            }
                        } finally {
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
            12 -> {
                (this.first as MutableLiveData<Any?>).postValue(UiState.error<Any?>(null, AppContainer.toUserMessage(t)))
                AppLogger.tree.logThrowable(t)
            }
            19 -> {
                (this.second as DriverListModel).result.postValue(UiState.error<Any?>(null, AppContainer.toUserMessage(t)))
                AppLogger.logError(t)
            }
            20 -> {
                (this.second as SessionViewModel).errorMessage.postValue(com.jalvomex.eld.R.string.an_error_occurred)
            }
            else -> {
                val wv = this.second as TrailerLocationFragment
                wv.showMessageDialog(false, wv.childFragmentManager, wv.getString(com.jalvomex.eld.R.string.error), AppContainer.toUserMessage(t))
                AppLogger.logError(t)
            }
        }
    }

    constructor(database: EldRoomDatabase) {
        this.kind = 7
        this.first = database
        LiveDataOps.map(MutableLiveData<Any?>(), MapFunction(7, this))
        database.getSettingsDao().observeDriverEvents(SessionIds.driverId.longValue())
        val dao = database.getSettingsDao()
        val driverId = SessionIds.driverId.longValue()
        (dao as RoomDatabaseWrapper).database.getInvalidationTracker()
            .createLiveData(arrayOf("eld_event"), false, EventQuery(6, driverId))
        if (!ValueChecks.isEmpty(SessionIds.coDriverId)) {
            database.getSettingsDao().observeCoDriverEvents(SessionIds.coDriverId.longValue())
        } else {
            MutableLiveData<Any?>()
        }
        // Starts in the loading state until a result is posted.
        this.second = MutableLiveData<Any?>(UiState.loading())
    }

}
