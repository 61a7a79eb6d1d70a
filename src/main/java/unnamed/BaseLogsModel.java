package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

/**
 * Settings that a log screen's state was built for: the driver whose logs it shows and the
 * country whose rules apply. The screens' own states (logs, status, rules, inspections, fuel)
 * extend it.
 */
public abstract class BaseLogsModel {
    public SettingsVal.Driver driver;
    public Country country;
    /**
     * True when the load was made under the fleet's Canadian logic (the load's isCanadaNewLogic):
     * the logs then leave out special events outside Canada, and under Canada's rules they offer
     * the logs report in place of the events label.
     */
    public boolean isFiltered;

    public BaseLogsModel(SettingsVal.Driver driver, Country country) {
        this.driver = driver;
        this.country = country;
    }

    public SettingsVal.Driver getDriver() {
        return driver;
    }

    public Country getCountry() {
        return country;
    }

    public void updateDriver(SettingsVal.Driver driver) {
        this.driver = driver;
    }

    public void updateCountry(Country country) {
        this.country = country;
    }

    /** The driver whose logs the screen shows; screens that keep their own copy return that. */
    public SettingsVal.Driver getDriverPov() {
        return getDriver();
    }

    /** True when the screen shows the main driver's logs, false for the co-driver's. */
    public boolean isDriver() {
        SettingsVal.Driver pov = getDriverPov();
        return pov != null && pov.equals(AppSettings.driver);
    }

    public void setCountry(Country country) {
        updateCountry(country);
    }

    public void setDriverPov(SettingsVal.Driver driverPov) {
        updateDriver(driverPov);
    }

    public void setDriver(SettingsVal.Driver driver) {
        updateDriver(driver);
    }

    /**
     * Called with each new load of the driver's data; the screens' states read their lists from it
     * after this runs. Here the held driver and country follow the screen's own point of view,
     * and the filtered view follows the load's Canadian-logic flag.
     */
    public void loadModel(HosDataSourceModel hosDataSource, LogUtils logUtils) {
        this.driver = getDriverPov();
        this.country = getCountry();
        this.isFiltered = hosDataSource.isCanadaNewLogic;
    }

    /**
     * Same as isDriver (the seat): its callers keep the picked day as pendingCount for the
     * driver's logs and as retryCount for the co-driver's, as the forms read it back.
     */
    public boolean isUseDriverAddressForHos() {
        return isDriver();
    }

    /** The saved settings of this model's driver (driver or co-driver), or the held ones when neither matches. */
    private SettingsVal.Driver currentSettings() {
        SettingsVal.Driver main = AppSettings.driver;
        SettingsVal.Driver co = AppSettings.coDriver;
        if (main != null && main.equals(driver)) {
            return main;
        }
        if (co != null && co.equals(driver)) {
            return co;
        }
        return driver;
    }

    /** A copy of the driver's saved settings, to work on without touching the saved ones. */
    public SettingsVal.Driver getDriverCopy() {
        return new SettingsVal.Driver(currentSettings());
    }

    /** True when the driver's saved settings differ from those this model holds. */
    public boolean hasSettingsChanged() {
        SettingsVal.Driver current = currentSettings();
        if (current == driver) {
            return false;
        }
        return driver == null || current == null || !current.toJson().equals(driver.toJson());
    }
}
