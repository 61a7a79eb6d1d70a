/*
 * Choreographer frame callback. Kinds 0 and 1 run a stored Runnable. The context constructor sets
 * kind 2, which schedules a DelayedTask on the main looper. The frame time passed to doFrame is
 * not used.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameCallbackRunner implements Choreographer.FrameCallback {

    public final int kind;
    public final Object target;

    public FrameCallbackRunner(Runnable runnable, int i) {
        this.kind = i;
        this.target = runnable;
    }

    @Override
    public final void doFrame(long j2) {
        switch (this.kind) {
            case 0:
                ((Runnable) this.target).run();
                return;
            case 1:
                ((Runnable) this.target).run();
                return;
            default:
                {
                    Context context = (Context) this.target;
                    // From API 28 an asynchronous main-looper handler is created; older versions
                    // get a plain one.
                    Handler handlerA = Build.VERSION.SDK_INT >= 28 ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                    // Math.max(1000, 1) is 1000, so the delay is 5000 ms plus a random 0 to 999
                    // ms; a draw of 420 posts after 5420 ms.
                    int iNextInt = new Random().nextInt(Math.max(1000, 1));
                    handlerA.postDelayed(new DelayedTask(context, 1), iNextInt + 5000);
                    return;
                }
        }
    }

    /**
     * Kind 2 sends doFrame to its default branch, which treats the target as a Context.
     */
    public FrameCallbackRunner(ProfileInstallerInitializer profileInstallerInitializer, Context watchdogContext) {
        this.kind = 2;
        this.target = watchdogContext;
    }
}
