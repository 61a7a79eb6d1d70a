/*
 * Builds view models for ViewModelProvider, with the kind field choosing how. The create(Class)
 * overload does the real work: it calls a matching public constructor reflectively with firstArg
 * and secondArg, or builds a TruckEventViewModel directly. The two overloads that take
 * CreationExtras hand every kind to the interface defaults, which in the androidx lifecycle
 * library lead back to create(Class). Reflection failures either propagate unchanged through
 * sneakyThrow or are wrapped in a RuntimeException, depending on the branch.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import eld.jalvomex.activityforms.vehicledefects.VehicleDefectsActivity;

import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

/**
 * kind fixes which view model this factory builds and what firstArg and secondArg hold, and every
 * branch casts them to those types. The typed constructor sets kind 3 (kinds 0, 2, 5 and 6 are in
 * ViewModelFactory6LibraryCopy, kind 7 in ViewModelFactory6Unreached); kinds 1, 4 and any other value
 * come only from the three-argument constructor.
 */
public final class ViewModelFactory6 implements ViewModelProvider.Factory {
	public final int kind;
	public final Object firstArg;
	public final Object secondArg;

	// region Constructors
	public ViewModelFactory6(int kind, Object firstArg, Object secondArg) {
		this.kind = kind;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	/**
	 * Only eventFormViewModel is null-checked, and the check reports it as "logEditorViewModel";
	 * the application may be null.
	 */
	public ViewModelFactory6(Application application, EventFormViewModel eventFormViewModel) {
		kind = 3;
		Intrinsics.checkNotNullParameter(eventFormViewModel, "logEditorViewModel");
		this.firstArg = application;
		this.secondArg = eventFormViewModel;
	}
	// endregion

	@Override
	public final ViewModel create(Class modelClass) {
		try {
			Object localObject1;

			// Builds the model without creation extras.
			switch (this.kind) {
			// Needs a public (Application, Intent) constructor. Any failure, such as a missing
			// constructor or an exception thrown inside it, becomes a RuntimeException with no
			// message and no cause.
			case 1: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				try {
					localObject1 = modelClass.getConstructor(new Class[] {Application.class, Intent.class}).newInstance(new Object[] {(Application) this.firstArg, (Intent) this.secondArg});
					Intrinsics.checkNotNull(localObject1);
					return (ViewModel) localObject1;
				} catch (Exception localException1) {
					throw new RuntimeException();
				}
			}
			// There is no inner catch here, so a NoSuchMethodException or similar reaches the
			// outer catch and is rethrown as it is.
			case 3: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				localObject1 = modelClass.getConstructor(new Class[] {Application.class, EventFormViewModel.class}).newInstance(new Object[] {(Application) this.firstArg, (EventFormViewModel) this.secondArg});
				Intrinsics.checkNotNullExpressionValue(localObject1, "newInstance(...)");
				return (ViewModel) localObject1;
			}
			case 4: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				// isAssignableFrom also accepts supertypes, so asking for ViewModel.class still
				// returns a TruckEventViewModel.
				if (modelClass.isAssignableFrom(TruckEventViewModel.class)) {
					Application application = (Application) this.firstArg;
					AccountListController controller = (AccountListController) this.secondArg;
					return new TruckEventViewModel(application, controller);
				}
				throw new IllegalArgumentException("Unknown ViewModel class");
			}
			// Catches every kind not listed, including 0, 2 and 5. firstArg must be a
			// VehicleDefectsActivity, or the cast fails. The constructor looked up takes (Context,
			// Intent), and the activity is passed as the Context.
			default: {
				try {
					return (ViewModel) modelClass.getConstructor(new Class[] {
						Context.class, Intent.class
					}).newInstance(new Object[] {(VehicleDefectsActivity) this.firstArg, (Intent) this.secondArg});
				} catch (Exception localException5) {
					// Unlike case 1, this keeps the original exception as the cause.
					throw new RuntimeException(localException5);
				}
			}
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * The result is the same whatever kind holds.
	 */
	@Override
	public final ViewModel create(Class modelClass, CreationExtras extras) {
		try {
			// Every kind here takes the shared default.
			switch (this.kind) {
			case 0:
				return ViewModelProvider.Factory.super.create(modelClass, extras);
			case 1:
				return ViewModelProvider.Factory.super.create(modelClass, extras);
			case 2:
				return ViewModelProvider.Factory.super.create(modelClass, extras);
			case 3:
				return ViewModelProvider.Factory.super.create(modelClass, extras);
			case 4:
				return ViewModelProvider.Factory.super.create(modelClass, extras);
			case 6:
				return ViewModelProvider.Factory.super.create(modelClass, extras);
			case 7:
				return ViewModelProvider.Factory.super.create(modelClass, extras);
			default:
				return ViewModelProvider.Factory.super.create(modelClass, extras);
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public final ViewModel create(KClass modelClass, CreationExtras extras) {
		switch (this.kind) {
		case 0:
			return ViewModelProvider.Factory.super.create(modelClass, extras);
		case 1:
			return ViewModelProvider.Factory.super.create(modelClass, extras);
		case 2:
			return ViewModelProvider.Factory.super.create(modelClass, extras);
		case 3:
			return ViewModelProvider.Factory.super.create(modelClass, extras);
		case 4:
			return ViewModelProvider.Factory.super.create(modelClass, extras);
		case 5:
			return ViewModelProvider.Factory.super.create(modelClass, extras);
		case 6:
			return ViewModelProvider.Factory.super.create(modelClass, extras);
		case 7:
			return ViewModelProvider.Factory.super.create(modelClass, extras);
		default:
			return ViewModelProvider.Factory.super.create(modelClass, extras);
		}
	}

	/**
	 * The cast to T is erased, so the caught Throwable is thrown as it is without being declared.
	 * The RuntimeException return type lets callers write "throw sneakyThrow(...)" so the compiler
	 * sees the branch end.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
