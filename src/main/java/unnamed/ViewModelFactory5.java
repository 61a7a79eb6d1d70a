/*
 * Creates one of two view models, chosen by which constructor built the factory, and passes it the
 * application, a context, a flag and a shared DriverLogViewModel2. A requested class that is not a
 * supertype of that mode's view model raises IllegalArgumentException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * One factory for the log editor (type 0) and the driver rules (type 1) view models. The
 * constructor used fixes type, and with it what enabled means. Type 2 is in
 * ViewModelFactory5Unreached.
 */
public final class ViewModelFactory5 implements ViewModelProvider.Factory {
    // 0: log editor, 1: driver rules
    public final int type;
    public final Application application;
    public final Object contextArg;
    public final boolean enabled;
    /**
     * Held as Object and cast in create; both constructors accept only a DriverLogViewModel2, so
     * the cast cannot fail.
     */
    public final Object sharedViewModel;

    /**
     * Sets type 0; here the flag is the co-driver setting that is handed to LogEditorViewModel.
     */
    public ViewModelFactory5(Application application, boolean isCoDriverEnabled, DriverLogViewModel2 driverViewModel, Context context) {
        this.type = 0;
        this.application = application;
        this.enabled = isCoDriverEnabled;
        this.sharedViewModel = driverViewModel;
        this.contextArg = context;
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.type) {
            case 0:
                // isAssignableFrom accepts the exact class or any supertype of it, such as
                // ViewModel itself.
                if (cls.isAssignableFrom(LogEditorViewModel.class)) {
                    return new LogEditorViewModel(this.application, this.enabled, (DriverLogViewModel2) this.sharedViewModel, (Context) this.contextArg);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
            case 1:
                if (cls.isAssignableFrom(DriverRulesViewModel.class)) {
                    // The flag goes to DriverRulesViewModel in fourth position, after the context
                    // and a null argument.
                    return new DriverRulesViewModel(this.application, (Context) this.contextArg, null, this.enabled, (DriverLogViewModel2) this.sharedViewModel, 4, null);
                }
                throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Type 2 is in ViewModelFactory5Unreached: no caller constructs it.
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    /**
     * Sets type 1; the order of its parameters, with the context before the flag, is what
     * separates it from the type-0 constructor, and here the flag is the editing permission.
     */
    public ViewModelFactory5(Application application, Context context, boolean isEditingAllowed, DriverLogViewModel2 driverLogViewModel) {
        this.type = 1;
        this.application = application;
        this.contextArg = context;
        this.enabled = isEditingAllowed;
        this.sharedViewModel = driverLogViewModel;
    }
}
