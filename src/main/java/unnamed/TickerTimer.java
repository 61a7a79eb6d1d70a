/*
 * Countdown timer on its own thread: schedule or start sets a deadline of now plus the delay, and
 * run calls onTick with the time left, sleeping about one period between ticks, until the deadline
 * passes and onFinish runs. cancel and close set the cancelled flag under lock, and close also
 * interrupts a live thread. schedule recreates a terminated thread before starting it; start calls
 * Thread.start directly, so it needs a thread that has not been started. A non-positive delay
 * calls onFinish at once on the caller's thread.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

public abstract class TickerTimer implements Runnable, AutoCloseable {
    /**
     * Delay from schedule or start, in milliseconds; the deadline is derived from it.
     */
    public volatile long delayMillis;
    public volatile long periodMillis;
    /**
     * Absolute end time on the elapsedRealtime clock, in milliseconds.
     */
    public volatile long deadlineMillis;
    public volatile boolean cancelled;
    public final Object lock;
    public volatile Thread thread;

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public TickerTimer() {
        this.lock = new Object();
        this.thread = new Thread(this, "CustomTickerTimer-teeld-" + System.currentTimeMillis());
    }

    public TickerTimer(String str) {
        this.lock = new Object();
        this.thread = new Thread(this, str + "-teeld-" + System.currentTimeMillis());
    }

    public final boolean isRunning() {
        Thread thread = this.thread;
        // Running means a thread exists, is alive and has no pending interrupt.
        return (thread == null || thread.isInterrupted() || !thread.isAlive()) ? false : true;
    }

    public final void cancel() {
        synchronized (lock) {
            cancelled = true;
        }
    }

    @Override
    public final void run() {
        try {
            // The loop continues unless the timer is cancelled and the interrupt flag is set;
            // Thread.interrupted() is only evaluated once cancelled, and it clears the flag.
            while (!cancelled || !Thread.interrupted()) {
                long millis = deadlineMillis - SystemClock.elapsedRealtime();
                // Deadline already passed: finish and end the thread.
                if (millis <= 0) {
                    onFinish();
                    return;
                }
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // A cancelled timer skips the tick, then the cancel check after sleeping ends the
                // thread.
                if (!cancelled) {
                    onTick(millis);
                }
                // Time spent in onTick is subtracted from the sleep so ticks keep to the period.
                long tickDuration = SystemClock.elapsedRealtime() - elapsedRealtime;
                long sleepMillis;
                // Less than a period left: sleep only until the deadline, e.g. 300 ms left and a
                // 50 ms tick sleep 250 ms.
                if (millis < periodMillis) {
                    sleepMillis = millis - tickDuration;
                    if (sleepMillis < 0) {
                        sleepMillis = 0;
                    }
                } else {
                    // A tick longer than the period skips whole periods: period 1000 and a 2300 ms
                    // tick give −1300, then −300, then 700.
                    sleepMillis = periodMillis - tickDuration;
                    while (sleepMillis <= 0) {
                        sleepMillis += periodMillis;
                    }
                }
                // Zero happens only in the short-remaining branch, when the tick used up the rest
                // of the time.
                if (sleepMillis > 0) {
                    TimeUnit.MILLISECONDS.sleep(sleepMillis);
                    // A cancel seen under the lock after waking ends the thread without calling
                    // onFinish.
                    synchronized (lock) {
                        SystemClock.elapsedRealtime();
                        if (cancelled) {
                            return;
                        }
                    }
                } else {
                    onFinish();
                    return;
                }
            }
        } catch (InterruptedException e) {
            FanOutLogTree logger = AppLogger.instance;
            logger.setTag("hs9");
            logger.logException(e);
        }
    }

    @Override
    public final void close() {
        synchronized (lock) {
            cancelled = true;
        }
        if (isRunning()) {
            thread.interrupt();
        }
    }

    public final void schedule(long millisInFuture, long countDownInterval) {
        synchronized (lock) {
            this.delayMillis = millisInFuture;
            this.periodMillis = countDownInterval;
            this.cancelled = false;
            // A non-positive delay finishes at once on the caller's thread and starts no thread.
            if (this.delayMillis <= 0) {
                onFinish();
            } else {
                this.deadlineMillis = SystemClock.elapsedRealtime() + this.delayMillis;
                // A timer whose thread never started or has ended counts down on a new start.
                if (thread.getState() == Thread.State.TERMINATED) {
                    thread = new Thread(this, thread.getName());
                }
                if (thread.getState() == Thread.State.NEW) {
                    thread.start();
                }
            }
            // Wakes any threads waiting on lock.
            lock.notifyAll();
        }
    }

    public final void start(long millisInFuture, long countDownInterval) {
        // Unlike schedule, this runs without the lock and never recreates the thread.
        this.delayMillis = millisInFuture;
        this.periodMillis = countDownInterval;
        this.cancelled = false;
        if (this.delayMillis <= 0) {
            onFinish();
        } else {
            this.deadlineMillis = SystemClock.elapsedRealtime() + this.delayMillis;
            Thread thread = this.thread;
            if (thread != null) {
                thread.start();
            }
        }
    }
}
