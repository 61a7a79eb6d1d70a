/*
 * Runs one of a set of short coroutine bodies picked by stateId. The bodies cover showing or
 * filtering lists, picking a driver's truck from the last stored event, reading one event of a
 * truck, clock sync, tracking available networks, reading stored JSON, writing a response body to
 * a file, creating a MediaStore record and registering an observer. invoke builds a fresh instance
 * through create, which carries receiver and argument over under the same stateId, and then runs
 * that instance's invokeSuspend with Unit. invokeSuspend casts receiver and argument to the types
 * its case expects and runs to the end in one pass, returning Unit or a value, or throwing. Any
 * Throwable a body raises leaves through sneakyThrow as it is.
 */
package unnamed;

import androidx.room.util.DBUtil;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Pair;

import com.stripe.android.financialconnections.features.accountpicker.AccountPickerViewModel;
import com.stripe.android.financialconnections.features.consent.ConsentViewModel;
import com.jalvomex.messenger.database.entity.UnsentMessageModel;
import com.jalvomex.messenger.ui.ChatFragment;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginResponse;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginTypeResponse;
import eld.jalvomex.backendapi.apiinterfaces.catalogproduct.CatalogProductDTO;
import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverService;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;

import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Bodies moved out of StatefulSuspendLambda (lines unchanged): bodies 0, 1, 4-8, 10, 11 and
 * 13-29 are copied-library code (Stripe financial connections and address element, consent and
 * pickers, Compose state) or bodies that no code constructs; their real counterparts are not
 * public. Kept as a repeat, out of the build; StatefulSuspendLambda keeps the app's bodies 2, 3
 * (DriverAuthManager login), 9 (CoreService), 12 (unsent chat messages) and 27 (driver settings).
 */
/**
 * Suspend lambda bodies shared by many call sites; {@code stateId} selects which one runs.
 */
public final class StatefulSuspendLambdaLibraryCopy extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend alike; create passes it on to the new
     * instance, except that any value without its own case there becomes 29.
     */
    public final int stateId;
    /**
     * Not final because create sets it after construction for the bodies that take invoke's input
     * as their parameter; the other bodies read it as a value captured when they were built.
     */
    public Object receiver;
    /**
     * The value the body captured; for the bodies built through the argument-only constructor it
     * is the object the body acts on, such as a view model, fragment or loader.
     */
    public final Object argument;

    /**
     * Fixes stateId at 13; receiver is the Context whose application context the clock-sync body
     * checks.
     */
    public StatefulSuspendLambdaLibraryCopy(Continuation completion, Context receiver, SyncCallback argument) {
        super(2, completion);
        this.stateId = 13;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Leaves receiver null until create assigns invoke's input to it, for the bodies whose
     * parameter is that input.
     */
    public StatefulSuspendLambdaLibraryCopy(Object argument, Continuation completion, int stateId) {
        super(2, completion);
        this.stateId = stateId;
        this.argument = argument;
    }

    /**
     * Sets both values up front; create uses it for the bodies that ignore invoke's input and
     * reuse the pair captured here.
     */
    public StatefulSuspendLambdaLibraryCopy(Object receiver, Object argument, Continuation completion, int stateId) {
        super(2, completion);
        this.stateId = stateId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * The input is cast to the case's parameter type, so a wrong type fails with
     * ClassCastException before any body runs. Cases 1, 10, 11, 18, 20, 24, 26 and 28 return the
     * body's result, while the remaining cases run the body and return Unit.
     */
    @Override
    public final Object invoke(Object input, Object continuation) {
        switch (this.stateId) {
            case 0:
                ((StatefulSuspendLambdaLibraryCopy) create((e6) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                ((StatefulSuspendLambdaLibraryCopy) create((LoginParams) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                ((StatefulSuspendLambdaLibraryCopy) create((List) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ((StatefulSuspendLambdaLibraryCopy) create((em1) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                return ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((StatefulSuspendLambdaLibraryCopy) create((Throwable) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                ((StatefulSuspendLambdaLibraryCopy) create((Function1) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                return ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 19:
                ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 20:
                return ((StatefulSuspendLambdaLibraryCopy) create((m29) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 21:
                ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                return ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 25:
                ((StatefulSuspendLambdaLibraryCopy) create((UiState) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                return ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                ((StatefulSuspendLambdaLibraryCopy) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    /**
     * Two shapes. For 0, 4, 5, 8, 16, 17, 18, 20, 24 and 25 the new instance gets only argument
     * and then takes invoke's input as receiver. For the others the input is dropped, and this
     * instance's receiver and argument are passed on, so those bodies see only the values captured
     * at construction.
     */
    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        switch (this.stateId) {
            case 0:
                StatefulSuspendLambdaLibraryCopy lambda = new StatefulSuspendLambdaLibraryCopy((AccountPickerViewModel) this.argument, continuation, 0);
                lambda.receiver = receiver;
                return lambda;
            case 1:
                return new StatefulSuspendLambdaLibraryCopy((d07) this.receiver, (wy) this.argument, continuation, 1);
            case 4:
                StatefulSuspendLambdaLibraryCopy lambda2 = new StatefulSuspendLambdaLibraryCopy((BaseMviFragment) this.argument, continuation, 4);
                lambda2.receiver = receiver;
                return lambda2;
            case 5:
                StatefulSuspendLambdaLibraryCopy lambda3 = new StatefulSuspendLambdaLibraryCopy((AppListLoader) this.argument, continuation, 5);
                lambda3.receiver = receiver;
                return lambda3;
            case 6:
                return new StatefulSuspendLambdaLibraryCopy((ItemLoader) this.receiver, (List) this.argument, continuation, 6);
            case 7:
                return new StatefulSuspendLambdaLibraryCopy((DependencyHolder) this.receiver, (CatalogProductDTO.CatalogProducts) this.argument, continuation, 7);
            case 8:
                StatefulSuspendLambdaLibraryCopy lambda4 = new StatefulSuspendLambdaLibraryCopy((CatalogProductsFragment) this.argument, continuation, 8);
                lambda4.receiver = receiver;
                return lambda4;
            case 10:
                return new StatefulSuspendLambdaLibraryCopy((SettingsVal.Driver) this.receiver, (EldEventDao) this.argument, continuation, 10);
            case 11:
                return new StatefulSuspendLambdaLibraryCopy((EldEventDao) this.receiver, (SettingsVal.Truck) this.argument, continuation, 11);
            case 13:
                return new StatefulSuspendLambdaLibraryCopy(continuation, (Context) this.receiver, (SyncCallback) this.argument);
            case 14:
                return new StatefulSuspendLambdaLibraryCopy((LoadingFlow) this.receiver, (UiState) this.argument, continuation, 14);
            case 15:
                return new StatefulSuspendLambdaLibraryCopy((Network) this.receiver, (NetworkMonitor) this.argument, continuation, 15);
            case 16:
                StatefulSuspendLambdaLibraryCopy lambda5 = new StatefulSuspendLambdaLibraryCopy((ConsentViewModel) this.argument, continuation, 16);
                lambda5.receiver = receiver;
                return lambda5;
            case 17:
                StatefulSuspendLambdaLibraryCopy lambda6 = new StatefulSuspendLambdaLibraryCopy((StateViewModel) this.argument, continuation, 17);
                lambda6.receiver = receiver;
                return lambda6;
            case 18:
                StatefulSuspendLambdaLibraryCopy lambda7 = new StatefulSuspendLambdaLibraryCopy((ProgressState2) this.argument, continuation, 18);
                lambda7.receiver = receiver;
                return lambda7;
            case 19:
                return new StatefulSuspendLambdaLibraryCopy((nb2) this.receiver, (k87) this.argument, continuation, 19);
            case 20:
                StatefulSuspendLambdaLibraryCopy lambda8 = new StatefulSuspendLambdaLibraryCopy((m29) this.argument, continuation, 20);
                lambda8.receiver = receiver;
                return lambda8;
            case 21:
                return new StatefulSuspendLambdaLibraryCopy((yj2) this.receiver, (xy5) this.argument, continuation, 21);
            case 22:
                return new StatefulSuspendLambdaLibraryCopy((xk2) this.receiver, (rma) this.argument, continuation, 22);
            case 23:
                return new StatefulSuspendLambdaLibraryCopy((bl2) this.receiver, (zn3) this.argument, continuation, 23);
            case 24:
                StatefulSuspendLambdaLibraryCopy lambda9 = new StatefulSuspendLambdaLibraryCopy((vq2) this.argument, continuation, 24);
                lambda9.receiver = receiver;
                return lambda9;
            case 25:
                StatefulSuspendLambdaLibraryCopy lambda10 = new StatefulSuspendLambdaLibraryCopy((DeviceListHost) this.argument, continuation, 25);
                lambda10.receiver = receiver;
                return lambda10;
            case 26:
                return new StatefulSuspendLambdaLibraryCopy((c88) this.receiver, (File) this.argument, continuation, 26);
            case 28:
                return new StatefulSuspendLambdaLibraryCopy((ContentResolver) this.receiver, (String) this.argument, continuation, 28);
            // Every stateId without a case above, 29 among them, is rebuilt as 29, so its body is
            // the observer registration at the end of invokeSuspend.
            default:
                return new StatefulSuspendLambdaLibraryCopy((MutableLiveData) this.receiver, (i8) this.argument, continuation, 29);
        }
    }

    /**
     * input is the resume value, which is Unit when the call comes through invoke. throwOnFailure,
     * called in every case, rethrows it when it carries a failed Result.
     */
    @Override
    public final Object invokeSuspend(Object input) {
        try {
            int id = this.stateId;
            // Shared text local: case 8 may fill it with the empty-list message, and case 24
            // parses it in place of a missing stored entry.
            String empty = "";
            // Flag returned by cases 1 and 18; case 18 returns it directly, while case 1 wraps it
            // in ak7.
            boolean result = false;
            switch (id) {
                case 0: {
                    AccountPickerViewModel model = (AccountPickerViewModel) this.argument;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    e6 state = (e6) this.receiver;
                    // Three exclusive branches on the state. With a set, the S of every entry of
                    // a() goes to AccountPickerViewModel.f with false. Otherwise, with h set, the
                    // S of the one entry cl1.S0 takes from b goes there with true. Otherwise, when
                    // c is 1, a MultiLambda of kind 1 over the state goes to model.d. When none of
                    // these hold, nothing changes.
                    if (state.a) {
                        ArrayList accounts = state.a();
                        ArrayList ids = new ArrayList(dl1.D0(accounts, 10));
                        int i = 0;
                        int accountsCount = accounts.size();

                        // The size is read once before the loop, and each entry is cast to the
                        // model's x type to read its S, so an entry of another type fails the
                        // cast.
                        while (i < accountsCount) {
                            Object item = accounts.get(i);
                            ++i;
                            ids.add(((com.stripe.android.financialconnections.model.x) item).S);
                        }

                        AccountPickerViewModel.f(model, cl1.w1(ids), false);
                    } else if (state.h) {
                        AccountPickerViewModel.f(model, tc1.M(((com.stripe.android.financialconnections.model.x) cl1.S0(state.b)).S), true);
                    } else if (state.c == 1) {
                        MultiLambda updateLambda = new MultiLambda(1, state);
                        AccountPickerViewModel.Companion companion = AccountPickerViewModel.Companion;
                        model.d(updateLambda);
                    }

                    return Unit.INSTANCE;
                }
                // Returns an ak7 of the value DriverUtils.q gives for a ck7 transform and a flag.
                // The transform takes the driver, the gps value, the argument's time range and the
                // b sizes of both.
                case 1: {
                    CoroutineSingletons suspended1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    d07 driverRequest = (d07) this.receiver;
                    bk7 driver = driverRequest.o;
                    qz6 gps = driverRequest.n;
                    xw timeRange = ((wy) this.argument).a;
                    Intrinsics.checkNotNullParameter(driver, "<this>");
                    // driver is cast to qz6 here, so it must be one; its b is the upper bound
                    // passed with 0 to yz7.q0 to get the indices searched below.
                    qz6 first = (qz6) driver;
                    int sz0 = first.b;
                    int sz1 = gps.b;
                    ck7 transform = new ck7(driver, gps, timeRange, sz0, sz1);
                    ds unite = DriverUtils.q(transform);
                    tz4 indices = yz7.q0(0, first.b);
                    // result becomes true once any index maps to a position other than -1
                    search: {
                        // An empty index collection skips the search and leaves result false.
                        // Otherwise the loop breaks out with result still false when the
                        // iterator's S is false, or it falls through to set result at the first
                        // index for which unite.d does not give -1.
                        if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                            Iterator iterator = indices.iterator();

                            do {
                                if (!((uz4) iterator).S) {
                                    break search;
                                }
                            } while (unite.d(((oz4) iterator).nextInt()) == -1);

                            result = true;
                        }
                    }

                    // The flag is false both when there are no indices and when every index maps
                    // to -1.
                    return new ak7(unite, result);
                }
                // Hands the login parameters to the fragment in a fixed order: first bound
                // together with its watchers, then rendered, then passed to onModelChanged.
                case 4: {
                    LoginParams loginParams = (LoginParams) this.receiver;
                    CoroutineSingletons suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    BaseMviFragment fragment = (BaseMviFragment) this.argument;
                    fragment.onBindModel(loginParams, fragment.watchers);
                    fragment.render(loginParams);
                    fragment.onModelChanged(loginParams);
                    return Unit.INSTANCE;
                }
                case 5: {
                    AppListLoader loader = (AppListLoader) this.argument;
                    CoroutineSingletons suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    List allApps = (List) this.receiver;
                    // Reload happens only when the loaded list is null or empty and reloadEnabled
                    // is true. Its value is unboxed from Boolean, so it must hold a non-null value
                    // when the list is empty.
                    if ((allApps == null || allApps.isEmpty()) && (Boolean) loader.reloadEnabled.getValue()) {
                        loader.reload();
                    }

                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineSingletons suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    ItemLoader itemLoader = (ItemLoader) this.receiver;
                    List items = (List) this.argument;
                    // A null list is replaced by db3.Q, so currentItems and the presenter both get
                    // the replacement instead of null.
                    if (items == null) {
                        items = db3.Q;
                    }

                    itemLoader.currentItems = items;
                    itemLoader.presenter.setItems(itemLoader.currentItems);
                    return Unit.INSTANCE;
                }
                case 7: {
                    CoroutineSingletons suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    DependencyHolder dependencyHolder = (DependencyHolder) this.receiver;
                    u29 stateFlow = dependencyHolder.stateFlow;
                    // The loading state goes onto stateFlow before the statistic request starts,
                    // so observers see loading before any answer. The request names "product" with
                    // the product's id and 1, and its result goes through l to
                    // ProductActionHandler kind 16.
                    UiState loading = UiState.loadingWithRes(null);
                    stateFlow.getClass();
                    stateFlow.m(null, loading);
                    dependencyHolder.getCatalogApi().addCatalogStatistic(new CatalogProductDTO.AddCatalogStatisticRequest(null, "product", ((CatalogProductDTO.CatalogProducts) this.argument).getProductId(), 1, null)).l(new ProductActionHandler(16, dependencyHolder));
                    return Unit.INSTANCE;
                }
                case 8: {
                    em1 loadStates = (em1) this.receiver;
                    CoroutineSingletons suspended8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    CatalogProductsFragment fragment2 = (CatalogProductsFragment) this.argument;
                    LoadStateHolder loadStateHolder = fragment2.mainLoadStateHolder;
                    // Reading the holder before it has been set throws through Intrinsics, as a
                    // read of an uninitialised Kotlin lateinit property does.
                    if (loadStateHolder == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainLoadStateHolder");
                        throw null;
                    }

                    sp5 refreshState = loadStates.a;
                    // Text for an empty list is built only when the refresh state is neither pp5
                    // nor qp5 and the adapter holds no items; in every other case empty keeps its
                    // initial value.
                    if (!(refreshState instanceof pp5) && !(refreshState instanceof qp5) && fragment2.getCatalogAdapter().getItemCount() == 0) {
                        String searchQuery = (String) fragment2.getViewModel().searchQuery.d();
                        // A query such as "tires" is formatted into no_search_result_for and then
                        // passed through c2a.N; a null or zero-length query gives no_results
                        // instead.
                        if (searchQuery != null && searchQuery.length() != 0) {
                            String template = fragment2.getString(com.jalvomex.eld.R.string.no_search_result_for);
                            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                            String message = String.format(template, Arrays.copyOf(new Object[]{searchQuery}, 1));
                            empty = c2a.N(message).toString();
                        } else {
                            empty = fragment2.getString(com.jalvomex.eld.R.string.no_results);
                            Intrinsics.checkNotNull(empty);
                        }
                    }

                    // The holder gets the refresh state and the text in one call, so both always
                    // come from the same pass.
                    loadStateHolder.update(refreshState, empty);
                    return Unit.INSTANCE;
                }
                // Returns an s07 of a found flag and a truck. A driver that usesCurrentTruck gets
                // TRUE with the current truck, or FALSE with null when that truck is empty. A
                // driver that skipsTruckLookup gets FALSE with null. Any other driver is decided
                // from the last event the database holds for the driver's id.
                case 10: {
                    CoroutineSingletons suspended10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    // AppSettings.truck is read once here, so every branch below works from the
                    // same value even if the setting changes meanwhile.
                    SettingsVal.Truck currTruck = AppSettings.truck;
                    s07 resultPair;
                    if (DriverUtils.usesCurrentTruck((SettingsVal.Driver) this.receiver)) {
                        if (TruckUtils.isEmpty(currTruck)) {
                            resultPair = new s07(Boolean.FALSE, null);
                        } else {
                            resultPair = new s07(Boolean.TRUE, currTruck);
                        }
                    } else if (DriverUtils.skipsTruckLookup((SettingsVal.Driver) this.receiver)) {
                        resultPair = new s07(Boolean.FALSE, null);
                    } else {
                        EldEventDao evtDb = (EldEventDao) this.argument;
                        SettingsVal.Driver driver1 = (SettingsVal.Driver) this.receiver;
                        Intrinsics.checkNotNull(driver1);
                        Long driverId = driver1.getDriverId();
                        RoomDatabaseWrapper eventQuery = (RoomDatabaseWrapper) evtDb;
                        // EldEventQuery5 kind 5 with the driver id runs through
                        // DBUtil.performBlocking on the wrapper's database, and this body waits
                        // for the event it returns.
                        EldEvent lastEvent = (EldEvent) DBUtil.performBlocking(eventQuery.database, true, false, new EldEventQuery5(5, driverId));
                        // An empty or inactive last event gives FALSE with null. An active event
                        // with empty truck settings gives FALSE with the current truck. An active
                        // event with a truck gives TRUE with the current truck, or TRUE with the
                        // event's truck when the current one is empty.
                        if (!EventUtils.isEmpty(lastEvent) && lastEvent.isRecordStatusActive()) {
                            if (TruckUtils.isEmpty(lastEvent.buildTruckSettings())) {
                                resultPair = new s07(Boolean.FALSE, currTruck);
                            } else {
                                if (TruckUtils.isEmpty(currTruck)) {
                                    currTruck = lastEvent.buildTruckSettings();
                                }

                                resultPair = new s07(Boolean.TRUE, currTruck);
                            }
                        } else {
                            resultPair = new s07(Boolean.FALSE, null);
                        }
                    }

                    return resultPair;
                }
                // Returns the EldEvent that MalfunctionEventQuery yields for the truck key, "T"
                // and 1, read the same blocking way as case 10. The truck in argument must not be
                // null, since its key is read at once.
                case 11: {
                    CoroutineSingletons suspended11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    EldEventDao evtDb1 = (EldEventDao) this.receiver;
                    SettingsVal.Truck truck2 = (SettingsVal.Truck) this.argument;
                    Long truckId = truck2.getTruckKey();
                    RoomDatabaseWrapper eventQuery1 = (RoomDatabaseWrapper) evtDb1;
                    Object event = DBUtil.performBlocking(eventQuery1.database, true, false, new MalfunctionEventQuery(truckId, "T", 1));
                    return (EldEvent) event;
                }
                // Acts only when ua4.S holds for the application context. If the clock is not
                // flagged wrong, the app is marked offline and FileNameKt.isEnabled holds,
                // ClockSync.sync runs with no callback. In every other case isOffline is set to
                // true first, and sync gets a TaggedHolder of kind 7 carrying the context and a
                // ResourceDelegate of kind 13.
                case 13: {
                    CoroutineSingletons suspended13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    Context ctx = (Context) this.receiver;
                    if (ua4.S(ctx.getApplicationContext())) {
                        if (!AppSettings.isWrongTime && AppSettings.isOffline && FileNameKt.isEnabled(((Context) this.receiver).getApplicationContext())) {
                            ClockSync.sync(null);
                        } else {
                            // The flag is set before sync is called, so it is already true while
                            // that sync runs.
                            AppSettings.isOffline = true;
                            Context context = (Context) this.receiver;
                            ResourceDelegate delegate = new ResourceDelegate(13);
                            ClockSync.sync(new TaggedHolder(7, context, delegate));
                        }
                    }

                    return Unit.INSTANCE;
                }
                // loaded is true only for a successful state with no message, so a success that
                // carries a message counts as not loaded. Then ScopedSuspendLambda kind 2 is
                // launched on the flow's own scope with ty5.a as its context; this body does not
                // wait for it.
                case 14: {
                    CoroutineSingletons suspended14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    LoadingFlow loadingFlow = (LoadingFlow) this.receiver;
                    UiState result1 = (UiState) this.argument;
                    loadingFlow.loaded = result1.isSuccess() && result1.message == null;
                    CoroutineScope scope = loadingFlow.scope;
                    kn2 dispatcher = zy2.a;
                    BuildersKt.launch(scope, ty5.a, CoroutineStart.DEFAULT, new ScopedSuspendLambda(loadingFlow, null, 2));
                    return Unit.INSTANCE;
                }
                // The network is logged and added to the monitor's set before setAvailable, so
                // availability reflects the set after the add. The set is a HashSet, so a network
                // reported twice is kept once.
                case 15: {
                    CoroutineSingletons suspended15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    FanOutLogTree logger = AppLogger.instance;
                    Network n = (Network) this.receiver;
                    logger.log("onAvailable: adding network. " + n);
                    NetworkMonitor monitor = (NetworkMonitor) this.argument;
                    HashSet networks = monitor.networks;
                    networks.add(n);
                    // Right after an add the set holds at least one network, so this call passes
                    // true.
                    monitor.setAvailable(networks.size() > 0);
                    return Unit.INSTANCE;
                }
                // Hands the error, together with a fixed message, to the view model's k.a.
                case 16: {
                    CoroutineSingletons suspended16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    Throwable it = (Throwable) this.receiver;
                    ((ConsentViewModel) this.argument).k.a("Error retrieving consent content", it);
                    return Unit.INSTANCE;
                }
                // Calls the receiver function once, with the view model's state as it is at this
                // moment.
                case 17: {
                    CoroutineSingletons suspended17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    ((Function1) this.receiver).invoke(((StateViewModel) this.argument).state);
                    return Unit.INSTANCE;
                }
                // Swaps the stored job out for null, then launches SuspendTask2 kind 25, which
                // receives that previous job. The body returns whether the new job could be
                // stored.
                case 18: {
                    CoroutineSingletons suspended18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    CoroutineScope scope = (CoroutineScope) this.receiver;
                    ProgressState2 progressState = (ProgressState2) this.argument;
                    b55 previousJob = (b55) progressState.currentJob.getAndSet(null);
                    AtomicReference job = progressState.currentJob;
                    w19 newJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask2(previousJob, progressState, null, 25));

                    // Publish the new job only if no other job has been stored meanwhile
                    while (true) {
                        // For example, when the slot is still null, compareAndSet stores newJob
                        // and the body returns true. If another job was stored first, get is not
                        // null and the body returns false without storing. Only a failed
                        // compareAndSet followed by a null read tries again.
                        if (job.compareAndSet(null, newJob)) {
                            result = true;
                        } else if (job.get() == null) {
                            continue;
                        }

                        return result;
                    }
                }
                case 19: {
                    CoroutineSingletons suspended19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    ((nb2) this.receiver).getClass();
                    throw null;
                }
                // True only when the receiver is a jf2 whose a is at most the argument's a. With a
                // values of 3 and 5 the result is true, with 5 and 3 it is false, and any receiver
                // that is not a jf2 gives false.
                case 20: {
                    CoroutineSingletons suspended20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    m29 currentValue = (m29) this.receiver;
                    return currentValue instanceof jf2 && currentValue.a <= ((m29) this.argument).a;
                }
                // Cases 21 to 23 share one shape: the reporter's builder makes a request from the
                // event and that event's own extra values, and the reporter's executor, cast to
                // ak2, takes it. Case 22 also adds an "is_decoupled" entry holding the event's S
                // value, combined through y16 with the event's D values.
                case 21: {
                    CoroutineSingletons suspended21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    yj2 reporter = (yj2) this.receiver;
                    ai executor = reporter.a;
                    bi builder = reporter.b;
                    xy5 event = (xy5) this.argument;
                    zh request = builder.a(event, event.y());
                    ((ak2) executor).a(request);
                    return Unit.INSTANCE;
                }
                case 22: {
                    CoroutineSingletons suspended22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    xk2 reporter1 = (xk2) this.receiver;
                    ai executor1 = reporter1.b;
                    bi builder1 = reporter1.c;
                    rma event1 = (rma) this.argument;
                    Boolean decoupled = event1.S();
                    zh request1 = builder1.a(event1, y16.y0(y16.u0(new s07("is_decoupled", decoupled)), event1.D()));
                    ((ak2) executor1).a(request1);
                    return Unit.INSTANCE;
                }
                case 23: {
                    CoroutineSingletons suspended23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    bl2 reporter2 = (bl2) this.receiver;
                    ai executor2 = reporter2.a;
                    bi builder2 = reporter2.b;
                    zn3 event2 = (zn3) this.argument;
                    zh request2 = builder2.a(event2, event2.R);
                    ((ak2) executor2).a(request2);
                    return Unit.INSTANCE;
                }
                // Reads "key_fraud_detection_data" from the SharedPreferences that the repository
                // holds lazily in S; a missing entry falls back to the empty local before parsing.
                case 24: {
                    CoroutineSingletons suspended24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    CoroutineScope scope1 = (CoroutineScope) this.receiver;
                    vq2 repository = (vq2) this.argument;
                    Object data;
                    try {
                        String stored;
                        JSONObject jsonData = new JSONObject((stored = ((SharedPreferences) ((Lazy) repository.S).getValue())
                                .getString("key_fraud_detection_data", null)) != null ? stored : empty);
                        // guid, muid and sid must each be found by ua4.e0, or data becomes null.
                        // With all three present an i74 is made, whose timestamp is read with
                        // optLong and is -1 when that key is absent.
                        String guid = ua4.e0("guid", jsonData);
                        if (guid != null) {
                            String muid = ua4.e0("muid", jsonData);
                            if (muid != null) {
                                String sid = ua4.e0("sid", jsonData);
                                if (sid != null) {
                                    data = new i74(guid, muid, sid, jsonData.optLong("timestamp", -1L));
                                } else {
                                    data = null;
                                }
                            } else {
                                data = null;
                            }
                        } else {
                            data = null;
                        }
                    } catch (Throwable e) {
                        // Any exception from the preferences or the parser is caught here and
                        // turned into a value by ua4.v instead of leaving the body.
                        data = ua4.v(e);
                    }

                    // A g88 value, whether from the catch or otherwise, is returned as null.
                    return !(data instanceof g88) ? data : null;
                }
                // Does nothing unless the state is SUCCESS. On success, data must be the Map of
                // device groups to their lists; it is put into a LinkedHashMap, so groups are
                // visited in the order that map's entries come.
                case 25: {
                    DeviceListHost host = (DeviceListHost) this.argument;
                    UiState devicesResult = (UiState) this.receiver;
                    CoroutineSingletons suspended25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    if (devicesResult.status == ResourceStatus.SUCCESS) {
                        LinkedHashMap data = new LinkedHashMap((Map) devicesResult.data);
                        DeviceListAdapter deviceAdapter = (DeviceListAdapter) host.adapterLazy.getValue();
                        deviceAdapter.getClass();
                        // The adapter's list is replaced rather than cleared, so the sections
                        // built below are the only items it holds.
                        deviceAdapter.items = new ArrayList();

                        // Which groups count depends on nearbyDevicesMode: in that mode only
                        // NEARBY_DEVICES, otherwise NEARBY_TRUCKS and OTHER, and any other group
                        // is skipped. A kept group adds a SectionHeader with buildSection's count
                        // and then that section's items, but only when the count is above 0. For
                        // example, outside nearby mode with NEARBY_TRUCKS counting 2 and OTHER 0,
                        // the list gets one header followed by NEARBY_TRUCKS's items.
                        for (DeviceGroup group : (Set<DeviceGroup>) data.keySet()) {
                            boolean nearbyMode = deviceAdapter.nearbyDevicesMode;
                            // groupItems is checked to be non-null, so a kept group mapped to null
                            // fails here.
                            if (nearbyMode && group == DeviceGroup.NEARBY_DEVICES) {
                                Object groupItems = data.get(group);
                                Intrinsics.checkNotNull(groupItems);
                                Pair section = DeviceListAdapter.buildSection((List) groupItems, group);
                                if (((Number) section.first).intValue() > 0) {
                                    List items = deviceAdapter.items;
                                    ItemType[] types = ItemType.$VALUES;
                                    Object first = section.first;
                                    Intrinsics.checkNotNullExpressionValue(first, "first");
                                    items.add(new SectionHeader(group, ((Number) first).intValue()));
                                    List items1 = deviceAdapter.items;
                                    Object second = section.second;
                                    Intrinsics.checkNotNullExpressionValue(second, "second");
                                    items1.addAll((Collection) second);
                                }
                                continue;
                            }

                            if (!nearbyMode && (group == DeviceGroup.NEARBY_TRUCKS || group == DeviceGroup.OTHER)) {
                                Object groupItems = data.get(group);
                                Intrinsics.checkNotNull(groupItems);
                                Pair section = DeviceListAdapter.buildSection((List) groupItems, group);
                                if (((Number) section.first).intValue() > 0) {
                                    List items = deviceAdapter.items;
                                    ItemType[] types = ItemType.$VALUES;
                                    Object first = section.first;
                                    Intrinsics.checkNotNullExpressionValue(first, "first");
                                    items.add(new SectionHeader(group, ((Number) first).intValue()));
                                    List items1 = deviceAdapter.items;
                                    Object second = section.second;
                                    Intrinsics.checkNotNullExpressionValue(second, "second");
                                    items1.addAll((Collection) second);
                                }
                            }
                        }

                        // The change is announced once, after the full rebuild, and only then is
                        // the TruckEventViewModel asked to refresh.
                        deviceAdapter.notifyDataSetChanged();
                        ((TruckEventViewModel) host.viewModelLazy.getValue()).refresh();
                    }

                    return Unit.INSTANCE;
                }
                // Returns a UiState: an error when the body is null or the path is empty,
                // success(file) once the whole stream is written, or an error carrying the
                // exception text when an IOException occurs.
                case 26: {
                    File file = (File) this.argument;
                    CoroutineSingletons suspended26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    c88 body = (c88) this.receiver;
                    UiState saveResult;
                    // A null body gives the error at once, without touching the file.
                    if (body == null) {
                        saveResult = UiState.error(null, "Trying to save file with empty response body");
                    } else {
                        String path = file.getAbsolutePath();
                        if (path != null && path.length() != 0) {
                            try {
                                InputStream response = null;
                                FileOutputStream os = null;

                                try {
                                    // An existing regular file is deleted before the new one is
                                    // written.
                                    if (file.isFile() && file.exists()) {
                                        file.delete();
                                    }

                                    byte[] buf = new byte[4096];
                                    InputStream bodyStream = body.p().p0();
                                    response = bodyStream;
                                    os = new FileOutputStream(file);

                                    // Copies in chunks of at most 4096 bytes until read returns
                                    // -1. For example, a 10000-byte body might arrive as reads of
                                    // 4096, 4096 and 1808 bytes, after which -1 ends the loop with
                                    // a flush.
                                    while (true) {
                                        int read = bodyStream.read(buf);
                                        if (read == -1) {
                                            os.flush();
                                            saveResult = UiState.success(file);
                                            break;
                                        }

                                        os.write(buf, 0, read);
                                    }
                                } catch (IOException e) {
                                    // The error carries the exception's toString text, and
                                    // whatever was written so far stays in the file.
                                    saveResult = UiState.error(null, e.toString());
                                } finally {
                                    // Input is closed before output. An IOException from either
                                    // close is caught by the outer handler, which turns it into
                                    // the error result.
                                    if (response != null) {
                                        response.close();
                                    }

                                    if (os != null) {
                                        os.close();
                                    }
                                }
                            } catch (IOException e) {
                                saveResult = UiState.error(null, e.toString());
                            }
                        } else {
                            saveResult = UiState.error(null, "Trying to save file with empty path");
                        }
                    }

                    return saveResult;
                }
                // Creates a MediaStore Files row named by argument with the PDF mime type and
                // returns its Uri. A null insert result becomes an IOException, which leaves the
                // body through sneakyThrow.
                case 28: {
                    CoroutineSingletons suspended28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    ContentValues values = new ContentValues();
                    values.put("_display_name", (String) this.argument);
                    values.put("mime_type", "application/pdf");
                    // relative_path is only put on API 29 and up, the level from which MediaStore
                    // has that column.
                    if (Build.VERSION.SDK_INT >= 29) {
                        values.put("relative_path", Environment.DIRECTORY_DOCUMENTS);
                    }

                    // The row goes into the Files table of the "external" volume.
                    Uri uri = ((ContentResolver) this.receiver).insert(MediaStore.Files.getContentUri("external"), values);
                    if (uri == null) {
                        throw new IOException("Failed to create new MediaStore record.");
                    }

                    return uri;
                }
                default: {
                    // Registers the i8 observer on the LiveData with observeForever. Since no
                    // lifecycle owner is involved, the observer stays until it is removed, and the
                    // call must run on the main thread, as LiveData requires.
                    CoroutineSingletons suspended29 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    ((MutableLiveData) this.receiver).observeForever((i8) this.argument);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave this method unchanged. sneakyThrow
            // never returns; the throw keyword here only ends the statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is taken as RuntimeException at the call and erased at run time, so the cast checks
        // nothing and the caught throwable itself is thrown.
        throw (T) thrown;
    }
}
