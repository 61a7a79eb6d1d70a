/*
 * Runs many unrelated coroutine bodies through one suspend-lambda class. caseId, fixed at
 * construction, picks the body, and label records where a suspended body resumes. ctx1 to ctx4
 * hold the captured values and are also overwritten to carry locals across suspension points, so
 * each case gives them its own meaning. invoke asks create for a fresh instance holding the
 * captured values plus the call's argument, then starts it with Unit. invokeSuspend runs cases 0
 * to 17 inline and hands cases 18 to 28 to private helpers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")
package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlowImpl
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.jvm.internal.SuspendLambda
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.rajat.pdfviewer.PdfRendererView
import com.stripe.android.model.StripeIntent
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment
import com.jalvomex.messenger.database.entity.Session
import eld.jalvomex.activityforms.authorization.LoginActivityNew
import eld.jalvomex.database.EldRoomDatabase_Impl
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.net.URLConnection
import java.nio.file.Files
import java.nio.file.Paths
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.concurrent.atomic.AtomicReference
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject
import androidx.lifecycle.MutableLiveData

/**
 * Cases moved out of MultiStateSuspendLambda: copied-library coroutine bodies (kotlinx shareIn
 * sharing, Compose gestures, frame animation and pager, paging fetchers, Room transaction, mutex
 * and channel helpers, Stripe intent confirmation, return URL, polling and 3DS2 results, Stripe
 * image loading and consumer lookup, PDF viewer download and render, JSON fetch) with their
 * constructors. No app code constructs these cases (app code constructs 1, 8, 9, 11 and 29; case 8
 * constructs 7), and their library classes are not public or not served. Case 3 (the fuel-receipt
 * image path) is also here: no code in the tree constructs it and its view model is absent.
 * Kept as a repeat, out of the build.
 */
class MultiStateSuspendLambdaLibraryCopy : SuspendLambda, Function2<Any?, Any?, Any?> {


    /**
     * The resume point of the running body: 0 on first entry, then the number stored just before
     * each suspending call.
     */
    var label: Int = 0
    /**
     * Chooses the body in both create and invokeSuspend. It is assigned once, by a constructor.
     */
    val caseId: Int
    var ctx2: Any? = null
    var ctx3: Any? = null
    var ctx1: Any? = null
    var ctx4: Any? = null


    /**
     * Stores first and second in ctx2 and ctx3; the Boolean parameter is not read. Case 5's body
     * reads ctx2 and ctx3 in this layout, with ctx4 filled by create.
     */
    constructor(caseTag: Int, completion: Continuation<Any?>?, first: Any?, second: Any?, unused: Boolean) : super(2, completion) {
        caseId = caseTag
        ctx2 = first
        ctx3 = second
    }

    /**
     * Case 22: reads the polling state's status and, for ordinal 1 or 3, builds a result for the
     * polling args' client secret. It then waits for the pending task, returns the result to the
     * activity and closes it.
     */
    private fun finishWithResult(o: Any?): Any? {
        val activity = ctx2 as PollingActivity
        val marker = COROUTINE_SUSPENDED
        val result: FlowResultData
        when (label) {
            0 -> {
                Result<Any?>(o).throwOnFailure()
                val status = ((ctx4 as StateHolder).getValue() as PollingUiState).status
                val args = activity.q0.getValue() as PollingArgs
                val ordinal = status.ordinal
                var created: FlowResultData? = null
                // Ordinals 0 and 2 leave created null, and the body ends without touching the
                // activity. Ordinals 1 and 3 build results whose second argument repeats the
                // ordinal, and any higher ordinal throws BranchException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw BranchException(12)
                            }
                            created = FlowResultData(args.clientSecret, 3, null, false, null, null, null, 116)
                        }
                    } else {
                        created = FlowResultData(args.clientSecret, 1, null, false, null, null, null, 124)
                    }
                }
                if (created == null) {
                    return Unit
                }
                val pending = ctx3 as PendingTask
                // The built result is parked in ctx1, so the call that resumes at label 1 can
                // still reach it after pending.await suspends.
                ctx1 = created
                label = 1
                if (pending.await(this) === marker) {
                    return marker
                }
                result = created
            }
            1 -> {
                result = ctx1 as FlowResultData
                Result<Any?>(o).throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // −1 is Activity.RESULT_OK, and the extras come from result.toBundle. The activity then
        // finishes with no enter animation and a fade-out exit.
        activity.setResult(-1, Intent().putExtras(result.toBundle()))
        activity.finish()
        activity.overridePendingTransition(0, com.jalvomex.eld.R.anim.stripe_paymentsheet_transition_fade_out)
        return Unit
    }

    /**
     * Case 23: sends a GET request for the URL in ctx1 with a JSON Accept header plus the headers
     * in ctx4. On a 200 answer it passes the parsed JSON object to onSuccess; otherwise it passes
     * a text message to onError.
     */
    private fun fetchJson(o: Any?): Any? {
        val onError = ctx3 as MessageCallback
        val marker = COROUTINE_SUSPENDED
        val done = Unit
        val failure: Exception
        when (label) {
            0 -> {
                Result<Any?>(o).throwOnFailure()
                try {
                    // A URL that does not open an HTTPS connection fails this cast. The catch
                    // below turns that failure into an onError call, like any other exception.
                    val connection: URLConnection = UrlRequest.urlOf(ctx1 as UrlRequest).openConnection()
                    val httpsConnection = connection as HttpsURLConnection
                    httpsConnection.requestMethod = "GET"
                    httpsConnection.setRequestProperty("Accept", "application/json")
                    // Headers from ctx4 are set after Accept, so a map entry named Accept replaces
                    // that default value.
                    for (entry in (ctx4 as Map<*, *>).entries) {
                        httpsConnection.setRequestProperty(entry.key as String, entry.value as String)
                    }
                    // Reading responseCode sends the request. Only exactly 200 counts as success,
                    // so for example 204 is reported as a bad response code.
                    val responseCode = httpsConnection.responseCode
                    if (responseCode == 200) {
                        val inputStream: InputStream = httpsConnection.inputStream
                        val reader = BufferedReader(InputStreamReader(inputStream))
                        val builder = StringBuilder()
                        // Lines are appended without their line breaks. A body that is not a JSON
                        // object makes JSONObject throw into the catch below.
                        while (true) {
                            val line = reader.readLine() ?: break
                            builder.append(line)
                        }
                        reader.close()
                        inputStream.close()
                        val json = JSONObject(builder.toString())
                        val onSuccess = ctx2 as SuspendStep
                        label = 1
                        if (onSuccess.invoke(json, this) === marker) {
                            return marker
                        }
                        return done
                    }
                    val message = "Bad response code: $responseCode"
                    label = 2
                    onError.invoke(message, this)
                    return done
                } catch (e: Exception) {
                    failure = e
                }
            }
            // Resuming after onSuccess or onError with a failure also ends at onError, this time
            // with label 3.
            1, 2 -> {
                try {
                    Result<Any?>(o).throwOnFailure()
                    return done
                } catch (e: Exception) {
                    failure = e
                }
            }
            // A failure delivered after the error callback has run is rethrown instead of being
            // reported again.
            3 -> {
                Result<Any?>(o).throwOnFailure()
                return done
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Uses the exception's message, or its toString when the message is null.
        val message = failure.message
        val text = message ?: failure.toString()
        label = 3
        onError.invoke(text, this)
        return done
    }

    /**
     * Case 24: acquires the mutex from ctx3 and runs the block from ctx4 in a new scope through
     * ScopeBuilder.runScoped. The mutex is released when the block returns, when it resumes after
     * suspending, and when it throws.
     */
    private fun runWithClosable(o: Any?): Any? {
        val marker = COROUTINE_SUSPENDED
        val mutex: Mutex
        // Label 2 is a resume from the scoped block. The mutex is already held, so a failure
        // unlocks it before rethrowing.
        if (label == 2) {
            mutex = ctx1 as Mutex
            try {
                Result<Any?>(o).throwOnFailure()
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
        } else {
            val block: Function2<Any?, Any?, Any?>
            // Label 1 resumes after lock. A failure here is thrown before the try below, so no
            // unlock is attempted for a lock that was not granted.
            if (label == 1) {
                block = ctx2 as Function2<Any?, Any?, Any?>
                mutex = ctx1 as Mutex
                Result<Any?>(o).throwOnFailure()
            } else if (label == 0) {
                Result<Any?>(o).throwOnFailure()
                mutex = ctx3 as Mutex
                block = ctx4 as Function2<Any?, Any?, Any?>
                // Mutex and block move to ctx1 and ctx2 so they are still available after lock
                // suspends.
                ctx1 = mutex
                ctx2 = block
                label = 1
                if (mutex.lock(this) === marker) {
                    return marker
                }
            } else {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            val scoped: Any?
            try {
                val step = SuspendStep(block, null, 7)
                ctx1 = mutex
                // ctx2 is cleared before the block runs, so the saved state no longer references
                // the block.
                ctx2 = null
                label = 2
                scoped = ScopeBuilder.runScoped(step, this)
            } catch (e: Throwable) {
                mutex.unlock(null)
                throw e
            }
            if (scoped === marker) {
                return marker
            }
        }
        mutex.unlock(null)
        return Unit
    }

    /**
     * Case 25: runs the block from ctx3 in a context built from the caller's dispatcher. The
     * block's result goes to the continuation in ctx2 through resumeWithValue.
     */
    private fun awaitAndSetResult(o: Any?): Any? {
        val marker = COROUTINE_SUSPENDED
        val target: Continuation<Any?>
        var result = o
        when (label) {
            0 -> {
                Result<Any?>(o).throwOnFailure()
                // The scope's context must contain a dispatcher element, because the !! throws
                // NullPointerException otherwise.
                val element = (ctx4 as CoroutineScope).coroutineContext.lookup(ContextKeys.DISPATCHER)!!
                val dispatcher = element as TaskDispatcher
                val host = ctx1 as RoomHost
                val bridge = DispatcherBridge(dispatcher)
                // The block's context combines the dispatcher, a DispatcherBridge around it, and a
                // ThreadBoundElement tied to the host's localState.
                val merged = ContextMerge.combine(dispatcher as AbstractContextElement, bridge)
                val threadLocal = host.localState
                val transactionContext = merged.plus(ThreadBoundElement(merged, threadLocal))
                target = ctx2 as PendingResult
                val block = ctx3 as SuspendStep
                // ctx4 is reused to hold the target continuation once the scope it held is no
                // longer needed.
                ctx4 = target
                label = 1
                result = (suspend { withContext(transactionContext, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                if (result === marker) {
                    return marker
                }
            }
            1 -> {
                target = ctx4 as Continuation<Any?>
                Result<Any?>(o).throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both directly, when the block finishes without suspending, and after resuming at
        // label 1.
        target.resumeWithValue(result)
        return Unit
    }

    /**
     * Case 26: installs a new entry in the shared reference, made of the scope's job plus the
     * value the mapper derives from the scope. It cancels and joins any entry it displaced, runs
     * the block on the new value, and on exit clears the reference only if it still holds this
     * entry.
     */
    private fun replaceJob(o: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val reference = ctx2 as AtomicReference<Any?>
        val marker = COROUTINE_SUSPENDED
        val entry: JobEntry
        val result: Any?
        if (label == 2) {
            entry = ctx4 as JobEntry
            try {
                Result<Any?>(o).throwOnFailure()
            } catch (e: Throwable) {
                // Example: entry A is running when B installs itself. When A ends,
                // compareAndSet(A, null) fails and the reference holds B, not A, so the loop stops
                // and B stays in place.
                while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                }
                throw e
            }
            result = o
        } else {
            when (label) {
                1 -> {
                    entry = ctx4 as JobEntry
                    Result<Any?>(o).throwOnFailure()
                }
                0 -> {
                    Result<Any?>(o).throwOnFailure()
                    val scope = ctx4 as CoroutineScope
                    entry = JobEntry(JobLookup.jobOf(scope.coroutineContext), (ctx1 as ScopeMapper).map(scope))
                    // getAndSet publishes this entry before the old job is stopped. join then
                    // waits for that job to complete, so the block below starts only after the
                    // displaced one has ended.
                    val previous = reference.getAndSet(entry) as JobEntry?
                    if (previous != null) {
                        val job = previous.job
                        ctx4 = entry
                        label = 1
                        job.cancel(null)
                        if (job.join(this) === marker) {
                            return marker
                        }
                    }
                }
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // The entry is saved in ctx4 with label 2, so the resumed call clears the slot for
            // this same entry.
            result = try {
                val block = ctx3 as Function2<Any?, Any?, Any?>
                val value = entry.value
                ctx4 = entry
                label = 2
                block.invoke(value, this)
            } catch (e: Throwable) {
                while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
                }
                throw e
            }
            if (result === marker) {
                return marker
            }
        }
        // Clears the slot unless a newer entry has already replaced this one.
        while (!reference.compareAndSet(entry, null) && reference.get() === entry) {
        }
        return result
    }

    /**
     * Case 27: starts a job that runs the block from ctx3 against a new channel. Each element the
     * channel yields is forwarded to the collector in ctx2 until hasNext answers false, and then
     * the job is cancelled.
     */
    private fun pollLoop(o: Any?): Any? {
        val marker = COROUTINE_SUSPENDED
        var result = o
        val job: Job
        val cursor: ChannelCursor
        val needsNext: Boolean
        // Label 1 resumes from hasNext, so the resumed value is its Boolean answer. Label 2
        // resumes from emit and still needs a hasNext call.
        when (label) {
            0 -> {
                Result<Any?>(result).throwOnFailure()
                val scope = ctx4 as CoroutineScope
                val channel = ChannelFactory.create(0, 6, null)
                job = CoroutineBuilders.startJob(scope, null, null, SuspendStep(channel, ctx3 as Function2<Any?, Any?, Any?>, null), 3)
                cursor = ChannelCursor(channel)
                needsNext = true
            }
            1 -> {
                cursor = ctx1 as ChannelCursor
                job = ctx4 as Job
                Result<Any?>(result).throwOnFailure()
                needsNext = false
            }
            2 -> {
                cursor = ctx1 as ChannelCursor
                job = ctx4 as Job
                Result<Any?>(result).throwOnFailure()
                needsNext = true
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (needsNext) {
            // Job and cursor are written back to ctx4 and ctx1 before every suspending call,
            // because the resumed call rebuilds its locals from them.
            ctx4 = job
            ctx1 = cursor
            label = 1
            val hasNext = cursor.hasNext(this)
            if (hasNext === marker) {
                return marker
            }
            result = hasNext
        }
        while (true) {
            if (!(result as Boolean)) {
                // A false hasNext ends forwarding. The producer job is cancelled before Unit is
                // returned.
                job.cancel(null)
                return Unit
            }
            val item = cursor.next()
            val receiver = ctx2 as FlowCollector<Any?>
            ctx4 = job
            ctx1 = cursor
            label = 2
            if (receiver.emit(item, this) === marker) {
                // Breaking out returns the suspension marker, and forwarding continues in a later
                // resume at the stored label.
                break
            }
            ctx4 = job
            ctx1 = cursor
            label = 1
            val hasNext = cursor.hasNext(this)
            if (hasNext === marker) {
                break
            }
            result = hasNext
        }
        return marker
    }

    /**
     * Case 28: runs a ProcessTask for the outcome in ctx3 on the view model processor's
     * workContext. The FlowResultData it yields is passed to the activity's r1 member.
     */
    private fun handleResult(o: Any?): Any? {
        val marker = COROUTINE_SUSPENDED
        val activity: Stripe3ds2TransactionActivity
        var result = o
        when (label) {
            0 -> {
                Result<Any?>(o).throwOnFailure()
                activity = ctx2 as Stripe3ds2TransactionActivity
                val viewModel = (ctx4 as ViewModelLazyRef).getValue() as ChallengeViewModel
                val outcome = ctx3 as ChallengeOutcome
                // The activity moves to ctx1 so it is still available when the call resumes at
                // label 1.
                ctx1 = activity
                label = 1
                val processor = viewModel.processor as ChallengeProcessor
                result = (suspend { withContext(processor.workContext, ProcessTask(outcome, processor, null, 14) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                if (result === marker) {
                    return marker
                }
            }
            1 -> {
                activity = ctx1 as Stripe3ds2TransactionActivity
                Result<Any?>(o).throwOnFailure()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val flowResult = result as FlowResultData
        activity.r1(flowResult)
        return Unit
    }

    /**
     * Case 18: marks key_has_started in the saved state and tracks which kind of return URL was
     * requested. It then confirms the intent with the chosen URL and posts a failed or completed
     * result, or hands the intent to an action handler.
     */
    private fun resolveReturnUrl(o: Any?): Any? {
        val params = ctx3 as ConfirmParams
        val viewModel = ctx2 as LauncherViewModel
        val resultData: MutableLiveData<Any?> = viewModel.resultData
        val defaultUrl = viewModel.defaultReturnUrl
        val marker = COROUTINE_SUSPENDED
        val done = Unit
        val returnUrl: String?
        val confirmed: Any?
        when (label) {
            0 -> {
                Result<Any?>(o).throwOnFailure()
                viewModel.savedState.put(true, "key_has_started")
                val requested = params.getReturnUrl()
                // The default check comes first, so a null request counts as the default event
                // when the default URL's url() is also null.
                val event = if (requested == defaultUrl.url()) PaymentAnalyticsEvent.ConfirmReturnUrlDefault
                else if (requested == null) PaymentAnalyticsEvent.ConfirmReturnUrlNull
                else PaymentAnalyticsEvent.ConfirmReturnUrlCustom
                val reporter = viewModel.analyticsReporter
                val analyticsEvent = AnalyticsFactory.create(viewModel.eventFactory, event, null, null, null, 30)
                (reporter as AnalyticsReporterImpl).track(analyticsEvent)
                // With useRawReturnUrl, the requested URL is used as it is, even when null or
                // blank. Otherwise a null URL, or one that TextChecks.isBlank accepts, falls back
                // to the default URL.
                var url: String?
                if (viewModel.useRawReturnUrl) {
                    url = params.getReturnUrl()
                } else {
                    url = params.getReturnUrl()
                    if (url == null || TextChecks.isBlank(url)) {
                        url = null
                    }
                    if (url == null) {
                        url = defaultUrl.url()
                    }
                }
                returnUrl = url
                // The chosen URL waits in ctx1 for the resume at label 1, where the confirmation
                // result arrives boxed in an Outcome.
                ctx1 = url
                label = 1
                confirmed = LauncherViewModel.confirmIntent(viewModel, params, url, this)
                if (confirmed === marker) {
                    return marker
                }
            }
            1 -> {
                returnUrl = ctx1 as String?
                Result<Any?>(o).throwOnFailure()
                confirmed = (o as Outcome).value
            }
            2 -> {
                Result<Any?>(o).throwOnFailure()
                return done
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val host = ctx4 as AuthHost
        val error = Outcome.exceptionOf(confirmed)
        if (error != null) {
            resultData.postValue(ResultFailed(error))
            return done
        }
        val intent = confirmed as IntentModel
        val nextAction = intent.nextAction()
        // For a RedirectInfo next action, the intent id is mapped to the URL used, or to an empty
        // string when no URL was chosen.
        if (nextAction is RedirectInfo) {
            val id = intent.getId()
            if (id != null) {
                viewModel.returnUrls.put(id, returnUrl ?: "")
            }
        }
        // An intent that needs no further action completes here. Any other intent goes to the
        // handler the action registry picks for it, together with fresh request options.
        if (!intent.requiresAction()) {
            resultData.postValue(ResultCompleted.INSTANCE)
            return done
        }
        val handler = (viewModel.actionRegistry as ActionRegistry).handlerFor(intent)
        val options: Any = viewModel.apiRequestOptionsProvider.get()
        ctx1 = null
        label = 2
        // handle's return value is not checked, so the body returns done right away. Label 2 only
        // matters if the body is resumed later.
        handler.handle(host, intent, options as RequestOptions)
        return done
    }

    /**
     * Case 19: runs a SuspendStep, built from the flow in ctx2 and the fragment in ctx4, under
     * repeatOnLifecycle. repeatOnLifecycle starts the step each time the owner reaches the stored
     * state and cancels it when the owner falls below that state.
     */
    private fun confirmPayment(o: Any?): Any? {
        val marker = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                Result<Any?>(o).throwOnFailure()
                val host = ctx1 as LifecycleOwner
                val stage = ctx3 as Lifecycle.State
                val step = SuspendStep(ctx2 as Flow<Any?>, null, ctx4 as PaymentSheetPrimaryButtonContainerFragment)
                label = 1
                if ((suspend { host.repeatOnLifecycle(stage, step as suspend CoroutineScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                    return marker
                }
            }
            1 -> Result<Any?>(o).throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Case 20: downloads the URL in ctx4 into a temporary file beside the target, renames it onto
     * the target, checks that it is a valid PDF and runs a ready task on the main dispatcher. Any
     * exception deletes the temporary file before being rethrown.
     */
    private fun downloadPdf(o: Any?): Any? {
        val downloader = ctx3 as PdfDownloader
        val file = ctx2 as File
        val marker = COROUTINE_SUSPENDED
        val entry = label
        var result = o
        val temp: File
        // entry copies label at the start, because label is overwritten before each suspension
        // while the branches below must follow the resume point.
        if (entry == 0) {
            Result<Any?>(result).throwOnFailure()
            // The temp file is created in the target's own directory, so the later renameTo stays
            // within one directory.
            temp = File.createTempFile("download_", ".tmp", file.parentFile)
        } else {
            if (entry != 1 && entry != 2 && entry != 3) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            temp = ctx1 as File
        }
        try {
            // Label 3 resumes after the ready task and only rethrows a failure. Label 2 resumes
            // after the second validity check.
            if (entry == 3) {
                Result<Any?>(result).throwOnFailure()
                return Unit
            }
            if (entry != 2) {
                // An existing file that is not a valid PDF is removed before downloading again.
                if (entry == 1) {
                    Result<Any?>(result).throwOnFailure()
                    if (!(result as Boolean)) {
                        file.delete()
                    }
                } else if (file.exists()) {
                    // An existing file is checked on the IO dispatcher. A valid file is kept for
                    // now, but the download below still runs.
                    ctx1 = temp
                    label = 1
                    result = (suspend { withContext(Dispatchers.IO, PdfCheckTask(file, null, 14) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                    if (result === marker) {
                        return marker
                    }
                    if (!(result as Boolean)) {
                        file.delete()
                    }
                }
                // checkResponse runs before the body is read. A missing body is an IOException,
                // which reaches the catch and removes the temp file.
                val response = PdfDownloader.fetchResponse(downloader, ctx4 as String)
                PdfDownloader.checkResponse(downloader, response)
                val body = response.body ?: throw IOException("Empty response body received for PDF")
                // use closes the stream and the body even when copying throws.
                body.use { responseBody ->
                    responseBody.source().inputStream().use { stream ->
                        responseBody.contentLength()
                        StreamCopier.copyToFile(stream, temp, ProgressListener(3, downloader, responseBody))
                    }
                }
                // If the rename fails, the temp file is deleted at once and an IOException is
                // thrown.
                if (!temp.renameTo(file)) {
                    temp.delete()
                    throw IOException("Failed to rename temp file to final PDF path")
                }
                ctx1 = temp
                label = 2
                result = (suspend { withContext(Dispatchers.IO, PdfCheckTask(file, null, 14) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                if (result === marker) {
                    return marker
                }
            } else {
                Result<Any?>(result).throwOnFailure()
            }
            // A downloaded file that fails the second check is deleted, and InvalidPdfException is
            // thrown. The catch then deletes the temp path as well, which the rename has already
            // vacated.
            if (!(result as Boolean)) {
                file.delete()
                throw InvalidPdfException("Downloaded file is not a valid PDF")
            }
            file.absolutePath
            // PdfReadyTask runs on the main dispatcher with label 3, after the file has passed its
            // check.
            val readyTask = PdfReadyTask(downloader, file, null, 1)
            ctx1 = temp
            label = 3
            if ((suspend { withContext(Dispatchers.Main, readyTask as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                return marker
            }
        } catch (e: Exception) {
            temp.delete()
            throw e
        }
        return Unit
    }

    /**
     * Case 21: opens the file in ctx1 read-only, prepares it on the IO dispatcher and shows it in
     * the view on the main dispatcher. On any exception it runs an error task on the main
     * dispatcher instead.
     */
    private fun renderPdf(o: Any?): Any? {
        val file = ctx1 as File
        val view = ctx2 as PdfRendererView
        val marker = COROUTINE_SUSPENDED
        // entry is read once because label changes before each suspension. Label 3 is the resume
        // after the error task, which only rethrows a failure.
        val entry = label
        if (entry != 0 && entry != 1 && entry != 2) {
            if (entry != 3) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            Result<Any?>(o).throwOnFailure()
            return Unit
        }
        if (entry == 0) {
            Result<Any?>(o).throwOnFailure()
        }
        try {
            var result = o
            if (entry == 0) {
                var path = file.path
                try {
                    // On API 26 and above, a missing file, or an existence check that throws,
                    // replaces the path with an empty string before the open below.
                    if (Build.VERSION.SDK_INT >= 26 && !Files.exists(Paths.get(path))) {
                        path = ""
                    }
                } catch (e: Exception) {
                    path = ""
                }
                // An open failure such as FileNotFoundException is an Exception, so it reaches the
                // error task below.
                val descriptor = ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY)
                val context: Context = view.context
                val source = ctx3 as String
                val config = ctx4 as RenderConfig?
                label = 1
                result = (suspend { withContext(Dispatchers.IO, PdfOpenTask(descriptor, context, source, config, null, 6) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                if (result === marker) {
                    return marker
                }
            } else {
                Result<Any?>(result).throwOnFailure()
            }
            // A resume at label 2 skips the show step. Labels 0 and 1 reach it with the opened
            // PDF.
            if (entry != 2) {
                val showTask = PdfShowTask(view, result as OpenedPdf, file, null, 17)
                label = 2
                if ((suspend { withContext(Dispatchers.Main, showTask as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                    return marker
                }
            }
        } catch (e: Exception) {
            val errorTask = PdfErrorTask(view, e, null, 22)
            // The error task receives the exception that interrupted opening or showing.
            label = 3
            if ((suspend { withContext(Dispatchers.Main, errorTask as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                return marker
            }
        }
        return Unit
    }

    /**
     * Builds a fresh instance through create for this call's argument and starts its invokeSuspend
     * with Unit.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        when (caseId) {
            // Case 5 returns COROUTINE_SUSPENDED whatever the started body returns. This class's
            // own case 5 body only leaves its loop by suspending or throwing.
            5 -> {
                (create(completion as Continuation<Any?>, value) as MultiStateSuspendLambda).invokeSuspend(Result.success(Unit))
                return COROUTINE_SUSPENDED
            }
            // Case 10 rewraps the argument's holder in a new ChannelOutcome before the instance is
            // created.
            10 -> {
                val holder = (value as ChannelOutcome).holder
                return (create(completion as Continuation<Any?>, ChannelOutcome(holder)) as MultiStateSuspendLambda).invokeSuspend(Result.success(Unit))
            }
            else -> return (create(completion as Continuation<Any?>, value) as MultiStateSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Each case copies its captured values into a new MultiStateSuspendLambda with the given
     * completion. Cases whose body needs the call argument store it in the new instance's ctx4, or
     * in ctx1 for case 17. Any case id not listed throws IllegalStateException.
     */
    fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        when (caseId) {
            0 -> return MultiStateSuspendLambda(ctx1 as SharingStarted, ctx2 as Flow<Any?>, ctx3 as MutableSharedFlow<Any?>, ctx4, completion)
            2 -> {
                val lambda = MultiStateSuspendLambda(ctx1 as StateHolder, ctx2 as TapTarget, ctx3 as TapAction, completion, 2)
                lambda.ctx4 = value
                return lambda
            }
            3 -> return MultiStateSuspendLambda(ctx3 as ReceiptViewModel, ctx4 as String?, completion, 3)
            4 -> return MultiStateSuspendLambda(ctx3 as String?, ctx4 as ImageLoader, completion, 4)
            5 -> {
                val lambda = MultiStateSuspendLambda(5, completion, ctx2 as StateHolder, ctx3 as AnimationTarget, false)
                lambda.ctx4 = value
                return lambda
            }
            6 -> {
                val lambda = MultiStateSuspendLambda(ctx1 as SessionLookup, ctx2 as String?, ctx3 as String?, completion, 6)
                lambda.ctx4 = value
                return lambda
            }
            10 -> {
                val lambda = MultiStateSuspendLambda(ctx1 as ActivityTask, completion, ctx2 as BoolFlag, ctx3)
                lambda.ctx4 = value
                return lambda
            }
            12 -> {
                val lambda = MultiStateSuspendLambda(ctx1 as PagerController, ctx2 as PageTarget, ctx3 as PagerClock, completion, 12)
                lambda.ctx4 = value
                return lambda
            }
            13 -> return MultiStateSuspendLambda(ctx2 as ProgressConfig, ctx3 as Function2<Any?, Any?, Any?>, ctx4 as ProgressChannelHolder, completion, 13, false)
            14 -> {
                val lambda = MultiStateSuspendLambda(ctx3 as PageFetcherHandle, completion, 14)
                lambda.ctx4 = value
                return lambda
            }
            15 -> {
                val lambda = MultiStateSuspendLambda(ctx3 as PageFetcherHandle, completion, 15)
                lambda.ctx4 = value
                return lambda
            }
            16 -> return MultiStateSuspendLambda(ctx1 as ActionHandler, ctx2 as AuthHost, ctx4, ctx3 as RequestOptions, completion)
            17 -> {
                val lambda = MultiStateSuspendLambda(17, completion, ctx2 as IntentResultProcessor, ctx3 as FlowResultData, false)
                lambda.ctx1 = value
                return lambda
            }
            18 -> return MultiStateSuspendLambda(ctx2 as LauncherViewModel, ctx3 as ConfirmParams, ctx4 as AuthHost, completion, 18, false)
            19 -> return MultiStateSuspendLambda(ctx1 as LifecycleOwner, ctx3 as Lifecycle.State, ctx2 as Flow<Any?>, completion, ctx4 as PaymentSheetPrimaryButtonContainerFragment, 19)
            20 -> return MultiStateSuspendLambda(ctx2 as File, ctx3 as PdfDownloader, ctx4 as String?, completion, 20, false)
            21 -> return MultiStateSuspendLambda(ctx1 as File, ctx2 as PdfRendererView, ctx3 as String?, ctx4 as RenderConfig?, completion, 21)
            22 -> return MultiStateSuspendLambda(ctx2 as PollingActivity, ctx3 as PendingTask, ctx4 as StateHolder, completion, 22, false)
            23 -> return MultiStateSuspendLambda(ctx1 as UrlRequest, ctx4 as Map<*, *>, ctx2 as SuspendStep, ctx3 as MessageCallback, completion)
            24 -> return MultiStateSuspendLambda(ctx3 as Mutex, ctx4 as Function2<Any?, Any?, Any?>, completion, 24)
            25 -> {
                val lambda = MultiStateSuspendLambda(ctx1 as RoomHost, ctx2 as PendingResult, ctx3 as SuspendStep, completion, 25)
                lambda.ctx4 = value
                return lambda
            }
            26 -> {
                @Suppress("UNCHECKED_CAST")
                val lambda = MultiStateSuspendLambda(ctx1 as ScopeMapper, ctx2 as AtomicReference<Any?>, ctx3 as Function2<Any?, Any?, Any?>, completion)
                lambda.ctx4 = value
                return lambda
            }
            27 -> {
                val lambda = MultiStateSuspendLambda(ctx2 as FlowCollector<Any?>, ctx3 as Function2<Any?, Any?, Any?>, completion)
                lambda.ctx4 = value
                return lambda
            }
            28 -> return MultiStateSuspendLambda(ctx2 as Stripe3ds2TransactionActivity, ctx3 as ChallengeOutcome, ctx4 as ViewModelLazyRef, completion, 28, false)
            else -> throw IllegalStateException("Unknown case $caseId")
        }
    }

    /**
     * Takes the raw result value. Each case checks it with throwOnFailure where its label resumes,
     * and cases 18 to 28 are handed to their helpers.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val o = result.value
        val done = Unit
        when (caseId) {
            // Case 0 copies upstream into the shared flow according to the sharing policy in ctx1.
            0 -> {
                val upstream = ctx2 as Flow<Any?>
                val shared = ctx3 as SharedFlowImpl<Any?>
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val policy = ctx1 as SharingStarted
                        if (policy === SharingStarted.Eagerly) {
                            // Eagerly collects upstream into the shared flow at once. The body
                            // finishes when upstream completes.
                            label = 1
                            if ((suspend { upstream.collect(shared as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                                return marker
                            }
                            return done
                        }
                        if (policy !== SharingStarted.Lazily) {
                            // For any other policy except Lazily, the commands the policy derives
                            // from the subscriber count pass through FlowOps.distinct.
                            // collectLatest then restarts ShareTask only when the command changes.
                            val commands = FlowOps.distinct(policy.command(shared.subscriberCount()))
                            val share = ShareTask(upstream, shared as MutableSharedFlow<Any?>, ctx4, null)
                            label = 4
                            if ((suspend { (commands as Flow<Any?>).collectLatest(share as suspend (Any?) -> Unit) }).startCoroutineUninterceptedOrReturn(this) === marker) {
                                return marker
                            }
                            return done
                        }
                        // Only Lazily reaches this point. It waits with FlowOps.awaitFirst until
                        // the subscriber count satisfies CountMatch, then collects upstream with
                        // label 3.
                        val count = shared.subscriberCount()
                        val match = CountMatch(2, null, 2)
                        label = 2
                        if (FlowOps.awaitFirst(count, match, this) === marker) {
                            return marker
                        }
                    }
                    // Labels 1, 3 and 4 resume after a collection has ended, so only a failure is
                    // left to surface.
                    1, 3, 4 -> {
                        Result<Any?>(o).throwOnFailure()
                        return done
                    }
                    2 -> Result<Any?>(o).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                label = 3
                if ((suspend { upstream.collect(shared as FlowCollector<Any?>) }).startCoroutineUninterceptedOrReturn(this) !== marker) {
                    return done
                }
                return marker
            }
            // Case 2 runs gesture detection on the input scope in ctx4 with a TapTask built from
            // ctx1 to ctx3. The body finishes once detection returns.
            2 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val scope = ctx4 as InputScope
                        val tap = TapTask(ctx1 as StateHolder, ctx2 as TapTarget, ctx3 as TapAction)
                        label = 1
                        if (GestureDetectors.detect(scope, null, tap, this, 7) === marker) {
                            return marker
                        }
                    }
                    1 -> Result<Any?>(o).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
            // Case 3 checks a loaded receipt image path from ctx4 against the view model's record.
            // It then emits an error, an empty event or the full image path.
            3 -> {
                val imagePath: String
                val viewModel: ReceiptViewModel
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        viewModel = ctx3 as ReceiptViewModel
                        val events = viewModel.events
                        val state = viewModel.receiptState
                        // When TextChecks.containsText matches the loaded path against the
                        // record's current image, an error message is emitted and the record's
                        // image is cleared.
                        val loaded = ctx4 as String?
                        if (loaded != null && loaded.length != 0) {
                            val current: String = state.record.getReceiptImage()
                            if (TextChecks.containsText(loaded, current, false)) {
                                val event = UiEvent.message(com.jalvomex.eld.R.string.msg_error_image_was_not_loaded, loaded)
                                ctx1 = viewModel
                                label = 1
                                events.emit(event, this)
                                viewModel.receiptState.record.setReceiptImage("")
                                return done
                            }
                        }
                        // The path must also match the record id written in decimal. An empty
                        // path, a null id or no match emits an empty event and leaves the record
                        // unchanged.
                        if (loaded == null || loaded.length == 0 || state.record.getRecordId() == null
                            || !TextChecks.containsText(loaded, state.record.getRecordId()!!.toLong().toString(), false)
                        ) {
                            val event = UiEvent.empty()
                            ctx1 = null
                            label = 3
                            events.emit(event, this)
                            return done
                        }
                        // PathText.join builds the full path from basePath, '/' and the record's
                        // image name, for example /files and r.jpg give /files/r.jpg. The full
                        // path is then emitted and stored back on the record.
                        imagePath = PathText.join(viewModel.basePath, "/", state.record.getReceiptImage())
                        val event = UiEvent.of(imagePath)
                        ctx1 = viewModel
                        ctx2 = imagePath
                        label = 2
                        events.emit(event, this)
                    }
                    1 -> {
                        viewModel = ctx1 as ReceiptViewModel
                        Result<Any?>(o).throwOnFailure()
                        viewModel.receiptState.record.setReceiptImage("")
                        return done
                    }
                    2 -> {
                        imagePath = ctx2 as String
                        viewModel = ctx1 as ReceiptViewModel
                        Result<Any?>(o).throwOnFailure()
                    }
                    3 -> {
                        Result<Any?>(o).throwOnFailure()
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                viewModel.receiptState.record.setReceiptImage(imagePath)
                return done
            }
            // Case 4 returns the bitmap for the key in ctx3. A null key gives null, a cached
            // bitmap returns without suspending, and any other key is loaded through the loader's
            // source.
            4 -> {
                val marker = COROUTINE_SUSPENDED
                val key: String
                val loaded: Any?
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        // Key and loader move to ctx2 and ctx1 before loadBitmap, so the resume at
                        // label 1 still has the key for caching.
                        key = ctx3 as String? ?: return null
                        val loader = ctx4 as ImageLoader
                        val cached = BitmapCache.entries.get(key) as Bitmap?
                        if (cached != null) {
                            return cached
                        }
                        ctx1 = loader
                        ctx2 = key
                        label = 1
                        loaded = (loader.source as ImageSource).loadBitmap(key, this)
                        if (loaded === marker) {
                            return marker
                        }
                    }
                    1 -> {
                        key = ctx2 as String
                        Result<Any?>(o).throwOnFailure()
                        loaded = o
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Only non-null bitmaps are cached, so a load that yields null is tried again on
                // the next call.
                val bitmap = loaded as Bitmap?
                if (bitmap != null) {
                    BitmapCache.entries.put(key, bitmap)
                }
                return bitmap
            }
            // Case 5 runs a FrameTask on each frame of the context's frame clock, sharing a
            // FloatHolder that starts at 1.0. When the holder is exactly 0 after a frame, it waits
            // until the observed flow yields a value that ZeroMatch accepts, then resumes framing.
            5 -> {
                val marker = COROUTINE_SUSPENDED
                val holder: FloatHolder
                val scope: CoroutineScope
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        scope = ctx4 as CoroutineScope
                        holder = FloatHolder()
                        holder.value = 1.0f
                    }
                    // Label 1 resumes after a frame and label 2 after the wait. Both fall into the
                    // loop below, which is left only by suspending or throwing.
                    1 -> {
                        holder = ctx1 as FloatHolder
                        scope = ctx4 as CoroutineScope
                        Result<Any?>(o).throwOnFailure()
                        if (holder.value == 0.0f) {
                            val observed = CommonKit.observeAsFlow(ScopeProbe(7, scope))
                            val match = ZeroMatch(2, null)
                            ctx4 = scope
                            ctx1 = holder
                            label = 2
                            if (FlowOps.awaitFirst(observed, match, this) === marker) {
                                return marker
                            }
                        }
                    }
                    2 -> {
                        holder = ctx1 as FloatHolder
                        scope = ctx4 as CoroutineScope
                        Result<Any?>(o).throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                while (true) {
                    val frame = FrameTask(ctx2 as StateHolder, ctx3 as AnimationTarget, holder, scope)
                    ctx4 = scope
                    ctx1 = holder
                    label = 1
                    if (context.lookup(ContextKeys.FRAME_POLICY) != null) {
                        throw ClassCastException()
                    }
                    if (AnimationKit.frameClock(context).withFrame(frame, this) === marker) {
                        break
                    }
                    if (holder.value == 0.0f) {
                        val observed = CommonKit.observeAsFlow(ScopeProbe(7, scope))
                        val match = ZeroMatch(2, null)
                        ctx4 = scope
                        ctx1 = holder
                        label = 2
                        if (FlowOps.awaitFirst(observed, match, this) === marker) {
                            break
                        }
                    }
                }
                return marker
            }
            // Case 6 looks up a session for the strings in ctx2 and ctx3, with request options
            // built from the lookup's key and account providers. The answer is returned wrapped in
            // Outcome; a null answer or a throw inside the lookup becomes a failed Outcome rather
            // than an exception.
            6 -> {
                val marker = COROUTINE_SUSPENDED
                val entry = label
                if (entry != 0 && entry != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (entry == 0) {
                    Result<Any?>(o).throwOnFailure()
                }
                val value: Any? = try {
                    val fetched: Any?
                    if (entry == 0) {
                        val lookup = ctx1 as SessionLookup
                        val first = ctx2 as String?
                        val second = ctx3 as String?
                        val service = lookup.service
                        val options = RequestOptions(lookup.keyProvider.get() as String, 4, lookup.accountProvider.get() as String?)
                        label = 1
                        fetched = (service as LookupServiceImpl).lookup(first, second, options, this)
                        if (fetched === marker) {
                            return marker
                        }
                    } else {
                        Result<Any?>(o).throwOnFailure()
                        fetched = o
                    }
                    if (fetched == null) {
                        throw IllegalArgumentException("Required value was null.")
                    }
                    fetched as LookupResult
                } catch (e: Throwable) {
                    createFailure(e)
                }
                return Outcome(value)
            }
            // Case 10 handles one channel result. A closed marker sets the flag in ctx2 and
            // returns the fallback in ctx3. Any other value is checked and passed to the task in
            // ctx1, and the task's result is returned.
            10 -> {
                var outcome: Any? = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val value = (ctx4 as ChannelOutcome).holder
                        if (value is ClosedMarker) {
                            (ctx2 as BoolFlag).value = true
                            outcome = ctx3
                        } else {
                            val task = ctx1 as ActivityTask
                            ChannelOutcome.check(value)
                            label = 1
                            outcome = (task as (Any?, Any?) -> Any?).invoke(value, this)
                        }
                    }
                    1 -> {
                        Result<Any?>(o).throwOnFailure()
                        outcome = o
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return outcome
            }
            // Case 12 brings the pager to the target page. If the current page differs, it scrolls
            // under the pager's mutex; if the current page is already the target, it animates the
            // page offset back to 0.
            12 -> {
                val target = ctx2 as PageTarget
                val pager = ctx1 as PagerController
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val scope = ctx4 as CoroutineScope
                        val current = pager.currentPage
                        val offset = pager.offset
                        if (current.getValue() != target) {
                            label = 1
                            val clock = pager.clock
                            var step: Any? = done
                            // Without a clock, step stays done, so the body returns without
                            // scrolling.
                            if (clock != null) {
                                val mutated = MutationRunner.mutate(pager.mutex, ScrollTask(clock, pager, target, null), this)
                                if (mutated === marker) {
                                    step = mutated
                                }
                            }
                            if (step !== marker) {
                                return done
                            }
                        } else {
                            // Durations are converted from nanoseconds to milliseconds, and the
                            // tween length scales with the offset. Example: 300000000 ns gives 300
                            // ms, and an offset of 0.5 gives a 150 ms tween.
                            val durationMillis = ((ctx3 as PagerClock).durationNanos.getValue() as Number).toLong() / 1000000
                            val start = offset.floatValue()
                            val spec = CoreHelpers.tweenSpec((offset.floatValue() * durationMillis).toInt(), 0, null, 6)
                            val step = ScrollStep(scope, pager, target)
                            label = 2
                            if (AnimationKit.animate(start, 0.0f, 0.0f, spec, step, this) !== marker) {
                                return done
                            }
                        }
                        return marker
                    }
                    1, 2 -> Result<Any?>(o).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
            // Case 13 hands the block a flow over the progress channel, hooked with a ProgressTask
            // that holds the flag. When the block returns, the flag must be true or
            // IllegalStateException is thrown. A disabled config skips all of this.
            13 -> {
                val marker = COROUTINE_SUSPENDED
                val flag: BoolFlag
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        if (!(ctx2 as ProgressConfig).enabled) {
                            return done
                        }
                        flag = BoolFlag()
                        val block = ctx3 as Function2<Any?, Any?, Any?>
                        val progress = FlowOps.asFlow((ctx4 as ProgressChannelHolder).channel as MessageChannel)
                        val hooked = HookedFlow(progress, ProgressTask(flag, null, 1))
                        ctx1 = flag
                        label = 1
                        if (block.invoke(hooked, this) === marker) {
                            return marker
                        }
                    }
                    1 -> {
                        flag = ctx1 as BoolFlag
                        Result<Any?>(o).throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (!flag.value) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return done
            }
            // Case 14 lets the page-event flow be collected only once and starts three paging
            // jobs. It waits until the handle is ready, reads the refresh load state under the
            // state lock, and starts the initial load unless that state is a LoadingState.
            14 -> {
                val handle = ctx3 as PageFetcherHandle
                val marker = COROUTINE_SUSPENDED
                val lock: Mutex
                val holder: PageStateHolder
                val scope: ProducerScope<Any?>
                when (label) {
                    1 -> {
                        val stale = (ctx2 as MutexImpl) as Any as PageStateHolder
                        if ((ctx1 as PageStateHolder?) != null) {
                            throw ClassCastException()
                        }
                        ctx4 as ProducerScope<Any?>
                        Result<Any?>(o).throwOnFailure()
                        try {
                            stale.accumulator.update(null)
                        } catch (e: Throwable) {
                            throw NullPointerException()
                        }
                        throw NullPointerException()
                    }
                    0, 2 -> {
                        if (label == 0) {
                            Result<Any?>(o).throwOnFailure()
                            scope = ctx4 as ProducerScope<Any?>
                            // compareAndSet from false to true lets exactly one collection
                            // through, and every later collection throws.
                            if (!handle.collected.compareAndSet(false, true)) {
                                throw IllegalStateException("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
                            }
                            CoroutineBuilders.startJob(scope, null, null, PagingTask(handle, scope, null, 20), 3)
                            // The second PagingTask and the CollectTask are both given this same
                            // channel.
                            val channel = ChannelFactory.create(0, 6, null)
                            CoroutineBuilders.startJob(scope, null, null, PagingTask(handle, channel, null, 21), 3)
                            CoroutineBuilders.startJob(scope, null, null, CollectTask(channel, handle, null, 17), 3)
                            ctx4 = scope
                            ctx1 = null
                            ctx2 = null
                            label = 2
                            // After the jobs start, the body waits on awaitReady with label 2
                            // before it touches the state holder.
                            if (handle.awaitReady(this) === marker) {
                                return marker
                            }
                        } else {
                            scope = ctx4 as ProducerScope<Any?>
                            Result<Any?>(o).throwOnFailure()
                        }
                        holder = handle.stateHolder
                        val mutex = holder.lock
                        ctx4 = scope
                        ctx1 = holder
                        ctx2 = mutex
                        label = 3
                        if (mutex.lock(this) === marker) {
                            return marker
                        }
                        lock = mutex
                    }
                    3 -> {
                        lock = ctx2 as MutexImpl
                        holder = ctx1 as PageStateHolder
                        scope = ctx4 as ProducerScope<Any?>
                        Result<Any?>(o).throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The lock is released in finally, so a failing read does not leave it held. The
                // initial load starts outside the lock.
                val state = try {
                    holder.accumulator.states.get(LoadKind.REFRESH)
                } finally {
                    lock.unlock(null)
                }
                if (state !is LoadingState) {
                    PageFetcherHandle.startInitialLoad(handle, scope)
                }
                return done
            }
            // Case 15 snapshots the load states under the state lock and emits them to the
            // collector in ctx4 as one LoadStatesEvent.
            15 -> {
                val marker = COROUTINE_SUSPENDED
                val receiver: FlowCollector<Any?>
                val lock: MutexImpl
                val holder: PageStateHolder
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        receiver = ctx4 as FlowCollector<Any?>
                        holder = (ctx3 as PageFetcherHandle).stateHolder
                        lock = holder.lock
                        ctx4 = holder
                        ctx1 = lock
                        ctx2 = receiver
                        label = 1
                        if (lock.lock(this) === marker) {
                            return marker
                        }
                    }
                    1 -> {
                        receiver = ctx2 as FlowCollector<Any?>
                        lock = ctx1 as MutexImpl
                        holder = ctx4 as PageStateHolder
                        Result<Any?>(o).throwOnFailure()
                    }
                    2 -> {
                        Result<Any?>(o).throwOnFailure()
                        return done
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val snapshot = try {
                    holder.accumulator.states.snapshot()
                } finally {
                    lock.unlock(null)
                }
                val event = LoadStatesEvent(snapshot, null)
                // The saved locals are cleared before the emit, so the suspended instance no
                // longer holds the holder, lock or collector.
                ctx4 = null
                ctx1 = null
                ctx2 = null
                label = 2
                if (receiver.emit(event, this) !== marker) {
                    return done
                }
                return marker
            }
            // Case 16 passes host, action and options to the handler's handleSuspending and
            // returns done once that call completes.
            16 -> {
                val marker = COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        Result<Any?>(o).throwOnFailure()
                        val handler = ctx1 as ActionHandler
                        val host = ctx2 as AuthHost
                        val action = ctx4
                        val options = ctx3 as RequestOptions
                        label = 1
                        if (handler.handleSuspending(host, action, options, this) === marker) {
                            return marker
                        }
                    }
                    1 -> Result<Any?>(o).throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return done
            }
            // Case 17 turns the flow result in ctx3 into a final Outcome. It validates the result
            // and retrieves the intent, returns at once for a succeeded or capture-pending intent,
            // refreshes the intent when shouldRefresh says so, or cancels its source when
            // cancelling is allowed and action is still required. Errors from validation, from
            // handling the retrieved intent, and from refresh or cancellation come back as failed
            // Outcomes.
            17 -> {
                var processor = ctx2 as IntentResultProcessor
                val mapper = processor.outcomeMapper
                val marker = COROUTINE_SUSPENDED
                val params: FlowResultParams
                var refreshed: Any? = null
                var cancelled: Any? = null
                val afterRefresh: Boolean
                when (label) {
                    0, 1 -> {
                        var options: RequestOptions
                        val retrieved: Any?
                        if (label == 0) {
                            Result<Any?>(o).throwOnFailure()
                            val flowResult = ctx3 as FlowResultData
                            val validated: Any? = try {
                                flowResult.validate()
                            } catch (e: Throwable) {
                                createFailure(e)
                            }
                            val error = Outcome.exceptionOf(validated)
                            if (error != null) {
                                return Outcome(createFailure(error))
                            }
                            params = validated as FlowResultParams
                            val publishableKey: Any = processor.publishableKeyProvider.get()
                            // Request options combine the publishable key with the account id from
                            // the validated params.
                            options = RequestOptions(publishableKey as String, 4, params.accountId)
                            ctx1 = params
                            ctx4 = options
                            label = 1
                            retrieved = processor.retrieveIntent(params.secret, options, IntentResultProcessor.expandFields, this)
                            if (retrieved === marker) {
                                return marker
                            }
                        } else {
                            options = ctx4 as RequestOptions
                            params = ctx1 as FlowResultParams
                            Result<Any?>(o).throwOnFailure()
                            retrieved = (o as Outcome).value
                        }
                        // A failure returned by retrieveIntent is passed through unchanged as the
                        // Outcome value.
                        if (retrieved is FailureBox) {
                            return Outcome(retrieved)
                        }
                        try {
                            val intent = retrieved as IntentModel
                            if (intent.getStatus() == StripeIntent.Status.Succeeded
                                || intent.getStatus() == StripeIntent.Status.RequiresCapture
                            ) {
                                // Succeeded and RequiresCapture both report outcome 1 in place of
                                // the flow's own outcome.
                                return Outcome(processor.toResult(intent, 1, mapper.outcomeOf(intent, params.flowOutcome)))
                            }
                            if (IntentResultProcessor.shouldRefresh(processor, intent, params.flowOutcome)) {
                                val secret = params.secret
                                ctx1 = params
                                ctx4 = processor
                                label = 2
                                refreshed = IntentResultProcessor.refreshIntent(processor, intent, secret, options, this)
                                if (refreshed === marker) {
                                    return marker
                                }
                                afterRefresh = true
                            } else {
                                // When cancelling is not allowed, or no action is required, the
                                // flow's own outcome is reported for the current intent.
                                if (!params.canCancelSource || !intent.requiresAction()) {
                                    val flowOutcome = params.flowOutcome
                                    return Outcome(processor.toResult(intent, flowOutcome, mapper.outcomeOf(intent, flowOutcome)))
                                }
                                var sourceId = params.sourceId
                                if (sourceId == null) {
                                    sourceId = ""
                                }
                                processor.logger.debug("Canceling source '" + sourceId + "' for '" + intent.javaClass.simpleName + "'")
                                val nextAction = intent.nextAction()
                                // The source to cancel is the next action's source id, else the
                                // intent id, else an empty string. A client key on the action
                                // replaces the request options.
                                val sourceAction = if (nextAction is SourceAction) nextAction else null
                                var source = ""
                                val actionSourceId = sourceAction?.sourceId
                                if (sourceAction != null && actionSourceId != null) {
                                    source = actionSourceId
                                } else {
                                    val id = intent.getId()
                                    if (id != null) {
                                        source = id
                                    }
                                }
                                if (sourceAction != null) {
                                    val clientKey = sourceAction.clientKey
                                    if (clientKey != null) {
                                        options = RequestOptions(clientKey, 6, null)
                                    }
                                }
                                ctx1 = params
                                ctx4 = processor
                                label = 3
                                cancelled = processor.cancelSource(options, this, source, sourceId)
                                if (cancelled === marker) {
                                    return marker
                                }
                                afterRefresh = false
                            }
                        } catch (e: Throwable) {
                            return Outcome(createFailure(e))
                        }
                    }
                    2 -> {
                        processor = ctx4 as IntentResultProcessor
                        params = ctx1 as FlowResultParams
                        try {
                            Result<Any?>(o).throwOnFailure()
                            refreshed = (o as Outcome).value
                        } catch (e: Throwable) {
                            return Outcome(createFailure(e))
                        }
                        afterRefresh = true
                    }
                    3 -> {
                        processor = ctx4 as IntentResultProcessor
                        params = ctx1 as FlowResultParams
                        try {
                            Result<Any?>(o).throwOnFailure()
                            cancelled = (o as Outcome).value
                        } catch (e: Throwable) {
                            return Outcome(createFailure(e))
                        }
                        afterRefresh = false
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val value: Any? = try {
                    if (afterRefresh) {
                        Result<Any?>(refreshed).throwOnFailure()
                        val intent = refreshed as IntentModel
                        val flowOutcome = params.flowOutcome
                        val status = intent.getStatus()
                        val mapped = if (status == null) {
                            -1
                        } else {
                            IntentStatusMappings.`$SwitchMap$com$stripe$android$model$StripeIntent$Status`[status.ordinal]
                        }
                        // After a refresh, statuses whose mapping is 1 or 2 report outcome 1.
                        // Other statuses, and a null status mapped to −1, keep the flow's outcome.
                        processor.toResult(intent, if (mapped != 1 && mapped != 2) flowOutcome else 1, processor.outcomeMapper.outcomeOf(intent, params.flowOutcome))
                    } else {
                        Result<Any?>(cancelled).throwOnFailure()
                        val intent = cancelled as IntentModel
                        val flowOutcome = params.flowOutcome
                        processor.toResult(intent, flowOutcome, processor.outcomeMapper.outcomeOf(intent, flowOutcome))
                    }
                } catch (e: Throwable) {
                    createFailure(e)
                }
                return Outcome(value)
            }
            // Cases 18 to 28 run in the helpers above, which use the same label and ctx
            // conventions.
            18 -> return resolveReturnUrl(o)
            19 -> return confirmPayment(o)
            20 -> return downloadPdf(o)
            21 -> return renderPdf(o)
            22 -> return finishWithResult(o)
            23 -> return fetchJson(o)
            24 -> return runWithClosable(o)
            25 -> return awaitAndSetResult(o)
            26 -> return replaceJob(o)
            27 -> return pollLoop(o)
            28 -> return handleResult(o)
            else -> throw IllegalStateException("Unknown case $caseId")
        }
    }

    /**
     * Case 10 layout: task in ctx1, flag in ctx2 and fallback in ctx3, while ctx4 receives the
     * channel result.
     */
    constructor(task: ActivityTask, completion: Continuation<Any?>?, flag: BoolFlag, fallback: Any?) : super(2, completion) {
        caseId = 10
        ctx1 = task
        ctx2 = flag
        ctx3 = fallback
    }


    /**
     * Case 27 layout: collector in ctx2 and producer block in ctx3, while ctx4 later holds the
     * scope.
     */
    constructor(receiver: FlowCollector<Any?>, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 27
        ctx2 = receiver
        ctx3 = block
    }


    /**
     * Case 26 layout: mapper, shared reference and block in ctx1 to ctx3, while ctx4 later holds
     * the scope.
     */
    constructor(mapper: ScopeMapper, reference: AtomicReference<Any?>, block: Function2<Any?, Any?, Any?>, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 26
        ctx1 = mapper
        ctx2 = reference
        ctx3 = block
    }


    /**
     * Shared by cases 14 and 15, which both read the fetcher handle from ctx3.
     */
    constructor(handle: PageFetcherHandle, completion: Continuation<Any?>?, caseTag: Int) : super(2, completion) {
        caseId = caseTag
        ctx3 = handle
    }


    /**
     * Case 16 layout: handler in ctx1, host in ctx2, options in ctx3 and the action in ctx4.
     */
    constructor(handler: ActionHandler, host: AuthHost, action: Any?, options: RequestOptions, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 16
        ctx1 = handler
        ctx2 = host
        ctx4 = action
        ctx3 = options
    }


    /**
     * Case 23 layout: request in ctx1, success step in ctx2, error callback in ctx3 and headers in
     * ctx4.
     */
    constructor(request: UrlRequest, headers: Map<*, *>, onSuccess: SuspendStep, onError: MessageCallback, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 23
        ctx1 = request
        ctx4 = headers
        ctx2 = onSuccess
        ctx3 = onError
    }


    /**
     * Case 0 layout: policy, upstream, shared flow and initial value in ctx1 to ctx4.
     */
    constructor(policy: SharingStarted, upstream: Flow<Any?>, shared: MutableSharedFlow<Any?>, initial: Any?, completion: Continuation<Any?>?) : super(2, completion) {
        caseId = 0
        ctx1 = policy
        ctx2 = upstream
        ctx3 = shared
        ctx4 = initial
    }


    /**
     * The layout of cases 3, 4 and 24, whose bodies read ctx3 and ctx4.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseTag: Int) : super(2, completion) {
        caseId = caseTag
        ctx3 = first
        ctx4 = second
    }


    /**
     * The layout of cases 2, 6, 12 and 25, whose bodies read ctx1 to ctx3.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseTag: Int) : super(2, completion) {
        caseId = caseTag
        ctx1 = first
        ctx2 = second
        ctx3 = third
    }


    /**
     * The layout of cases 13, 18, 20, 22 and 28, whose bodies read ctx2 to ctx4; the Boolean
     * parameter is not read.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseTag: Int, unused: Boolean) : super(2, completion) {
        caseId = caseTag
        ctx2 = first
        ctx3 = second
        ctx4 = third
    }


}
