package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import eld.jalvomex.activityforms.inspectionreport.InspectionReportActivity;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * One factory class for several view models; kind selects which constructor arguments the three
 * fields hold and which model create builds.
 */
public final class ViewModelFactory2 implements ViewModelProviderFactory {
    public final int kind;
    public final Object third;
    public final Object second;
    public final Object first;

    public ViewModelFactory2(Application application, Logger logger, PaymentArgs2 args) {
        this.kind = 5;
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.third = application;
        this.second = logger;
        this.first = args;
    }

    public ViewModelFactory2(BuilderProvider builderProvider, FormHolder formHolder, FlowModel flowModel) {
        this.kind = 0;

        Intrinsics.checkNotNullParameter(builderProvider, "autoCompleteViewModelSubcomponentBuilderProvider");
        this.third = builderProvider;
        this.second = formHolder;
        this.first = flowModel;
    }

    public ViewModelFactory2(Application application, SettingsVal.Driver driver, ComposeDriver logoutModelFlow) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(driver, "driver");
        Intrinsics.checkNotNullParameter(logoutModelFlow, "logoutModelFlow");
        this.third = application;
        this.second = driver;
        this.first = logoutModelFlow;
    }

    public ViewModelFactory2(FormArguments formArguments, Flow2 showCheckboxFlow, BuilderProvider builderProvider) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(showCheckboxFlow, "showCheckboxFlow");
        Intrinsics.checkNotNullParameter(builderProvider, "formViewModelSubComponentBuilderProvider");
        this.second = formArguments;
        this.first = showCheckboxFlow;
        this.third = builderProvider;
    }

    /**
     * kind is taken as given here; create treats 3 as Intent and Locale and 4 as a reflective
     * activity and Intent.
     */
    public ViewModelFactory2(Application application, Object value, Cloneable cloneable, int kind) {
        this.kind = kind;
        this.third = application;
        this.second = value;
        this.first = cloneable;
    }

    /**
     * Any failure, checked ones included, is rethrown unchanged, so callers see the original
     * exception type.
     */
    @Override
    public final BaseAnalyticsTracker create(Class modelClass) {
        try {
            int kind = this.kind;
            Object first = this.first, third = this.third, second = this.second;
            switch (kind) {
                case 0: {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    // A fresh subcomponent builder is taken from the provider on every call, so
                    // each view model gets its own graph.
                    Supplier2 supplier = (Supplier2) ((BuilderProvider) third).get();
                    Application application = (Application) ((FlowModel) first).application;
                    supplier.getClass();
                    supplier.application = application;
                    supplier.formHolder = (FormHolder) second;
                    // Fails fast if the form holder was never supplied, before any dependency is
                    // resolved.
                    BuildersKt.checkRequirement(FormHolder.class, supplier.formHolder);
                    EventSources sources = supplier.sources;
                    Application app = supplier.application;
                    FormHolder formHolder = supplier.formHolder;
                    AutocompleteContext autocompleteContext = (AutocompleteContext) sources.autocompleteContext;
                    AutocompleteClient client = (AutocompleteClient) ((Provider2) sources.clientProvider).get();
                    AutocompleteResources resources = (AutocompleteResources) ((Provider2) sources.resourcesProvider).get();
                    AutocompleteEventReporter eventReporter = (AutocompleteEventReporter) ((Provider2) sources.eventReporterProvider).get();
                    return new AddressAutocompleteViewModel(autocompleteContext, client, resources, formHolder, eventReporter, app);
                }
                case 1: {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    // Only DriverViewModel or one of its supertypes is accepted; any other class
                    // is rejected.
                    if (!modelClass.isAssignableFrom(DriverViewModel.class)) {
                        throw new IllegalArgumentException("Unknown ViewModel class");
                    }
                    Application application = (Application) third;
                    SettingsVal.Driver driver = (SettingsVal.Driver) second;
                    ComposeDriver logoutModelFlow = (ComposeDriver) first;
                    // The trailing 504 and null are a default-argument bitmask and marker; they
                    // must match the constructor's optional parameters.
                    return new DriverViewModel(application, driver, logoutModelFlow, null, null, null, null, null, null, 504, null);
                }
                case 2: {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    FormComponentBuilder builder = (FormComponentBuilder) ((BuilderProvider) third).get();
                    FormArguments formArguments = (FormArguments) second;
                    // Both builder kinds receive the arguments the same way; they differ only in
                    // which parent component builds the result.
                    switch (builder.kind) {
                        case 0:
                            builder.formArguments = formArguments;
                            break;
                        default:
                            builder.formArguments = formArguments;
                            break;
                    }
                    Flow2 showCheckboxFlow = (Flow2) first;
                    switch (builder.kind) {
                        case 0: {
                            showCheckboxFlow.getClass();
                            builder.showCheckboxFlow = showCheckboxFlow;
                            break;
                        }
                        default: {
                            showCheckboxFlow.getClass();
                            builder.showCheckboxFlow = showCheckboxFlow;
                            break;
                        }
                    }
                    FormComponent component;
                    switch (builder.kind) {
                        case 0: {
                            BuildersKt.checkRequirement(FormArguments.class, builder.formArguments);
                            BuildersKt.checkRequirement(Flow2.class, builder.showCheckboxFlow);
                            PrimaryComponent parent = (PrimaryComponent) builder.parent;
                            FormArguments arguments = builder.formArguments;
                            Flow2 checkboxFlow = builder.showCheckboxFlow;
                            component = new HandlerTaskHolder(15, parent, arguments, checkboxFlow, false);
                            break;
                        }
                        default: {
                            BuildersKt.checkRequirement(FormArguments.class, builder.formArguments);
                            BuildersKt.checkRequirement(Flow2.class, builder.showCheckboxFlow);
                            SecondaryComponent parent = (SecondaryComponent) builder.parent;
                            FormArguments arguments = builder.formArguments;
                            Flow2 checkboxFlow = builder.showCheckboxFlow;
                            component = new HttpRequest(parent, arguments, checkboxFlow, 16);
                            break;
                        }
                    }
                    return component.createViewModel();
                }
                case 3: {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    if (!modelClass.isAssignableFrom(IntentLocaleViewModel.class)) {
                        throw new IllegalArgumentException("Unknown ViewModel class");
                    }
                    Application application = (Application) third;
                    Intent intent = (Intent) second;
                    Locale locale = (Locale) first;
                    // As in case 1, 242 is the bitmask telling the constructor which arguments
                    // take their defaults.
                    return new IntentLocaleViewModel(application, null, intent, locale, null, null, null, null, 242, null);
                }
                case 4: {
                    // The model class must have a public constructor taking Application, Context
                    // and Intent; any reflective failure becomes a bare RuntimeException.
                    try {
                        return (BaseAnalyticsTracker) modelClass.getConstructor(Application.class, Context.class, Intent.class).newInstance((Application) third, (InspectionReportActivity) second, (Intent) first);
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                }
                // Any kind not listed above, including 5, builds the payment analytics tracker.
                default: {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    PaymentArgs2 args = (PaymentArgs2) first;
                    Logger logger = (Logger) second;
                    DefaultDispatcher dispatcher = CoroutineScopeHolder.defaultDispatcher;
                    IoContext ioContext = IoContext.INSTANCE;
                    CoroutineAction action = new CoroutineAction(logger, ioContext);
                    // Requests are tagged with a fixed screen name for this web view activity.
                    PaymentAnalyticsRequestFactory requestFactory = new PaymentAnalyticsRequestFactory((Application) third, args.requestKey, BundleCompat.of("PaymentAuthWebViewActivity"));
                    return new PaymentAnalyticsTracker(args, action, requestFactory);
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final BaseAnalyticsTracker create(ModelClassRef modelClassRef, MutableExtras extras) {
        switch (this.kind) {
            case 0:
                return HashUtils.createViewModel(this, modelClassRef, extras);
            case 1:
                return HashUtils.createViewModel(this, modelClassRef, extras);
            case 2:
                return HashUtils.createViewModel(this, modelClassRef, extras);
            case 3:
                return HashUtils.createViewModel(this, modelClassRef, extras);
            case 4:
                return HashUtils.createViewModel(this, modelClassRef, extras);
            default:
                return HashUtils.createViewModel(this, modelClassRef, extras);
        }
    }

    @Override
    public final BaseAnalyticsTracker create(Class modelClass, ExtrasBundle extras) {
        switch (this.kind) {
            case 0:
                return HashUtils.createViewModelWithExtras(this, modelClass, extras);
            case 1:
                return HashUtils.createViewModelWithExtras(this, modelClass, extras);
            case 2:
                return HashUtils.createViewModelWithExtras(this, modelClass, extras);
            case 3:
                return HashUtils.createViewModelWithExtras(this, modelClass, extras);
            case 4:
                return HashUtils.createViewModelWithExtras(this, modelClass, extras);
            default:
                return HashUtils.createViewModelWithExtras(this, modelClass, extras);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
