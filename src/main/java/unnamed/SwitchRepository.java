package unnamed;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * What the team-switch screen keeps about the drivers while it is open: the id of the driver that
 * the service last reported in its logout bundle ("current_driver_id").
 */
public final class SwitchRepository {
    public final DriverId currentDriverId = new DriverId();

    /** The reported driver id; update may be called from any thread. */
    public static final class DriverId extends MutableLiveData<Long> {
        public final void update(Long driverId) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(driverId);
            } else {
                postValue(driverId);
            }
        }
    }
}
