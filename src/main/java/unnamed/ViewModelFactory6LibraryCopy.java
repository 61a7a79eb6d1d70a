package unnamed;

/**
 * Kind 6 of ViewModelFactory6, moved out of the merged class: a copy of the payment library's
 * session view model factory (customer session and payment session data; ClientCallbackRegistry is
 * that library's customer session). No app code constructs this kind (the app builds only kind 4,
 * in ViewModelSupplier) and the library's factory is not public. Kept as a repeat, out of the
 * build.
 */
final class ViewModelFactory6LibraryCopy {
	public ViewModelFactory6(ClientCallbackRegistry registry, SessionPaymentData otherArg) {
		kind = 6;
		Intrinsics.checkNotNullParameter(registry, "customerSession");
		Intrinsics.checkNotNullParameter(otherArg, "paymentSessionData");
		this.firstArg = registry;
		this.secondArg = otherArg;
	}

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
		}
	}
}
