/*
 * Drives the host screen's message dialog against a local StubBackend. A second account sends
 * through its own Retrofit client, and the dialog opens through the host's new-message prompt. The
 * tests then check the rows it shows, the read state it leaves on the server and the message it
 * sends. SignedInApp is started and its service bound before each test and stopped after. await
 * sleeps so background network work can progress and idles the main looper so whatever it posted
 * back is run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jalvomex.eld.R;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.ui.CustomIncomingImageViewHolder;
import com.jalvomex.messenger.ui.dialogs.MessageDialog;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The message dialog opened from the new-message prompt over the host screen: it loads the session and its
 * messages from the stub server, shows a received photo in the image row, marks it read on the
 * server, and sends a typed reply into the same session.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MessageDialogTest {
    /**
     * JUnit creates a new test instance per test method, so each test gets its own SignedInApp and
     * backend.
     */
    private final SignedInApp app = new SignedInApp();

    @Before
    public void start() throws Exception {
        // The service is bound only after start returns.
        app.start().bindService();
    }

    @After
    public void stop() {
        app.stop();
    }

    /** The other party's chat client, on another device: it signs its calls with its own token. */
    private ChatRepositoryApi chatApiOf(String token) {
        // The interceptor replaces the Authorization header on every request, so calls act as the
        // token's account rather than the driver signed in on the device.
        OkHttpClient http = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build())).build();
        return new Retrofit.Builder().client(http).baseUrl(app.backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ChatRepositoryApi.class);
    }

    /**
     * Up to 500 rounds of 10 ms, about 5 seconds; the closing assertion makes a timeout fail here
     * rather than on a later null.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheChatsPhotoMarksItReadAndSendsTheReply() throws Exception {
        StubBackend.Org fleet = app.backend.addOrg("Road Co", "MC1", 77L);
        StubBackend.Account ann = app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ann@road.co", "pw1", "Ann", "Lee");
        app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "bob@road.co", "pw2", "Bob", "Ray");
        // Ann is the driver signed in on this device.
        String annJson = SignedInApp.login("ann@road.co", "pw1");
        // Nulling the cached instance makes getInstance build it anew before Ann's login JSON is
        // stored under JSON_DRIVER.
        GlobalPreferences.instance = null;
        GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, annJson);
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(annJson).value;
        // Gives the active network a Wi-Fi transport through the Robolectric shadow, so
        // connectivity checks see a Wi-Fi link.
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);

        // Bob sends Ann a photo, which starts their chat.
        JsonObject bobLogin = AppContainer.createApi(false, true).create(LoginApi.class)
                .eldLogin(new LoginRequest("bob@road.co", "pw2", StubBackend.DRIVER, false, true)).execute().body().getDriverJson();
        // One multipart part named files carrying three bytes typed as a JPEG.
        ArrayList<MultipartBody.Part> files = new ArrayList<>();
        files.add(MultipartBody.Part.createFormData("files", "dock.jpg",
                RequestBody.create(new byte[]{1, 2, 3}, MediaType.parse("image/jpeg"))));
        // The JSON part asks for one image message with Ann as the only listed participant; the
        // session id of the first returned message identifies the new chat.
        long sessionId = chatApiOf(bobLogin.get("token").getAsString()).sendMessageWithAttachments(files,
                RequestBody.create("{\"messageDTOList\":[{\"messageType\":\"image\"}],\"userIdParticipantSet\":[" + ann.userId + "]}",
                        MediaType.parse("application/json"))).execute().body().get(0).getSessionId();

        // Outside the messenger, Ann answers Yes to the new-message prompt.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        // chatId must be set before the Yes option so the dialog opens this session.
        host.getFormsViewModel().chatId = String.valueOf(sessionId);
        host.onDialogOptionClick("dialog_name_chat_message", "Yes", null);
        // Runs the pending commit now, so findFragmentByTag finds the dialog.
        host.getSupportFragmentManager().executePendingTransactions();
        MessageDialog dialog = (MessageDialog) host.getSupportFragmentManager().findFragmentByTag(MessageDialog.TAG);
        // The adapter is created asynchronously; the count 1 is Bob's photo.
        await(() -> dialog.getAdapter() != null && dialog.getAdapter().getMessagesCount() == 1);

        RecyclerView list = dialog.getDialog().findViewById(R.id.messageList);
        // An explicit measure and layout at 480 by 800 pixels makes the RecyclerView bind rows
        // into child views for the loop below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        boolean photoRow = false;
        // Passes if any attached row uses the incoming image holder.
        for (int i = 0; i < list.getChildCount(); i++) {
            photoRow |= list.getChildViewHolder(list.getChildAt(i)) instanceof CustomIncomingImageViewHolder;
        }
        assertTrue(photoRow);
        // Shown means read: Ann's session on the server has no unread message left.
        ChatRepositoryApi annApi = dialog.getMViewModel().repository.messageApi;
        await(() -> {
            try {
                // Ann has only the one session Bob started, so index 0 is it; an IOException
                // returns false and await tries again.
                List<Session> sessions = annApi.getUserMessageSessionsWithLastMessages("my", true).execute().body();
                return sessions.get(0).getUnreadMessages() == 0;
            } catch (java.io.IOException e) {
                return false;
            }
        });

        ((EditText) dialog.getDialog().findViewById(R.id.messageInput)).setText("Got it, thanks");
        dialog.getDialog().findViewById(R.id.sendButton).performClick();
        // The session then holds the photo at index 0 and the reply at index 1.
        await(() -> app.backend.messengerBackend().messagesOf(sessionId).size() == 2);
        assertEquals("Got it, thanks", app.backend.messengerBackend().messagesOf(sessionId).get(1).get("message").getAsString());
    }

    @Test
    public void scrollingToTheOldestMessageLoadsTheOlderPage() throws Exception {
        StubBackend.Org fleet = app.backend.addOrg("Pine Freight", "MC77", 4411L);
        StubBackend.Account cleo = app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "cleo@pine.co", "pw9", "Cleo", "Ortiz");
        app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "dev@pine.co", "pw8", "Dev", "Shah");
        String cleoJson = SignedInApp.login("cleo@pine.co", "pw9");
        GlobalPreferences.instance = null;
        GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, cleoJson);
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(cleoJson).value;

        // Dev opens the chat with a photo; then Cleo and Dev write 40 more messages, Cleo most of them.
        JsonObject devLogin = AppContainer.createApi(false, true).create(LoginApi.class)
                .eldLogin(new LoginRequest("dev@pine.co", "pw8", StubBackend.DRIVER, false, true)).execute().body().getDriverJson();
        // Dev sends with his own token; cleoApi uses the token from Cleo's login JSON, the same
        // account as the device.
        ChatRepositoryApi dev = chatApiOf(devLogin.get("token").getAsString());
        ChatRepositoryApi cleoApi = chatApiOf(com.google.gson.JsonParser.parseString(cleoJson).getAsJsonObject().get("token").getAsString());
        ArrayList<MultipartBody.Part> files = new ArrayList<>();
        files.add(MultipartBody.Part.createFormData("files", "bol.jpg",
                RequestBody.create(new byte[]{4, 5, 6}, MediaType.parse("image/jpeg"))));
        long sessionId = dev.sendMessageWithAttachments(files,
                RequestBody.create("{\"messageDTOList\":[{\"messageType\":\"image\"}],\"userIdParticipantSet\":[" + cleo.userId + "]}",
                        MediaType.parse("application/json"))).execute().body().get(0).getSessionId();
        // i % 10 == 0 picks Dev for i = 10, 20, 30 and 40, so Dev sends 4 texts and Cleo 36; with
        // the photo the session holds 41 messages.
        for (int i = 1; i <= 40; i++) {
            com.jalvomex.messenger.network.models.SendMessageModel message = new com.jalvomex.messenger.network.models.SendMessageModel();
            message.setMessageDTO(new com.jalvomex.messenger.network.models.MessageDTOModel());
            message.getMessageDTO().setSessionId(sessionId);
            message.getMessageDTO().setMessage("Stop " + i + ": dock door " + (i % 9 + 1));
            (i % 10 == 0 ? dev : cleoApi).sendMessage(message).execute();
        }

        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.getFormsViewModel().chatId = String.valueOf(sessionId);
        host.onDialogOptionClick("dialog_name_chat_message", "Yes", null);
        host.getSupportFragmentManager().executePendingTransactions();
        MessageDialog dialog = (MessageDialog) host.getSupportFragmentManager().findFragmentByTag(MessageDialog.TAG);
        // The dialog opens on the newest page of 30.
        await(() -> dialog.getAdapter() != null && dialog.getAdapter().getMessagesCount() == 30);

        // Cleo scrolls up to the oldest message shown: the older page comes in below it.
        RecyclerView list = dialog.getDialog().findViewById(R.id.messageList);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        // 100 scrolls of 200 pixels up move 20,000 pixels, enough to reach the top of 30 rows.
        for (int i = 0; i < 100; i++) {
            list.scrollBy(0, -200);
        }
        // The older 11 messages join the 30 shown: 30 + 11 = 41.
        await(() -> dialog.getAdapter().getMessagesCount() == 41);
    }
}
