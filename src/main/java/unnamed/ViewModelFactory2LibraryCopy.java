/*
 * Builds one of three objects according to a kind fixed at construction, with each constructor
 * filling three untyped slots that create(Class) later casts back by kind. Kind 0 assembles an
 * address autocomplete view model from a fresh subcomponent builder and its providers. Kind 2 sets
 * up a form component builder and has the resulting component make the view model. Every other
 * kind, including 5, builds a payment analytics tracker from the stored application, logger and
 * arguments. The two extras overloads hand the factory itself to HashUtils, and any throwable
 * raised inside create(Class) is rethrown unchanged.
 */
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
 * Kinds 0, 2 and 5 of ViewModelFactory2, moved out of the merged class: copies of library view
 * model factories (Stripe address autocomplete, Stripe form view model, Stripe payment
 * authentication web view analytics), and the two create overloads taking creation extras,
 * which repeat the defaults of androidx's ViewModelProvider.Factory. No app code constructs these
 * kinds, and the libraries' own factories of this shape are not public. Kept as a repeat, out of
 * the build.
 */
final class ViewModelFactory2LibraryCopy {
    /**
     * Set only by the constructors, to 5, 0 or 2; it alone decides which branch of create(Class)
     * runs, whatever class is requested.
     */
    public final int kind;
    /**
     * Holds the Application for kind 5 and the builder provider for kinds 0 and 2.
     */
    public final Object third;
    /**
     * Holds the logger for kind 5, the form holder for kind 0 and the form arguments for kind 2.
     */
    public final Object second;
    /**
     * Holds the payment arguments for kind 5, the flow model for kind 0 and the show-checkbox flow
     * for kind 2.
     */
    public final Object first;

    public ViewModelFactory2LibraryCopy(Application application, Logger logger, PaymentArgs2 args) {
        this.kind = 5;
        // Only the logger is checked; a null args would surface in create as a
        // NullPointerException when args.requestKey is read.
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.third = application;
        this.second = logger;
        this.first = args;
    }

    public ViewModelFactory2LibraryCopy(BuilderProvider builderProvider, FormHolder formHolder, FlowModel flowModel) {
        this.kind = 0;

        // formHolder and flowModel are not checked here; a null form holder is caught in create by
        // checkRequirement, and a null flow model fails when its application field is read.
        Intrinsics.checkNotNullParameter(builderProvider, "autoCompleteViewModelSubcomponentBuilderProvider");
        this.third = builderProvider;
        this.second = formHolder;
        this.first = flowModel;
    }

    public ViewModelFactory2LibraryCopy(FormArguments formArguments, Flow2 showCheckboxFlow, BuilderProvider builderProvider) {
        this.kind = 2;
        Intrinsics.checkNotNullParameter(showCheckboxFlow, "showCheckboxFlow");
        Intrinsics.checkNotNullParameter(builderProvider, "formViewModelSubComponentBuilderProvider");
        // The slot order differs from the other constructors: the arguments go to second and the
        // flow to first, matching the casts in the kind-2 branch.
        this.second = formArguments;
        this.first = showCheckboxFlow;
        this.third = builderProvider;
    }

    /**
     * modelClass is only null-checked in each branch and never used to choose the result. For
     * example, a kind-0 factory returns the autocomplete view model even when asked for any other
     * class.
     */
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
                    // The Application comes from the flow model's field rather than from a
                    // constructor argument.
                    Application application = (Application) ((FlowModel) first).application;
                    // getClass acts as a null check, so a provider that returns null fails here
                    // with a NullPointerException before any field is set.
                    supplier.getClass();
                    supplier.application = application;
                    supplier.formHolder = (FormHolder) second;
                    // Fails fast if the form holder was never supplied, before any dependency is
                    // resolved.
                    BuildersKt.checkRequirement(FormHolder.class, supplier.formHolder);
                    // Values are read back from the supplier after being set, and each provider's
                    // get is called anew, so every view model receives dependencies fetched for
                    // that call.
                    EventSources sources = supplier.sources;
                    Application app = supplier.application;
                    FormHolder formHolder = supplier.formHolder;
                    AutocompleteContext autocompleteContext = (AutocompleteContext) sources.autocompleteContext;
                    AutocompleteClient client = (AutocompleteClient) ((Provider2) sources.clientProvider).get();
                    AutocompleteResources resources = (AutocompleteResources) ((Provider2) sources.resourcesProvider).get();
                    AutocompleteEventReporter eventReporter = (AutocompleteEventReporter) ((Provider2) sources.eventReporterProvider).get();
                    return new AddressAutocompleteViewModel(autocompleteContext, client, resources, formHolder, eventReporter, app);
                }
                case 2: {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    // Unlike kind 0, nothing is checked before the builder is filled; the
                    // requirement checks run only inside the component switch below.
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
                            // Null check on the flow before it is stored, so a null flow fails
                            // here rather than at checkRequirement.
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
                    // Builder kind 0 wraps a primary parent in HandlerTaskHolder and any other
                    // kind wraps a secondary parent in HttpRequest, each with the constant shown.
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
                    // The component, not this factory, constructs the view model.
                    return component.createViewModel();
                }
                // Any kind not listed above, including 5, builds the payment analytics tracker.
                default: {
                    Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                    PaymentArgs2 args = (PaymentArgs2) first;
                    Logger logger = (Logger) second;
                    DefaultDispatcher dispatcher = CoroutineScopeHolder.defaultDispatcher;
                    IoContext ioContext = IoContext.INSTANCE;
                    // The logger is paired with the IO context singleton for the tracker's
                    // background work.
                    CoroutineAction action = new CoroutineAction(logger, ioContext);
                    // Requests are tagged with a fixed screen name for this web view activity.
                    PaymentAnalyticsRequestFactory requestFactory = new PaymentAnalyticsRequestFactory((Application) third, args.requestKey, BundleCompat.of("PaymentAuthWebViewActivity"));
                    return new PaymentAnalyticsTracker(args, action, requestFactory);
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; its RuntimeException return type only lets this line be
            // written as a throw.
            throw rethrow(thrown);
        }
    }


    /**
     * Every branch makes the same call, so the result does not depend on kind; the factory itself
     * is passed along with the class reference and extras.
     */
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

    /**
     * As above, every kind passes this factory, the class and the extras bundle to the same
     * HashUtils helper.
     */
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
        // The cast to T is erased at runtime, so a checked exception leaves without being wrapped
        // or declared.
        throw (T) thrown;
    }
}
