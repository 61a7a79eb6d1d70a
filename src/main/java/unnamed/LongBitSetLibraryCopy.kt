/*
 * Holds one Long and one untyped extra whose meaning depends on the constructor used; kind records
 * which constructor that was. As a chain of 64-bit chunks (kind 1), each bit operation works on
 * this chunk for indexes 0–63 and passes index − 64 to the next LongBitSet in extra. For drag
 * tracking, value holds a packed float pair (x in the high 32 bits, y in the low) and extra an
 * optional Orientation. When extra is an Item, the image-info getters delegate to it. Each method
 * casts extra to the type its role needs, so it only works on instances built for that role.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CaptureResult

/**
 * Members moved out of LongBitSet: copied-library code (RecyclerView child-helper bucket chain,
 * Compose drag slop tracking, CameraX image-info wrapper, Material animation duration, input
 * buffer size) that no app code constructs and whose library classes are not public. Kept as a
 * repeat, out of the build.
 */
class LongBitSetLibraryCopy : Item {
    /**
     * Holds a Context, an InputSource, an Item, a next chunk, an Orientation or null; methods cast
     * it as their role requires.
     */
    var extra: Any?
    var value: Long
    val kind: Int

    constructor(context: Context) {
        kind = 6
        extra = context
        // config_shortAnimTime is the platform's short animation duration in milliseconds, widened
        // to Long.
        value = context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    }

    constructor(source: InputSource) {
        kind = 2
        extra = source
        value = 0x40000L
    }

    /**
     * filterQuadrant is not stored. Because extra is a non-null Item, the overridden getters
     * delegate to image rather than reading value.
     */
    constructor(image: Item, filterQuadrant: CaptureMetadata, loadTimeMs: Long) {
        kind = 8
        extra = image
        value = loadTimeMs
    }

    /**
     * An empty chunk: all 64 bits are clear and there is no next chunk.
     */
    constructor() {
        kind = 1
        value = 0L
        extra = null
    }

    /**
     * Adds the pointer's movement to the offset accumulated in value, then measures it against
     * slop. With no orientation the measure is the straight-line distance; otherwise it is the
     * absolute main-axis component. Example: no orientation, slop 10, accumulated (6, 8), distance
     * 10, so the result is (6, 8) minus (0.6, 8 × 0.1) × 10, which is (0, 0). value itself keeps
     * the full sum.
     */
    fun consumeScroll(pointer: PointerChange, slop: Float): Long {
        val delta = PackedOffset.minus(pointer.position, pointer.previousPosition)
        val total = PackedOffset.plus(value, delta)
        value = total

        val orientation = extra as Orientation?
        val totalSlop = if (orientation == null) {
            PackedOffset.distance(total)
        } else {
            Math.abs(getBit2(total))
        }
        if (totalSlop >= slop) {
            if (orientation == null) {
                // Subtract the slop along the direction of the accumulated movement
                val current = value
                val distance = PackedOffset.distance(current)
                val unitX = java.lang.Float.intBitsToFloat((current shr 32).toInt()) / distance
                val unitY = java.lang.Float.intBitsToFloat((current and 0xFFFFFFFFL).toInt()) / distance
                val xBits = java.lang.Float.floatToRawIntBits(unitX).toLong()
                // y's bits are masked to the low half so that a negative float's sign extension
                // cannot overwrite x in the high half.
                val slopOffset = PackedOffset.times((0xFFFFFFFFL and java.lang.Float.floatToRawIntBits(unitY).toLong()) or (xBits shl 32), slop)
                return PackedOffset.minus(value, slopOffset)
            }
            // Just subtract the slop from the axis
            val mainAxis = getBit2(value) - Math.signum(getBit2(value)) * slop
            val current = value
            val horizontal = Orientation.Horizontal
            // The cross axis is copied unchanged from the other half. Example: Horizontal, slop
            // 10, accumulated (15, 3) gives (5, 3).
            val crossAxis = java.lang.Float.intBitsToFloat((if (orientation == horizontal) current and 0xFFFFFFFFL else current shr 32).toInt())
            if (orientation == horizontal) {
                return (java.lang.Float.floatToRawIntBits(mainAxis).toLong() shl 32) or (0xFFFFFFFFL and java.lang.Float.floatToRawIntBits(crossAxis).toLong())
            }
            return (java.lang.Float.floatToRawIntBits(crossAxis).toLong() shl 32) or (0xFFFFFFFFL and java.lang.Float.floatToRawIntBits(mainAxis).toLong())
        }

        // Movement is still below the slop
        return 9205357640488583168L
    }

    /**
     * Unlike setBit, an index of 64 or more is ignored when no next chunk exists, since those bits
     * already read as clear.
     */
    fun clearBit(index: Int) {
        if (index >= 64) {
            (extra as LongBitSet?)?.clearBit(index - 64)
        } else {
            value = value and (1L shl index).inv()
        }
    }

    override fun getTimestamp(): Long {
        val source = extra as Item?
        if (source != null) {
            return source.getTimestamp()
        }
        val timestamp = value
        // -1 marks a missing timestamp.
        if (timestamp == -1L) {
            throw IllegalStateException("No timestamp is available.")
        }
        return timestamp
    }
    /**
     * Counts the set bits at positions below bit across the chain. Example: value 0b1011 and bit 3
     * give mask 0b111 and a count of 2. The bit ≥ 64 branches matter because Kotlin masks shift
     * counts to 6 bits, so 1L shl 64 would equal 1.
     */
    fun countSetBitsBefore(bit: Int): Int {
        // If there is no next LongBitSet, count within this chunk
        val next = extra as LongBitSet? ?: return if (bit >= 64) {
            java.lang.Long.bitCount(value)
        } else {
            java.lang.Long.bitCount(value and ((1L shl bit) - 1))
        }

        return if (bit < 64) {
            java.lang.Long.bitCount(value and ((1L shl bit) - 1))
        } else {
            val rest = next.countSetBitsBefore(bit - 64)
            java.lang.Long.bitCount(value) + rest
        }
    }

    // Helper to ensure there is a next LongBitSet
    fun allocateNext() {
        if (extra as LongBitSet? == null) {
            extra = LongBitSet()
        }
    }

    /**
     * Reading an index of 64 or more allocates chunks, so even a read can lengthen the chain.
     */
    fun getBit(index: Int): Boolean {
        return if (index >= 64) {
            allocateNext()
            (extra as LongBitSet).getBit(index - 64)
        } else {
            (value and (1L shl index)) != 0L
        }
    }

    override fun getState(): CaptureState {
        val source = extra as Item?
        return if (source != null) source.getState() else CaptureState.UNKNOWN
    }

    /**
     * Shifts the bits at index and above up by one, then writes the new bit. Example: 0b101 with
     * true inserted at 1 becomes 0b1001, then 0b1011.
     */
    fun insertBit(index: Int, value: Boolean) {
        if (index >= 64) {
            allocateNext()
            (extra as LongBitSet).insertBit(index - 64, value)
            return
        }

        // Bit 63 would be shifted out, so it is saved here and carried into bit 0 of the next
        // chunk.
        val sign = this.value and Long.MIN_VALUE != 0L
        val mask = (1L shl index) - 1
        this.value = (this.value and mask.inv() shl 1) or (this.value and mask)

        if (value) setBit(index) else clearBit(index)

        // A next chunk is created only for a set carry; an existing next chunk always takes the
        // carry so that its bits move along too.
        if (sign || extra as LongBitSet? != null) {
            allocateNext()
            (extra as LongBitSet).insertBit(0, sign)
        }
    }

    fun getBit2(value: Long): Float {
        // Horizontal reads the high half; null or any other orientation reads the low half.
        if (extra as Orientation? == Orientation.Horizontal) {
            return java.lang.Float.intBitsToFloat((value shr 32).toInt())
        } else {
            return java.lang.Float.intBitsToFloat((value and 4294967295L).toInt())
        }
    }

    fun removeBit(index: Int): Boolean {
        if (index >= 64) {
            allocateNext()
            return (extra as LongBitSet).removeBit(index - 64)
        }

        val mask = 1L shl index
        val value = this.value and mask != 0L

        this.value = this.value and mask.inv()
        // Keeps the bits below index and rotates the rest right by one. The removed bit was
        // cleared first, so a 0 lands in bit 63. Example: 0b1011 with index 1 removed gives 0b101
        // and returns true.
        this.value = this.value and (mask - 1) or java.lang.Long.rotateRight(this.value and (mask - 1).inv(), 1)

        val next = extra as LongBitSet?
        if (next != null) {
            // Bit 0 of the next chunk is pulled down into bit 63, then removed from that chunk,
            // which carries the shift along the whole chain.
            if (next.getBit(0)) {
                setBit(63)
            }
            (extra as LongBitSet).removeBit(0)
        }

        return value
    }

    override fun getRange(): Range {
        val source = extra as Item?
        return if (source != null) source.getRange() else Range.UNKNOWN
    }

    /**
     * Zeroes every chunk in the chain but keeps them all allocated.
     */
    fun clearAll() {
        value = 0L
        (extra as LongBitSet?)?.clearAll()
    }

    fun setBit(index: Int) {
        if (index >= 64) {
            allocateNext()
            (extra as LongBitSet).setBit(index - 64)
        } else {
            value = value or (1L shl index)
        }
    }

    override fun getCaptureResult(): CaptureResult? = null

    /**
     * For kind 1 the later chunks (higher bits) print first, then "xx", then this chunk;
     * toBinaryString drops leading zeros.
     */
    override fun toString(): String =
        if (kind != 1) super.toString()
        else (extra as LongBitSet?)?.let { "${it}xx${java.lang.Long.toBinaryString(value)}" }
            ?: java.lang.Long.toBinaryString(value)

    /**
     * Falls back to the UNKNOWN constants only when extra is null.
     */
    override fun getKind(): Kind {
        val source = extra as Item?
        return if (source != null) source.getKind() else Kind.UNKNOWN
    }
}
