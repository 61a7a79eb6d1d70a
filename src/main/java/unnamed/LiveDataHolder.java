package unnamed;

import androidx.lifecycle.MutableLiveData;

import eld.jalvomex.database.EldRoomDatabase;

/**
 * What the driver sync part of the core service reads and publishes: the database, the live state
 * of the sync (items, state, status, error), and what the last refresh saw of the driver (a copy
 * of the driver, the duty cycles and home terminal time zone) together with the stored
 * limit-violation list setting.
 */
public final class LiveDataHolder {
    public final EldRoomDatabase database;
    /** The driver's events the refresh works on. */
    public final StateLiveData itemsLive = new StateLiveData();
    /** Whether the sync runs (true) or is paused. */
    public final MutableLiveData stateLive = new MutableLiveData();
    public final StateLiveData statusLive = new StateLiveData();
    public final MutableLiveData errorLive = new MutableLiveData();
    public final StateLiveData limitViolationListShow = new StateLiveData();

    public Object previousDriver;
    public String usDutyCycle;
    public String canDutyCycle;
    public String homeTerminalTimezone;
    /** Where the violation notices save the limit-violation list setting. */
    public final SettingsRepository settingsRepo;

    public LiveDataHolder(EldRoomDatabase database) {
        this.database = database;
        this.settingsRepo = new SettingsRepository(database);
        // The drivers' active events as stored, handed on at each change; the sync runs while the service holds it.
        database.getInvalidationTracker().createLiveData(new String[]{"eld_event"}, false, new EldEventQueryTask(2)).observeForever(itemsLive::setValue);
        stateLive.setValue(Boolean.TRUE);
    }
}
