package unnamed

/**
 * Selectors moved out of ThumbnailSize with their lines unchanged: 3 (reached only through the
 * secondary constructor taking a pq2), 4 (CameraHost.b) and 18 (ff8 over a saved map), copied-library
 * cases that no app code constructs (app code builds ThumbnailSize with 6, 14, 15, 17 and 19) and
 * whose library classes are not served under these names. Kept as a repeat, out of the build.
 */
class ThumbnailSizeLibraryCopy(@JvmField val selector: Int) : Function1<Any?, Any?> {

    /** Always selects the failing variant; [owner] is not used. */
    constructor(owner: pq2) : this(3)

    override fun invoke(input: Any?): Any? {
        return when (selector) {
            // The secondary constructor always lands here: the value returned by EventTypeUtils.n
            // is thrown, so this selector never returns.
            3 -> throw EventTypeUtils.n(input)
            4 -> {
                // The cast only accepts null, and the result does not depend on the input.
                input as Void?
                CameraHost.b
            }
            18 -> {
                val m: Map<*, *> = input as Map<*, *>
                ff8(m)
            }
            else -> throw IllegalStateException("ThumbnailSizeLibraryCopy selector " + selector)
        }
    }
}
