/*
 * Shows the co-driver history list. When the view is created, it builds a DriverLogViewModel
 * through an initializer factory seeded with the activity's shared view model, attaches the
 * adapter to the list and observes the view model's summary flow. Each emission becomes label and
 * id rows handed to the adapter's differ. The adapter's select callback is navigateTo, which
 * forwards to the form activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * The co-driver history screen ("screen-co-driver-history", from the driver settings): the
 * co-drivers of the last 14 days that DriverLogViewModel builds, one row each; a row opens that
 * co-driver's documents.
 */
public final class CoDriverHistoryFragment extends BaseViewModelFragment {
    /**
     * Created with the fragment, before any view exists; it gets no rows until the first summary
     * emission in onViewCreated.
     */
    public final DocumentListAdapter adapter = new DocumentListAdapter((CoDriverSelectListener) this::navigateTo);
    public DriverLogViewModel viewModel;

    @Override
    public final String getScreenName() {
        return "screen-co-driver-history";
    }

    private void navigateTo(String screen, Bundle data, Integer requestCode) {
        getFormActivity().navigateTo(screen, data, requestCode);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.jalvomex.eld.R.layout.fragment_co_driver_history, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(com.jalvomex.eld.R.string.co_drivers);
        InitializerViewModelFactoryBuilder factory = new InitializerViewModelFactoryBuilder();
        // Kind 8 of LambdaAdapter is the initializer that receives the shared view model; any
        // other kind would build something else.
        factory.addInitializer(Reflection.getOrCreateKotlinClass(DriverLogViewModel.class), new LambdaAdapter(8, getSharedViewModel()));
        // The view model is scoped to this fragment's store, not the activity's, so the shared
        // view model reaches it only through the initializer.
        viewModel = new ViewModelProvider(getViewModelStore(), factory.build(), getDefaultViewModelCreationExtras()).get(DriverLogViewModel.class);
        ((RecyclerView) view.findViewById(com.jalvomex.eld.R.id.co_driver_history_list)).setAdapter(adapter);
        // Observing with the view lifecycle owner stops updates once the view is destroyed, so a
        // recreated view subscribes afresh.
        FlowLiveDataConversions.asLiveData(viewModel.summaryFlow).observe(getViewLifecycleOwner(), options -> {
            // Each co-driver is a row (label, co-driver id); none gives the placeholder row (id -1).
            List rows = new ArrayList();
            for (Object option : (List) options) {
                rows.add(new Pair2(((CoDriverOption) option).label, ((CoDriverOption) option).coDriverId));
            }
            if (rows.isEmpty()) {
                rows.add(new Pair2("", -1L));
            }
            ((AsyncListDiffer) adapter.first).submitList(rows);
        });
    }
}
