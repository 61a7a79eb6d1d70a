/*
 * Gathers many unrelated behaviors into one class, where the kind code and the single payload
 * field decide what each method works on. Each constructor sets kind and stores a payload of one
 * specific type. Each method casts payload back to the type it expects, so a method only works on
 * an instance built with the matching payload, and a mismatch fails with ClassCastException.
 * Several methods share the Bundle payload: getRawString resolves keys, and the typed getters and
 * getLocalizedString all read through it. completed and failed branch on kind 25, while the other
 * methods either never read kind or treat every value alike. The companion's path-data parser
 * stands apart, apart from the FloatArray it keeps in a holder's payload, which it grows and
 * replaces as numbers arrive.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.compose.ui.platform.AndroidComposeView
import com.google.android.material.navigation.NavigationView
import com.jalvomex.eld.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.LinkedHashSet
import java.util.MissingFormatArgumentException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.lifecycle.MutableLiveData


/**
 * Members moved out of ActionCallback2 (lines unchanged): the secondary constructors and the kinds
 * and helpers that are copied-library code (Firebase messaging bundle and app-id preferences,
 * Glide stream encoder and array pool, OkHttp route planner, Compose pointer input, Room table
 * versions, Material navigation-view insets and shape corners, AppCompat toolbar menu presenter,
 * AndroidX soft-keyboard hide/focus, kotlinx flow collection, Stripe client user-agent headers,
 * photo-view zoom, AndroidX vector path-data parser). No app code constructs these kinds and the
 * libraries' own classes are not public. Kept as a repeat, out of the build.
 */
class ActionCallback2LibraryCopy(val kind: Int, var payload: Any?) : ValueSource<Any?, Any?>, MenuPresenterCallback, RequestFactory, WindowInsetsListener, ErrorHandler2, FileSaveCallback, ResultCallback3, MenuCallbacks, com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener {

    /**
     * The marker value is never read; its Byte type only keeps this overload apart from the Int
     * constructor below. The kind picks the payload: 7 keeps the null from the primary
     * constructor, and any kind not listed gets a Throttle(500L).
     */
    constructor(kind: Int, marker: Byte) : this(kind, null) {
        when (kind) {
            7 -> {
            }
            // produce casts payload to this map, so it must be called on an instance built here
            // with kind 10.
            10 -> payload = LongSparseMap<Any?>()
            15 -> {
                // The cast is to a nullable type, so if the registry lookup yields null, payload
                // stays null.
                val quirk = QuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                payload = quirk
            }
            19 -> payload = MutableCounter(0)
            23 -> {
                val defaults = DefaultSettings.DEFAULT
                payload = defaults
            }
            else -> payload = Throttle(500L)
        }
    }

    /**
     * Kind 20 stores the private app-id preferences. The no-backup directory is left out of
     * Android backups, so a missing marker file next to existing preferences means they did not
     * come from this install, and they are cleared once. After the file is created, later
     * constructions skip the whole block.
     */
    constructor(context: Context) : this(20, context.getSharedPreferences("com.google.android.gms.appid", 0)) {
        val sharedPreferences = payload as SharedPreferences
        val noBackupFilesDir = context.noBackupFilesDir
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                if (file.createNewFile()) {
                    // Locks on this instance, the same monitor that @Synchronized clearPreferences
                    // uses, so the emptiness check and the clear do not interleave with another
                    // clear on the same object.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    if (!empty) {
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                // A failed file creation leaves the preferences as they are; level 3 is Log.DEBUG.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    e.message
                }
            }
        }
    }

    /**
     * Kind 4 keeps a copy of the bundle, so later edits to the caller's bundle do not reach the
     * getters below.
     */
    constructor(bundle: Bundle) : this(4, Bundle(bundle))

    /**
     * Kind 5 starts with one zeroed counter per index from 0 to size - 1, which
     * incrementTableVersions later bumps.
     */
    constructor(size: Int) : this(5, ValueFlows.of(IntArray(size)))

    /**
     * Expects value to be an ApiResponse2. It delegates to the ValueSource held in payload and
     * wraps that result with BodyWrapper.wrap.
     */
    override fun fetchMapped(value: Any?): Any? {
        val c = value as ApiResponse2
        return BodyWrapper.wrap((payload as ValueSource<Any?, Any?>).fetchMapped(c))
    }

    /**
     * Only kind 25 reacts, by running the DeferredTask in payload; every other kind ignores the
     * result.
     */
    override fun completed(result: Any?) {
        when (kind) {
            25 -> (payload as DeferredTask).run()
            else -> {
            }
        }
    }

    /**
     * Kind 25 ignores the failure. Every other kind treats payload as AndroidAppInfo and tears it
     * down in a fixed order: dispose, stop its tracker, unregister it from its owner, then drop it
     * from the owner's entry set.
     */
    override fun failed(error: Throwable) {
        when (kind) {

            25 -> {
            }
            else -> {
                val dj = payload as AndroidAppInfo
                dj.dispose()
                dj.tracker.stop()
                val b1 = dj.owner
                b1.unregister(dj)
                // Only the set removal runs under the owner's lock; the calls before it do not
                // hold it.
                synchronized(b1.lock) {
                    (b1.entries as LinkedHashSet<Any?>).remove(dj)
                }
            }

        }
    }

    /**
     * Reads the same NetworkClient payload that execute uses, so both see one call object.
     */
    override val call: OkHttpCall2
        get() = payload as NetworkClient

    /**
     * Every kind takes the single branch. When tu.d0.a.p() returns true the panel is reported
     * closed. Otherwise the menu is reported opened only if onPreparePanel returns true.
     */
    override fun setPresenter(menu: MenuBuilder?) {
        when (kind) {
            else -> {
                val tu = payload as ToolbarActionBar
                val w = tu.e0
                if (tu.d0.a.p()) w.onPanelClosed(108, menu) else {
                    if (w.onPreparePanel(0, null, menu)) {
                        w.onMenuOpened(108, menu)
                    }
                }
            }
        }
    }

    /**
     * Returns false for every kind, so no menu item selection is ever handled here.
     */
    override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean {
        return when (kind) {

            else -> false
        }
    }

    /**
     * Copies the whole input stream into file through one pooled 65536-byte buffer taken from
     * vd.e. It returns true only when the copy loop and the first close both finish without an
     * IOException. The buffer is passed to vd.j on every path.
     */
    override fun writeTo(data: Any?, file: File, lw: Options): Boolean {
        var isSuccess = false
        val bytes = data as InputStream
        val vd = payload as ArrayPool
        var os: OutputStream? = null
        val buffer = vd.e(ByteArray::class.java, 65536) as ByteArray
        try {
            os = FileOutputStream(file)
            var read = 0
            // read returns -1 only at end of stream; each chunk writes exactly the read count, so
            // a short final read writes only its valid bytes.
            while (bytes.read(buffer).also { read = it } != -1) {
                os.write(buffer, 0, read)
            }
            // Closing inside the try means a failure while closing still makes the result false;
            // the close in finally covers the paths where an exception skipped this line.
            os.close()
            isSuccess = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            if (os != null) {
                try {
                    os.close()
                } catch (e: IOException) {
                }
            }
            // Runs in finally, so the buffer reaches vd.j after both success and failure.
            vd.j(buffer)
        }
        return isSuccess
    }

    /**
     * Tries plans until one connects or the call is canceled. A plan that is not ready connects
     * TCP first and then TLS, but only when TCP returned neither a follow-up plan nor an error. A
     * follow-up plan is retried before anything else, and a success returns its connection.
     * Cancellation ends the loop with IOException("Canceled").
     */
    override fun execute(): Connection {
        val w = payload as NetworkClient
        var firstException: IOException? = null
        while (!w.call.isCanceled()) {
            try {
                val plan = w.plan()
                if (!plan.isReady()) {
                    var result = plan.connectTcp()
                    if (result.nextPlan == null && result.throwable == null) {
                        result = plan.connectTlsEtc()
                    }
                    val nextPlan = result.nextPlan
                    val error = result.throwable
                    if (error != null) {
                        // A throwable that is not an IOException skips the catch below and leaves
                        // execute at once.
                        throw error
                    }
                    if (nextPlan != null) {
                        // addFirst makes the follow-up plan the next one that w.plan() can take,
                        // ahead of older deferred plans.
                        w.deferredPlans.addFirst(nextPlan)
                        continue
                    }
                }
                return plan.handleSuccess()
            } catch (e1: IOException) {
                // Keeps the first failure as the one thrown and attaches later ones as suppressed.
                // For example, if A fails and then B fails, A is thrown with B in its suppressed
                // list once no route is left.
                firstException = firstException?.also { it.addSuppressed(e1) } ?: e1
                if (!w.hasNextRoute(null)) {
                    throw firstException
                }
            }
        }
        throw IOException("Canceled")
    }


    /**
     * Turns a batch of raw pointer data into changes, each paired with the same pointer's previous
     * sample, using states as memory between calls. A pointer with no stored state reports its
     * current uptime and position as previous, with previousDown false. The result is tagged 3 and
     * carries the source event.
     */
    fun produce(event: ValueHolder, view: AndroidComposeView): TaggedPair {
        val states = payload as LongSparseMap<Any?>
        val pointers = event.payload as List<*>
        val changes = LongSparseMap<Any?>(pointers.size)
        val size = pointers.size
        for (i in 0 until size) {
            val data = pointers[i] as PointerEventData
            val id = data.id
            val previous = states.get(id) as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (previous == null) {
                previousUptime = data.uptime
                previousPosition = data.position
                previousDown = false
            } else {
                previousUptime = previous.uptime
                previousDown = previous.down
                // The stored position is in screen coordinates and is passed through view.E before
                // it becomes the previous position.
                previousPosition = view.E(previous.positionOnScreen)
            }
            changes.put(
                id,
                PointerChange(
                    id, data.uptime, data.position, data.down, data.pressure, previousUptime, previousPosition,
                    previousDown, data.type, data.historical, data.scrollDelta, data.originalEventPosition
                )
            )
            val down = data.down
            // A state is kept only while the pointer is down. For example, id 1 down at uptime 10
            // and then moved at 20 gives previousUptime 10 and previousDown true; after its up,
            // the next down for id 1 starts fresh with previousDown false.
            if (down) {
                states.put(id, PointerState(data.uptime, data.positionOnScreen, down))
            } else {
                states.remove(id)
            }
        }
        return TaggedPair(3, changes, event)
    }

    /**
     * Returns a new bundle holding only the "from" key and keys starting with "google.c.a."; the
     * payload bundle is not changed.
     */
    fun stripGoogleKeys(): Bundle {
        val extras = payload as Bundle
        val copy = Bundle(extras)

        // Looping over the source while removing from the copy means the key set being walked
        // never changes during the loop.
        for (key in extras.keySet()) {

            if (!key.startsWith("google.c.a.") && key != "from") {
                copy.remove(key)
            }
        }
        return copy
    }

    /**
     * Resolves a key against the payload bundle, falling back to the long prefix form. The key is
     * used as given when it is present or lacks the "gcm.n." prefix. Otherwise, for example, a
     * missing "gcm.n.title" is looked up as "gcm.notification.title".
     */
    fun getRawString(s: String?): String? {

        val bundle = payload as Bundle

        val key: String?
        if (bundle.containsKey(s) || !s!!.startsWith("gcm.n.")) {
            key = s
        } else {

            val key2 = if (!s.startsWith("gcm.n.")) s else s.replace(
                "gcm.n.",
                "gcm.notification."
            )
            // When neither form is present the short key is kept, so getString returns null.
            key = if (bundle.containsKey(key2)) key2 else s
        }
        return bundle.getString(key)
    }

    /**
     * Returns null for a missing or empty value and for text that is not a decimal Int, such as
     * "1.5".
     */
    fun getInteger(k: String): Int? {
        val str = getRawString(k)
        if (!TextUtils.isEmpty(str)) return try {
            Integer.parseInt(str!!)
        } catch (e: NumberFormatException) {

            stripGcmPrefix(k)
            null
        } else return null
    }

    /**
     * "1" counts as true, and so does "true" in any letter case through parseBoolean; a missing
     * value gives false.
     */
    fun getBoolean(k: String): Boolean {
        val str = getRawString(k)


        return if ("1" == str) true else java.lang.Boolean.parseBoolean(str)
    }

    /**
     * Returns null for a missing or empty value and for text that is not a JSON array.
     */
    fun getJsonArray(k: String): JSONArray? {
        val str = getRawString(k)
        if (!TextUtils.isEmpty(str)) return try {
            JSONArray(str)
        } catch (e: JSONException) {
            stripGcmPrefix(k)
            null
        } else return null
    }

    /**
     * Returns the plain value under resourceName when it is non-empty. Otherwise it takes the
     * "_loc_key" value as a string-resource name in packageName and formats it with the optional
     * "_loc_args" JSON array. For example, a missing "gcm.n.body" with body_loc_key "greet" and
     * args ["x"] yields getString(greet's id, "x"). Each sibling key goes through the same prefix
     * fallback.
     */
    fun getLocalizedString(
        resources: Resources,
        packageName: String?,
        resourceName: String?
    ): String? {
        val value = getRawString(resourceName)
        if (!TextUtils.isEmpty(value)) return value
        val resourceKey = getRawString(resourceName + "_loc_key")
        if (TextUtils.isEmpty(resourceKey)) return null
        // getIdentifier returns 0 when packageName has no string resource of that name, so the
        // method returns null.
        val resId = resources.getIdentifier(resourceKey, "string", packageName)
        if (resId == 0) {
            stripGcmPrefix(resourceName + "_loc_key")
            return null
        }
        val formatArgsArray = getJsonArray(resourceName + "_loc_args")

        val formatArgs: Array<String?>? = if (formatArgsArray == null) {
            null
        } else {
            val args = arrayOfNulls<String?>(formatArgsArray.length())
            for (i in args.indices) {
                // optString turns each array entry into text, so numbers in the args array arrive
                // as their string form.
                args[i] = formatArgsArray.optString(i)
            }
            args
        }
        // Without an args array the resource text is returned as stored, with no formatting step.
        if (formatArgs == null) {
            return resources.getString(resId)
        }
        return try {
            // If the resource text asks for more arguments than the array supplies, the
            // MissingFormatArgumentException becomes a null result.
            resources.getString(resId, *formatArgs)
        } catch (e: MissingFormatArgumentException) {
            stripGcmPrefix(resourceName)
            Arrays.toString(formatArgs)
            null
        }
    }

    /**
     * Adds one to each counter whose index is in tableIds, retrying the whole read-build-swap
     * whenever flow.compareAndSet returns false. For example, [0, 2, 5] with ids {1, 2} becomes
     * [0, 3, 6]. Ids outside 0 to size - 1 are never matched, and an empty set leaves the flow
     * untouched.
     */
    fun incrementTableVersions(tableIds: Set<Int>) {
        if (!tableIds.isEmpty()) {
            val flow = payload as ValueFlow<IntArray>
            var current: IntArray
            var updated: IntArray
            do {
                current = flow.value
                val length = current.size
                // A new array is built on every attempt instead of editing current, so the array a
                // reader already holds never changes.
                updated = IntArray(length)
                for (i in 0 until length) {
                    updated[i] = if (tableIds.contains(i)) current[i] + 1 else current[i]
                }
            } while (!flow.compareAndSet(current, updated))
        }
    }

    /**
     * Scales about the pivot only while hj.level() is below hj.max, or when rate is below 1. For
     * example, at level 3 with max 3, a rate of 1.2 is skipped and a rate of 0.8 is applied.
     */
    fun scaleBy(rate: Float, pivotX: Float, pivotY: Float) {
        val hj = payload as HostJob
        if (hj.level() < hj.max || rate < 1.0f) {
            hj.matrix.postScale(rate, rate, pivotX, pivotY)
            hj.apply()
        }
    }

    /**
     * Copies the four insets into v2.R, creating it on first use. It pads the menu for the top and
     * bottom insets and passes the insets on to the header. Drawing is turned off when there are
     * no system window insets or v2.Q is null. It returns impl.consumeSystemWindowInsets() rather
     * than the incoming object.
     */
    override fun onApplyWindowInsets(
        v: View?,
        jla1: ChildrenProvider,
    ): ChildrenProvider {
        val v2 = payload as NavigationView
        if (v2.R == null) v2.R = Rect()
        val rect = v2.R
        val left = jla1.left()
        val impl = jla1.impl
        rect.set(
            left,
            jla1.top(), jla1.right(), jla1.bottom()
        )
        val helper = v2.b0
        val top = jla1.top()
        // The top padding is recomputed only when the top inset differs from the last value seen,
        // so repeated equal insets leave it alone.
        if (helper.paddingTopDefault != top) {
            helper.paddingTopDefault = top
            // For example, a top inset of 63 gives the menu 63 of top padding only when the header
            // has no children and behindStatusBar is true; otherwise the padding is 0.
            val topPadding =
                if (helper.headerLayout.childCount > 0 || !helper.behindStatusBar) 0 else helper.paddingTopDefault
            val menuView = helper.menuView
            menuView.setPadding(0, topPadding, 0, menuView.paddingBottom)
        }
        val menuView = helper.menuView
        // Unlike the top padding, the bottom padding follows the bottom inset on every call.
        menuView.setPadding(0, menuView.paddingTop, 0, jla1.bottom())
        InsetsDispatcher.dispatch(helper.headerLayout, jla1)
        v2.setWillNotDraw(
            impl.systemWindowInsets() == Insets.NONE || v2.Q == null
        )
        v2.postInvalidateOnAnimation()
        return impl.consumeSystemWindowInsets()
    }

    /**
     * Percent sizes pass through unchanged. Every other size is wrapped in an OffsetCornerSize
     * that adds the negative of j() from the payload drawable.
     */
    fun negateDelay(cornerSize: RelativeCubicSegmentBase): RelativeCubicSegmentBase {
        return if (cornerSize is PercentCornerSize) {
            cornerSize
        } else OffsetCornerSize(
            -(payload as MaterialShapeDrawable).j(),
            cornerSize
        )
    }

    /**
     * Builds one header, "X-Stripe-Client-User-Agent", whose value is a JSON object with the OS
     * name, SDK level, bindings version, language, publisher and the http.agent property from
     * payload. For example, SDK 34 puts "os.version":"34" in it. When it is non-null, an
     * "application" entry with its parameter map is added.
     */
    fun createHeaders(it: RequestInfo?): Map<*, *> {
        val headers = CollectionUtils.mapOfPairs(
            Pair2("os.name", "android"),
            Pair2("os.version", Build.VERSION.SDK_INT.toString()),
            Pair2("bindings.version", "20.32.0"),
            Pair2("lang", "Java"),
            Pair2("publisher", "Stripe"),
            Pair2(
                "http.agent",
                (payload as PropertySupplier).get("http.agent")
            )
        )
        val application = if (it != null) CollectionUtils.mapOfPair(
            Pair2(
                "application",
                it.toParamMap()
            )
        ) else null
        // Merging with an empty map when there is no request info keeps the "application" key out
        // of the JSON entirely.
        val merged = CollectionUtils.plus(headers, application ?: EmptyMap.INSTANCE)
        return ResultKt.singletonMap("X-Stripe-Client-User-Agent", JSONObject(merged).toString())
    }

    /**
     * Shares this instance's monitor with the constructor's check. commit() writes synchronously,
     * and its Boolean result is not used.
     */
    @Synchronized
    fun clearPreferences() {
        (payload as SharedPreferences).edit().clear().commit()
    }

    companion object {

        @JvmStatic
        fun stripGcmPrefix(s: String?) {
            if (s!!.startsWith("gcm.n.")) {
                s.substring("gcm.n.".length)
            }
        }

        /**
         * True when either "gcm.n.e" or its long form is exactly "1". The inner conditional always
         * picks "gcm.notification.e", because the literal starts with the prefix.
         */
        @JvmStatic
        fun hasNotificationFlag(extras: Bundle): Boolean {

            return "1" == extras.getString("gcm.n.e") || "1" == extras.getString(
                if ("gcm.n.e".startsWith(
                        "gcm.n."
                    )
                ) "gcm.n.e".replace("gcm.n.", "gcm.notification.") else "gcm.n.e"
            )
        }

        // Parses SVG-style path data into path nodes, using the holder's float array as a growable buffer
        @JvmStatic
        fun parsePathData(holder: ActionCallback2, s: String): ArrayList<Any?> {
            // Nodes are added in the order their commands appear in s.
            val list = ArrayList<Any?>()
            // Characters at or below a space, meaning whitespace and control codes, are trimmed
            // from both ends before parsing.
            var length = s.length
            var i = 0
            while (i < length && s[i] <= ' ') i++
            while (length > i && s[length - 1] <= ' ') length--
            var count = 0
            // Each pass finds one command letter, reads the numbers after it into the holder's
            // array, and then emits that command's nodes.
            while (i < length) {
                var next = 0
                var command = '\u0000'
                // Skips to the next command letter; 'e' belongs to number exponents
                while (true) {
                    next = i + 1
                    command = s[i]
                    // OR-ing with 0x20 folds ASCII capitals to lower case, and the product is at
                    // most zero exactly when lower lies in 'a' to 'z'. For example, 'M' becomes
                    // 'm', giving (-13)(12) < 0, a letter. '5' stays 53, giving (-69)(-44) > 0,
                    // not a letter.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // If no letter is found before the end, the null command makes the outer else
                    // set i to next, which ends the outer loop.
                    if (next >= length) {
                        command = '\u0000'
                        break
                    }
                    i = next
                }
                if (command != '\u0000') {
                    // 'Z' and 'z' take no numbers, so number reading is skipped for them.
                    if ((command.code or 0x20) != 'z'.code) {
                        // Each command fills the array from slot 0.
                        count = 0
                        while (true) {
                            // Spaces before a number are skipped here; commas after it are skipped
                            // further down.
                            if (next < length && s[next] <= ' ') {
                                next++
                                continue
                            }
                            val powersOfTen = FastFloatTables.powersOfTen
                            // The slot this number will take if it parses.
                            val index = count
                            // High 32 bits: index after the number; low 32 bits: the float's bits (NaN if none)
                            val packed: Long = run {
                                // Reaching the trimmed end yields NaN, which stops number reading
                                // for this command.
                                if (next == length) {
                                    return@run (Float.NaN.toRawBits().toLong() and 0xffffffffL) or (next.toLong() shl 32)
                                }
                                var ch = s[next]
                                // Only '-' is taken as a sign. "+5" finds no digits and yields
                                // NaN.
                                val negative = ch == '-'
                                var start: Int
                                if (negative) {
                                    start = next + 1
                                    if (start == length) {
                                        return@run (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                    ch = s[start]
                                    // After '-', a digit or '.' must follow; "-x" yields NaN with
                                    // the index just past the '-'.
                                    if (ch !in '0'..'9' && ch != '.') {
                                        return@run (start.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                    }
                                } else {
                                    start = next
                                }
                                // length is the trimmed end, while fullLength bounds the lookahead
                                // reads, so a read past the trimmed end still sees a real
                                // character.
                                val fullLength = s.length
                                var signBit = 0L
                                var intEnd = start
                                var mantissa = 0L
                                // Integer digits build mantissa; for "12.5" this stops at '.' with
                                // mantissa 12 and digitCount 2.
                                while (intEnd != length) {
                                    if (ch !in '0'..'9') {
                                        break
                                    }
                                    mantissa = mantissa * 10L + (ch - '0')
                                    ch = if (++intEnd < fullLength) s[intEnd] else '\u0000'
                                }
                                var digitCount = intEnd - start
                                var fracEnd: Int
                                val fracStart: Int
                                var exponent: Int
                                if (intEnd != length && ch == '.') {
                                    fracStart = intEnd + 1
                                    fracEnd = fracStart
                                    // Reads four fraction digits at a time
                                    while (length - fracEnd >= 4) {
                                        val chunk = s[fracEnd].code.toLong() or
                                            (s[fracEnd + 1].code.toLong() shl 16) or
                                            (s[fracEnd + 2].code.toLong() shl 32) or
                                            (s[fracEnd + 3].code.toLong() shl 48)
                                        val shifted = chunk - 13511005043687472L
                                        val digits =
                                            if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                                                -1
                                            } else {
                                                (shifted * 281475406208040961L ushr 48).toInt()
                                            }
                                        // When the packed check yields -1, the remaining fraction
                                        // characters go to the one-at-a-time loop below.
                                        if (digits < 0) {
                                            break
                                        }
                                        // Each accepted chunk adds four decimal digits, so
                                        // mantissa grows by a factor of 10000.
                                        mantissa = mantissa * 10000L + digits
                                        fracEnd += 4
                                    }
                                    var fracCh = if (fracEnd < fullLength) s[fracEnd] else '\u0000'
                                    while (fracEnd != length) {
                                        if (fracCh !in '0'..'9') {
                                            break
                                        }
                                        mantissa = mantissa * 10L + (fracCh - '0')
                                        fracCh = if (++fracEnd < fullLength) s[fracEnd] else '\u0000'
                                    }
                                    // The exponent becomes minus the number of fraction digits.
                                    // For "12.5": fracStart 3, fracEnd 4, exponent -1, digitCount
                                    // 3, mantissa 125.
                                    exponent = fracStart - fracEnd
                                    digitCount -= exponent
                                    ch = fracCh
                                } else {
                                    fracStart = intEnd
                                    fracEnd = fracStart
                                    exponent = 0
                                }
                                // No digit on either side of the point, as in "." or "-.", yields
                                // NaN.
                                if (digitCount == 0) {
                                    return@run (fracEnd.toLong() shl 32) or (Float.NaN.toRawBits().toLong() and 0xffffffffL)
                                }
                                var end: Int
                                var expValue: Int
                                // 'e' or 'E' starts an exponent part, with an optional sign.
                                if ((ch.code or 0x20) == 'e'.code) {
                                    end = fracEnd + 1
                                    val expCh = if (end < fullLength) s[end] else '\u0000'
                                    val expNegative = expCh == '-'
                                    if (expNegative || expCh == '+') {
                                        end = fracEnd + 2
                                    }
                                    var digit = s[end].code
                                    expValue = 0
                                    while (end != length) {
                                        digit -= 48
                                        if (digit !in 0..9) {
                                            break
                                        }
                                        // expValue stops growing once it reaches 1024, which keeps
                                        // it inside Int range while the remaining digits are still
                                        // consumed.
                                        if (expValue < 1024) {
                                            expValue = expValue * 10 + digit
                                        }
                                        digit = if (++end < fullLength) s[end].code else 0
                                    }
                                    if (expNegative) {
                                        expValue = -expValue
                                    }
                                    // The written exponent adds to the fraction shift. For
                                    // example, "1.5e2" gives mantissa 15 and exponent -1 + 2 = 1,
                                    // that is 150.
                                    exponent += expValue
                                } else {
                                    end = fracEnd
                                    expValue = 0
                                }
                                var tooManyDigits = false
                                // More than 19 digits may not fit in a Long mantissa. Leading
                                // zeros are taken off digitCount before deciding.
                                if (digitCount > 19) {
                                    var zeroCh = s[start]
                                    var scan = start
                                    while (end != length && (zeroCh == '0' || zeroCh == '.')) {
                                        if (zeroCh == '0') {
                                            digitCount--
                                        }
                                        scan++
                                        zeroCh = if (scan < fullLength) s[scan] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        // Keeps only the first 19 significant digits
                                        var digitCh = s[start]
                                        mantissa = 0L
                                        // Re-reads digits until mantissa reaches 10^18, first from
                                        // the integer part and then from the fraction. exponent is
                                        // then set from the digits left out plus the written
                                        // exponent, and tooManyDigits sends the value past the
                                        // exact fast path.
                                        while (start != intEnd && mantissa.toULong() < 1000000000000000000uL) {
                                            mantissa = mantissa * 10L + (digitCh - '0')
                                            digitCh = if (++start < fullLength) s[start] else '\u0000'
                                        }
                                        if (mantissa.toULong() >= 1000000000000000000uL) {
                                            exponent = intEnd - start + expValue
                                        } else {
                                            var fracCh = s[fracStart]
                                            var scanFrac = fracStart
                                            while (scanFrac != fracEnd && mantissa.toULong() < 1000000000000000000uL) {
                                                mantissa = mantissa * 10L + (fracCh - '0')
                                                scanFrac++
                                                fracCh = if (scanFrac < fullLength) s[scanFrac] else '\u0000'
                                            }
                                            exponent = fracStart - scanFrac + expValue
                                        }
                                        tooManyDigits = true
                                    }
                                }
                                val floatBits: Int
                                // Fast path: a small exponent and a mantissa at most 16777216, so
                                // mantissa.toFloat() is exact and one multiply or divide by a
                                // table power of ten finishes it. For example, "12.5" gives 125f /
                                // 10 = 12.5f.
                                if (-10 <= exponent && exponent < 11 && !tooManyDigits && mantissa.toULong() <= 16777216uL) {
                                    val f = mantissa.toFloat()
                                    var result = if (exponent < 0) f / powersOfTen[-exponent] else f * powersOfTen[exponent]
                                    if (negative) {
                                        result = -result
                                    }
                                    floatBits = result.toRawBits()
                                } else if (mantissa == 0L) {
                                    floatBits = (if (negative) -0.0f else 0.0f).toRawBits()
                                } else if (-126 <= exponent && exponent < 128) {
                                    // Multiplies by a 64-bit power-of-ten factor and rounds to a double
                                    val factor = FastFloatTables.mantissas[exponent + 325]
                                    // The mantissa is shifted so its top bit is set, and then the
                                    // high 64 bits of the 64-by-64-bit product are built from
                                    // 32-bit halves.
                                    val leadingZeros = mantissa.countLeadingZeroBits()
                                    val normalized = mantissa shl leadingZeros
                                    val lowBits = normalized and 0xffffffffL
                                    val highBits = normalized ushr 32
                                    val factorLow = factor and 0xffffffffL
                                    val factorHigh = factor ushr 32
                                    val cross = factorHigh * lowBits
                                    val product = highBits * factorHigh +
                                        ((highBits * factorLow + (lowBits * factorLow ushr 32) + (cross and 0xffffffffL)) ushr 32) +
                                        (cross ushr 32)
                                    val upperBit = (product ushr 63).toInt()
                                    val truncated = product ushr (upperBit + 9)
                                    var binaryShift = leadingZeros + (upperBit xor 1)
                                    val lowerBits = product and 0x1ffL
                                    // These low-bit patterns go to String.toFloat instead of the
                                    // rounding below.
                                    if (lowerBits != 511L && (lowerBits != 0L || (truncated and 3L) != 1L)) {
                                        var rounded = (truncated + 1L) ushr 1
                                        // If rounding reaches this limit, binaryShift drops by one
                                        // and rounded is reset.
                                        if (rounded >= 9007199254740992L) {
                                            binaryShift--
                                            rounded = 4503599627370496L
                                        }
                                        val fraction = rounded and 0x10000000000000L.inv()
                                        val biasedExponent = (exponent * 217706L shr 16) + 1024 + 63 - binaryShift
                                        // A biased exponent outside 1 to 2046 is handed to
                                        // String.toFloat.
                                        if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                            val doubleBits = (biasedExponent shl 52) or fraction
                                            if (negative) {
                                                signBit = Long.MIN_VALUE
                                            }
                                            // The value is assembled as a double and then narrowed
                                            // to a float.
                                            val f = Double.fromBits(doubleBits or signBit).toFloat()
                                            floatBits = f.toRawBits()
                                        } else {
                                            floatBits = s.substring(next, end).toFloat().toRawBits()
                                        }
                                    } else {
                                        floatBits = s.substring(next, end).toFloat().toRawBits()
                                    }
                                } else {
                                    // Exponents outside -126 to 127 are always parsed by
                                    // String.toFloat over the text from next to end, including the
                                    // '-'.
                                    floatBits = s.substring(next, end).toFloat().toRawBits()
                                }
                                (end.toLong() shl 32) or (floatBits.toLong() and 0xffffffffL)
                            }
                            // Unpacks the resume index from the high half and the float bits from
                            // the low half.
                            next = (packed ushr 32).toInt()
                            val value = Float.fromBits((packed and 0xffffffffL).toInt())
                            // NaN means no number was read; count stays at index, so the failed
                            // slot is not counted.
                            if (!value.isNaN()) {
                                // holder.payload must already be a FloatArray with at least one
                                // slot.
                                val values = holder.payload as FloatArray
                                count = index + 1
                                values[index] = value
                                // The array doubles as soon as it is full, so the next index
                                // always fits. For example, a fourth value in a size-4 array makes
                                // count 4 and a new array of 8. Callers must re-read
                                // holder.payload after parsing.
                                if (count >= values.size) {
                                    val grown = FloatArray(count * 2)
                                    holder.payload = grown
                                    System.arraycopy(values, 0, grown, 0, values.size)
                                }
                            } else {
                                count = index
                            }
                            // Any run of commas between numbers is skipped.
                            while (next < length && s[next] == ',') next++
                            if (next >= length || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // Parsing resumes right after the last number read.
                    i = next
                    val values = holder.payload as FloatArray
                    var pairIndex = 2
                    // Upper-case commands build absolute nodes and lower-case ones relative nodes.
                    // Numbers are used in full groups of each command's arity, and leftovers are
                    // dropped: 'L' with 5 numbers gives two LineTo nodes and ignores the fifth.
                    // Any other letter, such as 'b', throws IllegalArgumentException.
                    when (command) {
                        'A' -> {
                            // Arcs take seven numbers; the fourth and fifth count as true when
                            // they are non-zero.
                            val last = count - 7
                            for (k in 0..last step 7) {
                                list.add(
                                    ArcTo(
                                        values[k], values[k + 1], values[k + 2],
                                        java.lang.Float.compare(values[k + 3], 0.0f) != 0,
                                        java.lang.Float.compare(values[k + 4], 0.0f) != 0,
                                        values[k + 5], values[k + 6]
                                    )
                                )
                            }
                        }
                        'C' -> {
                            val last = count - 6
                            for (k in 0..last step 6) {
                                list.add(CurveTo(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]))
                            }
                        }
                        'H' -> {
                            val last = count - 1
                            for (k in 0..last) {
                                list.add(HorizontalTo(values[k]))
                            }
                        }
                        'L' -> {
                            val last = count - 2
                            for (k in 0..last step 2) {
                                list.add(LineTo(values[k], values[k + 1]))
                            }
                        }
                        'M' -> {
                            // The first pair moves; any later pairs become line segments. "M1 2 3
                            // 4" gives MoveTo(1, 2) and LineTo(3, 4).
                            val last = count - 2
                            if (last >= 0) {
                                list.add(MoveTo(values[0], values[1]))
                                while (pairIndex <= last) {
                                    list.add(LineTo(values[pairIndex], values[pairIndex + 1]))
                                    pairIndex += 2
                                }
                            }
                        }
                        'Q' -> {
                            val last = count - 4
                            for (k in 0..last step 4) {
                                list.add(QuadTo(values[k], values[k + 1], values[k + 2], values[k + 3]))
                            }
                        }
                        'S' -> {
                            val last = count - 4
                            for (k in 0..last step 4) {
                                list.add(ReflectiveCurveTo(values[k], values[k + 1], values[k + 2], values[k + 3]))
                            }
                        }
                        'T' -> {
                            val last = count - 2
                            for (k in 0..last step 2) {
                                list.add(ReflectiveQuadTo(values[k], values[k + 1]))
                            }
                        }
                        'V' -> {
                            val last = count - 1
                            for (k in 0..last) {
                                list.add(VerticalTo(values[k]))
                            }
                        }
                        'Z', 'z' -> list.add(ClosePath)
                        'a' -> {
                            val last = count - 7
                            for (k in 0..last step 7) {
                                list.add(
                                    RelativeArcTo(
                                        values[k], values[k + 1], values[k + 2],
                                        java.lang.Float.compare(values[k + 3], 0.0f) != 0,
                                        java.lang.Float.compare(values[k + 4], 0.0f) != 0,
                                        values[k + 5], values[k + 6]
                                    )
                                )
                            }
                        }
                        'c' -> {
                            val last = count - 6
                            for (k in 0..last step 6) {
                                list.add(RelativeCurveTo(values[k], values[k + 1], values[k + 2], values[k + 3], values[k + 4], values[k + 5]))
                            }
                        }
                        'h' -> {
                            val last = count - 1
                            for (k in 0..last) {
                                list.add(RelativeHorizontalTo(values[k]))
                            }
                        }
                        'l' -> {
                            val last = count - 2
                            for (k in 0..last step 2) {
                                list.add(RelativeLineTo(values[k], values[k + 1]))
                            }
                        }
                        'm' -> {
                            // Same as 'M', but the extra pairs become relative line segments.
                            val last = count - 2
                            if (last >= 0) {
                                list.add(RelativeMoveTo(values[0], values[1]))
                                while (pairIndex <= last) {
                                    list.add(RelativeLineTo(values[pairIndex], values[pairIndex + 1]))
                                    pairIndex += 2
                                }
                            }
                        }
                        'q' -> {
                            val last = count - 4
                            for (k in 0..last step 4) {
                                list.add(RelativeQuadTo(values[k], values[k + 1], values[k + 2], values[k + 3]))
                            }
                        }
                        's' -> {
                            val last = count - 4
                            for (k in 0..last step 4) {
                                list.add(RelativeReflectiveCurveTo(values[k], values[k + 1], values[k + 2], values[k + 3]))
                            }
                        }
                        't' -> {
                            val last = count - 2
                            for (k in 0..last step 2) {
                                list.add(RelativeReflectiveQuadTo(values[k], values[k + 1]))
                            }
                        }
                        'v' -> {
                            val last = count - 1
                            for (k in 0..last) {
                                list.add(RelativeVerticalTo(values[k]))
                            }
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                } else {
                    // With no command left, i is set past the end and the outer loop finishes.
                    i = next
                }
            }
            return list
        }
    }

    /**
     * Does nothing when payload is null; otherwise it asks the input method manager to hide the
     * soft keyboard for the view's window, with flags 0.
     */
    fun hideKeyboard() {
        val contentView = payload as View?
        if (contentView != null) {
            val imm =
                contentView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm!!.hideSoftInputFromWindow(contentView.windowToken, 0)
        }
    }

    /**
     * Picks a target view. This is payload itself when it is in edit mode or edits text, in which
     * case it also requests focus. Otherwise it is the root's currently focused view, and failing
     * that the root's android.R.id.content view. A ViewRunnable(target, 1) is posted only when the
     * target has window focus.
     */
    fun focusContentView() {
        val contentView = payload as View?
        if (contentView != null) {
            var target: View? = null

            if (contentView.isInEditMode || contentView.onCheckIsTextEditor()) {

                contentView.requestFocus()
                target = contentView
            } else {
                target = contentView.rootView.findFocus()
            }
            if (target == null) {
                target = contentView.rootView.findViewById(android.R.id.content)
            }
            if (target != null) {
                if (target.hasWindowFocus()) target.post(ViewRunnable(target, 1))
            }
        }
    }

    /**
     * payload must be a ValueFlow; this returns only when flow.collect(xb2) returns.
     */
    suspend fun runSuspending(xb2: ScopedLaunchLambda) {
        val flow = payload as ValueFlow<Any?>
        flow.collect(xb2)
    }
}
