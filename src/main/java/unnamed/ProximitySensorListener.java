/*
 * Turns the first value of each sensor event into a true or false flag posted to the handler: a
 * value at or below 45 posts true, at or above 450 posts false, and anything between posts
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximitySensorListener implements SensorEventListener {
    public Context context;
    public SensorOwner owner;
    public Handler handler;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        float f = sensorEvent.values[0];
        Handler handler = this.handler;
        if (f <= 45.0f) {
            handler.post(new ChargingRunnable(0, this, true));
        } else if (f >= 450.0f) {
            handler.post(new ChargingRunnable(0, this, false));
        }
    }
}
