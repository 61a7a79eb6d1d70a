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


/*
 * Moved out of ActionCallback2 with their lines unchanged: its MenuItem.OnMenuItemClickListener
 * (the form fragment's save and home items, on BaseFragment's EventFormViewModel) and the else
 * branches of onResponse and onFailure (a subscriptions view model's result). No caller in the
 * program constructs ActionCallback2 for these (the program constructs kinds 3, 11, 14 and 21;
 * kind 14 has its own branches, and none is set as a menu item listener), and they use members no
 * class here holds (EventFormViewModel.form, ActionHandler.result). Kept as a repeat, out of the
 * build.
 */
class ActionCallback2Unreached<T>(val kind: Int, var payload: Any?) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        return when (kind) {
            else -> {
                val yg = payload as BaseFragment
                when (menuItem.itemId) {

                    // Save sends the form's current value as an event and home goes back; any
                    // other item returns false, so it is handled elsewhere.
                    R.id.save -> {
                        val zg = yg.viewModel()
                        zg.events.send(zg.form.value)
                        true
                    }
                    android.R.id.home -> {
                        yg.requireActivity().onBackPressed()
                        true
                    }
                    else -> false
                }
            }
        }
    }

    fun onResponse(
        call: retrofit2.Call<T>,
        y: retrofit2.Response<T>,
    ) {
        when (kind) {

            else -> {
                // A successful status posts true; any other status posts an error with false and
                // an empty message.
                val xb2 = payload as ActionHandler
                if (y.raw().isSuccessful)
                    xb2.result.setValue(UiState.success(true))
                else xb2.result.setValue(UiState.error(false, ""))
            }
        }
    }

    fun onFailure(
        call: retrofit2.Call<T>,
        e: Throwable
    ) {
        when (kind) {

            else -> {
                Timber.tag("DriverSubscriptionsVM")
                Timber.e(e)
                (payload as ActionHandler).result.l(UiState.error(false, ""))
            }
        }
    }
}
