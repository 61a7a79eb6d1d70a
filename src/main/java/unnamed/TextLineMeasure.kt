/*
 * Serves two roles chosen by its constructor, both sharing runningTotal. Built with a
 * DeltaConsumer, it adds each consumed delta to runningTotal. Built with a LayoutHelper, it
 * computes a horizontal position for a text offset and can cache the last result. In that role
 * runningTotal holds the cached value and cachedKey records which request produced it.
 */
package unnamed

class TextLineMeasure {
    var cachedKey: Int
    var runningTotal: Float = 0f
    val layoutSource: Any

    constructor(cachedKey: Int, layoutSource: DeltaConsumer) {
        this.cachedKey = cachedKey
        this.layoutSource = layoutSource
    }

    constructor(layoutSource: LayoutHelper) {
        this.layoutSource = layoutSource
        // The initial -1 matches no key built from a non-negative offset, so the first lookup
        // always computes.
        cachedKey = -1
    }

    suspend fun accumulateHeight(
        f: Float
    ) {
        // Works only after the DeltaConsumer constructor; with a LayoutHelper the cast throws.
        runningTotal += ((layoutSource as DeltaConsumer).consume(f) as Number).toFloat()
    }

    fun getLineHeight(
        offset: Int,
        upstream: Boolean,
        cache: Boolean,
        primary: Boolean
    ): Float {
        val notAtEdge = false
        val helper = layoutSource as LayoutHelper
        var atEdge = true
        // An offset counts as a line edge only when upstream is true and it sits at the line's
        // start or end.
        val isLineEdge = if (upstream) {
            val line = RequestIds.lineIndexAt(helper.layout, offset, upstream)
            offset == helper.layout.getLineStart(line) || offset == helper.lineEnd(line)
        } else {
            false
        }
        // Packs the offset and flags into one key, offset*4 plus 0–3. For example, offset 5 at an
        // edge gives 20 when primary and 22 otherwise, and 21 or 23 when not at an edge.
        var key: Int = offset * 4
        if (!primary) {
            if (!isLineEdge) {
                atEdge = notAtEdge
            }
            key += if (atEdge) 2 else 3
        } else {
            key += if (isLineEdge) 0 else 1
        }
        // A cache hit returns the stored value without consulting the layout.
        if (cachedKey == key) {
            return runningTotal
        }

        val h = if (primary) helper.primaryHorizontal(offset, upstream) else helper.secondaryHorizontal(offset, upstream)
        // The result is stored only when cache is true; otherwise the previous entry stays in
        // place.
        if (cache) {
            cachedKey = key
            runningTotal = h
        }
        return h
    }
}
