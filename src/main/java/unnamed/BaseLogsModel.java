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

    public boolean isUseDriverAddressForHos() {
        return driver != null && driver.isUseDriverAddressForHOS();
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
