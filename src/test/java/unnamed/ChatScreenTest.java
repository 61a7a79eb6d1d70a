/*
 * Drives the messenger's screens inside HostActivity against the stub backend's messenger. The app
 * is started with its service bound before each test and stopped after it. Each test adds driver
 * accounts and signs one in on a simulated Wi-Fi network. The other accounts then send messages
 * through their own token-carrying Retrofit clients. The test opens the messenger and acts through
 * views, dialog callbacks and push messages given to the push service. Checks read both the
 * screen, through adapters, fragments, toasts and drawn pixels, and the messages the stub stores.
 * Helpers find fragments in nested managers, lay lists out at a fixed size and write screenshots.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.DBUtil;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.SynchronousExecutor;

import com.google.gson.JsonObject;
import com.jalvomex.eld.R;
import com.jalvomex.messenger.database.entity.UnsentMessageModel;
import com.jalvomex.messenger.network.models.MessageDTOModel;
import com.jalvomex.messenger.network.models.SendMessageModel;
import com.jalvomex.messenger.service.DeleteUnsentMessageInOneHourWork;
import com.jalvomex.messenger.ui.ChatFragment;
import com.jalvomex.messenger.ui.CustomIncomingImageViewHolder;
import com.jalvomex.messenger.ui.MessagesFragment;

import eld.jalvomex.activityforms.host.HostActivity;
import eld.jalvomex.backendapi.apiinterfaces.authenticationapiinterface.LoginRequest;
import eld.jalvomex.standin.StubBackend;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.Dispatchers;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The messenger's chat screen, opened inside the messenger from the app's new-message prompt: two
 * other drivers wrote to Ines (a photo with a caption, a text); the chat shows its messages, refuses a
 * blank message, sends a text and a photo that reach the other driver, keeps a typed draft when it is
 * left and restores it, and the deletion work of that draft is set an hour ahead and deletes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChatScreenTest {
    /**
     * JUnit makes a new test-class instance for each test, so every test gets its own app and no
     * state is carried over in this field.
     */
    private final SignedInApp app = new SignedInApp();

    @Before
    public void start() throws Exception {
        // This only starts the app and binds its service; each test signs its own driver in
        // afterwards.
        app.start().bindService();
    }

    @After
    public void stop() {
        app.stop();
    }

    /**
     * Logs the account in through the app's login API to read its token. It then returns a
     * separate Retrofit client for the stub that sends that token as the Authorization header on
     * every request, so the test can act as another driver.
     */
    private ChatRepositoryApi chatApiOf(String login, String password) throws Exception {
        // The token comes from driverJson in the login answer. If the login is refused, Retrofit's
        // body() is null and this chain throws.
        String token = AppContainer.createApi(false, true).create(LoginApi.class)
                .eldLogin(new LoginRequest(login, password, StubBackend.DRIVER, false, true)).execute().body()
                .getDriverJson().get("token").getAsString();
        OkHttpClient http = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("Authorization", token).build())).build();
        return new Retrofit.Builder().client(http).baseUrl(app.backend.baseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ChatRepositoryApi.class);
    }

    /**
     * This waits with SignedInApp's limit of 400 and then asserts the condition, so a timeout
     * fails here and not at some later step.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        SignedInApp.await(400, done);
        assertTrue(done.getAsBoolean());
    }

    /**
     * Searches each top-level fragment's child manager for the messenger nav host, then searches
     * the host's fragments for a ChatFragment. Returns null when no chat is on screen.
     */
    private static ChatFragment chatOf(HostActivity host) {
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            Fragment nav = f.getChildFragmentManager().findFragmentById(R.id.nav_host_fragment_messenger);
            if (nav instanceof NavHostFragment) {
                for (Fragment shown : nav.getChildFragmentManager().getFragments()) {
                    // Only a ChatFragment that still has a view counts, so a chat whose view is
                    // gone is skipped.
                    if (shown instanceof ChatFragment && shown.getView() != null) {
                        return (ChatFragment) shown;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs the query task inline on the app database as a read-only call outside a transaction,
     * then casts the result to the stored draft. A null result means the session has no draft.
     */
    private static UnsentMessageModel draft(long sessionId) {
        return (UnsentMessageModel) DBUtil.performBlocking(app_db(), true, false, new SqlQueryTask(sessionId, 8));
    }

    /**
     * Returns the database singleton as it is at the moment of the call, so the draft query uses
     * whatever database the app has set.
     */
    private static eld.jalvomex.database.EldRoomDatabase app_db() {
        return eld.jalvomex.database.EldRoomDatabase.INSTANCE;
    }

    @Test
    public void chatShowsItsMessagesSendsTextAndPhotoAndKeepsTheDraft() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // WorkManager.getInstance throws IllegalStateException when WorkManager has not been
        // initialized. Only in that case is it initialized here, with a SynchronousExecutor so
        // that its internal tasks run on the calling thread.
        try {
            WorkManager.getInstance(context);
        } catch (IllegalStateException notYet) {
            WorkManager.initialize(context, new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        }
        StubBackend.Org fleet = app.backend.addOrg("Prairie Haul", "MC4821", 315L);
        StubBackend.Account ines = app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ines@prairie.haul", "reefer9", "Ines", "Ortega");
        StubBackend.Account marco = app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "marco@prairie.haul", "flatbed2", "Marco", "Diaz");
        app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "lena@prairie.haul", "tanker5", "Lena", "Holt");
        // The driver who receives the messages is signed in on Wi-Fi before any message exists.
        signInOnWifi(context, "ines@prairie.haul", "reefer9");

        // Marco sends Ines a photo with a caption; Lena sends her a text.
        ArrayList<MultipartBody.Part> photo = new ArrayList<>();
        // A multipart part named files that carries four bytes labelled image/jpeg. Only the image
        // message type matters here; the bytes are never drawn.
        photo.add(MultipartBody.Part.createFormData("files", "trailer-seal.jpg",
                RequestBody.create(new byte[]{9, 8, 7, 6}, MediaType.parse("image/jpeg"))));
        // The JSON part lists one image message with a caption and names the receiving driver's
        // user id as the only participant. The session id of the first returned message identifies
        // the new chat.
        long marcoChat = chatApiOf("marco@prairie.haul", "flatbed2").sendMessageWithAttachments(photo,
                RequestBody.create("{\"messageDTOList\":[{\"messageType\":\"image\",\"message\":\"Seal on trailer 5512\"}],"
                        + "\"userIdParticipantSet\":[" + ines.userId + "]}", MediaType.parse("application/json")))
                .execute().body().get(0).getSessionId();
        SendMessageModel text = new SendMessageModel();
        text.setMessageDTO(new MessageDTOModel());
        text.getMessageDTO().setMessage("Reefer at dock 3 is set to 34F");
        text.setUserIdParticipantSet(new ArrayList<>(Collections.singletonList(ines.userId)));
        // This text sets no session id, so it is not part of the photo's chat. That is why the
        // chat opened below holds one message.
        chatApiOf("lena@prairie.haul", "tanker5").sendMessage(text).execute();

        // Ines opens the messenger, then answers Yes to the prompt of Marco's message: his chat opens.
        Intent intent = SignedInApp.navigate("activity-messages", null, null);
        HostActivity host = Robolectric.buildActivity(HostActivity.class, intent).setup().get();
        // An await whose condition is never true just uses up its whole limit, which gives the
        // host's start-up work time to run.
        SignedInApp.await(100, () -> false);
        // The Yes answer opens the chat whose id the forms view model holds, so the id is set
        // first.
        host.getFormsViewModel().chatId = String.valueOf(marcoChat);
        // Yes is sent again on each check until a ChatFragment is on screen.
        await(() -> {
            host.onDialogOptionClick("dialog_name_chat_message", "Yes", null);
            return chatOf(host) != null;
        });
        ChatFragment chat = chatOf(host);
        // The chat's one message is the photo with its caption.
        await(() -> chat.adapter != null && chat.adapter.getMessagesCount() == 1);
        EditText input = chat.requireView().findViewById(R.id.messageInput);

        // A blank message is refused with a warning and nothing is sent.
        input.setText("   ");
        chat.requireView().findViewById(R.id.sendButton).performClick();
        SignedInApp.await(20, () -> false);
        // The warning is shown as a NotificationDialog in the chat's child fragment manager.
        assertNotNull(chat.getChildFragmentManager().findFragmentByTag("NotificationDialog"));
        // The stub still holds only the photo for this chat, so nothing was sent.
        assertEquals(1, app.backend.messengerBackend().messagesOf(marcoChat).size());

        // A text, then a photo picked in the attach sheet, reach Marco's chat; the list follows.
        input.setText("Seal checked, leaving the yard at 14:10");
        chat.requireView().findViewById(R.id.sendButton).performClick();
        // The stub's list for the chat grows to two, and index 1 is the text just sent.
        await(() -> app.backend.messengerBackend().messagesOf(marcoChat).size() == 2);
        assertEquals("Seal checked, leaving the yard at 14:10",
                app.backend.messengerBackend().messagesOf(marcoChat).get(1).get("message").getAsString());
        // The chat's own list follows the stub and also shows two messages.
        await(() -> chat.adapter.getMessagesCount() == 2);
        // A file is written to the cache directory, and its absolute path is handed back as the
        // photo picked in the sheet.
        File picked = new File(context.getCacheDir(), "bol-77120.jpg");
        Files.write(picked.toPath(), new byte[]{1, 2, 3, 4, 5});
        // The attach button opens the attach sheet; the gallery's one chosen photo comes back from it.
        chat.requireView().findViewById(R.id.attachButton).performClick();
        // The sheet is shown asynchronously, so the test waits until it can be found by its tag.
        await(() -> chat.getChildFragmentManager().findFragmentByTag("AttachFileSheet") != null);
        ((AttachFileSheet) chat.getChildFragmentManager().findFragmentByTag("AttachFileSheet"))
                .sendFilePathsResult(new ArrayList<>(Collections.singletonList(picked.getAbsolutePath())));
        // A short wait lets the chat take in the picked path before Send is clicked.
        SignedInApp.await(10, () -> false);
        chat.requireView().findViewById(R.id.sendButton).performClick();
        // Sending with the attachment adds a third stub message, and that message must have the
        // image type.
        await(() -> app.backend.messengerBackend().messagesOf(marcoChat).size() == 3);
        JsonObject sentPhoto = app.backend.messengerBackend().messagesOf(marcoChat).get(2);
        assertEquals("image", sentPhoto.get("messageType").getAsString());
        await(() -> chat.adapter.getMessagesCount() == 3);
        // The screenshot is written under target/screens for viewing; nothing is asserted on it.
        screenshot(host, "chat-screen");

        // A typed draft is kept when the chat is left, and comes back when it opens again.
        input.setText("Pallet count is 26, not 24");
        // Back leaves the chat, and leaving is what stores the typed text as the session's draft.
        host.getOnBackPressedDispatcher().onBackPressed();
        // The draft is written asynchronously, so the test polls the draft query until it finds a
        // row.
        await(() -> draft(marcoChat) != null);
        assertEquals("Pallet count is 26, not 24", draft(marcoChat).getMessageText());
        // Marco writes again in the chat Ines has left: its push raises the new-message prompt.
        assertNull(host.getSupportFragmentManager().findFragmentByTag("DIALOG_TAG_CHAT_DIALOG"));
        // The push service is built as a service by Robolectric and created before it is given the
        // message.
        eld.jalvomex.services.GcmInstanceMessageService push = Robolectric.buildService(eld.jalvomex.services.GcmInstanceMessageService.class).create().get();
        // The data payload carries the new-message type, the sender's name as title, the text, the
        // chat's session id and the id of the driver the push is for.
        push.onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("eld@push").addData("type", "new_message_in_session")
                .addData("title", "Marco Diaz").addData("message", "Seal number is 88104").addData("sessionId", String.valueOf(marcoChat))
                .addData("driverId", String.valueOf(ines.driverId)).build());
        // The prompt appears in the host's fragment manager, and the forms view model's chat id
        // switches to the pushed session.
        await(() -> host.getSupportFragmentManager().findFragmentByTag("DIALOG_TAG_CHAT_DIALOG") != null);
        assertEquals(String.valueOf(marcoChat), host.getFormsViewModel().chatId);
        // Yes is answered again until a ChatFragment other than the first one is shown, so the
        // check below reads a newly created chat.
        await(() -> {
            host.onDialogOptionClick("dialog_name_chat_message", "Yes", null);
            return chatOf(host) != null && chatOf(host) != chat;
        });
        ChatFragment reopened = chatOf(host);
        EditText again = reopened.requireView().findViewById(R.id.messageInput);
        // The input fills in with the stored draft after the chat opens, so the test waits for the
        // exact text.
        await(() -> "Pallet count is 26, not 24".equals(again.getText().toString()));

        // Its deletion is set an hour ahead; run then, the work deletes the draft.
        List<WorkInfo> work = WorkManager.getInstance(context)
                .getWorkInfosForUniqueWork("DeleteUnsentMessageInOneHourWork" + marcoChat).get();
        // Exactly one unique work was enqueued for the draft, named with the session id.
        assertEquals(1, work.size());
        // 3600000 ms is one hour.
        assertEquals(3600000L, work.get(0).getInitialDelayMillis());
        // The work's own input, as WorkManager keeps it (read off the main thread, as Room wants).
        Data input2 = java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> WorkManagerImpl.getInstance(context)
                .getWorkDatabase().workSpecDao().getWorkSpec(work.get(0).getId().toString()).input).get();
        // WorkerParameters is built by hand so the worker gets the stored input. Run attempt is 1,
        // generation is 0, a same-thread executor is used, and the remaining collaborators are
        // null.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), input2, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, Dispatchers.getDefault(), null, null, null, null);
        // doWork is called directly rather than waiting an hour. The test then waits until the
        // draft query returns null.
        new DeleteUnsentMessageInOneHourWork(context, params).doWork();
        await(() -> draft(marcoChat) == null);
        assertNull(draft(marcoChat));

        // Marco's photo opens in the file preview, the messenger's own destination.
        await(() -> reopened.adapter.getMessagesCount() == 3);
        // tapPhoto lays the list out and clicks the first incoming image row. It returns false
        // when no such row is shown or the click has no listener.
        assertTrue(tapPhoto(reopened.requireView().findViewById(R.id.messageList)));
        // Opening the preview moves the chat's nav controller to the destination R.id.mivoLix.
        await(() -> NavHostFragment.findNavController(reopened).getCurrentDestination().getId() == R.id.mivoLix);
    }

    /** A reply written into a chat, and its push, as the messenger's server sends both. */
    private long reply(ChatRepositoryApi api, long sessionId, String text, String from, long driverId) throws Exception {
        // Only the session id and the text are set, so the reply goes into the existing chat.
        SendMessageModel message = new SendMessageModel();
        message.setMessageDTO(new MessageDTOModel());
        message.getMessageDTO().setSessionId(sessionId);
        message.getMessageDTO().setMessage(text);
        // The session id comes from the server's answer and is put in the push below.
        long chat = api.sendMessage(message).execute().body().getSessionId();
        // A new push service instance is built on each call and given the same data shape as the
        // push in the first test.
        Robolectric.buildService(eld.jalvomex.services.GcmInstanceMessageService.class).create().get()
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage.Builder("eld@push").addData("type", "new_message_in_session")
                        .addData("title", from).addData("message", text).addData("sessionId", String.valueOf(chat))
                        .addData("driverId", String.valueOf(driverId)).build());
        // Returns the session id from the server's answer so the caller can match it against the
        // prompt's chat id.
        return chat;
    }

    @Test
    public void replyPushedToTheOpenChatShowsInItAndAnotherChatsReplyPrompts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StubBackend.Org fleet = app.backend.addOrg("Granite Line Freight", "MC7408", 417L);
        StubBackend.Account odile = app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "odile@granite.line", "lowboy6", "Odile", "Park");
        app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "hugo@granite.line", "dispatch1", "Hugo", "Vance");
        app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ray@granite.line", "stepdeck2", "Ray", "Quinn");
        // The receiving driver is signed in on Wi-Fi before either chat exists.
        signInOnWifi(context, "odile@granite.line", "lowboy6");
        // Two chats: Hugo, who dispatches for the fleet, and Ray each wrote to Odile.
        ChatRepositoryApi hugo = chatApiOf("hugo@granite.line", "dispatch1");
        ChatRepositoryApi ray = chatApiOf("ray@granite.line", "stepdeck2");
        SendMessageModel first = new SendMessageModel();
        first.setMessageDTO(new MessageDTOModel());
        first.getMessageDTO().setMessage("Load 7731 is ready at door 12");
        first.setUserIdParticipantSet(new ArrayList<>(Collections.singletonList(odile.userId)));
        // Each message names only the receiver as participant and no session, so each one starts a
        // chat of its own; the two session ids differ.
        long hugoChat = hugo.sendMessage(first).execute().body().getSessionId();
        SendMessageModel second = new SendMessageModel();
        second.setMessageDTO(new MessageDTOModel());
        second.getMessageDTO().setMessage("Tarp straps are in bay 4");
        second.setUserIdParticipantSet(new ArrayList<>(Collections.singletonList(odile.userId)));
        long rayChat = ray.sendMessage(second).execute().body().getSessionId();

        // Odile opens Hugo's chat from the new-message prompt and answers him.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, SignedInApp.navigate("activity-messages", null, null)).setup().get();
        SignedInApp.await(100, () -> false);
        // The prompt answer opens this chat id, so it is set before Yes.
        host.getFormsViewModel().chatId = String.valueOf(hugoChat);
        await(() -> {
            host.onDialogOptionClick("dialog_name_chat_message", "Yes", null);
            return chatOf(host) != null;
        });
        ChatFragment chat = chatOf(host);
        await(() -> chat.adapter != null && chat.adapter.getMessagesCount() == 1);
        ((EditText) chat.requireView().findViewById(R.id.messageInput)).setText("On my way, 20 minutes out");
        chat.requireView().findViewById(R.id.sendButton).performClick();
        // The sent answer becomes the second message in the chat's list.
        await(() -> chat.adapter.getMessagesCount() == 2);

        // Hugo's reply, pushed while the chat is open, shows in it; no prompt for the chat on screen.
        reply(hugo, hugoChat, "Door changed to 14", "Hugo Vance", odile.driverId);
        // The pushed reply appears in the open chat as its third message.
        await(() -> chat.adapter.getMessagesCount() == 3);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("DIALOG_TAG_CHAT_DIALOG"));
        // Ray's reply in the other chat raises the new-message prompt for his chat.
        reply(ray, rayChat, "Also take the load bars", "Ray Quinn", odile.driverId);
        // A push for the other session raises the prompt and moves the forms view model's chat id
        // to that session.
        await(() -> host.getSupportFragmentManager().findFragmentByTag("DIALOG_TAG_CHAT_DIALOG") != null);
        assertEquals(String.valueOf(rayChat), host.getFormsViewModel().chatId);
        // The open chat keeps its three messages; the other chat's reply is not added to it.
        assertEquals(3, chat.adapter.getMessagesCount());
    }

    /** A chat opened while its messages cannot be fetched says so, and its state ends in an error, not loading. */
    @Test
    public void chatWhoseMessagesFailToLoadShowsTheErrorAndStopsLoading() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StubBackend.Org fleet = app.backend.addOrg("Red Mesa Transport", "MC5310", 538L);
        StubBackend.Account tomas = app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "tomas@redmesa.co", "hopper4", "Tomas", "Reyes");
        app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "jade@redmesa.co", "conestoga7", "Jade", "Moss");
        signInOnWifi(context, "tomas@redmesa.co", "hopper4");
        SendMessageModel text = new SendMessageModel();
        text.setMessageDTO(new MessageDTOModel());
        text.getMessageDTO().setMessage("Scale ticket for load 2290 is in the cab");
        text.setUserIdParticipantSet(new ArrayList<>(Collections.singletonList(tomas.userId)));
        // The single text opens the chat that is archived next.
        long jadeChat = chatApiOf("jade@redmesa.co", "conestoga7").sendMessage(text).execute().body().getSessionId();
        // Tomas archived it: an archived chat is listed without its messages, so nothing held on the
        // device is shown as loaded before (or after) the failed request.
        com.jalvomex.messenger.database.entity.Session archived = new com.jalvomex.messenger.database.entity.Session(null, "Y");
        // The Session is built with a null first argument and the archive value Y, and only its
        // session id is set on it.
        archived.setSessionId(jadeChat);
        // The chat is archived on the server through the receiving driver's own client.
        chatApiOf("tomas@redmesa.co", "hopper4").archiveMessageSession(archived).execute();

        // Tomas opens the messenger, then the server goes away before he opens Jade's chat.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, SignedInApp.navigate("activity-messages", null, null)).setup().get();
        // Waits until the messages screen's session list holds the archived chat, so the list is
        // known to be loaded before the server stops.
        await(() -> {
            MessagesFragment messages = find(host, MessagesFragment.class);
            ContactListState listed = messages == null ? null : messages.getMViewModel().repository.sessionListLiveData.getValue();
            return listed != null && listed.getData() != null && ((List<com.jalvomex.messenger.database.entity.Session>) listed.getData())
                    .stream().anyMatch(s -> Long.valueOf(jadeChat).equals(s.getSessionId()));
        });
        // Stopping the stub makes the chat's message request fail.
        app.backend.stop();
        host.getFormsViewModel().chatId = String.valueOf(jadeChat);
        await(() -> {
            host.onDialogOptionClick("dialog_name_chat_message", "Yes", null);
            return chatOf(host) != null;
        });
        ChatFragment chat = chatOf(host);
        // The failure is shown as a toast, and the text of the latest toast is read from
        // Robolectric's record.
        await(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.an_error_occurred), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The chat's state ends in an error, so its loading row does not stay on.
        await(() -> chat.getMViewModel().repository.selectedSession.getValue().getStatus() == ResourceStatus.ERROR);
        // With the state at ERROR, the loading row is INVISIBLE.
        assertEquals(View.INVISIBLE, chat.getBinding().loadingData.getVisibility());
    }

    @Test
    public void chatListShowsEachChatOnceWithItsSenderUnreadCountAndSearch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        StubBackend.Org fleet = app.backend.addOrg("Lakeshore Cartage", "MC6604", 622L);
        StubBackend.Account ana = app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "ana@lakeshore.co", "box12", "Ana", "Pruitt");
        StubBackend.Account dev = app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "dev@lakeshore.co", "axle3", "Dev", "Khanna");
        app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "rosa@lakeshore.co", "hitch7", "Rosa", "Ibarra");
        // Ana's device is online (Wi-Fi): the messenger loads her chats and her archived ones.
        signInOnWifi(context, "ana@lakeshore.co", "box12");
        // Ana asked Dev (her chat); Dev answers with a photo; Rosa writes to Ana (Rosa's chat).
        SendMessageModel question = new SendMessageModel();
        question.setMessageDTO(new MessageDTOModel());
        question.getMessageDTO().setMessage("Did the trailer get damaged?");
        question.setUserIdParticipantSet(new ArrayList<>(Collections.singletonList(dev.userId)));
        // The receiving driver's question opens a chat with one other driver. The photo below is
        // sent into the same chat by giving its session id.
        long devChat = chatApiOf("ana@lakeshore.co", "box12").sendMessage(question).execute().body().getSessionId();
        ArrayList<MultipartBody.Part> photo = new ArrayList<>();
        photo.add(MultipartBody.Part.createFormData("files", "dent-door.jpg",
                RequestBody.create(new byte[]{3, 1, 4}, MediaType.parse("image/jpeg"))));
        // Setting sessionId in the message JSON places the photo in the existing chat instead of
        // opening a new one.
        chatApiOf("dev@lakeshore.co", "axle3").sendMessageWithAttachments(photo,
                RequestBody.create("{\"messageDTOList\":[{\"sessionId\":" + devChat + ",\"messageType\":\"image\",\"message\":\"Dent on the rear door\"}],"
                        + "\"userIdParticipantSet\":[" + ana.userId + "]}", MediaType.parse("application/json"))).execute();
        SendMessageModel text = new SendMessageModel();
        text.setMessageDTO(new MessageDTOModel());
        text.getMessageDTO().setMessage("Fuel card works again");
        text.setUserIdParticipantSet(new ArrayList<>(Collections.singletonList(ana.userId)));
        // A third account writes with no session id, which opens the second chat.
        chatApiOf("rosa@lakeshore.co", "hitch7").sendMessage(text).execute();

        // Ana opens the messenger and its chats tab.
        HostActivity host = Robolectric.buildActivity(HostActivity.class, SignedInApp.navigate("activity-messages", null, null)).setup().get();
        // This wait gives the host time to build the messages screen before the fragment tree is
        // searched.
        SignedInApp.await(40, () -> false);
        MessagesFragment messages = find(host, MessagesFragment.class);
        assertNotNull(messages);
        ((com.google.android.material.tabs.TabLayout) messages.requireView().findViewById(R.id.tabLayout)).getTabAt(1).select();
        // Tab index 1 is the chats tab. The test waits until its list fragment is shown and its
        // adapter has rows.
        await(() -> find(host, SessionListFragment.class) != null && find(host, SessionListFragment.class).getAdapter() != null
                && find(host, SessionListFragment.class).getAdapter().getItemCount() > 0);
        SessionListFragment list = find(host, SessionListFragment.class);
        // A further wait lets the list settle before its count is read.
        SignedInApp.await(40, () -> false);
        // Each chat once, named after the other driver; the tab counts the two unread chats.
        assertEquals(2, list.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        // entries holds the adapter's sessions, and each session's name is the other driver's full
        // name.
        for (Object session : list.getAdapter().entries) {
            names.add(((com.jalvomex.messenger.database.entity.Session) session).getSessionName());
        }
        assertTrue(names.toString(), names.contains("Dev Khanna") && names.contains("Rosa Ibarra"));
        // The chats tab text carries the unread-chat count, here 2.
        assertEquals("Chat +2", String.valueOf(((com.google.android.material.tabs.TabLayout) messages.requireView()
                .findViewById(R.id.tabLayout)).getTabAt(1).getText()));
        screenshot(host, "chat-list");
        // The rows are drawn below the tab bar, each on white (the swipe menu's favourite colour
        // stays on its own button).
        View tabBar = messages.requireView().findViewById(R.id.tabLayout);
        RecyclerView shown = list.requireView().findViewById(R.id.dialogListSessions);
        // getLocationInWindow writes x at index 0 and y at index 1, in window coordinates.
        int[] tabAt = new int[2];
        int[] listAt = new int[2];
        tabBar.getLocationInWindow(tabAt);
        shown.getLocationInWindow(listAt);
        // The list's top y must not be above the tab bar's bottom edge, which is the bar's y plus
        // its height.
        assertTrue(listAt[1] + " < " + (tabAt[1] + tabBar.getHeight()), listAt[1] >= tabAt[1] + tabBar.getHeight());
        // Each row's root is drawn into its own bitmap, and the pixel at the horizontal centre,
        // one pixel from the top, must be opaque white.
        for (int i = 0; i < shown.getChildCount(); i++) {
            View row = shown.getChildAt(i).findViewById(R.id.root);
            // ARGB_8888 keeps alpha, so the compare with 0xFFFFFFFF checks full opacity as well as
            // the colour.
            Bitmap drawn = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
            row.draw(new Canvas(drawn));
            // The drawn colour in hex is the failure message.
            assertEquals(Integer.toHexString(drawn.getPixel(row.getWidth() / 2, 1)), 0xFFFFFFFF, drawn.getPixel(row.getWidth() / 2, 1));
        }

        // A search keeps the matching chat only; cleared, both come back.
        androidx.appcompat.widget.SearchView search = messages.requireView().findViewById(R.id.searchView);
        // setQuery with submit false filters the same way typing does, and the lower-case surname
        // matches the chat named after that driver.
        search.setQuery("khanna", false);
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Dev Khanna", ((com.jalvomex.messenger.database.entity.Session) list.getAdapter().entries.get(0)).getSessionName());
        // An empty query brings both rows back.
        search.setQuery("", false);
        await(() -> list.getAdapter().getItemCount() == 2);

        // Ana archives her chat with Dev: it leaves the list. Rosa's chat is Rosa's: archiving it is refused.
        archive(list, "Dev Khanna");
        // The archive button first asks for confirmation, using a TwoOptionDialogFragment tagged
        // addToArchive.
        await(() -> list.getChildFragmentManager().findFragmentByTag("addToArchive") != null);
        ((TwoOptionDialogFragment) list.getChildFragmentManager().findFragmentByTag("addToArchive")).binding.confirmButton.performClick();
        // After confirmation the archived chat leaves the list, and one row remains.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Rosa Ibarra", ((com.jalvomex.messenger.database.entity.Session) list.getAdapter().entries.get(0)).getSessionName());
        // The tab counts Rosa's unread chat only; the Archive tab lists Dev's chat, archived on the server.
        com.google.android.material.tabs.TabLayout tabs = messages.requireView().findViewById(R.id.tabLayout);
        // The unread count in the tab text drops to 1 once the archived chat leaves the list.
        await(() -> "Chat +1".equals(String.valueOf(tabs.getTabAt(1).getText())));
        // Tab index 2 is the archive tab, and its adapter must hold the one archived chat.
        tabs.getTabAt(2).select();
        await(() -> find(host, ArchiveChatFragment.class) != null && find(host, ArchiveChatFragment.class).adapter != null
                && find(host, ArchiveChatFragment.class).adapter.getItemCount() == 1);
        assertEquals("Dev Khanna", ((com.jalvomex.messenger.database.entity.Session) find(host, ArchiveChatFragment.class).adapter.entries.get(0)).getSessionName());
        // The stub records the archive value for each session and user, and here it is Y.
        assertEquals("Y", app.backend.messengerBackend().isArchive(devChat, ana.userId));
        // idleFor advances the main looper's clock by one second and runs whatever is due in that
        // time before the screenshot.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        screenshot(host, "chat-archive");
        tabs.getTabAt(1).select();
        // Back on the chats tab, this wait lets the list show again before its rows are laid out.
        SignedInApp.await(20, () -> false);
        // The refusal appears as a NotificationDialog, and the list still has its one row.
        archive(list, "Rosa Ibarra");
        await(() -> list.getChildFragmentManager().findFragmentByTag("NotificationDialog") != null);
        assertEquals(1, list.getAdapter().getItemCount());

        // A tap on the chat left opens it.
        RecyclerView rows = layout(list.requireView().findViewById(R.id.dialogListSessions));
        // The remaining row's root is clicked, and the chat it opens must hold its one text.
        rows.getChildAt(0).findViewById(R.id.root).performClick();
        await(() -> chatOf(host) != null && chatOf(host).adapter != null && chatOf(host).adapter.getMessagesCount() == 1);
    }

    /**
     * Measures and lays the list out at exactly 480 by 800 pixels, so its rows exist as laid-out
     * children and can be looked up and clicked.
     */
    private static RecyclerView layout(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        return rows;
    }

    /** The row's archive button (behind its swipe), as the driver taps it. */
    private static void archive(SessionListFragment list, String name) {
        // Rows are matched by their title text, which is the session name, and the archive button
        // inside the matched row is clicked.
        RecyclerView rows = layout(list.requireView().findViewById(R.id.dialogListSessions));
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (name.equals(((android.widget.TextView) row.findViewById(com.pt.sdk.R.id.title)).getText().toString())) {
                row.findViewById(R.id.archiveButton).performClick();
                return;
            }
        }
        // If no row carries the name, the test fails at once with a message naming the chat.
        throw new AssertionError("No row " + name);
    }

    /** The first shown fragment of that class anywhere in the activity. */
    private static <F extends Fragment> F find(HostActivity host, Class<F> type) {
        // A breadth-first walk over the fragment tree: each fragment's children go to the end of
        // the queue, so a shallower match is returned before a deeper one.
        List<Fragment> todo = new ArrayList<>(host.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            // Only a fragment that has a view counts as shown.
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
            // getChildFragmentManager throws for a fragment that is not attached, so children are
            // read only from added fragments.
            if (f.isAdded()) {
                todo.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        return null;
    }

    /** Taps the first received photo of a message list, as the driver does. */
    private static boolean tapPhoto(RecyclerView list) {
        // The list is laid out at 480 by 800 so its rows exist, and only rows bound to
        // CustomIncomingImageViewHolder are tapped.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof CustomIncomingImageViewHolder) {
                // performClick returns true only when a click listener handled the click, so an
                // image with no listener makes this return false.
                return list.getChildAt(i).findViewById(R.id.image1).performClick();
            }
        }
        return false;
    }

    @Test
    public void messageDialogListFollowsTheChatAndItsPhotoOpensThePreview() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // As in a new process: no preview has kept its download callback yet (it stays for the process).
        com.mivolix.ui.MivoLix.Companion.setSharedLiveData(null);
        StubBackend.Org fleet = app.backend.addOrg("Cedar Freight", "MC3090", 508L);
        StubBackend.Account tomas = app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "tomas@cedar.fr", "dryvan4", "Tomas", "Reyes");
        app.backend.addAccount(fleet.orgId, StubBackend.DRIVER, "priya@cedar.fr", "hopper8", "Priya", "Nair");
        // The sign-in here is done by hand instead of through signInOnWifi. It sets the preference
        // and the driver but no STRING_POV, and Wi-Fi is set below without the internet
        // capability.
        String tomasJson = SignedInApp.login("tomas@cedar.fr", "dryvan4");
        // Clearing the singleton makes getInstance build a new one, so the login is written to a
        // fresh instance.
        GlobalPreferences.instance = null;
        GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, tomasJson);
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(tomasJson).value;
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The Wi-Fi capabilities are attached to the active network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // A real picture (a red PNG), so the preview can draw it.
        Bitmap red = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        // The whole 60 by 40 bitmap is filled with one opaque colour.
        red.eraseColor(0xFFC62828);
        java.io.ByteArrayOutputStream pngBytes = new java.io.ByteArrayOutputStream();
        // PNG is lossless and ignores the quality value. These bytes are compared later with the
        // file the preview downloads.
        red.compress(Bitmap.CompressFormat.PNG, 100, pngBytes);
        ArrayList<MultipartBody.Part> photo = new ArrayList<>();
        photo.add(MultipartBody.Part.createFormData("files", "scale-ticket.png",
                RequestBody.create(pngBytes.toByteArray(), MediaType.parse("image/png"))));
        // An image message with no caption. The session id of the first returned message is the
        // chat id.
        long chatId = chatApiOf("priya@cedar.fr", "hopper8").sendMessageWithAttachments(photo,
                RequestBody.create("{\"messageDTOList\":[{\"messageType\":\"image\"}],\"userIdParticipantSet\":["
                        + tomas.userId + "]}", MediaType.parse("application/json"))).execute().body().get(0).getSessionId();

        // Outside the messenger, Tomas answers Yes to the new-message prompt: the message dialog opens.
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        host.getFormsViewModel().chatId = String.valueOf(chatId);
        host.onDialogOptionClick("dialog_name_chat_message", "Yes", null);
        // Pending fragment transactions run at once, so the dialog can be found by its tag.
        host.getSupportFragmentManager().executePendingTransactions();
        com.jalvomex.messenger.ui.dialogs.MessageDialog dialog = (com.jalvomex.messenger.ui.dialogs.MessageDialog)
                host.getSupportFragmentManager().findFragmentByTag(com.jalvomex.messenger.ui.dialogs.MessageDialog.TAG);
        // The dialog's list starts with the one photo.
        await(() -> dialog.getAdapter() != null && dialog.getAdapter().getMessagesCount() == 1);

        // Two replies: the dialog's list shows each as it is sent.
        for (String reply : new String[]{"Ticket says 36,420 lb", "Within limit, heading out"}) {
            // The count is taken before each send, and the wait needs it to go up by exactly one.
            int before = dialog.getAdapter().getMessagesCount();
            ((EditText) dialog.getDialog().findViewById(R.id.messageInput)).setText(reply);
            dialog.getDialog().findViewById(R.id.sendButton).performClick();
            await(() -> dialog.getAdapter().getMessagesCount() == before + 1);
        }
        // The stub now holds the photo and the two replies.
        assertEquals(3, app.backend.messengerBackend().messagesOf(chatId).size());

        // Priya's photo opens in the file preview over the host screen.
        assertTrue(tapPhoto(dialog.getDialog().findViewById(R.id.messageList)));
        host.getSupportFragmentManager().executePendingTransactions();
        SignedInApp.await(20, () -> false);
        // The preview is a MivoLix fragment in the host's own fragment manager, not inside the
        // dialog.
        assertTrue(host.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof com.mivolix.ui.MivoLix));
        screenshot(host, "dialog-photo-preview");
        // The preview is opaque: the screen below does not show through.
        Fragment preview = host.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof com.mivolix.ui.MivoLix).findFirst().get();
        // The preview's root background is a ColorDrawable, and its alpha must be 255, fully
        // opaque.
        assertEquals(255, ((android.graphics.drawable.ColorDrawable) preview.requireView().getBackground()).getAlpha());
        // The picture, not on the device yet, is downloaded into the chat's files and drawn on its page.
        com.mivolix.ui.MivoLix page = (com.mivolix.ui.MivoLix) preview;
        // The first file's uri string is used as a plain path on the device.
        File picture = new File(page.files.get(0).uri.toString());
        // The download runs after the preview opens, so the test waits until the file exists.
        await(() -> picture.exists());
        // The saved file must match the uploaded PNG byte for byte.
        assertTrue(java.util.Arrays.equals(pngBytes.toByteArray(), Files.readAllBytes(picture.toPath())));
        SignedInApp.await(20, () -> false);
        // The gallery pager's first child is its inner RecyclerView, and that view's first child
        // is the page holding the image view.
        android.widget.ImageView shownPage = ((RecyclerView) page.getBinding().vpGallery.getChildAt(0)).getChildAt(0).findViewById(R.id.ivPreviewPage);
        // A drawable on the page's image view shows that the downloaded file was set on it.
        assertNotNull(shownPage.getDrawable());
        screenshot(host, "dialog-photo-preview");
    }

    /**
     * Measures and lays out the window's decor view at the display size, draws it into an
     * ARGB_8888 bitmap, and writes it as a PNG under target/screens with the given name. A later
     * call with the same name overwrites the file.
     */
    private static void screenshot(HostActivity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, dm.widthPixels, dm.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // mkdirs creates any missing folders, and its result is not checked.
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The driver's login stored as the login screen stores it; the device on Wi-Fi with internet. */
    private static void signInOnWifi(Context context, String login, String password) throws Exception {
        // The driver JSON comes from a real login through SignedInApp.
        String json = SignedInApp.login(login, password);
        // Clearing the preference singleton makes the writes below go into a new instance.
        GlobalPreferences.instance = null;
        GlobalPreferences.getInstance().putString(SettingKey.JSON_DRIVER, json);
        // STRING_POV is set to driver next to the login JSON.
        GlobalPreferences.getInstance().putString(SettingKey.STRING_POV, "driver");
        AppSettings.driver = (SettingsVal.Driver) new SettingsVal.Driver(json).value;
        ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // The internet capability is added next to Wi-Fi, so the network reports both.
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The capabilities are attached to the active network, so code that queries the active
        // network sees Wi-Fi with internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
    }
}
