/*
 * Turns payment and order JSON into models, steps and clamps levels, checks byte headers, hit
 * tests UI nodes, collapses repeated stack frames, reads crash settings and builds typefaces. The
 * integer kind given to the constructor picks which branch several overrides take, and it is the
 * class's only state. The companion object holds shared helpers: file locking with backoff, a
 * class-file path check, a compare-and-set removal from an ordered set, typeface creation and
 * bitmap fetching. decodeSampledBitmap calls fetchBitmap twice, first to read only the bounds and
 * then to decode at a computed sample size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.nio.channels.FileLock
import java.security.MessageDigest
import java.util.ArrayList
import java.util.HashMap
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class AppResourceHelper(@JvmField val kind: Int): ResponseParser, DataWriter, ByteArrayPredicate, NodeFilter, StackTraceFilter, TypefaceLoader, UpdateListener, PriorityUnwrapper, LevelClamper,
    StepAdjuster, SettingsParser, OrderParser {
    /**
     * Kinds 4, 5, 6, 7 and 12 build their own payment models, and every other kind falls through
     * to parseOrder. Missing string keys read through optString become empty strings, while
     * optStringOrNull leaves them null.
     */
    override fun invoke(json: JSONObject): PaymentModel {
        return when (kind) {
            4 -> {
                val url = json.optString("mobile_auth_url")
                MobileAuthRedirect(url)
            }
            5 ->{
                val expiresAfter = json.optInt("expires_after")
                val number = JsonHelpers.optStringOrNull("number", json)
                val hostedVoucherUrl = JsonHelpers.optStringOrNull("hosted_voucher_url", json)
                VoucherDetails(number, expiresAfter, hostedVoucherUrl)
            }
            6 -> {
                val url = json.optString("mobile_auth_url")
                ViewTransform(url)
            }
            7 -> {
                val appid = json.optString("app_id")
                val noncestr = json.optString("nonce_str")
                val pack = json.optString("package")
                val partnerid = json.optString("partner_id")
                val prepayid = json.optString("prepay_id")
                val timestamp = json.optString("timestamp")
                val sign = json.optString("sign")

                val model = ModelWrapper2(null, appid, noncestr, pack, partnerid, prepayid, sign, timestamp, null)
                PrepayAction(model)
            }
            12 -> {
                // Any exception thrown while parsing the data array, including one from
                // parsePaymentMethod, yields an empty list rather than failing the whole parse.
                val result = runCatching {
                    val data = json.optJSONArray("data") ?: JSONArray()
                    (0 until data.length()).mapTo(ArrayList()) { PaymentJsonParsers.parsePaymentMethod(data.optJSONObject(it)) }
                }.getOrDefault(emptyList())
                PaymentMethodList(result)
            }
            else -> parseOrder(json)
        }
    }

    /**
     * For kind 13 the level drops by one but never below 0. For other kinds, levels above 6 clamp
     * to 6, 4 to 6 drop by one, and 3 or less stay put, so 9 becomes 6, 5 becomes 4 and 3 stays 3.
     */
    override fun stepDown(level: Int): Int {
        return when (kind) {
            13 -> Math.max(level - 1, 0)
            else -> {
                if (level > 6) { 6 } else if (level > 3) level - 1 else level
            }
        }
    }

    /**
     * For kind 13 there is no upper bound. For other kinds, levels above 5 become 7, 3 to 5 rise
     * by one, and 2 or less stay put, so 4 becomes 5 and 6 becomes 7.
     */
    override fun stepUp(level: Int): Int {
        return when (kind) {
            13 -> level + 1
            else -> {
                if (level > 5) { 7 } else if (level > 2) level + 1 else level
            }
        }
    }

    /**
     * Kind 9 checks only the first byte, while other kinds join the first four bytes big-endian
     * and compare the result with 0x6000000. The array must hold at least one byte or four bytes
     * respectively, or indexing throws.
     */
    override fun matches(bytes: ByteArray): Boolean {
        return when(kind) {
            9 ->  0x05 == bytes[0].toInt()
            else -> (bytes[0].toInt() shl 24) + (bytes[1].toInt() shl 16) + (bytes[2].toInt() shl 8) + bytes[3].toInt() == 0x6000000
        }
    }

    /**
     * The input is returned unchanged after a cast that fails for any other non-null type. The
     * registry call runs only for its side effect.
     */
    override fun transform(input: Any?): Any? {
        return when (kind) {
            22 -> {
                val item = input as PrimaryItem?
                Registry.DEFAULT.primary()
                item
            }
            else -> {
                val item = input as SecondaryItem?
                Registry.DEFAULT.secondary()
                item
            }
        }
    }

    override fun onScrollLimit(k: Int, ptr: Int, v: Int, start: Boolean) {
    }

    override fun onScrollProgress(k: Int, ptr: Int, v: Int, oldK: Int) {
    }

    override fun onUpdate(position: Int, value: Any?) {
    }

    override fun updateDigest(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    override fun hitTestChild(node: UiNode, position: Long, result: HitTestResult, pointerType: Int, isTouchEvent: Boolean) {
        val nodes = node.nodeChain
        val outer = nodes.outer as Coordinator
        // The position is first mapped into the outer coordinator's own space before the semantics
        // hit test runs on it.
        val childPosition = outer.fromParentPosition(position)
        (nodes.outer as Coordinator).hitTest(Coordinator.SEMANTICS_SOURCE, childPosition, result, 1, isTouchEvent)
    }

    override fun shouldHitTestChildren(node: UiNode): Boolean {
        val config = node.semanticsConfig()
        // Children are skipped only when a semantics config exists and clears children, so a node
        // without a config is still searched.
        return !(config != null && config.clearsChildren)
    }

    // Collapses repeated runs of frames (e.g. from recursion), keeping only a limited number of repetitions.
    override fun accept(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // dropped maps each frame to the last index where it was seen. When a frame repeats, the
        // gap back to that index is the candidate run length. Only a block that matches the run
        // exactly is treated as a repeat, and at most 10 consecutive copies are kept. For A B A B
        // A B C: at index 2 the run AB matches frames 0 and 1, then again at index 4, giving
        // dupCount 3. Nothing is dropped, so the original array is returned.
        val dropped = HashMap<StackTraceElement, Int>()

        val includedAddrs = arrayOfNulls<StackTraceElement>(elements.size)
        var count = 0
        var dupCount = 1
        var i = 0
        while (i < elements.size) {
            val addr = elements[i]
            val lastAddr = dropped[addr]
            var next = i
            var skip = false
            if (lastAddr != null) {
                val dupLength = i - lastAddr
                // A run is compared only if the whole candidate block fits inside the array.
                if (i + dupLength <= elements.size) {
                    var j = 0
                    while (j < dupLength) {
                        if (elements[lastAddr + j] != elements[i + j]) {
                            break
                        }
                        ++j
                    }
                    if (j == dupLength) {
                        val k = i - lastAddr
                        if (dupCount < 10) {
                            System.arraycopy(elements, i, includedAddrs, count, k)
                            count += k
                            ++dupCount
                        }
                        // next points at the last frame of the matched block, so the loop resumes
                        // right after it whether the copy was kept or not.
                        next = i + k - 1
                        skip = true
                    }
                }
            }

            if (!skip) {
                includedAddrs[count++] = elements[i]
                dupCount = 1
            }
            dropped[addr] = i
            i = next + 1
        }

        val result = arrayOfNulls<StackTraceElement>(count)
        System.arraycopy(includedAddrs, 0, result, 0, count)
        // Every slot below count is filled, so the cast holds. The original array is returned when
        // no frame was dropped.
        @Suppress("UNCHECKED_CAST")
        return if (count < elements.size) result as Array<StackTraceElement> else elements
    }

    override fun nodeKind(): Int {
        return 8
    }

    override fun interceptsOutOfBoundsEvents(node: ModifierNode): Boolean {
        return false
    }

    /**
     * getJSONObject throws when "features" is absent, but every other field has a default.
     */
    @Throws(JSONException::class)
    override fun parseSettings(timeProvider: TimeProvider, json: JSONObject): CrashSettings {
        json.optInt("settings_version", 0)
        val cacheDuration = json.optInt("cache_duration", 3600)
        val uploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)
        // Without a "session" object the maximum number of events falls back to 8. The second
        // SessionSettings value is always 4.
        val session = if (json.has("session")) {
            val maxEvents = json.getJSONObject("session").optInt("max_custom_exception_events", 8)
            SessionSettings(maxEvents, 4)
        } else {
            val maxEvents = JSONObject().optInt("max_custom_exception_events", 8)
            SessionSettings(maxEvents, 4)
        }
        val features = json.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val flags = FeatureFlags(collectReports, collectAnrs, collectBuildIds)
        // An explicit expires_at wins. Otherwise the default cache_duration of 3600 seconds gives
        // an expiry one hour after the current time.
        val expiresAt = if (json.has("expires_at")) json.optLong("expires_at") else cacheDuration * 1000L + System.currentTimeMillis()
        return CrashSettings(expiresAt, session, flags, uploadRate, backoffBase, backoffStepSeconds)
    }

    /**
     * Weight divided by 100 picks a suffix: 300 gives "-light", so the family "sans-serif" becomes
     * "sans-serif-light". Weights 400 and 600 to 799 add nothing.
     */
    override fun createNamed(family: SystemFontSource, fontWeight: FontWeight, fontStyle: Int): Typeface {
        val baseName = family.name

        val nameModifier = when {
            fontWeight.weight / 100 in 0..1 -> "-thin"
            fontWeight.weight / 100 in 2..3 -> "-light"
            fontWeight.weight / 100 in 4..4 -> ""
            fontWeight.weight / 100 in 5..5 -> "-medium"
            fontWeight.weight / 100 in 6..7 -> ""
            fontWeight.weight / 100 in 8..10 -> "-black"
            else -> ""
        }

        // The suffixed name is rejected when it produces either default typeface for this style.
        // In that case, or when the name is empty, the plain family name is used.
        val typeface = (baseName + nameModifier)
            .takeIf { it.isNotEmpty() }
            ?.let { createTypeface(it, fontWeight, fontStyle) }
            ?.takeIf { it != Typeface.create(Typeface.DEFAULT, TypefaceStyles.styleFor(fontWeight, fontStyle)) }
            ?.takeIf { it != createTypeface(null, fontWeight, fontStyle) }
            ?: createTypeface(family.name, fontWeight, fontStyle)

        return typeface
    }

    override fun createDefault(fontWeight: FontWeight, fontStyle: Int): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    /**
     * The image is downloaded twice: once to read only its size, then again to decode it. For a
     * 4000x3000 image and a 500x500 request, halves of 2000x1500 allow a sample size of 4, giving
     * 1000x750.
     */
    suspend fun decodeSampledBitmap(
        url: String,
        reqWidth: Int,
        reqHeight: Int
    ): Bitmap? {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // With inJustDecodeBounds set, the decoder only fills outWidth and outHeight, and its
        // bitmap result is discarded.
        fetchBitmap(options, url)

        // Calculate inSampleSize
        val (height: Int, width: Int) = options.run { outHeight to outWidth }
        var inSampleSize = 1

        if (height > reqHeight || width > reqWidth) {

            val halfHeight: Int = height / 2
            val halfWidth: Int = width / 2

            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2
            }
        }

        options.inSampleSize = inSampleSize

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false

        return fetchBitmap(options, url)
    }

    /**
     * Items that parseOrderItem maps to null are dropped. amount is null only when the key is
     * absent, and shipping is null when no object is present.
     */
    fun parseOrder(json: JSONObject): OrderModel {
        val itemsArray = json.optJSONArray("items") ?: JSONArray()
        val items = (0 until itemsArray.length())
            .map { itemsArray.optJSONObject(it) }
            .mapNotNull { PaymentJsonParsers.parseOrderItem(it) }
        val amount = if (json.has("amount")) json.optInt("amount") else null
        val currency = JsonHelpers.optStringOrNull("currency", json)
        val email = JsonHelpers.optStringOrNull("email", json)
        val shipping = json.optJSONObject("shipping")?.let { ShippingParsers.parseShipping(it) }
        return OrderModel(amount, currency, email, items, shipping)
    }

    companion object {
        /**
         * Only IOExceptions whose message reports a resource deadlock are retried. Waits double
         * from 10 ms up to 40960 ms, about 82 seconds in all, and then one final attempt lets its
         * exception propagate.
         */
        @JvmStatic
        suspend fun lockFile(channel: FileOutputStream): FileLock {
            var delayMillis = 10L
            while (delayMillis <= 60_000) {
                try {
                    return channel.channel.lock(0L, Long.MAX_VALUE, false)
                } catch (ex: IOException) {
                    if (ex.message?.contains("Resource deadlock would occur") ?: false) {
                        delay(delayMillis)
                        delayMillis *= 2
                    } else {
                        throw ex
                    }
                }
            }
            // last attempt
            return channel.channel.lock(0L, Long.MAX_VALUE, false)
        }

        /**
         * The name is the part after the last slash, or after the last backslash if there is no
         * slash. A bare two-byte path with a volume letter counts as an empty name, so it is not a
         * class file. "a/B.CLASS" returns false.
         */
        @JvmStatic
        fun isNotClassFile(path: FilePath): Boolean {
            var name = path.bytes
            var lastSlash = name.lastIndexOf(PathSeparators.SLASH)
            if (lastSlash == -1) {
                lastSlash = path.bytes.lastIndexOf(PathSeparators.BACKSLASH)
            }
            if (lastSlash != -1) {
                name = name.substring(lastSlash + 1)
            } else if (path.volumeLetter() != null && name.size() == 2) {
                name = ByteBlock.EMPTY
            }
            return !name.utf8().endsWith(".class", ignoreCase = true)
        }

        // Unlinks the entry from the ordered set held in the shared state and retries until the swap succeeds.
        @JvmStatic
        fun removeFromMap(entry: RunningEntry?) {
            // Each pass rebuilds the set from the current value and publishes it with
            // compare-and-set, retrying if another writer got in first. If the entry is absent,
            // updated stays identical to current and the loop exits without writing.
            do {
                val flow = ComposeViewHolder.runningEntries
                val current = flow.value
                var updated = current as OrderedPersistentSet
                var map = updated.hashMap
                val links = map.get(entry) as Links?
                if (links != null) {
                    var previous = links.previous
                    val next = links.next
                    val oldNode = map.node
                    // The entry is removed first, then its neighbours are relinked around it.
                    // Removing B from A B C gives A links that end at C, and C links that start at
                    // A.
                    val newNode = oldNode.remove(entry?.hashCode() ?: 0, 0, entry)
                    if (oldNode !== newNode) {
                        map = if (newNode == null) HashTrieMap.EMPTY else HashTrieMap(newNode, map.size - 1)
                    }
                    val endOfChain = QueueSentinels.END
                    if (previous !== endOfChain) {
                        val previousLinks = map.get(previous)!! as Links
                        map = map.put(previous, Links(previousLinks.previous, next))
                    }
                    if (next !== endOfChain) {
                        val nextLinks = map.get(next)!! as Links
                        map = map.put(next, Links(previous, nextLinks.next))
                    }
                    // The first element changes only when the removed entry had no predecessor,
                    // and the last only when it had no successor. Removing the sole element leaves
                    // both ends at the END sentinel.
                    val first = if (previous !== endOfChain) updated.firstElement else next
                    if (next !== endOfChain) {
                        previous = updated.lastElement
                    }
                    updated = OrderedPersistentSet(first, previous, map)
                }
            } while (current !== updated && !flow.compareAndSet(current, updated))
        }

        /**
         * A plain request with style 0, weight c0 and no name returns the shared DEFAULT typeface
         * without computing a style.
         */
        @JvmStatic
        fun createTypeface(name: String?, fontWeight: FontWeight, fontStyle: Int): Typeface {
            if (fontStyle == 0 && fontWeight == FontWeight.c0 && name.isNullOrEmpty()) {
                return Typeface.DEFAULT
            }
            val style = TypefaceStyles.styleFor(fontWeight, fontStyle)
            return when {
                !name.isNullOrEmpty() -> Typeface.create(name, style)
                else -> Typeface.defaultFromStyle(style)
            }
        }

        /**
         * The download and decode run synchronously inside the suspending block. Any exception,
         * including a timeout, resumes the caller with that exception.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        suspend fun fetchBitmap(options: BitmapFactory.Options, url: String): Bitmap? =
            suspendCancellableCoroutine { continuation ->
                val result = runCatching {
                    // Create a web connection to the image URL
                    val connection = URL(url).openConnection()
                    connection.connectTimeout = 10000 // Timeout in milliseconds
                    connection.readTimeout = 10000 // Timeout in milliseconds

                    // Get the image stream from the URL
                    val inputStream = connection.getInputStream()
                    // Cancellation asks the decoder to stop and closes the stream. The handler is
                    // registered only after the connection has opened.
                    continuation.invokeOnCancellation {
                        options.requestCancelDecode()
                        inputStream.close()
                    }

                    // Close the stream after decoding to free the resources
                    inputStream.use {
                        BitmapFactory.decodeStream(it, null, options)
                    }
                }
                val error = result.exceptionOrNull()
                if (error == null) {
                    continuation.resume(result.getOrNull())
                } else {
                    continuation.resumeWithException(error)
                }
            }
    }
}
