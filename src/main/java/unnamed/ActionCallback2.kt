/*
 * Routes Retrofit callbacks and time-picker picks to behaviour chosen by the integer kind, with
 * payload cast to a fixed type for each kind. For kind 14, onResponse and onFailure turn a call's
 * outcome into a UiState set on the repository's reactionState live data. The time-picker path
 * writes the chosen hour or minute into the calendar of the listener of the
 * TimePickerDialogFragment2 held in payload.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import com.google.android.material.navigation.NavigationView
import com.jalvomex.eld.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.Calendar
import java.util.LinkedHashSet
import java.util.MissingFormatArgumentException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import androidx.lifecycle.MutableLiveData
import timber.log.Timber

/**
 * kind must match payload's type, or the cast throws ClassCastException: kind 14 needs an
 * OdometerRepository, and the time-picker path needs a TimePickerDialogFragment2.
 */
class ActionCallback2<T>(val kind: Int, var payload: Any?) : retrofit2.Callback<T>, com.wdullaer.materialdatetimepicker.time.TimePickerDialog.OnTimeSetListener {

    override fun onResponse(
        call: retrofit2.Call<T>,
        y: retrofit2.Response<T>,
    ) {
        // Only kind 14 is handled, so a response for any other kind does nothing.
        when (kind) {

            14 -> {
                val rr = payload as OdometerRepository
                // This checks the raw OkHttp response for a 2xx status. Any other status skips the
                // body and sets the firmware-error string resource.
                if (y.raw().isSuccessful)
                    run {
                        val errorBody = y.errorBody()
                        if (errorBody != null) {
                            var message: String? = null
                            try {
                                // If reading or parsing the error body throws, the fixed fallback
                                // message is used. The finally block sets the error state with
                                // whichever message results.
                                message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message")
                            } catch (e: Exception) {
                                message = "Unknown server error has occurred."
                            } finally {
                                Timber.tag("ReminderRepository")
                                Timber.e(
                                    "Firmware update PT30/40 updateFirmwareUpdateReaction error: %s",
                                    message
                                )
                                (rr.reactionState as MutableLiveData<UiState<Nothing?>>).setValue(
                                    UiState.error(
                                        null,
                                        message
                                    )
                                )
                            }
                        } else {
                            // With no error body, reactionState gets success(null).
                            Timber.tag("ReminderRepository")
                            Timber.e(
                                "Firmware update PT30/40 updateFirmwareUpdateReaction not success"
                            )
                            (rr.reactionState as MutableLiveData<UiState<Nothing?>>).setValue(UiState.success(null))
                        }
                    }
                else (rr.reactionState as MutableLiveData<UiState<Nothing?>>).setValue(
                    UiState.errorRes(
                        R.string.send_reaction_firmware_error,
                        null
                    )
                )
            }

        }
    }


    override fun onFailure(
        call: retrofit2.Call<T>,
        e: Throwable
    ) {
        when (kind) {

            // A network or conversion failure sets the same resource error as a non-2xx response.
            14 -> {
                ((payload as OdometerRepository).reactionState as MutableLiveData<UiState<Nothing?>>).setValue(UiState.errorRes(
                    R.string.send_reaction_firmware_error,
                    null
                ))
                Timber.tag("ReminderRepository")
                Timber.e("Firmware update PT30/40 updateFirmwareUpdateReaction error: %s", e.message)
            }

        }
    }

    private fun ignoreError(error: Throwable) {}

    // Kind 3: the time picker's OnTimeSetListener; the seconds are not used.
    override fun onTimeSet(view: com.wdullaer.materialdatetimepicker.time.TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        setTime(hourOfDay, minute)
    }

    /**
     * typeSelect picks the field. For example, onTimeSet(14, 30, 0) with typeSelect true sets
     * HOUR_OF_DAY to 14 and leaves the minutes unchanged. A null listener makes this a no-op.
     */
    fun setTime(hour: Int, minute: Int) {
        val view = payload as TimePickerDialogFragment2
        val orderSettings = view.listener
        if (orderSettings != null) {
            if (view.typeSelect) {
                orderSettings.calendar!!.set(Calendar.HOUR_OF_DAY, hour)
            } else {
                orderSettings.calendar!!.set(Calendar.MINUTE, minute)
            }

            // This runs after the calendar write, so the listener sees the new value.
            orderSettings.notifyDateTimeChanged()
        }
    }

}
