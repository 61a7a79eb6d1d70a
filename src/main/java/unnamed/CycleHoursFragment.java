/*
 * Cycle hours screen for one driver. It finds the driver or co-driver whose id arrives in the
 * fragment arguments, points the AppViewModel repository at that id, and observes the resulting
 * LiveData to fill the table. It also records the country rule and the driver's US and Canadian
 * duty cycles. With no matching driver, the view is left without any of this setup.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.eld.R;

import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public class CycleHoursFragment extends BaseViewModelFragment {

    public static final int DEFAULT_INDEX = 0;
    public ArrayList items = new ArrayList();
    public TextView noteTextView;

    public RecyclerView tableList;

    public ArrayList hourEntries;

    public String currentStatus;
    public SettingsVal.Driver driver = new SettingsVal.Driver();
    public String driverName;
    public String driverCode;

    @NonNull
    @Override
    public final String getScreenName() {
        return "oc2";
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_screen_cycle_hours, container, false);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setScreenTitle(R.string.caps_cycle_hours);

        Bundle args = requireArguments();
        // Bundle.getLong returns 0 when the key is absent, so a missing id is compared as 0.
        Long id = args.getLong("bundle-key-driver-id");
        // Pick the driver or the co-driver whose id was passed in
        SettingsVal.Driver selected;
        // The main driver is checked first, so it wins if both drivers share the id. The co-driver
        // is tried only when present and not empty.
        if (AppSettings.driver.getDriverId().equals(id)) {
            selected = AppSettings.driver;
        } else if (AppSettings.coDriver != null && !AppSettings.coDriver.isEmpty() && AppSettings.coDriver.getDriverId().equals(id)) {
            selected = AppSettings.coDriver;
        } else {
            selected = null;
        }
        driver = selected;
        // Returning here skips the view model and view setup, leaving tableList and noteTextView
        // null.
        if (driver == null) {
            return;
        }

        final ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        // Resolve the view model under its default key
        final KClass modelClass = Reflection.getOrCreateKotlinClass(AppViewModel.class);
        final String className = modelClass.getQualifiedName();
        if (className == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the one ViewModelProvider.get(Class) builds, so this returns the same
        // instance that a plain lookup on this fragment's store would.
        final AppViewModel viewModel = (AppViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className), modelClass);

        Long driverId = driver.getDriverId();
        DataTransferRepository repository = viewModel.repository;
        repository.driverLiveData.setValue(driverId);
        // switchMap reruns RepositoryFunction whenever driverLiveData changes. currentLiveData is
        // replaced on every view creation, so it must be read after this line, as the observer
        // below is.
        repository.currentLiveData = (MutableLiveData) Transformations.switchMap(repository.driverLiveData, new RepositoryFunction(repository, 2));


        currentStatus = AppSettings.countryRule.toString();
        driverName = driver.getUsDutyCycle();
        driverCode = driver.getCanDutyCycle();

        noteTextView = view.findViewById(R.id.textView_cycle_hours_note);

        tableList = view.findViewById(R.id.table_list);
        getContext();
        tableList.setLayoutManager(new ModeLinearLayoutManager(0));

        // Observing with the view lifecycle owner detaches this observer when the view is
        // destroyed.
        viewModel.repository.currentLiveData.observe(getViewLifecycleOwner(), new ResultDispatcher(12, this));

    }
}
