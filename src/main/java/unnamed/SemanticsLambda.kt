/*
 * Bundles thirty one-argument lambdas in one class. Each companion constant fixes a kind from 0 to
 * 29, and invoke casts its argument and dispatches on that kind to a private helper. The helpers
 * cover semantics setters, a JSON builder flag, packing two floats into one long and back, colour
 * blending, surrounding-text deletions measured from the cursor, and restoring an oriented offset
 * from a saved list. An argument of the wrong type for a kind fails with a ClassCastException at
 * the cast.
 */
package unnamed

import com.stripe.android.financialconnections.features.reset.ResetState
import kotlin.jvm.internal.Lambda

/**
 * kind picks the branch in invoke, and arity is passed to Lambda unchanged.
 */
public class SemanticsLambda(arity: Int, @JvmField public val kind: Int) : Lambda<Any?>(arity),
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Kinds 4 and 14, 9 and 15, and 28 and 29 share helpers; any kind above 28 reaches the
        // else branch, which casts to Menu just like 28.
        return when (kind) {
            0 -> configureJson(p1 as JsonConfigBuilder)
            1 -> setRole(p1 as SignalEvent)
            2 -> describe(p1 as LabelValue)
            3 -> resetStateValue(p1 as ResetState)
            4 -> ignoreTextFieldValue(p1 as TextFieldValue)
            5 -> firstOf(p1 as ItemState)
            6 -> resolvedSecondOf(p1 as ItemState)
            // Any Number is accepted and narrowed by toInt, so 3.9 becomes index 3.
            7 -> wrapIndex((p1 as Number).toInt())
            8 -> isNotStateTwo(p1 as ItemStatus)
            9 -> emptySemantics(p1 as SignalEvent)
            10 -> setMarker(p1 as SignalEvent)
            11 -> unpack(p1 as PackedOffset)
            12 -> pack(p1 as FloatPoint)
            13 -> ignoreObservedItem(p1 as ObservedItem)
            14 -> ignoreTextFieldValue(p1 as TextFieldValue)
            15 -> emptySemantics(p1 as SignalEvent)
            16 -> systemProperty(p1 as String)
            17 -> setFlag(p1 as SignalEvent)
            18 -> ignoreButtonEvent(p1 as ButtonEvent)
            19 -> blend(p1 as ColorValue)
            20 -> deleteToPreviousBoundary(p1 as TextEditScope)
            21 -> deleteToNextBoundary(p1 as TextEditScope)
            22 -> deletePreviousWord(p1 as TextEditScope)
            23 -> deleteNextWord(p1 as TextEditScope)
            24 -> deletePreviousLine(p1 as TextEditScope)
            25 -> deleteNextLine(p1 as TextEditScope)
            26 -> restore(p1 as List<*>)
            27 -> ignoreMenuEntry(p1 as MenuEntry)
            28 -> ignoreMenu(p1 as Menu)
            else -> ignoreMenu(p1 as Menu)
        }
    }

    private fun configureJson(`$this$Json`: JsonConfigBuilder): Unit {
        `$this$Json`.flag = true
    }

    /**
     * Stores the default role under the role key of the given event.
     */
    private fun setRole(`$this$semantics`: SignalEvent): Unit {
        SemanticsKeys.roleKey.setValue(`$this$semantics`, RoleValue.DEFAULT_ROLE)
    }

    private fun describe(it: LabelValue): String {
        return it.toString()
    }

    private fun resetStateValue(it: ResetState) = it.b()

    /**
     * Accepts the value and does nothing, giving a no-op handler for this kind.
     */
    private fun ignoreTextFieldValue(it: TextFieldValue) = Unit

    private fun firstOf(it: ItemState) = it.first

    /**
     * Reads second and calls resolve on it, unlike firstOf, which returns first as is.
     */
    private fun resolvedSecondOf(it: ItemState) = it.second.resolve()

    private fun wrapIndex(it: Int) = IndexValue(it)

    /**
     * Returns true for every state value except 2.
     */
    private fun isNotStateTwo(it: ItemStatus) = !(it.state == 2)

    private fun emptySemantics(`$this$semantics`: SignalEvent) = Unit

    private fun setMarker(`$this$semantics`: SignalEvent): Unit {
        `$this$semantics`.set(SemanticsKeys.markerKey, Unit)
    }

    /**
     * Reverses pack: the high 32 bits become x and the low 32 bits become y, each reread as float
     * bits.
     */
    private fun unpack(packedValue: PackedOffset): FloatPoint {
        // Both halves holding NaN map to the shared default point.
        return if ((packedValue._v and 0x7fffffff7fffffffL) == 9205357640488583168L) FloatPointDefaults.UNSPECIFIED
        else FloatPoint(
            Float.fromBits((packedValue._v shr 32).toInt()),
            Float.fromBits((packedValue._v and 4294967295L).toInt())
        )
    }

    /**
     * Round trip example: pack(FloatPoint(1f, 2f)) followed by unpack gives FloatPoint(1f, 2f)
     * again.
     */
    private fun pack(it: FloatPoint): PackedOffset {
        val v1 = it.x
        val v2 = it.y
        // Masking y after toLong stops sign extension: a pattern with the sign bit set, such as
        // that of -1f, would otherwise fill the high half and overwrite x.
        return PackedOffset(
            (v1.toRawBits().toLong() shl 32) or (v2.toRawBits().toLong() and 4294967295L)
        )
    }

    private fun ignoreObservedItem(it: ObservedItem) = Unit

    private fun systemProperty(name: String): String {
        // An absent property yields an empty string instead of null.
        return System.getProperty(name) ?: ""
    }

    private fun setFlag(`$this$semantics`: SignalEvent): Unit {
        SemanticsKeys.flagKey.setValue(`$this$semantics`, true)
    }

    private fun ignoreButtonEvent(it: ButtonEvent) = Unit

    /**
     * Combines the packed colour value with the shared overlay tint through ColorUtils.blend and
     * wraps the result again.
     */
    private fun blend(packedValue: ColorValue): ColorValue {
        return ColorValue(
            ColorUtils.blend(
                TintPalette.overlay,
                packedValue._v
            )
        )
    }

    /**
     * The cursor is the low 32 bits of selection; the before-count is the distance back to the
     * previous boundary, e.g. cursor 10 and boundary 7 give SurroundingDelete(3, 0).
     */
    private fun deleteToPreviousBoundary(`$this$offsetMapping`: TextEditScope): SurroundingDelete = SurroundingDelete(
        (`$this$offsetMapping`.selection and 0xffffffffL).toInt() -
            TextOffsets.previousBoundary(
                (`$this$offsetMapping`.selection and 0xffffffffL).toInt(),
                `$this$offsetMapping`.buffer.text
            ),
        0
    )

    private fun deleteToNextBoundary(`$this$offsetMapping`: TextEditScope): SurroundingDelete? {
        val adjustment =
            TextOffsets.nextBoundary(
                (`$this$offsetMapping`.selection and 0xffffffffL).toInt(),
                `$this$offsetMapping`.buffer.text
            )
        // A boundary of -1 yields null instead of a deletion; otherwise cursor 10 and boundary 14
        // give SurroundingDelete(0, 4).
        return if (adjustment == -1) null
        else SurroundingDelete(
            0,
            adjustment -
                (`$this$offsetMapping`.selection and 0xffffffffL).toInt()
        )
    }

    /**
     * Returns null when there is no previous word boundary; otherwise deletes back from the cursor
     * to it, e.g. cursor 12 and boundary 5 give SurroundingDelete(7, 0).
     */
    private fun deletePreviousWord(`$this$offsetMapping`: TextEditScope): SurroundingDelete? {
        val transformed = `$this$offsetMapping`.previousWordBoundary() ?: return null
        return SurroundingDelete(
            (`$this$offsetMapping`.selection and 0xffffffffL).toInt() -
                transformed.toInt(),
            0
        )
    }

    /**
     * Forward counterpart of deletePreviousWord: cursor 5 and boundary 9 give SurroundingDelete(0,
     * 4), and a null boundary gives null.
     */
    private fun deleteNextWord(`$this$offsetMapping`: TextEditScope): SurroundingDelete? {
        val transformed = `$this$offsetMapping`.nextWordBoundary() ?: return null
        return SurroundingDelete(
            0,
            transformed.toInt() -
                (`$this$offsetMapping`.selection and 0xffffffffL).toInt()
        )
    }

    /**
     * Works like the word version but uses the previous line boundary; no boundary means null.
     */
    private fun deletePreviousLine(`$this$offsetMapping`: TextEditScope): SurroundingDelete? {
        val original = `$this$offsetMapping`.previousLineBoundary() ?: return null
        return SurroundingDelete(
            (`$this$offsetMapping`.selection and 0xffffffffL).toInt() -
                original.toInt(),
            0
        )
    }

    /**
     * Forward line deletion: the after-count is boundary minus cursor, e.g. 20 minus 12 gives
     * SurroundingDelete(0, 8).
     */
    private fun deleteNextLine(`$this$offsetMapping`: TextEditScope): SurroundingDelete? {
        val original = `$this$offsetMapping`.nextLineBoundary() ?: return null
        return SurroundingDelete(
            0,
            original.toInt() -
                (`$this$offsetMapping`.selection and 0xffffffffL).toInt()
        )
    }

    /**
     * Expects at least two entries: values[0] is a Float offset and values[1] a Boolean, where
     * true restores Vertical and false Horizontal; e.g. [4.5f, false] gives
     * OrientedOffset(Horizontal, 4.5f).
     */
    private fun restore(values: List<*>): OrientedOffset {
        return OrientedOffset(
            if ((values[1] as Boolean)) Orientation.Vertical else Orientation.Horizontal,
            values[0] as Float
        )
    }

    private fun ignoreMenuEntry(p: MenuEntry): Unit {
    }

    private fun ignoreMenu(p: Menu): Unit {
    }

    /**
     * Each constant is a shared instance whose kind must match its arm in invoke, so reordering or
     * renumbering the when arms changes what these constants do.
     */
    companion object {

        @JvmField
        public val CONFIGURE_JSON: SemanticsLambda = SemanticsLambda(1, 0)

        @JvmField
        public val SET_ROLE: SemanticsLambda = SemanticsLambda(1, 1)

        @JvmField
        public val DESCRIBE: SemanticsLambda = SemanticsLambda(1, 2)

        @JvmField
        public val RESET_STATE_VALUE: SemanticsLambda = SemanticsLambda(1, 3)

        @JvmField
        public val ON_TEXT_FIELD_VALUE: SemanticsLambda = SemanticsLambda(1, 4)

        @JvmField
        public val ITEM_FIRST: SemanticsLambda = SemanticsLambda(1, 5)

        @JvmField
        public val ITEM_SECOND_RESOLVED: SemanticsLambda = SemanticsLambda(1, 6)

        @JvmField
        public val WRAP_INDEX: SemanticsLambda = SemanticsLambda(1, 7)

        @JvmField
        public val IS_NOT_STATE_TWO: SemanticsLambda = SemanticsLambda(1, 8)

        @JvmField
        public val NO_SEMANTICS: SemanticsLambda = SemanticsLambda(1, 9)

        @JvmField
        public val SET_MARKER: SemanticsLambda = SemanticsLambda(1, 10)

        @JvmField
        public val UNPACK_POINT: SemanticsLambda = SemanticsLambda(1, 11)

        @JvmField
        public val PACK_POINT: SemanticsLambda = SemanticsLambda(1, 12)

        @JvmField
        public val ON_OBSERVED_ITEM: SemanticsLambda = SemanticsLambda(1, 13)

        @JvmField
        public val ON_TEXT_FIELD_CHANGE: SemanticsLambda = SemanticsLambda(1, 14)

        @JvmField
        public val NO_EXTRA_SEMANTICS: SemanticsLambda = SemanticsLambda(1, 15)

        @JvmField
        public val SYSTEM_PROPERTY: SemanticsLambda = SemanticsLambda(1, 16)

        @JvmField
        public val SET_FLAG: SemanticsLambda = SemanticsLambda(1, 17)

        @JvmField
        public val ON_BUTTON_EVENT: SemanticsLambda = SemanticsLambda(1, 18)

        @JvmField
        public val BLEND_COLOR: SemanticsLambda = SemanticsLambda(1, 19)

        @JvmField
        public val DELETE_TO_PREVIOUS_BOUNDARY: SemanticsLambda = SemanticsLambda(1, 20)

        @JvmField
        public val DELETE_TO_NEXT_BOUNDARY: SemanticsLambda = SemanticsLambda(1, 21)

        @JvmField
        public val DELETE_PREVIOUS_WORD: SemanticsLambda = SemanticsLambda(1, 22)

        @JvmField
        public val DELETE_NEXT_WORD: SemanticsLambda = SemanticsLambda(1, 23)

        @JvmField
        public val DELETE_PREVIOUS_LINE: SemanticsLambda = SemanticsLambda(1, 24)

        @JvmField
        public val DELETE_NEXT_LINE: SemanticsLambda = SemanticsLambda(1, 25)

        @JvmField
        public val RESTORE_ORIENTED_OFFSET: SemanticsLambda = SemanticsLambda(1, 26)

        @JvmField
        public val ON_MENU_ENTRY: SemanticsLambda = SemanticsLambda(1, 27)

        @JvmField
        public val ON_MENU_SHOWN: SemanticsLambda = SemanticsLambda(1, 28)

        /**
         * Kind 29 has no arm of its own and goes through the else branch.
         */
        @JvmField
        public val ON_MENU_HIDDEN: SemanticsLambda = SemanticsLambda(1, 29)
    }
}
