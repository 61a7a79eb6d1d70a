/*
 * Serves as a Retrofit callback and a DeleteImagesCallback at once, with value and extra holding
 * whatever each use needs and kind choosing the branch for network results. For kind 0, value is
 * an elapsed-realtime start mark and extra an optional ServerTimeListener: a positive server time
 * becomes a cached clock offset that is saved to preferences and reported, and every other outcome
 * calls ServerTimeSync.fallback. For kind 4, extra is a NewLoadDialog whose progress bar is hidden
 * when the request ends. The image-deletion callbacks ignore kind and read extra as an
 * InspectionFormViewModel and value as an image id.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CaptureResult
import android.os.SystemClock
import android.view.View
import com.jalvomex.eld.R
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * Holds a long and an object; [kind] selects whether it acts as a response callback,
 * a chained bit set (kind 1), a scroll slop tracker or a capture result wrapper.
 */
class LongBitSet : retrofit2.Callback<ResponseBody>, DeleteImagesCallback {
    var extra: Any?
    var value: Long
    val kind: Int

    /**
     * Both constructors fill the same three fields; only the parameter order differs.
     */
    constructor(value: Long, currentNext: Any?, kind: Int) {
        this.kind = kind
        this.value = value
        extra = currentNext
    }

    constructor(extra: Any?, value: Long, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.value = value
    }


    private fun handleFailure(call: Call<ResponseBody>, error: Throwable) {}

    override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
        when (kind) {
            0 -> {
                if (response.raw().isSuccessful) {
                    try {
                        // A missing body, or one that is not a plain decimal long, throws here and
                        // ends in the catch below, which falls back.
                        val serverTime = (response.body() as ResponseBody).string().toLong()
                        var adjustedTime = 0L
                        if (serverTime > 0L) {
                            val elapsed = SystemClock.elapsedRealtime() - value
                            // A round trip of 20000 ms or more leaves adjustedTime at 0, so the
                            // offset then rests on the current clock alone.
                            if (elapsed < 20000L) adjustedTime = elapsed
                            // Example: a request marked at 1000 ms and answered at 1500 ms with
                            // server time 10,000,000 gives elapsed 500 and a cache of 10,000,000 -
                            // 1500 - 500 = 9,998,000.
                            AppSettings.serverTimeCache = serverTime - SystemClock.elapsedRealtime() - adjustedTime
                            GlobalPreferences.getInstance().putLong(SettingKey.TIME_SERVER_CASH, AppSettings.serverTimeCache)
                            (extra as ServerTimeListener?)?.onServerTime(serverTime)
                        } else {
                            // A server time of zero or less is not cached.
                            ServerTimeSync.fallback(extra as ServerTimeListener?)
                        }
                    } catch (e: Exception) {
                        val log = FanOutLogTree.tree
                        log.tag("ChangeTimeDevice")
                        log.error("init server time ELD server error: $e")
                        ServerTimeSync.fallback(extra as ServerTimeListener?)
                    }
                } else {
                    val errorBody = response.errorBody()
                    // Uses the error JSON's message field, a fixed text if the body can't be
                    // parsed, or an empty string when there is no error body.
                    val errorDetail: String = if (errorBody != null) {
                        try {
                            JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message")
                        } catch (e: Exception) {
                            "Unknown server error has occurred."
                        }
                    } else {
                        ""
                    }
                    val log = FanOutLogTree.tree
                    log.tag("ChangeTimeDevice")
                    log.error("init server time ELD server error: $errorDetail")
                    ServerTimeSync.fallback(extra as ServerTimeListener?)
                }
            }
            4 -> {
                // The cast comes before any status check, so kind 4 needs extra to be a
                // NewLoadDialog on every path.
                val dialog = extra as NewLoadDialog
                if (response.raw().isSuccessful) {
                    val errorBody = response.errorBody()
                    // With a non-null error body the call is only logged and the dialog stays
                    // open; the listener gets the selected event and value only when there is
                    // none.
                    if (errorBody != null) {
                        FanOutLogTree.tree.error(errorBody.toString())
                    } else {
                        dialog.listener.onLoadAction(dialog.selectedEvent, value)
                        dialog.dismissWithCallback()
                    }
                    // The progress bar is hidden on both the success and failure branches.
                    dialog.progressBar.visibility = View.GONE
                } else {
                    dialog.progressBar.visibility = View.GONE
                    FanOutLogTree.tree.error("Load action request failed: ${response.code()}")
                }
            }
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        when (kind) {
            0 -> {
                val log = FanOutLogTree.tree
                log.tag("ChangeTimeDevice")
                log.error("init server time ELD server error: $t")
                // A transport failure takes the same fallback as a bad response.
                ServerTimeSync.fallback(extra as ServerTimeListener?)
            }
            4 -> {
                (extra as NewLoadDialog).progressBar.visibility = View.GONE
                FanOutLogTree.log(t)
            }
            else -> {}
        }
    }


    override fun onComplete(result: Any?) {
        val viewModel = extra as InspectionFormViewModel
        // The deleted image's id leaves the report, then the form's list is shown again from it.
        viewModel.editor.report.imageIds?.remove(value)
        // postValue lets this callback arrive on any thread.
        viewModel.images.postValue(viewModel.editor.getImageItems())
    }


    override fun setErrorState(message: String?) {
        val viewModel = extra as InspectionFormViewModel
        // The id stays in the report; the list is reposted as it was, with a fixed no-connection
        // message whatever text was passed in.
        viewModel.images.postValue(viewModel.editor.getImageItems())
        viewModel.errorMessage.postValue(R.string.error_delete_image_no_connection)
    }

}
