/*
 * Shows IFTA fueling records in a list under a calendar, with an add button. The view model,
 * binding and adapter are each built lazily and cached, so every method here shares one binding
 * and one adapter. initViews sets up the calendar and list, and onViewReady attaches listeners.
 * observeFlows starts a lifecycle-bound coroutine. Each IftaListModel given to setNavigator
 * refills the adapter and resets the calendar. dispatchEvent turns dialog tags into message or
 * confirmation dialogs.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvomex.eld.R;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public class IftaFragment extends BaseBindingFragment {
  public final ViewModelLazy viewModelDelegate;
  public final Lazy bindingLazy;
  public final Lazy adapterLazy;

  public IftaFragment() {
    super();
    var factoryProducer = new ClosureFactory(this, 0);
    // ViewModelLazy resolves the view model on the first getValue from the given store, factory
    // and extras producers, then returns the same instance.
    this.viewModelDelegate =
        new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(IftaViewModel.class),
            new ActivityViewModelSource(this, 0),
            factoryProducer,
            new ActivityViewModelSource(this, 1));
    // Built on the first access and cached after that, so casting it to FragmentIftaBinding
    // anywhere returns the same object.
    this.bindingLazy = LazyKt.lazy(new ClosureFactory(this, 1));

    // Created on the first access; setNavigator and initViews both read this one adapter.
    this.adapterLazy = LazyKt.lazy(new ClosureFactory(this, 2));
  }

  @Override
  public final IftaViewModel getController() {
    return (IftaViewModel) this.viewModelDelegate.getValue();
  }

  @Override
  public final RootViewProvider getBinding() {
    return (FragmentIftaBinding) this.bindingLazy.getValue();
  }

  @Override
  public final int getLayoutId() {
    return R.string.ifta_tab;
  }

  @Override
  public final void onViewReady() {
    // A calendar date change is sent to MessagesLoadedCallback, and an action button tap is sent
    // to ViewClickHandler2.
    var binding = (FragmentIftaBinding) this.bindingLazy.getValue();
    binding.calendarView.setChangeDateTimeListener(
        new MessagesLoadedCallback(0, this));
    binding.actionButton.setOnClickListener(
        new ViewClickHandler2(20, this));
  }

  @Override
  public final boolean handleItems(List tags) {
    // Returning false claims none of the given tags.
    return false;
  }

  @Override
  public final boolean handleCommand(String activityName, Bundle bundle) {
    // Returning false handles no command.
    return false;
  }

  @Override
  public final void dispatchEvent(String dialogTag, Bundle bundle) {
    // A string switch: the hash picks a case and equals confirms the tag, so a colliding or
    // unknown tag returns without showing anything.
    switch (dialogTag.hashCode()) {
        case -1935768532:
            if (dialogTag.equals("DIALOG_TAG_NO_TRUCKS_IN_COMPANY")) {
                String vin = null;
                if (bundle != null) {
                    vin = bundle.getString("DIALOG_BUNDLE_1");
                }
                // The message needs a non-empty vin; a null bundle, a missing key or an empty
                // string shows nothing.
                if (vin != null && vin.length() != 0) {
                    this.showMessageDialog(this.getString(R.string.error),
                        this.getString(R.string.no_trucks_in_company, vin), false);
                    return;
                }
                return;
            }
            return;
        case 297040071:
            if (dialogTag.equals("DIALOG_TAG_TRUCK_IS_MOVING")) {
                showMessageAfterDismiss(true, this.getChildFragmentManager(),
                    this.getString(R.string.warning),
                    this.getString(R.string.truck_is_moving_warning));
                return;
            }
            return;
        case 822964320:
            if (dialogTag.equals("DIALOG_TAG_NEED_CHANGE_DRIVING_EVENT")) {
                showMessageAfterDismiss(true, this.getChildFragmentManager(),
                    this.getString(R.string.warning),
                    this.getString(R.string.need_change_driving_to_use));
                return;
            }
            return;
        case 909586665:
            if (dialogTag.equals("DIALOG_TAG_REMOVE_IFTA")) {
                // The bundle is handed to the confirmation dialog, which is shown on the parent
                // fragment manager under the same tag; a null bundle shows nothing.
                if (bundle != null) {
                    AlertDialogFactory.newInstanceWithBundle(true, dialogTag, this.getString(R.string.delete_fueling_act),
                        this.getString(R.string.confirm_delete_fueling_act),
                        this.getString(R.string.no), this.getString(R.string.yes), bundle)
                        .show(this.getParentFragmentManager(), dialogTag);
                }
                return;
            }
            return;
        case 989142617:
            if (dialogTag.equals("DIALOG_TAG_NEED_CHANGE_PC_YM_EVENT")) {
                showMessageAfterDismiss(true, this.getChildFragmentManager(),
                    this.getString(R.string.warning),
                    this.getString(R.string.need_change_pcym_to_use));
                return;
            }
            return;
        case 1698430974:
            if (dialogTag.equals("DIALOG_TAG_IFTA_IS_SENDING")) {
                // This case and the driving-status error pass false as the first argument; the
                // three warnings pass true.
                showMessageAfterDismiss(false, this.getChildFragmentManager(),
                    this.getString(R.string.warning),
                    this.getString(R.string.msg_dialog_fuel_purchase_sanding));
                return;
            }
            return;
        case 2030406445:
            if (dialogTag.equals("DIALOG_TAG_CANNOT_BE_DONE_DURIN_DRIVING")) {
                showMessageAfterDismiss(false, this.getChildFragmentManager(),
                    this.getString(R.string.error),
                    this.getString(R.string.msg_error_cannot_be_done_during_driving_status));
                return;
            }
            return;
        default:
            return;
    }
  }

  /**
   * Only an IftaListModel updates the screen; any other DayRangeState is ignored.
   */
  @Override
  public final void setNavigator(DayRangeState model) {
    var binding = (FragmentIftaBinding) this.bindingLazy.getValue();
    // Only IftaListModel reaches the block below.
    if (model instanceof IftaListModel) {
      var adapter = (IftaAdapter) this.adapterLazy.getValue();
      // The model's items are copied into a new mutable list that replaces the adapter's list, and
      // notifyDataSetChanged redraws every row.
      adapter.items = ListUtils.toMutableList(((IftaListModel) model).items);
      adapter.notifyDataSetChanged();
      binding.actionButton.setVisibility(((IftaListModel) model).inputVisibility);
      // The add button's word beside it shows with the button.
      binding.containerLayout.findViewById(R.id.action_label_ifta).setVisibility(((IftaListModel) model).inputVisibility);

      var context = requireActivity();
      var frame = ((FragmentIftaBinding) this.bindingLazy.getValue()).containerLayout;
      var calendar = binding.calendarView;
      // The time zone is set again on each update, using the controller's current driver, so the
      // range below is read in that zone.
      calendar.setTimeZone(getController().state.driver.getTimeZone());
      // The range runs from toMillis to nowMillis and the selected time is fromMillis, as the
      // model gives them.
      calendar.setDateRange(((IftaListModel) model).toMillis, ((IftaListModel) model).nowMillis);
      calendar.setTimeMillis(((IftaListModel) model).fromMillis);
    }
  }

  @Override
  public final void observeFlows() {
    super.observeFlows();

    // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 28));
  }

  @Override
  public final void initViews() {
    // The toolbar title is set only when driverInput is true.
    if (getController().state.driverInput) {
      setToolbarTitle(R.string.caps_ifta);
    }

    var binding = (FragmentIftaBinding) this.bindingLazy.getValue();
    var calendar = binding.calendarView;
    calendar.setTimeZone(getController().state.driver.getTimeZone());
    var context = requireActivity();
    calendar.setLocale(StringResolver.getLocale(context));

    var list = binding.listView;
    // The empty-holder layout serves as the list's empty view.
    list.setEmptyView(binding.emptyHolder.root);
    var emptyView = list.emptyView;
    // The no-records text is set only when the empty view is a LinearLayout.
    if (emptyView instanceof LinearLayout) {
      ((TextView) emptyView.findViewById(R.id.view_empty_ifta_dvir_message)).setText(
          R.string.ifta_no_records);
    }
    // Orientation 1 is DividerItemDecoration.VERTICAL, so a divider is drawn between rows.
    list.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(requireActivity(), 1));
    var listContext = requireActivity();
    list.setLayoutManager(new LinearLayoutManager(listContext));
    var adapter = (IftaAdapter) this.adapterLazy.getValue();
    list.setAdapter(adapter);

  }

  @Override
  public final String getScreenName() {
    // A fixed name for this screen.
    return "IftaFragment";
  }
}
