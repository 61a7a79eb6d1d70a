/*
 * Builds one of five kinds of object when get is called, choosing the recipe by kind and taking
 * its two dependencies from first and second. Each call to get asks the dependencies again, and
 * this class keeps no result between calls. The casts inside each case fix the types that first
 * and second must hold for a given kind. If they do not match, the mismatch shows up only as a
 * ClassCastException when get runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class ProviderFactory3 implements Provider2
{
    /**
     * Selects the case in get: 0 to 3 each choose a specific recipe, and any other value falls to
     * the default.
     */
    public final int kind;
    public final Object first;
    public final Supplier2 second;
    
    public ProviderFactory3(final Object first, final PlaceholderMarker second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                final InstanceProvider instance = InstanceFactory.create((ReturnUrlModule)this.first);
                final ReturnUrlValue returnUrl = (ReturnUrlValue)((InstanceFactory)this.second).get();
                Intrinsics.checkNotNullParameter(returnUrl, "defaultReturnUrl");
                return new TaggedPair(10, instance, returnUrl);
            }
            case 1: {
                final ModeModule module = (ModeModule)this.first;
                // Unboxes the supplied flag, so true yields Mode.ENABLED and false yields
                // Mode.DISABLED.
                final boolean booleanValue = (Boolean)this.second.get();
                module.getClass();
                return booleanValue ? Mode.ENABLED : Mode.DISABLED;
            }
            case 2: {
                final Context application = (Application)((ApplicationModule)this.first).application;
                final String publishableKey = (String)((InstanceFactory)this.second).get();
                Intrinsics.checkNotNullParameter(application, "application");
                Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
                final PackageManager packageManager = application.getPackageManager();
                final String packageName = application.getPackageName();
                // A null package name becomes an empty string, so the metadata factory always
                // receives a non-null name.
                final String string = packageName == null ? "" : packageName;
                Object packageInfo;
                try {
                    packageInfo = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
                }
                catch (Throwable e) {
                    // A failure in the package lookup is wrapped as a failure value instead of
                    // being thrown. The next line turns it into a null PackageInfo, so the factory
                    // is still built, only without package info.
                    packageInfo = ResultKt.createFailure(e);
                }
                final PackageInfo info = (PackageInfo)(packageInfo instanceof FailureResult ? null : packageInfo);
                final PublishableKeyHolder ge1 = new PublishableKeyHolder(publishableKey, 5);
                final MultiTypeHolder rx = new MultiTypeHolder(application, 13);
                final GroupToggleListener toggleListener = new GroupToggleListener(26, rx);
                return new RequestMetadataFactory(packageManager, info, string, ge1, toggleListener);
            }
            case 3: {
                final PaymentConfig config = (PaymentConfig)((Supplier2)this.first).get();
                final FingerprintProvider provider = (FingerprintProvider)((ValueProvider)this.second).get();
                Intrinsics.checkNotNullParameter(config, "googlePayConfig");
                final GooglePayEnvironment environment = config.environment;
                Intrinsics.checkNotNullParameter(environment, "environment");
                final Configurator builder = new Configurator();
                // The environment's value is copied into the builder before the client options are
                // built from it.
                builder.setEnvironment(environment.value);
                final PaymentClientOptions options = new PaymentClientOptions(builder);
                final Context context = provider.context;
                final ClientSettings settings = ClientSettings.DEFAULT;
                final ApiKey api = PaymentsApi.API;
                return new PaymentClient(context, null, api, options, settings);
            }
            // Reached for any kind other than 0 to 3.
            default: {
                final StateBuilderPair state = (StateBuilderPair)((Supplier2)this.first).get();
                final ViewStateHolder viewState = (ViewStateHolder)((LazyProvider)this.second).get();
                return new StateCoordinator(state, viewState);
            }
        }
    }
}
