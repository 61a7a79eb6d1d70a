/*
 * Writes ASN.1 encodings into the ByteArrayOutputStream held in value: identifier bytes for low
 * and high tag numbers, short and long length forms, tagged contents, and indefinite-length
 * sequences. A factory chooses the writer from an encoding name. The same class also serves
 * unrelated callbacks, and each role stores different state in value: a cached settings file, a
 * list of pending requests, app-bar insets, card-number and card-brand handling, a resource
 * transcoder, draw transforms, a menu presenter and a capture session. Methods that read value
 * cast it to their own type, so calling a method that does not match how the instance was built
 * throws.
 */
package unnamed

import android.content.res.Resources
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.stripe.android.view.CardMultilineWidget
import com.jalvomex.eld.R
import eld.jalvomex.activityforms.additionalinfo.AdditionalInfoActivity
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.ResetPasswordResponse
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Enumeration
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import org.json.JSONObject
import retrofit2.Call

/**
 * Parts of Asn1Writer moved out of the merged class: copies of library code (Bouncy Castle ASN.1
 * output stream, Crashlytics cached-settings reader, coroutines pending-request list, Material app-bar
 * insets listeners, Stripe card widget and card-brand callbacks and card-input response handling, Glide
 * resource transcoder, Compose draw-transform helpers, AppCompat menu presenter callback, CameraX
 * capture-session error handler, feature-group and Bradford toString). No app code constructs these
 * roles and the libraries own classes are not public. Kept as a repeat, out of the build.
 */
open class Asn1WriterLibraryCopy : kr5, ss6, s66, pu0, r78, g84, cb9, f11, x56 {

    /**
     * Selects the branch taken in c0 and toString. The constructors set 13 for the request list
     * and 14 for the settings file.
     */
    @JvmField
    val type: Int

    /**
     * Holds one state object whose type depends on the instance's role. The ASN.1 write methods
     * need a ByteArrayOutputStream here.
     */
    @JvmField
    var value: Any? = null

    constructor(type1: Int, data: Any?) {
        type = type1
        value = data
    }

    /**
     * Leaves value null, so any method that casts value fails until value is assigned.
     */
    constructor(type1: Int) {
        type = type1
    }

    /**
     * Points value at the settings JSON file inside the directory that fileStore holds;
     * readJsonCache reads this file.
     */
    constructor(fileStore: hm3) {
        type = 14
        value =
            File(
                fileStore.d as File,
                "com.crashlytics.settings.json"
            )
    }

    /**
     * Starts an empty request list backed by a 16-slot array. cancelRequests and drainRequests
     * both work on it.
     */
    constructor() {
        type = 13
        value = xf6(arrayOfNulls<i12>(16))
    }

    /**
     * @param obj - object to be written to the stream.
     * @exception java.io.IOException
     */
    @Throws(IOException::class)
    fun writeObject(obj: v) {
        // Always writes the object with its tag.
        writeObjectTo(obj.b(), true)
    }

    /**
     * @param obj - object to be written to the stream.
     * @param withTag - indicates whether the object should be encoded with its tag or not.
     * @exception java.io.IOException
     */
    @Throws(IOException::class)
    fun writeObjectTo(obj: b0, withTag: Boolean) {
        // Passes this writer to the object. With withTag false, writeHeader returns early, so the
        // object's identifier byte is left out.
        obj.i(this, withTag)
    }

    @Throws(IOException::class)
    fun writeHeader(tagClass: Int, tagNo: Int, withTag: Boolean) {
        // Without a tag, nothing is written, not even the identifier byte.
        if (!withTag) {
            return
        }

        // Tag numbers 0 to 30 fit in the low five bits of one byte. For example, class bits 0x80
        // with tag 3 give 0x83.
        if (tagNo < 31) {
            this.writeByte(tagClass or tagNo)
            return
        }
        // All five low bits set marks a high tag number whose digits follow in the next bytes.
        this.writeByte(tagClass or 0x1f)
        // Tag numbers 31 to 127 need only one extra byte.
        if (tagNo < 128) {
            this.writeByte(tagNo)
            return
        }
        // High tag numbers: base-128 digits, all but the last with the continuation bit set.
        val bytes = ByteArray(5)
        // Example: tag 200 gives 0x81 0x48. Index 4 gets 200 & 0x7F = 0x48, then 200 >> 7 = 1 puts
        // 0x81 at index 3, and two bytes are written. Five slots are enough for any int.
        var pos = 4
        bytes[4] = (tagNo and 0x7F).toByte()
        var `val` = tagNo
        do {
            `val` = `val` shr 7
            pos--
            bytes[pos] = ((`val` and 0x7f) or 0x80).toByte()
        } while (`val` > 127)
        this.writeBytes(bytes, pos, 5 - pos)
    }

    /**
     * @param length - length of content.
     * @exception java.io.IOException
     */
    @Throws(IOException::class)
    fun writeLength(length: Int) {
        // Lengths up to 127 take one byte (the short form). Longer lengths use the long form.
        if (length > 127) {
            // Long form: number of length bytes first, then the length big-endian.
            var size = 1
            var `val` = length

            // Counts the bytes the length needs. For example, 300 (0x012C) needs two, so 0x82 0x01
            // 0x2C is written.
            while (`val` ushr 8 != 0) {
                `val` = `val` ushr 8
                size++
            }

            this.writeByte(size or 0x80)

            for (i in (size - 1) * 8 downTo 0 step 8) {
                // Each shifted value is passed to write(int), which keeps only its low eight bits.
                this.writeByte(length shr i)
            }
        } else {
            this.writeByte(length)
        }
    }

    /**
     * Appends to the buffer in value. This works only on instances built with a
     * ByteArrayOutputStream.
     */
    @Throws(IOException::class)
    fun writeByte(b: Int) {
        (value as ByteArrayOutputStream).write(b)
    }

    @Throws(IOException::class)
    fun writeBytes(bytes: ByteArray, off: Int, len: Int) {
        (value as ByteArrayOutputStream).write(bytes, off, len)
    }

    @Throws(IOException::class)
    fun writeElements(el: Enumeration<*>) {
        // Writes each element with its tag, in enumeration order.
        while (el.hasMoreElements()) {
            val ob = el.nextElement() as o

            this.writeObjectTo(ob.b(), true)
        }
    }

    @Throws(IOException::class)
    fun writeTagged(tagClass: Int, tagNo: Int, withTag: Boolean, contents: ByteArray) {
        // Writes the header, then the definite length, then the contents.
        writeHeader(tagClass, tagNo, withTag)
        writeLength(contents.size)
        this.writeBytes(contents, 0, contents.size)
    }

    @Throws(IOException::class)
    fun writeOctetString(tagNo: Int, withTag: Boolean, contents: ByteArray) {
        // tagNo is written as the whole identifier byte, without the high-tag handling that
        // writeHeader has.
        if (withTag) {
            writeByte(tagNo)
        }
        writeLength(contents.size)
        this.writeBytes(contents, 0, contents.size)
    }

    // Indefinite-length encoding, closed by two zero bytes.
    @Throws(IOException::class)
    fun writeSequence(tagNo: Int, withTag: Boolean, elements: Array<o>) {
        if (withTag) {
            writeByte(tagNo)
        }
        writeByte(0x80)

        for (element in elements) {
            writeObjectTo(element.b(), true)
        }

        writeByte(0x00)
        writeByte(0x00)
    }

    companion object {
        @JvmField
        var instance: Asn1Writer? = null

        @JvmField
        val defaultOptions = ConfigOptions(0, false, false, 0, 0)

        /**
         * An instance of type 1 carrying nine coefficients, whose toString prints Bradford.
         */
        @JvmField
        val bradfordMatrix = Asn1Writer(
            1, floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f
            )
        )

        @JvmStatic
        fun create(bytes: ByteArrayOutputStream, encoding: String): Asn1Writer {
            // Names are compared exactly. DER and DL get id2 with flag 0 or 1, and any other name,
            // including lowercase ones, gets a type-3 writer.
            return if (encoding == "DER") {
                id2(bytes, 0)
            } else if (encoding == "DL") {
                id2(bytes, 1)
            } else {
                Asn1Writer(3, bytes)
            }
        }

        @JvmStatic
        @Synchronized
        fun getInstance(): Asn1Writer {
            // Creates the instance on first call under the companion's lock, and later calls
            // return the stored one.
            if (instance == null)
                instance = Asn1Writer(0)
            return instance!!
        }
    }

    /**
     * Copies every entry's continuation into an array first, then calls v with the exception on
     * each. The second loop walks only that copy.
     */
    fun cancelRequests(e: CancellationException) {
        val xf = value as xf6
        val size = xf.S
        val continuations = arrayOfNulls<e01>(size)
        for (i in 0 until size) {
            continuations[i] = (xf.Q[i] as i12).b
        }
        for (i in 0 until size) {
            continuations[i]!!.v(e)
        }

        // If the list still holds entries after the calls, the uncancelled-requests message is
        // passed to qu4.c.
        if (xf.S == 0) return
        qu4.c("uncancelled requests present")
    }

    override fun c(o1: Any?) {
    }

    override fun c0(view: View, insets: jla): jla {
        when (type) {
            // Type 6 keeps the insets only when the bar fits system windows and clears them
            // otherwise. Layout is requested only when the stored value changes.
            6 -> {
                val appBarLayout = value as AppBarLayout
                val insetsToApply = if (appBarLayout.fitsSystemWindows) insets else null
                if (appBarLayout.W != insetsToApply) {
                    appBarLayout.W = insetsToApply
                    // Drawing stays enabled only while q0 is set and the top inset is positive.
                    appBarLayout.setWillNotDraw(!(appBarLayout.q0 != null && appBarLayout.topInset > 0))
                    appBarLayout.requestLayout()
                }
                return insets
            }

            else -> {
                // Every other type handles a collapsing toolbar the same way, but returns
                // insets.a.c() instead of the insets it was given.
                val appBar = value as CollapsingToolbarLayout
                val insetsToApply = if (appBar.fitsSystemWindows) insets else null
                if (appBar.x0 != insetsToApply) {
                    appBar.x0 = insetsToApply
                    appBar.requestLayout()
                }
                return insets.a.c()
            }
        }
    }

    /**
     * If i0 accepts the number, c runs and, when Q is set, focus moves to the postal code field.
     * Otherwise b runs unless n0 is set. In every case the CVC field's error is hidden.
     */
    override fun h(cardNumber: String) {
        val widget = value as CardMultilineWidget
        if (widget.i0.c(cardNumber)) {
            widget.c()
            if (widget.Q) {
                widget.`getPostalCodeEditText$payments_core_release`()
                    .requestFocus()
            }
        } else if (!widget.n0) {
            widget.b()
        }

        widget.getCvcEditText().setShouldShowError(false)
    }

    override fun e0(cardBrands: List<*>) {
        // Uses the brand that cl1.T0 picks from the list. A null pick leaves the transformation's
        // brand unchanged.
        val selectedBrand = cl1.T0(cardBrands) as x6?
        if (selectedBrand != null) {
            val displayCardBrand: Int = selectedBrand.R
            val transformation = (value as c41).e
            (transformation as CardNumberVisualTransformation).b =
                displayCardBrand
        }
    }

    override fun e(
        resource: a78?,
        options: lw6?
    ): a78? {
        val resources = value as Resources
        // A null resource gives null. Any other resource is wrapped together with the Resources
        // held in value.
        if (resource == null) {
            return null
        }
        return ii0(
            resources,
            resource
        )
    }

    /**
     * Only casts value; it throws when value is not an IconComponents and does nothing else.
     */
    fun release() {
        (value as IconComponents).javaClass
    }

    /**
     * Reuses the same buffer with flag 0, as create does for DER; toDl uses flag 1, as for DL.
     */
    fun toDer(): id2 {
        return id2(value as ByteArrayOutputStream, 0)
    }

    fun toDl(): Asn1Writer {
        return id2(value as ByteArrayOutputStream, 1)
    }

    /**
     * Shrinks the drawing size by the four insets and passes left and top to the matrix's n. The
     * size packs two float bit patterns, width in the high 32 bits and height in the low. Example:
     * 100×50 with left 10, top 5, right 20 and bottom 5 gives 70×40.
     */
    fun setBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = value as yma
        val matrix = drawContext.u()
        val width = Float.fromBits((drawContext.v() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.v() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
        // A negative width or height sends the message to mu4.a before the size is stored.
        if (!(Float.fromBits((size shr 32).toInt()) >= 0.0f && Float.fromBits((size and 0xFFFFFFFFL).toInt()) >= 0.0f)) {
            mu4.a("Width and height must be greater than or equal to zero")
        }
        drawContext.C(size)
        matrix.n(left, top)
    }

    /**
     * Passes x and y to the matrix's n, the same call setBounds makes with left and top.
     */
    fun moveTo(x: Float, y: Float) {
        (value as yma).u().n(x, y)
    }

    /**
     * Unpacks the pivot from size the same way, then calls n with the pivot, c with x and y, and n
     * with the negated pivot, in that order.
     */
    fun translateBy(x: Float, y: Float, size: Long) {
        val matrix = (value as yma).u()
        val pivotX = Float.fromBits((size shr 32).toInt())
        val pivotY = Float.fromBits((size and 0xFFFFFFFFL).toInt())
        matrix.n(pivotX, pivotY)
        matrix.c(x, y)
        matrix.n(-pivotX, -pivotY)
    }

    override fun a(w: w56?, allMenusAreClosing: Boolean) {
        (value as iu).p(w)
    }

    /**
     * Forwards the open, with 108 and the menu, to the window callback when there is one, and
     * returns true either way.
     */
    override fun C(w: w56?): Boolean {
        val callback = (value as iu).b0.callback
        callback?.onMenuOpened(108, w)
        return true
    }

    override fun G(call: Call, response: y78) {
        // Every type takes the else branch, which passes the response and the card input state to
        // CompatUtils.
        when (type) {

            else -> {
                CompatUtils.handleResponse(value as CardInputState, response)
                return
            }
        }
    }

    override fun R(call: Call, t: Throwable) {
        // Every type takes the else branch, so each failure is passed to CompatUtils with the card
        // input state.
        when (type) {

            else -> {
                CompatUtils.handleFailure(value as CardInputState, t)
                return
            }
        }
    }

    override fun n(error: Throwable) {
        // Holds the lock on a while calling d.t(). In states 4, 5 or 6, an error that is not a
        // cancellation also leads to ua4.u0 with the tag and to e().
        synchronized((value as d11).a) {
            (value as d11).d.t()
            val state = wv0.B((value as d11).j)
            if ((state == 4 || state == 5 || state == 6) && error !is CancellationException) {
                ua4.u0("CaptureSession")
                (value as d11).e()
            }
        }
    }

    // Reads the cached crashlytics settings; null when missing or unreadable.
    fun readJsonCache(): JSONObject? {
        // The results of both isLoggable calls are discarded, so these lines log nothing.
        Log.isLoggable("FirebaseCrashlytics", 3)
        var fis: FileInputStream? = null
        return try {
            val file = value as File
            if (!file.exists()) {
                Log.isLoggable("FirebaseCrashlytics", 2)
                null
            } else {
                val stream = FileInputStream(file)
                fis = stream
                // Reads the stream through mm1.b0 and parses the text as JSON. A parse error ends
                // in the catch, which returns null.
                val settingsJsonString = mm1.b0(stream)
                JSONObject(settingsJsonString)
            }
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            null
        } finally {
            // fis is still null when the file is missing or could not be opened, so the closer
            // gets null in those cases.
            mm1.x(
                fis,
                "Error while closing settings cache file."
            )
        }
    }

    fun drainRequests() {
        val xf = value as xf6
        // Calls i with Unit on each pending entry in list order, then calls g on the list once all
        // have run.
        for (i in 0 until xf.S) {
            (xf.Q[i] as i12).b.i(Unit)
        }
        xf.g()
    }

    override fun toString(): String {
        // Type 2 prints the feature set inside ResolvedFeatureGroup(features=...), type 1 prints
        // Bradford, and every other type uses Object's default form.
        return when (type) {
            2 -> "ResolvedFeatureGroup(features=" + (value as LinkedHashSet<*>) + ")"
            1 -> "Bradford"
            else -> super.toString()
        }
    }
}
