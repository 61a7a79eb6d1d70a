/*
 * Produces one of four objects for a DOT inspection fragment, chosen by kind: the activity's first
 * configured locale (0), a DotInspectViewModelFactory (1), a FragmentScreenDotInspectBinding over
 * a freshly inflated layout (2), or a DotInspectAdapter (any other kind). invoke returns a plain
 * Object, so each caller must know which kind it asked for before casting. Kinds 0, 1 and the
 * default need the fragment attached, since each calls requireActivity. The binding path looks up
 * each required child view in turn and throws a NullPointerException naming the first one it
 * cannot find.
 */
package unnamed;

import androidx.core.os.ConfigurationCompat;
import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.charts.LineChart;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.utilities.settings.SettingsVal;
import eld.jalvomex.view.StatefulRecyclerView;

import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

/**
 * The result type is fixed by kind at construction; each call to invoke builds its result again
 * and caches nothing.
 */
public final class DotInspectViewFactory implements Function0 {
    /**
     * Selects the branch of invoke: 0, 1, 2, or anything else for the adapter.
     */
    public final int kind;
    /**
     * Fragment that each branch draws on, for its activity, view model, locale or layout inflater.
     */
    public final DotInspectFragment fragment;

    public DotInspectViewFactory(DotInspectFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Dispatches on kind; a second call inflates or constructs everything again instead of
     * returning an earlier result.
     */
    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this branch may only run between attach and detach.
                FragmentActivity activity = this.fragment.requireActivity();
                // Throws NullPointerException carrying the given text if the activity is null.
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // Index 0 is the highest-priority locale in the current configuration;
                // ConfigurationCompat reads the locale list the same way across API levels.
                return ConfigurationCompat.getLocales(activity.getResources().getConfiguration()).get(0);
            case 1:
                DotInspectFragment dotInspectFragment = this.fragment;
                // The Application comes from the attached activity; a detached fragment makes
                // requireActivity throw before anything is built.
                Application application = dotInspectFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                // Only a flag saying whether the host is MainActivity reaches the factory, not the
                // activity's type.
                boolean isMainActivity = dotInspectFragment.requireActivity() instanceof MainActivity;
                DriverLogViewModel2 sharedViewModel = dotInspectFragment.getSharedViewModel();
                FragmentActivity hostActivity = dotInspectFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity(...)");
                SettingsVal.Options options = AppSettings.options;
                // SettingsContext pairs the host activity with a new Options object constructed
                // from the shared AppSettings.options.
                SettingsContext settingsContext = new SettingsContext(hostActivity, new SettingsVal.Options(options));
                // Reading localeLazy resolves its value; a null result throws NullPointerException
                // whose message names the locale property's getter.
                Object value = dotInspectFragment.localeLazy.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "<get-currentLocale>(...)");
                // getContext() is passed without a check; it can be null only for a detached
                // fragment, and requireActivity above would already have thrown in that case.
                return new DotInspectViewModelFactory(application, isMainActivity, sharedViewModel, settingsContext, (Locale) value, dotInspectFragment.getContext());
            case 2:
                // Inflating with a null parent and attachToRoot false gives a detached root whose
                // own layout_ attributes produce no LayoutParams; whoever uses the binding must
                // attach the root to a container.
                View root = this.fragment.getLayoutInflater().inflate(R.layout.fragment_screen_dot_inspect, (ViewGroup) null, false);
                // missingId is set before each required root-level lookup, so when a lookup
                // returns null the throw after the nested checks reports exactly that ID.
                int missingId = R.id.button_certify_records;
                // Example: if this button is absent, no nested block runs and control reaches the
                // final throw with missingId still equal to button_certify_records.
                Button certifyButton = (Button) ViewBindings.findChildViewById(root, R.id.button_certify_records);
                // The label lets a failure after the table jump out of every nesting level at once
                // and land on the root-level throw, passing over the table's own throw.
                bindViews:
                if (certifyButton != null) {
                    // Each step below follows the same pattern: set missingId, look the view up,
                    // and go one level deeper only if it was found.
                    missingId = R.id.button_fragment_screen_dot_inspect_init_data_transfer;
                    Button dataTransferButton = (Button) ViewBindings.findChildViewById(root, R.id.button_fragment_screen_dot_inspect_init_data_transfer);
                    if (dataTransferButton != null) {
                        missingId = R.id.button_fragment_screen_dot_view_carrier_edits;
                        // The cast to Button happens before the null check, so a view with this ID
                        // but another class throws ClassCastException rather than the missing-view
                        // error.
                        Button carrierEditsButton = (Button) ViewBindings.findChildViewById(root, R.id.button_fragment_screen_dot_view_carrier_edits);
                        if (carrierEditsButton != null) {
                            missingId = R.id.button_fragment_screen_dot_view_unidentified;
                            Button unidentifiedButton = (Button) ViewBindings.findChildViewById(root, R.id.button_fragment_screen_dot_view_unidentified);
                            if (unidentifiedButton != null) {
                                missingId = R.id.button_start_inspection;
                                Button startInspectionButton = (Button) ViewBindings.findChildViewById(root, R.id.button_start_inspection);
                                if (startInspectionButton != null) {
                                    // Both date-time views are optional: a null lookup just skips
                                    // the bind and leaves missingId untouched, and binding goes
                                    // on.
                                    View dateTimeView = ViewBindings.findChildViewById(root, R.id.custom_date_time_view);
                                    if (dateTimeView != null) {
                                        // The binding returned by bind is not stored in the screen
                                        // binding; only the call on the found view is made.
                                        CustomDateTimeViewBinding.bind(dateTimeView);
                                    }
                                    View dotInspectDateTimeView = ViewBindings.findChildViewById(root, R.id.custom_date_time_view_dot_inspect);
                                    if (dotInspectDateTimeView != null) {
                                        CustomDateTimeViewBinding.bind(dotInspectDateTimeView);
                                    }
                                    // The table itself is a required root-level view; its fields
                                    // are then searched for inside the table, not the whole root.
                                    missingId = R.id.custom_view_dot_inspect_table;
                                    View table = ViewBindings.findChildViewById(root, R.id.custom_view_dot_inspect_table);
                                    // From here a missing field is tracked in missingTableId and
                                    // reported by the throw right after the table's nested checks,
                                    // which resolves the name through the table's resources.
                                    if (table != null) {
                                        // Starts at the first table field, so a table without
                                        // engine hours is reported under field_engine_hours.
                                        int missingTableId = R.id.field_engine_hours;
                                        TextView engineHours = (TextView) ViewBindings.findChildViewById(table, R.id.field_engine_hours);
                                        if (engineHours != null) {
                                            missingTableId = R.id.field_license_number;
                                            TextView licenseNumber = (TextView) ViewBindings.findChildViewById(table, R.id.field_license_number);
                                            if (licenseNumber != null) {
                                                missingTableId = R.id.field_odometer;
                                                // Example: with engine hours and license number
                                                // present but field_odometer absent, missingTableId
                                                // holds field_odometer when control falls out to the
                                                // table throw.
                                                TextView odometer = (TextView) ViewBindings.findChildViewById(table, R.id.field_odometer);
                                                if (odometer != null) {
                                                    missingTableId = R.id.field_registration_id;
                                                    TextView registrationId = (TextView) ViewBindings.findChildViewById(table, R.id.field_registration_id);
                                                    if (registrationId != null) {
                                                        // odometer_dim is looked up after the registration
                                                        // field but is handed to the table binding right
                                                        // after odometer.
                                                        missingTableId = R.id.odometer_dim;
                                                        TextView odometerDim = (TextView) ViewBindings.findChildViewById(table, R.id.odometer_dim);
                                                        if (odometerDim != null) {
                                                            // The remaining table fields share the
                                                            // textView_fragment_screen_dot_inspect_table_field_
                                                            // prefix; each one that is missing ends binding with
                                                            // its own ID.
                                                            missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_carrier;
                                                            TextView carrier = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_carrier);
                                                            if (carrier != null) {
                                                                missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_co_driver;
                                                                TextView coDriver = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_co_driver);
                                                                if (coDriver != null) {
                                                                    missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_current_location;
                                                                    TextView currentLocation = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_current_location);
                                                                    if (currentLocation != null) {
                                                                        missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_driver;
                                                                        TextView driver = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_driver);
                                                                        if (driver != null) {
                                                                            missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_eld_exempt;
                                                                            TextView eldExempt = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_eld_exempt);
                                                                            if (eldExempt != null) {
                                                                                missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_eld_identifier;
                                                                                TextView eldIdentifier = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_eld_identifier);
                                                                                if (eldIdentifier != null) {
                                                                                    missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_eld_provider;
                                                                                    TextView eldProvider = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_eld_provider);
                                                                                    if (eldProvider != null) {
                                                                                        missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_miles_today;
                                                                                        TextView milesToday = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_miles_today);
                                                                                        if (milesToday != null) {
                                                                                            missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_shipping_id;
                                                                                            TextView shippingId = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_shipping_id);
                                                                                            if (shippingId != null) {
                                                                                                missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_start_time;
                                                                                                TextView startTime = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_start_time);
                                                                                                if (startTime != null) {
                                                                                                    missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_time_zone;
                                                                                                    TextView timeZone = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_time_zone);
                                                                                                    if (timeZone != null) {
                                                                                                        missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_trailers;
                                                                                                        TextView trailers = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_trailers);
                                                                                                        if (trailers != null) {
                                                                                                            missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_truck;
                                                                                                            TextView truck = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_truck);
                                                                                                            if (truck != null) {
                                                                                                                missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_truck_vin;
                                                                                                                TextView truckVin = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_truck_vin);
                                                                                                                if (truckVin != null) {
                                                                                                                    missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_unidentified_rec;
                                                                                                                    TextView unidentifiedRec = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_unidentified_rec);
                                                                                                                    if (unidentifiedRec != null) {
                                                                                                                        // usdot is the last table field; once it is found,
                                                                                                                        // every table lookup has succeeded.
                                                                                                                        missingTableId = R.id.textView_fragment_screen_dot_inspect_table_field_usdot;
                                                                                                                        TextView usdot = (TextView) ViewBindings.findChildViewById(table, R.id.textView_fragment_screen_dot_inspect_table_field_usdot);
                                                                                                                        if (usdot != null) {
                                                                                                                            // The table root is cast to TableLayout; the
                                                                                                                            // arguments are positional, so swapping two
                                                                                                                            // TextViews compiles but binds the wrong fields.
                                                                                                                            DotInspectTableBinding tableBinding = new DotInspectTableBinding((TableLayout) table, engineHours, licenseNumber, odometer, odometerDim, carrier, coDriver, currentLocation, driver, eldExempt, eldProvider, milesToday, shippingId, timeZone, trailers, truck, truckVin, unidentifiedRec, usdot);
                                                                                                                            // Lookups move back to the root, so missingId takes
                                                                                                                            // over again; a miss from here on breaks out to the
                                                                                                                            // root-level throw.
                                                                                                                            missingId = R.id.custom_view_linechart;
                                                                                                                            View lineChart = ViewBindings.findChildViewById(root, R.id.custom_view_linechart);
                                                                                                                            // The chart view must be a LineChart or the cast
                                                                                                                            // throws ClassCastException; the four total views
                                                                                                                            // below are not checked and set no missingId, so an
                                                                                                                            // absent one reaches LogChartBinding as null.
                                                                                                                            if (lineChart != null) {
                                                                                                                                // The chart view is its own binding's root; the day's four status totals sit under it.
                                                                                                                                LogChartBinding lineChartBinding = new LogChartBinding((LineChart) lineChart,
                                                                                                                                        (TextView) ViewBindings.findChildViewById(root, R.id.total_off_duty_dot_inspect),
                                                                                                                                        (TextView) ViewBindings.findChildViewById(root, R.id.total_sleeper_dot_inspect),
                                                                                                                                        (TextView) ViewBindings.findChildViewById(root, R.id.total_driving_dot_inspect),
                                                                                                                                        (TextView) ViewBindings.findChildViewById(root, R.id.total_on_duty_dot_inspect));
                                                                                                                                missingId = R.id.dot_inspect;
                                                                                                                                // The layout must declare a StatefulRecyclerView
                                                                                                                                // under this ID; any other view class fails the
                                                                                                                                // cast.
                                                                                                                                StatefulRecyclerView statefulRecyclerView = (StatefulRecyclerView) ViewBindings.findChildViewById(root, R.id.dot_inspect);
                                                                                                                                if (statefulRecyclerView != null) {
                                                                                                                                    // Both containers must be LinearLayouts; each is
                                                                                                                                    // required and both go into the screen binding.
                                                                                                                                    missingId = R.id.dot_inspect_content;
                                                                                                                                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.dot_inspect_content);
                                                                                                                                    if (contentLayout != null) {
                                                                                                                                        missingId = R.id.dot_inspect_links;
                                                                                                                                        LinearLayout linksLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.dot_inspect_links);
                                                                                                                                        if (linksLayout != null) {
                                                                                                                                            missingId = R.id.last_certified_date;
                                                                                                                                            // The last-certified date view is required and is
                                                                                                                                            // passed to the screen binding.
                                                                                                                                            TextView lastCertifiedDate = (TextView) ViewBindings.findChildViewById(root, R.id.last_certified_date);
                                                                                                                                            if (lastCertifiedDate != null) {
                                                                                                                                                missingId = R.id.link_cab_card_can;
                                                                                                                                                // Both link views are required: if either is absent,
                                                                                                                                                // binding fails with its ID.
                                                                                                                                                TextView cabCardLink = (TextView) ViewBindings.findChildViewById(root, R.id.link_cab_card_can);
                                                                                                                                                if (cabCardLink != null) {
                                                                                                                                                    missingId = R.id.link_compliance_certificate_can;
                                                                                                                                                    TextView complianceCertificateLink = (TextView) ViewBindings.findChildViewById(root, R.id.link_compliance_certificate_can);
                                                                                                                                                    if (complianceCertificateLink != null) {
                                                                                                                                                        // show_pdf_logs is the last required view; once it
                                                                                                                                                        // is found, every lookup has succeeded.
                                                                                                                                                        missingId = R.id.show_pdf_logs;
                                                                                                                                                        Button showPdfLogsButton = (Button) ViewBindings.findChildViewById(root, R.id.show_pdf_logs);
                                                                                                                                                        if (showPdfLogsButton != null) {
                                                                                                                                                            // The inflated root itself must be a LinearLayout;
                                                                                                                                                            // all collected views and the nested table and chart
                                                                                                                                                            // bindings go to FragmentScreenDotInspectBinding by
                                                                                                                                                            // position.
                                                                                                                                                            return new FragmentScreenDotInspectBinding((LinearLayout) root, certifyButton, dataTransferButton, carrierEditsButton, unidentifiedButton, startInspectionButton, tableBinding, lineChartBinding, statefulRecyclerView, contentLayout, linksLayout, lastCertifiedDate, showPdfLogsButton);
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                            // A view outside the table is missing: report it against the root view.
                                                                                                                            break bindViews;
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Reached only when a table field lookup fails; the
                                        // message uses missingTableId and the table's resources,
                                        // not missingId.
                                        throw new NullPointerException("Missing required view with ID: ".concat(table.getResources().getResourceName(missingTableId)));
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when a root-level view is missing, either by falling out of the early
                // checks or through the labeled break; getResourceName turns the ID into its full
                // resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
            // Any kind other than 0, 1 or 2 lands here, so an unexpected kind builds an adapter
            // rather than throwing.
            default:
                Fragment hostFragment = this.fragment;
                // Needs an attached fragment, like the other non-binding branches; a detached one
                // makes requireActivity throw.
                FragmentActivity parentActivity = hostFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(parentActivity, "requireActivity(...)");
                // The listener wraps the host fragment and is handed to the adapter.
                DotListener action = new DotListener(hostFragment);
                // The adapter gets the host activity as its context, plus the listener built
                // around the fragment.
                return new DotInspectAdapter(parentActivity, action);
        }
    }
}
