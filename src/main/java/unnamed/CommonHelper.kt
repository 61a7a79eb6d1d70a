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
 * Several overrides behave differently depending on kind, so instances are not interchangeable.
 */
class CommonHelper(val kind: Int) : SpacingSource, ExtrasSource, ComponentCreator, ValueConverter,
    ResourceTranscoding, TaskResultConverter, ResponseParser, HorizontalArranger {

    /**
     * The plane is ignored, and this constructor always gives kind 27.
     */
    constructor(plane: Image.Plane) : this(27)

    override fun extras(): Map<*, *> = emptyMap<Any?, Any?>()

    override fun convert(task: Task<*>): Any? {
        // task.result must be a Bundle, or the cast throws. A missing "notification_data" entry
        // yields null, not a wrapper.
        val intent = (task.result as Bundle).getParcelable<Intent>("notification_data")
        return if (intent != null) {
            NotificationIntent(intent)
        } else {
            null
        }
    }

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
        // Only sizes are used. Density, total size and direction are ignored, so items are always
        // packed from the start.
        ArrangementHelper.arrangeStart(sizes, outPositions, false)
    }

    /**
     * Kind 2 passes the value through unchanged. Every other kind expects an ErrorBody, closes it
     * and returns null.
     */
    override fun convertValue(value: Any?): Any? = when (this.kind) {
        2 -> value as BodyValue

        else -> {
            (value as ErrorBody).close()
            null
        }
    }

    override fun parse(json: JSONObject): AuthResult? = parseCardRange(json)

    override fun toString(): String = when(this.kind) {
        29 -> "AbsoluteArrangement#Left"
        else -> super.toString()
    }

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
         * A null argument gives "null.jpg". For example, 42 gives "42.jpg".
         */
        fun toJpgName(integer: Int?): String {
            return "$integer.jpg"
        }

        /**
         * With no allowed characters, everything but unreserved characters is percent-encoded. For
         * example, "a b/c" becomes "a%20b%2Fc".
         */
        fun encodeUri(s: String): String = Uri.encode(s, null)

        fun contentStyle(composer: Composer): ContentStyle =
            (composer as RuntimeComposer).consume(ContentStyleLocals.key) as ContentStyle

        fun surfaceStyle(composer: Composer): SurfaceStyle =
            (composer as RuntimeComposer).consume(SurfaceStyleLocals.key) as SurfaceStyle

        @Throws(IOException::class)
        fun copyStreamToFile(
            inputStream: InputStream,
            file: File,
            listener: ReactionTask
        ) {
            // This is a running byte count for progress. It is a Long, so files over 2 GB do not
            // overflow it.
            var totalBytesRead = 0L
            // Only the output stream is closed here. The caller still owns inputStream.
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    // Progress is reported after each chunk is written. A failing listener does
                    // not stop the copy.
                    try {
                        listener.onProgress(totalBytesRead)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                output.flush()
            }
        }

        /**
         * A null context returns false, and any exception is logged and returns true. Each vendor
         * check runs only while no earlier source reported 1. Missing settings read as 0.
         */
        fun isAutoTimeEnabled(context: Context?): Boolean {
            try {
                context?.let {
                    // 1. Универсальная проверка
                    var timeAutoUpdate = Settings.Global.getInt(
                        it.contentResolver, Settings.Global.AUTO_TIME, 0
                    ) == 1

                    // 2. Проверка для Xiaomi/Redmi
                    if (!timeAutoUpdate && isMiuiDevice()) {
                        // This reads the AUTO_TIME key from the System table rather than the
                        // Global one.
                        timeAutoUpdate = Settings.System.getInt(
                            it.contentResolver, Settings.Global.AUTO_TIME, 0
                        ) == 1
                    }

                    // 3. Проверка для Huawei
                    if (!timeAutoUpdate && (Build.MANUFACTURER.contains(
                            "huawei",
                            true
                        ) || Build.MANUFACTURER.contains("honor", true) || getSystemProperty(
                            "hw_sc.build.platform.version"
                        ).isNotEmpty())
                    ) {
                        timeAutoUpdate = Settings.Global.getInt(
                            it.contentResolver, "hw_auto_time", 0
                        ) == 1
                    }

                    // 4. Проверка для Samsung
                    if (!timeAutoUpdate && DeviceInfo.isSamsung()) {
                        timeAutoUpdate = Settings.Global.getInt(
                            it.contentResolver, "auto_time", 0
                        ) == 1
                    }

                    return timeAutoUpdate
                }
            } catch (e: Exception) {
                val tree = AppLogger.rootTree
                tree.setTag("TimeSyncCheck")
                tree.logError(e, "Time synchronization check error")
                return true
            }

            return false
        }

        private fun isMiuiDevice(): Boolean =
            getSystemProperty("ro.miui.ui.version.name").isNotEmpty() ||
                getSystemProperty("ro.mi.os.version").isNotEmpty()

        // An unreadable or missing property counts as empty
        private fun getSystemProperty(key: String): String = try {
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                .invoke(null, key) as String
        } catch (e: Exception) {
            ""
        }

        /**
         * Returns null unless both range bounds, pan_length and a known brand are present. Country
         * is optional. A non-numeric pan_length becomes 0 through optInt.
         */
        fun parseCardRange(json: JSONObject): ItemState? {
            val string = CommonUtils.optStringOrNull("account_range_high", json)
            val string2 = CommonUtils.optStringOrNull("account_range_low", json)
            val integer = if (json.has("pan_length")) Integer.valueOf(json.optInt("pan_length")) else null
            val string3 = CommonUtils.optStringOrNull("brand", json)
            var network: CardNetwork? = null
            for (network2 in CardNetwork.values()) {
                // The brand must equal apiName exactly, and the first matching network wins.
                if (
                        network2.apiName == string3) {
                    network = network2
                    break
                }
            }
            return if (string != null && string2 != null && integer != null && network != null) {
                // The bounds are passed low first, then high.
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
