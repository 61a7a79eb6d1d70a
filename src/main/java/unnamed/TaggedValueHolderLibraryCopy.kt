/*
 * Keeps one record whose kind number decides how the shared value, extra and intValue slots are
 * read, and each constructor fills those slots for one role. The roles parse gradient and selector
 * color XML into a shader or color list, tint an ImageView, read BER-encoded objects from a
 * stream, keep a list of sized intervals with a cached lookup, map item keys to indexes over a
 * range, pack rectangles into a long array, build a $-rooted path string and guard a stored list
 * behind paired calls on extra. A method works only on a holder whose slots hold the types it
 * casts to, so callers must pair each method with the matching constructor.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Xml
import android.widget.ImageView
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.LocationDescriptionResponse
import eld.jalvomex.database.entity.InspectionReport
import eld.jalvomex.utilities.settings.SettingsVal.Driver
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import retrofit2.Call

/**
 * Roles of TaggedValueHolder moved out of the merged class: copies of library code (AndroidX complex
 * color and image tint helpers, Bouncy Castle ASN.1 input stream, OkHttp status line, Compose lazy
 * interval list and snapshot helpers, zxing size pair, protobuf-style path reader, Stripe 3DS2 app-info
 * preferences, rect tracking and shared interval lookups). No app code constructs these roles and the
 * libraries own classes are not public. Kept as a repeat, out of the build.
 */
class TaggedValueHolderLibraryCopy : ResultCallback, pu0 {
    /**
     * Chooses the role. Constructors set 0, 1, 4, 5, 6, 8, 9, 14, 15, 17, 20 or 22, or any value
     * passed in, and toString reads 20 and 12. Methods cast value and extra to the types their
     * role's constructor stored, so a call on the wrong role fails with a ClassCastException.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Main payload, typed by kind: a Shader, ImageView, BER input, interval vector, key map,
     * packed rect LongArray, path element array, latitude or protocol, among others.
     */
    @JvmField
    var value: Any? = null

    /**
     * Second payload, also typed by kind: a ColorStateList, tint, byte-array cache, cached
     * interval, keys by offset, parallel IntArray or LongArray, lazy preferences, longitude or
     * status message.
     */
    @JvmField
    var extra: Any? = null

    /**
     * Integer slot with a per-role meaning: read limit, running item total, first index of a key
     * range, next free rect slot, path depth, status code, default color or the index of the last
     * stored entry.
     */
    @JvmField
    var intValue: Int = 0

    companion object {
        /** Parses a `<gradient>` or `<selector>` color resource. */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun fromXml(resources: Resources, id: Int, theme: Resources.Theme?): TaggedValueHolder {
            // The parser starts before the document, so next() runs until the first start tag,
            // skipping the prolog, whitespace and comments.
            val xml: XmlPullParser = resources.getXml(id)
            val set = Xml.asAttributeSet(xml)
            var next: Int
            do {
                next = xml.next()
            } while (next != XmlPullParser.START_TAG && next != XmlPullParser.END_DOCUMENT)
            if (next != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }
            val name = xml.name
            // Only a gradient or selector root is accepted. A selector becomes a color list whose
            // default color goes into intValue, with no shader.
            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException(
                        xml.positionDescription + ": unsupported complex color tag " + name
                    )
                }
                val list = ol1.b(resources, xml, set, theme)
                return TaggedValueHolder(null, list, list.defaultColor, 5)
            }
            val tagName = xml.name
            if (tagName != "gradient") {
                throw XmlPullParserException(xml.positionDescription + ": invalid gradient color tag " + tagName)
            }
            // Each attribute is read from the typed array only when the tag names it in the
            // android namespace, so a missing attribute gives 0 whatever the array holds at that
            // index.
            val array = xf2.T(resources, theme, set, vy7.e)
            val startX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null)
                array.getFloat(8, 0.0f) else 0.0f
            val startY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null)
                array.getFloat(9, 0.0f) else 0.0f
            val endX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null)
                array.getFloat(10, 0.0f) else 0.0f
            val endY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null)
                array.getFloat(11, 0.0f) else 0.0f
            val centerX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null)
                array.getFloat(3, 0.0f) else 0.0f
            val centerY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null)
                array.getFloat(4, 0.0f) else 0.0f
            val gradientType = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null)
                array.getInt(2, 0) else 0
            val startColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null)
                array.getColor(0, 0) else 0
            // Kept apart so the fallback below can choose between a three-stop and a two-stop
            // gradient.
            val hasCenterColor =
                xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
            val centerColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null)
                array.getColor(7, 0) else 0
            val endColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null)
                array.getColor(1, 0) else 0
            val tileMode = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null)
                array.getInt(6, 0) else 0
            val gradientRadius =
                if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null)
                    array.getFloat(5, 0.0f) else 0.0f
            // Recycled before the children are read, since each item obtains its own typed array.
            array.recycle()
            // Items count only as direct children. The loop stops at an end tag shallower than
            // this depth, which is the gradient's own closing tag, or at the end of the document.
            val innerDepth = xml.depth + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val event = xml.next()
                if (event == XmlPullParser.END_DOCUMENT) {
                    break
                }
                val depth = xml.depth
                if (depth < innerDepth && event == XmlPullParser.END_TAG) {
                    break
                }
                if (event == XmlPullParser.START_TAG && depth <= innerDepth && xml.name == "item") {
                    val itemArray = xf2.T(resources, theme, set, vy7.f)
                    val hasColor = itemArray.hasValue(0)
                    val hasOffset = itemArray.hasValue(1)
                    // Both attributes are required per item, so the colors and offsets lists
                    // always grow together and keep the same length.
                    if (!hasColor || !hasOffset) {
                        throw XmlPullParserException(
                            xml.positionDescription
                                    + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                        )
                    }
                    val itemColor = itemArray.getColor(0, 0)
                    val offset = itemArray.getFloat(1, 0.0f)
                    itemArray.recycle()
                    colors.add(itemColor)
                    offsets.add(offset)
                }
            }
            // Explicit items win. Without any, the stops come from the root attributes: for
            // example, a startColor and endColor with no centerColor give a two-stop mq7.
            var stops: mq7? = if (colors.size > 0) mq7(colors, offsets) else null
            if (stops == null) {
                stops = if (hasCenterColor) {
                    mq7(startColor, centerColor, endColor)
                } else {
                    mq7(startColor, endColor)
                }
            }
            val shader: Shader
            // Type 1 builds a RadialGradient and type 2 a SweepGradient. Any other value,
            // including a missing type attribute, builds a LinearGradient. The sweep branch takes
            // no tileMode.
            if (gradientType != 1) {
                shader = if (gradientType != 2) {
                    LinearGradient(
                        startX, startY, endX, endY, stops.R as IntArray, stops.S as FloatArray?,
                        when (tileMode) {
                            1 -> Shader.TileMode.REPEAT
                            2 -> Shader.TileMode.MIRROR
                            else -> Shader.TileMode.CLAMP
                        }
                    )
                } else {
                    SweepGradient(centerX, centerY, stops.R as IntArray, stops.S as FloatArray?)
                }
            } else {
                // A missing gradientRadius also yields 0 here, so both an absent and an explicit
                // zero radius are rejected for the radial type.
                if (gradientRadius <= 0.0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                shader = RadialGradient(
                    centerX, centerY, gradientRadius, stops.R as IntArray, stops.S as FloatArray?,
                    when (tileMode) {
                        1 -> Shader.TileMode.REPEAT
                        2 -> Shader.TileMode.MIRROR
                        else -> Shader.TileMode.CLAMP
                    }
                )
            }
            // A gradient result carries the shader, no color list and color 0, so isStateful
            // returns false for it.
            return TaggedValueHolder(shader, null, 0, 5)
        }
    }

    /**
     * Sets only kind. The payload slots keep their defaults of null and 0.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Reuses the hp2 stream's R value as the read limit for nested parsing.
     */
    constructor(input: hp2) : this(input, input.R)

    /**
     * Reader role. value is the BER input, and intValue is the limit passed to t.p and to nested
     * readers. extra is a cache of 11 byte-array slots handed to t.h for primitive objects.
     */
    constructor(input: mi5, limit: Int) {
        kind = 0
        value = input
        intValue = limit
        extra = arrayOfNulls<ByteArray>(11)
    }

    /**
     * General form used by fromXml: value holds a Shader or null, extra a ColorStateList or null,
     * and intValue the default color.
     */
    constructor(value: Any?, extra: Any?, intValue: Int, kind: Int) {
        this.kind = kind
        this.value = value
        this.extra = extra
        this.intValue = intValue
    }

    /**
     * Location role: intValue holds the index, value the latitude and extra the longitude.
     */
    constructor(
        index: Int,
        status: LocationStatus,
        source: LocationSource,
        latitude: BigDecimal,
        longitude: BigDecimal
    ) {
        kind = 17
        intValue = index
        value = latitude
        extra = longitude
    }

    /**
     * Status-line role read by toString: the protocol goes in value, the code in intValue and the
     * message, which may be null, in extra.
     */
    constructor(protocol: jv7, code: Int, message: String?) {
        kind = 20
        value = protocol
        intValue = code
        extra = message
    }

    /**
     * Image helper role. extra starts null, so applyImageTint does nothing until a tint is stored
     * there.
     */
    constructor(imageView: ImageView) {
        kind = 1
        this.intValue = 0
        value = imageView
    }

    /**
     * Builds a key-to-index map for the items in nearestRange. extra holds the same keys by offset
     * from intValue, which is the first index covered.
     */
    constructor(nearestRange: vz4, content: t85) {
        kind = 15
        val intervals = content.D()
        val first = nearestRange.Q
        if (first < 0) {
            qu4.c("negative nearestRange.first")
        }
        // The end is clamped to the last item, so a range running past the content shrinks. When
        // nothing remains, the holder uses nq6.a as the map and an empty key array.
        val last = minOf(nearestRange.R, intervals.intValue - 1)
        if (last < first) {
            value = nq6.a as ze6
            extra = arrayOfNulls<Any>(0)
            intValue = 0
        } else {
            val size = last - first + 1
            extra = arrayOfNulls<Any>(size)
            intValue = first
            val map = ze6(size)
            val vector = intervals.value as xf6
            if (first < 0 || first >= intervals.intValue) {
                qu4.d("Index $first, size ${intervals.intValue}")
            }
            if (last < 0 || last >= intervals.intValue) {
                qu4.d("Index $last, size ${intervals.intValue}")
            }
            if (last < first) {
                qu4.a("toIndex ($last) should be not smaller than fromIndex ($first)")
            }
            // Walks intervals from the position x16.c gives for first, clipping each to
            // first..last. For example, first 5, last 7 and an interval starting at 4 with 10
            // items yield indexes 5 to 7, keys key.h(1) to key.h(3) and extra slots 0 to 2.
            var intervalIndex = x16.c(first, vector)
            var start = (vector.Q[intervalIndex] as f15).a
            while (start <= last) {
                val interval = vector.Q[intervalIndex] as f15
                val key = interval.c.key
                val intervalStart = interval.a
                var index = maxOf(first, intervalStart)
                val end = minOf(last, interval.b + intervalStart - 1)
                if (index <= end) {
                    while (true) {
                        // An interval without a key function gets an im2 key built from the
                        // absolute index.
                        val itemKey = key?.h(index - intervalStart) ?: im2(index)
                        map.h(index, itemKey)
                        (extra as Array<Any?>)[index - intValue] = itemKey
                        if (index == end) {
                            break
                        }
                        index++
                    }
                }
                // Adding the interval size keeps start equal to the next interval's first index,
                // which ends the loop once it passes last.
                start += interval.b
                intervalIndex++
            }
            value = map
        }
    }

    /**
     * Preferences role. The file named after the package is opened in private mode only on the
     * first sharedPrefs read.
     */
    constructor(context: Context, index: Int, source: f42) {
        kind = 6
        intValue = index
        value = source
        extra = lazy { context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE) }
    }

    /**
     * Child role: value holds the kb5 source and extra the parent holder.
     */
    constructor(index: Int, source: kb5, parent: TaggedValueHolder) {
        kind = 8
        intValue = index
        value = source
        extra = parent
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Interval list. It starts with a 16-slot vector, and intValue, the running item
            // total, stays 0.
            14 -> {
                value = xf6(arrayOfNulls<f15>(16))
            }

            17 -> {
                // empty location: index 0 at 0.0, 0.0
                this.kind = 17
                intValue = 0
                value = BigDecimal("0.0")
                extra = BigDecimal("0.0")
            }

            // Map role. The Collections wrapper synchronizes each single call on the map, though
            // iterating it still needs the caller to lock it.
            22 -> {
                value = Collections.synchronizedMap(ox<Any?, Any?>(0))
                intValue = 0
            }

            else -> {
                // Entry-list role used by indexedEntries and restore. intValue starts at -1, so
                // with no items the first computed index is -1 - 0 + 1 = 0.
                value = sv3()
                extra = jg6.a()
                intValue = -1
            }
        }
    }

    constructor(source: uea) {
        kind = 4
        value = source
    }

    constructor(source: x12) {
        kind = 9
        extra = xi3.a(150, oe2(13, this))
        value = source
    }

    override fun toString(): String {
        return when (kind) {
            20 -> {
                val stringBuilder = StringBuilder()
                // Only a protocol identical to HTTP_1_0 prints HTTP/1.0, and every other one
                // prints HTTP/1.1. Code 404 with message Not Found gives "HTTP/1.1 404 Not Found",
                // and a null message prints as null.
                if ((value as jv7) === jv7.HTTP_1_0) {
                    stringBuilder.append("HTTP/1.0")
                } else {
                    stringBuilder.append("HTTP/1.1")
                }
                stringBuilder.append(' ').append(intValue).append(' ').append(extra as String?)
                stringBuilder.toString()
            }

            // Kind 12 renders the path. Every other kind falls back to Object.toString.
            12 -> path()
            else -> return super.toString()
        }
    }

    /**
     * Appends an interval that starts at the current total, then grows the total. Sizes 3 then 4
     * give intervals starting at 0 and 3 and a total of 7, while a size of 0 adds nothing to the
     * vector.
     */
    fun addInterval(size: Int, content: te5) {
        if (size < 0) {
            qu4.a("size should be >=0")
        }
        if (size == 0) {
            return
        }
        val interval = f15(intValue, size, content)
        intValue += size
        (value as xf6).b(interval)
    }

    /**
     * Re-tints the current drawable against the view's drawable state so state-dependent tints
     * match. With no drawable, or no tint in extra, no tint is applied.
     */
    fun applyImageTint() {
        val view = value as ImageView
        val drawable = view.drawable
        if (drawable != null) {
            v23.a(drawable)
        }
        if (drawable != null) {
            val tint = extra as i01?
            if (tint != null) {
                mu.e(drawable, tint, view.drawableState)
            }
        }
    }

    /**
     * Assembles a y70 from intValue, the Long in extra and the text in value. extra must hold a
     * Long, since a null there fails the cast.
     */
    fun build(): y70 {
        if ("".isNotEmpty()) {
            val message = "Missing required properties:" + ""
            throw IllegalStateException(message)
        }
        val text = value as String?
        val number = extra as Long
        val index = intValue
        return y70(index, number, text)
    }

    /**
     * Returns the interval containing index, checking the one cached in extra first. With a cached
     * interval starting at 10 of size 5, indexes 10 to 14 hit the cache, while 15 triggers an
     * x16.c lookup whose result replaces it.
     */
    fun intervalAt(index: Int): f15 {
        if (index < 0 || index >= intValue) {
            qu4.d("Index $index, size $intValue")
        }
        val cached = extra as f15?
        if (cached != null) {
            val start = cached.a
            if (index < cached.b + start && start <= index) {
                return cached
            }
        }
        val vector = value as xf6
        val position = x16.c(index, vector)
        val interval = vector.Q[position] as f15
        extra = interval
        return interval
    }

    /**
     * Looks the key up in the key-range map and returns its stored index, or -1 when the key is
     * absent.
     */
    fun indexOf(key: Any?): Int {
        val map = value as ze6
        val slot = map.d(key)
        if (slot >= 0) {
            return map.c[slot]
        }
        return -1
    }

    /**
     * Builds a path starting with $ from the first intValue + 1 elements of the value array,
     * reading each level's position from the extra IntArray.
     */
    fun path(): String {
        val builder = StringBuilder("\$")
        val depth = intValue + 1
        for (i in 0 until depth) {
            val element = (value as Array<Any?>)[i]
            if (element is xn8) {
                // When e() is zd9.X, the level's number prints as [n], and -1 marks it unset so it
                // prints nothing. Other xn8 elements print .name from g(), skipped when the index
                // is negative.
                if (element.e() == zd9.X) {
                    if ((extra as IntArray)[i] != -1) {
                        builder.append("[")
                        builder.append((extra as IntArray)[i])
                        builder.append("]")
                    }
                } else {
                    val elementIndex = (extra as IntArray)[i]
                    if (elementIndex >= 0) {
                        builder.append(".")
                        builder.append(element.g(elementIndex))
                    }
                }
            } else if (element !== yq0.q0) {
                builder.append("['")
                builder.append(element)
                builder.append("']")
            }
        }
        return builder.toString()
    }

    /**
     * Valid only for the preferences role. Reading it opens the file on first use and returns the
     * same instance afterwards.
     */
    val sharedPrefs: SharedPreferences
        get() = (extra as Lazy<*>).value as SharedPreferences

    /**
     * Returns the stored items paired with indexes, numbered so the last one gets intValue. With
     * intValue 9 and three items, they become 7, 8 and 9.
     */
    suspend fun indexedEntries(): Serializable {
        val mutex = extra as ig6
        // The e() and h(null) calls on extra bracket the read, with h in finally so it also runs
        // when reading the items throws.
        mutex.e()
        val list: ArrayList<et4>
        try {
            val items = (value as sv3).b()
            val firstIndex = intValue - items.size + 1
            list = ArrayList(items.size)
            items.forEachIndexed { index, item ->
                list.add(et4(index + firstIndex, item as wy6))
            }
        } finally {
            mutex.h(null)
        }
        return list
    }

    // Each entry takes three longs: left/top, right/bottom, and flags/link/parent/id.
    fun addRect(
        id: Int,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        parentId: Int,
        lowFlag: Boolean,
        highFlag: Boolean
    ) {
        // Appends one rect at slot intValue and advances intValue by three, doubling the arrays
        // when they are full. For example, a 6-long array with intValue 3 grows to 12, and extra
        // grows to the same size.
        val current = value as LongArray
        val start = intValue
        val end = start + 3
        intValue = end
        val length = current.size
        if (length <= end) {
            val newSize = maxOf(length * 2, end)
            value = current.copyOf(newSize)
            extra = (extra as LongArray).copyOf(newSize)
        }
        val items = value as LongArray
        // The low halves are masked to 32 bits so a negative top or bottom does not fill the high
        // half with sign bits.
        items[start] = (left.toLong() shl 32) or (top.toLong() and 0xffffffffL)
        items[start + 1] = (right.toLong() shl 32) or (bottom.toLong() and 0xffffffffL)
        // A negative parentId is still stored masked, with -1 becoming 0x3ffffff, but it skips the
        // link search below.
        val parent = parentId and 0x3ffffff
        // The third long holds highFlag in bit 63, lowFlag in bit 62 and an always-set bit 61.
        // Bits 52 to 60 hold a 9-bit link offset that starts at 0, bits 26 to 51 the parent id and
        // bits 0 to 25 the id.
        items[start + 2] = ((if (highFlag) 1L else 0L) shl 63) or ((if (lowFlag) 1L else 0L) shl 62) or
                (1L shl 61) or (0L shl 52) or (parent.toLong() shl 26) or (id and 0x3ffffff).toLong()
        // The newest earlier entry whose id equals the parent gets its link offset set to the slot
        // distance. A parent at slot 0 and a new rect at slot 6 store 6, and only 9 bits are kept,
        // so distances above 511 wrap.
        if (parentId >= 0) {
            var previous = start - 3
            while (previous >= 0) {
                val slot = previous + 2
                val packed = items[slot]
                if ((packed.toInt() and 0x3ffffff) == parent) {
                    items[slot] = (packed and 0x1ff0000000000000L.inv()) or
                            (((start - previous) and 0x1ff).toLong() shl 52)
                    return
                }
                previous -= 3
            }
        }
    }

    /**
     * Only a holder without a shader, whose color list is stateful, reports true.
     */
    fun isStateful(): Boolean {
        if ((value as Shader?) == null) {
            val list = extra as ColorStateList?
            if (list != null && list.isStateful) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the zy7.f attributes for the view. If it has no drawable yet, the resource at index 1
     * is loaded and set; then index 2 supplies the tint list and index 3 the tint mode through
     * v23.c.
     */
    fun loadFromAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val view = value as ImageView
        val context = view.context
        val styleable = zy7.f
        val tintArray = xr4.x(context, attrs, styleable, defStyleAttr)
        val array = tintArray.S as TypedArray
        pea.o(view, view.context, styleable, attrs, tintArray.S as TypedArray, defStyleAttr, 0)
        try {
            var drawable: Drawable? = view.drawable
            if (drawable == null) {
                val resourceId = array.getResourceId(1, -1)
                if (resourceId != -1) {
                    drawable = ja8.v(view.context, resourceId)
                    if (drawable != null) {
                        view.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                v23.a(drawable)
            }
            if (array.hasValue(2)) {
                view.setImageTintList(tintArray.r(2))
            }
            if (array.hasValue(3)) {
                view.setImageTintMode(v23.c(array.getInt(3, -1), null))
            }
        } finally {
            // Runs in finally, so it happens even when loading the drawable or tint throws.
            tintArray.A()
        }
    }

    /**
     * Reads the next BER object, or returns null at end of input. Bit 0x20 of the first byte marks
     * a constructed encoding, and a negative length marks the indefinite form, which is allowed
     * only for constructed ones.
     */
    @Throws(IOException::class)
    fun readObject(): o? {
        val limit = intValue
        val stream: InputStream = value as mi5
        val read = stream.read()
        if (read == -1) {
            return null
        }

        if (stream is ys4) {
            stream.V = false
            stream.h()
        }

        val tagNo = t.u(stream, read)
        val isConstructed = (read and 0x20) != 0
        // Tag numbers 4, 8, 16 and 17 pass true to t.p. They are also the only tags accepted below
        // as constructed untagged objects.
        val length = t.p(stream, limit, tagNo == 4 || tagNo == 16 || tagNo == 17 || tagNo == 8)

        if (length < 0) {
            if (!isConstructed) {
                throw IOException("indefinite-length primitive encoding encountered")
            }
            // Indefinite content gets a new holder over a ys4 that wraps the same stream and
            // limit.
            val parser = TaggedValueHolder(ys4(stream, limit), limit)
            // The both-bits test against 0xc0 must come first, because a byte with both bits set
            // would also pass the single-bit tests for 0x40 and 0x80.
            if ((read and 0xc0) == 192) {
                return aa0(tagNo, parser, 1)
            }
            if ((read and 0x40) != 0) {
                return aa0(tagNo, parser, 0)
            }
            if ((read and 0x80) != 0) {
                return la0(true, tagNo, parser)
            }
            when (tagNo) {
                4 -> return ea0(parser)
                8 -> return ja0(parser)
                16 -> {
                    val sequence = ha0(0)
                    sequence.R = parser
                    return sequence
                }

                17 -> {
                    val set = ja0(0)
                    set.R = parser
                    return set
                }

                else -> throw r("unknown BER object encountered: 0x" + Integer.toHexString(tagNo))
            }
        }

        // Definite content is bounded by hp2 to length bytes. The 0xc0 and 0x40 cases read those
        // bytes at once through h(), while the 0x80 and constructed cases get a nested holder over
        // the same hp2.
        val defIn = hp2(stream, length, limit)
        if ((read and 0xc0) == 192) {
            return fa0(tagNo, 1, isConstructed, defIn.h())
        }
        if ((read and 0x40) != 0) {
            return z90(tagNo, 1, isConstructed, defIn.h())
        }
        if ((read and 0x80) != 0) {
            return la0(isConstructed, tagNo, TaggedValueHolder(defIn))
        }
        if (isConstructed) {
            when (tagNo) {
                4 -> return ea0(TaggedValueHolder(defIn))
                8 -> return ja0(TaggedValueHolder(defIn))
                16 -> {
                    val parser = TaggedValueHolder(defIn)
                    val sequence = ha0(1)
                    sequence.R = parser
                    return sequence
                }

                17 -> {
                    val parser = TaggedValueHolder(defIn)
                    val set = ja0(2)
                    set.R = parser
                    return set
                }

                else -> throw IOException("unknown tag $tagNo encountered")
            }
        }
        // Primitive tags other than 4 go to t.h with the byte-array cache, and an
        // IllegalArgumentException from it becomes r with the cause kept. Tag 4 keeps defIn itself
        // in R instead of reading its bytes here.
        if (tagNo != 4) {
            try {
                return t.h(tagNo, defIn, extra as Array<ByteArray?>)
            } catch (e: IllegalArgumentException) {
                throw r("corrupted stream detected", e)
            }
        }
        val octets = ea0()
        octets.R = defIn
        return octets
    }

    /**
     * Builds a tagged object from the current stream. Primitive content is read as bytes, which
     * requires an hp2 stream, while constructed content is read as a vector of objects.
     */
    @Throws(IOException::class)
    fun readTaggedObject(tagNo: Int, constructed: Boolean): g0 {
        val stream = value as mi5
        if (!constructed) {
            val bytes = (stream as hp2).h()
            val contents = hd2(bytes)
            return nd2(false, tagNo, contents, 1)
        }
        val vector = readVector()
        if (stream is ys4) {
            val count = vector.b
            // One element is passed on by itself with true. Zero or several elements are passed
            // with false inside one sequence, and the empty case uses the shared ba0.a.
            if (count == 1) {
                return ka0(true, tagNo, vector.f(0))
            }
            val sequence = if (count < 1) ba0.a else ga0(vector)
            return ka0(false, tagNo, sequence)
        }
        val count = vector.b
        if (count == 1) {
            return nd2(true, tagNo, vector.f(0), 1)
        }
        // The same choice for a definite stream: td2.a for no elements, or kd2 otherwise, with its
        // S set to -1.
        val sequence: kd2
        if (count < 1) {
            sequence = td2.a
        } else {
            sequence = kd2(vector, 1)
            sequence.S = -1
        }
        return nd2(false, tagNo, sequence, 1)
    }

    /**
     * Collects objects until readObject returns null. ss4 elements are added through c() and all
     * others through b(), and an empty stream returns p(0) at once.
     */
    @Throws(IOException::class)
    fun readVector(): p {
        val first = readObject() ?: return p(0)
        val vector = p(0, false)
        var obj: o? = first
        while (obj != null) {
            vector.e(if (obj is ss4) obj.c() else obj.b())
            obj = readObject()
        }
        return vector
    }

    /**
     * Restores intValue and the stored items from a saved entry, inside the same e()/h(null)
     * bracket as indexedEntries.
     */
    suspend fun restore(entry: et4) {
        val mutex = extra as ig6
        mutex.e()
        try {
            intValue = entry.a
            (value as sv3).a(entry.b as wy6)
        } finally {
            mutex.h(null)
        }
    }

    /**
     * Doubles the path arrays to twice intValue, filling new level positions with -1 so path
     * treats them as unset.
     */
    internal fun grow() {
        val newSize = intValue * 2
        value = (value as Array<Any?>).copyOf(newSize)
        val indices = IntArray(newSize) { -1 }
        (extra as IntArray).copyInto(indices)
        extra = indices
    }

    /**
     * A zero resource clears the image. Otherwise the drawable from ja8.v is set even if it is
     * null, and the tint is re-applied so a new drawable picks up the current tint.
     */
    fun setImageResource(resId: Int) {
        val view = value as ImageView
        if (resId != 0) {
            val drawable = ja8.v(view.context, resId)
            if (drawable != null) {
                v23.a(drawable)
            }
            view.setImageDrawable(drawable)
        } else {
            view.setImageDrawable(null)
        }
        applyImageTint()
    }

    /**
     * Scans entries three longs at a time up to intValue and passes the first rect whose low 26 id
     * bits match to consumer.m as left, top, right, bottom. With no match, the consumer is never
     * called.
     */
    fun findRect(id: Int, consumer: x74) {
        val target = id and 0x3ffffff
        val items = value as LongArray
        val count = intValue
        var i = 0
        while (i < items.size - 2 && i < count) {
            if ((items[i + 2].toInt() and 0x3ffffff) == target) {
                val topLeft = items[i]
                val bottomRight = items[i + 1]
                consumer.m((topLeft shr 32).toInt(), topLeft.toInt(), (bottomRight shr 32).toInt(), bottomRight.toInt())
                return
            }
            i += 3
        }
    }
}
