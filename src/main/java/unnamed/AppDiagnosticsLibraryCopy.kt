/*
 * Groups unrelated behaviour behind four untyped slots, primary, secondary, tertiary and target,
 * which each constructor fills differently and each method casts back to the types it expects. So
 * which methods can be called depends on which constructor built the instance. Several methods
 * fill a slot lazily on their first call and reuse it afterwards: permission flags, animation
 * result vectors and the last keyed state. Results kept in those slots are therefore shared
 * mutable state. The companion holds a lazily created shared instance, an empty byte array,
 * failure reporting for customer requests and a histogram threshold estimator.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Build
import android.util.Log
import android.util.Size
import android.util.SparseArray
import com.stripe.android.model.StripeIntent.Usage
import eld.jalvomex.backendapi.apiinterfaces.paymentsapiinterface.CustomerBilling
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlin.reflect.KClass
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * Members moved out of AppDiagnostics: copied-library code R8 merged into it (AndroidX
 * ViewModelProvider, Firebase messaging service starter, Stripe customer session, intent JSON
 * parser and payments view-model factory, Compose animation spec and pointer interop, emoji2
 * metadata repo, zxing histogram threshold, CameraX surfaces and stream map, pools and keyed
 * state holders) with its interfaces and constructors. App callers of the view-model provider
 * use androidx.lifecycle.ViewModelProvider; no app code constructs the other forms, and their
 * library classes are not public or not served. Kept as a repeat, out of the build.
 */
class AppDiagnosticsLibraryCopy : ViewModelSource, IntentJsonParser, VectorSpec {

    /**
     * The meaning of these slots depends on the constructor. Methods cast them to the types their
     * matching constructor stored, so a method called on an instance built by another constructor
     * can fail at the cast.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var target: Any? = null

    companion object {
        /**
         * A shared zero-length array, which the ByteSource constructor stores as the starting
         * contents of secondary.
         */
        @JvmField
        val EMPTY_BYTES = ByteArray(0)

        /**
         * The getter is synchronized and creates an instance whenever it finds null. Concurrent
         * first reads through it therefore get one instance, and an assigned null is replaced on
         * the next read.
         */
        @JvmStatic
        var instance: AppDiagnostics? = null
            @Synchronized
            get() {
                if (field == null) {
                    field = AppDiagnostics(0)
                }
                return field
            }

        /**
         * Converts an exception into a string-based error reason and passes it
         * to the failure callback.
         *
         * - For [ResponseError], passes its status code, error type and message.
         * - For all other exceptions, passes 0 as status and uses the message string.
         *
         * @param listener   The callback to notify.
         * @param e          The exception that may contain a structured error response.
         */
        @JvmStatic
        fun notifyFailure(listener: FailureListener?, e: Throwable) {
            // With a null listener either branch does nothing, and a null message is passed on as
            // an empty string.
            if (e is ResponseError) {
                val errorResponse = e
                listener?.onFailure(
                    errorResponse.statusCode,
                    errorResponse.errorType,
                    errorResponse.message ?: ""
                )
            } else {
                listener?.onFailure(0, null, e.message ?: "")

            }
        }

        /**
         * Looks up the pending request for the action's key through diagnostics. On success, the
         * customer is stored in diagnostics.target before the request is marked done and its
         * continuation resumed. On failure, the error goes to notifyFailure, so a missing request
         * means nobody is notified.
         */
        @JvmStatic
        fun handleCustomerResult(diagnostics: AppDiagnostics, action: CustomerAction, result: Result<Customer>) {
            val orElse = diagnostics.getOrCreateEntry(action.key) as PendingCustomerRequest?
            val throwableOrNull = result.exceptionOrNull()
            if (throwableOrNull == null) {
                val customerSummary = result.getOrThrow()
                (diagnostics.target as CustomerStore).setCustomer(customerSummary)
                if (orElse != null) {
                    orElse.state.isDone = true
                    orElse.continuation.resumeWith(Result.success(customerSummary))
                }
            } else {
                notifyFailure(orElse, throwableOrNull)
            }
        }



        /**
         * Estimates the black point of a luminance histogram and returns it
         * scaled back to luminance (bucket index shifted left by 3).
         *
         * @throws ScanNotFoundException when the two peaks are too close together.
         */
      @JvmStatic
       @Throws(ScanNotFoundException::class)
       fun computeThreshold(buckets: IntArray): Int {
            val numBuckets = buckets.size
            var maxBucket = 0
            var maxBucketCount = 0
            var secondBucket = 0
            var secondBucketCount = 0

            // Find the tallest bucket and the highest count.
            for (i in 0 until numBuckets) {
                // Strict > keeps the lowest index on ties. secondBucketCount ends as the highest
                // count, so the last loop's factor secondBucketCount - buckets[i] is never
                // negative.
                if (buckets[i] > maxBucketCount) {
                    maxBucketCount = buckets[i]
                    maxBucket = i
                }
                if (buckets[i] > secondBucketCount) {
                    secondBucketCount = buckets[i]
                }
            }

            // Maximize (i - maxBucket)^2 * buckets[i]

            var firstBucketWeigh = 0
            // The second peak favours buckets that are both tall and far from the tallest: squared
            // distance times count. A bucket with zero count, or the tallest bucket itself, scores
            // 0 and cannot win, so if every other bucket is empty secondBucket stays 0.
            for (i in 0 until numBuckets) {
                val weigh = maxBucket - i
                val bucketWeigh = weigh * weigh * buckets[i]
                if (bucketWeigh > firstBucketWeigh) {
                    firstBucketWeigh = bucketWeigh
                    secondBucket = i
                }
            }
            // Orders the two peaks so maxBucket is the lower index and secondBucket the higher,
            // whichever of them was taller.
            if (maxBucket > secondBucket) {
                val tmp = maxBucket
                maxBucket = secondBucket
                secondBucket = tmp
            }
            // The peaks must be more than numBuckets/16 apart, which with 32 buckets means a gap
            // of at least 3. An empty or all-zero histogram leaves both peaks at 0 and always
            // throws here.
            if (secondBucket - maxBucket <= numBuckets / 16) {
                throw ScanNotFoundException.getInstance()
            }
            // Searches strictly between the peaks, high to low, maximizing (i - low)^2 * (high -
            // i) * (top count - count). Example with 32 buckets, 10 at bucket 4 and 8 at bucket
            // 20: i=15 scores 121*5*10=6050 and beats i=14 at 6000, so the result is 15 shl 3 =
            // 120. The start weight of -1 lets the first candidate always win, and ties keep the
            // higher index.
            var bestModeI = secondBucket - 1
            var bestBucketWeigh = -1
            for (i in secondBucket - 1 downTo maxBucket + 1) {
                val weigh = i - maxBucket
                val bucketWeigh = weigh * weigh * (secondBucket - i) * (secondBucketCount - buckets[i])
                if (bucketWeigh > bestBucketWeigh) {
                    bestModeI = i
                    bestBucketWeigh = bucketWeigh
                }
            }

            return bestModeI shl 3
        }

    }

    /**
     * Keeps only the task source; the other slots stay null.
     */
    constructor(source: TaskSource) {
        primary = source
    }

    /**
     * Keeps the byte source, with the empty byte array and a 32-entry int array as starting state.
     */
    constructor(source: ByteSource) {
        primary = source
        secondary = EMPTY_BYTES
        tertiary = IntArray(32)
    }

    /**
     * Sets up getModel. The store goes in primary, the factory in secondary and the default extras
     * in tertiary. target holds the object getModel synchronizes on.
     */
    constructor(store: ModelStore, factory: ModelFactory, defaultExtras: Extras) {
        primary = store
        secondary = factory
        tertiary = defaultExtras
        target = Marker(6)
    }

    constructor(
        cameraRepository: CameraStore,
        cameraCoordinator: CameraCoordination,
        useCaseConfigFactory: ConfigFactory,
        streamSpecsCalculator: SpecCalculator
    ) {
        primary = cameraRepository
        secondary = cameraCoordinator
        tertiary = useCaseConfigFactory
        target = streamSpecsCalculator
    }

    /**
     * Builds glyph lookup data. secondary gets two chars per glyph and tertiary a root node that
     * every glyph is added to. The typeface goes in target and the metadata in primary.
     */
    constructor(typeface: Typeface, metadata: MetadataList) {
        target = typeface
        primary = metadata
        tertiary = GlyphNode(1024)
        // Size the char buffer from the length of the metadata list vector.
        val listOffset = metadata.offset(6)
        val listSize: Int
        // A zero field offset means the vector is absent, so its length counts as 0. In that case
        // no chars are reserved and no glyphs are read.
        if (listOffset != 0) {
            val position = listOffset + metadata.position
            val vectorPosition = (metadata.buffer as ByteBuffer).getInt(position) + position
            listSize = (metadata.buffer as ByteBuffer).getInt(vectorPosition)
        } else {
            listSize = 0
        }
        // Two chars per entry leave room for a surrogate pair, since Character.toChars writes one
        // or two chars for a code point at index*2.
        secondary = CharArray(listSize * 2)
        val countOffset = metadata.offset(6)
        val count: Int
        if (countOffset != 0) {
            val position = countOffset + metadata.position
            val vectorPosition = (metadata.buffer as ByteBuffer).getInt(position) + position
            count = (metadata.buffer as ByteBuffer).getInt(vectorPosition)
        } else {
            count = 0
        }
        // For glyph i, its id code point is written at chars 2i and 2i+1. A missing id is written
        // as code point 0.
        for (index in 0 until count) {
            val glyph = GlyphMetadata(this, index)
            val idItem = glyph.item()
            val idOffset = idItem.offset(4)
            Character.toChars(
                if (idOffset != 0) (idItem.buffer as ByteBuffer).getInt(idOffset + idItem.position) else 0,
                secondary as CharArray,
                index * 2
            )
            val lengthItem = glyph.item()
            val lengthOffset = lengthItem.offset(16)
            val codepointsLength: Int
            if (lengthOffset != 0) {
                val position = lengthOffset + lengthItem.position
                val vectorPosition = (lengthItem.buffer as ByteBuffer).getInt(position) + position
                codepointsLength = (lengthItem.buffer as ByteBuffer).getInt(vectorPosition)
            } else {
                codepointsLength = 0
            }
            Checks.require("invalid metadata codepoint length", codepointsLength > 0)
            val root = tertiary as GlyphNode
            val endItem = glyph.item()
            val endOffset = endItem.offset(16)
            val endLength: Int
            if (endOffset != 0) {
                val position = endOffset + endItem.position
                val vectorPosition = (endItem.buffer as ByteBuffer).getInt(position) + position
                endLength = (endItem.buffer as ByteBuffer).getInt(vectorPosition)
            } else {
                endLength = 0
            }
            // Adds the glyph under the root over indexes 0 to endLength - 1. endLength is read
            // from the same field offset as codepointsLength, which was checked to be positive
            // just above.
            root.put(glyph, 0, endLength - 1)
        }
    }

    /**
     * kind selects which slots are filled. 11 fills a pool, the dependency map read by visitNode,
     * a list and a set. 18 fills the template state and map used by stateFor. 21 fills two index
     * maps, a sparse array and an id map. Any other value sets only target, to an empty deque.
     */
    constructor(kind: Int) {
        when (kind) {
            11 -> {
                primary = ObjectPool(10)
                secondary = SimpleMap(0)
                tertiary = ArrayList<Any?>()
                target = HashSet<Any?>()
            }
            18 -> {
                primary = KeyedState()
                secondary = ObjectMap()
            }
            21 -> {
                primary = IndexMap(0)
                secondary = SparseArray<Any?>()
                tertiary = IdMap(null)
                target = IndexMap(0)
            }
            else -> {
                primary = null
                secondary = null
                tertiary = null
                target = ArrayDeque<Any?>()
            }
        }
    }


    /**
     * Stores the per-component specs that valueAt, velocityAt, endVelocity and durationNanos read.
     * Their result vectors are created lazily in the other slots.
     */
    constructor(specs: FloatSpecs) {
        primary = specs
    }

    /**
     * Wraps the listener in a task source and passes it to the task-source constructor.
     */
    constructor(listener: TaskListener) : this(TaskSourceWrapper(3, listener))

    constructor()

    /**
     * Returns the model stored under key when it is an instance of modelClass; otherwise it
     * creates one and stores it. The whole lookup and creation runs under the lock in target, so
     * two threads asking for one key get the same model.
     */
    fun getModel(modelClass: KClass<*>, key: String): ScreenModel {
        var model: ScreenModel? = null
        synchronized(target as Marker) {
            val store = primary as ModelStore
            model = store.models[key]
            // isInstance is false for null, so a key with no model also takes the create path.
            if (modelClass.isInstance(model)) {
                val factory = secondary as ModelFactory
                // A reused model gets saved-state handles attached only when the factory is a
                // saved-state factory with a lifecycle.
                if (factory is SavedStateModelFactory) {
                    val existing = model!!
                    val lifecycle = factory.lifecycle
                    if (lifecycle != null) {
                        StateHandles.attachIfNeeded(existing, factory.registry!!, lifecycle)
                    }
                }
            } else {
                val extras = MutableExtras(tertiary as Extras)
                extras.map[ExtrasKeys.MODEL_KEY] = key
                val factory = secondary as ModelFactory
                // Tries the KClass create method first. When the factory lacks it
                // (AbstractMethodError), it tries the Java-class method with extras, then the one
                // without.
                val created = try {
                    factory.create(modelClass, extras)
                } catch (e: AbstractMethodError) {
                    try {
                        factory.create(modelClass.java, extras)
                    } catch (e1: AbstractMethodError) {
                        factory.create(modelClass.java)
                    }
                }
                model = created
                // A model replaced under the same key is cleared.
                val previous = (primary as ModelStore).models.put(key, created)
                previous?.clear()
            }
        }
        return model as ScreenModel
    }

    /**
     * Checks once whether the app holds the network-state permission (0 is
     * PackageManager.PERMISSION_GRANTED) and keeps the answer in tertiary. Later calls return that
     * answer without checking again, even if the permission changes.
     */
    fun hasNetworkStatePermission(context: Context): Boolean {
        if ((tertiary as Boolean?) == null) {
            tertiary = context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == 0
        }
        if (!(tertiary as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return tertiary as Boolean
    }

    /**
     * The same once-only check for the wake-lock permission, cached in secondary.
     */
    fun hasWakeLockPermission(context: Context): Boolean {
        if ((secondary as Boolean?) == null) {
            secondary = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == 0
        }
        if (!(secondary as Boolean)) {
            Log.isLoggable("FirebaseMessaging", 3)
        }
        return secondary as Boolean
    }

    /**
     * Builds an intent model from the JSON's payment-method lists and country code. It adds the
     * deferred parameters in secondary, the id in primary, the text in tertiary and the clock
     * function in target. All other fields take fixed defaults.
     */
    @Throws(JSONException::class)
    override fun parse(json: JSONObject): IntentModel {
        val params = secondary as DeferredParams
        val paymentMethodTypes = JsonLists.toStringList(json.optJSONArray("payment_method_types"))
        val unactivatedTypes = JsonLists.toStringList(json.optJSONArray("unactivated_payment_method_types"))
        val linkFundingSources = JsonLists.toStringList(json.optJSONArray("link_funding_sources"))
            .map { it.lowercase(Locale.ROOT) }
        val countryCode = Utils.optString("country_code", json)
        // Capture-method ordinals 0, 1 and 2 become 1, 2 and 3; for example, ordinal 2 gives 3.
        // Any other ordinal throws.
        val captureMethod = when (EnumUtils.ordinal(params.captureMethod)) {
            0 -> 1
            1 -> 2
            2 -> 3
            else -> throw NoWhenBranchMatchedException()
        }
        val id = primary as String
        // Live mode is a case-sensitive search for "live" anywhere in the tertiary text.
        val isLiveMode = (tertiary as String).contains("live", false)
        @Suppress("UNCHECKED_CAST")
        val created = (target as () -> Number)().toLong()
        val usage: Usage = params.usage
        val amount = params.amount
        val currency = params.currency
        return IntentModel(
            id, paymentMethodTypes, amount, 0L, 0, captureMethod, null, 1, countryCode, created, currency, null,
            isLiveMode, null, null, null, null, usage, null, null, unactivatedTypes, linkFundingSources, null, null
        )
    }

    /**
     * Retrieves the customer named by the key, authenticating with the key's secret and the
     * account text in primary.
     */
    suspend fun fetchCustomer(key: EphemeralKey, productUsage: Set<String>): Result<Customer> {
        val repository = secondary as PaymentsRepository
        val customerId = key.customerId
        val options = RequestOptions(key.secret, 4, primary as String)
        return repository.retrieveCustomer(options, customerId, productUsage)
    }

    /**
     * Runs [action] right away while the cached ephemeral key is valid for at least
     * another 30 seconds; otherwise refreshes the billing data first.
     */
    fun runAction(action: CustomerAction) {
        // Drops a key that expires within 30 seconds. tertiary is a clock in milliseconds,
        // compared in seconds with key.expires. At 1,000,000 ms the threshold is 1030, so a key
        // expiring at 1020 is dropped and one expiring at 1030 is kept.
        var key = target as EphemeralKey?
        if (key != null) {
            @Suppress("UNCHECKED_CAST")
            val threshold = TimeUnit.MILLISECONDS.toSeconds((tertiary as () -> Number)().toLong()) + 30L
            if (key.expires < threshold) {
                key = null
            }
        }
        // With a usable key the action runs now. Otherwise the action waits in a callback that is
        // handed to the billing update.
        if (key != null) {
            (secondary as ActionExecutor).execute(key, action)
        } else {
            val calculator = primary as SpecCalculator
            val callback = CallbackBridge(13, this, action)
            val viewModel = calculator.first as BillingViewModel
            val billing = calculator.second as CustomerBilling
            val statusData = viewModel.statusData
            // A refresh is requested only when the status already has a value that is not LOADING.
            // With no status yet, or with a load running, nothing is sent.
            if (statusData.d() != null) {
                val status = (statusData.d() as StatusResource).status
                if (ResourceStatus.LOADING != status) {
                    val billingRepository = viewModel.billingRepository
                    (billingRepository.first as PaymentsApi).updateBilling(billing)
                        .enqueue(CallbackBridge(8, billingRepository, callback, false))
                }
            }
        }
    }

    /**
     * Runs load at most once across callers. A lock-free check comes first, then a second check
     * under the mutex, so a caller that waited on the lock does not load again. If load throws,
     * the signal stays incomplete and a later call tries again.
     */
    suspend fun loadOnce() {
        if ((secondary as LoadSignal).isCompleted()) {
            return
        }
        (primary as Mutex).withLock {
            if (!(secondary as LoadSignal).isCompleted()) {
                load()
                (secondary as LoadSignal).complete(Unit)
            }
        }
    }

    /**
     * Sends a cancel to the view only while a gesture is being dispatched, then always leaves the
     * state as not dispatching. It throws when no layout coordinates have been set.
     */
    fun dispatchCancel(input: PointerInput) {
        if ((secondary as DispatchState) == DispatchState.Dispatching) {
            val coordinates = primary as LayoutInfo?
                ?: throw IllegalStateException("layoutCoordinates not set")
            MotionEvents.dispatch(input, coordinates.toRoot(0L), CancelEventHandler(0, target as InteropFilter), true)
        }
        secondary = DispatchState.NotDispatching
    }

    /**
     * Builds a payments repository from the application in secondary, the key provider in primary
     * and the providers in tertiary and target. Each use reads its provider again, so whether the
     * parts share instances depends on those providers.
     */
    fun createRepository(): PaymentsRepository {
        val application = secondary as Application
        val keyProvider = primary as KeyProvider
        val keySupplier = KeySupplier(24, keyProvider)
        val workContext = (tertiary as CachedProvider).get() as WorkContext
        // One empty product-usage set serves both the repository and its analytics factory.
        val productUsage = emptySet<String>()
        val analyticsFactory = AnalyticsFactory(application, KeySupplier(24, keyProvider), productUsage)
        val logger = (target as CachedProvider).get() as AppLogger
        val dispatcherContext = (tertiary as CachedProvider).get() as WorkContext
        val eventDispatcher = EventDispatcher(logger, dispatcherContext)
        val repositoryLogger = (target as CachedProvider).get() as AppLogger
        return PaymentsRepository(
            application, keySupplier, workContext, productUsage, analyticsFactory, eventDispatcher, repositoryLogger
        )
    }

    /**
     * Builds the payment view model from the flag in secondary, the component in tertiary, the
     * host binding in target and the state handle in primary. Each dependency gets its own
     * provider read, and the repository, dispatcher and analytics factories are built here, not
     * taken from the component.
     */
    override fun create(): PaymentViewModel {
        val enabled = secondary as Boolean
        val component = tertiary as PaymentComponent
        val application = component.application
        val keySupplier = component.keySupplier
        val workContext = component.workContextProvider.get() as WorkContext
        val productUsage = component.productUsage
        val usage = component.productUsage
        val analyticsFactory = AnalyticsFactory(application, keySupplier, usage)
        val logger = component.loggerProvider.get() as AppLogger
        val eventContext = component.workContextProvider.get() as WorkContext
        val eventDispatcher = EventDispatcher(logger, eventContext)
        val repositoryLogger = component.loggerProvider.get() as AppLogger
        val repository = PaymentsRepository(
            application, keySupplier, workContext, productUsage, analyticsFactory, eventDispatcher, repositoryLogger
        )
        val launchConfig = component.launcherProvider.get() as LaunchConfig
        val eventSink = component.reporterProvider.get() as EventSink
        val hostBinding = target as HostBinding
        val config = component.configProvider.get() as Map<*, *>
        val firstLazy = CachedProvider.lazyOf(component.firstDeferredProvider)
        val secondLazy = CachedProvider.lazyOf(component.secondDeferredProvider)
        val viewModelLogger = component.loggerProvider.get() as AppLogger
        val viewModelContext = component.workContextProvider.get() as WorkContext
        val viewModelDispatcher = EventDispatcher(viewModelLogger, viewModelContext)
        val viewModelAnalytics = AnalyticsFactory(application, keySupplier, usage)
        val uiContext = component.uiContextProvider.get() as WorkContext
        val stateHandle = primary as StateHandle
        val available = AppChecks.isAvailable(application)
        return PaymentViewModel(
            enabled, repository, launchConfig, eventSink, hostBinding, config, firstLazy, secondLazy,
            viewModelDispatcher, viewModelAnalytics, uiContext, stateHandle, available
        )
    }

    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * Closes the camera surfaces and must run on the main thread. Each closed surface's release
     * task runs on the main executor once its termination future completes. The main surface gets
     * the primary callback and the extra surface none. The secondary surface gets the secondary
     * callback, and only when the bundle has more than one output.
     */
    fun closeSurfaces() {
        Threads.checkMainThread()
        val container = secondary as Container
        Threads.checkMainThread()
        val bundle = container.third as SurfaceBundle
        Objects.requireNonNull(bundle)
        val primaryCallback = container.first as SurfaceCallback
        Objects.requireNonNull(primaryCallback)
        // This callback may be null; it is passed through as is.
        val secondaryCallback = container.second as SurfaceCallback?
        val mainSurface = bundle.mainSurface
        Objects.requireNonNull(mainSurface)
        mainSurface.close()
        val closedMainSurface = bundle.mainSurface
        Objects.requireNonNull(closedMainSurface)
        Futures.nonCancelling(closedMainSurface.terminationFuture)
            .addListener(ReleaseTask(primaryCallback, 0), Threads.mainExecutor())
        val extraSurface = bundle.extraSurface
        if (extraSurface != null) {
            extraSurface.close()
            Futures.nonCancelling(bundle.extraSurface.terminationFuture)
                .addListener(ReleaseTask(null, 1), Threads.mainExecutor())
        }
        if (bundle.outputs.size > 1) {
            val secondarySurface = bundle.secondarySurface
            if (secondarySurface != null) {
                secondarySurface.close()
                Futures.nonCancelling(bundle.secondarySurface.terminationFuture)
                    .addListener(ReleaseTask(secondaryCallback, 2), Threads.mainExecutor())
            }
        }
    }

    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The velocity vector is created once from the first call's initial velocity and then
        // reused. Each call overwrites the vector the previous call returned, so a caller that
        // keeps a result must copy it.
        if ((tertiary as AnimVector?) == null) {
            tertiary = initialVelocity.newInstance()
        }
        val velocityVector = tertiary as AnimVector
        // The component count comes from the stored vector, so it stays at the size set by the
        // first call.
        val count = velocityVector.size()
        for (i in 0 until count) {
            (tertiary as AnimVector).set(
                i,
                (primary as FloatSpecs).get(i).getVelocity(
                    playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)
                )
            )
        }
        return tertiary as AnimVector
    }

    /**
     * Depth-first visit that appends [node] to [sorted] after all of its dependencies.
     */
    fun visitNode(node: Any?, sorted: ArrayList<Any?>, visiting: HashSet<Any?>) {
        // Nodes already in sorted are done and are skipped. Meeting a node again while it is still
        // in visiting means a cycle. If A depends on B and B on C, visiting A yields [C, B, A]; if
        // B also depended on A, the second visit to A would throw.
        if (sorted.contains(node)) {
            return
        }
        if (visiting.contains(node)) {
            throw RuntimeException("This graph contains cyclic dependencies")
        }
        visiting.add(node)
        @Suppress("UNCHECKED_CAST")
        val dependencies = (secondary as SimpleMap).get(node) as ArrayList<Any?>?
        if (dependencies != null) {
            val size = dependencies.size
            for (i in 0 until size) {
                visitNode(dependencies[i], sorted, visiting)
            }
        }
        visiting.remove(node)
        sorted.add(node)
    }

    /**
     * Forwards pointer input to the wrapped view. If any change was already consumed, the current
     * dispatch is cancelled instead and nothing else is sent.
     */
    fun dispatchToView(input: PointerInput, consume: Boolean) {
        val filter = target as InteropFilter
        val changes = input.changes
        for (i in 0 until changes.size) {
            if (changes[i].isConsumed()) {
                dispatchCancel(input)
                return
            }
        }
        val coordinates = primary as LayoutInfo?
            ?: throw IllegalStateException("layoutCoordinates not set")
        MotionEvents.dispatch(input, coordinates.toRoot(0L), PointerEventHandler(27, this, filter), false)
        // After dispatch, and only while a gesture is being dispatched, the changes are consumed
        // when asked. The event is also marked forwarded unless the filter disallows intercepting.
        if ((secondary as DispatchState) == DispatchState.Dispatching) {
            if (consume) {
                for (i in 0 until changes.size) {
                    changes[i].consume()
                }
            }
            val holder = input.motionEventHolder
            if (holder != null) {
                holder.forwarded = !filter.disallowIntercept
            }
        }
    }

    /**
     * With pending items in tertiary, the load block runs on the manager's executor. With none, or
     * an empty list, the manager fetches directly. Either way the result updates the manager's
     * state.
     */
    suspend fun load() {
        val manager = target as DataManager
        val pendingItems = tertiary as List<*>?
        val data: LoadedData = if (pendingItems != null && !pendingItems.isEmpty()) {
            manager.executor().run(LoadBlock(manager, this, null))
        } else {
            DataManager.fetch(manager, false)
        }
        (target as DataManager).state.update(data)
    }

    override fun valueAt(
        playTimeNanos: Long,
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // The value vector lives in secondary, apart from the velocity and end-velocity vectors,
        // so the three results do not overwrite each other. Each call does overwrite its own
        // previous result.
        if ((secondary as AnimVector?) == null) {
            secondary = initialValue.newInstance()
        }
        val valueVector = secondary as AnimVector
        val count = valueVector.size()
        for (i in 0 until count) {
            (secondary as AnimVector).set(
                i,
                (primary as FloatSpecs).get(i).getValue(
                    playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i)
                )
            )
        }
        return secondary as AnimVector
    }

    override fun endVelocity(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): AnimVector {
        // End velocity reuses a vector kept in target. Its components come from each spec's end
        // velocity, which takes no play time.
        if ((target as AnimVector?) == null) {
            target = initialVelocity.newInstance()
        }
        val endVelocityVector = target as AnimVector
        val count = endVelocityVector.size()
        for (i in 0 until count) {
            (target as AnimVector).set(
                i,
                (primary as FloatSpecs).get(i).getEndVelocity(
                    initialValue.get(i), targetValue.get(i), initialVelocity.get(i)
                )
            )
        }
        return target as AnimVector
    }

    override fun durationNanos(
        initialValue: AnimVector,
        targetValue: AnimVector,
        initialVelocity: AnimVector
    ): Long {
        // The duration is that of the longest component: specs taking 300 ms and 500 ms give 500
        // ms. With no components the duration is 0.
        val count = initialValue.size()
        var duration = 0L
        for (i in 0 until count) {
            duration = Math.max(
                duration,
                (primary as FloatSpecs).get(i).getDurationNanos(
                    initialValue.get(i), targetValue.get(i), initialVelocity.get(i)
                )
            )
        }
        return duration
    }

    /**
     * Sends [action] to the repository and hands the result to the main thread.
     */
    suspend fun executeAction(key: EphemeralKey, action: CustomerAction): Any? {
        // Each action type calls its matching repository method with request options built from
        // the key's secret and the account in primary, then runs the result block on the main
        // thread. Retrieve, set-default-source and shipping actions return Unit; the others return
        // the block's result. An action of no listed type does nothing and returns Unit.
        val account = primary as String
        val repository = secondary as PaymentsRepository
        when (action) {
            is RetrieveCustomerAction -> {
                val result = fetchCustomer(key, action.productUsage)
                withContext(Dispatchers.Main, CustomerResultBlock(this, action, result, null, 0))
                return Unit
            }
            is AttachSourceAction -> {
                val result = repository.attachSource(
                    key.customerId, action.productUsage, action.sourceId, action.sourceType,
                    RequestOptions(key.secret, 4, account)
                )
                return withContext(Dispatchers.Main, CustomerResultBlock(this, action, result, null, 1))
            }
            is DeleteSourceAction -> {
                val result = repository.deleteSource(
                    key.customerId, action.productUsage, action.sourceId,
                    RequestOptions(key.secret, 4, account)
                )
                return withContext(Dispatchers.Main, CustomerResultBlock(this, action, result, null, 2))
            }
            is AttachPaymentMethodAction -> {
                val result = repository.attachPaymentMethod(
                    key.customerId, action.productUsage, action.paymentMethodId,
                    RequestOptions(key.secret, 4, account)
                )
                return withContext(Dispatchers.Main, CustomerResultBlock(this, action, result, null, 3))
            }
            is DetachPaymentMethodAction -> {
                val result = repository.detachPaymentMethod(
                    RequestOptions(key.secret, 4, account), action.paymentMethodId, action.productUsage
                )
                return withContext(Dispatchers.Main, CustomerResultBlock(this, action, result, null, 4))
            }
            is ListPaymentMethodsAction -> {
                val params = ListPaymentMethodsParams(
                    key.customerId, action.type, action.limit, action.endingBefore, action.startingAfter
                )
                val result = repository.listPaymentMethods(
                    params, action.productUsage, RequestOptions(key.secret, 4, account)
                )
                return withContext(Dispatchers.Main, CustomerResultBlock(this, action, result, null, 5))
            }
            is SetDefaultSourceAction -> {
                val result = repository.setDefaultSource(
                    key.customerId, action.productUsage, action.sourceId, action.sourceType,
                    RequestOptions(key.secret, 4, account)
                )
                withContext(Dispatchers.Main, CustomerResultBlock(this, action, result, null, 6))
                return Unit
            }
            is SetShippingInfoAction -> {
                val result = repository.setShippingInfo(
                    key.customerId, action.productUsage, action.shippingInfo,
                    RequestOptions(key.secret, 4, account)
                )
                withContext(Dispatchers.Main, CustomerResultBlock(this, action, result, null, 7))
                return Unit
            }
        }
        return Unit
    }

    /**
     * Returns the state kept for [key], creating it from the template state on first use.
     * The last looked-up key and state are cached.
     */
    fun stateFor(key: Any?): KeyedState {
        // The last key is compared by identity (===). An equal key held in a different object
        // skips this cache and is found through the map instead.
        val cached = target as KeyedState?
        if (tertiary === key && cached != null) {
            return cached
        }
        val states = secondary as ObjectMap
        var state = states.get(key)
        // A new state copies base and extra from the template in primary and then stays in the map
        // under that key.
        if (state == null) {
            val template = primary as KeyedState
            val created = KeyedState()
            created.base = template.base
            created.extra = template.extra
            states.put(key, created)
            state = created
        }
        val result = state as KeyedState
        // Remembers this key and its state for the next call.
        tertiary = key
        target = result
        return result
    }

    /**
     * Removes and returns the listener stored under key in tertiary, or null when there is none. A
     * second call with the same key therefore returns null.
     */
    fun getOrCreateEntry(key: String): FailureListener? {
        @Suppress("UNCHECKED_CAST")
        return (tertiary as LinkedHashMap<String, FailureListener>).remove(key)
    }

    /**
     * Returns the output sizes for [format], reading and filtering them once and
     * caching the result.
     */
    fun getOutputSizes(format: Int): Array<Size>? {
        // Cached arrays are returned as clones, so callers cannot change the cache. A format
        // cached as null returns null.
        @Suppress("UNCHECKED_CAST")
        val cache = tertiary as HashMap<Int, Array<Size>?>
        var sizes: Array<Size>? = null
        if (cache.containsKey(format)) {
            if (cache[format] == null) {
                return null
            }
            return cache[format]!!.clone()
        }
        // Any failure while reading the map is traced and treated as no sizes.
        try {
            sizes = ((primary as ConfigMapHolder).configMap as StreamConfigurationMap).getOutputSizes(format)
        } catch (e: Throwable) {
            Utils.traceError("StreamConfigurationMapCompat")
        }
        // Only non-empty results are filtered and cached. Null or empty results are traced and
        // returned without caching, so the next call reads the map again.
        if (sizes != null && sizes.size != 0) {
            val filtered = (secondary as SizeFilter).filterSizes(sizes, format)
            cache[format] = filtered
            return filtered.clone()
        }
        Utils.trace("StreamConfigurationMapCompat")
        return sizes
    }

}
