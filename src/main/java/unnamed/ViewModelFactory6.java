package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import eld.jalvomex.activityforms.vehicledefects.VehicleDefectsActivity;

import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind fixes which view model this factory builds and what firstArg and secondArg hold, and every
 * branch casts them to those types. The typed constructors set kinds 0, 3, 5 and 7 (kind 6 is in ViewModelFactory6LibraryCopy); kinds 1, 2,
 * 4 and any other value come only from the three-argument constructor.
 */
public final class ViewModelFactory6 implements ViewModelProviderFactory {
	public final int kind;
	public final Object firstArg;
	public final Object secondArg;

	// region Constructors
	public ViewModelFactory6(int kind, Object firstArg, Object secondArg) {
		this.kind = kind;
		this.firstArg = firstArg;
		this.secondArg = secondArg;
	}

	public ViewModelFactory6(StripeService stripe, StripeLauncherArgs args) {
		kind = 0;
		Intrinsics.checkNotNullParameter(stripe, "stripe");
		Intrinsics.checkNotNullParameter(args, "args");
		this.firstArg = stripe;
		this.secondArg = args;
	}

	public ViewModelFactory6(Application application, EventFormViewModel eventFormViewModel) {
		kind = 3;
		Intrinsics.checkNotNullParameter(eventFormViewModel, "logEditorViewModel");
		this.firstArg = application;
		this.secondArg = eventFormViewModel;
	}

	public ViewModelFactory6(Application application, DriverLogViewModel2 originalViewModel) {
		kind = 7;
		Intrinsics.checkNotNullParameter(originalViewModel, "sharedViewModel");
		this.firstArg = application;
		this.secondArg = originalViewModel;
	}

	/**
	 * For kind 5 the second slot holds the IO work context, later handed to the API client and
	 * repository.
	 */
	public ViewModelFactory6(ParcelableConfig args) {
		kind = 5;
		DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
		DispatchersIO workContext = DispatchersIO.instance;
		Intrinsics.checkNotNullParameter(args, "args");
		Intrinsics.checkNotNullParameter(workContext, "workContext");
		this.firstArg = args;
		this.secondArg = workContext;
	}
	// endregion

	@Override
	public final BaseAnalyticsTracker create(Class modelClass) {
		try {
			Object localObject1;

			// Builds the model without creation extras. Kind 5 cannot be built here.
			switch (this.kind) {
			case 0: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				StripeLauncherArgs args = (StripeLauncherArgs) this.secondArg;
				return new ErrorMessageFilter((StripeService) this.firstArg, args, null, 4, null);
			}
			case 1: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				try {
					// The class needs a public constructor taking exactly (Application, Intent); a
					// missing constructor or one that throws ends in a RuntimeException.
					localObject1 = modelClass.getConstructor(new Class[] {Application.class, Intent.class}).newInstance(new Object[] {(Application) this.firstArg, (Intent) this.secondArg});
					Intrinsics.checkNotNull(localObject1);
					return (BaseAnalyticsTracker) localObject1;
				} catch (Exception localException1) {
					throw new RuntimeException();
				}
			}
			case 2: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				final Context context = (Context) ((AddressElementProvider) this.firstArg).invoke();
				final SessionStore factory = (SessionStore) ((AddressElementProvider) this.secondArg).invoke();
				factory.getClass();
				IndexedFactory indexedFactory = new IndexedFactory(21);
				IndexedSupplier indexedSupplier = new IndexedSupplier(20);
				QueueSentinels sentinels = new QueueSentinels(27);
				ViewModelComponent component = new ViewModelComponent(indexedFactory, indexedSupplier, sentinels, context, factory);
				ServiceConnector connector = (ServiceConnector) ((InstanceProvider) component.connectorProvider).get();
				ResultMapper mapper = (ResultMapper) component.resultMapper;
				EventReporter reporter = (EventReporter) component.eventReporter;
				return new ConnectorViewModel(connector, mapper, reporter);
			}
			case 3: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				// Unlike kind 1, reflection failures here propagate unwrapped through sneakyThrow.
				localObject1 = modelClass.getConstructor(new Class[] {Application.class, EventFormViewModel.class}).newInstance(new Object[] {(Application) this.firstArg, (EventFormViewModel) this.secondArg});
				Intrinsics.checkNotNullExpressionValue(localObject1, "newInstance(...)");
				return (BaseAnalyticsTracker) localObject1;
			}
			case 4: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				// Accepts TruckEventViewModel or any supertype of it; any other class throws
				// IllegalArgumentException.
				if (modelClass.isAssignableFrom(TruckEventViewModel.class)) {
					Application application = (Application) this.firstArg;
					AccountListController controller = (AccountListController) this.secondArg;
					return new TruckEventViewModel(application, controller);
				}
				throw new IllegalArgumentException("Unknown ViewModel class");
			}
			case 5: {
				// Kind 5 needs the Application from the extras, so this path is rejected. If
				// rejectModelClass ever returns, throw null still ends it with a
				// NullPointerException.
				FactoryDefaults.rejectModelClass(modelClass);
				throw null;
			}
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
			default: {
				try {
					// The activity is passed as the Context argument, and failures are wrapped
					// with their cause.
					return (BaseAnalyticsTracker) modelClass.getConstructor(new Class[] {
						Context.class, Intent.class
					}).newInstance(new Object[] {(VehicleDefectsActivity) this.firstArg, (Intent) this.secondArg});
				} catch (Exception localException5) {
					throw new RuntimeException(localException5);
				}
			}
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public final BaseAnalyticsTracker createWithCreationExtras(Class modelClass, ExtrasBundle extras) {
		try {
			// Only kind 5 reads the extras; all other kinds take the shared default.
			switch (this.kind) {
			case 0:
				return FactoryDefaults.createFromExtras(this, modelClass, extras);
			case 1:
				return FactoryDefaults.createFromExtras(this, modelClass, extras);
			case 2:
				return FactoryDefaults.createFromExtras(this, modelClass, extras);
			case 3:
				return FactoryDefaults.createFromExtras(this, modelClass, extras);
			case 4:
				return FactoryDefaults.createFromExtras(this, modelClass, extras);
			case 5: {
				Intrinsics.checkNotNullParameter(extras, "extras");
				Application localApplication = ExtrasUtils.requireApplication(extras);
				ParcelableConfig arg2 = (ParcelableConfig) this.firstArg;
				Environment2 arg3 = arg2.getConfig().environment;
				StripeLogger logger = QueueSentinels.defaultLogger;
				PaymentConfiguration configuration = PaymentConfiguration.instance;
				// When the process-wide configuration is not yet set, it is restored from shared
				// preferences and cached back into the static for later calls. A stored
				// publishable key is required; the account id may be absent.
				if (configuration == null) {
					SharedPreferences prefs = new PaymentConfigurationPrefs(localApplication).prefs;
					String storedKey = prefs.getString("key_publishable_key", null);
					if (storedKey != null) {
						String storedAccountId = prefs.getString("key_account_id", null);
						configuration = new PaymentConfiguration(storedKey, storedAccountId);
					} else {
						configuration = null;
					}
					if (configuration == null) {
						throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
					}
					PaymentConfiguration.instance = configuration;
				}
				// configuration is non-null here: the null case either loaded it or threw.
				String publishableKey = configuration.publishableKey;
				String accountId = configuration.stripeAccountId;
				Set productUsage = CollectionUtils.setOf("GooglePayLauncher");
				AnalyticsRequestFactory analyticsRequestFactory = new AnalyticsRequestFactory(localApplication, publishableKey, productUsage);
				StringSupplier keySupplier = new StringSupplier(publishableKey, 3);
				WorkContext workContext = (WorkContext) this.secondArg;
				ApiClient apiClient = new ApiClient(localApplication, keySupplier, logger, workContext, productUsage, null, analyticsRequestFactory, null, 31684);
				Environment2 readinessEnvironment = arg2.getConfig().environment;
				BillingAddressConfig2 localBillingAddressConfig = arg2.getConfig().billingAddressConfig;
				Intrinsics.checkNotNullParameter(localBillingAddressConfig, "<this>");
				boolean isRequired = localBillingAddressConfig.isRequired;
				// Format ordinal 0 maps to code 1 and ordinal 1 to code 2; any other ordinal
				// throws IllegalStateCode(12).
				int formatOrdinal = StringUtils2.ordinalOf(localBillingAddressConfig.format);
				int formatCode;
				if (formatOrdinal != 0) {
					if (formatOrdinal != 1) {
						throw new IllegalStateCode(12);
					}
					formatCode = 2;
				} else {
					formatCode = 1;
				}
				boolean isPhoneNumberRequired = localBillingAddressConfig.isPhoneNumberRequired;
				BillingAddressParams integrationConfig = new BillingAddressParams(formatCode, isRequired, isPhoneNumberRequired);
				boolean requireExistingPaymentMethod = arg2.getConfig().requireExistingPaymentMethod;
				boolean allowCreditCards = arg2.getConfig().allowCreditCards;
				GooglePayReadinessChecker readinessChecker = new GooglePayReadinessChecker(localApplication, readinessEnvironment, integrationConfig, requireExistingPaymentMethod, allowCreditCards, logger);
				Intrinsics.checkNotNullParameter(arg3, "environment");
				Logger4 stats = new Logger4();
				stats.setEnvironment(arg3.code);
				WalletOptions walletOptions = new WalletOptions(stats);
				SchedulerHolder scheduler = SchedulerHolder.instance;
				WalletApiKey walletApi = WalletApiConstants.WALLET_API;
				WalletClient gatherEvents = new WalletClient(localApplication, null, walletApi, walletOptions, scheduler);
				StringPairSupplier keys = new StringPairSupplier(publishableKey, 4, accountId);
				ParcelableConfig viewModelArgs = (ParcelableConfig) this.firstArg;
				// The repository reuses the API client and the same work context as the client.
				StripeRepository repository = new StripeRepository(localApplication, new StringSupplier(publishableKey, 2), apiClient, (WorkContext) this.secondArg, 480);
				// The configured country code is compared with Japan's, "JP".
				PaymentRequestFactory requestFactory = new PaymentRequestFactory(new AccountKeys(publishableKey, accountId), StringMatching.matches(arg2.getConfig().countryCode, Locale.JAPAN.getCountry(), true));
				SavedStateHandleStore savedState = ScopeHelper.createSavedStateHandle(extras);
				return new GooglePayViewModel(gatherEvents, keys, viewModelArgs, apiClient, repository, requestFactory, readinessChecker, savedState);
			}
			case 6:
				return FactoryDefaults.createFromExtras(this, modelClass, extras);
			case 7:
				return FactoryDefaults.createFromExtras(this, modelClass, extras);
			default:
				return FactoryDefaults.createFromExtras(this, modelClass, extras);
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public final BaseAnalyticsTracker createWithDefault(ModelClassReference modelClass, MutableExtras extras) {
		// Every kind takes the same default path, so the switch changes nothing.
		switch (this.kind) {
		case 0:
			return FactoryDefaults.createFromReference(this, modelClass, extras);
		case 1:
			return FactoryDefaults.createFromReference(this, modelClass, extras);
		case 2:
			return FactoryDefaults.createFromReference(this, modelClass, extras);
		case 3:
			return FactoryDefaults.createFromReference(this, modelClass, extras);
		case 4:
			return FactoryDefaults.createFromReference(this, modelClass, extras);
		case 5:
			return FactoryDefaults.createFromReference(this, modelClass, extras);
		case 6:
			return FactoryDefaults.createFromReference(this, modelClass, extras);
		case 7:
			return FactoryDefaults.createFromReference(this, modelClass, extras);
		default:
			return FactoryDefaults.createFromReference(this, modelClass, extras);
		}
	}

	/**
	 * Never returns. The return type only lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
