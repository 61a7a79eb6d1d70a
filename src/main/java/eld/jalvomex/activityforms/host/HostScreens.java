package eld.jalvomex.activityforms.host;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jalvomex.eld.R;

import unnamed.AddTruckFragment;
import unnamed.ChatListFragment;
import unnamed.CompanyProfileFragment;
import unnamed.ConnectTruckFragment;
import unnamed.CatalogProductsFragment;
import unnamed.CycleHoursFragment;
import unnamed.DataTransferFragment;
import unnamed.DocsFragment;
import unnamed.DriverListFragment;
import unnamed.DriverSignatureFragment;
import unnamed.DriverSubscriptionsFragment;
import unnamed.DvirFragment;
import unnamed.FormFragment;
import unnamed.BaseActivityFormFragment;
import unnamed.CoDriverHistoryFragment;
import unnamed.FuelControlFragment;
import unnamed.IftaFragment;
import unnamed.MessengerContainerFragment;
import unnamed.NameDialogFragment;
import unnamed.ReportFragment;
import unnamed.TrailerLocationFragment;
import unnamed.TransferEventsFragment;
import unnamed.TruckSettingsFragment;
import unnamed.TrucksFragment;

/**
 * The screens HostActivity shows: each "screen-*" name that the app opens it with, and the
 * fragment built for it. A name with no fragment here gives null and nothing is shown.
 */
public final class HostScreens {

    private HostScreens() {
    }

    public static Fragment newFragment(String screen) {
        if (screen == null) {
            return null;
        }
        switch (screen) {
            case "screen-add-truck":
                return new AddTruckFragment();
            case "screen-add-driver":
                return new FormFragment();
            case "screen-trucks":
                return new TrucksFragment();
            case "screen-connect-truck":
                return new ConnectTruckFragment();
            case "screen-messages":
                return new MessengerContainerFragment();
            case "screen-ifta":
                return new IftaFragment();
            case "screen-fuel-control":
                return new FuelControlFragment();
            case "screen-data-transfer":
                return new DataTransferFragment();
            case "screen-docs":
                return new DocsFragment();
            case "screen-cycle-hours":
                return new CycleHoursFragment();
            case "screen-contact_support":
                return new ChatListFragment();
            case "screen-signature":
                return new DriverSignatureFragment();
            case "screen-truck-settings":
                return new TruckSettingsFragment();
            case "screen-driver-subscriptions":
                return new DriverSubscriptionsFragment();
            case "screen-transfer-events":
                return new TransferEventsFragment();
            case "screen-trailer-location":
                return new TrailerLocationFragment();
            case "screen-company-profile":
                return new CompanyProfileFragment();
            case "screen-drivers":
                return new DriverListFragment();
            case "screen-inspection-reports":
                return new DvirFragment();
            case "screen-catalog-products":
                return new CatalogProductsFragment();
            case "screen-co-driver-history":
                return new CoDriverHistoryFragment();
            case "screen-pdf":
                return new ReportFragment();
            case "screen-customer-billing":
                return new NameDialogFragment();
            default:
                return null;
        }
    }

    /**
     * Replaces the host's fragment with the one for the screen, tagged with the screen name, and
     * makes that tag the host's current one; the forms view model learns the fragment shown.
     * Returns false when the name has no fragment.
     */
    public static boolean show(HostActivity host, String screen, Bundle arguments) {
        Fragment fragment = newFragment(screen);
        if (fragment == null) {
            return false;
        }
        if (arguments != null) {
            fragment.setArguments(arguments);
        }
        host.getSupportFragmentManager().beginTransaction()
                .replace(R.id.host_fragment_container, fragment, screen)
                .commit();
        // The host's callers look the current screen up by its screen name (findFragmentByTag).
        host.currentFragmentTag = fragment instanceof BaseActivityFormFragment ? ((BaseActivityFormFragment) fragment).getScreenName() : screen;
        host.getFormsViewModel().onScreenShown(fragment);
        return true;
    }
}
