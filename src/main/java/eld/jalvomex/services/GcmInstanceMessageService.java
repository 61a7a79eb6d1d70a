/*
 * Receives Firebase Cloud Messaging pushes and token refreshes for the app. Each message's data
 * map becomes a PushNotification. handlePushMessage accepts eight push types and builds an Intent
 * whose action and extras depend on the type. For most types it then calls dispatchPush, which
 * posts or cancels the shared notification and rebroadcasts the intent locally. Some types instead
 * start network requests or a message sync and return before dispatch. The NotificationHelper is
 * created on the first accepted push and dropped in onDestroy.
 */
package eld.jalvomex.services;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import eld.jalvomex.MainActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.services.core.PushRequestWorker;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.AppContainer;
import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.BackgroundTask;
import unnamed.ChatRepositoryApi;
import unnamed.GlobalPreferences;
import unnamed.EventHolder2;
import unnamed.SettingKey;
import unnamed.EventTypeUtils;
import unnamed.ValueHolder;
import unnamed.NotificationHelper;
import unnamed.MessagesLoadedCallback;
import unnamed.NotificationType;
import unnamed.PushApi;
import unnamed.PushNotification;
import unnamed.ResultCallback9;
import unnamed.EventBus;
import unnamed.LoadBoardNotifier;
import unnamed.SessionMessagesSync;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public class GcmInstanceMessageService extends FirebaseMessagingService {
    public static final int INITIAL_FLAG;
    static {
        INITIAL_FLAG = 0;
    }

    /**
     * Shared by handlePushMessage, which creates it, and dispatchPush, which does nothing while it
     * is null.
     */
    public NotificationHelper notificationHelper;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // The data map is copied into a new HashMap before PushNotification gets it. Any exception
        // from parsing or handling is logged, so it does not escape onMessageReceived.
        try {
            PushNotification pushNotification;
            if (!remoteMessage.getData().toString().isEmpty()) {
                pushNotification = new PushNotification(new HashMap<>(remoteMessage.getData()));
            } else {
                pushNotification =  new PushNotification(new HashMap<>());
            }
            handlePushMessage(pushNotification);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    @Override
    public final void onNewToken(String token) {
        // An empty token is logged as an error and not stored. Otherwise it is saved under
        // PUSH_TOKEN first, so the preference holds it even if the following saveToken call for
        // the current pov throws; that failure is only logged.
        if (token.isEmpty()) {
            AppLogger.logException(new Exception("FIREBASE getResult is EMPTY or NULL"));
            return;
        }
        GlobalPreferences.getInstance().putString(SettingKey.PUSH_TOKEN, token);
        try {
            new EventBus(0).saveToken(AppSettings.pov);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }

    public final void dispatchPush(PushNotification push, Intent intent) {
        if (notificationHelper == null) return;

        // A push with no driverId counts for this device; otherwise its id must match the driver
        // or the co-driver. For example, driverId 42 with driver 17 and co-driver 23 gives false,
        // so no notification is shown and only a screenshot request is still broadcast.
        boolean forMe = push.driverId == null
            || (AppSettings.driver.isDriverId(push.driverId) || AppSettings.coDriver.isDriverId(push.driverId));

        // Log, screenshot and delete pushes never post a notification. Other pushes use the fixed
        // id 2994, the default notification sound and the message text, falling back to the body
        // when the message is null or empty: message "" with body "Hi" shows "Hi".
        if (push.getNotificationType() != NotificationType.REQUEST_LOGS &&
            push.getNotificationType() != NotificationType.REQUEST_SCREENSHOT &&
            push.getNotificationType() != NotificationType.DELETE_MESSAGE &&
            forMe) {
            NotificationHelper helper = notificationHelper;
            helper.notificationId = 2994;
            Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            helper.builder.setSound(defaultUri);
            helper.setContent(push.title, (push.message == null || push.message.length() == 0) ? push.body : push.message);
            helper.applyStyle();
            // A tap opens the push's intent; the notification is posted without a tag.
            notificationHelper.setAction(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            notificationHelper.post(null);
        }
        if (push.getNotificationType() == NotificationType.DELETE_MESSAGE && forMe) {
            NotificationManager notificationManager = notificationHelper.notificationManager;
            if (notificationManager != null) {
                // A delete push for this device cancels the notification under id 2994 with a null
                // tag, the same id the post above uses.
                notificationManager.cancel(null, 2994);
            }
        }
        // Only intents with a non-empty action are broadcast locally, so a push left with the
        // plain default intent is never rebroadcast. Screenshot requests go out even when
        // addressed to another driver.
        if (intent.getAction() != null && !intent.getAction().isEmpty() && (forMe || push.getNotificationType().equals(NotificationType.REQUEST_SCREENSHOT))) {
            LocalBroadcastManager.getInstance(getBaseContext()).sendBroadcast(intent);
        }
    }

    public final void handlePushMessage(PushNotification push) {
        if (push.type != null && (
                push.getNotificationType() == NotificationType.NEW_MESSAGE ||
                        push.getNotificationType() == NotificationType.NEW_IN_SESSION ||
                        push.getNotificationType() == NotificationType.NEW_SESSION ||
                        push.getNotificationType() == NotificationType.NEW_MESSAGE_IN_ADVISER_SESSION ||
                        push.getNotificationType() == NotificationType.REQUEST_LOGS ||
                        push.getNotificationType() == NotificationType.REQUEST_SCREENSHOT ||
                        push.getNotificationType() == NotificationType.DELETE_MESSAGE ||
                        push.getNotificationType() == NotificationType.UPDATE_DRIVER_PROFILE
        )) {
            // A virtual driver viewing as "co-driver" ignores every accepted push, before the
            // helper is even created.
            if (new SettingsVal.Driver(AppSettings.driver).isVirtual() && AppSettings.pov != null && AppSettings.pov.equals("co-driver")) {
                return;
            }
            if (notificationHelper == null) {
                Context applicationContext = getApplicationContext();
                notificationHelper = new NotificationHelper(applicationContext, this);
            }
            // The default intent carries only the push extra, with no action. Cases that leave it
            // unchanged, such as 2 and 3 without a session id, reach dispatchPush with no action
            // and so are not broadcast.
            Intent intent = new Intent().putExtra("push_for_driver", push);
            // This is stored as sessionId when the push carries none.
            long noSession = -1L;
            // Cases are ordinals of the push type
            switch (push.getNotificationType().ordinal()) {
                case 1:
                    if (push.sessionId == null) {
                        // Without a session id, the intent opens MainActivity with only the push.
                        // With one, it also carries the body and a bundle holding the session id.
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        intent.putExtra("push_for_driver", push);
                        intent.setAction("firebase-message");
                    } else {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        Bundle data = new Bundle();
                        data.putLong("sessionId", push.sessionId != null ? push.sessionId : noSession);
                        intent.setAction("firebase-message")
                                .putExtra("push_for_driver", push)
                                .putExtra("key-remote-message", push.body)
                                .putExtra("activity-form-key-data", data);
                    }
                    break;
                case 2:
                case 3:
                    if (push.sessionId != null) {
                        intent = new Intent(getApplicationContext(), MainActivity.class);
                        Bundle data = new Bundle();
                        data.putLong("sessionId", push.sessionId);
                        intent.setAction("new_in_session")
                                .putExtra("push_for_driver", push)
                                .putExtra("broadcast_session_id", String.valueOf(push.sessionId))
                                .putExtra("key-remote-message", push.body)
                                .putExtra("activity-form-key-data", data);
                    }
                    break;
                case 4: {
                    // Fetches by messageId and hands the result to a callback holding a
                    // LoadBoardNotifier. The return means nothing is posted, broadcast or emitted
                    // for this case.
                    LoadBoardNotifier loader = new LoadBoardNotifier(null);
                    long targetId = push.messageId;
                    ((PushApi) AppContainer.createApi(false, true).create(PushApi.class))
                            .fetch(targetId)
                            .enqueue(new MessagesLoadedCallback(7, loader));
                    return;
                }
                case 5:
                    // After the log task starts, the push still goes on to dispatchPush with the
                    // default intent.
                    onRequestLogs();
                    break;
                case 6:
                    intent.setAction("request-screenshot");
                    intent.putExtra("status", NotificationType.REQUEST_SCREENSHOT);
                    break;
                case 7: {
                    intent.setAction("firebase-message-delete");
                    Bundle data = new Bundle();
                    data.putLong("sessionId", push.sessionId != null ? push.sessionId : noSession);
                    intent.putExtra("activity-form-key-data", data);
                    break;
                }
                case 8: {
                    LinkedHashMap<String, Object> data1 = new LinkedHashMap<>();
                    data1.put("type", push.getNotificationType().name());
                    long driverId;
                    // The work input holds the type name and a driver id, taken from the push or
                    // else from the current driver. Each push of this kind enqueues its own
                    // request, with no unique-work name.
                    if (push.driverId != null) {
                        driverId = push.driverId;
                    } else {
                        driverId = EventTypeUtils.requireDriverId(new SettingsVal.Driver(AppSettings.driver), "getDriverId(...)");
                    }
                    data1.put("driverId", driverId);
                    OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(PushRequestWorker.class);
                    // WorkManager input data has a size limit, which Data.Builder.build checks before
                    // the data is attached to the request.
                    Data inputData = new Data.Builder().putAll(data1).build();
                    requestBuilder.setInputData(inputData);
                    // The worker needs a network connection. Content triggers are left unset.
                    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                    requestBuilder.setConstraints(constraints);
                    OneTimeWorkRequest request = requestBuilder.build();
                    WorkManager.getInstance(getApplicationContext()).enqueue(request);
                    break;
                }
                default:
                    break;
            }
            // When a session id is present, the session's messages are synced in a coroutine on
            // the IO dispatcher, which is started here without waiting for it.
            if (push.getNotificationType() == NotificationType.NEW_IN_SESSION) {
                EventHolder2 messengerDao = EldRoomDatabase.getInstance().getInspectionReportDao();
                ChatRepositoryApi api = (ChatRepositoryApi) AppContainer.createApi(false, true).create(ChatRepositoryApi.class);
                long userId = AppSettings.driver.getUserId();
                Long syncSessionId = push.sessionId;
                if (syncSessionId != null) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SessionMessagesSync(api, syncSessionId, userId, messengerDao, null));
                }
                Long sessionId = push.sessionId;
                ValueHolder upDriverProfUtil = new ValueHolder(this, push, intent, 26);
                // A null session id logs a warning and ends here. Otherwise the archived sessions
                // are fetched, and the callback gets the session id and a ValueHolder with this
                // service, the push and the intent. This branch calls neither dispatchPush nor
                // pushSignal itself.
                if (sessionId == null) {
                    AppLogger.logger.warn("Session id was null");
                    return;
                }

                ((ChatRepositoryApi) AppContainer.createApi(false, true).create(ChatRepositoryApi.class))
                        .getUserMessageSessions("archive")
                        .enqueue(new ResultCallback9(15, sessionId, upDriverProfUtil));
                return;
            }
            dispatchPush(push, intent);
            // The intent is emitted after dispatch whether or not a notification was shown, and
            // the result of tryEmit is not checked.
            AppSettings.pushSignal.tryEmit(intent);
        }
    }

    private void onRequestLogs() {
        // Each call makes an executor for one task; shutdown lets that task finish but accepts no
        // new ones.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.submit(new BackgroundTask(4));
        executor.shutdown();
    }

    @Override
    public void onDestroy() {
        // Dropping the helper means a message handled after this creates a new one.
        if (notificationHelper != null) notificationHelper = null;
        super.onDestroy();
    }
}
