package unnamed;

import android.app.Application;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 7 of ViewModelFactory6 (its constructor and its branch of create), moved out of the merged
 * class with their lines unchanged: no caller in the program constructs it, and the view model it
 * makes (Dispatcher3) is a class no file here holds. Kept as a repeat, out of the build.
 */
final class ViewModelFactory6Unreached {
	public final int kind;
	public final Object firstArg;
	public final Object secondArg;

	public ViewModelFactory6Unreached(Application application, DriverLogViewModel2 originalViewModel) {
		kind = 7;
		Intrinsics.checkNotNullParameter(originalViewModel, "sharedViewModel");
		this.firstArg = application;
		this.secondArg = originalViewModel;
	}

	public final BaseAnalyticsTracker create(Class modelClass) {
		switch (this.kind) {
			case 7: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				// Accepts Dispatcher3 or any supertype of it; any other class throws
				// IllegalArgumentException.
				if (modelClass.isAssignableFrom(Dispatcher3.class)) {
					Application application = (Application) this.firstArg;
					DriverLogViewModel2 sharedViewModel = (DriverLogViewModel2) this.secondArg;
					return new Dispatcher3(application, null, sharedViewModel, 2, null);
				}
				throw new IllegalArgumentException("Unknown ViewModel class");
			}
		}
	}
}
