package unnamed

import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import eld.jalvomex.database.entity.InspectionReport
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * A holder for a tagged value; [kind] selects which role the instance plays.
 */
class TaggedValueHolder : Callback<Any?> {
    @JvmField
    var kind: Int = 0

    @JvmField
    var value: Any? = null

    @JvmField
    var extra: Any? = null

    @JvmField
    var intValue: Int = 0

    constructor(value: Any?, extra: Any?, intValue: Int, kind: Int) {
        this.kind = kind
        this.value = value
        this.extra = extra
        this.intValue = intValue
    }

    constructor(viewModel: InspectionReportViewModel, locale: Locale, index: Int) {
        kind = 11
        extra = viewModel
        value = locale
        this.intValue = index
    }

    override fun toString(): String {
        return when (kind) {
            else -> return super.toString()
        }
    }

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

    fun onResult(result: Any?) {
        // A null report is still published with this locale and index.
        val report = result as InspectionReport?
        val viewModel = extra as InspectionReportViewModel
        viewModel.reportData = InspectionReportData(value as Locale, intValue, report)
        viewModel.update()
        viewModel.isLoading.i(false)
    }

    fun onError(message: String?) {
        val viewModel = extra as InspectionReportViewModel
        val index = intValue
        // Only index 1 publishes an empty report on error; the loading flag is cleared either way.
        if (index == 1) {
            viewModel.reportData = InspectionReportData(value as Locale, index, null)
            viewModel.update()
        }
        viewModel.isLoading.i(false)
    }

}
