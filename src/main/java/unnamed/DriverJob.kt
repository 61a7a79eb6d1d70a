/*
 * Helper routines for driver screens and repositories: key-presence checks, login gating from
 * server settings, result and payload delivery, and driver-event database work. The class keeps no
 * state; each method acts on the store, view model or repository it is given, and the event
 * methods post their outcome on that holder's events or status object.
 */
package unnamed

import com.google.gson.Gson
import com.stripe.android.financialconnections.features.success.SuccessViewModel
import eld.jalvomex.database.entity.EldEvent
import eld.jalvomex.database.entity.Settings
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

class DriverJob {
    /**
     * keys is compared with ALL_KEYS by identity, so only that exact set short-circuits to true;
     * an empty set gives false. Example: keys {a, b} against names [a] gives true.
     */
    fun hasNoActiveEvents(keys: Set<String>, session: SessionEditor): Boolean {
        val eventIds = session.asMap().keys.map { it.name }
        if (keys === KeySets.ALL_KEYS) return true
        // true as soon as one of the keys is not present
        for (key in keys) {
            if (key !in eventIds) return true
        }
        return false
    }

    /**
     * Settings are scanned in order, and the first enabled WAITING_DRIVER_ELDLOGIN or
     * DRIVER_WITHOUT_EVENTS entry, case ignored, blocks login. Otherwise a cached customer with a
     * non-empty token or the active flag allows it, and failing that only a non-empty
     * fallback-customer token does.
     */
    fun checkLoginState(viewModel: LoginViewModel, settings: List<Settings>?) {
        if (settings?.isNotEmpty() == true) {
            for (setting in settings) {
                if ("WAITING_DRIVER_ELDLOGIN".equals(setting.key, ignoreCase = true)) {
                    if (setting.isEnabled) {
                        LoginViewModel.resetState(viewModel)
                        LoginViewModel.setLoginAllowed(viewModel, false)
                        return
                    }
                } else if ("DRIVER_WITHOUT_EVENTS".equals(setting.key, ignoreCase = true) && setting.isEnabled) {
                    LoginViewModel.resetState(viewModel)
                    LoginViewModel.setLoginAllowed(viewModel, false)
                    return
                }
            }
        }
        val customer = SettingsCache.customer
        if (customer != null) {
            val token = customer.token
            if (token?.isNotEmpty() == true || customer.isActive) {
                LoginViewModel.setLoginAllowed(viewModel, true)
                return
            }
        }
        val customer2 = SettingsCache.fallbackCustomer
        LoginViewModel.setLoginAllowed(viewModel, customer2?.token?.isNotEmpty() == true)
    }

    fun publishResult(result: Result<Any?>, holder: ResultHolder) {
        val liveData = holder.liveData
        val e = result.exceptionOrNull()
        if (e == null) {
            // A success value that is not a QueryResult throws here; failures are passed through
            // ErrorMapper.map before being wrapped.
            val value = result.getOrNull() as QueryResult
            liveData.l(Result.success(value))
        } else {
            liveData.l(Result.failure<QueryResult>(ErrorMapper.map(e)))
        }
    }

    /**
     * Returns the open stream only for HTTP 200, leaving the stream and the connection for the
     * caller to close; other codes close the error stream and disconnect. Any exception, including
     * a url that is not a String, is reported and also yields null.
     */
    fun fetchPayload(config: MenuProviderConfig): InputStream? {
        val result = runCatching {
            val url = URL(config.url as String)
            val connection = url.openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            if (connection.responseCode == 200) connection.inputStream else {
                connection.errorStream?.close()
                connection.disconnect()
                null
            }
        }
        val exception = result.exceptionOrNull()
        if (exception != null) {
            (config.errorReporter as ErrorReporter).report(exception)
        }
        return result.getOrNull()
    }

    fun reportPayloadError(e: Throwable, viewModel: SuccessViewModel) {
        viewModel.h.a("Error retrieving payload", e)
    }

    fun updateDriverFlags(store: DriverStore, resource: Resource) {
        // noMessage is true exactly when the resource has no message; assigning before publish
        // keeps the stored state and the published value equal.
        store.state = store.state.copy(noMessage = resource.message == null)
        store.publish(store.state)
    }

    fun storeRoute(store: RouteStore, item: RouteItem) {
        val routes = store.routes
        routes.put(item.key, item)
    }

    fun loadDriverEvents(repository: EventRepository, driver: Driver) {
        // status and req read the same events object. Success carries an empty list when the
        // driver settings are empty; any exception becomes an error resource built from its text.
        val status = repository.events
        val req = repository.events
        status.i(Resource.loading(null))
        val list = ArrayList<Any?>()
        try {
            val driverSettings = Driver(driver)
            if (!driverSettings.isEmpty()) {
                val eventDao = repository.eventDao
                val driverId = driverSettings.driverId
                val found = DbTasks.perform(eventDao.db, true, true, EventDaoTask(eventDao, driverId, 0)) as List<*>
                list.addAll(found.toEventList())
            }
            req.i(Resource.success(list))
        } catch (e: Exception) {
            req.i(Resource.error(null, e.toString()))
        }
    }

    /**
     * Maps merge in list order: later lists replace earlier ones, duplicates collapse, and a null
     * or empty list removes the key. Example: [{a: [x, x]}, {b: [y]}, {a: []}] saves {b: [y]} as
     * JSON; an empty result removes the setting instead.
     */
    fun saveSettingsMap(store: SettingsStore, maps: List<Map<String, List<String>?>?>?) {
        val roomKey = SettingKey.SEQUENCE_CHANGED_EVENTS
        val collected = HashMap<String, Set<String>>()
        if (maps != null) {
            for (single in maps) {
                single?.forEach { (key, values) ->
                    val newList = mutableSetOf<String>()
                    values?.let { newList.addAll(it) }
                    if (newList.isNotEmpty()) {
                        collected[key] = newList
                    } else {
                        collected.remove(key)
                    }
                }
            }
        }
        if (collected.isNotEmpty()) {
            val gson = Gson()
            store.putString(roomKey, gson.toJson(collected))
        } else {
            store.remove(roomKey)
        }
    }

    fun resetEvents(list: ArrayList<EldEvent>, result: DriverEventResult) {
        try {
            val list2 = ArrayList<EldEvent>()
            val list3 = ArrayList<EldEvent>()
            // Originals go to list3 and reset clones to list2, which save receives in separate
            // slots; any failure, clone included, posts an error and skips the success post of the
            // original list.
            for (event in list) {
                val clone = event.clone() as EldEvent
                clone.resetLocalId()
                clone.setRemoteId(null)
                clone.setParentId(null)
                clone.setAttachments("[]")
                clone.setErrors("[]")
                clone.setRecordStatus(2)
                list3.add(event)
                list2.add(clone)
            }
            (result.eventDao as EventWriter).save(list2, null, list3, null, null, 2)
        } catch (e: Exception) {
            (result.events as EventLiveData).i(Resource.error(null, e.toString()))
            return
        }
        (result.events as EventLiveData).i(Resource.success(list))
    }

    fun flagUnidentified(collection: List<EldEvent>, result: DriverEventResult) {
        try {
            val settings = result.settings as SettingsStore
            val eventDao = result.eventDao as EventWriter
            // The marker is set before both database calls and reset to INACTIVE in finally, so it
            // is cleared after success and error alike; the first failing call stops the rest.
            settings.putString(SettingKey.STRING_UPDATE_UNIDENTIFIED, "UPDATE-UNIDENTIFIED")
            DbTasks.perform((eventDao as EventWriterImpl).db, false, true, DaoAction(27))
            val events = collection.toTypedArray()
            val eventsCopy = events.copyOf()
            val writer = eventDao as EventWriterImpl
            DbTasks.perform(writer.db, false, true, DaoCall(9, writer, eventsCopy))
        } catch (e: Exception) {
            (result.status as EventLiveData).i(Resource.error(null, e.toString()))
            return
        } finally {
            (result.settings as SettingsStore).putString(SettingKey.STRING_UPDATE_UNIDENTIFIED, "INACTIVE")
        }
        (result.status as EventLiveData).i(Resource.success(null))
    }
}
