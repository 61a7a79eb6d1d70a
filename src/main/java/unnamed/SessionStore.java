package unnamed;

import android.os.CountDownTimer;

/**
 * The reminder screen's forced-update countdown: started with the total time and the step, it
 * publishes the whole seconds left into the view model's countdownSeconds on every tick and 0
 * when the time is up.
 */
public final class SessionStore {
    public final ReminderViewModel model;

    public SessionStore(ReminderViewModel model) {
        this.model = model;
    }

    public final void start(long totalMillis, long stepMillis) {
        new CountDownTimer(totalMillis, stepMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                model.countdownSeconds.setValue((int) (millisUntilFinished / 1000L));
            }

            @Override
            public void onFinish() {
                model.countdownSeconds.setValue(0);
            }
        }.start();
    }
}
