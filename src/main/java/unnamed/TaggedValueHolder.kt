/*
 * Keeps a form view model, locale and index until a load finishes, then builds an
 * InspectionReportEditor from them and refreshes the form on success or, for index 1, on failure.
 */
package unnamed

import eld.jalvomex.database.entity.InspectionReport
import java.util.Locale

/**
 * A holder for a tagged value; [kind] selects which role the instance plays.
 */
class TaggedValueHolder {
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

    /**
     * Sets kind to 11 and puts the view model in extra and the locale in value, the slots both
     * callbacks cast from.
     */
    constructor(viewModel: InspectionFormViewModel, locale: Locale, index: Int) {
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

    fun onResult(result: Any?) {
        // A null result stays null and reaches the editor as a null report.
        val report = result as InspectionReport?
        val viewModel = extra as InspectionFormViewModel
        viewModel.editor = InspectionReportEditor(value as Locale, intValue, report)
        viewModel.loadFormData()
        // The stored report's photos (its image ids) are listed on the form.
        viewModel.images.postValue(viewModel.editor.getImageItems())
        viewModel.loadingLive.postValue(false)
    }

    fun onError(message: String?) {
        val viewModel = extra as InspectionFormViewModel
        val index = intValue
        // Only index 1 gets a fresh editor with no report on failure; any other index leaves the
        // editor unchanged, though loading is still cleared.
        if (index == 1) {
            viewModel.editor = InspectionReportEditor(value as Locale, index, null)
            viewModel.loadFormData()
        }
        viewModel.loadingLive.postValue(false)
    }

}
