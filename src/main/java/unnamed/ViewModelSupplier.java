/*
 * Supplies one of two view models for a ConnectHost when invoked, chosen by mode. Mode 0 yields an
 * AccountListController from the host's store through its default factory; any other mode yields a
 * TruckEventViewModel built by ViewModelFactory6 from the application and the host's
 * AccountListController. Both fetch the model from a ViewModelProvider under the default key
 * prefix plus the class's qualified name, the same key form ViewModelProvider uses for get(Class).
 * So a model already in the store is returned instead of a new one.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import eld.jalvomex.activityforms.host.ConnectHost;

public final class ViewModelSupplier implements Function0 {
    /**
     * 0 selects the AccountListController; every other value selects the TruckEventViewModel.
     */
    public final int mode;
    public final ConnectHost host;

    public ViewModelSupplier(ConnectHost host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int i = mode;
        ConnectHost host = this.host;
        switch (i) {
            case 0: {
                int code = ConnectHost.DEFAULT_CODE;
                ViewModelStore viewModelStore = host.getViewModelStore();
                ViewModelProvider.Factory defaultViewModelProviderFactory = host.getDefaultViewModelProviderFactory();
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory,
                        host.getDefaultViewModelCreationExtras());
                KClass modelClass = Reflection.getOrCreateKotlinClass(AccountListController.class);
                String s = modelClass.getQualifiedName();
                // The qualified name is null only for local or anonymous classes, which cannot
                // form the key.
                if (s == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (AccountListController) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(s), JvmClassMappingKt.getJavaClass(modelClass));
            }
            default: {
                int code = ConnectHost.DEFAULT_CODE;
                Application application = host.getApplication();
                AccountListController controller = host.getHostViewModel();
                ViewModelFactory6 factory = new ViewModelFactory6(4, application, controller);
                ViewModelStore viewModelStore = host.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = host.getDefaultViewModelCreationExtras();
                // Uses the same store as mode 0 but a custom factory; the factory runs only when
                // the store holds no TruckEventViewModel under this key.
                ViewModelProvider provider = new ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras);
                KClass modelClass = Reflection.getOrCreateKotlinClass(TruckEventViewModel.class);
                String s = modelClass.getQualifiedName();
                if (s == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                return (TruckEventViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(s), JvmClassMappingKt.getJavaClass(modelClass));
            }
        }
    }
}
