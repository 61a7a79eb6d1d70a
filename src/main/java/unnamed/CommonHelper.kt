/*
 * Provides static helpers for naming a JPG after an integer, percent-encoding a string, copying a
 * stream into a file while reporting progress, and checking whether the device sets its clock
 * automatically. All behaviour lives in the companion object; the class itself only keeps the kind
 * it is built with. The time check reads the standard global setting first, then tries
 * vendor-specific keys only while the answer is still false. A null context yields false, and any
 * exception during the check yields true.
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
 * Holds the kind its callers give it; the members that behaved differently by kind were library
 * code and moved to CommonHelperLibraryCopy.
 */
class CommonHelper(val kind: Int) {

    companion object {
        fun toJpgName(integer: Int?): String {
            // A null argument is rendered by the template as the text null, so the result is
            // null.jpg.
            return "$integer.jpg"
        }

        /**
         * With a null allow-set, every character except the unreserved ones is percent-escaped.
         */
        fun encodeUri(s: String): String = Uri.encode(s, null)

        @Throws(IOException::class)
        fun copyStreamToFile(
            inputStream: InputStream,
            file: File,
            listener: CopyProgressListener
        ) {
            // Cumulative count passed to the listener after each chunk; for example, reads of 8192
            // and then 100 bytes report 8192 and then 8292.
            var totalBytesRead = 0L
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var bytesRead: Int
                // read returns -1 only at end of stream, and it may fill only part of the buffer,
                // so only bytesRead bytes are written.
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                    totalBytesRead += bytesRead
                    // Listener failures are swallowed so that progress reporting can never abort
                    // the copy.
                    try {
                        listener.onProgress(totalBytesRead)
                    } catch (e: Exception) {
                        e.message
                    }
                }
                // The output file is closed by use, but the input stream is left open for the
                // caller.
                output.flush()
            }
        }

        fun isAutoTimeEnabled(context: Context?): Boolean {
            try {
                // When the context is null this block is skipped, and execution falls through to
                // return false.
                context?.let {
                    // 1. Универсальная проверка
                    var timeAutoUpdate = Settings.Global.getInt(
                        it.contentResolver, Settings.Global.AUTO_TIME, 0
                    ) == 1

                    // 2. Проверка для Xiaomi/Redmi
                    if (!timeAutoUpdate && isMiuiDevice()) {
                        // Reads the same key name from the System table instead of the Global
                        // table.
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
                        // Huawei/Honor devices are matched by manufacturer name, ignoring case, or
                        // by the presence of the platform-version property.
                        timeAutoUpdate = Settings.Global.getInt(
                            it.contentResolver, "hw_auto_time", 0
                        ) == 1
                    }

                    // 4. Проверка для Samsung
                    if (!timeAutoUpdate && DynamiteHelper.isSamsungDevice()) {
                        timeAutoUpdate = Settings.Global.getInt(
                            it.contentResolver, "auto_time", 0
                        ) == 1
                    }

                    // A non-local return out of the inline let, ending the whole function with
                    // whichever step first found true.
                    return timeAutoUpdate
                }
            } catch (e: Exception) {
                val tree = AppLogger.rootTree
                tree.setTag("TimeSyncCheck")
                tree.logError(e, "Time synchronization check error")
                // Any exception counts as auto time being on, so a failed check never reports
                // manual time.
                return true
            }

            // Reached only when the context is null.
            return false
        }

        /**
         * Treats the device as MIUI if either version property is non-empty.
         */
        private fun isMiuiDevice(): Boolean =
            getSystemProperty("ro.miui.ui.version.name").isNotEmpty() ||
                getSystemProperty("ro.mi.os.version").isNotEmpty()

        // An unreadable or missing property counts as empty
        private fun getSystemProperty(key: String): String = try {
            // Calls the hidden SystemProperties.get through reflection; a missing class, a missing
            // method or a failed cast all end in the catch.
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java)
                .invoke(null, key) as String
        } catch (e: Exception) {
            ""
        }

    }
}
