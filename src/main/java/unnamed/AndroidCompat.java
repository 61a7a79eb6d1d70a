/*
 * Static pass-through helpers over Android and JDK types: locale lists, editor hint locales, input
 * connections, accessibility flags, date formatting, map defaults, optionals and suppliers. Each
 * helper makes one call or one field access, except the two executor helpers. Those shut an
 * executor down and block until it terminates. None of them keep any state.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.graphics.Rect;
import android.hardware.camera2.params.OutputConfiguration;
import android.icu.text.DateFormat;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextPaint;
import android.text.style.LocaleSpan;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Supplier;

public abstract class AndroidCompat {
    public static String localesToString(LocaleList localeList) {
        return localeList.toString();
    }

    public static void acceptRect(Consumer consumer, Rect rect) {
        consumer.accept(rect);
    }

    public static boolean isEmptyLocales(LocaleList localeList) {
        return localeList.isEmpty();
    }

    public static Class optionalClass() {
        return Optional.class;
    }

    /**
     * Wraps the value with Optional.ofNullable, so a null argument gives an empty Optional rather
     * than an exception.
     */
    public static Optional optionalOf(Object value) {
        return Optional.ofNullable(value);
    }

    /**
     * When the key is absent, the default comes back as a boxed Integer 0. Callers therefore get
     * an Object that may hold an Integer even if the map's other values are of another type.
     */
    public static Object getOrDefaultZero(String key, HashMap hashMap) {
        return hashMap.getOrDefault(key, 0);
    }

    public static int getMinSdkVersion(ApplicationInfo applicationInfo) {
        int i;
        i = applicationInfo.minSdkVersion;
        return i;
    }

    public static int hashLocales(LocaleList localeList) {
        return localeList.hashCode();
    }

    public static int hashOutputConfiguration(OutputConfiguration outputConfiguration) {
        return outputConfiguration.hashCode();
    }

    public static LocaleList getTextLocales(TextPaint textPaint) {
        LocaleList textLocales;
        textLocales = textPaint.getTextLocales();
        return textLocales;
    }

    public static LocaleList newLocaleList(Locale[] locales) {
        return new LocaleList(locales);
    }

    public static Supplier castToSupplier(Object value) {
        return (Supplier) value;
    }

    public static LocaleList castToLocaleList(Object value) {
        return (LocaleList) value;
    }

    public static Object getFromSupplier(Supplier supplier) {
        return supplier.get();
    }

    public static LocaleSpan newLocaleSpan(LocaleList localeList) {
        return new LocaleSpan(localeList);
    }

    /**
     * Reads index 0 with no size check, so the result for an empty list depends on LocaleList.get
     * for an out-of-range index.
     */
    public static Locale getFirstLocale(LocaleList localeList) {
        Locale locale;
        locale = localeList.get(0);
        return locale;
    }

    /**
     * Writes the public hintLocales field directly, replacing whatever list the editor already
     * held.
     */
    public static void setHintLocales(EditorInfo editorInfo, LocaleList localeList) {
        editorInfo.hintLocales = localeList;
    }

    public static void closeInputConnection(InputConnection inputConnection) {
        inputConnection.closeConnection();
    }

    /**
     * Setting hintLocales to null removes any locale hint, which differs from an empty LocaleList.
     */
    public static void clearHintLocales(EditorInfo editorInfo) {
        editorInfo.hintLocales = null;
    }

    public static void setImportantForAccessibility(AccessibilityNodeInfo accessibilityNodeInfo) {
        accessibilityNodeInfo.setImportantForAccessibility(true);
    }

    public static String formatDate(DateFormat dateFormat, Date date) {
        return dateFormat.format(date);
    }

    /**
     * The whole body is skipped only when the API level is above M (23) and the executor is the
     * common ForkJoinPool. On those versions the common pool is left running. An executor that has
     * already terminated is also left alone.
     */
    public static void awaitShutdown(ExecutorService executor) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || executor != ForkJoinPool.commonPool()) {
            boolean isTerminated = executor.isTerminated();
            if (!isTerminated) {
                executor.shutdown();
                boolean interrupted = false;
                // Waits in one-day slices until termination. The first interrupt escalates to
                // shutdownNow, and later interrupts are absorbed while the loop keeps waiting.
                while (!isTerminated) {
                    try {
                        isTerminated = executor.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executor.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                // Re-asserts the interrupt on the current thread after the wait, so callers still
                // see that an interrupt arrived even though the loop swallowed it.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }

    /**
     * Follows the same steps as awaitShutdown: it skips the common pool above API M, calls
     * shutdown, waits in one-day slices, escalates to shutdownNow on the first interrupt and
     * restores the interrupt flag at the end.
     */
    public static void shutdownAndAwait(ExecutorService executorService) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M || executorService != ForkJoinPool.commonPool()) {
            boolean isTerminated = executorService.isTerminated();
            if (!isTerminated) {
                executorService.shutdown();
                boolean interrupted = false;
                while (!isTerminated) {
                    try {
                        isTerminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                    } catch (InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }
    }
}
