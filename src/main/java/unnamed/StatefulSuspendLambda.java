/*
 * Runs one of five coroutine bodies chosen by an integer id. Each body saves or restores state
 * after a login, a connectivity change, a driver update or a chat reopen. A caller builds an
 * instance holding a receiver, an argument and the id. invoke calls create to copy those two
 * values into a fresh instance bound to the given continuation, then runs that instance's
 * invokeSuspend once with Unit. No body suspends: each reads its two values, writes to settings
 * stores, preferences, a database or views, and returns Unit.
 */
package unnamed;

import androidx.room.util.DBUtil;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.jalvomex.messenger.database.entity.UnsentMessageModel;
import com.jalvomex.messenger.ui.ChatFragment;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginResponse;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginTypeResponse;
import eld.jalvomex.backendapi.apiinterfaces.driversubscriptionsapiinterface.DriverService;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.Settings;
import eld.jalvomex.services.CoreService;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend lambda bodies shared by many call sites; {@code stateId} selects which one runs.
 * The library bodies moved to StatefulSuspendLambdaLibraryCopy.java; the app's bodies 2, 3, 9, 12
 * (the chat draft restore) and 27 stay here.
 */
public final class StatefulSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in invoke, create and invokeSuspend. Any id other than 2, 3, 9, 12 or 27
     * makes each of them throw IllegalStateException.
     */
    public final int stateId;
    /**
     * The first captured value, whose type depends on stateId: DriverAuthManager for 2,
     * LoginResponse for 3, CoreService for 9, UnsentMessageModel for 12 and SettingsVal.Driver for
     * 27.
     */
    public Object receiver;
    /**
     * The second captured value, cast per stateId in the same way as receiver.
     */
    public final Object argument;

    /**
     * Arity 2 matches Function2. completion is the continuation handed to SuspendLambda for the
     * finished body.
     */
    public StatefulSuspendLambda(Object receiver, Object argument, Continuation completion, int stateId) {
        super(2, completion);
        this.stateId = stateId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input, Object continuation) {
        // Each case builds a new instance bound to the continuation and runs its body at once. The
        // body's result is dropped and Unit is returned.
        switch (this.stateId) {
            case 2:
                ((StatefulSuspendLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                ((StatefulSuspendLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((StatefulSuspendLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                ((StatefulSuspendLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                ((StatefulSuspendLambda) create((CoroutineScope) input, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("unknown body " + this.stateId);
        }
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // The casts check each captured value against the type its body expects, so a wrong type
        // fails here with ClassCastException. The receiver parameter passed in is ignored.
        switch (this.stateId) {
            case 2:
                return new StatefulSuspendLambda((DriverAuthManager) this.receiver, (LoginTypeResponse) this.argument, continuation, 2);
            case 3:
                return new StatefulSuspendLambda((LoginResponse) this.receiver, (DriverAuthManager) this.argument, continuation, 3);
            case 9:
                return new StatefulSuspendLambda((CoreService) this.receiver, (ContextInfoProvider) this.argument, continuation, 9);
            case 27:
                return new StatefulSuspendLambda((SettingsVal.Driver) this.receiver, (Context) this.argument, continuation, 27);
            case 12:
                return new StatefulSuspendLambda((UnsentMessageModel) this.receiver, (ChatFragment) this.argument, continuation, 12);
            default:
                throw new IllegalStateException("unknown body " + this.stateId);
        }
    }

    @Override
    public final Object invokeSuspend(Object input) {
        try {
            int id = this.stateId;
            String empty = "";
            boolean result = false;
            switch (id) {
                case 2: {
                    CoroutineSingletons suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows when the resumed value is a failed Result, so the body never runs
                    // on a failure.
                    ResultKt.throwOnFailure(input);
                    DriverAuthManager authManager = (DriverAuthManager) this.receiver;
                    AppDatabase settingsStore = authManager.getSettingsStore();
                    SettingKey key = SettingKey.SUBSCRIPTION_DRIVER_SERVICE;
                    DriverService driverService = ((LoginTypeResponse) this.argument).getDriverService();
                    // Throws NullPointerException before encoding when the response carries no
                    // driver service.
                    driverService.getClass();
                    // Encoded with the default Json configuration and stored under
                    // SUBSCRIPTION_DRIVER_SERVICE.
                    String driverServiceStr = Json.Default.encodeToString(DriverService.Companion.serializer(), driverService);
                    settingsStore.put(key, driverServiceStr);
                    return Unit.INSTANCE;
                }
                case 3: {
                    DriverAuthManager authManager2 = (DriverAuthManager) this.argument;
                    CoroutineSingletons suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    LoginResponse loginResponse = (LoginResponse) this.receiver;
                    // Runs ThumbnailSize(17) as a blocking operation on the carrier-edits
                    // database, only when the login returned fleet manager JSON.
                    if (loginResponse.getFleetManagerJson() != null) {
                        DBUtil.performBlocking(((CarrierEditsDao) authManager2.getLogLazy().getValue()).database, false, true, new ThumbnailSize(17));
                    }

                    if (loginResponse.getOptionListJson() != null) {
                        String optionsVal = loginResponse.getOptionListJson().toString();
                        SettingsVal.Options options = (SettingsVal.Options) (new SettingsVal.Options(optionsVal)).value;
                    }

                    GlobalPreferences eventBus = (GlobalPreferences) authManager2.getIoLazy().getValue();
                    // Called whether or not the fleet manager JSON is null, unlike the options
                    // list, which is written only when present.
                    eventBus.putJson(SettingKey.JSON_FLEET_MANAGER, loginResponse.getFleetManagerJson());
                    eventBus.putString(SettingKey.STRING_POV, "fleet-manager");
                    eventBus.removeKeys(SettingKey.STRING_LAST_SCREEN_FRAGMENT);
                    if (loginResponse.getOptionListJson() != null) {
                        eventBus.putJson(SettingKey.OPTIONS_LIST, loginResponse.getOptionListJson());
                    }

                    List trucks = loginResponse.getTruckList();
                    AppDatabase settings = authManager2.getSettingsStore();
                    // Records "0" for an empty truck list and "1" otherwise; a login with two
                    // trucks stores "1". A null list throws here.
                    settings.insertSetting(new Settings("TRUCK_AVAILABILITY", trucks.isEmpty() ? "0" : "1"));
                    DatabaseHolder dbHolder = (DatabaseHolder) authManager2.getEventStoreLazy().getValue();
                    // Hands all six login lists to the event store in one call.
                    dbHolder.saveLoginData(trucks, loginResponse.getEldEventList(), loginResponse.getDaySummaryList(), loginResponse.getBorderEventList(), loginResponse.getInspectionReportList(), loginResponse.getIftaList(), true);
                    return Unit.INSTANCE;
                }
                case 9: {
                    CoroutineSingletons suspended9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    // The first run sets the flag and requests server time. Later runs do nothing
                    // while the flag stays true.
                    if (!AppSettings.isOffline) {
                        AppSettings.isOffline = true;
                        CoreService service = (CoreService) this.receiver;
                        ContextInfoProvider provider = (ContextInfoProvider) this.argument;
                        ClockSync.requestServerTime(new TaggedHolder(7, service, provider));
                    }

                    return Unit.INSTANCE;
                }
                case 12: {
                    BaseMessengerFragment fragment3 = (ChatFragment) this.argument;
                    CoroutineSingletons suspended12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    UnsentMessageModel unsent = (UnsentMessageModel) this.receiver;
                    // The draft text is restored only when present; otherwise the input field
                    // keeps its current content.
                    if (unsent.getMessageText() != null) {
                        ((ChatBinding) fragment3.getBinding()).messageInput.setText(unsent.getMessageText());
                    }

                    String fileListJson = unsent.getFileListJson();
                    // A null or empty list leaves the selected files untouched. Otherwise the
                    // string is split on ", " with no limit, so "a, b" gives the two URIs "a" and
                    // "b".
                    if (fileListJson != null && fileListJson.length() != 0) {
                        ArrayList uris = new ArrayList();
                        Iterator parts = StringsKt.split(unsent.getFileListJson(), new String[]{", "}, false, 0).iterator();

                        while (parts.hasNext()) {
                            uris.add(Uri.parse((String) parts.next()));
                        }

                        // Replaces the view model's selected files with the parsed list.
                        fragment3.getMViewModel().chatState.selectedFiles.setValue(uris);
                    }

                    return Unit.INSTANCE;
                }
                case 27: {
                    CoroutineSingletons suspended27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(input);
                    // The global driver is replaced by a new Driver built from the receiver.
                    AppSettings.driver = (SettingsVal.Driver) (new SettingsVal.Driver((SettingsVal.Driver) this.receiver)).value;
                    Context ctx1 = ((Context) this.argument).getApplicationContext();
                    // Opens the app-wide preferences file, readable only by this app.
                    SharedPreferences settings = ctx1.getSharedPreferences("jalvomex-eld-android-global-shared-pref", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = settings.edit();
                    // commit writes synchronously and returns false on failure, which the check
                    // below relies on.
                    editor.putString("JSON_DRIVER", ((SettingsVal.Driver) this.receiver).toJson());
                    // If the preference commit fails, the driver JSON is stored through GlobalPreferences
                    // instead.
                    if (!editor.commit()) {
                        GlobalPreferences eventBus1 = GlobalPreferences.getInstance();
                        SettingKey driverKey = SettingKey.JSON_DRIVER;
                        String driverJson = ((SettingsVal.Driver) this.receiver).toJson();
                        eventBus1.putString(driverKey, driverJson);
                    }

                    // The driver row is saved whichever store received the JSON.
                    EldRoomDatabase.getInstance().getCompanyDriverDao().save((SettingsVal.Driver) this.receiver);
                    return Unit.INSTANCE;
                }
                default:
                    throw new IllegalStateException("unknown body " + id);
            }
        } catch (Throwable thrown) {
            // Passes the original throwable on unwrapped. The throw keyword only satisfies the
            // compiler, because the helper never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original object is thrown even when it is a
        // checked exception.
        throw (T) thrown;
    }
}
