/*
 * Retrofit callback whose handling is chosen by kind: 12 answers a driver save, 19 a driver list
 * request and 20 a session update, each posting a UiState or message to live data. The untyped
 * first and second slots hold different things per kind: for 12 the result live data and the
 * DriverModel, for 19 the prepared list data and the list model, for 20 the Session and its view
 * model. The constructor sets kind 7 and fills first with the database and second with loading
 * live data. Kinds without a branch do nothing in onResponse or onFailure.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

import com.jalvomex.messenger.database.entity.Session

import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel
import eld.jalvomex.database.EldRoomDatabase

import java.util.concurrent.Executors

// Moved out of FileKeyPair with their lines unchanged: kinds 12 (the driver save answer), 19 (the
// driver list answer) and 20 (the session update answer) of onResponse/onFailure, and the kind 7
// constructor (driver event live data over an EldRoomDatabase). No caller in the program constructs
// these kinds (FileKeyPair is built with kind 29 by TrailerLocationFragment; InvalidationTracker
// passes its RoomDatabaseRef, not an EldRoomDatabase), and they use classes and members no class
// here holds (DriverSaveTask, DriverListModel, DriverListData, SessionViewModel,
// Session.setLastActivityTime, LiveDataOps, MapFunction, SessionIds, ValueChecks,
// observeDriverEvents). Kept as a repeat, out of the build.
class FileKeyPairUnreached : retrofit2.Callback<Any?> {
    /**
     * Set once in the constructor; onResponse and onFailure switch on it.
     */
    val kind: Int
    var first: Any? = null
    var second: Any? = null

    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        when (kind) {
            // The error body is checked before the status. Its "message" field becomes the error
            // text, and if reading or parsing throws, the generic text is posted instead.
            12 -> {
                val listener = this.first as MutableLiveData<Any?>
                val errorBody = response.errorBody()
                if (errorBody != null) {
                    try {
                        listener.postValue(UiState.error(null, JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message")))
                    } catch (e: Exception) {
                        listener.postValue(UiState.error(null, "Unknown server error has occurred."))
                    }
                } else if (response.raw().isSuccessful) {
                    val driver = this.second as DriverModel?
                    if (driver != null) {
                        Executors.newSingleThreadExecutor().submit(DriverSaveTask(driver, listener, 0))
                    }
                } else {
                    // Reached only with no error body and a non-success status.
                    listener.postValue(UiState.error(null, "Did not receive response from server."))
                }
            }
            19 -> {
                val screen = this.second as DriverListModel
                // Here the status is checked before the error body, unlike kind 12. Success posts
                // the data held in first, not the response body.
                if (response.raw().isSuccessful) {
                    val errorBody = response.errorBody()
                    if (errorBody == null) {
                        screen.result.postValue(UiState.success(this.first as DriverListData))
                    } else {
                        // A success status can still carry an error body; its text is posted and
                        // also logged at debug level.
                        screen.result.postValue(UiState.error(null, errorBody.toString()))
                        val tree = AppLogger.tree
                        val message = errorBody.toString()
                        val args = arrayOfNulls<Any>(0)
                        tree.logDebug(message, *args)
                    }
                } else {
                    // The failure text is a string resource id, not a string.
                    screen.result.postValue(UiState.errorRes(com.jalvomex.eld.R.string.no_response_from_server, null))
                }
            }
            20 -> {
                val viewModel = this.second as SessionViewModel
                val session = this.first as Session
                // On success the session's last activity is stamped with wall-clock time, the
                // session is saved with the flag true and the same object is published. On failure
                // the session is left unchanged.
                if (response.raw().isSuccessful) {
                    session.setLastActivityTime(System.currentTimeMillis())
                    viewModel.saveSession(session, true)
                    viewModel.updatedSession.postValue(session)
                } else {
                    viewModel.errorMessage.postValue(com.jalvomex.eld.R.string.an_error_occurred)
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
            .createLiveData(arrayOf("eld_event"), false, EldEventQuery5(6, driverId))
        // Co-driver events are observed only when a co-driver id is set; otherwise an empty live
        // data is made.
        if (!ValueChecks.isEmpty(SessionIds.coDriverId)) {
            database.getSettingsDao().observeCoDriverEvents(SessionIds.coDriverId.longValue())
        } else {
            MutableLiveData<Any?>()
        }
        // Starts in the loading state.
        this.second = MutableLiveData<Any?>(UiState.loading())
    }
}
