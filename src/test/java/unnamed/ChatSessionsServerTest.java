/*
 * Two chat view models run against a StubBackend that is started fresh before each test and
 * stopped after it, so accounts and messages never carry over between tests. Each client first
 * logs in with a Retrofit that sends no header. It then builds a second Retrofit whose interceptor
 * adds the returned token, and hands that client's APIs to a ChatSessionManager wrapped in a
 * ChatViewModel. Results come back through LiveData filled by main-thread callbacks, so every
 * check goes through await, which sleeps and drains the main looper until its condition holds. The
 * second test does the same through the app's own AppContainer client, after pointing AppSettings
 * at the stub.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.jalvomex.messenger.database.entity.Contact;
import com.jalvomex.messenger.database.entity.Session;

import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The chat list against the stub server: a message one driver sends reaches the other's session
 * list, unread, a chat opened from its notification becomes the open session, and marking it
 * important is kept on the server. The clients send the login token the way the app's header
 * interceptor adds it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class ChatSessionsServerTest {
    /**
     * A minimal login endpoint declared here, so a token can be fetched without any of the app's
     * settings; the actionName query rides in the path.
     */
    interface Login {
        @POST("eld/login?actionName=eldLogin")
        Call<JsonObject> eldLogin(@Body LoginRequest request);
    }

    /**
     * A new stub per test, so each test builds its own organisations, accounts and messages.
     */
    private StubBackend backend;

    @Before
    public void start() throws Exception {
        backend = new StubBackend();
        backend.start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /**
     * Every client points at the stub's base URL; with a null token no Authorization header is
     * added, which is how the login call itself goes out.
     */
    private Retrofit retrofit(String token) {
        OkHttpClient.Builder http = new OkHttpClient.Builder();
        if (token != null) {
            // The token is sent as the bare header value with no scheme prefix, on every request
            // this client makes.
            http.addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build()));
        }
        // As on a device, Retrofit answers on the main thread.
        Handler main = new Handler(Looper.getMainLooper());
        // Callbacks are posted to the main looper, so they run only when a test idles it, as await
        // does.
        return new Retrofit.Builder().client(http.build()).baseUrl(backend.baseUrl()).callbackExecutor(main::post)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * Logs the account in synchronously, then returns a view model whose manager talks to the stub
     * with that account's token.
     */
    private ChatViewModel chatOf(StubBackend.Account account) throws Exception {
        JsonObject login = retrofit(null).create(Login.class)
                .eldLogin(new LoginRequest(account.login, account.password, StubBackend.DRIVER, false, true)).execute().body();
        // The token is read from driverJson.token in the login reply; if the login fails, body()
        // is null and this line throws.
        Retrofit client = retrofit(login.getAsJsonObject("driverJson").get("token").getAsString());
        ChatSessionManager manager = new ChatSessionManager(new UnsentMessageDao(null));
        // Messages and sessions use two separate Retrofit interfaces, both built on the same
        // token-bearing client.
        manager.messageApi = client.create(ChatRepositoryApi.class);
        manager.sessionApi = client.create(ApiService.class);
        return new ChatViewModel(manager);
    }

    /**
     * Polls up to 500 rounds, 10 ms apart (about 5 s plus idle time), and drains the main looper
     * each round so posted callbacks run; the test fails if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Null before the first load, and any state type other than SUCCESS, both read as not loaded.
     */
    private static boolean loaded(ChatSessionManager manager) {
        ContactListState state = manager.sessionListLiveData.getValue();
        return state != null && state.type == ResourceStatus.SUCCESS;
    }

    @Test
    public void sentMessageReachesTheOtherDriversListUnreadAndOpensAndIsMarkedImportant() throws Exception {
        // Both drivers belong to one organisation, so each can be the other's contact.
        StubBackend.Org fleet = backend.addOrg("Road Co", "MC1", 77L);
        StubBackend.Account ann = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "pw1", "Ann", "Lee");
        StubBackend.Account bob = backend.addAccount(fleet.orgId, StubBackend.DRIVER, "bob@road.co", "pw2", "Bob", "Ray");
        ChatViewModel annChat = chatOf(ann);
        ChatViewModel bobChat = chatOf(bob);

        // The sender's list is loaded first, so the session the send creates can be seen being
        // added to it.
        bobChat.loadSessions();
        await(() -> loaded(bobChat.repository));
        Contact toAnn = new Contact();
        toAnn.setUserId(ann.userId);
        bobChat.sendMessage("Load 12 is ready", toAnn, null);
        // The send creates the session; the wait ends when it is the sender's only listed session.
        await(() -> ((List<?>) bobChat.repository.sessionListLiveData.getValue().value).size() == 1);
        long sessionId = ((Session) ((List<?>) bobChat.repository.sessionListLiveData.getValue().value).get(0)).getSessionId();
        // The stub holds exactly one message in that session, so the send reached the server once.
        assertEquals(1, backend.messengerBackend().messagesOf(sessionId).size());

        annChat.loadSessions();
        // The receiver needs both the session list and the contacts holder at SUCCESS before the
        // unread and contact checks below can run.
        await(() -> loaded(annChat.repository) && annChat.repository.getSessionsHolder().getValue() != null
                && annChat.repository.getSessionsHolder().getValue().type == ResourceStatus.SUCCESS);
        List<Session> unread = annChat.repository.getUnreadSessions();
        assertEquals(1, unread.size());
        assertEquals(Long.valueOf(sessionId), unread.get(0).getSessionId());
        assertEquals("Load 12 is ready", unread.get(0).getLastSessionMessage());
        assertEquals(1, annChat.repository.getMySessions().size());
        // The sender's id is the receiver of equals, so a contact with a null user id simply fails
        // to match instead of throwing.
        boolean knowsBob = false;
        for (Object contact : (List<?>) annChat.repository.getSessionsHolder().getValue().value) {
            knowsBob |= Long.valueOf(bob.userId).equals(((Contact) contact).getUserId());
        }
        assertTrue(knowsBob);

        // Selecting by id takes effect at once: the current session and the id LiveData are
        // checked with no wait.
        annChat.selectSessionById(sessionId);
        assertEquals("Load 12 is ready", annChat.getCurrentSession().getLastSessionMessage());
        assertEquals(Long.valueOf(sessionId), annChat.repository.currentSessionIdLiveData.getValue());

        // Marked important from the open chat's menu: kept on the server for Ann's next load.
        annChat.updateSessionStatus(ann.userId);
        // sessionUpdates stays null until the status call answers, so its first value marks the
        // end of the round trip.
        await(() -> annChat.repository.sessionUpdates.getValue() != null);
        assertEquals(ResourceStatus.SUCCESS, annChat.repository.sessionUpdates.getValue().type);
        // The important flag is a string, "Y" when set.
        assertEquals("Y", annChat.repository.getMySessions().get(0).getCurrentUserMessageSessionActionDTO().isImportant);
        // A fresh login and manager start with no local state, so a "Y" here can only have come
        // from the server.
        ChatViewModel annLater = chatOf(ann);
        annLater.loadSessions();
        await(() -> loaded(annLater.repository));
        assertEquals("Y", annLater.repository.getMySessions().get(0).getCurrentUserMessageSessionActionDTO().isImportant);
    }

    @Test
    public void theAppsOwnClientSendsTheLoginToken() throws Exception {
        backend.addAccount(backend.addOrg("Road Co", "MC1", 77L).orgId, StubBackend.DRIVER, "ann@road.co", "pw1", "Ann", "Lee");
        // The app's client is built from static globals, so the context, the server address and
        // all three settings objects are set before createApi is called.
        eld.jalvomex.Application.appContext = RuntimeEnvironment.getApplication();
        AppSettings.serverIp = backend.baseUrl();
        AppSettings.driver = new SettingsVal.Driver();
        AppSettings.coDriver = new SettingsVal.Driver();
        AppSettings.manager = new SettingsVal.Manager();
        // The driver settings are then rebuilt from the driverJson of a real login through the
        // app's own client.
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(AppContainer.createApi(false, true).create(LoginApi.class)
                .eldLogin(new LoginRequest("ann@road.co", "pw1", StubBackend.DRIVER, false, true)).execute().body().getDriverJson().toString()).value;
        // The messenger's client (ChatViewModel.initialize) is made with createApi(false, true); the stub answers 401 without the token.
        assertEquals(200, AppContainer.createApi(false, true).create(ChatRepositoryApi.class).getUserMessageSessions("my").execute().code());
    }
}
