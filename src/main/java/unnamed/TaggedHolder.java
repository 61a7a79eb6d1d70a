/*
 * A general-purpose holder whose behaviour depends on an integer kind and two untyped slots,
 * primary and secondary, which each constructor fills differently. As a Retrofit callback,
 * onResponse and onFailure switch on kind. Kind 11 publishes a file result to a repository's
 * LiveData, 15 shows a fuel-card PIN or an error in a fragment, 20 merges a chat session's fetched
 * messages, and every other kind processes an event-transfer result. Other instance methods treat
 * primary as a BitMatrix for point geometry, a Room database for blocking work or observed
 * queries, a ConcurrentHashMap or a SparseIntArray. Most instance methods cast the slots without
 * checking kind, so callers must build the holder with the constructor whose slot types match the
 * methods they call.
 */
package unnamed;

import androidx.room.util.DBUtil;
import androidx.lifecycle.LiveData;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.WhiteRectangleDetector;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.Typeface;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import com.stripe.android.networking.PaymentAnalyticsEvent;
import com.jalvomex.eld.R;
import com.jalvomex.messenger.database.entity.Message;
import com.jalvomex.messenger.database.entity.Session;
import com.jalvomex.messenger.network.models.SessionWithListOfMessages;

import eld.jalvomex.backendapi.apiinterfaces.queueapiinterface.GetFuelCardNumberResponse;
import eld.jalvomex.backendapi.apiinterfaces.transfereventsapiinterface.EventsForTransfer;
import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.StateFlag;
import eld.jalvomex.utilities.settings.SettingsVal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import retrofit2.Call;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public class TaggedHolder implements retrofit2.Callback, ServerTimeListener {
    /**
     * Selects the branch taken in onResponse, onFailure and toString; it is final, so one instance
     * keeps a single role for its lifetime.
     */
    public final int kind;

    /**
     * Depending on kind this holds a DocsRepository, TextView, Session, DriverStore, BitMatrix,
     * database, ConcurrentHashMap, SparseIntArray, LinkedHashMap or a list of strings.
     */
    public Object primary;

    public Object secondary;

    /**
     * Stores both slots exactly as given; the caller must pass objects whose types match the
     * branch that kind selects.
     */
    public TaggedHolder(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Kind 7: once the server's time is known, the device clock is checked against it, with the
     * context in primary and the check's callback in secondary.
     */
    @Override
    public void onServerTime(long serverTime) {
        ClockSync.checkDeviceTime((android.content.Context) this.primary, (TimeCheckCallback) this.secondary);
    }

    /**
     * Moves the point one unit away from the reference coordinates on each axis, e.g. (3, 10) with
     * stretch 5 and variance 8 becomes (2, 11); a coordinate equal to its reference counts as not
     * less and moves up by one.
     */
    public static ResultPoint nudgeAwayFrom(ResultPoint point, float stretch, float variance) {
        float x = point.getX();
        float y = point.getY();
        if (x < stretch) {
            x -= 1.0f;
        } else {
            x += 1.0f;
        }
        if (y < variance) {
            y -= 1.0f;
        } else {
            y += 1.0f;
        }
        return new ResultPoint(x, y);
    }

    /**
     * Returns the point 1/(index+1) of the way from expectedZ to end, e.g. from (0, 0) to (10, 4)
     * with index 1 gives (5, 2), and index 0 gives end itself; index -1 makes n zero, so float
     * division yields infinite or NaN coordinates rather than an exception.
     */
    public static ResultPoint interpolatePoint(ResultPoint expectedZ, ResultPoint end, int index) {
        float x = end.getX();
        float x2 = expectedZ.getX();
        float n = (float) (index + 1);
        float y = end.getY();
        float y2 = expectedZ.getY();
        return new ResultPoint(x2 + (x - x2) / n, y2 + (y - y2) / n);
    }

    /**
     * Counts completed rows of the given width, e.g. 7 items with 3 columns fill rows at the 3rd
     * and 6th item and return 2, because the leftover item does not form a row; with columns zero
     * or below each item counts once and the final check adds one, so 4 items give 5.
     */
    public static int countRows(int itemCount, int columns) {
        int count = 0;
        int row = 0;

        for (int i = 0; i < itemCount; ++i) {
            row += 1;
            if (row == columns) {
                count += 1;
                row = 0;
            } else if (row > columns) {
                count += 1;
                row = 1;
            }
        }

        // With a positive column count, row is always below columns after the loop, so this adds
        // one only when columns is zero or negative.
        if (row + 1 > columns) {
            count += 1;
        }

        return count;
    }

    @Override
    public void onResponse(Call call, retrofit2.Response response) {
        // Each case reads its slots with different types, so a kind value must match the
        // constructor arguments used to build this holder.
        switch (this.kind) {
            // Kind 11: primary is the repository whose fileLiveData is updated, and secondary is
            // the string passed on to ResponseHandlerTask.
            case 11: {
                DocsRepository viewModel = (DocsRepository) this.primary;
                okhttp3.ResponseBody body = (okhttp3.ResponseBody) response.body();
                okhttp3.ResponseBody errorBody = response.errorBody();
                // An error body is checked before the success body; its JSON "message" field
                // becomes the error text, and any read or parse failure falls back to a fixed
                // message.
                if (errorBody != null) {
                    try {
                        String message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                        ((MutableLiveData) viewModel.fileLiveData).setValue(UiState.error(null, message));
                    } catch (Exception e) {
                        ((MutableLiveData) viewModel.fileLiveData).setValue(UiState.error(null, "Unknown server error has occurred."));
                    }
                } else if (body == null) {
                    ((MutableLiveData) viewModel.fileLiveData).setValue(UiState.error(null, "Did not receive response from server."));
                } else {
                    // A successful body is handed to ResponseHandlerTask on the repository's
                    // scope, so processing continues after this callback returns.
                    BuildersKt.launch((CoroutineScope) viewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ResponseHandlerTask(viewModel, body, (String) this.secondary, null, 0));
                }
                break;
            }
            case 15: {
                // Kind 15: secondary is the fragment that shows messages, and primary is the
                // TextView that displays the PIN.
                FuelControlFragment fragment = (FuelControlFragment) this.secondary;
                GetFuelCardNumberResponse body = (GetFuelCardNumberResponse) response.body();
                okhttp3.ResponseBody errorBody = response.errorBody();
                if (errorBody != null) {
                    try {
                        String str = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                        fragment.showMessage(false, fragment.getChildFragmentManager(), fragment.getString(R.string.error), str);
                    } catch (Exception e2) {
                        fragment.showMessage(false, fragment.getChildFragmentManager(), fragment.getString(R.string.error),
                                fragment.getString(R.string.unknown_server_error));
                    }
                } else if (body == null) {
                    fragment.showMessage(false, fragment.getChildFragmentManager(), fragment.getString(R.string.error),
                            fragment.getString(R.string.no_response_from_server));
                } else {
                    String pin;
                    pin = body.getFuelCardRequestPin();
                    // A null or empty PIN leaves both the stored preference and the view
                    // unchanged; otherwise the PIN is saved first and then shown.
                    if (pin != null && !pin.isEmpty()) {
                        GlobalPreferences.getInstance().putString(SettingKey.STRING_FUEL_CARD_RESPONSE_PIN, pin);
                        ((TextView) this.primary).setText(pin);
                    }
                }
                break;
            }
            case 20: {
                // Kind 20: primary is the session being refreshed and secondary the manager whose
                // LiveData is updated.
                ChatSessionManager viewModel = (ChatSessionManager) this.secondary;
                Session session = (Session) this.primary;
                Object body = response.body();
                if (response.isSuccessful() && body != null) {
                    SessionWithListOfMessages messages = (SessionWithListOfMessages) body;
                    // A reply for a different session id is dropped, except for the final state
                    // update after this block.
                    if (Intrinsics.areEqual(messages.getSessionId(), session.getSessionId())) {
                        viewModel.getContactsHolder().setValue(messages.getMessageList());
                        if (messages.getMessageList() != null) {
                            Collection collection = messages.getMessageList();
                            if (!collection.isEmpty()) {
                                // The message at index 0 is used as the session's last message,
                                // and its type, text, date, author and id feed the session
                                // summary.
                                ArrayList list = messages.getMessageList();
                                Message first = list != null ? (Message) list.get(0) : null;
                                String type = first != null ? first.getMessageType() : null;
                                String lastText;
                                // Attachments are shown by a flag instead of their text.
                                if ("image".equals(type) || "document".equals(type) || "location".equals(type)) {
                                    // This fixed marker replaces the text for image, document and
                                    // location messages, so the summary never shows attachment
                                    // text.
                                    lastText = "myAttachmentFlagTEDriver";
                                } else {
                                    list = messages.getMessageList();
                                    first = list != null ? (Message) list.get(0) : null;
                                    lastText = first != null ? first.getMessage() : null;
                                }
                                session.setLastSessionMessage(lastText);
                                list = messages.getMessageList();
                                first = list != null ? (Message) list.get(0) : null;
                                session.setLastSessionMessageDate(first != null ? first.getCreateDate() : null);
                                list = messages.getMessageList();
                                if (list != null) {
                                    first = (Message) list.get(0);
                                    // When the first message was written by the current user, the
                                    // unread count is reset to zero. No reset happens without a
                                    // current-user record.
                                    if (first != null && session.getCurrentUserMessageSessionActionDTO() != null
                                            && Intrinsics.areEqual(first.getUserId(), session.getCurrentUserMessageSessionActionDTO().userId)) {
                                        session.setUnreadMessages(0);
                                    }
                                }
                                SessionCurrentUser details = session.getCurrentUserMessageSessionActionDTO();
                                if (details != null) {
                                    list = messages.getMessageList();
                                    first = list != null ? (Message) list.get(0) : null;
                                    details.lastReadMessageId = first != null ? first.getMessageId() : null;
                                }
                                // Stamps the session with the local time of this refresh, not a
                                // server time.
                                session.setUpdateFromServerDate(System.currentTimeMillis());
                                Session current = (Session) viewModel.currentSession.getValue();
                                // Messages are stored on the IO dispatcher only when the current
                                // session is not archived ("Y"); a null current session counts as
                                // not archived.
                                if (!Intrinsics.areEqual(current != null ? current.isArchive() : null, "Y")) {
                                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getIO();
                                    final ArrayList loaded = messages.getMessageList();
                                    // The messages are stored on the device (the messenger DAO); the list is already shown.
                                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(defaultDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                            (scope, continuation) -> {
                                                viewModel.getRepository().setMessages(loaded);
                                                return kotlin.Unit.INSTANCE;
                                            });
                                }
                                // The session update and attachment downloads run whether or not
                                // the messages were stored.
                                viewModel.updateSession(session, true);
                                viewModel.downloadAttachments(messages.getMessageList());
                            }
                        }
                    }
                }
                // Reached for every response of this kind, including failed, empty or mismatched
                // ones, so the loading state always ends as SUCCESS here.
                viewModel.selectedSession.setValue(new ContactListState(ResourceStatus.SUCCESS, null, null));
                break;
            }
            default: {
                // Default kind: primary is the store whose result LiveData is set, and secondary
                // is the driver whose id is passed on.
                DriverStore viewModel = (DriverStore) this.primary;
                if (response.isSuccessful()) {
                    Object body = response.body();
                    if (body != null) {
                        EventsForTransfer.TransferEventsResponse transferResponse = (EventsForTransfer.TransferEventsResponse) body;
                        okhttp3.ResponseBody errorBody = response.errorBody();
                        // An error body inside a successful response is reported through its JSON
                        // "message" field, with a fixed text when parsing fails.
                        if (errorBody != null) {
                            String message;
                            try {
                                message = JsonUtils.getString(JsonUtils.parse(errorBody.string()), "message");
                            } catch (Exception e3) {
                                message = "Unknown server error has occurred.";
                            } catch (Throwable e3) {
                                viewModel.result.setValue(UiState.error(null, null));
                                throw e3;
                            }
                            viewModel.result.setValue(UiState.error(null, message));
                        } else {
                            ArrayList failedIds = new ArrayList<>();
                            ArrayList succeededIds = new ArrayList<>();
                            // The transfer result is a list of maps from event id strings to
                            // statuses. "success" puts the id in succeededIds, and any other
                            // value, null included, puts it in failedIds. A non-numeric key makes
                            // Long.parseLong throw out of this callback.
                            if (transferResponse.getTransferResult() != null && !transferResponse.getTransferResult().isEmpty()) {
                                Iterator iterator = transferResponse.getTransferResult().iterator();
                                while (iterator.hasNext()) {
                                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) iterator.next()).entrySet()) {
                                        if (entry.getKey() != null) {
                                            if (!"success".equals(entry.getValue())) {
                                                failedIds.add(Long.valueOf(Long.parseLong((String) entry.getKey())));
                                            } else if ("success".equals(entry.getValue())) {
                                                succeededIds.add(Long.valueOf(Long.parseLong((String) entry.getKey())));
                                            }
                                        }
                                    }
                                }
                            }
                            AppDatabase settingsDao = viewModel.settingsDao;
                            String driverId = String.valueOf(((SettingsVal.Driver) this.secondary).getDriverId());
                            // Succeeded ids go to MultiTaskCoroutine on the default dispatcher
                            // together with the settings DAO and driver id; it is launched even
                            // when the list is empty.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new MultiTaskCoroutine(settingsDao, driverId, succeededIds, null, 25));
                            // An empty failure list becomes null, so a success result carries null
                            // when every event succeeded.
                            if (failedIds.isEmpty()) {
                                failedIds = null;
                            }
                            viewModel.result.setValue(UiState.success(failedIds));
                        }
                    }
                } else {
                    // A non-2xx status is reported with a fixed string resource and its body is
                    // ignored.
                    viewModel.result.setValue(UiState.errorResource(R.string.get_event_for_transfer_error, null));
                }
                break;
            }
        }
    }

    /**
     * primary must be a ConcurrentHashMap; every given class is mapped to the same value,
     * replacing any earlier mapping, and an empty array changes nothing.
     */
    public void registerTypes(IntValueHolder value, Class... argTypes) {
        for (Class type : argTypes) {
            ((ConcurrentHashMap) this.primary).put(type, value);
        }
    }

    public void scheduleRefresh() {
        // Runs DatabaseCallback2 in mode 2 against the database in primary through
        // DBUtil.performBlocking, so the calling thread waits until it completes.
        DBUtil.performBlocking((EldRoomDatabase_Impl) this.primary, false, true, new DatabaseCallback2(this, 2));
    }

    // Walks the line between the two points and counts changes between set and unset cells.
    public int countLineTransitions(ResultPoint from, ResultPoint to) {
        // Coordinates are truncated to int; only toY is clamped to the last row of the grid, and
        // the others are used as given.
        int fromX = (int) from.getX();
        int fromY = (int) from.getY();
        int toX = (int) to.getX();
        BitMatrix grid = (BitMatrix) this.primary;
        int toY = Math.min(grid.getHeight() - 1, (int) to.getY());
        // Bresenham's line walk: for a steep line the axes are swapped so the loop always steps
        // along the longer axis, and the swap is undone on every grid read.
        boolean steep = Math.abs(toY - fromY) > Math.abs(toX - fromX);
        if (steep) {
            int swap = fromX;
            fromX = fromY;
            fromY = swap;
            swap = toX;
            toX = toY;
            toY = swap;
        }
        int dx = Math.abs(toX - fromX);
        int dy = Math.abs(toY - fromY);
        // Starting the error at minus half of dx makes y step once the line crosses the middle of
        // a cell.
        int error = -dx / 2;
        int yStep = fromY < toY ? 1 : -1;
        int xStep = fromX < toX ? 1 : -1;
        int transitions = 0;
        // The colour of the first cell is the baseline, so that cell never counts; cells set, set,
        // unset, set along the line give 2 transitions.
        boolean inBlack = grid.get(steep ? fromY : fromX, steep ? fromX : fromY);
        // The loop stops before reaching toX, so the end cell is never sampled.
        for (int x = fromX, y = fromY; x != toX; x += xStep) {
            boolean isBlack = grid.get(steep ? y : x, steep ? x : y);
            if (isBlack != inBlack) {
                transitions++;
                inBlack = isBlack;
            }
            error += dy;
            if (error > 0) {
                // When y has already reached toY, the walk ends instead of stepping past the
                // target row.
                if (y == toY) {
                    return transitions;
                }
                y += yStep;
                error -= dx;
            }
        }
        return transitions;
    }

    @Override
    public void onFailure(Call call, Throwable cause) {
        // Called when the request fails before a response exists; each kind publishes an error
        // through the same target that onResponse uses.
        switch (this.kind) {
            case 11:
                ((MutableLiveData) ((DocsRepository) this.primary).fileLiveData).setValue(AppContainer.errorResult(cause, null));
                Timber.Forest.e(cause);
                break;
            case 15:
                FuelControlFragment fragment = (FuelControlFragment) this.secondary;
                fragment.showMessage(false, fragment.getChildFragmentManager(), fragment.getString(R.string.error), AppContainer.toUserMessage(cause));
                Timber.Forest.e(cause);
                break;
            case 20:
                ((ChatSessionManager) this.secondary).unreadCount.setValue(R.string.an_error_occurred);
                ((ChatSessionManager) this.secondary).selectedSession.setValue(new ContactListState(ResourceStatus.ERROR, null, null));
                break;
            default:
                ((DriverStore) this.primary).result.setValue(UiState.errorResource(R.string.get_event_for_transfer_error, null));
                break;
        }
    }

    public LiveData observeState(final String str) {
        // Returns Room LiveData bound to the "state" table; SettingsQuery with the given string
        // runs again each time that table is invalidated.
        EldRoomDatabase_Impl database = (EldRoomDatabase_Impl) this.primary;
        String[] strArray = new String[1];
        strArray[0] = "state";
        return database.getInvalidationTracker().createLiveData(strArray, false, new SettingsQuery(str, 5));
    }

    public void updateStateFlags(final StateFlag... array) {
        // The flags are written by ReactionTask kind 23, which receives this holder and the array,
        // and the caller blocks until it finishes.
        DBUtil.performBlocking((EldRoomDatabase_Impl) this.primary, false, true, new ReactionTask(23, this, array));
    }

    public void clearValues() {
        ((SparseIntArray) this.primary).clear();
    }

    public boolean hasPendingWork() {
        // The Boolean returned by DatabaseCallback2 in mode 1 is unboxed, so a null result would
        // throw NullPointerException.
        return ((Boolean) DBUtil.performBlocking((EldRoomDatabase_Impl) this.primary, false, true, new DatabaseCallback2(this, 1))).booleanValue();
    }

    /**
     * Accepts x from 0 and y only above 0, both at most the grid dimension minus one; on a grid at
     * least two cells high, (0, 0) is rejected and (0, 1) accepted.
     */
    public boolean isInBounds(ResultPoint point) {
        float x = point.getX();
        if (x >= 0.0f) {
            final BitMatrix grid = (BitMatrix) this.primary;
            if (x <= grid.getWidth() - 1) {
                final float y = point.getY();
                if (y > 0.0f && y <= grid.getHeight() - 1) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 22:
                // Kind 22 formats as the owner's simple class name followed by the strings in
                // braces, e.g. "Owner{a, b}", or "Owner{}" for an empty list; 100 is only the
                // starting capacity.
                StringBuilder sb = new StringBuilder(100);
                sb.append(secondary.getClass().getSimpleName());
                sb.append('{');
                int length;
                length = ((ArrayList) this.primary).size();
                for (int i = 0; i < length; i++) {
                    sb.append((String) ((ArrayList) primary).get(i));
                    if (i < length - 1) {
                        sb.append(", ");
                    }
                }
                sb.append('}');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Same slot assignment as the first constructor with the arguments in a different order; the
     * boolean is not stored.
     */
    public TaggedHolder(int kind, Object secondary, Object primary, boolean reversed) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Both slots stay null, so any method that casts them here gets null.
     */
    public TaggedHolder(int kind, boolean empty) {
        this.kind = kind;
    }

    /**
     * Kind 22 pairs the owner with an empty list whose strings are printed by toString.
     */
    public TaggedHolder(Object owner) {
        this.kind = 22;
        this.secondary = owner;
        this.primary = new ArrayList<>();
    }

    /**
     * Kind 0 holds the database in primary and an EntityInsertAdapter in secondary; as a Retrofit
     * callback it would take the default branch.
     */
    public TaggedHolder(EldRoomDatabase_Impl database) {
        this.kind = 0;
        this.primary = database;
        this.secondary = new EntityInsertAdapter(0);
    }

    /**
     * Kind 10 keeps the grid for the geometry methods and builds a WhiteRectangleDetector on it,
     * passing on any NotFoundException from that constructor.
     */
    public TaggedHolder(BitMatrix grid) throws NotFoundException {
        this.kind = 10;
        this.primary = grid;
        this.secondary = new WhiteRectangleDetector(grid);
    }

    public TaggedHolder(int kind) {
        this.kind = kind;
        // Kind 25 uses two insertion-ordered LinkedHashMaps; every other kind uses two
        // SparseIntArrays, of which clearValues empties only primary.
        switch (kind) {
            case 25:
                this.primary = new LinkedHashMap<>();
                this.secondary = new LinkedHashMap<>();
                return;
            default:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                return;
        }
    }

    /**
     * Shared static instances created once at class load, each built with the code in its name;
     * registerTypes accepts values of this type.
     */
    public static final IntValueHolder TAG_11 = new IntValueHolder(11);

    public static final IntValueHolder TAG_12 = new IntValueHolder(12);

    public static final IntValueHolder TAG_13 = new IntValueHolder(13);

    public static final IntValueHolder TAG_14 = new IntValueHolder(14);

    public static final IntValueHolder TAG_15 = new IntValueHolder(15);

    public static final IntValueHolder TAG_16 = new IntValueHolder(16);

    public static final IntValueHolder TAG_17 = new IntValueHolder(17);

    public static final IntValueHolder TAG_1 = new IntValueHolder(1);

    public static final IntValueHolder TAG_0 = new IntValueHolder(0);

    public static final IntValueHolder TAG_18 = new IntValueHolder(18);
}
