/*
 * Supplies the objects a rules screen needs, with the variant fixed at construction choosing what
 * invoke returns: a view-model factory, a view binding built from the inflated layout, a duty or
 * recap table adapter, or an underlined, theme-colored note text. Each call builds a new object
 * from the held fragment. The fragment must be attached when invoke runs, since requireActivity
 * and requireContext throw otherwise.
 */
package unnamed;

import androidx.core.text.HtmlCompat;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import eld.jalvomex.MainActivity;
import eld.jalvomex.utilities.RecapDaysView;
import eld.jalvomex.view.DetachSpinner;
import eld.jalvomex.view.StatefulRecyclerView;

import java.util.Arrays;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenRulesFactory implements Function0 {
    /**
     * 0 gives the view-model factory, 1 the binding, 2 and 3 a DutyTableAdapter, 4 and 5 a
     * RecapTableAdapter, and any other value the note text.
     */
    public final int variant;
    public final RulesFragment rulesFragment;

    public ScreenRulesFactory(RulesFragment rulesFragment, int variant) {
        this.variant = variant;
        this.rulesFragment = rulesFragment;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        RulesFragment rulesFragment = this.rulesFragment;
        switch (variant) {
            case 0:
                // The application comes from the hosting activity, not from the fragment's
                // context, and is null-checked before use.
                Application application = rulesFragment.requireActivity().getApplication();
                Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                Context requireContext = rulesFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                // True only when the hosting activity is a MainActivity; the factory receives it
                // along with the application, context and shared view model.
                boolean fromMainActivity = rulesFragment.requireActivity() instanceof MainActivity;
                DriverLogViewModel2 viewModel = rulesFragment.getSharedViewModel();
                return new RulesViewModelFactory(application, requireContext, fromMainActivity, viewModel);
            case 1: {
                // The layout is inflated with no parent and is not attached, so the caller must
                // add the returned root to a container itself.
                View root = rulesFragment.getLayoutInflater()
                        .inflate(com.jalvomex.eld.R.layout.fragment_screen_rules, null, false);
                // Holds the id of the view being looked up, so a missing one can be reported
                int missingId = com.jalvomex.eld.R.id.button_fragment_screen_rules_cycle_hours;
                // Each lookup is nested inside the previous one and sets missingId first, so the
                // error names the first absent view in this order; e.g. if both buttons are found
                // but co_driver_table is not, the message names co_driver_table.
                if ((Button) ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.button_fragment_screen_rules_cycle_hours) != null) {
                    missingId = com.jalvomex.eld.R.id.co_driver_button_fragment_screen_rules_cycle_hours;
                    if ((Button) ViewBindings.findChildViewById(root,
                            com.jalvomex.eld.R.id.co_driver_button_fragment_screen_rules_cycle_hours) != null) {
                        missingId = com.jalvomex.eld.R.id.co_driver_table;
                        if ((StatefulRecyclerView) ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.co_driver_table) != null) {
                            missingId = com.jalvomex.eld.R.id.codriver_note;
                            TextView codriverNote = (TextView) ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.codriver_note);
                            if (codriverNote != null) {
                                missingId = com.jalvomex.eld.R.id.driver_note;
                                TextView driverNote = (TextView) ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.driver_note);
                                if (driverNote != null) {
                                    missingId = com.jalvomex.eld.R.id.driver_table;
                                    RecyclerView driverTable = (RecyclerView) ViewBindings.findChildViewById(root,
                                            com.jalvomex.eld.R.id.driver_table);
                                    if (driverTable != null) {
                                        missingId = com.jalvomex.eld.R.id.imageView;
                                        // The two image views, like the buttons, the co-driver
                                        // table, the linear layouts and the co-driver recap hours,
                                        // are only checked for presence and are not passed into
                                        // the binding.
                                        if ((ImageView) ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.imageView) != null) {
                                            missingId = com.jalvomex.eld.R.id.imageView2;
                                            if ((ImageView) ViewBindings.findChildViewById(root, com.jalvomex.eld.R.id.imageView2) != null) {
                                                missingId = com.jalvomex.eld.R.id.lnr_co_driver;
                                                if ((LinearLayout) ViewBindings.findChildViewById(root,
                                                        com.jalvomex.eld.R.id.lnr_co_driver) != null) {
                                                    missingId = com.jalvomex.eld.R.id.lnr_current_driver;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(root,
                                                            com.jalvomex.eld.R.id.lnr_current_driver) != null) {
                                                        missingId = com.jalvomex.eld.R.id.recap_hours_codriver;
                                                        if ((StatefulRecyclerView) ViewBindings.findChildViewById(root,
                                                                com.jalvomex.eld.R.id.recap_hours_codriver) != null) {
                                                            missingId = com.jalvomex.eld.R.id.recap_hours_driver;
                                                            StatefulRecyclerView recapHoursDriver = (StatefulRecyclerView) ViewBindings.findChildViewById(root,
                                                                    com.jalvomex.eld.R.id.recap_hours_driver);
                                                            if (recapHoursDriver != null) {
                                                                missingId = com.jalvomex.eld.R.id.recap_view_days_codriver;
                                                                RecapDaysView recapDaysCodriver = (RecapDaysView) ViewBindings.findChildViewById(root,
                                                                        com.jalvomex.eld.R.id.recap_view_days_codriver);
                                                                if (recapDaysCodriver != null) {
                                                                    missingId = com.jalvomex.eld.R.id.recap_view_days_driver;
                                                                    RecapDaysView recapDaysDriver = (RecapDaysView) ViewBindings.findChildViewById(root,
                                                                            com.jalvomex.eld.R.id.recap_view_days_driver);
                                                                    if (recapDaysDriver != null) {
                                                                        missingId = com.jalvomex.eld.R.id.spinner_fragment_screen_rules_country;
                                                                        DetachSpinner countrySpinner = (DetachSpinner) ViewBindings.findChildViewById(root,
                                                                                com.jalvomex.eld.R.id.spinner_fragment_screen_rules_country);
                                                                        if (countrySpinner != null) {
                                                                            // The layout's root must be a NestedScrollView; any
                                                                            // other root type makes this cast throw
                                                                            // ClassCastException after all child checks pass.
                                                                            NestedScrollView scrollView = (NestedScrollView) root;
                                                                            // Only the two notes, the driver table, the driver
                                                                            // recap hours, both recap day views and the country
                                                                            // spinner are kept in the binding.
                                                                            return new FragmentRulesBinding(scrollView, codriverNote, driverNote, driverTable,
                                                                                    recapHoursDriver, recapDaysCodriver, recapDaysDriver, countrySpinner);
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
                // Reached when any lookup returned null; getResourceName gives the full name, of
                // the form package:id/entry, which is appended to the message.
                String message = "Missing required view with ID: ".concat(root.getResources().getResourceName(missingId));
                // Throwing here means invoke for variant 1 yields either a complete binding or no
                // value at all.
                throw new NullPointerException(message);
            }
            case 2:
                // Variants 2 and 3 build the same kind of adapter, each call giving a new instance
                // built from the fragment's context.
                return new DutyTableAdapter(rulesFragment.requireContext());
            case 3:
                return new DutyTableAdapter(rulesFragment.requireContext());
            case 4:
                // Variants 4 and 5 likewise each give a fresh RecapTableAdapter.
                return new RecapTableAdapter(rulesFragment.requireContext());
            case 5:
                return new RecapTableAdapter(rulesFragment.requireContext());
            default: {
                // Integer.toHexString writes the resolved color int in lowercase hex with no
                // leading zeros, so 0xFF112233 becomes ff112233 and the markup reads
                // color="#ff112233"; Arrays.copyOf only passes the two arguments as the format
                // varargs.
                String format = String.format("<u><font color=\"#%s\">%s</font></u>", Arrays.copyOf(new Object[]{Integer.toHexString(rulesFragment.getController().logUtils.resolveThemeAttribute(com.jalvomex.eld.R.attr.eld_textColor)), rulesFragment.getString(com.jalvomex.eld.R.string.please_note)}, 2));
                Spanned spanned;
                // From API level 24 the compat parser runs in legacy mode; older releases use the
                // one-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    spanned = HtmlCompat.fromHtml(format, HtmlCompat.FROM_HTML_MODE_LEGACY);
                } else {
                    spanned = Html.fromHtml(format);
                }
                // Throws a Kotlin null-pointer exception if parsing yielded null, so callers never
                // get a null result.
                Intrinsics.checkNotNull(spanned);
                // The styled text is returned, so the underline and color spans from the
                // markup are kept.
                return spanned;
            }
        }
    }
}
