package unnamed;

import android.app.Application;
import android.content.Context;
import kotlin.reflect.KClass;

/**
 * One factory for three view models. The constructor used fixes type, and with it what contextArg
 * holds (a Context for types 0 and 1, a String for type 2) and what enabled means.
 */
public final class ViewModelFactory5 implements ViewModelProviderFactory {
    // 0: log editor, 1: driver rules, otherwise a generic view model
    public final int type;
    public final Application application;
    public final Object contextArg;
    public final boolean enabled;
    public final Object sharedViewModel;

    public ViewModelFactory5(Application application, boolean isCoDriverEnabled, DriverLogViewModel2 driverViewModel, Context context) {
        this.type = 0;
        this.application = application;
        this.enabled = isCoDriverEnabled;
        this.sharedViewModel = driverViewModel;
        this.contextArg = context;
    }

    @Override
    public final BaseAnalyticsTracker create(Class cls) {
        switch (this.type) {
            case 0:
                if (cls.isAssignableFrom(LogEditorViewModel.class)) {
                    return new LogEditorViewModel(this.application, this.enabled, (DriverLogViewModel2) this.sharedViewModel, (Context) this.contextArg, null, null, 48, null);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 1:
                if (cls.isAssignableFrom(DriverRulesViewModel.class)) {
                    return new DriverRulesViewModel(this.application, (Context) this.contextArg, null, this.enabled, (DriverLogViewModel2) this.sharedViewModel, 4, null);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            default:
                // Only the type-2 constructor stores a String in contextArg.
                String str = (String) this.contextArg;
                boolean enabled = this.enabled;
                Application application = this.application;
                Object obj = this.sharedViewModel;
                return new ViewModelC(application, obj, str, enabled);
        }
    }

    @Override
    public final BaseAnalyticsTracker createFromKClass(KClass kClass, MutableExtras mutableExtras) {
        switch (this.type) {
            case 0:
                return HashUtils.createFromKClass(this, kClass, mutableExtras);
            case 1:
                return HashUtils.createFromKClass(this, kClass, mutableExtras);
            default:
                return HashUtils.createFromKClass(this, kClass, mutableExtras);
        }
    }

    @Override
    public final BaseAnalyticsTracker createWithExtras(Class cls, ExtrasBundle extrasBundle) {
        switch (this.type) {
            case 0:
                return HashUtils.createWithExtras(this, cls, extrasBundle);
            case 1:
                return HashUtils.createWithExtras(this, cls, extrasBundle);
            default:
                return HashUtils.createWithExtras(this, cls, extrasBundle);
        }
    }

    /**
     * Told apart from the first constructor only by parameter order (Context before the flag), and
     * that order selects type 1.
     */
    public ViewModelFactory5(Application application, Context context, boolean isEditingAllowed, DriverLogViewModel2 driverLogViewModel) {
        this.type = 1;
        this.application = application;
        this.contextArg = context;
        this.enabled = isEditingAllowed;
        this.sharedViewModel = driverLogViewModel;
    }

    public ViewModelFactory5(Application application, Object sharedViewModel, String str, boolean bActive) {
        this.type = 2;
        this.application = application;
        this.sharedViewModel = sharedViewModel;
        this.contextArg = str;
        this.enabled = bActive;
    }
}
