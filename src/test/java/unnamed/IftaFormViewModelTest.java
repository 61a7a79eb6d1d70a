/*
 * Builds IftaFormViewModel against an in-memory Room database and static app settings, then reads
 * its form state. setUp swaps in the shared database and fills the static settings the view model
 * reads; tearDown clears the instance before closing the database. One test passes a saved
 * purchase through the intent and checks the pickers, the two copies and the date. The other test
 * hands the view model a fleet and checks the order in which loadTrucks shows it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import androidx.room.Room;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The IFTA form's state when it opens a saved fuel purchase for editing (IftaActivity's IftaFormViewModel). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class IftaFormViewModelTest {

    /**
     * The in-memory database that each test installs as EldRoomDatabase.INSTANCE.
     */
    private EldRoomDatabase db;

    @Before
    public void setUp() {
        // Room rejects queries on the main thread by default, and the view model queries on the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), EldRoomDatabase.class)
                .allowMainThreadQueries().build();
        // Under getInstance's lock: the Application's startup task may be building the file database now.
        synchronized (EldRoomDatabase.class) { EldRoomDatabase.INSTANCE = db; }
        // The app's Application does not start here (plain Application): its context is set as its onCreate sets it.
        eld.jalvomex.Application.appContext = RuntimeEnvironment.getApplication();
        // US rules are in force while a Canadian purchase is edited.
        AppSettings.countryRule = Country.USA;
        // Driver 5 of org 77; form.driver is expected to be this driver.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver("{\"driverId\":5,\"orgId\":77,\"companyMainTerminal\":\"America/Toronto\"}").value;
    }

    @After
    public void tearDown() {
        // INSTANCE is cleared first, so nothing picks up a database that is about to close.
        EldRoomDatabase.INSTANCE = null;
        db.close();
    }

    @Test
    public void editedPurchaseSelectsItsCountryProvinceAndValuesOnADetachedCopy() {
        Bundle data = new Bundle();
        // The saved codes are lower case, yet the form matches ON in its upper-case province list.
        data.putString("key-ifta-edit", "{\"purchaseId\":42,\"countryCode\":\"ca\",\"provStateCode\":\"on\","
                + "\"vendorName\":\"cardlock\",\"fuelType\":\"diesel\",\"volumeUnit\":\"liters\",\"purchaseDate\":1700000000000}");
        // The saved purchase rides in the data bundle under the form's request-code and data keys.
        Intent intent = new Intent().putExtra("activity-form-key-request-code", 1).putExtra("activity-form-key-data", data);

        IftaModel form = new IftaFormViewModel(RuntimeEnvironment.getApplication(), intent, Locale.US).formState;

        assertEquals(1, form.selectedCountry);                         // CA
        assertEquals(form.provinceCodesCAN.indexOf("ON"), form.selectedRegion);
        assertEquals(2, form.selectedVendor);                          // Cardlock
        assertEquals(0, form.selectedFuelType);                        // Diesel
        assertEquals(1, form.selectedVolume);                          // Liters
        // The editable copy's purchaseId is -1 while the original keeps 42, so the two are
        // separate objects.
        assertEquals(Long.valueOf(-1L), form.iftaCurrent.getPurchaseId());
        assertEquals(Long.valueOf(42L), form.iftaOrig.getPurchaseId());
        // The calendar takes the stored purchaseDate in millis unchanged.
        assertEquals(1700000000000L, form.calendar.getTimeInMillis());
        assertEquals(Long.valueOf(5L), form.driver.getDriverId());
    }

    /** A driver with no truck of his own is offered the fleet's trucks by their number. */
    @Test
    public void fleetTrucksOfADriverWithNoTruckAreOfferedByNumber() {
        AppSettings.truck = new SettingsVal.Truck();
        // A bare Intent carries no purchase to edit.
        IftaFormViewModel form = new IftaFormViewModel(RuntimeEnvironment.getApplication(), new Intent(), Locale.US);
        java.util.List<eld.jalvomex.database.entity.Truck> fleet = new java.util.ArrayList<>();
        for (String number : new String[]{"QT-355", "QT-301", "QT-318"}) {
            eld.jalvomex.database.entity.Truck truck = new eld.jalvomex.database.entity.Truck();
            truck.setTruckNumber(number);
            fleet.add(truck);
        }
        // The fleet goes into trucksOrig directly and unsorted, in place of a load from the
        // database.
        form.formState.trucksOrig = fleet;

        form.loadTrucks();

        java.util.List<String> shown = new java.util.ArrayList<>();
        for (Object truck : form.formState.shownTrucks) {
            shown.add(((eld.jalvomex.database.entity.Truck) truck).getTruckNumber());
        }
        // shownTrucks comes out in ascending truck-number order.
        assertEquals(java.util.Arrays.asList("QT-301", "QT-318", "QT-355"), shown);
    }
}
