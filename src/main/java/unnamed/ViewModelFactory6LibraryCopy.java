/*
 * Builds payment view models, and the constructor used decides which one through the kind it
 * fixes. Kind 6 makes a session model from a callback registry and session data, kind 0 a launcher
 * model, and kind 2 a connector model put together from a component. Kind 5 builds a wallet
 * payment model only through createWithCreationExtras, because it needs the Application taken from
 * the extras. createWithCreationExtras throws IllegalStateException for every kind but 5, and
 * create passes kind 5 to FactoryDefaults.rejectModelClass.
 */
package unnamed;

/**
 * Kinds 0, 2, 5 (below) and 6 of ViewModelFactory6, moved out of the merged class. Kind 6: a copy of the payment library's
 * session view model factory (customer session and payment session data; ClientCallbackRegistry is
 * that library's customer session). No app code constructs this kind (the app builds only kind 4,
 * in ViewModelSupplier) and the library's factory is not public. Kept as a repeat, out of the
 * build.
 */
final class ViewModelFactory6LibraryCopy {
	/**
	 * The kind picks the branch in both create methods. The two arguments are stored as plain
	 * Objects and cast back to that kind's types at creation time.
	 */
	private final int kind;
	private final Object firstArg;
	private final Object secondArg;

	/**
	 * Both arguments are checked for null before they are stored, so a missing argument fails here
	 * and not later in create.
	 */
	public ViewModelFactory6LibraryCopy(ClientCallbackRegistry registry, SessionPaymentData otherArg) {
		kind = 6;
		Intrinsics.checkNotNullParameter(registry, "customerSession");
		Intrinsics.checkNotNullParameter(otherArg, "paymentSessionData");
		this.firstArg = registry;
		this.secondArg = otherArg;
	}

	// Kinds 0 and 5 (constructors and branches) and kind 2 (branch of create), moved here with their lines
	// unchanged: kind 0 builds the payment library's launcher view model, kind 2 its connections view
	// model and kind 5 is its Google Pay launcher view model factory (GooglePayReadinessChecker, the
	// library's Google Pay repository copy, is only built here). No app code constructs these kinds.
	public ViewModelFactory6LibraryCopy(StripeService stripe, StripeLauncherArgs args) {
		kind = 0;
		Intrinsics.checkNotNullParameter(stripe, "stripe");
		Intrinsics.checkNotNullParameter(args, "args");
		this.firstArg = stripe;
		this.secondArg = args;
	}

	/**
	 * The work context is the shared IO dispatcher instance. It is stored as secondArg, and
	 * createWithCreationExtras later casts it to WorkContext for the API client and the
	 * repository.
	 */
	public ViewModelFactory6LibraryCopy(ParcelableConfig args) {
		kind = 5;
		DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
		DispatchersIO workContext = DispatchersIO.instance;
		Intrinsics.checkNotNullParameter(args, "args");
		Intrinsics.checkNotNullParameter(workContext, "workContext");
		this.firstArg = args;
		this.secondArg = workContext;
	}

	/**
	 * For kinds 6, 0 and 2, modelClass is only checked for null, so the kind's model is returned
	 * whatever class was asked for.
	 */
	public final BaseAnalyticsTracker create(Class modelClass) {
		switch (this.kind) {
			case 6: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				Object defaults = SessionViewModel.defaults;
				ClientCallbackRegistry registry = (ClientCallbackRegistry) this.firstArg;
				SessionPaymentData sessionData = (SessionPaymentData) this.secondArg;
				DefaultDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
				DispatchersIO workContext = DispatchersIO.instance;
				return new SessionViewModel(registry, sessionData, workContext);
			}
			case 0: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				StripeLauncherArgs args = (StripeLauncherArgs) this.secondArg;
				return new ErrorMessageFilter((StripeService) this.firstArg, args, null, 4, null);
			}
			case 2: {
				Intrinsics.checkNotNullParameter(modelClass, "modelClass");
				// Each provider is invoked only when create runs, to get the context and the
				// session store at that moment.
				final Context context = (Context) ((AddressElementProvider) this.firstArg).invoke();
				final SessionStore factory = (SessionStore) ((AddressElementProvider) this.secondArg).invoke();
				// Calling getClass on the store throws NullPointerException at once if the
				// provider returned null.
				factory.getClass();
				IndexedFactory indexedFactory = new IndexedFactory(21);
				IndexedSupplier indexedSupplier = new IndexedSupplier(20);
				QueueSentinels sentinels = new QueueSentinels(27);
				// The component is given three indexed helpers plus the context and store. The
				// connector comes from its provider, while the mapper and the reporter are read
				// straight from its fields.
				ViewModelComponent component = new ViewModelComponent(indexedFactory, indexedSupplier, sentinels, context, factory);
				ServiceConnector connector = (ServiceConnector) ((InstanceProvider) component.connectorProvider).get();
				ResultMapper mapper = (ResultMapper) component.resultMapper;
				EventReporter reporter = (EventReporter) component.eventReporter;
				return new ConnectorViewModel(connector, mapper, reporter);
			}
			case 5: {
				FactoryDefaults.rejectModelClass(modelClass);
				throw null;
			}
			default:
				throw new IllegalStateException();
		}
	}

	public final BaseAnalyticsTracker createWithCreationExtras(Class modelClass, ExtrasBundle extras) {
		switch (this.kind) {
			case 5: {
				// The extras are checked for null first, because the Application and the saved
				// state handle both come from them.
				Intrinsics.checkNotNullParameter(extras, "extras");
				Application localApplication = ExtrasUtils.requireApplication(extras);
				ParcelableConfig arg2 = (ParcelableConfig) this.firstArg;
				Environment2 arg3 = arg2.getConfig().environment;
				StripeLogger logger = QueueSentinels.defaultLogger;
				PaymentConfiguration configuration = PaymentConfiguration.instance;
				// When no configuration is cached, it is rebuilt from the stored publishable key
				// and account id; the account id may be null. If no key is stored, an
				// IllegalStateException is thrown. A rebuilt configuration is cached in the static
				// instance, so later calls skip the preferences.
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
				String publishableKey = configuration.publishableKey;
				String accountId = configuration.stripeAccountId;
				// The same one-element product usage set is passed to both the analytics request
				// factory and the API client.
				Set productUsage = CollectionUtils.setOf("GooglePayLauncher");
				AnalyticsRequestFactory analyticsRequestFactory = new AnalyticsRequestFactory(localApplication, publishableKey, productUsage);
				StringSupplier keySupplier = new StringSupplier(publishableKey, 3);
				WorkContext workContext = (WorkContext) this.secondArg;
				ApiClient apiClient = new ApiClient(localApplication, keySupplier, logger, workContext, productUsage, null, analyticsRequestFactory, null, 31684);
				Environment2 readinessEnvironment = arg2.getConfig().environment;
				BillingAddressConfig2 localBillingAddressConfig = arg2.getConfig().billingAddressConfig;
				Intrinsics.checkNotNullParameter(localBillingAddressConfig, "<this>");
				boolean isRequired = localBillingAddressConfig.isRequired;
				// The billing address format's ordinal is mapped to a request code: ordinal 0
				// gives 1 and ordinal 1 gives 2. Any other ordinal throws IllegalStateCode, so a
				// format added later would fail here.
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
				// The environment's code goes into the stats object that the wallet options wrap,
				// and the wallet client is built from those options.
				Intrinsics.checkNotNullParameter(arg3, "environment");
				Logger4 stats = new Logger4();
				stats.setEnvironment(arg3.code);
				WalletOptions walletOptions = new WalletOptions(stats);
				SchedulerHolder scheduler = SchedulerHolder.instance;
				WalletApiKey walletApi = WalletApiConstants.WALLET_API;
				WalletClient gatherEvents = new WalletClient(localApplication, null, walletApi, walletOptions, scheduler);
				// The publishable key and the account id are paired for the view model's own use;
				// the repository below gets the key alone.
				StringPairSupplier keys = new StringPairSupplier(publishableKey, 4, accountId);
				ParcelableConfig viewModelArgs = (ParcelableConfig) this.firstArg;
				// The repository reuses the same API client and the same work context as the other
				// parts of this model.
				StripeRepository repository = new StripeRepository(localApplication, new StringSupplier(publishableKey, 2), apiClient, (WorkContext) this.secondArg, 480);
				// The flag is true only when the configured country code equals Japan's code,
				// ignoring case, so "jp" and "JP" both match.
				PaymentRequestFactory requestFactory = new PaymentRequestFactory(new AccountKeys(publishableKey, accountId), StringMatching.matches(arg2.getConfig().countryCode, Locale.JAPAN.getCountry(), true));
				// A saved state handle is made from the extras, so the returned model is tied to
				// the caller's saved state.
				SavedStateHandleStore savedState = ScopeHelper.createSavedStateHandle(extras);
				return new GooglePayViewModel(gatherEvents, keys, viewModelArgs, apiClient, repository, requestFactory, readinessChecker, savedState);
			}
			default:
				throw new IllegalStateException();
		}
	}
}
