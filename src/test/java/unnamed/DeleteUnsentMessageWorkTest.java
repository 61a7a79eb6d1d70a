package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.jalvomex.messenger.database.entity.UnsentMessageModel;
import com.jalvomex.messenger.service.DeleteUnsentMessageInOneHourWork;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.EldRoomDatabase_Impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The hour-old chat draft: the deletion work removes the draft of its own chat only. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = android.app.Application.class)
public class DeleteUnsentMessageWorkTest {
    private final EldRoomDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
            EldRoomDatabase.class).allowMainThreadQueries().build();
    private final UnsentMessageDao dao = db.sessionDao();

    @After
    public void close() {
        EldRoomDatabase.INSTANCE = null;
        db.close();
    }

    private void saveDraft(long sessionId, String text, long createDate) {
        // As the chat saves a draft: insert-or-replace through the messenger DAO's draft adapter.
        DBUtil.performBlocking((EldRoomDatabase_Impl) dao.database, false, true,
                new CallbackWrapper(27, dao, new UnsentMessageModel((int) sessionId, text, "", createDate)));
    }

    private UnsentMessageModel draft(long sessionId) {
        return (UnsentMessageModel) DBUtil.performBlocking(db, true, false, new SqlQueryTask(sessionId, 8));
    }

    @Test
    public void workDeletesTheDraftOfItsSessionAndKeepsAnotherChatsDraft() throws Exception {
        // Under getInstance's lock: the Application's startup task may be building the file database now.
        synchronized (EldRoomDatabase.class) { EldRoomDatabase.INSTANCE = db; }
        long now = System.currentTimeMillis();
        saveDraft(42L, "on my way", now);
        saveDraft(7L, "newer, other chat", now + 1000L);
        DeleteUnsentMessageInOneHourWork.workerRegistry = dao;

        // The input the chat gives the work when it saves a draft: the session id under "key-session-id".
        Map<String, Object> input = new LinkedHashMap<>();
        input.put("key-session-id", 42L);
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), new Data.Builder().putAll(input).build(),
                Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run,
                Dispatchers.getDefault(), null, null, null, null);
        assertEquals(ListenableWorker.Result.success(),
                new DeleteUnsentMessageInOneHourWork(RuntimeEnvironment.getApplication(), params).doWork());

        // The deletion runs on the IO dispatcher after the work has returned.
        for (int i = 0; i < 500 && draft(42L) != null; i++) {
            Thread.sleep(10);
        }
        assertNull(draft(42L));
        assertEquals("newer, other chat", draft(7L).getMessageText());
    }
}
