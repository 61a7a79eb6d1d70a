package unnamed;

import android.app.Application;

import eld.jalvomex.activityforms.host.ConnectHost;

/**
 * Mode 0 builds an AccountListController; any other mode builds a TruckEventViewModel from the
 * host's application and account controller.
 */
public final class ViewModelSupplier implements InstanceFactory {
    public final int mode;
    public final ConnectHost host;

    public ViewModelSupplier(ConnectHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object create() {
        int i = mode;
        ConnectHost host = this.host;
        switch (i) {
            case 0: {
                int code = ConnectHost.DEFAULT_CODE;
                ModelStore viewModelStore = host.getViewModelStore();
                ViewModelProviderFactory defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                AppDiagnostics provider = StringUtils2.createProvider(defaultViewModelProviderFactory, "factory", viewModelStore,
                        defaultViewModelProviderFactory, host.getDefaultViewModelCreationExtras());
                ClassDescriptor modelClass = ClassLookup.kotlinClassOf(AccountListController.class);
                // Local and anonymous classes have no qualified name, so no store key can be built
                // and creation fails.
                String s = modelClass.getQualifiedName();
                if (s == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Using the standard default-key prefix makes this lookup share one instance per
                // class with other default lookups on the same store.
                return (AccountListController) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(s));
            }
            default: {
                int code = ConnectHost.DEFAULT_CODE;
                Application application = host.getApplication();
                AccountListController controller = host.getAccountListController();
                ViewModelFactory6 factory = new ViewModelFactory6(4, application, controller);
                ModelStore viewModelStore = host.getViewModelStore();
                ExtrasBundle defaultViewModelCreationExtras = host.getDefaultViewModelCreationExtras();
                AppDiagnostics provider = new AppDiagnostics(viewModelStore, factory, defaultViewModelCreationExtras);
                ClassDescriptor modelClass = ClassLookup.kotlinClassOf(TruckEventViewModel.class);
                String s = modelClass.getQualifiedName();
                if (s == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (TruckEventViewModel) provider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(s));
            }
        }
    }
}
