package unnamed;

import android.app.Application;

/**
 * Type 2 of ViewModelFactory5 (its constructor and its branch of create), moved out of the merged
 * class with their lines unchanged: no caller in the program constructs it, and the view model it
 * makes (ViewModelC) is a class no file here holds. Kept as a repeat, out of the build.
 */
final class ViewModelFactory5Unreached {
    public final int type;
    public final Application application;
    public final Object contextArg;
    public final boolean enabled;
    public final Object sharedViewModel;

    ViewModelFactory5Unreached(Application application, Object sharedViewModel, String str, boolean bActive) {
        this.type = 2;
        this.application = application;
        this.sharedViewModel = sharedViewModel;
        this.contextArg = str;
        this.enabled = bActive;
    }

    public final Object create(Class cls) {
        switch (this.type) {
            default:
                // Only the type-2 constructor stores a String in contextArg.
                String str = (String) this.contextArg;
                boolean enabled = this.enabled;
                Application application = this.application;
                Object obj = this.sharedViewModel;
                return new ViewModelC(application, obj, str, enabled);
        }
    }
}
