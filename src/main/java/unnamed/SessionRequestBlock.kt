/*
 * Wraps three unrelated suspend jobs in one callable object that a coroutine builder can run, with
 * the job chosen by the kind that the constructor in use fixes. Kind 0 completes a session through
 * the view model, tracks the outcome and passes a matching result to model.d. Kind 1 loads bitmaps
 * for inline images in parallel, publishes sized inline content entries to a state flow and then
 * notifies the callback. Kind 2 forwards five string arguments, plus interactor data, to a
 * repository request. Each constructor fills only the fields its own kind reads, and invoke
 * dereferences only those fields.
 */
package unnamed

import com.stripe.android.financialconnections.model.FinancialConnectionsSession.StatusDetails.Cancelled.Reason
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.ArrayList

class SessionRequestBlock : suspend (CoroutineScope) -> Any? {

    /**
     * Set to 0, 1 or 2 by the constructors, and invoke sends any value other than 0 and 1 down the
     * request path.
     */
    private val kind: Int
    /**
     * Its role depends on kind: for kind 0 any nonzero value selects the manual entry reason, for
     * kind 1 it is the first TextPlaceholder argument, and for kind 2 it is passed through to the
     * request.
     */
    private val caseId: Int

    private var model: FinancialConnectionsSheetNativeViewModel? = null
    private var error: Throwable? = null

    private var images: ArrayList<InlineImage>? = null
    private var inlineContent: MutableStateFlow<Map<String, InlineContentEntry>>? = null
    private var callback: LoadCallback? = null
    private var bitmapSource: BitmapSource? = null
    private var density: DisplayDensity? = null

    private var interactor: RequestInteractor? = null
    private var firstArg: String? = null
    private var secondArg: String? = null
    private var thirdArg: String? = null
    private var fourthArg: String? = null
    private var fifthArg: String? = null

    constructor(
        model: FinancialConnectionsSheetNativeViewModel,
        caseId: Int,
        error: Throwable?
    ) {
        this.kind = 0
        this.model = model
        this.caseId = caseId
        this.error = error
    }

    constructor(
        images: ArrayList<InlineImage>,
        inlineContent: MutableStateFlow<Map<String, InlineContentEntry>>,
        callback: LoadCallback,
        bitmapSource: BitmapSource,
        density: DisplayDensity,
        caseId: Int
    ) {
        this.kind = 1
        this.images = images
        this.inlineContent = inlineContent
        this.callback = callback
        this.bitmapSource = bitmapSource
        this.density = density
        this.caseId = caseId
    }

    constructor(
        interactor: RequestInteractor,
        firstArg: String?,
        secondArg: String?,
        thirdArg: String?,
        fourthArg: String?,
        fifthArg: String?,
        caseId: Int
    ) {
        this.kind = 2
        this.interactor = interactor
        this.firstArg = firstArg
        this.secondArg = secondArg
        this.thirdArg = thirdArg
        this.fourthArg = fourthArg
        this.fifthArg = fifthArg
        this.caseId = caseId
    }

    /**
     * Returns Unit for kinds 0 and 1, and the repository's own result for kind 2.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (kind) {
            0 -> {
                val model = this.model!!
                val error = this.error
                // With caseId 1 the completion gets the custom manual entry string, and with
                // caseId 0 it gets null; runCatching routes any thrown error to onFailure.
                runCatching {
                    model.j.complete(if (caseId != 0) "user_initiated_with_custom_manual_entry" else null)
                }.onSuccess { result ->
                    (model.k as DefaultEventTracker).track(
                        SessionCompletionEvent(null, null, result.accounts.data.size)
                    )

                    // Cancelled so that the user can enter account details manually
                    if (result.status?.cancelled?.reason == Reason.CUSTOM_MANUAL_ENTRY) {
                        model.d(
                            com.stripe.android.financialconnections.presentation.d(
                                ManualEntryResult(ManualEntryMarker())
                            )
                        )

                    } else if (result.accounts.data.isEmpty() && result.linkedAccount == null && result.accountToken == null) {
                        // The session came back with no accounts, no linked account and no token,
                        // so the error passed to the constructor, if there is one, decides which
                        // outcome is sent.
                        if (error != null) {
                            model.d(com.stripe.android.financialconnections.presentation.f(error))
                        } else {
                            model.d(com.stripe.android.financialconnections.presentation.g.R)
                        }

                    } else {
                        // Any other result carries its accounts and details into the completed
                        // outcome.
                        model.d(
                            com.stripe.android.financialconnections.presentation.e(
                                CompletedResult(null, result, result.details(), 1)
                            )
                        )
                    }
                }.onFailure { failure ->
                    model.l.a("Error completing session before closing", failure)
                    (model.k as DefaultEventTracker).track(
                        SessionCompletionEvent(failure, "Error completing session before closing", null)
                    )
                    // Both the constructor's error and the completion failure are passed on, so
                    // the earlier error is kept alongside the new one.
                    model.d(com.stripe.android.financialconnections.presentation.h(error, failure))
                }
                Unit
            }
            1 -> {
                val source = this.bitmapSource
                // Starts one async child per image before awaitAll suspends; if any child fails,
                // awaitAll throws, so the flow is not updated and the callback does not run.
                val loaded = images!!.map { image ->
                    scope.async(block = LoadBitmapBlock(image, source))
                }.awaitAll()
                // Drops images whose bitmap is null; toMap keeps the last pair for a repeated key.
                val bitmaps = loaded.mapNotNull { pair ->
                    val bitmap = pair.second
                    if (bitmap != null) Pair(pair.first, bitmap) else null
                }.toMap()
                val density = this.density!!
                val content = bitmaps.mapValues { entry ->
                    val pixelSize = SizePacking.pack(entry.value.width, entry.value.height)
                    // Converts pixels to density-independent units, e.g. a width of 300 px at
                    // density 2.0 becomes 150.
                    val scale = 1 / density.density()
                    // Width and height are packed as raw float bits in the high and low halves
                    val width = Float.fromBits((pixelSize shr 32).toInt()) * scale
                    val height = Float.fromBits((pixelSize and 0xffffffffL).toInt()) * scale
                    // Repacks the scaled floats in the same layout the previous lines unpacked:
                    // width in the high 32 bits, height in the low 32 bits.
                    val scaledSize = (height.toRawBits().toLong() and 0xffffffffL) or
                        (width.toRawBits().toLong() shl 32)
                    val placeholder = TextPlaceholder(
                        caseId,
                        TextUnits.pack(4294967296L, PackedSize.width(scaledSize)),
                        TextUnits.pack(4294967296L, PackedSize.height(scaledSize))
                    )
                    InlineContentEntry(
                        placeholder,
                        ComposableBlock(858918421, InlineBitmapContent(entry, source, scaledSize), true)
                    )
                }
                // Replaces the whole map at once, so collectors see every loaded image in one
                // update, and only then is the callback told.
                inlineContent!!.value = content
                callback!!.onLoaded()
                Unit
            }
            else -> {
                // The locale is passed between fourthArg and fifthArg, so the argument order here
                // must match the request's parameter order.
                val interactor = this.interactor!!
                (interactor.repository as DefaultRequestRepository).request(
                    firstArg,
                    secondArg,
                    thirdArg,
                    fourthArg,
                    interactor.locale,
                    fifthArg,
                    caseId,
                    RequestOptions(interactor.keyProvider.get(), 4, interactor.accountProvider.get())
                )
            }
        }
    }
}
