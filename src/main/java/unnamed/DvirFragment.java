/*
 * Drives a screen with a calendar, a list backed by ImageRowAdapter and an action button, fed from
 * a view model shared with the host activity. The view model, view binding and adapter are each
 * built lazily on first use and reused afterwards. initViews sets up the calendar and list,
 * onViewReady attaches listeners, and setNavigator copies each new model state into the adapter,
 * the button visibility and the calendar range. dispatchEvent turns a dialog tag into the matching
 * confirm, message or alert dialog, and handleItems dismisses child dialogs on request.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import eld.jalvomex.datetimeinput.CalendarView;
import eld.jalvomex.view.StatefulRecyclerView;

import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class DvirFragment extends BaseBindingFragment {
    public static final int DEFAULT_TAB = 0;

    /**
     * Resolved on the first getValue call, made through getController. ViewModelLazy takes the
     * class, then the store, factory and extras producers in that order, so the two
     * ActivityViewModelSource modes fill the store and extras slots and the initializer in mode 0
     * fills the factory slot.
     */
    public final ViewModelLazy viewModelDelegate;
    public final Lazy bindingLazy;
    public final Lazy adapterLazy;

    public DvirFragment() {
        this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(InspectionReportViewModel.class), new ActivityViewModelSource(this, 0), new DvirFragmentInitializer(this, 0), new ActivityViewModelSource(this, 1));
        // DvirFragmentInitializer builds a different value per mode: 1 here for the binding and 2
        // below for the adapter. Each lazy keeps the first value it builds.
        this.bindingLazy = LazyKt.lazy(new DvirFragmentInitializer(this, 1));
        this.adapterLazy = LazyKt.lazy(new DvirFragmentInitializer(this, 2));
    }

    @Override
    public final void onViewReady() {
        // Reading the binding here builds it if it has not been built yet.
        final FragmentDvirBinding binding = (FragmentDvirBinding) this.bindingLazy.getValue();
        // Date changes in the calendar go to a ResponseHandler in mode 3 that holds this fragment.
        binding.calendarView.setChangeDateTimeListener(new ResponseHandler(3, this));
        binding.actionButton.setOnClickListener(new ViewClickHandler2(23, this));
    }

    @Override
    public final boolean handleCommand(String activityName, Bundle bundle) {
        // No command is handled here, so the result is false for any name.
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        return false;
    }

    @Override
    public final boolean handleItems(List tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        final Iterator iterator = tags.iterator();
        boolean handled = false;
        while (iterator.hasNext()) {
            final CharSequence tag = (String) iterator.next();
            // Only the exact tag "ALL_DIALOGS" counts and other tags are skipped. An empty list
            // returns false, and a repeated tag dismisses the child dialogs again.
            if (tag.length() > 0 && Intrinsics.areEqual(tag, "ALL_DIALOGS")) {
                this.dismissDialogs(this.getChildFragmentManager());
                handled = true;
            }
        }
        return handled;
    }

    @Override
    public final void dispatchEvent(String dialogTag, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(dialogTag, "dialogTag");
        // Unknown tags fall to the default branch and show nothing. The bundle is read only for
        // the no-trucks tag and may be null for the rest.
        switch (dialogTag) {
            case "DELETE_INSPECTION_REPORT":
                // The negative label is passed before the positive one, paired with "No" then
                // "Yes". CHECK_ALLOW_TO_EDIT below passes accept and abort with "Yes" then "No".
                this.showConfirmDialog(false, false, dialogTag, this.getString(com.jalvomex.eld.R.string.delete_inspection_report),
                        this.getString(com.jalvomex.eld.R.string.would_you_like_to_delete_inspection_report),
                        this.getString(com.jalvomex.eld.R.string.no), this.getString(com.jalvomex.eld.R.string.yes), "No",
                        "Yes");
                return;
            case "DIALOG_TAG_NO_TRUCKS_IN_COMPANY": {
                CharSequence truckName;
                // A null bundle, a missing key or an empty name all skip the dialog. A bundle
                // holding "T-12" under DIALOG_BUNDLE_1 shows the error with "T-12" put into the
                // message.
                if (bundle != null) {
                    truckName = bundle.getString("DIALOG_BUNDLE_1");
                } else {
                    truckName = null;
                }
                if (truckName != null && truckName.length() != 0) {
                    this.showMessageDialog(this.getString(com.jalvomex.eld.R.string.error),
                            this.getString(com.jalvomex.eld.R.string.no_trucks_in_company, truckName), false);
                }
                return;
            }
            // Most alerts pass true and use the parent fragment manager. TRUCK_IS_MOVING_WARNING
            // and DIALOG_TAG_CANNOT_BE_DONE_DURIN_DRIVING pass false and use the child manager
            // instead.
            case "CANNOT_BE_DONE_DURING_DRIVING_STATUS":
                this.showAlertDialog(true, this.getParentFragmentManager(), this.getString(com.jalvomex.eld.R.string.error),
                        this.getString(com.jalvomex.eld.R.string.msg_error_cannot_be_done_during_driving_status));
                return;
            case "NEED_CHANGE_DRIVING_TO_US":
                this.showAlertDialog(true, this.getParentFragmentManager(), this.getString(com.jalvomex.eld.R.string.warning),
                        this.getString(com.jalvomex.eld.R.string.need_change_driving_to_use));
                return;
            case "TRUCK_IS_MOVING_WARNING":
                this.showAlertDialog(false, this.getChildFragmentManager(), this.getString(com.jalvomex.eld.R.string.warning),
                        this.getString(com.jalvomex.eld.R.string.truck_is_moving_warning));
                return;
            case "DIALOG_TAG_TRUCK_IS_MOVING":
                this.showAlertDialog(true, this.getParentFragmentManager(), this.getString(com.jalvomex.eld.R.string.warning),
                        this.getString(com.jalvomex.eld.R.string.truck_is_moving));
                return;
            case "NEED_CHANGE_PCYM_TO_USE":
                this.showAlertDialog(true, this.getParentFragmentManager(), this.getString(com.jalvomex.eld.R.string.warning),
                        this.getString(com.jalvomex.eld.R.string.need_change_pcym_to_use));
                return;
            case "CHECK_ALLOW_TO_EDIT":
                this.showConfirmDialog(false, false, dialogTag, this.getString(com.jalvomex.eld.R.string.attention),
                        this.getString(com.jalvomex.eld.R.string.attention_check_allow_to_edit_message),
                        this.getString(com.jalvomex.eld.R.string.accept), this.getString(com.jalvomex.eld.R.string.abort),
                        "Yes", "No");
                return;
            // The tag is spelled with DURIN and must match the sender's string exactly. It shows
            // the same message as CANNOT_BE_DONE_DURING_DRIVING_STATUS, but through the child
            // manager.
            case "DIALOG_TAG_CANNOT_BE_DONE_DURIN_DRIVING":
                this.showAlertDialog(false, this.getChildFragmentManager(), this.getString(com.jalvomex.eld.R.string.error),
                        this.getString(com.jalvomex.eld.R.string.msg_error_cannot_be_done_during_driving_status));
                return;
            default:
                break;
        }
    }

    /**
     * Returns the same lazily built binding that the rest of this class uses.
     */
    @Override
    public final RootViewProvider getBinding() {
        return (FragmentDvirBinding) this.bindingLazy.getValue();
    }

    @Override
    public final InspectionReportViewModel getController() {
        return (InspectionReportViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final String getScreenName() {
        return "zx4";
    }

    @Override
    public final int getLayoutId() {
        return com.jalvomex.eld.R.string.dvir_tab;
    }

    @Override
    public final void initViews() {
        // The toolbar title is set only for the driver's own list, as on the fuel list.
        if (this.getController().editState.isDriver) {
            this.setToolbarTitle(com.jalvomex.eld.R.string.caps_dvir);
        }
        final FragmentDvirBinding binding = (FragmentDvirBinding) this.bindingLazy.getValue();
        final CalendarView calendarView = binding.calendarView;
        // The calendar follows the driver's time zone from the controller's edit state, and its
        // locale comes from the activity.
        calendarView.setTimeZone(this.getController().editState.getDriver().getTimeZone());
        final androidx.fragment.app.FragmentActivity requireActivity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        calendarView.setLocale(StringResolver.getLocale(requireActivity));
        final StatefulRecyclerView recyclerView = binding.recyclerView;
        // The recycler shows this layout whenever it has no rows.
        recyclerView.setEmptyView(binding.emptyLayout.root);
        final View emptyView = recyclerView.emptyView;
        // The message is set only when the empty view is a LinearLayout; otherwise its text is
        // left unchanged.
        if (emptyView != null && emptyView instanceof LinearLayout) {
            ((TextView) emptyView.findViewById(com.jalvomex.eld.R.id.view_empty_ifta_dvir_message))
                    .setText(com.jalvomex.eld.R.string.dvir_no_records);
        }
        // Orientation 1 is the vertical value, which matches the vertical LinearLayoutManager set
        // next.
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(recyclerView.getContext(), 1));
        this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(this.requireContext()));
        recyclerView.setAdapter((ImageRowAdapter) this.adapterLazy.getValue());
    }

    @Override
    public final void onResume() {
        // Every resume redraws all rows from the adapter's current items.
        super.onResume();
        ((ImageRowAdapter) this.adapterLazy.getValue()).notifyDataSetChanged();
    }

    @Override
    public final void setNavigator(final DayRangeState model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Model states of any other DayRangeState type are ignored.
        if (model instanceof InspectionReportModel) {
            final InspectionReportModel state = (InspectionReportModel) model;
            final ImageRowAdapter adapter = (ImageRowAdapter) this.adapterLazy.getValue();
            final List items = state.items;
            adapter.getClass();
            Intrinsics.checkNotNullParameter(items, "items");
            // The adapter gets a copy, so later changes to state.items do not reach
            // the adapter.
            adapter.items = ListUtils.toMutableList(items);
            adapter.notifyDataSetChanged();
            final Lazy lazy = this.bindingLazy;
            final FragmentDvirBinding binding = (FragmentDvirBinding) lazy.getValue();
            // state.visibility is a View visibility constant, applied to the button and to its
            // label.
            binding.actionButton.setVisibility(state.visibility);
            // The add button's word beside it shows with the button.
            binding.frameLayout.findViewById(com.jalvomex.eld.R.id.action_label_dvir).setVisibility(state.visibility);
            this.requireActivity();
            final FrameLayout frameLayout = ((FragmentDvirBinding) lazy.getValue()).frameLayout;
            final CalendarView calendarView = binding.calendarView;
            // The time zone is set again before the range and the selected time are applied. The
            // range runs from toMillis to nowMillis, and the selected time is fromMillis.
            calendarView.setTimeZone(this.getController().editState.getDriver().getTimeZone());
            calendarView.setDateRange(state.toMillis, state.nowMillis);
            calendarView.setTimeMillis(state.fromMillis);
        }
    }
}
