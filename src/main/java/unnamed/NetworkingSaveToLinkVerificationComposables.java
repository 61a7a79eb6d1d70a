/*
 * Compose UI for the networking save-to-link verification screen.
 * NetworkingSaveToLinkVerificationScreen resolves the view model from the hosting activity or
 * fragment and collects its state. It hands that state, with close, skip and error callbacks, to
 * Content, which passes two composable lambdas to a scaffold. MainContent lays out a padded column
 * holding the title, account description, OTP section, email text and a button. Each composable
 * ends by storing a new object holding its arguments in the scope's d field, whenever
 * composerImpl.r returns a scope.
 */
package unnamed;

import android.content.Context;
import android.os.BaseBundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.LocalSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.fragment.app.Fragment;

import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationState;
import com.stripe.android.financialconnections.features.networkingsavetolinkverification.NetworkingSaveToLinkVerificationViewModel;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel;
import com.jalvomex.eld.R;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function2;

public abstract class NetworkingSaveToLinkVerificationComposables {
    public static final void VerificationDescription(String accountLabel, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-1185919117);
        // The argument bit is 4 when f reports accountLabel changed and 2 otherwise; it is ORed
        // with i and masked by 11. With i = 0 and an unchanged label, (2 | 0) & 11 = 2, so Q runs
        // if z() is also true. With i = 0 and a changed label, the result is 4 and the text is
        // rebuilt.
        if ((((composerImpl.f(accountLabel) ? 4 : 2) | i) & 11) == 2 && composerImpl.z()) {
            composerImpl.Q();
        } else {
            // accountLabel fills the format argument of the description string resource.
            TextValue text = new TextValue(CompositionKeyHelper.formatStringResource(R.string.stripe_networking_verification_desc, new Object[]{accountLabel}, composerImpl));
            TextSettings style = TextSettings.copy(StringResolver.typography(composerImpl).f, StringResolver.colors(composerImpl).h, 0L, null, null, 0L, null, 16777214);
            // annotationStyles maps FormatStyle.BOLD to this span style, which is typography g
            // recolored with colors h. The base style is typography f recolored with colors h.
            SpanSettings boldStyle = SpanSettings.copy(StringResolver.typography(composerImpl).g.spanStyle, StringResolver.colors(composerImpl).h, 65534);
            Map annotationStyles = MapBuilders.mapOfPair(new Pair(FormatStyle.BOLD, boldStyle));
            LayerType.annotatedText(text, LambdaSwitchFunction.descriptionModifier, style, null, annotationStyles, 0, 0, composerImpl, 56, 104);
        }
        RecomposeScopeImpl scope = composerImpl.r();
        // With no scope there is nothing to register, so scope.d is left unset.
        if (scope == null) {
            return;
        }
        scope.d = new TextRestartLambda(accountLabel, i, 7);
    }

    public static final void EmailVerificationText(String emailAddress, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(897898050);
        // Same skip test as VerificationDescription, applied to emailAddress instead.
        if ((((composerImpl.f(emailAddress) ? 4 : 2) | i) & 11) == 2 && composerImpl.z()) {
            composerImpl.Q();
        } else {
            TextValue text = new TextValue(CompositionKeyHelper.formatStringResource(R.string.stripe_networking_verification_email, new Object[]{emailAddress}, composerImpl));
            // typography and colors are each read between an X call with a fixed key and a p call.
            composerImpl.X(1649734758);
            FinancialConnectionsTypography typography = (FinancialConnectionsTypography) composerImpl.j(Locals.typography);
            composerImpl.p(false);
            TextSettings baseStyle = typography.j;
            composerImpl.X(-2124194779);
            FinancialConnectionsColors colors = (FinancialConnectionsColors) composerImpl.j(Locals.colors);
            composerImpl.p(false);
            TextSettings style = TextSettings.copy(baseStyle, colors.i, 0L, null, null, 0L, null, 16777214);
            // No annotation styles are given, so the whole email text uses typography j recolored
            // with colors i.
            LayerType.annotatedText(text, LambdaSwitchFunction.emailModifier, style, null, EmptyCollections.emptyMap, 0, 0, composerImpl, 24632, 104);
        }
        RecomposeScopeImpl scope = composerImpl.r();
        if (scope == null) {
            return;
        }
        scope.d = new TextRestartLambda(emailAddress, i, 8);
    }

    public static final void Content(NetworkingSaveToLinkVerificationState state, Function0 onCloseClick, Function0 onSkipClick, Function1 onErrorCloseClick, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1432095775);
        ScreenInsets insets = LayerType.windowInsets(composerImpl);
        // Both scaffold lambdas get fixed keys. The first captures onCloseClick, and the second
        // captures the state, insets, skip callback and error-close callback.
        CompositionKeyHelper.scaffold(ComposableLambdas.composableLambda(composerImpl, -284622322, new ComposableBlock(i, 1, onCloseClick)), ComposableLambdas.composableLambda(composerImpl, 1392310482, new ContentBodyLambda(state, insets, onSkipClick, i, onErrorCloseClick)), composerImpl, 54);
        RecomposeScopeImpl scope = composerImpl.r();
        if (scope == null) {
            return;
        }
        // The stored object carries all four arguments plus i.
        scope.d = new RestartBlock(state, onCloseClick, onSkipClick, onErrorCloseClick, i);
    }

    public static final void MainContent(AsyncState contentState, ScreenInsets insets, NetworkingSaveToLinkController controller, Function0 onSubmit, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(1172695414);
        FocusManager focusManager = (FocusManager) composerImpl.j(UiLocals.focusManager);
        composerImpl.X(-492369756);
        // ConnectivityTask is created only when the cached value is ComposerDefaults.EMPTY. Later
        // passes reuse it, so the second effect and the OTP section share one instance.
        Object cachedTask = composerImpl.K();
        ResourceDelegate empty = ComposerDefaults.EMPTY;
        if (cachedTask == empty) {
            cachedTask = new ConnectivityTask();
            composerImpl.h0(cachedTask);
        }
        composerImpl.p(false);
        ConnectivityTask connectivityTask = (ConnectivityTask) cachedTask;
        SoftwareKeyboardController current = LocalSoftwareKeyboardController.INSTANCE.getCurrent(composerImpl, LocalSoftwareKeyboardController.$stable);
        // This effect is keyed on contentState and captures the focus manager and the keyboard
        // controller.
        Effects.launchedEffect(new KeyboardEffectLambda(contentState, focusManager, current, null, 2), composerImpl, contentState);
        Unit unit = Unit.INSTANCE;
        composerImpl.X(1157296644);
        boolean taskChanged = composerImpl.f(connectivityTask);
        Object cachedEffect = composerImpl.K();
        // The second effect's lambda is rebuilt only when f reports connectivityTask changed or
        // the cache is empty. It is keyed on Unit.INSTANCE.
        if (taskChanged || cachedEffect == empty) {
            cachedEffect = new MainThreadSuspendLambda(connectivityTask, null, 3);
            composerImpl.h0(cachedEffect);
        }
        composerImpl.p(false);
        Effects.launchedEffect((Function2) cachedEffect, composerImpl, unit);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier insetsModifier = LayerType.insetsPadding(androidx.compose.foundation.layout.d.c, insets);
        // This value 24 is passed to a.l as the first, third and fourth values, with 0 as the
        // second. It is also reused for two spacer heights.
        float padding = 24;
        Modifier paddedModifier = androidx.compose.foundation.layout.a.l(insetsModifier, padding, 0, padding, padding);
        // column layout node hosting the screen body
        composerImpl.X(-483455358);
        // Column measure policy built from Arrangements.END_ARRANGEMENT and the column alignment.
        ColumnLayoutPolicy columnPolicy = ContentStateCache.remember(Arrangements.END_ARRANGEMENT, AlignmentDefaults.COLUMN_ALIGNMENT, composerImpl, 0);
        composerImpl.X(-1323940314);
        int compositeKey = CompositionKeyHelper.compositeKeyHash(composerImpl);
        CompositionScope compositionScope = composerImpl.l();
        ComposeUiNode.h.getClass();
        StaticValueProvider nodeFactory = NodeConstants.LAYOUT_NODE_CONSTRUCTOR;
        ComposableContent4 materializer = StringResolver.materializerOf(paddedModifier);
        composerImpl.a0();
        if (composerImpl.S) {
            composerImpl.k(nodeFactory);
        } else {
            composerImpl.k0();
        }
        ComposeUpdaters.update(NodeConstants.SET_MEASURE_POLICY, composerImpl, columnPolicy);
        ComposeUpdaters.update(NodeConstants.SET_DENSITY, composerImpl, compositionScope);
        NodeUpdateBlock setCompositeKey = NodeConstants.SET_COMPOSITE_KEY_UPDATE;
        // The composite key is written only when S is true or the value from K differs from it.
        if (composerImpl.S || !Intrinsics.areEqual(composerImpl.K(), compositeKey)) {
            StringUtils2.updateCompositeKey(compositeKey, composerImpl, compositeKey, setCompositeKey);
        }
        // Children follow in emitted order: spacer 16, title, spacer 8, description, spacer 24,
        // OTP section, spacer 24, email text, weighted spacer, then the button.
        StringUtils2.applyMaterializer(0, materializer, new ComposerUpdater(composerImpl), composerImpl, 2058660585);
        CalendarUtils.spacer(androidx.compose.foundation.layout.d.j(modifierCompanion, 16), composerImpl);
        Title(0, composerImpl);
        CalendarUtils.spacer(androidx.compose.foundation.layout.d.j(modifierCompanion, 8), composerImpl);
        VerificationDescription(controller.accountLabel, composerImpl, 0);
        CalendarUtils.spacer(androidx.compose.foundation.layout.d.j(modifierCompanion, padding), composerImpl);
        OtpElement otpElement = controller.otpElement;
        // OTP input is enabled unless contentState is a StateAction. An error is passed only for a
        // FailedState; otherwise the error is null.
        boolean enabled = !(contentState instanceof StateAction);
        FailedState failedState = contentState instanceof FailedState ? (FailedState) contentState : null;
        OtpFields.otpSection(connectivityTask, otpElement, enabled, failedState != null ? failedState.error : null, composerImpl, 4166);
        CalendarUtils.spacer(androidx.compose.foundation.layout.d.j(modifierCompanion, padding), composerImpl);
        EmailVerificationText(controller.emailAddress, composerImpl, 0);
        if (!(1.0f > 0.0d)) {
            WeightChecks.fail("invalid weight; must be greater than zero");
        }
        // A weight of 1.0 with fill true gives this spacer the column's remaining height, placing
        // the button after the free space.
        CalendarUtils.spacer(new LayoutWeightElement(1.0f, true), composerImpl);
        // The flags forward bits 10–12 of i, shifted down to bits 1–3, and OR in 1573296. For
        // example, i = 1024 contributes 2.
        StringUtils.button(onSubmit, androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f), ThemedColorsProvider.TERTIARY, null, false, false, ProgressTokens.spinnerStyle, composerImpl, ((i >> 9) & 14) | 1573296, 56);
        RecomposeScopeImpl scope = MiscHelpers.buildFlags(composerImpl, false, true, false, false);
        if (scope == null) {
            return;
        }
        scope.d = new RestartBlock(contentState, insets, controller, onSubmit, i, 8);
    }

    public static final void NetworkingSaveToLinkVerificationScreen(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-1788942795);
        // The body runs when i is nonzero or z() returns false; only i == 0 with z() true goes to
        // Q.
        if (i != 0 || !composerImpl.z()) {
            composerImpl.X(512170640);
            LifecycleProvider lifecycleOwner = (LifecycleProvider) composerImpl.j(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            ComponentActivity activity = CollectionUtils2.findActivity((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b));
            // Each host requirement fails fast with IllegalStateException before any view model
            // work. It fails when there is no ComponentActivity, or when the lifecycle owner is
            // not both a ViewModelStoreOwner and a SavedStateRegistryOwner.
            if (activity == null) {
                throw new IllegalStateException("Composable is not hosted in a ComponentActivity!");
            }
            ViewModelStoreOwner storeOwner = lifecycleOwner instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) lifecycleOwner : null;
            if (storeOwner == null) {
                throw new IllegalStateException("LifecycleOwner must be a ViewModelStoreOwner!");
            }
            SavedStateRegistryOwner registryOwner = lifecycleOwner instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) lifecycleOwner : null;
            if (registryOwner == null) {
                throw new IllegalStateException("LifecycleOwner must be a SavedStateRegistryOwner!");
            }
            SavedStateRegistry savedStateRegistry = registryOwner.getSavedStateRegistry();
            KClass viewModelClass = Reflection.a(NetworkingSaveToLinkVerificationViewModel.class);
            View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
            Object[] keys = {lifecycleOwner, activity, storeOwner, savedStateRegistry};
            composerImpl.X(-568225417);
            boolean keysChanged = false;
            // The |= operator does not short-circuit, so f is called for all four keys on every
            // pass. A change in any one of them rebuilds the context.
            for (int index = 0; index < 4; index++) {
                keysChanged |= composerImpl.f(keys[index]);
            }
            Object cachedContext = composerImpl.K();
            ResourceDelegate empty = ComposerDefaults.EMPTY;
            if (keysChanged || cachedContext == empty) {
                // A Fragment owner, or a fragment found from the view, yields a
                // FragmentViewModelContext built from the fragment's arguments. Otherwise an
                // ActivityViewModelContext uses the activity intent's extras. In either case the
                // "mavericks:arg" value is null when the bundle is absent.
                Fragment fragment = lifecycleOwner instanceof Fragment ? (Fragment) lifecycleOwner : null;
                if (fragment == null) {
                    fragment = CollectionUtils2.findFragment(view);
                }
                if (fragment != null) {
                    BaseBundle arguments = fragment.getArguments();
                    cachedContext = new FragmentViewModelContext(activity, arguments != null ? arguments.get("mavericks:arg") : null, fragment);
                } else {
                    BaseBundle extras = activity.getIntent().getExtras();
                    cachedContext = new ActivityViewModelContext(activity, extras != null ? extras.get("mavericks:arg") : null, storeOwner, savedStateRegistry);
                }
                composerImpl.h0(cachedContext);
            }
            composerImpl.p(false);
            ViewModelContext viewModelContext = (ViewModelContext) cachedContext;
            composerImpl.X(511388516);
            boolean contextChanged = composerImpl.f(viewModelClass) | composerImpl.f(viewModelContext);
            Object cachedViewModel = composerImpl.K();
            // The view model is recreated only if the class or the context changed, or if nothing
            // is cached. The class name is passed as the last argument.
            if (contextChanged || cachedViewModel == empty) {
                cachedViewModel = AlignmentDefaults.createViewModel(BundleUtils.javaClass(viewModelClass), NetworkingSaveToLinkVerificationState.class, viewModelContext, BundleUtils.javaClass(viewModelClass).getName());
                composerImpl.h0(cachedViewModel);
            }
            composerImpl.p(false);
            StateViewModel stateViewModel = (StateViewModel) cachedViewModel;
            composerImpl.p(false);
            NetworkingSaveToLinkVerificationViewModel viewModel = (NetworkingSaveToLinkVerificationViewModel) stateViewModel;
            FinancialConnectionsSheetNativeViewModel parentViewModel = AwaiterUtils.parentViewModel(composerImpl);
            // State is read through collectState(...).getValue() on each pass through this body.
            NetworkingSaveToLinkVerificationState state = (NetworkingSaveToLinkVerificationState) CollectionUtils2.collectState(viewModel, composerImpl).getValue();
            // Both callbacks are function references: onErrorCloseClick to the parent's
            // onCloseFromErrorClick and onSkipClick to the view model's onSkipClick. The close
            // callback is built from the parent view model.
            ActionDispatcher2 onErrorCloseClick = new ActionDispatcher2(1, parentViewModel, FinancialConnectionsSheetNativeViewModel.class, "onCloseFromErrorClick", "onCloseFromErrorClick(Ljava/lang/Throwable;)V", 0, 0, 1);
            FunctionReferenceLambda onSkipClick = new FunctionReferenceLambda(0, viewModel, NetworkingSaveToLinkVerificationViewModel.class, "onSkipClick", "onSkipClick()V", 0, 0, 24);
            Content(state, new com.stripe.android.financialconnections.features.networkingsavetolinkverification.a(parentViewModel), onSkipClick, onErrorCloseClick, composerImpl, 8);
        } else {
            composerImpl.Q();
        }
        RecomposeScopeImpl scope = composerImpl.r();
        if (scope == null) {
            return;
        }
        scope.d = new IntRestartLambda(i, 4);
    }

    public static final void Title(int i, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-1141738842);
        // Uses the same i and z() skip rule as the screen entry. The title uses typography a with
        // no annotation styles.
        if (i != 0 || !composerImpl.z()) {
            TextValue text = new TextValue(CompositionKeyHelper.stringResource(R.string.stripe_networking_save_to_link_verification_title, composerImpl));
            composerImpl.X(1649734758);
            FinancialConnectionsTypography typography = (FinancialConnectionsTypography) composerImpl.j(Locals.typography);
            composerImpl.p(false);
            TextSettings titleStyle = typography.a;
            LayerType.annotatedText(text, LambdaSwitchFunction.titleModifier, titleStyle, null, EmptyCollections.emptyMap, 0, 0, composerImpl, 24632, 104);
        } else {
            composerImpl.Q();
        }
        RecomposeScopeImpl scope = composerImpl.r();
        if (scope == null) {
            return;
        }
        scope.d = new IntRestartLambda(i, 5);
    }
}
