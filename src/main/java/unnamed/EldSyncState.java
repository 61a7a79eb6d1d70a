package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

/**
 * State of the DOT inspection screen (InspectionViewModel.state): the seat it shows (driver or
 * co-driver), the selected day, the driver's events and trucks from the last load, the driver's
 * stored certifications with the time of the latest (timestamp), and the co-driver names and
 * periods of the day.
 */
public final class EldSyncState extends BaseLogsModel {
    public final boolean isDriver;
    public final SettingsContext resWords;
    public final Locale locale;
    public long curTime;
    public boolean isToday = true;
    public boolean isCanadaNewLogic;
    public long timestamp;
    public List events = new ArrayList();
    public List trucks = new ArrayList();
    public List certifiedEvents = new ArrayList();
    public TreeMap coDriverNames = new TreeMap();
    public List coDriverPeriods = new ArrayList();

    public EldSyncState(boolean isDriver, SettingsVal.Driver driver, Country country, SettingsContext resWords, Locale locale) {
        super(driver, country);
        this.isDriver = isDriver;
        this.resWords = resWords;
        this.locale = locale;
    }

    @Override
    public boolean isDriver() {
        return this.isDriver;
    }

    /** Takes the new load: all events, the trucks and the Canadian-logic flag. */
    @Override
    public final void loadModel(HosDataSourceModel hosDataSource, LogUtils logUtils) {
        super.loadModel(hosDataSource, logUtils);
        this.events = hosDataSource.eldEventList;
        this.trucks = hosDataSource.truckList;
        this.isCanadaNewLogic = hosDataSource.isCanadaNewLogic;
    }
}
