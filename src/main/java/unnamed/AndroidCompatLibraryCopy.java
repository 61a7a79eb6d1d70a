package unnamed;

import android.os.Build;
import android.os.LocaleList;

import java.util.concurrent.ForkJoinPool;

/**
 * Members of AndroidCompat moved out of it: setTextLocales, failFuture, failWithThrowable, completeFuture,
 * completeWithValue, shutdownIfNotCommon and shutdownCommon, copies of library helpers (a text view's locales,
 * a settable future's completion, an executor's shutdown). No app code calls them (only other library copies do),
 * and the library classes they take are not public. Kept as a repeat, out of the build.
 */
final class AndroidCompatLibraryCopy {
    public static void setTextLocales(LocaleTextView textView, LocaleList localeList) {
        textView.setTextLocales(localeList);
    }

    public static void failFuture(ResultFuture future, LoadException error) {
        future.completeExceptionally(error);
    }

    public static void failWithThrowable(ResultFuture future, Throwable error) {
        future.completeExceptionally(error);
    }

    public static void completeFuture(ResultFuture future, ResultValue value) {
        future.complete(value);
    }

    public static void completeWithValue(ResultFuture future, Object value) {
        future.complete(value);
    }

    /**
     * Only shuts down when not the common pool, or on API 23 and below, and not already
     * terminated; it then always throws.
     */
    public static void shutdownIfNotCommon(DelegatingExecutor executor) {
        if ((Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) && !executor.delegate.isTerminated()) {
            executor.shutdown();
            throw null;
        }
    }

    /**
     * Throws after every shutdown it performs.
     */
    public static void shutdownCommon(BackgroundExecutor executor) {
        if (Build.VERSION.SDK_INT <= 23 || executor != ForkJoinPool.commonPool()) {
            executor.shutdown();
            throw null;
        }
    }
}
