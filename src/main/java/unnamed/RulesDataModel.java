/*
 * Mutable holder of rules data: driver and co-driver, a country and a list of countries, recap
 * hours for each driver, an event list and calculator results. equals, hashCode and toString cover
 * these fields plus two fixed parts, isDriver always false and a curTime of 0, and leave out
 * canadaNewLogic. Most fields are assigned directly after construction, and hashCode requires
 * several of them to be set first.
 */
package unnamed;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RulesDataModel extends BaseLogsModel {
    public Country country;
    public SettingsVal.Driver coDriver;
    public HosChartBuilder coDriverRecapHours;
    public List calculatorResult;
    public List countries;
    public SettingsVal.Driver driver;
    public HosChartBuilder driverRecapHours;
    public SettingsVal.Driver driverPov;
    public List eldEventList;
    /** The Canadian rules option of the data source this state was last filled from. */
    public boolean canadaNewLogic;

    public RulesDataModel(SettingsVal.Driver driver, Country country) {
        // Hands both arguments to the base model only; this class's own driver and country fields
        // stay null until assigned, so getCountry returns null before setCountry is called.
        super(driver, country);
    }

    @Override
    public final Country getCountry() {
        // Returns this class's field, not the value given to the constructor.
        return this.country;
    }

    public final SettingsVal.Driver getDriverPov() {
        return this.driverPov;
    }

    public final boolean isDriver() {
        // Fixed at false, so equals need not compare it.
        return false;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RulesDataModel)) {
            return false;
        }
        RulesDataModel that = (RulesDataModel) other;
        // Country is compared by reference and the other fields with null-safe equality;
        // canadaNewLogic plays no part.
        if (Intrinsics.areEqual(this.driverPov, that.driverPov) && this.country == that.country && Intrinsics.areEqual(this.driver, that.driver) && Intrinsics.areEqual(this.coDriver, that.coDriver) && Intrinsics.areEqual(this.countries, that.countries) && Intrinsics.areEqual(this.driverRecapHours, that.driverRecapHours) && Intrinsics.areEqual(this.coDriverRecapHours, that.coDriverRecapHours) && Intrinsics.areEqual(this.eldEventList, that.eldEventList) && Intrinsics.areEqual(this.calculatorResult, that.calculatorResult)) {
            return true;
        }
        return false;
    }

    public final void setCountry(Country country) {
        // Rejects null, although the field itself starts out null.
        Intrinsics.checkNotNullParameter(country, "<set-?>");
        this.country = country;
    }

    public final void setDriverPov(SettingsVal.Driver driverPov) {
        this.driverPov = driverPov;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Starting from a fixed seed, only driverPov, country and coDriver are null-checked;
        // driver, driverRecapHours, coDriverRecapHours and calculatorResult must be set, or
        // hashCode throws NullPointerException.
        int result = ((this.driverPov == null ? 0 : this.driverPov.hashCode()) + (38347 + (int) 0L) * 31) * 31;
        result = ((this.country == null ? 0 : this.country.hashCode()) + result) * 31;
        result = (this.driver.hashCode() + result) * 31;
        SettingsVal.Driver coDriver = this.coDriver;
        result = HashUtils.combineListHash((result + (coDriver == null ? 0 : coDriver.hashCode())) * 31, 31, this.countries);
        result = (this.driverRecapHours.hashCode() + result) * 31;
        result = HashUtils.combineListHash((this.coDriverRecapHours.hashCode() + result) * 31, 31, this.eldEventList);
        return this.calculatorResult.hashCode() + result;
    }

    @Override // java.lang.Object
    public final String toString() {
        SettingsVal.Driver driverPov = this.driverPov;
        Country country = this.country;
        SettingsVal.Driver driver = this.driver;
        SettingsVal.Driver coDriver = this.coDriver;
        List countries = this.countries;
        HosChartBuilder driverRecapHours = this.driverRecapHours;
        HosChartBuilder coDriverRecapHours = this.coDriverRecapHours;
        List eldEventList = this.eldEventList;
        List calculatorResult = this.calculatorResult;
        StringBuilder sb = new StringBuilder("RulesDataModel(isDriver=");
        // The constant isDriver and curTime parts are printed as false and 0, and canadaNewLogic
        // is omitted.
        sb.append(false);
        sb.append(", curTime=");
        sb.append(0L);
        sb.append(", driverPOV=");
        sb.append(driverPov);
        sb.append(", country=");
        sb.append(country);
        sb.append(", driver=");
        sb.append(driver);
        sb.append(", coDriver=");
        sb.append(coDriver);
        sb.append(", countries=");
        sb.append(countries);
        sb.append(", driverRecapHours=");
        sb.append(driverRecapHours);
        sb.append(", coDriverRecapHours=");
        sb.append(coDriverRecapHours);
        sb.append(", eldEventList=");
        sb.append(eldEventList);
        sb.append(", calculatorResult=");
        sb.append(calculatorResult);
        sb.append(")");
        return sb.toString();
    }
}
