/*
 * Builds one of four objects for a MalfunctionDiagnosticActivity, chosen by kind, so a single
 * Function0 class can back several lazy properties of that activity. Kind 0 gets a
 * MalfunctionDiagnosticViewModel from the activity's ViewModelStore, kind 1 inflates the
 * activity's data-binding layout, and kind 2 decides whether distances are in kilometers. Any
 * other kind builds an EventLogAdapter. Every branch builds a new object on each invoke call,
 * except the view model, which the store keeps and hands back.
 */
package unnamed;

import android.view.LayoutInflater;

import eld.jalvomex.activityforms.malfunctiondiagnostic.MalfunctionDiagnosticActivity;
import eld.jalvomex.utilities.settings.SettingsVal;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class ActivityDependencyFactory implements Function0 {
	/**
	 * Selects the branch in invoke; every value other than 0, 1 and 2 falls to the adapter branch.
	 */
	public final int kind;
	public final MalfunctionDiagnosticActivity activity;

	public ActivityDependencyFactory(MalfunctionDiagnosticActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				MalfunctionDiagnosticActivity activity = this.activity;
				int defaultEventType = MalfunctionDiagnosticActivity.DEFAULT_EVENT_TYPE;
				ViewModelStore viewModelStore = activity.getViewModelStore();
				ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
				ViewModelProvider provider = ViewModelProvider.create(viewModelStore,
						defaultViewModelProviderFactory,
										   activity.getDefaultViewModelCreationExtras());
				
				KClass modelClass = Reflection.getOrCreateKotlinClass(MalfunctionDiagnosticViewModel.class);
				
				String canonicalName = modelClass.getQualifiedName();
				// The key is the default-key prefix plus the class's qualified name, so repeated
				// calls for this activity return the same stored instance; local and anonymous
				// classes have no qualified name and are rejected below.
				if (canonicalName != null) {
					return (MalfunctionDiagnosticViewModel) provider.get(
							"androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
				}
				throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
			}
			case 1: {
				MalfunctionDiagnosticActivity activity = this.activity;
				int defaultEventType = MalfunctionDiagnosticActivity.DEFAULT_EVENT_TYPE;
				LayoutInflater inflater = activity.getLayoutInflater();
				
				// Inflated with no parent and without attaching, so the binding's root is not yet
				// part of any view hierarchy.
				ActivityFormMalfunctionDiagnosticBinding binding = (ActivityFormMalfunctionDiagnosticBinding) DataBindingUtil.inflate(
						inflater,
						com.jalvomex.eld.R.layout.activity_form_malfunction_diagnostic,
						null,
						false,
						null);
				
				return binding;
			}
			case 2: {
				MalfunctionDiagnosticActivity activity = this.activity;
				int defaultEventType = MalfunctionDiagnosticActivity.DEFAULT_EVENT_TYPE;
				// When settings exist and are not empty, only the exact string "kilometers" yields
				// true; any other unit, including null, yields false.
				Lazy settingsLazy = activity.helperLazy;
				// Defaults to kilometers when no driver settings are available
				boolean bIsKm = (SettingsVal.Driver) settingsLazy.getValue() != null
						&& !((SettingsVal.Driver) settingsLazy.getValue()).isEmpty()
						? "kilometers".equals(((SettingsVal.Driver) settingsLazy.getValue()).getPreferredDistanceUnit()) : true;
				return bIsKm;
			}
			default: {
				MalfunctionDiagnosticActivity activity = this.activity;
				int defaultEventType = MalfunctionDiagnosticActivity.DEFAULT_EVENT_TYPE;
				// Reading activity.isKmLazy forces that lazy value before the adapter is built; it
				// must hold a Boolean or the cast fails.
				return new EventLogAdapter(activity, (Boolean)activity.isKmLazy.getValue());
			}
		}
	}
}
