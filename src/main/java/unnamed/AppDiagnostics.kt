package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.lifecycle.MutableLiveData
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class AppDiagnostics {

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    @JvmField
    var target: Any? = null

    companion object {

        @JvmStatic
        fun clearDirectory(directoryPath: String) {
            val logsDir = File(directoryPath)

            if (logsDir.isDirectory) {
                val files = logsDir.listFiles()
                // Only plain files are deleted; subdirectories and their contents are kept. A path
                // that is not a directory does nothing.
                files?.forEach { file ->
                    if (file.isFile) {
                        file.delete()
                    }
                }
            }
        }

        /**
         * Writes the given string [content] to a file named [fileName] inside [directory].
         * If the file doesn't exist, it is created. If writing fails, the error is logged.
         *
         * @param fileName  Name of the file to write (e.g., "log.txt")
         * @param content   The content to write.
         */
        @JvmStatic
        fun writeTextFile(directory: File, fileName: String, content: String) {
            try {
                val file = File(directory, fileName)
                // The file is created or truncated, and the content is written with the platform
                // default charset.
                FileOutputStream(file).use { fos ->
                    fos.write(content.toByteArray())
                }
            } catch (e: IOException) {
                Timber.e(e)
            }
        }



        /**
         * Copies the contents of one file to another.
         *
         * @param src  The source file to copy from.
         * @param dst  The destination file to copy to.
         */
        @JvmStatic
        fun copyFile(src: File, dst: File) {
            try {
                Timber.i(
                    "copying logs from folder to folder and zip sending",
                    *arrayOfNulls<Any>(0)
                )
                // Ensure the destination directory exists
                val parent = dst.parentFile
                // Creates missing parent folders first, because opening the output stream would
                // otherwise fail.
                if (parent != null && !parent.exists()) {
                    parent.mkdirs()
                }
                // The output stream is opened with append set to false, so an existing destination
                // is overwritten.
                FileInputStream(src).use { `in` ->
                    FileOutputStream(
                        dst,
                        false
                    ).use { out ->

                        val source = `in`.channel
                        val destination = out.channel
                        var count = 0L
                        while (count < source.size()) {
                            count += source.transferTo(
                                count,
                                source.size() - count,
                                destination
                            )
                        }
                    }
                }
            } catch (e: FileNotFoundException) {
                Timber.e("COPY FILES LOG $e", *arrayOfNulls<Any>(0))
            } catch (e2: IOException) {
                Timber.e("COPY FILES LOG2 $e2", *arrayOfNulls<Any>(0))
            }
        }
    }

    constructor(kind: Int) {
        when (kind) {
            15 -> {
                val context: Context = eld.jalvomex.Application.instance
                tertiary = MutableLiveData<UploadStatus>(UploadStatus.NONE)
                secondary = context
                primary = context.filesDir.absolutePath
            }
        }
    }

    fun uploadLogFile() {
        // With no archive prepared, the upload reports FAILURE at once.
        if ((target as File?) == null) {
            (tertiary as MutableLiveData<UploadStatus>).postValue(UploadStatus.FAILURE)
            return
        }
        val contentType = "application/octet-stream".toMediaType()
        val file = target as File
        val body = file.asRequestBody(contentType)
        val path = (target as File).path
        val logFile = target as File
        val callback = MenuActionCallback(27, this)
        val driverIdPart = MultipartBody.Part.createFormData("driverId", AppSettings.driver.getDriverId().toString())
        val fileNamePart = MultipartBody.Part.createFormData("fileName", logFile.name)
        val filePart = MultipartBody.Part.createFormData("file", path, body)
        (AppContainer.createApi(false, true).create(NativeDevService::class.java) as NativeDevService)
            .uploadDriverFile(driverIdPart, fileNamePart, filePart)
            .enqueue(@Suppress("UNCHECKED_CAST") (callback as retrofit2.Callback<Void>))
    }

    val logDirectoryPath: String
        /**
         * Gets the path of the temporary log folder.
         *
         * @return The log folder path
         */
        get() = "${primary as String}/tmp/"

    val logSizeKb: Long
        /**
         * Calculates total size of log files in KB inside the log directory.
         *
         * @return Total size of all log files in kilobytes
         */
        get() {
            // Each file is rounded down to whole KB on its own. For example, three files of 1500
            // bytes add up to 3, and files under 1024 bytes add 0.
            var totalKb: Long = 0
            try {
                val absolutePath = (secondary as Context).filesDir.absolutePath
                val logFolder = File(absolutePath, "Log")

                if (logFolder.exists() && logFolder.isDirectory) {
                    val files = logFolder.listFiles()

                    if (files != null && files.isNotEmpty()) {
                        for (file in files) {
                            totalKb += file.length() / 1024
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }

            return totalKb
        }

    /**
     * Zips every file of the temporary log folder into a single ZIP file and keeps
     * that file as the one to upload.
     *
     * The archive is written next to the files folder, named
     * `zip` + brand + timestamp + `AllLogs.zip`.
     */
    fun zipLogs() {
        try {
            val time = System.currentTimeMillis()
            val date = Date(time)
            val pattern =
                SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US)
            // **For logs packet name** //
            val fileName = Build.BRAND + pattern.format(date) + "AllLogs" + ".zip"

            // The file name is appended right after "/zip" with no separator, so the archive sits
            // in the files folder with a name starting "zip".
            val logs = ((primary as String) + "/zip") + fileName

            try {
                FileOutputStream(logs).use { fos ->
                    ZipOutputStream(fos).use { outStream ->
                        val folder = File(logDirectoryPath)

                        if (folder.exists() && folder.isDirectory) {
                            folder.listFiles()?.forEach { file ->
                                FileInputStream(file).use { inputStream ->
                                val entry = ZipEntry(file.name)
                                outStream.putNextEntry(entry)
                                val buffer = ByteArray(1024)
                                var length = inputStream.read(buffer)

                                while (length > 0) {
                                    outStream.write(buffer, 0, length)
                                    length = inputStream.read(buffer)

                                }

                                outStream.closeEntry()
                                }

                            }

                        }
                    }
                }
            } catch (e: IOException) {
                Timber.e(e)
            }

            try {
                // Set even if writing the archive failed, so uploadLogFile may send a partial or
                // missing file.
                this.target = File(logs)

            } catch (source: Exception) {
                source.printStackTrace()
            }

        } catch (catch2: Exception) {
            catch2.printStackTrace()
        }

    }


}
