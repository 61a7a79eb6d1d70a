/*
 * Bundles the current and original Ifta records, the driver, two calendars, ELD events, truck
 * lists, seven selection values and the string option lists beside them. The constructor stores
 * every argument, then overwrites stepCount with one of the two duty-cycle values chosen by the
 * app's country rule. copy$default derives a new instance from an existing one and replaces only
 * the fields picked by a bit mask. equals, hashCode and toString all walk every field in
 * declaration order. A static helper builds the server URL for a fuel purchase receipt image.
 */
package unnamed;

import android.net.Uri;

import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Ifta;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

/**
 * Every field is public, so any caller can change the mutable ones after construction; equals and
 * hashCode read their current values on each call.
 */
public final class IftaModel {
    public Ifta iftaCurrent;
    /**
     * Kept beside iftaCurrent; equals compares the two fields independently.
     */
    public Ifta iftaOrig;
    public SettingsVal.Driver driver;
    public int codeOperation;
    public Calendar calendar;
    public Calendar minCalendar;
    public List<EldEvent> eldEvents;
    /**
     * Raw lists: the element type is not fixed here, and equality falls back to List.equals on
     * whatever they hold.
     */
    public List trucksOrig;
    public List shownTrucks;

    public int selectedTruck;
    public int selectedCountry;
    public int selectedRegion;
    public int selectedVendor;
    public int selectedFuelType;
    public int selectedVolume;
    public int selectedCurrency;
    /**
     * final only pins the reference; copy$default can still give a new instance different regions
     * and currencies lists.
     */
    public final List<String> countries;
    public final List<String> countryCodes;
    public final List<String> regions;
    public final List<String> statesUS;
    public final List<String> stateCodesUS;
    public final List<String> provincesCAN;
    public final List<String> provinceCodesCAN;
    public final List<String> vendors;
    public final List<String> fuels;
    public final List<String> volumes;
    public final List<String> currencies;
    /**
     * The constructor copies one of these two values into stepCount.
     */
    public final int usDutyCycle;
    public final int canDutyCycle;
    public boolean isDriver;
    public int stepBack;
    /**
     * The constructor always replaces the passed value with usDutyCycle or canDutyCycle, so the
     * argument has no effect.
     */
    public int stepCount;
    public EldEvent latestDutyOrPcYmEvent;
    public List<Ifta> iftasOrig;


    /**
     * Returns null unless at least one usable identifier is given, so callers must handle a null
     * URL.
     */
    public static String getFuelPurchaseReceiptUrl(Long purchaseId, String filename) {
        // Paths are appended with appendEncodedPath, so the two fixed segments go in as written
        // and are not percent-encoded.
        Uri endpoint = Uri.parse( ServerConfig.getBaseUrl() );
        Uri.Builder builder = endpoint.buildUpon()
                .appendEncodedPath("eld")
                .appendEncodedPath("fuelPurchaseReceipt")
                .appendQueryParameter("actionName", "getFuelPurchaseReceiptImage");
        // Tracks whether a filename or a purchase id was added. Example: filename "" and
        // purchaseId 0 add neither, so null is returned; purchaseId 42 alone adds purchaseId=42.
        boolean valid = false;
        if (filename != null && filename.length() != 0) {
            builder.appendQueryParameter("filename", filename);
            valid = true;
        }
        // A null, zero or negative id is left out.
        if (purchaseId != null && purchaseId > 0L) {
            builder.appendQueryParameter("purchaseId", String.valueOf(purchaseId));
            valid = true;
        }
        if (! valid)
            return null;
        return builder.build().toString();
    }

    /**
     * True both when no driver is set and when the driver object reports itself empty.
     */
    public final boolean isDriverEmpty() {
        return driver == null || driver.isEmpty();
    }

    /**
     * Takes every field in declaration order; copy$default relies on this order for its mask bits.
     */
    public IftaModel(Ifta iftaCurrent, Ifta iftaOrig, SettingsVal.Driver driver, int codeOperation, Calendar calendar, Calendar minCalendar,
                     List<EldEvent> eldEvents, List trucksOrig, List shownTrucks, int selectedTruck, int selectedCountry, int selectedRegion, int selectedVendor, int selectedFuelType,
                     int selectedVolume, int selectedCurrency, List<String> countries, List<String> countryCodes, List<String> regions, List<String> statesUS, List<String> stateCodesUS,
                     List<String> provincesCAN, List<String> provinceCodesCAN, List<String> vendors, List<String> fuels, List<String> volumes, List<String> currencies,
                     int usDutyCycle, int canDutyCycle, boolean isDriver, int stepBack, int stepCount, EldEvent latestDutyOrPcYmEvent, List<Ifta> iftasOrig) {
        super();
        this.iftaCurrent = iftaCurrent;
        this.iftaOrig = iftaOrig;
        this.driver = driver;
        this.codeOperation = codeOperation;
        this.calendar = calendar;
        this.minCalendar = minCalendar;
        this.eldEvents = eldEvents;
        this.trucksOrig = trucksOrig;
        this.shownTrucks = shownTrucks;
        this.selectedTruck = selectedTruck;
        this.selectedCountry = selectedCountry;
        this.selectedRegion = selectedRegion;
        this.selectedVendor = selectedVendor;
        this.selectedFuelType = selectedFuelType;
        this.selectedVolume = selectedVolume;
        this.selectedCurrency = selectedCurrency;
        this.countries = countries;
        this.countryCodes = countryCodes;
        this.regions = regions;
        this.statesUS = statesUS;
        this.stateCodesUS = stateCodesUS;
        this.provincesCAN = provincesCAN;
        this.provinceCodesCAN = provinceCodesCAN;
        this.vendors = vendors;
        this.fuels = fuels;
        this.volumes = volumes;
        this.currencies = currencies;
        this.usDutyCycle = usDutyCycle;
        this.canDutyCycle = canDutyCycle;
        this.isDriver = isDriver;
        this.stepBack = stepBack;
        this.stepCount = stepCount;
        this.latestDutyOrPcYmEvent = latestDutyOrPcYmEvent;
        this.iftasOrig = iftasOrig;

        // Matches the country rule's text to "USA" case-insensitively. Example: "usa" selects
        // usDutyCycle, while any other text, such as "CAN", selects canDutyCycle.
        if (! "USA".equalsIgnoreCase(AppSettings.countryRule.toString()))
            this.stepCount = this.canDutyCycle;
        else
            this.stepCount = this.usDutyCycle;
    }

    // mask: биты полей, значения которых берутся из iftaModel
    public static
    IftaModel copy$default(IftaModel iftaModel, int selectedTruck, int selectedCountry, int selectedRegion, int selectedFuelType,
                           int selectedCurrency, List regions, ArrayList currencies, int mask) {
        // Each mask bit equals 1 shifted by the constructor position of the field it controls:
        // selectedTruck is position 9, so 512; currencies is position 26, so 67108864. Example:
        // mask 2560 (512|2048) keeps the source's truck and region and takes the passed country,
        // fuel type, currency, regions and currencies.
        if ((mask & 512) != 0)
            selectedTruck = iftaModel.selectedTruck;
        if ((mask & 1024) != 0)
            selectedCountry = iftaModel.selectedCountry;
        if ((mask & 2048) != 0)
            selectedRegion = iftaModel.selectedRegion;
        if ((mask & 8192) != 0)
            selectedFuelType = iftaModel.selectedFuelType;
        if ((mask & 32768) != 0)
            selectedCurrency = iftaModel.selectedCurrency;
        if ((mask & 262144) != 0)
            regions = iftaModel.regions;
        // currencies arrives as an ArrayList, but the source's currencies is a plain List, so a
        // List variable holds whichever one is chosen.
        List currencyList = currencies;
        if ((mask & 67108864) != 0)
            currencyList = iftaModel.currencies;

        // All other fields are passed as the same references, so the copy shares lists, calendars
        // and records with the source. The copy goes through the constructor again, so stepCount
        // is recomputed from the country rule instead of being copied.
        return new IftaModel(
                iftaModel.iftaCurrent, iftaModel.iftaOrig, iftaModel.driver, iftaModel.codeOperation, iftaModel.calendar, iftaModel.minCalendar, iftaModel.eldEvents,
                iftaModel.trucksOrig, iftaModel.shownTrucks, selectedTruck, selectedCountry, selectedRegion, iftaModel.selectedVendor, selectedFuelType, iftaModel.selectedVolume,
                selectedCurrency, iftaModel.countries, iftaModel.countryCodes, regions, iftaModel.statesUS, iftaModel.stateCodesUS, iftaModel.provincesCAN, iftaModel.provinceCodesCAN, iftaModel.vendors,
                iftaModel.fuels, iftaModel.volumes, currencyList, iftaModel.usDutyCycle, iftaModel.canDutyCycle, iftaModel.isDriver, iftaModel.stepBack, iftaModel.stepCount,
                iftaModel.latestDutyOrPcYmEvent, iftaModel.iftasOrig);
    }

    /**
     * Lists every field, nested lists and records included, so the string can grow large with many
     * events.
     */
    public final String toString() {
        return "IftaModel(iftaCurrent=" + this.iftaCurrent + ", iftaOrig=" + this.iftaOrig + ", driver=" + this.driver + ", codeOperation=" + this.codeOperation + ", calendar=" + this.calendar + ", minCalendar=" + this.minCalendar + ", eldEvents=" + this.eldEvents + ", trucksOrig=" + this.trucksOrig + ", shownTrucks=" + this.shownTrucks + ", selectedTruck=" + this.selectedTruck + ", selectedCountry=" + this.selectedCountry + ", selectedRegion=" + this.selectedRegion + ", selectedVendor=" + this.selectedVendor + ", selectedFuelType=" + this.selectedFuelType + ", selectedVolume=" + this.selectedVolume + ", selectedCurrency=" + this.selectedCurrency + ", countries=" + this.countries + ", countryCodes=" + this.countryCodes + ", regions=" + this.regions + ", statesUS=" + this.statesUS + ", stateCodesUS=" + this.stateCodesUS + ", provincesCAN=" + this.provincesCAN + ", provinceCodesCAN=" + this.provinceCodesCAN + ", vendors=" + this.vendors + ", fuels=" + this.fuels + ", volumes=" + this.volumes + ", currencies=" + this.currencies + ", usDutyCycle=" + this.usDutyCycle + ", canDutyCycle=" + this.canDutyCycle + ", isDriver=" + this.isDriver + ", stepBack=" + this.stepBack + ", stepCount=" + this.stepCount + ", latestDutyOrPcYmEvent=" + this.latestDutyOrPcYmEvent + ", iftasOrig=" + this.iftasOrig + ")";
    }

    /**
     * Folds each field into the result with multiplier 31, in the same order equals checks them.
     */
    public final int hashCode() {
        // Compute hash code
        int result = iftaCurrent.hashCode();
        // Only iftaOrig and latestDutyOrPcYmEvent are null-checked; every other reference field
        // must be non-null here or a NullPointerException is thrown.
        result = result * 31 + (iftaOrig == null ? 0 : iftaOrig.hashCode());
        result = result * 31 + driver.hashCode();
        result = result * 31 + codeOperation;
        result = result * 31 + calendar.hashCode();
        result = result * 31 + minCalendar.hashCode();
        result = result * 31 + eldEvents.hashCode();
        result = result * 31 + trucksOrig.hashCode();
        result = result * 31 + shownTrucks.hashCode();
        result = result * 31 + selectedTruck;
        result = result * 31 + selectedCountry;
        result = result * 31 + selectedRegion;
        result = result * 31 + selectedVendor;
        result = result * 31 + selectedFuelType;
        result = result * 31 + selectedVolume;
        result = result * 31 + selectedCurrency;
        result = result * 31 + countries.hashCode();
        result = result * 31 + countryCodes.hashCode();
        result = result * 31 + regions.hashCode();
        result = result * 31 + statesUS.hashCode();
        result = result * 31 + stateCodesUS.hashCode();
        result = result * 31 + provincesCAN.hashCode();
        result = result * 31 + provinceCodesCAN.hashCode();
        result = result * 31 + vendors.hashCode();
        result = result * 31 + fuels.hashCode();
        result = result * 31 + volumes.hashCode();
        result = result * 31 + currencies.hashCode();
        result = result * 31 + usDutyCycle;
        result = result * 31 + canDutyCycle;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        result = result * 31 + (isDriver ? 1231 : 1237);
        result = result * 31 + stepBack;
        result = result * 31 + stepCount;
        result = result * 31 + (latestDutyOrPcYmEvent != null ? latestDutyOrPcYmEvent.hashCode() : 0);
        result = result * 31 + iftasOrig.hashCode();
        return result;
    }

    /**
     * Returns false at the first differing field; references are compared with Objects.equals, so
     * nulls on both sides count as equal, and primitives with !=.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof IftaModel)) {
            return false;
        }
        IftaModel iftaModel = (IftaModel) object;
        if (!Objects.equals(iftaCurrent, iftaModel.iftaCurrent))
            return false;
        if (!Objects.equals(iftaOrig, iftaModel.iftaOrig))
            return false;
        if (!Objects.equals(driver, iftaModel.driver))
            return false;
        if (codeOperation != iftaModel.codeOperation)
            return false;
        if (!Objects.equals(calendar, iftaModel.calendar))
            return false;
        if (!Objects.equals(minCalendar, iftaModel.minCalendar))
            return false;
        // Lists compare element by element through List.equals, so two separate lists with equal
        // contents match.
        if (!Objects.equals(eldEvents, iftaModel.eldEvents))
            return false;
        if (!Objects.equals(trucksOrig, iftaModel.trucksOrig))
            return false;
        if (!Objects.equals(shownTrucks, iftaModel.shownTrucks))
            return false;
        if (selectedTruck != iftaModel.selectedTruck)
            return false;
        if (selectedCountry != iftaModel.selectedCountry)
            return false;
        if (selectedRegion != iftaModel.selectedRegion)
            return false;
        if (selectedVendor != iftaModel.selectedVendor)
            return false;
        if (selectedFuelType != iftaModel.selectedFuelType)
            return false;
        if (selectedVolume != iftaModel.selectedVolume)
            return false;
        if (selectedCurrency != iftaModel.selectedCurrency)
            return false;
        if (!Objects.equals(countries, iftaModel.countries))
            return false;
        if (!Objects.equals(countryCodes, iftaModel.countryCodes))
            return false;
        if (!Objects.equals(regions, iftaModel.regions))
            return false;
        if (!Objects.equals(statesUS, iftaModel.statesUS))
            return false;
        if (!Objects.equals(stateCodesUS, iftaModel.stateCodesUS))
            return false;
        if (!Objects.equals(provincesCAN, iftaModel.provincesCAN))
            return false;
        if (!Objects.equals(provinceCodesCAN, iftaModel.provinceCodesCAN))
            return false;
        if (!Objects.equals(vendors, iftaModel.vendors))
            return false;
        if (!Objects.equals(fuels, iftaModel.fuels))
            return false;
        if (!Objects.equals(volumes, iftaModel.volumes))
            return false;
        if (!Objects.equals(currencies, iftaModel.currencies))
            return false;
        if (usDutyCycle != iftaModel.usDutyCycle)
            return false;
        if (canDutyCycle != iftaModel.canDutyCycle)
            return false;
        if (isDriver != iftaModel.isDriver)
            return false;
        if (stepBack != iftaModel.stepBack)
            return false;
        if (stepCount != iftaModel.stepCount)
            return false;
        if (!Objects.equals(latestDutyOrPcYmEvent, iftaModel.latestDutyOrPcYmEvent))
            return false;
        // The last field decides the result once all the others are equal.
        return Objects.equals(iftasOrig, iftaModel.iftasOrig);
    }
}
