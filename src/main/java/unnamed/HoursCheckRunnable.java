/*
 * Runs one of several tasks picked by kind, with target holding whatever that task needs. Kind 0
 * treats target as a RootSettingsFragment. If the fragment has an adverse driving list and the
 * current driver settings are present and not empty, it runs an hours-violation analysis on that
 * list. It then reposts the fragment's eventObserver on the fragment's handler one minute later.
 * Any other kind throws IllegalStateException.
 */
package unnamed;

import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;

import eld.jalvomex.screenfragments.settings.RootSettingsFragment;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.IOException;
import java.util.LinkedList;
import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class HoursCheckRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HoursCheckRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                if (((RootSettingsFragment) this.target).adverseDrivingList != null) {
                    SettingsVal.Driver driver = AppSettings.driver;
                    if (driver != null && !driver.isEmpty()) {
                        driver.getTimeZone();
                        driver.isRegainHoursAtMidnight();
                        if (driver.getUsDutyCycle() == null || driver.getUsDutyCycle().isEmpty()) {
                            ((Integer) CountryCodes.usDutyCycles.get(0)).getClass();
                        } else {
                            Integer.parseInt(driver.getUsDutyCycle());
                        }
                        // Each run passes a fresh empty LinkedList, so nothing from an earlier
                        // analysis carries into this one.
                        new HoursViolationChecker().analyze(driver, ((RootSettingsFragment) this.target).adverseDrivingList, new LinkedList<>());
                    }
                }
                // With no handler, eventObserver is not posted again.
                if (((RootSettingsFragment) this.target).handler != null) {
                    ((RootSettingsFragment) this.target).handler.postDelayed(((RootSettingsFragment) this.target).eventObserver, 60000L);
                    return;
                }
                return;
        }
        // Reached for every kind other than 0, since case 0 always returns.
        throw new IllegalStateException("Unknown task kind " + this.kind);
    }

    /**
     * The cast to T is erased, so the original Throwable is thrown unchanged while the compiler
     * sees no checked exception.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
