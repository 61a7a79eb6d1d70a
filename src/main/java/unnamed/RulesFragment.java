/*
 * Rules screen showing hours-of-service data for the driver and an optional co-driver. The view
 * model, the view binding and five table adapters are lazy, built by ScreenRulesFactory on first
 * use. initViews attaches the adapters, onViewReady wires the click and touch listeners, and
 * observeFlows subscribes to six LiveData values of DriverRulesViewModel. setNavigator renders a
 * RulesModel into the header views, and onResume refreshes the chart and list values against
 * current resources and re-posts them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.MainActivity;
import eld.jalvomex.view.DetachSpinner;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.MutableLiveData;

public final class RulesFragment extends BaseBindingFragment {

    /**
     * Created in the constructor but resolved only on the first getController call. Its store and
     * extras both come from ownerLazy, and ScreenRulesFactory case 0 supplies the factory.
     */
    public final ViewModelLazy viewModelDelegate;
    public final ArrayHolder rulesHelper;
    public final Lazy bindingDelegate;
    /**
     * Non-null only between onAttach and onDetach, and only when the host is a MainActivity that
     * implements HosCallback.
     */
    public HosCallback hosCallback;
    public final Lazy dutyAdapterDelegate;
    public final Lazy coDriverAdapterDelegate;
    public final Lazy recapAdapterDelegate;
    public final Lazy recapCoDriverAdapterDelegate;
    public final Lazy extraAdapterDelegate;

    public RulesFragment() {
        super();
        ScreenRulesFactory factory = new ScreenRulesFactory(this, 0);
        FunctionHolder owner = new FunctionHolder(10, this);
        // LazyThreadSafetyMode.NONE skips locking, so ownerLazy must be read on one thread only;
        // the later lazies use Kotlin's default synchronized mode.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FunctionHolder(11, owner));
        KClass modelClass = Reflection.getOrCreateKotlinClass(DriverRulesViewModel.class);
        this.viewModelDelegate = new ViewModelLazy(modelClass, new ViewModelStoreSupplier(ownerLazy, 16), factory, new ViewModelStoreSupplier(ownerLazy, 17));
        this.rulesHelper = new ArrayHolder(12);
        // Nothing here touches a view: the binding and each adapter come from ScreenRulesFactory
        // cases 1 to 6 the first time their lazy is read.
        this.bindingDelegate = LazyKt.lazy(new ScreenRulesFactory(this, 1));
        this.dutyAdapterDelegate = LazyKt.lazy(new ScreenRulesFactory(this, 2));
        this.coDriverAdapterDelegate = LazyKt.lazy(new ScreenRulesFactory(this, 3));
        this.recapAdapterDelegate = LazyKt.lazy(new ScreenRulesFactory(this, 4));
        this.recapCoDriverAdapterDelegate = LazyKt.lazy(new ScreenRulesFactory(this, 5));
        this.extraAdapterDelegate = LazyKt.lazy(new ScreenRulesFactory(this, 6));
    }


    @Override
    public final void onViewReady() {
        FragmentRulesBinding binding = getBinding();
        // Listener kinds 0 to 3 cover the driver area, the co-driver area and the cycle hours
        // button of each.
        binding.driverClickArea.setOnClickListener(new DriverActionClickListener(this, 0));
        View coDriverClickArea = binding.coDriverClickArea;
        coDriverClickArea.setOnClickListener(new DriverActionClickListener(this, 1));
        View rootView = binding.rootView;
        // Unlike the co-driver views in setNavigator and initViews, these two buttons are used
        // without a null check, so the layout must contain both.
        View childView = rootView.findViewById(R.id.button_fragment_screen_rules_cycle_hours);
        childView.setOnClickListener(new DriverActionClickListener(this, 2));
        View coDriverSubtitleView = rootView.findViewById(R.id.co_driver_button_fragment_screen_rules_cycle_hours);
        coDriverSubtitleView.setOnClickListener(new DriverActionClickListener(this, 3));
        binding.spinner.setOnTouchListener(new DrawingTouchListener(6, this));
    }

    @Override
    public final boolean handleCommand(String activityName, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activityName, "activityName");
        // Returning false reports every command as not handled here.
        return false;
    }

    @Override
    public final void dispatchEvent(String tag, Bundle args) {
        Intrinsics.checkNotNullParameter(tag, "dialogTag");
        // Any tag other than DIALOG_LOAD is ignored.
        if (tag.equals("DIALOG_LOAD")) {
            showMessageDialog(false, this.getChildFragmentManager(), this.getString(R.string.please_note), this.getString(R.string.recap_note));
        }
    }

    @Override
    public final void setNavigator(DayRangeState model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Models of any other type are ignored, and the screen keeps what it showed before.
        if (model instanceof RulesModel) {
            RulesModel screenModel = (RulesModel) model;
            FragmentRulesBinding binding = getBinding();
            View rootView = binding.rootView;
            DetachSpinner spinner = binding.spinner;
            View rv = binding.rootView;
            LinearLayout linearLayout = rootView.findViewById(R.id.lnr_co_driver);
            linearLayout.setVisibility(screenModel.coDriverLayoutVisibility);
            // A new adapter is built on every call, and the selection is set after it so the index
            // refers to the new country list.
            ArrayAdapter countryAdapter = new ArrayAdapter(requireContext(), R.layout.spinner_item_ruls, screenModel.countries);
            spinner.setAdapter(countryAdapter);
            spinner.setSelection(screenModel.selectCountrySpinnerItem);
            ArrayHolder flagHelper = this.rulesHelper;
            flagHelper.getClass();
            ImageView flagImageView = (ImageView) rv.findViewById(R.id.rules_driver_book_flag);
            // The flag and both name views may be absent from the layout; each one is updated only
            // when found.
            if (flagImageView != null) {
                flagImageView.setImageResource(screenModel.rulesDriverBookFlagImageRes);
            }

            TextView driverNameTextView = (TextView) rv.findViewById(R.id.current_driver_name_textView_fragment_screen_rules_driving);
            if (driverNameTextView != null) {
                driverNameTextView.setText(screenModel.fullDriverName);
            }

            TextView coDriverNameTextView = (TextView) rv.findViewById(R.id.co_driver_name_textView_fragment_screen_rules_driving);
            if (coDriverNameTextView != null) {
                coDriverNameTextView.setText(screenModel.fullCoDriverName);
            }

        }
    }

    @Override
    public final FragmentRulesBinding getBinding() {
        return (FragmentRulesBinding) bindingDelegate.getValue();
    }

    @Override
    public final DriverRulesViewModel getController() {
        // The first call creates or fetches the view model through the delegate; later calls
        // return that same instance.
        return (DriverRulesViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final String getScreenName() {
        return "RulesFragment";
    }

    @Override
    public final int getLayoutId() {
        return R.string.rules_tab;
    }

    /**
     * Opens a form screen through the hosting activity (a NavigationHost), with the request code
     * its result comes back under.
     */
    public final void openForm(String activityName, Bundle data, Integer requestCode) {
        ((NavigationHost) requireActivity()).navigateTo(activityName, data, requestCode);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);

        try {
            // Only a MainActivity host is taken as the callback; any other host leaves hosCallback
            // null without logging.
            if (context instanceof MainActivity) {
                this.hosCallback = (HosCallback) context;
            }
        } catch (ClassCastException ex) {
            FanOutLogTree logger = AppLogger.rootTree;
            logger.setTag("RulesFragment");
            logger.logInfo("Parent context must implement HosCallback");
            ex.printStackTrace();
        }

    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Clearing the callback stops the fragment from holding on to the detached activity.
        this.hosCallback = null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each of the four chart and list values gets the current Resources, is refreshed, and is
        // then set again as the same object. setValue still notifies observers, so they redraw
        // from the refreshed state. Values still null because nothing has loaded are skipped, and
        // this runs on the main thread as setValue requires.
        DriverRulesViewModel viewModel = this.getController();
        Context context = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");

        // Get all LiveData references
        MutableLiveData recapListData = viewModel.recapList;
        MutableLiveData driverListData = viewModel.driverList;
        MutableLiveData recapChartData = viewModel.recapChart;
        MutableLiveData driverChartData = viewModel.driverChart;

        // Update driver chart
        ChartModel driverChart = (ChartModel) driverChartData.getValue();
        if (driverChart != null) {
            driverChart.resources = context.getResources();
            driverChart.refresh();
            driverChartData.setValue(driverChart);
        }

        // Update recap chart
        ChartModel recapChart = (ChartModel) recapChartData.getValue();
        if (recapChart != null) {
            recapChart.resources = context.getResources();
            recapChart.refresh();
            recapChartData.setValue(recapChart);
        }

        // Update driver list
        TimeListModel driverList = (TimeListModel) driverListData.getValue();
        if (driverList != null) {
            driverList.resources = context.getResources();
            driverList.refresh();
            driverListData.setValue(driverList);
        }

        // Update recap list
        TimeListModel recapList = (TimeListModel) recapListData.getValue();
        if (recapList != null) {
            recapList.resources = context.getResources();
            recapList.refresh();
            recapListData.setValue(recapList);
        }
    }


    @Override
    public final boolean handleItems(List tags) {
        Intrinsics.checkNotNullParameter(tags, "tags");
        // Returning false leaves the tags unhandled.
        return false;
    }


    @Override
    public final void observeFlows() {
        super.observeFlows();
        MutableLiveData driverChartData = this.getController().driverChart;
        // Observers are bound to the view lifecycle, so they are dropped when the view is
        // destroyed and are added again for each new view.
        LifecycleOwner lc1 = this.getViewLifecycleOwner();
        RulesUpdateCallback callback1 = new RulesUpdateCallback(this, 3);
        // Each LiveData gets its own RulesUpdateCallback kind, wrapped in ObserverAdapter kind 18:
        // driver chart 3, driver list 4, driver time info 5, recap chart 0, recap list 1 and recap
        // time info 2.
        driverChartData.observe(lc1, new ObserverAdapter(18, callback1));

        MutableLiveData driverListData = this.getController().driverList;
        LifecycleOwner lc2 = this.getViewLifecycleOwner();
        RulesUpdateCallback callback2 = new RulesUpdateCallback(this, 4);
        driverListData.observe(lc2, new ObserverAdapter(18, callback2));

        MutableLiveData driverInfo = this.getController().driverTimeInfo;
        LifecycleOwner lc3 = this.getViewLifecycleOwner();
        RulesUpdateCallback callback3 = new RulesUpdateCallback(this, 5);
        driverInfo.observe(lc3, new ObserverAdapter(18, callback3));

        MutableLiveData recapChartData = this.getController().recapChart;
        LifecycleOwner lc4 = this.getViewLifecycleOwner();
        RulesUpdateCallback callback4 = new RulesUpdateCallback(this, 0);
        recapChartData.observe(lc4, new ObserverAdapter(18, callback4));

        MutableLiveData recapListData = this.getController().recapList;
        LifecycleOwner lc5 = this.getViewLifecycleOwner();
        RulesUpdateCallback callback5 = new RulesUpdateCallback(this, 1);
        recapListData.observe(lc5, new ObserverAdapter(18, callback5));

        MutableLiveData recapInfo = this.getController().recapTimeInfo;
        LifecycleOwner lc6 = this.getViewLifecycleOwner();
        RulesUpdateCallback callback6 = new RulesUpdateCallback(this, 2);
        recapInfo.observe(lc6, new ObserverAdapter(18, callback6));

    }

    @Override
    public final void initViews() {
        FragmentRulesBinding binding = this.getBinding();
        RecyclerView dutyTable = binding.dutyTable;
        // The driver duty and recap tables always come from the binding, while the co-driver
        // tables below are looked up and may be missing.
        dutyTable.setAdapter((DutyTableAdapter) this.dutyAdapterDelegate.getValue());

        RecyclerView recapTable = binding.recapTable;
        recapTable.setAdapter((RecapTableAdapter) this.recapAdapterDelegate.getValue());

        View rootView = binding.rootView;

        RecyclerView coDriverTable = (RecyclerView) rootView.findViewById(R.id.co_driver_table);
        // When the table is missing, its adapter lazy is never read, so that adapter is never
        // created.
        if (coDriverTable != null) {
            coDriverTable.setAdapter((DutyTableAdapter) this.coDriverAdapterDelegate.getValue());
        }

        RecyclerView recapHoursCoDriver = (RecyclerView) rootView.findViewById(R.id.recap_hours_codriver);
        if (recapHoursCoDriver != null) {
            recapHoursCoDriver.setAdapter((RecapTableAdapter) this.recapCoDriverAdapterDelegate.getValue());
        }
    }

}
