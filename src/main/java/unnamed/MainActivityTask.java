package unnamed;

import android.os.Bundle;

import androidx.room.util.DBUtil;

import com.google.gson.JsonObject;

import eld.jalvomex.MainActivity;
import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.EldEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * The main window's small tasks, by kind: 0 the refresh posted on the main looper once the window
 * is created (the driver toolbar and its pending inspection prompt; onDestroy removes it), 1 the
 * drawer's menu, set once the drawer is laid out, 2 the requested-changes button, run off the
 * main thread, opening the requested-changes screen with the driver's pending requests.
 */
public final class MainActivityTask implements Runnable {
    public final MainActivity activity;
    public final int kind;

    public MainActivityTask(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.updateDriverToolbar();
                activity.updateDriverToolbarIfNeeded();
                return;
            case 1:
                activity.updateNavigationMenu();
                return;
            default:
                activity.navigateTo("activity-requested-changes", requestedChanges(AppSettings.getInactiveDriver().getDriverId()), null);
        }
    }

    /**
     * The driver's pending change requests (record status 3), each with the active event of its
     * parent sequence that it would replace, as the requested-changes screen reads them. Reads the
     * database, so it runs off the main thread.
     */
    public static Bundle requestedChanges(Long driverId) {
        EldRoomDatabase db = EldRoomDatabase.getInstance();
        ArrayList<String> changes = new ArrayList<>();
        for (Object item : (List) DBUtil.performBlocking(db, true, false, new EldEventLookup(8, driverId))) {
            EldEvent request = (EldEvent) item;
            EldEvent original = (EldEvent) DBUtil.performBlocking(db, true, false, new EldEventQuery(driverId, request.getParentEventSequence(), 7));
            if (original != null) {
                JsonObject change = new JsonObject();
                change.addProperty("original", JsonUtils.toJson(original));
                change.addProperty("request", JsonUtils.toJson(request));
                changes.add(change.toString());
            }
        }
        Bundle data = new Bundle();
        data.putStringArray("requested-changes", changes.toArray(new String[0]));
        return data;
    }
}
