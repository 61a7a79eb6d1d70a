/*
 * Runnable that does work only when its kind is 11: it treats the target as a SettingsActivity and
 * starts the LoadingFlow held lazily by that activity's settings view model, logging any failure
 * instead of throwing it.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.rajat.pdfviewer.PdfViewerActivity;
import com.rajat.pdfviewer.PinchZoomRecyclerView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;

import eld.jalvomex.activityforms.settings.SettingsActivity;
import eld.jalvomex.database.EldRoomDatabase;

import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ConnectionCheckRunnable implements Runnable {
    /**
     * Any value other than 11 makes run fall out of the switch and return without doing anything.
     */
    public final int kind;
    /**
     * Must be a SettingsActivity for kind 11; the cast runs before the try, so a wrong type throws
     * ClassCastException to the caller instead of being logged.
     */
    public final Object target;

    public ConnectionCheckRunnable(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 11:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                int i = SettingsActivity.DEFAULT_CODE;
                try {
                    ((LoadingFlow) settingsActivity.settingsViewModel.loadingFlowLazy.getValue()).start();
                    return;
                } catch (Exception e) {
                    AppLogger.INSTANCE.error(e, "Connection check error: ", new Object[0]);
                    return;
                }
        }
    }
}
