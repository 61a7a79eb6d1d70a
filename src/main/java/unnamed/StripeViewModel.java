package unnamed;

import android.app.Application;

public final class StripeViewModel extends AndroidViewModel {
    public Integer requestCode;
    public final String publishableKey;
    public final StripeRepository stripeRepository;

    public StripeViewModel(Application application, String publishableKey, StripeRepository stripeRepository) {
        super(application);
        // Each argument is checked by name before it is stored; requestCode is not set here and
        // stays null.
        ko6.o(application, "application");
        ko6.o(publishableKey, "publishableKey");
        ko6.o(stripeRepository, "stripeRepository");
        this.publishableKey = publishableKey;
        this.stripeRepository = stripeRepository;
    }
}
