package unnamed

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The retrofit callback role of TaggedValueHolder (a location description answer handed to
 * DataTransferRepository.save with the driver and an index), moved out with its lines unchanged:
 * nothing constructs TaggedValueHolder with a DataTransferRepository, and
 * DataTransferRepository.save(repository, driver, index, response) exists nowhere. Kept as a repeat,
 * out of the build.
 */
class TaggedValueHolderUnreached : Callback<Any?> {
    @JvmField
    var value: Any? = null

    @JvmField
    var extra: Any? = null

    @JvmField
    var intValue: Int = 0

    /**
     * The body is passed only when the response is successful; otherwise, and on failure, the event
     * is still saved with a null description.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val index = intValue
        val driver = extra as Driver
        val repository = value as DataTransferRepository
        if (response.isSuccessful) {
            DataTransferRepository.save(repository, driver, index, response.body() as LocationDescriptionResponse?)
        } else {
            DataTransferRepository.save(repository, driver, index, null)
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        AppLogger.logger.logThrowable(t)
        DataTransferRepository.save(value as DataTransferRepository, extra as Driver, intValue, null)
    }

}
