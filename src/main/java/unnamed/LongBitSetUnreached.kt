package unnamed

import java.util.concurrent.Executors
import okhttp3.ResponseBody
import retrofit2.Call

/**
 * The response branch of LongBitSet for kinds other than 0 and 4, moved out with its lines
 * unchanged: no caller builds a LongBitSet response callback of another kind (ClockSync builds
 * kind 0, NewLoadDialog kind 4; ImageLoadTask's kind 3 is used only as a DeleteImagesCallback),
 * and BackgroundTask has no (String, Long) case. Kept as a repeat, out of the build.
 */
class LongBitSetUnreached(var extra: Any?, var value: Long) {
    fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
        when {
            else -> {
                if (response.raw().isSuccessful) {
                    val service = Executors.newSingleThreadExecutor()
                    // Each success starts a new single-thread executor for one task; extra must be
                    // a String here.
                    service.submit(BackgroundTask(extra as String, value))
                }
            }
        }
    }
}
