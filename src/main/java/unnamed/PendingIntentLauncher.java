/*
 * Runnable that starts an activity for the stored intent by building a PendingIntent from the
 * controller's application context and sending it at once. If the PendingIntent is canceled, the
 * exception is caught and logged under the BluetoothPT30 tag rather than thrown.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Intent;

public final class PendingIntentLauncher implements Runnable {
    /**
     * mode does not change what run does: the 0, 1 and default branches each build and send the
     * same PendingIntent.
     */
    public final int mode;

    public final TripEventController controller;

    public final Intent intent;

    public PendingIntentLauncher(TripEventController tripEventController, Intent intent, int mode) {
        this.mode = mode;
        this.controller = tripEventController;
        this.intent = intent;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                TripEventController tripEventController = this.controller;
                Intent intent = this.intent;
                try {
                    // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent that matches this
                    // intent and request code 0 before a new one is made, so an old one cannot
                    // send stale extras; FLAG_IMMUTABLE keeps senders from changing the intent.
                    PendingIntent.getActivity(tripEventController.getApplicationContext(), 0, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE).send();
                    return;
                } catch (PendingIntent.CanceledException exception) {
                    // CanceledException means the PendingIntent can no longer be sent; it is
                    // logged and run returns normally, so whatever runs this sees no failure.
                    FanOutLogTree logger = AppLogger.logger;
                    logger.setTag("BluetoothPT30");
                    logger.logException(exception);
                    return;
                }
            case 1:
                TripEventController tripEventController2 = this.controller;
                Intent intent2 = this.intent;
                try {
                    PendingIntent.getActivity(tripEventController2.getApplicationContext(), 0, intent2, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE).send();
                    return;
                } catch (PendingIntent.CanceledException exception2) {
                    FanOutLogTree logger2 = AppLogger.logger;
                    logger2.setTag("BluetoothPT30");
                    logger2.logException(exception2);
                    return;
                }
            default:
                TripEventController tripEventController3 = this.controller;
                Intent intent3 = this.intent;
                try {
                    PendingIntent.getActivity(tripEventController3.getApplicationContext(), 0, intent3, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE).send();
                    return;
                } catch (PendingIntent.CanceledException exception3) {
                    FanOutLogTree logger3 = AppLogger.logger;
                    logger3.setTag("BluetoothPT30");
                    logger3.logException(exception3);
                    return;
                }
        }
    }
}
