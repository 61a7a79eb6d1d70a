package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The catalog screen's (CatalogProductsFragment) producers: kind 0 the factory of its FlowViewModel,
 * kind 1 its binding (layout fragment_screen_connect_truck: the header frame above the list),
 * kind 2 its product rows' adapter, kind 3 the retry that the header and the paging footer call.
 */
public final class FragmentLambda implements Function0 {
    public final CatalogProductsFragment fragment;
    public final int kind;

    public FragmentLambda(CatalogProductsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // FlowViewModel takes the application, as AndroidViewModel's factory builds it.
                return ViewModelProvider.AndroidViewModelFactory.getInstance(this.fragment.requireActivity().getApplication());
            case 1:
                return DataBindingUtil.inflate(this.fragment.getLayoutInflater(), com.jalvomex.eld.R.layout.fragment_screen_connect_truck, null, false);
            case 2:
                return new CatalogProductsAdapter(new ProductActionHandler(this.fragment));
            default:
                // Retries the failed page load of the catalog list.
                this.fragment.getCatalogAdapter().retry();
                return Unit.INSTANCE;
        }
    }
}
