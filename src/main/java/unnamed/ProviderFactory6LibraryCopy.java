/*
 * Produces one value per call of create, chosen by caseIndex, from the single target object, which
 * the chosen case casts to the type it needs. Cases fall into a few kinds. Some return the target
 * itself or a value read from it (24, 22, 15, 14, 12). Some run a callback or reset state and
 * return Unit, or TRUE for 0. Some inflate and check a layout to build a binding (20, 16), and one
 * builds a Google Pay client (default). Case 3 reads per-country address JSON assets into a map,
 * and case 1 looks up a view model through the activity's store. A target of the wrong type for
 * its index fails with a ClassCastException.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.stripe.android.ui.core.cardscan.CardScanActivity;
import com.stripe.android.view.CardNumberEditText;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.Unit;

/**
 * Library cases of ProviderFactory6, moved out of the merged class: Stripe's Google Pay client
 * (default, built only by the copied GooglePayReadinessChecker), card account range store (28),
 * challenge submit dialog binding (20), card scan binding (16), card input and card number state
 * (15, 14), web view state (12), address info assets (3) and view model lookup (1), and Compose's
 * oriented offset state, text guard, updater resets and ripple toggle (27, 26, 25, 8, 7, the last
 * built only by the copied RippleNode), Compose text source, buffer reset and state reads (11, 9,
 * 24), navigation's screen lifecycle (0), and the input options, store owner, scope release and
 * handle run cases (22, 19, 6, 2), result receiver (13) and capture callback (4) whose types no
 * other class of the tree uses. No app code
 * constructs these cases and the libraries' own classes of this shape are not public. Kept as a
 * repeat, out of the build.
 */
final class ProviderFactory6LibraryCopy
{
    /**
     * Selects the branch in create; the type target must have depends on this value.
     */
    public final int caseIndex;
    public final Object target;

    ProviderFactory6LibraryCopy(final int caseIndex, final Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    public final Object create() {
            // Returned by the cases that run only for a side effect.
            final Unit unit = Unit.INSTANCE;
            final Object target = this.target;
            switch (this.caseIndex) {
                case 24: {
                    return ((StateHolder)target).current();
                }
                case 22: {
                    // Returns the target unchanged, only cast to the type callers expect.
                    return (InputOptions)target;
                }
                case 19: {
                    // The supplier is invoked on every call, so each create asks it for the owner
                    // again.
                    return (ViewModelStoreOwner)((StoreOwnerProvider)target).invoke();
                }
                case 11: {
                    return (TextSource)target;
                }
                case 9: {
                    ((BufferHolder)target).pending = null;
                    return unit;
                }
                case 6: {
                    // The scope is released with a null cause.
                    AppContainer.release(((ScopeOwner)target).scope, null);
                    return unit;
                }
                case 2: {
                    ((DriverUtils)(DriverAccess)target).getHandle().run();
                    return unit;
                }
                case 0: {
                    ((ScreenHolder)target).lifecycle.run();
                    // Runs the lifecycle step and answers TRUE rather than Unit.
                    return Boolean.TRUE;
                }
                case 13: {
                    return (ResultHolder)target;
                }
                case 4: {
                    final Function0 callback = ((CallbackHolder)target).callback;
                    // With no callback set nothing runs, and Unit is still returned.
                    if (callback != null) {
                        callback.invoke();
                    }
                    return unit;
                }


                // Takes every index without its own case (for example 5 or 10), so any such index
                // casts the target to GooglePayReadinessChecker.
                default: {
                    final OptionsBuilder builder = new OptionsBuilder();
                    final GooglePayReadinessChecker checker = (GooglePayReadinessChecker)target;
                    // The environment comes from the checker's config and must be set before the
                    // builder is turned into options.
                    builder.setEnvironment(checker.config.environment);
                    final PaymentOptions options = new PaymentOptions(builder);
                    final Context context = checker.context;
                    final ClientSettings settings = ClientSettings.DEFAULTS;
                    final ApiDescriptor api = PaymentApis.API;
                    return new PaymentClient(context, null, api, options, settings);
                }

                case 28: {
                    // Mode 0 is Context.MODE_PRIVATE, so the preferences are readable only by this
                    // app.
                    return ((Context)((EventCallback)target).first).getSharedPreferences("InMemoryCardAccountRangeSource.Store.2", 0);
                }

                case 27: {
                    // Starts at offset 0 for the given orientation.
                    return new OrientedOffsetState((Orientation)target, 0.0f);
                }

                case 26: {
                    return ((Guard)target).evaluate();
                }

                case 25: {
                    ComposeUpdaters.reset((ComposeSession)target);
                    return unit;
                }

                case 20: {
                    // Inflated without a parent; the progress bar is required and is checked
                    // before the binding is built.
                    final View inflate = ((LoadingDialog)target).getLayoutInflater()
                            .inflate(com.jalvomex.eld.R.layout.stripe_challenge_submit_dialog, null, false);
                    final CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator)ViewBindings.findChildViewById(inflate,
                            com.jalvomex.eld.R.id.progress_bar);
                    if (circularProgressIndicator == null) {
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(inflate.getResources().getResourceName(com.jalvomex.eld.R.id.progress_bar)));
                    }
                    return new SubmitDialogBinding((FrameLayout)inflate, circularProgressIndicator);
                }

                case 16: {
                    final View inflate2 = ((CardScanActivity)target).getLayoutInflater()
                            .inflate(com.jalvomex.eld.R.layout.stripe_activity_card_scan, null, false);
                    // The fragment container is only checked for presence; the binding keeps just
                    // the root layout.
                    if ((FragmentContainerView)ViewBindings.findChildViewById(inflate2, com.jalvomex.eld.R.id.fragment_container) == null) {
                        throw new NullPointerException("Missing required view with ID: "
                                .concat(inflate2.getResources().getResourceName(com.jalvomex.eld.R.id.fragment_container)));
                    }
                    return new LayoutViewBinding((ConstraintLayout)inflate2);
                }

                case 15: {
                    return ((StripeCardInputViewModel)target).enabled;
                }

                case 14: {
                    return ((CardNumberEditText)target).z0;
                }

                case 12: {
                    return (Boolean)((WebViewState)((EventCallback)target).second).getValue();
                }

                case 8: {
                    ComposeUpdaters.refresh((ComposeTarget)target);
                    return unit;
                }

                case 7: {
                    final MutableBoolean mutableBoolean = ((RippleNode)target).toggled;
                    // Flips the current value, so true becomes false and false becomes true.
                    mutableBoolean.setValue(!(Boolean)mutableBoolean.getValue());
                    return unit;
                }

                case 3: {
                    final Iterable codes = (Iterable)AddressInfoSource.countryCodes;
                    // Capacity comes from the code count (10 when the iterable's size is unknown),
                    // with a floor of 16.
                    final int mapCapacity = MapSizes.mapCapacity(CollectionSizes.sizeOrDefault(codes, 10));
                    final int n = mapCapacity < 16 ? 16 : mapCapacity;
                    final LinkedHashMap linkedHashMap = new LinkedHashMap<>(n);
                    for (final Object next : codes) {
                        // Each code maps to its asset path; a code CA gives addressinfo/CA.json.
                        linkedHashMap.put(next, "addressinfo/" + (String)next + ".json");
                    }
                    final AddressInfoSource source = (AddressInfoSource)target;
                    // A second insertion-ordered map replaces each path with the decoded list,
                    // keeping the codes' order.
                    final int mapCapacity2 = MapSizes.mapCapacity(linkedHashMap.size());
                    final Map linkedHashMap2 = new LinkedHashMap<>(mapCapacity2);
                    for (final Map.Entry entry : (Set<Map.Entry>)linkedHashMap.entrySet()) {
                        final Object key = entry.getKey();
                        final String path = (String)entry.getValue();
                        final Resources resources = source.resources;
                        AssetManager assets;
                        InputStream open;
                        // Without resources or an asset manager the stream stays null, and the
                        // null carries through text and list to the IllegalArgumentException
                        // below. A failing open is rethrown wrapped in a RuntimeException.
                        if (resources != null && (assets = resources.getAssets()) != null) {
                            try {
                                open = assets.open(path);
                            }
                            catch (IOException e) {
                                throw new RuntimeException(e);
                            }
                        }
                        else {
                            open = null;
                        }
                        final JsonCodec json = JsonConfig.json;
                        BufferedReader bufferedReader;
                        if (open != null) {
                            final Charset charset = CharsetDefaults.DEFAULT;
                            bufferedReader = new BufferedReader(new InputStreamReader(open, charset), 8192);
                        }
                        else {
                            bufferedReader = null;
                        }
                        String text;
                        if (bufferedReader != null) {
                            try {
                                text = EventListFilter.readText(bufferedReader);
                            }
                            catch (Throwable error) {
                                // On a read failure the reader is closed with the error attached,
                                // then the error propagates, so the success-path close below runs
                                // only after a successful read.
                                try {
                                    throw error;
                                }
                                finally {
                                    CloseUtils.closeFinally(bufferedReader, error);
                                }
                            }
                        }
                        else {
                            text = null;
                        }
                        CloseUtils.closeFinally(bufferedReader, null);
                        List list;
                        if (text != null) {
                            final JsonFormat format = JsonConfig.json;
                            final KSerializer elementSerializer = ServiceConfig.Companion.serializer();
                            Intrinsics.checkNotNullParameter(elementSerializer, "elementSerializer");
                            // The asset text is decoded as a JSON list whose elements use the
                            // ServiceConfig serializer.
                            list = (List)format.decodeFromString(new CollectionSerializer(elementSerializer, 0), text);
                        }
                        else {
                            list = null;
                        }
                        if (list == null) {
                            // Any asset that could not be opened or decoded stops the whole map
                            // with this error.
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        linkedHashMap2.put(key, list);
                    }
                    return linkedHashMap2;
                }

                case 1: {
                    final FragmentActivity activity = (FragmentActivity)target;
                    final Application application = activity.getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "activity.application");
                    final AppViewModelFactory factory = new AppViewModelFactory(application, 1);
                    final ModelStore viewModelStore = activity.getViewModelStore();
                    final ModelExtras extras = activity.getDefaultViewModelCreationExtras();
                    final ModelProvider provider = new ModelProvider(viewModelStore, factory, extras);
                    // The key joins the default-key prefix with the class's qualified name, so
                    // lookups in the same activity's store find the same instance.
                    final ClassRef classRef = ClassRefFactory.create(StripeViewModel.class);
                    final String qualifiedName = classRef.getQualifiedName();
                    // Local and anonymous classes have no qualified name, so they cannot form the
                    // key.
                    if (qualifiedName == null) {
                        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                    }
                    return (StripeViewModel)provider.getOrCreateViewModel(classRef,
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                }
            }
    }
}
