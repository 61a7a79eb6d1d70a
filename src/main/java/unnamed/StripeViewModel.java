/*
 * Holds a publishable key and a repository for a ViewModel bound to the Application. The
 * constructor rejects a null argument through Kotlin's parameter checks, and requestCode starts
 * null as the only mutable field.
 */
package unnamed;

import android.app.Application;
import kotlin.jvm.internal.Intrinsics;

public final class StripeViewModel extends AndroidViewModel {
    public Integer requestCode;
    public final String publishableKey;
    public final StripeRepository stripeRepository;

    public StripeViewModel(Application application, String publishableKey, StripeRepository stripeRepository) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(publishableKey, "publishableKey");
        Intrinsics.checkNotNullParameter(stripeRepository, "stripeRepository");
        this.publishableKey = publishableKey;
        this.stripeRepository = stripeRepository;
    }
}
