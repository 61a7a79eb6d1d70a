/*
 * Builds the store payment summary screen. Two recycler lists show the hardware and subscription
 * items from storeState, and their scroll state is saved to and restored from the bundle under two
 * fixed keys. The shipping address, method and cost appear only when a shipping option is
 * selected. The method then works out hardware and subscription totals with tax from amounts held
 * in hundredths, shows them with two decimals, and shows today's date in the inactive driver's
 * time zone as the first billing date. Finally it attaches the listener for the next button.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvomex.eld.R;

import eld.jalvomex.view.StatefulRecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class StorePaymentFragment extends BaseStoreFragment {
    /**
     * These are the bundle keys: saveStateToBundle writes them and onViewCreated reads them, so
     * both must use the same strings.
     */
    public final String subscriptionViewKey = "###VIEW_SUBSCRIPTION";
    public final String hardwareViewKey = "###VIEW_HARDWARE";

    public StatefulRecyclerView subscriptionRecycler;
    public StatefulRecyclerView hardwareRecycler;

    @Override
    public final int getLayoutResId() {
        return R.layout.sub_fragment_screen_store_payment;
    }

    @Override
    public final void saveStateToBundle(@NonNull Bundle bundle) {
        // Both recyclers are assigned in onViewCreated, so this needs that method to have run
        // first, or it throws NullPointerException.
        Parcelable hardwareState = hardwareRecycler.onSaveInstanceState();
        bundle.putParcelable(hardwareViewKey, hardwareState);
        Parcelable subscriptionState = subscriptionRecycler.onSaveInstanceState();
        bundle.putParcelable(subscriptionViewKey, subscriptionState);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter's total is read further down as the hardware amount, which is divided by 100
        // for display.
        StoreItemAdapter hardwareAdapter = new StoreItemAdapter(view.getContext());
        hardwareAdapter.setItems(storeState.hardwareItems);
        hardwareRecycler = view.findViewById(R.id.items_hardware);
        hardwareRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // 1 is DividerItemDecoration.VERTICAL, which matches the vertical LinearLayoutManager.
        hardwareRecycler.addItemDecoration(new DividerItemDecoration(view.getContext(), 1));
        hardwareRecycler.setAdapter(hardwareAdapter);
        StoreItemAdapter subscriptionAdapter = new StoreItemAdapter(view.getContext());
        subscriptionAdapter.setItems(storeState.subscriptionItems);
        subscriptionRecycler = view.findViewById(R.id.items_subscription);
        subscriptionRecycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        subscriptionRecycler.addItemDecoration(new DividerItemDecoration(view.getContext(), 1));
        subscriptionRecycler.setAdapter(subscriptionAdapter);
        // Restoring happens after the layout manager and adapter are set. Each key is checked on
        // its own because either one may be absent.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(hardwareViewKey)) {
                Parcelable hardwareState = savedInstanceState.getParcelable(hardwareViewKey);
                hardwareRecycler.onRestoreInstanceState(hardwareState);
            }
            if (savedInstanceState.containsKey(subscriptionViewKey)) {
                Parcelable subscriptionState = savedInstanceState.getParcelable(subscriptionViewKey);
                subscriptionRecycler.onRestoreInstanceState(subscriptionState);
            }
        }
        double shippingCost = 0;
        // selectedShipping is 1-based: 0 means no shipping, and a value n picks shippingMethods
        // entry n - 1.
        if (storeState.selectedShipping > 0) {
            Resources resources = getResources();
            String[] countries = (String[]) CountryCodes.countryNames.toArray(new String[0]);
            String[][] regions = {resources.getStringArray(R.array.us), resources.getStringArray(R.array.ca)};
            TextView shippingAddressView = view.findViewById(R.id.shipping_address);

            // Only the first saved address is used. countryIndex picks both the country name and
            // the region array, and regions holds only index 0 (R.array.us) and index 1
            // (R.array.ca), so countryIndex must be 0 or 1 here.
            int countryNum = storeState.account.addresses[0].countryIndex;
            int regionNum = storeState.account.addresses[0].stateIndex;

            String address1 = storeState.account.addresses[0].address;
            String city = storeState.account.addresses[0].city;
            String region = regions[countryNum][regionNum];
            String country = countries[countryNum];
            String zip = storeState.account.addresses[0].postalCode;

            shippingAddressView.setText(address1 +
                    "\n"
                    + city + ", " + region +
                    "\n"
                    + country + "\n"
                    + zip);
            TextView shipping = view.findViewById(R.id.shipping_name);
            shipping.setText((storeState.selectedShipping > 0
                    ? (ShippingMethodItem) storeState.shippingMethods.get(storeState.selectedShipping - 1) : null).name);
            shippingCost = (storeState.selectedShipping > 0
                    ? (ShippingMethodItem) storeState.shippingMethods.get(storeState.selectedShipping - 1) : null).price;
            shipping = view.findViewById(R.id.shipping_cost);
            // Stored prices are divided by 100, so a price of 1250 is shown as 12.50.
            shipping.setText(String.format(Locale.getDefault(), "%.2f", shippingCost / 100.0));
        } else {
            view.findViewById(R.id.address_frame).setVisibility(View.GONE);
            view.findViewById(R.id.shipping_frame).setVisibility(View.GONE);
        }
        // Tax is charged on hardware only, not on shipping. With hardware 10000, shipping 1500 and
        // tax 0.05, the subtotal is 11500 and the total is 12000.
        double subtotal = hardwareAdapter.total + shippingCost;
        double total = subtotal + storeState.tax * hardwareAdapter.total;
        double subscriptionTotal = subscriptionAdapter.total + storeState.tax * subscriptionAdapter.total;

        TextView subTotalHardware = view.findViewById(R.id.subtotal_hardware);
        subTotalHardware.setText(String.format(Locale.getDefault(), "%.2f", hardwareAdapter.total / 100.0));
        TextView hardwareTax = view.findViewById(R.id.hardware_tax);
        hardwareTax.setText(String.format(Locale.getDefault(), "%.2f", storeState.tax * hardwareAdapter.total / 100.0));
        TextView totalHardware = view.findViewById(R.id.total_hardware);
        totalHardware.setText(String.format(Locale.getDefault(), "%.2f $", total / 100.0));
        Locale locale;
        // Configuration.getLocales exists only from API 24 (N); older versions expose just the
        // single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = AndroidCompat.getFirstLocale(getResources().getConfiguration().getLocales());
        } else {
            locale = getResources().getConfiguration().locale;
        }
        DateFormat df = new SimpleDateFormat("dd-MMM-yyyy", locale);
        df.setTimeZone(AppSettings.getInactiveDriver().getTimeZone());
        String date = df.format(System.currentTimeMillis());
        // After the two-digit day and the dash, index 3 is the first letter of the month; for
        // Russian it is upper-cased and every dot is removed, which drops the dots of abbreviated
        // month names.
        if (locale.getLanguage().equalsIgnoreCase("RU")) {
            date = date.substring(0, 3) + date.substring(3, 4).toUpperCase() + date.substring(4).replaceAll("\\.", "");
        }
        TextView begin = view.findViewById(R.id.begin);
        begin.setText(getString(R.string.first_time_billed, date));

        TextView subtotalSubscriptions = view.findViewById(R.id.subtotal_subscriptions);
        subtotalSubscriptions.setText(String.format(Locale.getDefault(), "%.2f", subscriptionAdapter.total / 100.0));
        TextView subscriptionsTax = view.findViewById(R.id.subscriptions_tax);
        subscriptionsTax.setText(String.format(Locale.getDefault(), "%.2f", storeState.tax * subscriptionAdapter.total / 100.0));
        TextView totalSubscriptions = view.findViewById(R.id.total_subscriptions);
        totalSubscriptions.setText(String.format(Locale.getDefault(), "%.2f $", subscriptionTotal / 100.0));

        // This id comes from com.pt.sdk.R rather than the app's own R.
        TextView information = view.findViewById(com.pt.sdk.R.id.info);
        // The totals are doubles, so dividing by 100 keeps the cents instead of truncating them.
        information.setText(
                getString(R.string.payment_information,
                        String.format(Locale.getDefault(), "$%.2f", total / 100),
                        String.format(Locale.getDefault(), "$%.2f", subscriptionTotal / 100),
                        date
                )
        );

        View next = view.findViewById(R.id.next);
        next.setOnClickListener(new ClickActions(2));
    }
}
