/*
 * Drives a screen that shows a driver's records summary, a chart, an event list and a date picker,
 * and offers certify, sign, review, print, export and cancel actions. The view model is resolved
 * through a ViewModelLazy, while the binding, locale and list adapter are built on first use by
 * DotInspectViewFactory with different mode numbers. initViews sets initial visibility, chart,
 * calendar and adapter; onViewReady attaches the click listeners; observeFlows starts collectors;
 * setNavigator applies each CertifyUiState to the views. dispatchEvent turns string tags into
 * dialogs and handleItems dismisses them by tag.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.flow.StateFlow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.color.MaterialColors;
import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.datetimeinput.CalendarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DotInspectFragment extends BaseBindingFragment {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created on first read; initViews uses it to set the calendar's locale.
     */
    public final Lazy localeLazy = LazyKt.lazy(new DotInspectViewFactory(this, 0));
    /**
     * Resolves the InspectionViewModel on first getValue and reuses it afterwards.
     */
    public final ViewModelLazy viewModelDelegate;
    public final Lazy bindingLazy;
    public final ArrayHolder ruleHelper;
    /**
     * Adapter for eventsList, created on first read in initViews.
     */
    public final Lazy adapterLazy;

    public DotInspectFragment() {
        // DotInspectViewFactory instances differ only by mode: 1 serves as the view-model factory,
        // while 0, 2 and 3 back the locale, binding and adapter lazies.
        DotInspectViewFactory factory = new DotInspectViewFactory(this, 1);

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(InspectionViewModel.class);
        // ViewModelLazy takes the store producer, factory and extras producer in that order, so
        // OwnerLambda mode 0 supplies the store and mode 1 the creation extras.
        OwnerLambda storeProducer = new OwnerLambda(this, 0);
        OwnerLambda extrasProducer = new OwnerLambda(this, 1);

        this.viewModelDelegate = new ViewModelLazy(viewModelClass, storeProducer, factory, extrasProducer);
        
        this.bindingLazy = LazyKt.lazy(new DotInspectViewFactory(this, 2));
        this.ruleHelper = new ArrayHolder(12);
        this.adapterLazy = LazyKt.lazy(new DotInspectViewFactory(this, 3));
    }

    @Override
    public final void onViewReady() {
        // Date changes from the calendar go to a MessagesLoadedCallback in mode 6 bound to this
        // fragment.
        getCalendarView().setChangeDateTimeListener(new MessagesLoadedCallback(6, this));
        FragmentScreenDotInspectBinding binding = getBinding();
        // Indices 0 through 9 are used once each across the ten click targets.
        binding.certifyButton.setOnClickListener(new ActionClickListener(this, 0));
        binding.printButton.setOnClickListener(new ActionClickListener(this, 1));
        binding.cancelButton.setOnClickListener(new ActionClickListener(this, 2));
        binding.signButton.setOnClickListener(new ActionClickListener(this, 3));
        binding.reviewButton.setOnClickListener(new ActionClickListener(this, 4));
        SummaryBinding summaryBinding = binding.summary;
        summaryBinding.cabCardLink.setOnClickListener(new ActionClickListener(this, 5));
        summaryBinding.complianceLink.setOnClickListener(new ActionClickListener(this, 6));
        View root = binding.root;
        // Both ids must exist in the inflated root; findViewById returns null otherwise and
        // setOnClickListener throws.
        View cabCardLink = root.findViewById(R.id.link_cab_card_can);
        cabCardLink.setOnClickListener(new ActionClickListener(this, 7));
        View complianceLink = root.findViewById(R.id.link_compliance_certificate_can);
        complianceLink.setOnClickListener(new ActionClickListener(this, 8));
        binding.exportButton.setOnClickListener(new ActionClickListener(this, 9));
    }

    @Override
    public final boolean handleCommand(String command, Bundle bundle) {
        // Only VIEW_URI is claimed; any other command returns false.
        if (command.equals("VIEW_URI")) {
            if (bundle != null) {
                // The bundle carries a string resource id under ACTIVITY_BUNDLE_1; the resolved
                // string is parsed as the URI to view.
                Intent viewIntent = new Intent("android.intent.action.VIEW", Uri.parse(this.getString(bundle.getInt("ACTIVITY_BUNDLE_1"))));
                // startActivity throws ActivityNotFoundException when nothing can view the URI, so
                // the match is checked first and an error dialog is shown instead.
                if (viewIntent.resolveActivity(this.requireActivity().getPackageManager()) != null) {
                    this.startActivity(viewIntent);
                } else {
                    this.showMessageDialog(R.string.error, R.string.no_browser_error, false);
                }
            }
            // VIEW_URI counts as handled even when a null bundle means nothing was opened.
            boolean handled = true;
            return handled;
        } else {
            return false;
        }
    }

    @Override
    public final void dispatchEvent(String tag, Bundle bundle) {
        // Each case checks equals after the hash match, so a colliding tag is not taken for
        // another; unknown tags hit default and do nothing.
        switch (tag.hashCode()) {
            case -2088955523:
                if (!tag.equals("DIALOG_LOAD")) {
                    return;
                }

                // handleItems dismisses the DialogProgress dialog when it later receives
                // DIALOG_LOAD.
                showProgressDialog(false, false, this.getChildFragmentManager(), this.getString(R.string.loading));
                return;
            case -2009723063:
                // Without a bundle this tag shows nothing; DIALOG_BUNDLE_1 holds a string resource
                // id for the message body.
                if (tag.equals("CERTIFY_DRIVER_EVENTS") && bundle != null) {
                    this.showDialogWithOptions(tag, tag, this.getString(R.string.certify_records), this.getString(bundle.getInt("DIALOG_BUNDLE_1")), this.getString(R.string.not_ready), this.getString(R.string.agree), "No", "Yes");
                    return;
                }

                return;
            case -1899704257:
                if (!tag.equals("SHOW_ALL_CODRIVERS") || bundle == null) {
                    return;
                }

                FragmentManager childFragmentManager = this.getChildFragmentManager();
                String title = this.getString(R.string.co_drivers);
                // A missing list passes null to the chooser rather than an empty list.
                ArrayList<String> drivers = bundle.getStringArrayList("DIALOG_BUNDLE_1");
                this.showChooserDialog(childFragmentManager, tag, title, drivers != null ? ListUtils.toList(drivers) : null);
                return;
            case -1810920565:
                if (!tag.equals("CANNOT_BE_DONE_DURING_DRIVING_STATUS")) {
                    return;
                }

                // This tag and TRUCK_IS_MOVING use the parent fragment manager with true; the
                // other after-dismiss messages use the child manager with false.
                this.showMessageAfterDismiss(true, this.getParentFragmentManager(), this.getString(R.string.error), this.getString(R.string.msg_error_cannot_be_done_during_driving_status));
                return;
            case -1522507973:
                if (!tag.equals("TRUCK_IS_IN_MOTION") || bundle == null) {
                    return;
                }

                // Here DIALOG_BUNDLE_1 is read as plain text, not a resource id, and the dialog
                // uses a fixed tag.
                this.showDialogMessage(this.getChildFragmentManager(), "dialog-tag-truck-is-in-motion", this.getString(R.string.error), bundle.getString("DIALOG_BUNDLE_1"));
                return;
            case -1180802721:
                if (!tag.equals("RESYNC_ERROR_MESSAGE")) {
                    return;
                }

                this.showMessageAfterDismiss(false, this.getChildFragmentManager(), this.getString(R.string.warning), this.getString(R.string.resync_error_message));
                return;
            case -1167418171:
                if (!tag.equals("CHECK_INTERNET_CONNECTION")) {
                    return;
                }

                this.showMessageDialog(R.string.error, R.string.check_internet_connection, false);
                return;
            case -1060980223:
                if (!tag.equals("NO_TRUCK_IN_COMPANY")) {
                    return;
                }

                // The organization name comes from the global AppSettings.driver and is formatted
                // into the message.
                this.showMessage(this.getString(R.string.error), this.getString(R.string.no_trucks_in_company, AppSettings.driver.getOrganizationName()), false);
                return;
            case -742565767:
                if (!tag.equals("START_INSPECTION_NAME")) {
                    return;
                }

                // The dialog tag is the event tag itself, unlike the two signature prompts below.
                this.showOptionsDialog(false, false, tag, this.getString(R.string.disconnected_truck), this.getString(R.string.required_connect_truck), this.getString(R.string.cancel), this.getString(R.string.proceed), "No", "Yes");
                return;
            case -423110972:
                if (!tag.equals("CREATE_ANY_EVENT")) {
                    return;
                }

                this.showMessage(this.getString(R.string.error), this.getString(R.string.create_any_event), false);
                return;
            case -280501936:
                if (!tag.equals("ADD_SIGNATURE_NAME")) {
                    return;
                }

                // ADD_SIGNATURE_NAME and ADD_SIGNATURE_BEFORE_CERTIFICATION show the same dialog
                // under the shared tag add_signature_alert.
                this.showOptionsDialog(false, false, "add_signature_alert", this.getString(R.string.warning), this.getString(R.string.add_signature_before_certification), this.getString(R.string.cancel), this.getString(R.string.ok), "No", "Yes");
                return;
            case 28454047:
                if (!tag.equals("ADD_SIGNATURE_BEFORE_CERTIFICATION")) {
                    return;
                }

                this.showOptionsDialog(false, false, "add_signature_alert", this.getString(R.string.warning), this.getString(R.string.add_signature_before_certification), this.getString(R.string.cancel), this.getString(R.string.ok), "No", "Yes");
                return;
            case 138098752:
                if (!tag.equals("TRUCK_IS_MOVING_WARNING")) {
                    return;
                }

                this.showMessageAfterDismiss(false, this.getChildFragmentManager(), this.getString(R.string.warning), this.getString(R.string.truck_is_moving_warning));
                return;
            case 808458579:
                if (!tag.equals("SHOW_EDL_EXEMPT_COMMENT") || bundle == null) {
                    return;
                }

                this.showMessageAfterDismiss(false, this.getChildFragmentManager(), this.getString(R.string.eld_exempt_en), bundle.getString("DIALOG_BUNDLE_1"));
                return;
            case 846274440:
                if (!tag.equals("ONLY_DRIVER_CAN_ACCESS_UNIDETNIFIED")) {
                    return;
                }

                this.showMessage(this.getString(R.string.error), this.getString(R.string.only_driver_can_access_unidentified_records), false);
                return;
            case 991938059:
                if (!tag.equals("ONLY_DRIVER_CAN_TRANSFER_DATA")) {
                    return;
                }

                this.showMessageAfterDismiss(false, this.getChildFragmentManager(), this.getString(R.string.error), this.getString(R.string.only_driver_can_make_transfer_data));
                return;
            case 1864763651:
                if (!tag.equals("TRUCK_IS_MOVING")) {
                    return;
                }

                this.showMessageAfterDismiss(true, this.getParentFragmentManager(), this.getString(R.string.warning), this.getString(R.string.truck_is_moving));
                return;
            default:
                break;
        }
    }

    @Override
    public final void setNavigator(DayRangeState state) {
        // Any other DayRangeState is ignored.
        if (state instanceof CertifyUiState) {

            int eventCount = ((CertifyUiState) state).certifiedCount;
            String certifiedDate = ((CertifyUiState) state).lastCertifiedText;
            CalendarView calendarView = this.getCalendarView();
            // The time zone comes from the view model's driver, not from the state.
            calendarView.setTimeZone(getController().state.driver.getTimeZone());
            calendarView.setDateRange(((CertifyUiState) state).toMillis, ((CertifyUiState) state).nowMillis);
            calendarView.setTimeMillis(((CertifyUiState) state).fromMillis);
            this.bindVisibility((CertifyUiState) state);
            FragmentScreenDotInspectBinding binding = this.getBinding();
            TextView lastCertifiedText = binding.lastCertifiedText;
            Button certifyButton = binding.certifyButton;
            // A null or empty lastCertifiedText clears the label instead of showing the prefix
            // alone.
            if (certifiedDate != null && certifiedDate.length() != 0) {
                Object[] args = new Object[]{this.getString(R.string.last_certified_colon), certifiedDate};
                // For example, "Last certified" and "05/12" produce "Last certified: 05/12"; the
                // resource ends in no colon, since the format adds one.
                String result = String.format("%s: %s", Arrays.copyOf(args, args.length));
                lastCertifiedText.setText(result);
            } else {
                lastCertifiedText.setText("");
            }

            // Active only when no events remain and certification is not disabled; otherwise the
            // count is appended, e.g. 3 events show the certify_records text followed by " (3)",
            // and a disabled state with 0 shows " (0)".
            if (!(eventCount != 0) && !((CertifyUiState) state).certifyDisabled) {
                certifyButton.setActivated(true);
                certifyButton.setText(this.getString(R.string.certify_records));
            } else {
                certifyButton.setActivated(false);
                certifyButton.setText(String.format("%s (%s)", Arrays.copyOf(new Object[]{this.getString(R.string.certify_records), eventCount}, 2)));
            }
            this.ruleHelper.getClass();
            SummaryBinding summary = binding.summary;
            // Each summary field is copied from the state as is, with no formatting here.
            summary.driverName.setText(((CertifyUiState) state).driverName);
            summary.cabCardLink.setText(((CertifyUiState) state).cabCardLabel);
            summary.truckNumber.setText(((CertifyUiState) state).truckNumber);
            summary.carrierName.setText(((CertifyUiState) state).carrierName);
            summary.complianceLink.setText(((CertifyUiState) state).complianceLabel);
            summary.homeTerminal.setText(((CertifyUiState) state).homeTerminal);
            summary.dotNumber.setText(((CertifyUiState) state).dotNumber);
            summary.dispatchNumber.setText(((CertifyUiState) state).dispatchNumber);
            summary.trailerNumber.setText(((CertifyUiState) state).trailerNumber);
            summary.vehicleVin.setText(((CertifyUiState) state).vehicleVin);
            summary.dayOne.setText(((CertifyUiState) state).dayOne);
            summary.dayTwo.setText(((CertifyUiState) state).dayTwo);
            summary.mileage.setText(((CertifyUiState) state).mileage);
            summary.engineHours.setText(((CertifyUiState) state).engineHours);
            summary.location.setText(((CertifyUiState) state).location);
            summary.timeZone.setText(((CertifyUiState) state).timeZone);
        }
    }

    @Override
    public final FragmentScreenDotInspectBinding getBinding() {
        return (FragmentScreenDotInspectBinding)this.bindingLazy.getValue();
    }

    // The layout holds either the inspection date view or the timeline picker.
    public final CalendarView getCalendarView() {
        // The first id wins when present; whichever view is found must be a CalendarView for the
        // cast to hold.
        return (CalendarView)(this.getBinding().root.findViewById(R.id.dateTimeView_dot_inspect_date) != null ? this.getBinding().root.findViewById(R.id.dateTimeView_dot_inspect_date) : this.getBinding().root.findViewById(R.id.date_picker_timeline));
    }

    @Override
    public final InspectionViewModel getController() {
        return (InspectionViewModel)this.viewModelDelegate.getValue();
    }

    public final void bindVisibility(CertifyUiState ruleUi) {
        FragmentScreenDotInspectBinding binding = this.getBinding();
        // Values go straight to setVisibility, so the state must hold View.VISIBLE, INVISIBLE or
        // GONE.
        binding.reviewButton.setVisibility(ruleUi.reviewVisibility);
        binding.signButton.setVisibility(ruleUi.signVisibility);
        binding.certifyButton.setVisibility(ruleUi.certifyVisibility);
        binding.cancelButton.setVisibility(ruleUi.cancelVisibility);
        binding.printButton.setVisibility(ruleUi.printVisibility);
        binding.exportButton.setVisibility(ruleUi.exportVisibility);
        binding.linkView.setVisibility(ruleUi.linkVisibility);
        binding.noticeView.setVisibility(ruleUi.noticeVisibility);
    }

    @Override
    public final String getScreenName() {
        return "ee2";
    }

    @Override
    public final int getLayoutId() {
        // Returns a string resource id: dot_inspect_tab when hosted by MainActivity, summary_tab
        // otherwise.
        return this.requireContext() instanceof MainActivity ? R.string.dot_inspect_tab : R.string.summary_tab;
    }

    @Override
    public final void onResume() {
        super.onResume();
        LogUtils renderer = getController().logUtils;
        Context context = this.getContext();
        // Reads the theme's eld_textColor, falling back to opaque black (-16777216 is 0xFF000000),
        // before resetting the chart with it.
        renderer.textColor = MaterialColors.getColor(context, R.attr.eld_textColor, -16777216);
        renderer.resetChart((LineChart) this.getBinding().chartLayout.lineChart);
    }

    @Override
    public final boolean handleItems(List items) {
        // True when at least one item matched a known tag; empty and unknown strings are skipped.
        boolean handled = false;
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            String item = (String)iterator.next();
            if (item.length() > 0) {
                switch (item.hashCode()) {
                    case -2088955523:
                        if (!item.equals("DIALOG_LOAD")) {
                            continue;
                        }

                        this.dismissDialog(this.getChildFragmentManager(), "DialogProgress");
                        break;
                    case -1649146036:
                        if (!item.equals("DIALOG_OPTION")) {
                            continue;
                        }

                        this.dismissDialog(this.getChildFragmentManager(), "DialogOptions");
                        break;
                    case 1915800397:
                        if (!item.equals("ALL_DIALOGS")) {
                            continue;
                        }

                        // ALL_DIALOGS dismisses every tracked dialog through the child manager.
                        this.dismissTrackedDialogs(this.getChildFragmentManager());
                        break;
                    default:
                        continue;
                }

                // Reached only through a matched case's break; unmatched cases continue and leave
                // handled unchanged.
                handled = true;
            }
        }

        return handled;
    }


    @Override
    public final void observeFlows() {
        super.observeFlows();
        StateFlow flows = getController().eventsStore;
        LifecycleOwner viewLifecycle = this.getViewLifecycleOwner();
        // The first coroutine runs in the view lifecycle owner's scope, which is cancelled when
        // the view is destroyed, and receives RESUMED and eventsStore.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycle), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableStepCoroutine(viewLifecycle, Lifecycle.State.RESUMED, flows, null, this, 23));
        // The second uses the fragment's own lifecycle scope, which lasts until the fragment
        // itself is destroyed, not just its view.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 12));
    }

    @Override
    public final void initViews() {
        // Initial visibility comes from the view model's current uiModel, before any state reaches
        // setNavigator.
        this.bindVisibility(this.getController().uiModel);
        FragmentScreenDotInspectBinding binding = this.getBinding();
        LineChart lineChart = (LineChart) binding.chartLayout.lineChart;
        lineChart.setTouchEnabled(true);
        // resetChart uses the renderer's current textColor, which onResume later refreshes from
        // the theme.
        this.getController().logUtils.resetChart(lineChart);
        CalendarView calendarView = this.getCalendarView();
        calendarView.setTimeZone(this.getController().state.driver.getTimeZone());
        // The first read of localeLazy builds the locale here.
        calendarView.setLocale((Locale)this.localeLazy.getValue());
        binding.eventsList.setAdapter((DotInspectAdapter)this.adapterLazy.getValue());
        binding.summary.providerLabel.setText(this.getString(R.string.provider));
    }
}
