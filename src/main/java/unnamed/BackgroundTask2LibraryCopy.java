package unnamed;

import android.os.Trace;

import java.lang.reflect.Method;

/**
 * Kind 0 of ExecutorPurgeTask, moved out of the merged class: a copy of the emoji library's
 * initializer runnable that loads EmojiCompat. No app code constructs this kind and the library's
 * own class of this shape is not public. Kept as a repeat, out of the build.
 */
final class BackgroundTask2LibraryCopy implements Runnable {
   public final int type;

    public BackgroundTask2LibraryCopy(int type) {
        this.type = type;
    }

    @Override
    public void run() {
        switch (this.type) {
            case 0:
                try {
                    Method isTagEnabled = TraceCompat.isTagEnabledMethod;
                    // The section is ended in finally so the trace stays balanced even when
                    // loading throws.
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    // Loading is skipped when EmojiCompat has not been configured.
                    if (EmojiCompat.isConfigured()) {
                        EmojiCompat.get().load();
                    }
                } finally {
                    Method isTagEnabledOnExit = TraceCompat.isTagEnabledMethod;
                    Trace.endSection();
                }
                return;
        }
    }
}
