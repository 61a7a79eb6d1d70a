/*
 * Bundles ten unrelated no-argument callbacks into one Function0 class: the constructor captures
 * up to three objects plus an index, and invoke switches on that index to decide how to cast and
 * use them. The branches cover bring-into-view rectangle math, draining pending layout requests,
 * launching web-view and submit coroutines, building financial-connections sheet state from intent
 * extras, unregistering network callbacks, assembling an address form state and removing view
 * listeners. Each branch returns Unit except those that produce a rectangle, a sheet state or a
 * ProviderState.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.os.BaseBundle;
import android.view.View;

import com.stripe.android.financialconnections.FinancialConnectionsSheetActivity;
import com.stripe.android.financialconnections.FinancialConnectionsSheetState;
import com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeState;
import com.stripe.android.financialconnections.ui.FinancialConnectionsSheetNativeActivity;

import java.util.Map;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchLambda3 extends FunctionBase implements Function0 {
    /**
     * Selects the branch in invoke; any value outside 0 to 9 takes the default listener-removal
     * branch.
     */
    public final int index;
    /**
     * The three captured objects are typed only per branch, so an index paired with the wrong
     * arguments fails with ClassCastException at the cast.
     */
    public final Object owner;
    public final Object first;
    public final Object second;

    public DispatchLambda3(Object owner, Object first, Object second, int i) {
        super(0);
        this.index = i;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                Object result = null;
                ScrollNode scrollNode = (ScrollNode) this.owner;
                // When findRect yields no rectangle the branch skips the translation and the
                // lambda returns null.
                Rect4f rect4f = ScrollNode.findRect(scrollNode, (Request) this.first, (Bounds) this.second);
                if (rect4f != null) {
                    LayoutNode layoutNode = scrollNode.coordinates;
                    // A zero packed size only logs a warning; the translation still runs with that
                    // size.
                    if (IntSizeValue.isEqual(layoutNode.size, 0L)) {
                        Diagnostics.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // the XOR flips the sign bit of both packed coordinates, negating the offset
                    result = rect4f.translate(layoutNode.localToRoot(rect4f, layoutNode.size) ^ 0x8000000080000000L);
                }
                return result;
            }
            case 1: {
                Unit unit2 = Unit.INSTANCE;
                LayoutNode layoutNode2 = (LayoutNode) this.owner;
                MultiTypeHolder2 multiTypeHolder2 = layoutNode2.pending;
                // Drains pending requests from the newest end: each whose bounds are null or
                // already satisfied by hasBounds is removed and its continuation resumed with
                // Unit; the first unsatisfied one stops the loop and stays queued.
                while (true) {
                    ItemVector itemVector = (ItemVector) multiTypeHolder2.type;
                    int size = itemVector.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    size--;
                    // The last element is only read here, so a request that fails the check below
                    // is left in place.
                    Rect4f rect = (Rect4f) ((ItemContent) itemVector.content[size]).bounds.invoke();
                    if (rect != null && !layoutNode2.hasBounds(rect, layoutNode2.size)) {
                        break;
                    }
                    ItemVector pendingVector = (ItemVector) multiTypeHolder2.type;
                    ((ItemContent) pendingVector.removeAt(pendingVector.size - 1)).continuation.resume(unit2);
                }
                // dirty is cleared only once the current rectangle passes hasBounds; otherwise it
                // stays set for the next call.
                if (layoutNode2.dirty) {
                    Rect4f rect = layoutNode2.currentRect();
                    if (rect != null && layoutNode2.hasBounds(rect, layoutNode2.size)) {
                        layoutNode2.dirty = false;
                    }
                }
                ((ValueRef) this.first).value = LayoutNode.translateRequest(layoutNode2, (PendingRequest) this.second);
                return unit2;
            }
            case 2:
                // UNDISPATCHED starts the task on the calling thread and runs it up to its first
                // suspension before launch returns.
                BuildersKt.launch((CoroutineScope) this.owner, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CoroutineTask((WebViewState) this.first, (Controller) this.second, null, 3));
                return Unit.INSTANCE;
            case 3: {
                // Resolves state for the classic sheet activity from the owner class, the fixed
                // state class and a factory over the activity and its argument, keyed by the
                // second class's name.
                Class javaClass = BundleUtils.toJavaClass((KClass) this.owner);
                FinancialConnectionsSheetActivity financialConnectionsSheetActivity = (FinancialConnectionsSheetActivity) this.first;
                BaseBundle extras = financialConnectionsSheetActivity.getIntent().getExtras();
                // Without extras the argument is null rather than an error.
                Object serializable = extras != null ? extras.get("mavericks:arg") : null;
                return AlignmentDefaults.fromArgs(javaClass, FinancialConnectionsSheetState.class, new ArgsFactory(financialConnectionsSheetActivity, serializable), BundleUtils.toJavaClass((KClass) this.second).getName());
            }
            case 4: {
                // Same steps as case 3, but for the native sheet activity and its native state
                // class.
                Class javaClass2 = BundleUtils.toJavaClass((KClass) this.owner);
                FinancialConnectionsSheetNativeActivity financialConnectionsSheetNativeActivity = (FinancialConnectionsSheetNativeActivity) this.first;
                BaseBundle extras2 = financialConnectionsSheetNativeActivity.getIntent().getExtras();
                Object serializable2 = extras2 != null ? extras2.get("mavericks:arg") : null;
                return AlignmentDefaults.fromArgs(javaClass2, FinancialConnectionsSheetNativeState.class, new ArgsFactory(financialConnectionsSheetNativeActivity, serializable2), BundleUtils.toJavaClass((KClass) this.second).getName());
            }
            case 5:
                // Unregisters only when the holder reports a registration, since
                // unregisterNetworkCallback throws IllegalArgumentException for a callback it does
                // not hold.
                if (((FlagHolder) this.owner).registered) {
                    NetworkMonitor networkMonitor = NetworkMonitor.getInstance();
                    int flag = NetworkConstants.DEFAULT_FLAG;
                    networkMonitor.getClass();
                    ((ConnectivityManager) this.first).unregisterNetworkCallback((NetworkStateCallback) this.second);
                }
                return Unit.INSTANCE;
            case 6: {
                FormModel formModel = (FormModel) this.owner;
                Map map = (Map) ((WebViewState) this.first).getValue();
                Boolean bool = (Boolean) ((ValueHolder4) this.second).getValue();
                bool.booleanValue();
                // submitting is reset to false before anything else, so it drops even when no
                // submit event follows.
                StateFlowImpl stateFlowImpl = formModel.submitting;
                Boolean bool2 = Boolean.FALSE;
                stateFlowImpl.getClass();
                stateFlowImpl.updateState(null, bool2);
                // A null map leaves every field null, which gives an all-null address and skips
                // the submit branch.
                FormFieldEntry nameEntry = map != null ? (FormFieldEntry) map.get(ConfigKeys.NAME) : null;
                String str = nameEntry != null ? nameEntry.value : null;
                FormFieldEntry cityEntry = map != null ? (FormFieldEntry) map.get(ConfigKeys.CITY) : null;
                String str2 = cityEntry != null ? cityEntry.value : null;
                FormFieldEntry countryEntry = map != null ? (FormFieldEntry) map.get(ConfigKeys.COUNTRY) : null;
                String str3 = countryEntry != null ? countryEntry.value : null;
                FormFieldEntry line1Entry = map != null ? (FormFieldEntry) map.get(ConfigKeys.LINE1) : null;
                String str4 = line1Entry != null ? line1Entry.value : null;
                FormFieldEntry line2Entry = map != null ? (FormFieldEntry) map.get(ConfigKeys.LINE2) : null;
                String str5 = line2Entry != null ? line2Entry.value : null;
                FormFieldEntry postalCodeEntry = map != null ? (FormFieldEntry) map.get(ConfigKeys.POSTAL_CODE) : null;
                String str6 = postalCodeEntry != null ? postalCodeEntry.value : null;
                FormFieldEntry stateEntry = map != null ? (FormFieldEntry) map.get(ConfigKeys.STATE) : null;
                String str7 = stateEntry != null ? stateEntry.value : null;
                // Argument order is city, country, line1, line2, postal code, state.
                AddressFields addressFields = new AddressFields(str2, str3, str4, str5, str6, str7);
                FormFieldEntry phoneEntry = map != null ? (FormFieldEntry) map.get(ConfigKeys.PHONE) : null;
                String phone = phoneEntry != null ? phoneEntry.value : null;
                FormState formState = new FormState(str, addressFields, phone, bool);
                StateFlowImpl fieldsFlow = formModel.fieldsFlow;
                // A submit event is sent only when a country value exists.
                if (str3 != null) {
                    SubmitHandler handler = formModel.handler;
                    FormState formState2 = (FormState) fieldsFlow.getValue();
                    String previousLine1 = (formState2 != null && formState2.address != null) ? formState2.address.line1 : null;
                    // Records whether the earlier form state already had a first address line.
                    boolean z2 = previousLine1 != null;
                    FormState formState3 = (FormState) fieldsFlow.getValue();
                    AddressFields previous = formState3 != null ? formState3.address : null;
                    // sum of per-field edit distances between the new and the previous values
                    int distance1 = Ranges.editDistance(str2 == null ? "" : str2, (previous == null || previous.city == null) ? "" : previous.city);
                    // Country needs no empty fallback because this branch runs only when it is
                    // non-null.
                    int distance2 = Ranges.editDistance(str3, (previous == null || previous.country == null) ? "" : previous.country) + distance1;
                    // Missing values on either side count as empty strings, so a newly filled
                    // field adds its distance from the empty string.
                    int distance3 = Ranges.editDistance(str4 == null ? "" : str4, (previous == null || previous.line1 == null) ? "" : previous.line1) + distance2;
                    int distance4 = Ranges.editDistance(str5 == null ? "" : str5, (previous == null || previous.line2 == null) ? "" : previous.line2) + distance3;
                    int distance5 = Ranges.editDistance(str6 == null ? "" : str6, (previous == null || previous.postalCode == null) ? "" : previous.postalCode) + distance4;
                    Integer totalDistance = Ranges.editDistance(str7 == null ? "" : str7, (previous == null || previous.state == null) ? "" : previous.state) + distance5;
                    Sender sender = (Sender) handler;
                    sender.getClass();
                    SubmitEvent submitEvent = new SubmitEvent(str3, z2, totalDistance);
                    // The event is launched on the sender's own scope with default start, so this
                    // lambda returns without waiting for it.
                    BuildersKt.launch(ScopeFactory.scopeOf(sender.scopeOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitSuspend(sender, submitEvent, null, 21));
                }
                EventRecorder eventRecorder = formModel.recorder;
                // The listener is optional; with none set, the state update is dropped.
                StateUpdate event = new StateUpdate(formState);
                Listener listener = eventRecorder.listener;
                if (listener != null) {
                    listener.onEvent(event);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                FormSnapshot formSnapshot = (FormSnapshot) ((StateHolder) this.owner).getValue();
                Owner owner = (Owner) this.first;
                Range2 range = (Range2) owner.holder.rangeState.getValue();
                // The mapper pairs the current range value with the snapshot read just above.
                Mapper mapper = new Mapper(range, formSnapshot);
                PairHolder pairHolder = (PairHolder) this.second;
                return new ProviderState(owner, formSnapshot, pairHolder, mapper);
            }
            case 8: {
                Object obj = NetworkRegistry.LOCK;
                StateLambda stateLambda = (StateLambda) this.owner;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.first;
                NetworkRegistry networkRegistry = (NetworkRegistry) this.second;
                // The lock makes the removal, the emptiness check and the reset of the shared
                // static fields one step with respect to other code holding the same lock.
                synchronized (obj) {
                    Map map2 = NetworkRegistry.callbacks;
                    map2.remove(stateLambda);
                    // Only the removal that empties the map unregisters the shared callback and
                    // returns callback and registered to their unregistered values.
                    if (map2.isEmpty()) {
                        NetworkMonitor networkMonitor2 = NetworkMonitor.getInstance();
                        int flag2 = NetworkConstants.DEFAULT_FLAG;
                        networkMonitor2.getClass();
                        connectivityManager.unregisterNetworkCallback(networkRegistry);
                        NetworkRegistry.INSTANCE.getClass();
                        NetworkRegistry.callback = null;
                        NetworkRegistry.registered = false;
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ListenerHolder listenerHolder = (ListenerHolder) this.owner;
                AbstractSpecProvider abstractSpecProvider = (AbstractSpecProvider) ((FlagHolder2) this.first).value;
                StringCallback stringCallback = (StringCallback) this.second;
                listenerHolder.getClass();
                // Other annotation types are ignored and the lambda just returns Unit.
                if (abstractSpecProvider instanceof LinkUrlAnnotation) {
                    // An IllegalArgumentException from the callback is swallowed, so a rejected
                    // URL has no further effect.
                    try {
                        stringCallback.onResult(((LinkUrlAnnotation) abstractSpecProvider).url);
                    } catch (IllegalArgumentException ignored) {
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Detaches the attach-state listener first, then drops the view listener from the
                // view's state; a null listener fails the null check before removal.
                View view = (AttachedView) this.owner;
                view.removeOnAttachStateChangeListener((OnAttachListener) this.first);
                ViewListener listener2 = (ViewListener) this.second;
                Intrinsics.checkNotNullParameter(listener2, "listener");
                Ranges.getState(view).listeners.remove(listener2);
                return Unit.INSTANCE;
            }
        }
    }
}
