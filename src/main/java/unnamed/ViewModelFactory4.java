/*
 * Builds view models by kind: kind 0 makes a FlowViewModel, and any other kind a StripeViewModel
 * backed by a new ApiClient. The key comes from the static PaymentConfiguration.instance, which is
 * restored from shared preferences and cached there when unset. The class-reference and scoped
 * create paths go to FactoryDefaults with this factory for both kinds.
 */
package unnamed;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory4 implements ViewModelProviderFactory {
    public final Application application;
    public final int kind;

    public ViewModelFactory4(Application application, int i) {
        this.kind = i;
        this.application = application;
    }

    @Override
    public final ViewModelBase createFromClassRef(KClassRef kClassRef, CreationKey creationKey) {
        switch (this.kind) {
            case 0:
                return FactoryDefaults.createFromClassRef(this, kClassRef, creationKey);
            default:
                return FactoryDefaults.createFromClassRef(this, kClassRef, creationKey);
        }
    }

    @Override
    public final ViewModelBase createInScope(Class cls, InitializerScope initializerScope) {
        switch (this.kind) {
            case 0:
                return FactoryDefaults.createInScope(this, cls, initializerScope);
            default:
                return FactoryDefaults.createInScope(this, cls, initializerScope);
        }
    }

    @Override
    public final ViewModelBase create(Class cls) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                // isAssignableFrom accepts FlowViewModel itself or any of its supertypes; any
                // other class throws IllegalArgumentException.
                if (cls.isAssignableFrom(FlowViewModel.class)) {
                    return new FlowViewModel(this.application);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            default:
                // Here cls is only checked for null; the returned type does not depend on it.
                Intrinsics.checkNotNullParameter(cls, "modelClass");
                PaymentConfiguration paymentConfiguration = PaymentConfiguration.instance;
                Application application = this.application;
                if (paymentConfiguration == null) {
                    PreferenceStore preferenceStore = new PreferenceStore(application);
                    SharedPreferences sharedPreferences = preferenceStore.prefs;
                    // With no stored publishable key the configuration stays null and the
                    // IllegalStateException below is thrown; a stored key is paired with the
                    // stored account id, which may be null.
                    String string = sharedPreferences.getString("key_publishable_key", null);
                    if (string != null) {
                        paymentConfiguration = new PaymentConfiguration(string, sharedPreferences.getString("key_account_id", null));
                    } else {
                        paymentConfiguration = null;
                    }
                    if (paymentConfiguration != null) {
                        // Caching the restored configuration means later calls skip the preference
                        // read.
                        PaymentConfiguration.instance = paymentConfiguration;
                    } else {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                }
                String publishableKey = paymentConfiguration.publishableKey;
                ApiClient apiClient = new ApiClient(application, new ApiRequestOptions(publishableKey, 1), null, null, null, null, null, null, 32764);
                return new StripeViewModel(application, publishableKey, apiClient);
        }
    }
}
