/*
 * Works out a maximum output size from the device's displays and caches it in a single shared
 * instance. getMaxSize returns the cached size or computes it once through getDisplaySize.
 * getDisplaySize reads the real pixel size of the display that getDisplay picks, then applies four
 * steps in order: a small-display fallback, a turn to landscape, a 1080p cap, and an
 * extra-cropping override.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.util.Size;
import android.view.Display;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;

import java.util.Locale;

public final class DisplaySizeResolver {
    public static final Size RESOLUTION_1080P = new Size(1920, 1080);
    public static final Size RESOLUTION_QVGA = new Size(320, 240);
    public static final Size RESOLUTION_VGA = new Size(640, 480);
    /**
     * Filled lazily by getMaxSize; volatile so a size written by one thread is seen by others.
     */
    public volatile Size cachedSize;
    public final DisplayManager displayManager;
    public final MessagesLoadedCallback extraCroppingQuirks;
    public final EntryConsumer smallDisplayQuirks;
    public static final Object LOCK = new Object();
    public static volatile DisplaySizeResolver instance = null;

    public DisplaySizeResolver(Context context) {
        this.cachedSize = null;
        this.extraCroppingQuirks = new MessagesLoadedCallback(11);
        this.smallDisplayQuirks = new EntryConsumer(16);
        this.displayManager = (DisplayManager) context.getSystemService("display");
    }

    /**
     * Double-checked locking: only the context passed on the very first call is used, and later
     * contexts are ignored.
     */
    public static DisplaySizeResolver getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DisplaySizeResolver(context);
                }
            }
        }
        return instance;
    }

    /**
     * Picks the display with the largest real area; ties keep the earlier display because the
     * comparison is strict. When z is true, displays in state 1 (Display.STATE_OFF) are skipped.
     * Starting at -1 lets a zero-area display still be chosen. Returns null for an empty array or
     * when every display is skipped.
     */
    public static Display findLargestDisplay(Display[] displayArr, boolean z) {
        Display display = null;
        int i = -1;
        for (Display display2 : displayArr) {
            if (!z || display2.getState() != 1) {
                Point point = new Point();
                display2.getRealSize(point);
                int area = point.x * point.y;
                if (area > i) {
                    display = display2;
                    i = area;
                }
            }
        }
        return display;
    }

    public final Size getDisplaySize() {
        Point point = new Point();
        getDisplay(false).getRealSize(point);
        Size size = new Size(point.x, point.y);
        // Areas under QVGA's 76,800 pixels are replaced, e.g. 240x200 = 48,000: first by a
        // per-model size from the quirk keyed on the upper-case model name, otherwise by VGA.
        if (size.getHeight() * size.getWidth() < SizeMath.area(RESOLUTION_QVGA)) {
            size = ((SmallDisplaySizeQuirk) this.smallDisplayQuirks.value) != null ? (Size) SmallDisplaySizeQuirk.a.get(Build.MODEL.toUpperCase(Locale.US)) : null;
            if (size == null) {
                size = RESOLUTION_VGA;
            }
        }
        // Forces landscape, e.g. 1080x2340 becomes 2340x1080, so the 1080p comparison and the
        // result are width-major.
        if (size.getHeight() > size.getWidth()) {
            size = new Size(size.getHeight(), size.getWidth());
        }
        // 2340x1080 = 2,527,200 exceeds 1920x1080 = 2,073,600, so the size becomes exactly
        // 1920x1080 whatever its aspect ratio.
        if (size.getHeight() * size.getWidth() > RESOLUTION_1080P.getHeight() * RESOLUTION_1080P.getWidth()) {
            size = RESOLUTION_1080P;
        }
        if (((ExtraCroppingQuirk) this.extraCroppingQuirks.value) != null) {
            Size size3 = ExtraCroppingQuirk.b(SurfaceType.PRIV);
            // The quirk's PRIV size replaces the result only when its area is strictly larger.
            if (size3 != null && size3.getHeight() * size3.getWidth() > size.getHeight() * size.getWidth()) {
                return size3;
            }
        }
        return size;
    }

    /**
     * A lone display is returned even if it is off. Otherwise, with z true, displays that are on
     * are preferred, falling back to all displays. Only an empty display array reaches the
     * exception.
     */
    public final Display getDisplay(boolean z) {
        Display[] displays = this.displayManager.getDisplays();
        if (displays.length == 1) {
            return displays[0];
        }
        Display largestDisplay = findLargestDisplay(displays, z);
        if (largestDisplay == null && z) {
            largestDisplay = findLargestDisplay(displays, false);
        }
        if (largestDisplay != null) {
            return largestDisplay;
        }
        throw new IllegalArgumentException("No display can be found from the input display manager!");
    }

    /**
     * No lock: concurrent first calls may each compute the size, and the last write stays.
     */
    public final Size getMaxSize() {
        if (this.cachedSize != null) {
            return this.cachedSize;
        }
        this.cachedSize = getDisplaySize();
        return this.cachedSize;
    }
}
