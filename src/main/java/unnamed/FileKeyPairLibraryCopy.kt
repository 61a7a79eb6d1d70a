/*
 * Gathers many unrelated helpers behind one class. These cover messaging-service dispatch, camera
 * output-size correction and capture sessions, a luminance binarizer, codeword lookup by row, an
 * int table of span positions, a preference DAO, action-mode callbacks, keyed lock release,
 * event-type lists and stored-item loading. Each constructor sets kind and fills first and/or
 * second with the objects its methods expect. Every method casts those two fields to its own
 * types, so it only works on an instance built by the matching constructor. toString and the HTTP
 * callbacks switch on kind, and the companion holds one messaging connection shared by all
 * instances.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Paint
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.params.InputConfiguration
import android.os.Build
import android.os.Handler
import android.util.Base64
import android.util.Log
import android.util.Size
import android.view.ActionMode
import android.view.Menu
import android.view.Surface
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.camera2.internal.compat.quirk.ExcludedSupportedSizesQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import androidx.fragment.app.Fragment
import androidx.work.impl.WorkDatabase
import com.jalvomex.messenger.database.entity.Session
import eld.jalvomex.backendapi.apiinterfaces.driverapiinterface.DriverModel
import eld.jalvomex.backendapi.apiinterfaces.locationapiinterface.TrailerLocation
import eld.jalvomex.database.EldRoomDatabase
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Formatter
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import org.json.JSONObject

/**
 * Branches moved out of FileKeyPair: copied-library code (FCM service start, CameraX output sizes,
 * capture sessions and surface callbacks, zxing binarizer and PDF417 rows, RecyclerView span lookup,
 * Crashlytics markers, WorkManager preference DAO, AppCompat action-mode callback, Glide disk-cache
 * locks, Retrofit executor callback, Material calendar styles, emoji edit-text watcher, ViewPager2
 * holder, ICU normalizer data, stored-item flow) that no app code constructs and whose real
 * counterparts are not public. Kept as a repeat, out of the build.
 */
class FileKeyPairLibraryCopy : FutureResultCallback, FlowDataSource {
    /**
     * Set once by the constructor. It selects the branch in toString, onResponse and onFailure.
     */
    val kind: Int
    /**
     * An untyped slot whose meaning depends on the constructor used. A method called on an
     * instance built by a different constructor fails at its cast.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Shared by all instances. sendToService creates it on first use and reuses it afterwards.
     */
    companion object {
        @JvmField
        var serviceConnection: MessagingServiceConnection? = null

        /**
         * Guards the creation of serviceConnection, so that concurrent first calls create only one
         * connection.
         */
        @JvmField
        val LOCK = Any()

        /**
         * Maps each output configuration to its Surface, keeping list order. Every element must be
         * an OutputConfig. An empty list gives an empty result.
         */
        @JvmStatic
        fun toSurfaces(outputConfigs: List<*>): ArrayList<Surface> {
            val surfaces = ArrayList<Surface>(outputConfigs.size)
            for (config in outputConfigs as List<OutputConfig>) {
                surfaces.add(config.impl.getSurface())
            }
            return surfaces
        }

        /**
         * With foreground true, the intent goes through WakefulIntentSender when the wake-lock
         * permission is held and straight to the connection otherwise. In that case the method
         * returns an already-finished result of -1 without waiting for the service. With
         * foreground false, it returns the connection's result mapped through ResultCodeMapper on
         * an InlineExecutor.
         */
        @JvmStatic
        fun sendToService(context: Context, intent: Intent, foreground: Boolean): PendingResult {
            // Only the lazy creation is inside the lock. The send itself happens outside it.
            val connection = synchronized(LOCK) {
                if (serviceConnection == null) {
                    serviceConnection = MessagingServiceConnection(context)
                }
                serviceConnection!!
            }
            if (foreground) {
                if (SharedState.getInstance().hasWakeLockPermission(context)) {
                    WakefulIntentSender.send(context, connection, intent)
                } else {
                    connection.sendIntent(intent)
                }
                return ResultTasks.forResult(-1)
            }
            return connection.sendIntent(intent).continueWith(InlineExecutor(1), ResultCodeMapper(26))
        }

        /**
         * A missing state callback throws NullPointerException, and null outputs or a null
         * executor throw IllegalArgumentException. A non-empty physical camera id only logs a
         * warning and does not reject the configuration.
         */
        @JvmStatic
        fun validateConfiguration(device: CameraDevice, configuration: SessionConfig) {
            val impl = configuration.impl
            Objects.requireNonNull(impl.getStateCallback())
            val outputs = impl.getOutputConfigurations()
            if (outputs == null) {
                throw IllegalArgumentException("Invalid output configurations")
            }
            if (impl.getExecutor() == null) {
                throw IllegalArgumentException("Invalid executor")
            }
            for (output in outputs as List<OutputConfig>) {
                val physicalCameraId = output.impl.getPhysicalCameraId()
                if (physicalCameraId != null && !physicalCameraId.isEmpty()) {
                    CameraLog.warn("CameraDeviceCompat")
                }
            }
        }
    }

    /**
     * Only kind 9 reacts. The response is passed to the callback on the call's callbackExecutor,
     * not on the calling thread. Every other kind ignores the call.
     */
    fun onResponse(call: HttpCall, response: HttpResponse) {
        when (kind) {
            9 -> {
                val executor: Executor = (this.second as CallbackExecutorCall).callbackExecutor
                val callback = this.first as ResponseCallback
                executor.execute(CallbackDispatch(this, callback, response, 8))
            }
        }
    }

    /**
     * Same as onResponse for errors: only kind 9 hands the throwable to the callback on the
     * callbackExecutor.
     */
    fun onFailure(call: HttpCall, t: Throwable) {
        when (kind) {
            9 -> {
                val executor: Executor = (this.second as CallbackExecutorCall).callbackExecutor
                val callback = this.first as ResponseCallback
                executor.execute(CallbackDispatch(this, callback, t))
            }
        }
    }

    /**
     * The PreferenceStore constructor puts a MutableValueFlow in second. This returns it.
     */
    override fun getFlow(): ValueFlow {
        return this.second as MutableValueFlow
    }

    /**
     * Starts from a copy of allSizes and appends device-specific extra sizes when first holds the
     * extra-size quirk. It then removes the sizes listed for the camera id in second and the given
     * format. Order is the original sizes first, then the extras. For example, the one model
     * matched below with format 34 gains 1440x1080 and 960x720.
     */
    fun correctSizes(allSizes: Array<Size>, imageFormat: Int): Array<Size> {
        val corrected = ArrayList(listOf(*allSizes))
        val extraSizeQuirk = this.first as ExtraSupportedOutputSizeQuirk?
        if (extraSizeQuirk != null) {
            var extraSizes = arrayOf<Size>()
            // Extras are added for only one brand and model pair and only for format 34. Other
            // devices add nothing, even when the quirk is present.
            if (imageFormat == 34 && "motorola".equals(Build.BRAND, ignoreCase = true) && "moto e5 play".equals(
                    Build.MODEL,
                    ignoreCase = true
                )
            ) {
                extraSizes = arrayOf(Size(1440, 1080), Size(960, 720))
            }
            if (extraSizes.isNotEmpty()) {
                corrected.addAll(listOf(*extraSizes))
            }
        }
        val excludedSizes = this.second as ExcludedSizesContainer
        val sizesToRemove: List<Size>
        // When no excluded-sizes quirk is registered, nothing is removed.
        if (DeviceQuirkStore.quirks.get(ExcludedSupportedSizesQuirk::class.java) as ExcludedSupportedSizesQuirk? == null) {
            sizesToRemove = ArrayList()
        } else {
            val cameraId = excludedSizes.cameraId
            val brand = Build.BRAND
            // Brand and device are compared case-insensitively. The first branch that matches
            // decides the list, so the order of these checks matters.
            if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6".equals(Build.DEVICE, ignoreCase = true)) {
                val sizes = ArrayList<Size>()
                if (cameraId == "0" && imageFormat == 256) {
                    sizes.add(Size(4160, 3120))
                    sizes.add(Size(4000, 3000))
                }
                sizesToRemove = sizes
            } else if ("OnePlus".equals(brand, ignoreCase = true) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)) {
                val sizes = ArrayList<Size>()
                if (cameraId == "0" && imageFormat == 256) {
                    sizes.add(Size(4160, 3120))
                    sizes.add(Size(4000, 3000))
                }
                sizesToRemove = sizes
            } else if ("HUAWEI".equals(brand, ignoreCase = true) && "HWANE".equals(Build.DEVICE, ignoreCase = true)) {
                val sizes = ArrayList<Size>()
                if (cameraId == "0" && (imageFormat == 34 || imageFormat == 35)) {
                    sizes.add(Size(720, 720))
                    sizes.add(Size(400, 400))
                }
                sizesToRemove = sizes
            } else if (ExcludedSupportedSizesQuirk.d()) {
                val sizes = ArrayList<Size>()
                if (cameraId == "0") {
                    if (imageFormat == 34) {
                        sizes.add(Size(4128, 3096))
                        sizes.add(Size(4128, 2322))
                        sizes.add(Size(3088, 3088))
                        sizes.add(Size(3264, 2448))
                        sizes.add(Size(3264, 1836))
                        sizes.add(Size(2048, 1536))
                        sizes.add(Size(2048, 1152))
                        sizes.add(Size(1920, 1080))
                    } else if (imageFormat == 35) {
                        sizes.add(Size(4128, 2322))
                        sizes.add(Size(3088, 3088))
                        sizes.add(Size(3264, 2448))
                        sizes.add(Size(3264, 1836))
                        sizes.add(Size(2048, 1536))
                        sizes.add(Size(2048, 1152))
                        sizes.add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (imageFormat == 34 || imageFormat == 35)) {
                    sizes.add(Size(3264, 2448))
                    sizes.add(Size(3264, 1836))
                    sizes.add(Size(2448, 2448))
                    sizes.add(Size(1920, 1920))
                    sizes.add(Size(2048, 1536))
                    sizes.add(Size(2048, 1152))
                    sizes.add(Size(1920, 1080))
                }
                sizesToRemove = sizes
            } else if (ExcludedSupportedSizesQuirk.c()) {
                val sizes = ArrayList<Size>()
                if (cameraId == "0") {
                    if (imageFormat == 34) {
                        sizes.add(Size(4128, 3096))
                        sizes.add(Size(4128, 2322))
                        sizes.add(Size(3088, 3088))
                        sizes.add(Size(3264, 2448))
                        sizes.add(Size(3264, 1836))
                        sizes.add(Size(2048, 1536))
                        sizes.add(Size(2048, 1152))
                        sizes.add(Size(1920, 1080))
                    } else if (imageFormat == 35) {
                        sizes.add(Size(2048, 1536))
                        sizes.add(Size(2048, 1152))
                        sizes.add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (imageFormat == 34 || imageFormat == 35)) {
                    sizes.add(Size(2576, 1932))
                    sizes.add(Size(2560, 1440))
                    sizes.add(Size(1920, 1920))
                    sizes.add(Size(2048, 1536))
                    sizes.add(Size(2048, 1152))
                    sizes.add(Size(1920, 1080))
                }
                sizesToRemove = sizes
            } else if ("REDMI".equals(brand, ignoreCase = true) && "joyeuse".equals(Build.DEVICE, ignoreCase = true)) {
                val sizes = ArrayList<Size>()
                if (cameraId == "0" && imageFormat == 256) {
                    sizes.add(Size(9280, 6944))
                }
                sizesToRemove = sizes
            } else if (ExcludedSupportedSizesQuirk.b()) {
                val sizes = ArrayList<Size>()
                if (imageFormat == 35) {
                    sizes.add(Size(3840, 2160))
                    sizes.add(Size(3264, 2448))
                    sizes.add(Size(3200, 2400))
                    sizes.add(Size(2688, 1512))
                    sizes.add(Size(2592, 1944))
                    sizes.add(Size(2592, 1940))
                    sizes.add(Size(1920, 1440))
                }
                sizesToRemove = sizes
            } else {
                CameraLog.warn("ExcludedSupportedSizesQuirk")
                sizesToRemove = emptyList()
            }
        }
        if (sizesToRemove.isNotEmpty()) {
            // removeAll drops every equal Size. A size listed for removal goes even if it was just
            // added as an extra.
            corrected.removeAll(sizesToRemove)
        }
        // An empty result is only logged. The empty array is still returned to the caller.
        if (corrected.isEmpty()) {
            CameraLog.warn("OutputSizesCorrector")
        }
        return corrected.toTypedArray()
    }

    /**
     * The result must be a SurfaceOutputResult. It goes to the consumer held by the
     * SurfaceOutputHolder in second.
     */
    override fun onSuccess(result: Any?) {
        val surface = result as SurfaceOutputResult
        ((this.second as SurfaceOutputHolder).consumer as SurfaceOutputConsumer).accept(surface)
    }

    /**
     * A null owner gives null rather than an empty list. Otherwise it reads the string set stored
     * under the owner's key and parses each string as JSON. Only items the parser returns non-null
     * are kept. A missing set gives an empty list, and malformed JSON throws JSONException.
     */
    override suspend fun load(request: ItemRequest): Any? {
        val owner = request.owner
        var itemList: ArrayList<StoredItem>? = null
        if (owner != null) {
            val store = this.first as PreferenceStore
            val stringSet = (store.preferencesLazy as Lazy<SharedPreferences>).value
                .getStringSet(PreferenceStore.keyFor(owner), null)
            val iterable: Iterable<String> = stringSet ?: emptySet()
            itemList = ArrayList()
            for (s in iterable) {
                val item = StoredItemParser.parse(JSONObject(s))
                if (item != null) {
                    itemList.add(item)
                }
            }
        }
        return itemList
    }

    /**
     * Marks every slot as unused (-1) while keeping the table's size. It also drops the span list
     * in second.
     */
    fun reset() {
        val arr = this.first as IntArray?
        if (arr != null) {
            Arrays.fill(arr, -1)
        }
        this.second = null
    }

    /**
     * Creates an empty file named by first under the store's root directory. An existing file is
     * left as it is. An IOException is only logged, so callers are not told of the failure.
     */
    fun createMarker() {
        val nameMarker = this.first as String
        try {
            val store = this.second as MarkerStore
            File(store.rootDir as File, nameMarker).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: ".plus(nameMarker), e)
        }
    }

    /**
     * Validates the configuration first. The executor and state callback are combined into one
     * ExecutorStateCallback, and the session opens on the holder's handler. An input configuration
     * gives a reprocessable session, session type 1 gives a high-speed one, and anything else
     * gives a regular session. Any CameraAccessException is rethrown as CameraSessionException.
     */
    @Throws(CameraSessionException::class)
    fun createSession(configuration: SessionConfig) {
        val cameraDevice = this.first as CameraDevice
        validateConfiguration(cameraDevice, configuration)
        val instanceImpl = configuration.impl
        val callback = ExecutorStateCallback(instanceImpl.getExecutor(), instanceImpl.getStateCallback())
        // The non-null assertion holds because validateConfiguration has already thrown for null
        // outputs.
        val outputs = toSurfaces(instanceImpl.getOutputConfigurations()!!)
        val handlerHolder = this.second as CameraHandlerHolder
        val handler: Handler = handlerHolder.handler
        val inputConfig = instanceImpl.getInputConfiguration()
        try {
            if (inputConfig != null) {
                val inputConfiguration: InputConfiguration = inputConfig.impl.configuration
                cameraDevice.createReprocessableCaptureSession(inputConfiguration, outputs, callback, handler)
            } else if (instanceImpl.getSessionType() != 1) {
                try {
                    cameraDevice.createCaptureSession(outputs, callback, handler)
                } catch (e: CameraAccessException) {
                    throw CameraSessionException(e)
                }
            } else {
                cameraDevice.createConstrainedHighSpeedCaptureSession(outputs, callback, handler)
            }
        } catch (e: CameraAccessException) {
            throw CameraSessionException(e)
        }
    }

    // Grows the table so that index pos exists, filling new slots with -1.
    fun ensureCapacity(pos: Int) {
        // With no table yet, max(pos, 10) + 1 slots are allocated. For example, pos 3 gives 11
        // slots and pos 40 gives 41.
        val arr = this.first as IntArray?
        if (arr == null) {
            val newArray = IntArray(Math.max(pos, 10) + 1)
            this.first = newArray
            Arrays.fill(newArray, -1)
            return
        }
        if (pos < arr.size) {
            return
        }
        // Doubles the size until pos fits. A table of 11 with pos 30 goes to 22, then 44. The old
        // values are copied and the new tail is set to -1.
        var newSize = arr.size
        do {
            newSize *= 2
        } while (pos >= newSize)
        this.first = IntArray(newSize)
        System.arraycopy(arr, 0, this.first as IntArray, 0, arr.size)
        val newArr = this.first as IntArray
        Arrays.fill(newArr, arr.size, newArr.size, -1)
    }

    /**
     * Returns the grid cached in second if there is one. Otherwise it uses the shared state's
     * cached matrix, building that first if needed. Images at least 40 by 40 are thresholded per
     * 8x8 block; smaller ones use a single black point from a histogram. The result is stored in
     * both caches, so later calls return the same BitGrid.
     */
    @Throws(PatternNotFoundException::class)
    fun binarize(): BitGrid? {
        if (this.second as BitGrid? == null) {
            val ts = this.first as SharedState
            val ltsb = ts.buckets as IntArray
            var matrix = ts.cachedMatrix as BitGrid?
            if (matrix == null) {
                val source = ts.source as LuminanceData
                val width = source.width
                val height = source.height
                if (width >= 40 && height >= 40) {
                    val localLuminances = source.getMatrix()
                    // The block count rounds up. A width of 100 gives 100 >> 3 = 12, plus one for
                    // the 4 leftover pixels, so 13 blocks.
                    var subWidth = width shr 3
                    if (width and 7 != 0) {
                        subWidth++
                    }
                    var subHeight = height shr 3
                    if (height and 7 != 0) {
                        subHeight++
                    }
                    // The last block is clamped to start at width - 8 so its 8 columns stay inside
                    // the image. For width 100, block 12 starts at 92 rather than 96.
                    val h = height - 8
                    val w = width - 8

                    val blackPoints = Array(subHeight) { IntArray(subWidth) }
                    var y = 0
                    while (y < subHeight) {
                        var yoffset = y shl 3
                        if (yoffset > h) {
                            yoffset = h
                        }
                        var x = 0
                        while (x < subWidth) {
                            var xoffset = x shl 3
                            if (xoffset > w) {
                                xoffset = w
                            }
                            // Each block sums its 64 pixels and tracks the minimum and maximum.
                            var sum = 0
                            var min = 255
                            var max = 0
                            var yy = 0
                            var offset = yoffset * width + xoffset
                            while (yy < 8) {
                                for (xx in 0 until 8) {
                                    val pixel = localLuminances[offset + xx].toInt() and 0xff
                                    sum += pixel
                                    min = min.coerceAtMost(pixel)
                                    max = max.coerceAtLeast(pixel)
                                }
                                // Once the range exceeds 24, the remaining rows are only summed,
                                // because min and max no longer change the outcome.
                                if (max - min > 24) {
                                    offset += width
                                    while (++yy < 8) {
                                        for (xx in 0 until 8) {
                                            sum += localLuminances[offset + xx].toInt() and 0xff
                                        }
                                        offset += width
                                    }
                                    break
                                }
                                offset += width
                                yy++
                            }
                            // sum >> 6 is the mean of the 64 pixels. A flat block (range 24 or
                            // less) takes min / 2 instead. For example, upper 60, left 50 (counted
                            // twice) and upper-left 40 give (60 + 100 + 40) / 4 = 50. A flat block
                            // with min 30 then takes 50 rather than 15.
                            var average = sum shr 6
                            if (max - min <= 24) {
                                average = min / 2
                                if (y > 0 && x > 0) {
                                    val averageNeighborBlackPoint = (blackPoints[y - 1][x] + 2 * blackPoints[y][x - 1] + blackPoints[y - 1][x - 1]) / 4
                                    if (min < averageNeighborBlackPoint) {
                                        average = averageNeighborBlackPoint
                                    }
                                }
                            }
                            blackPoints[y][x] = average
                            x++
                        }
                        y++
                    }
                    matrix = BitGrid(width, height)
                    y = 0
                    while (y < subHeight) {
                        var yoffset = y shl 3
                        if (yoffset > h) {
                            yoffset = h
                        }
                        // top and left are clamped to the range 2 to count - 3 so the 5x5
                        // neighbourhood stays inside the grid. That needs at least 5 blocks in
                        // each direction, which the 40-pixel minimum guarantees (40 >> 3 = 5).
                        val top = if (y < 2) 2 else Math.min(y, subHeight - 3)
                        var x = 0
                        while (x < subWidth) {
                            var xoffset = x shl 3
                            if (xoffset > w) {
                                xoffset = w
                            }
                            val left = if (x < 2) 2 else Math.min(x, subWidth - 3)
                            var sum = 0
                            for (z in -2..2) {
                                sum += blackPoints[top + z][left - 2] +
                                        blackPoints[top + z][left - 1] +
                                        blackPoints[top + z][left] +
                                        blackPoints[top + z][left + 1] +
                                        blackPoints[top + z][left + 2]
                            }
                            // The threshold is the mean of the 25 surrounding block values. Pixels
                            // at or below it are set.
                            val average = sum / 25
                            var offset = yoffset * width + xoffset
                            var yy = 0
                            while (yy < 8) {
                                for (xx in 0 until 8) {
                                    if (localLuminances[offset + xx].toInt() and 0xff <= average) {
                                        matrix.set(xoffset + xx, yoffset + yy)
                                    }
                                }
                                offset += width
                                yy++
                            }
                            x++
                        }
                        y++
                    }
                } else {
                    // The histogram has 32 buckets (pixel >> 3). It samples the middle
                    // three-fifths of four rows at 1/5 to 4/5 of the height. Pixels strictly below
                    // the estimated black point are set. For example, height 30 samples rows 6,
                    // 12, 18 and 24.
                    matrix = BitGrid(width, height)
                    // The shared row buffer is replaced only when it is shorter than the width.
                    // Otherwise it is reused.
                    if ((ts.rowBuffer as ByteArray).size < width) {
                        ts.rowBuffer = ByteArray(width)
                    }
                    for (x in 0 until 32) ltsb[x] = 0
                    for (y in 1..4) {
                        val row = height * y / 5
                        val luminances = source.getRow(ts.rowBuffer as ByteArray, row)
                        val right = (width * 4) / 5
                        for (x in width / 5 until right) {
                            val pixel = luminances[x].toInt() and 0xff
                            ltsb[pixel shr 3]++
                        }
                    }
                    val blackPoint = SharedState.estimateBlackPoint(ltsb)
                    val localLuminances = source.getMatrix()
                    for (y in 0 until height) {
                        val offset = y * width
                        for (x in 0 until width) {
                            val pixel = localLuminances[offset + x].toInt() and 0xff
                            if (pixel < blackPoint) {
                                matrix.set(x, y)
                            }
                        }
                    }
                }
                ts.cachedMatrix = matrix
            }
            this.second = matrix
        }
        return this.second as BitGrid?
    }

    /**
     * Converts a single row of luminance data to 1 bit data, sharpening it when the row is at least
     * three pixels wide.
     *
     * @param row   A preallocated row. If too small, a new one is created; otherwise it is cleared and reused.
     * Always use the returned object.
     * @param y     The row to fetch
     * @return The bits for this row (set means black).
     * @throws PatternNotFoundException if there is an issue estimating black point.
     */
    @Throws(PatternNotFoundException::class)
    fun binarizeRow(row: BitRow, y: Int): BitRow {
        var row = row
        val ts = this.first as SharedState
        val ltsb = ts.buckets as IntArray
        val source = ts.source as LuminanceData
        val width = source.width
        if (row.size < width) {
            row = BitRow(width)
        } else {
            for (i in row.bits.indices) {
                row.bits[i] = 0
            }
        }
        var luminances = ts.rowBuffer as ByteArray
        if (luminances.size < width) {
            luminances = ByteArray(width)
            ts.rowBuffer = luminances
        }
        // The histogram here covers the whole row, unlike the four sampled rows in binarize.
        for (x in 0 until 32) ltsb[x] = 0
        luminances = source.getRow(luminances, y)
        for (x in 0 until width) {
            val pixel = luminances[x].toInt() and 0xff
            ltsb[pixel shr 3]++
        }
        val blackPoint = SharedState.estimateBlackPoint(ltsb)
        // Rows narrower than 3 pixels are thresholded directly, with no sharpening.
        if (width < 3) {
            for (j in 0 until width) {
                val pixel = luminances[j].toInt() and 0xff
                if (pixel < blackPoint) {
                    row.set(j)
                }
            }
        } else {
            // Each inner pixel is sharpened as (4 × centre − left − right) / 2. For example, 100
            // between 120 and 140 gives (400 − 260) / 2 = 70. The first and last pixels are never
            // set.
            var left = luminances[0].toInt() and 0xff
            var center = luminances[1].toInt() and 0xff
            for (j in 1 until width - 1) {
                val right = luminances[j + 1].toInt() and 0xff
                val pixel = ((center * 4) - left - right) / 2
                if (pixel < blackPoint) {
                    row.set(j)
                }
                left = center
                center = right
            }
        }
        return row
    }

    /**
     * Returns the codeword at row y if there is one. Otherwise it searches outward up to 4 rows,
     * trying the lower index before the higher one at each distance, and returns null if nothing
     * is found. y must map inside the array, or the first lookup throws.
     */
    fun findClosest(y: Int): Codeword? {
        val points = this.second as Array<Codeword?>
        var closest = points[toIndex(y)]
        if (closest != null) {
            return closest
        }
        for (i in 1 until 5) {
            val index = toIndex(y) - i
            if (index >= 0) {
                closest = points[index]
                if (closest != null) {
                    return closest
                }
            }
            val index2 = toIndex(y) + i
            if (index2 < points.size) {
                closest = points[index2]
                if (closest != null) {
                    return closest
                }
            }
        }
        return null
    }

    /**
     * A CancellationException with targets equal to 2 is logged at debug level. Every other
     * failure is described and logged as an error.
     */
    override fun onFailure(throwable: Throwable) {
        val targets = (this.first as OutputTarget).targets
        if (targets == 2 && throwable is CancellationException) {
            CameraLog.debug("SurfaceProcessorNode")
        } else {
            TargetNames.describe(targets)
            CameraLog.error("SurfaceProcessorNode")
        }
    }

    /**
     * Synchronized on this instance, like the other registry methods, so lookups don't interleave
     * with changes.
     */
    @Synchronized
    fun getByType(clazz: Class<*>): ArrayList<*> {
        return (this.first as WrapperRegistry).findByType(clazz)
    }

    /**
     * Returns null when there is no row for the key or when the column is null. The cursor is
     * closed and the query released in finally, even if reading throws.
     */
    fun getLongValue(key: String): Long? {
        val acquire = RoomQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        acquire.bindString(1, key)
        val database = this.first as RoomDb
        database.assertNotSuspendingTransaction()
        val query: Cursor = DbQueries.query(database, acquire)
        try {
            return if (query.moveToFirst() && !query.isNull(0)) query.getLong(0) else null
        } finally {
            query.close()
            acquire.release()
        }
    }

    /**
     * Records each event name once in first, keeping first-request order. It returns the name's
     * list from second, creating an empty one on the first request. The stored list itself is
     * returned, so whatever a caller adds to it is kept.
     */
    @Synchronized
    fun getOrCreateList(eventName: String): List<*> {
        if (!(this.first as ArrayList<*>).contains(eventName)) {
            (this.first as ArrayList<String>).add(eventName)
        }
        var list = (this.second as HashMap<String, MutableList<Any?>>)[eventName]
        if (list == null) {
            list = ArrayList<Any?>()
            (this.second as HashMap<String, MutableList<Any?>>)[eventName] = list
        }
        return list
    }

    /**
     * Walks the event names in insertion order. For each TypeEntry whose modelClass accepts cls
     * and whose resultClass is assignable to cls2, it adds the result class once. Names with no
     * list are skipped.
     */
    @Synchronized
    fun findAssignable(cls: Class<*>, cls2: Class<*>): ArrayList<Any?> {
        val lst = ArrayList<Any?>()

        for (item in this.first as ArrayList<*>) {
            val type = item as String
            val subscriptions = (this.second as HashMap<String, List<*>>)[type] ?: continue
            for (entry in subscriptions) {
                val typeEntry = entry as TypeEntry
                if (typeEntry.modelClass.isAssignableFrom(cls) && cls2.isAssignableFrom(typeEntry.resultClass) && !lst.contains(typeEntry.resultClass)) {
                    lst.add(typeEntry.resultClass)
                }
            }
        }
        return lst
    }

    /**
     * Turns a row into an array index relative to the bounds' minY. With minY 10, row 15 gives
     * index 5.
     */
    fun toIndex(key: Int): Int {
        return key - (this.first as RegionBounds).minY
    }

    /**
     * One insert in its own transaction. endTransaction runs in finally and commits only when
     * setTransactionSuccessful was reached, so a failing insert is rolled back.
     */
    fun insert(preference: PreferenceRow) {
        val database = this.first as RoomDb
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (this.second as PreferenceInsertAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    override fun toString(): String {
        when (kind) {
            // Kind 4 prints the binarized grid and gives an empty string when binarizing throws
            // PatternNotFoundException.
            4 -> {
                return try {
                    binarize().toString()
                } catch (e: PatternNotFoundException) {
                    ""
                }
            }

            // Kind 10 prints one line per slot, showing index, row number and value. Empty slots
            // print the index with blanks, so line numbers stay in step with array indexes.
            10 -> {
                val formatter = Formatter()
                formatter.use {
                    var rowIndex = 0
                    for (value in this.second as Array<Codeword?>) {
                        if (value == null) {
                            formatter.format("%3d:    |   %n", rowIndex)
                            rowIndex++
                        } else {
                            formatter.format("%3d: %3d|%3d%n", rowIndex, value.rowNumber, value.value)
                            rowIndex++
                        }
                    }
                    return formatter.toString()
                }
            }
            // Kind 24 prints the nine values of the matrix in first, followed by the matrix
            // itself. When first is null, only the brackets and null are printed.
            24 -> {
                var str = "[ "
                if (this.first as TransformMatrix? != null) {
                    for (i in 0 until 9) {
                        str = str + (this.first as TransformMatrix).values[i] + " "
                    }
                }
                return str + "] " + (this.first as TransformMatrix?)
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Opens a gap of n slots at start. Later values move up by n, values pushed past the end are
     * lost, the gap is filled with -1, and spans at or after start shift by n. For example,
     * [0,1,2,3,...] with start 1 and n 2 gives [0,-1,-1,1,2,...]. A start beyond the table does
     * nothing.
     */
    fun moveRange(start: Int, n: Int) {
        val iArr = this.first as IntArray?
        if (iArr == null || start >= iArr.size) {
            return
        }
        val finish = start + n
        ensureCapacity(finish)
        val iArr2 = this.first as IntArray
        System.arraycopy(iArr2, start, iArr2, finish, iArr2.size - start - n)
        Arrays.fill(this.first as IntArray, start, finish, -1)
        val list = this.second as ArrayList<ItemSpan>?
        if (list != null) {
            for (i in list.indices.reversed()) {
                val intervalStart = (this.second as ArrayList<ItemSpan>).get(i)
                if (intervalStart.position >= start) {
                    intervalStart.position += n
                }
            }
        }
    }

    /**
     * Closes n slots at start. Later values move down by n and the last n slots become -1. Spans
     * inside start to start + n are removed, and spans after that shift down by n.
     */
    fun removeRange(start: Int, n: Int) {
        val iArr = this.first as IntArray?
        if (iArr == null || start >= iArr.size) {
            return
        }
        val finish = start + n
        ensureCapacity(finish)
        val iArr2 = this.first as IntArray
        System.arraycopy(iArr2, finish, iArr2, start, iArr2.size - start - n)
        val iArr3 = this.first as IntArray
        Arrays.fill(iArr3, iArr3.size - n, iArr3.size, -1)
        val list = this.second as ArrayList<ItemSpan>?
        if (list != null) {
            // Walks backwards so that removeAt does not shift entries that are still to be
            // visited.
            for (i in list.indices.reversed()) {
                val intervalStart = (this.second as ArrayList<ItemSpan>).get(i)
                if (intervalStart.position >= start) {
                    if (intervalStart.position < finish) {
                        (this.second as ArrayList<ItemSpan>).removeAt(i)
                    } else {
                        intervalStart.position -= n
                    }
                }
            }
        }
    }

    /**
     * Tells the wrapped callback first. It then cancels a pending popup show and fades the
     * action-mode view to alpha 0, cancelling any fade already running and storing the new one.
     * Finally it clears actionMode, requests insets again and notifies the delegate.
     */
    fun onDestroyActionMode2(mode: SupportActionMode) {
        val registry = this.first as WrapperRegistry
        (registry.callback as ActionMode.Callback).onDestroyActionMode(registry.wrapActionMode(mode))
        val delegate = this.second as ActivityDelegate
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
        }
        if (delegate.actionModeView != null) {
            val running = delegate.fadeAnimation
            running?.cancel()
            val fade = ViewAnimations.animate(delegate.actionModeView)
            fade.alpha(0.0f)
            delegate.fadeAnimation = fade
            fade.setListener(FadeOutListener(2, this))
        }
        delegate.actionMode = null
        InsetsCompat.requestApplyInsets(delegate.subDecor)
        delegate.onActionModeDestroyed()
    }

    /**
     * Requests insets, then wraps the framework Menu once and caches the wrapper in menuCache.
     * Repeated prepares for the same menu therefore pass the same wrapper to the callback.
     */
    fun onPrepareActionMode(mode: SupportActionMode, menu: Menu): Boolean {
        InsetsCompat.requestApplyInsets((this.second as ActivityDelegate).subDecor)
        val registry = this.first as WrapperRegistry
        val callback = registry.callback as ActionMode.Callback
        val wrappedMode = registry.wrapActionMode(mode)
        val menus = registry.menuCache as MenuCache
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(registry.context as Context, menu as CompatMenu)
            menus.put(menu, wrappedMenu)
        }
        return callback.onPrepareActionMode(wrappedMode, wrappedMenu)
    }

    /**
     * A Base64 payload under gcm.rawData64 is decoded into a byte-array rawData extra, and the
     * string extra is removed.
     */
    fun processMessage(intent: Intent): PendingResult {
        val bytesData = intent.getStringExtra("gcm.rawData64")
        if (bytesData != null) {
            intent.putExtra("rawData", Base64.decode(bytesData, 0))
            intent.removeExtra("gcm.rawData64")
        }
        val applicationContext = this.first as Context
        val executor = this.second as InlineExecutor
        // Sends through sendToService only when isAtLeastO holds, the target SDK is at least 26
        // and the flag is clear. Otherwise it starts the service on the inline executor and
        // continues with ServiceFallback.
        val supportSystemForegroundServiceConstructor =
            SdkLevel.isAtLeastO() && applicationContext.applicationInfo.targetSdkVersion >= 26
        val hasForegroundServiceRestrictions = intent.flags and 268435456 != 0
        return if (supportSystemForegroundServiceConstructor && !hasForegroundServiceRestrictions) {
            sendToService(applicationContext, intent, hasForegroundServiceRestrictions)
        } else ResultTasks.call(executor, ServiceStartCallable(3, applicationContext, intent))
            .continueWithTask(executor, ServiceFallback(applicationContext, intent, hasForegroundServiceRestrictions))
    }

    /**
     * Under this instance's monitor, it counts down the holders of the key's lock. At zero the
     * lock is removed from the map and offered back to the pool. The lock itself is released only
     * after leaving the monitor.
     */
    fun unlock(safeKey: String) {
        val writeLock = synchronized(this) {
            val current = (this.first as HashMap<String, KeyedLock>)[safeKey]
            SupportChecks.checkNotNull(current, "Argument must not be null")
            val holders = current!!.holders
            // Releasing a key that no thread holds throws instead of letting the count go
            // negative.
            if (holders < 1) {
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: " + safeKey +
                            ", interestedThreads: " + current.holders
                )
            }
            current.holders = holders - 1
            if (current.holders == 0) {
                val removed = (this.first as HashMap<String, KeyedLock>).remove(safeKey)
                // Checks that the entry removed from the map equals the one just counted down, and
                // throws if it does not.
                if (removed!! != current) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: " + current +
                                ", but actually removed: " + removed + ", safeKey: " + safeKey
                    )
                }
                (this.second as LockPool).offer(removed)
            }
            current
        }
        writeLock.lock.unlock()
    }

    /**
     * Kind 17. getFlow returns the fresh MutableValueFlow put in second.
     */
    constructor(store: PreferenceStore) {
        this.kind = 17
        this.first = store
        this.second = MutableValueFlow(6, false)
    }

    /**
     * Kind 26. Each provider's flow is taken in list order and combined over a snapshot of them.
     */
    constructor(integer: Int?, list: List<*>) {
        this.kind = 26
        this.first = integer
        val flows = list.map { (it as FlowProvider).toFlow() }
        val flowArray = CollectionOps.snapshot(flows).toTypedArray()
        this.second = CombinedFlow(flowArray, 12)
    }

    /**
     * Kind 25 gets the event-name list and per-name map used by getOrCreateList and
     * findAssignable. Any other value gets the key-to-lock map and lock pool used by unlock.
     */
    constructor(i: Int) {
        this.kind = i
        when (i) {
            25 -> {
                this.first = ArrayList<Any?>()
                this.second = HashMap<Any?, Any?>()
            }
            else -> {
                this.first = HashMap<Any?, Any?>()
                this.second = LockPool(13)
            }
        }
    }

    /**
     * Kind 0. The database and its insert adapter back the preference methods insert and
     * getLongValue.
     */
    constructor(database: WorkDatabase) {
        this.kind = 0
        this.first = database
        this.second = PreferenceInsertAdapter(database)
    }

    constructor(source: TypeRegistrySource) {
        this.kind = 21
        val registry = WrapperRegistry(source)
        this.second = ModelCache(1)
        this.first = registry
    }

    /**
     * Kind 10. The bounds are copied, and there is one slot per row from minY to maxY inclusive,
     * so minY 10 and maxY 14 give 5 slots.
     */
    constructor(bounds: RegionBounds) {
        this.kind = 10
        this.first = RegionBounds(bounds)
        this.second = arrayOfNulls<Codeword>(bounds.maxY - bounds.minY + 1)
    }

    /**
     * Kind 18. The set compares members by reference, not by equals.
     */
    constructor(database: RoomDb) {
        this.kind = 18
        this.first = database
        val identitySet: MutableSet<Any> = Collections.newSetFromMap(IdentityHashMap<Any, Boolean>())
        this.second = identitySet
    }

    /**
     * Kind 4. second stays null until binarize caches its result there.
     */
    constructor(state: SharedState) {
        this.kind = 4
        this.first = state
    }

    constructor(source: MatrixSource) {
        this.kind = 24
        this.second = source
    }

    /**
     * Kind 6. The device and its handler holder are used by createSession.
     */
    constructor(device: CameraDevice, handlerHolder: CameraHandlerHolder) {
        this.kind = 6
        this.first = device
        this.second = handlerHolder
    }

    constructor(context: Context, i: Int) {
        this.kind = i
        when (i) {
            // Kind 5 reads the calendar style attributes by index. Only the styles at indices 9
            // and 10 are kept, in first and second. rangeFillColor must not be null, or the color
            // assignment throws. The typed array is recycled at the end.
            5 -> {
                val styles: TypedArray = context.obtainStyledAttributes(
                    ThemeAttrs.resolveOrThrow(
                        context,
                        CalendarPicker::class.java.canonicalName,
                        com.jalvomex.eld.R.attr.materialCalendarStyle
                    ).data,
                    StyleableSets.materialCalendar
                )
                CalendarItemStyle.create(context, styles.getResourceId(4, 0))
                CalendarItemStyle.create(context, styles.getResourceId(2, 0))
                CalendarItemStyle.create(context, styles.getResourceId(3, 0))
                CalendarItemStyle.create(context, styles.getResourceId(5, 0))
                val rangeFillColor: ColorStateList? = SupportChecks.getColorStateList(context, styles, 7)
                this.first = CalendarItemStyle.create(context, styles.getResourceId(9, 0))
                CalendarItemStyle.create(context, styles.getResourceId(8, 0))
                this.second = CalendarItemStyle.create(context, styles.getResourceId(10, 0))
                val rangeFillPaint = Paint()
                rangeFillPaint.color = rangeFillColor!!.defaultColor
                styles.recycle()
            }
            else -> {
                // Any kind other than 5 keeps the context and an InlineExecutor, which
                // processMessage uses.
                this.first = context
                this.second = InlineExecutor(1)
            }
        }
    }

    /**
     * Kind 16 with parallel arrays: first holds the ints and second the floats. list2 must be at
     * least as long as list.
     */
    constructor(list: ArrayList<Int>, list2: ArrayList<Float>) {
        this.kind = 16
        val intValues = IntArray(list.size)
        this.first = intValues
        this.second = FloatArray(intValues.size)
        for (i in intValues.indices) {
            intValues[i] = list.get(i)
            (this.second as FloatArray)[i] = list2.get(i)
        }
    }

    /**
     * Two values placed at 0 and 1.
     */
    constructor(i: Int, i2: Int) {
        this.kind = 16
        this.first = intArrayOf(i, i2)
        this.second = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Kind 13. Attaches an EditTextWatcher and sets one editable factory shared by every instance.
     * The factory is created once under its LOCK, with a second check inside. A failure to look up
     * the platform's change-watcher class is ignored.
     */
    constructor(editText: EditText) {
        this.kind = 13
        this.first = editText
        val watcher = EditTextWatcher(editText)
        this.second = watcher
        editText.addTextChangedListener(watcher)
        if (WatcherEditableFactory.instance == null) {
            val lock = WatcherEditableFactory.LOCK
            synchronized(lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher", false, WatcherEditableFactory::class.java
                                .classLoader
                        )
                    } catch (t: Throwable) {
                        // The watcher class is optional; the factory works without it.
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    /**
     * Three values placed at 0, 0.5 and 1.
     */
    constructor(i: Int, i2: Int, i3: Int) {
        this.kind = 16
        this.first = intArrayOf(i, i2, i3)
        this.second = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 2. first is a ThreadStateView over the same map that is kept in second.
     */
    constructor(scopedThreadStateMap: ThreadStateMap) {
        this.kind = 2
        this.second = scopedThreadStateMap
        this.first = ThreadStateView(scopedThreadStateMap)
    }

    constructor(
        adapter: androidx.viewpager2.adapter.a,
        fragment: Fragment,
        layout: FrameLayout
    ) {
        // Kind 15. The fragment goes in first and its layout in second.
        this.kind = 15
        this.first = fragment
        this.second = layout
    }

    constructor(str: String, i: Int) {
        this.kind = i
        when (i) {
            // Kind 23 backs correctSizes. first holds the extra-size quirk, which may be null, and
            // second holds a container carrying the camera id.
            23 -> {
                this.first =
                    DeviceQuirkStore.quirks.get(ExtraSupportedOutputSizeQuirk::class.java) as ExtraSupportedOutputSizeQuirk?
                val container = ExcludedSizesContainer()
                container.cameraId = str
                this.second = container
            }
            else -> try {
                // Any other kind loads normalizer data from the file named by str plus .nrm. A
                // RuntimeException is stored in second instead of being thrown, which leaves first
                // null.
                val data = NormalizerData()
                data.load(ResourceFiles.open(null, null, "${str}.nrm", true))
                this.first = DataNormalizer(data)
            } catch (e2: RuntimeException) {
                this.second = e2
            }
        }
    }
}
