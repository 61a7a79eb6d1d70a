/*
 * One class serves several small converter and layout interfaces, and the integer kind given to
 * the constructor picks the branch wherever a method's result depends on it. Only convertValue and
 * toString read kind; the other overrides ignore it. The companion holds preset instances, made
 * once when the companion is first loaded, along with two composer lookups and a JSON parser for
 * card account ranges. No member here changes state after construction, so calls need no set
 * order.
 */
package unnamed
import android.content.Context
import android.content.Intent
import android.media.Image
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.compose.runtime.Composer
import com.google.android.gms.tasks.Task
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Executor

/**
 * Members of CommonHelper moved out of the merged class with their lines unchanged: copies of
 * library code (Firebase messaging's notification-intent result and executor component, Compose
 * spacing, arrangement and style locals, Retrofit's body converter, Glide's transcoder, Stripe's
 * card account-range parser, and the library singletons of the companion). No app code calls
 * these members and the libraries' own classes of this shape are not public. Kept as a repeat, out
 * of the build.
 */
class CommonHelperLibraryCopy(val kind: Int) : SpacingSource, ExtrasSource, ComponentCreator, ValueConverter,
    ResourceTranscoding, TaskResultConverter, ResponseParser, HorizontalArranger {

    /**
     * The image plane is never read; every instance built this way gets kind 27, which falls into
     * the else branches of convertValue and toString.
     */
    constructor(plane: Image.Plane) : this(27)

    override fun extras(): Map<*, *> = emptyMap<Any?, Any?>()

    override fun convert(task: Task<*>): Any? {
        // The task's result must be a Bundle or the cast throws; a missing "notification_data"
        // parcelable gives null rather than a wrapped intent.
        val intent = (task.result as Bundle).getParcelable<Intent>("notification_data")
        return if (intent != null) {
            NotificationIntent(intent)
        } else {
            null
        }
    }

    /**
     * Looks up the executor registered under the background marker with key type Executor, then
     * returns it wrapped by CursorUtil.
     */
    override fun create(container: LocalBroadcasts): Any? =
        CursorUtil.wrapExecutor(
            container.get(QualifiedKey(BackgroundExecutorMarker::class.java, Executor::class.java)) as Executor
        )

    override fun spacing(): Float = 0.0f

    override fun arrange(
        density: DensityScale,
        totalSize: Int,
        sizes: IntArray,
        direction: Density2,
        outPositions: IntArray
    ) {
        // Only sizes and outPositions are used; density, totalSize and direction are ignored.
        ArrangementHelper.arrangeStart(sizes, outPositions, false)
    }

    /**
     * Kind 2 casts the value through unchanged; any other kind treats it as an error body, closes
     * it and yields null, so a value that is not an ErrorBody throws ClassCastException there.
     */
    override fun convertValue(value: Any?): Any? = when (this.kind) {
        2 -> value as BodyValue

        else -> {
            (value as ErrorBody).close()
            null
        }
    }

    override fun parse(json: JSONObject): AuthResult? = parseCardRange(json)

    /**
     * Only kind 29 has a fixed label; every other kind falls back to the default toString.
     */
    override fun toString(): String = when(this.kind) {
        29 -> "AbsoluteArrangement#Left"
        else -> super.toString()
    }

    /**
     * Returns the same handle, so the options never change the resource.
     */
    override fun transcode(resource: ResourceHandle, options: LoadOptions?): ResourceHandle = resource

    companion object {
        val KIND_1 = CommonHelper(1)
        val KIND_2 = CommonHelper(2)
        val KIND_3 = CommonHelper(3)
        val DEFAULT_HOLDER = DefaultHolder()
        val KIND_5 = CommonHelper(5)
        val KIND_6 = CommonHelper(6)
        val KIND_7 = CommonHelper(7)
        val KIND_9 = CommonHelper(9)
        val KIND_10 = CommonHelper(10)
        val KIND_11 = CommonHelper(11)
        val KIND_13 = CommonHelper(13)
        val KIND_15 = CommonHelper(15)
        val PROGRESS_STATE_1 = ProgressState(1)
        val PROGRESS_STATE_0 = ProgressState(0)
        val KIND_17 = CommonHelper(17)
        val KIND_18 = CommonHelper(18)
        val KIND_19 = CommonHelper(19)
        val ADAPTER_27 = MultiFunctionAdapter(27)
        val ADAPTER_28 = MultiFunctionAdapter(28)
        val ADAPTER_29 = MultiFunctionAdapter(29)
        val MODE_0 = ModeOption(0)
        val MODE_2 = ModeOption(2)
        val MODE_3 = ModeOption(3)
        val KIND_23 = CommonHelper(23)
        val PLACEHOLDER = PlaceholderValue()
        val KIND_25 = CommonHelper(25)
        /**
         * Both style lookups cast the composer to RuntimeComposer, so any other Composer
         * implementation throws.
         */
        fun contentStyle(composer: Composer): ContentStyle =
            (composer as RuntimeComposer).consume(ContentStyleLocals.key) as ContentStyle

        fun surfaceStyle(composer: Composer): SurfaceStyle =
            (composer as RuntimeComposer).consume(SurfaceStyleLocals.key) as SurfaceStyle

        fun parseCardRange(json: JSONObject): ItemState? {
            val string = CommonUtils.optStringOrNull("account_range_high", json)
            val string2 = CommonUtils.optStringOrNull("account_range_low", json)
            // A present pan_length key gives a boxed int even when optInt falls back to 0 for a
            // non-numeric value; an absent key leaves null.
            val integer = if (json.has("pan_length")) Integer.valueOf(json.optInt("pan_length")) else null
            val string3 = CommonUtils.optStringOrNull("brand", json)
            var network: CardNetwork? = null
            // The brand is matched exactly against each network's apiName and the first match
            // wins; an unknown or missing brand leaves network null.
            for (network2 in CardNetwork.values()) {
                if (
                        network2.apiName == string3) {
                    network = network2
                    break
                }
            }
            // High, low, length and network must all be present, or the result is null; country
            // stays optional. For example, a range with a brand but no pan_length returns null.
            return if (string != null && string2 != null && integer != null && network != null) {
                ItemState(
                    AccountRangeBounds(string2, string),
                    integer,
                    network,
                    CommonUtils.optStringOrNull("country", json)
                )
            } else null
        }
    }
}
