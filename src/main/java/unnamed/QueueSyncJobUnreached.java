package unnamed;

import com.google.gson.JsonObject;

import androidx.room.util.DBUtil;

import eld.jalvomex.database.EldRoomDatabase_Impl;
import eld.jalvomex.database.entity.InspectionReport;
import eld.jalvomex.database.entity.Queue;

import java.util.Date;
import java.util.List;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Mode 3 of QueueSyncJob (inspection reports: add, edit and delete lists written locally and
 * queued for upload), moved out of the merged class with its lines unchanged: no code in the
 * program constructs this mode (the app builds modes 0, 2 and 5), and it uses InspectionWriter,
 * which no class here holds. Kept as a repeat, out of the build.
 */
final class QueueSyncJobUnreached implements Function1 {
    public final int mode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public QueueSyncJobUnreached(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.mode = i;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
    }

    @Override
    public final Object invoke(Object keyedStore) {
        switch (this.mode) {
            case 3:
                InspectionRepository inspectionRepository = (InspectionRepository) this.arg0;
                List list7 = (List) this.arg1;
                List list8 = (List) this.arg2;
                List list9 = (List) this.arg3;
                SQLiteConnection keyedStore4 = (SQLiteConnection) keyedStore;
                EldRoomDatabase_Impl roomDb3 = inspectionRepository.database;
                if (list7 != null) {
                    for (int i9 = 0; i9 < list7.size(); i9++) {
                        JsonObject jsonSource10 = new JsonObject();
                        InspectionReport inspectionReport = (InspectionReport) list7.get(i9);
                        jsonSource10.add("newEvent", InspectionRepository.toJson(inspectionReport));
                        JsonObject jsonSource11 = new JsonObject();
                        jsonSource11.addProperty("action", "add_edit_inspection_report");
                        jsonSource11.add("data", jsonSource10);
                        Queue queue6 = new Queue();
                        queue6.setCreateDate(new Date().getTime());
                        queue6.setActionType("add");
                        queue6.setJson(jsonSource11.toString());
                        DBUtil.performBlocking(roomDb3, false, true, new InspectionWriter(inspectionRepository, new InspectionReport[]{inspectionReport}, 0));
                        DBUtil.performBlocking(roomDb3, false, true, new CallbackWrapper(23, inspectionRepository, new Queue[]{queue6}));
                    }
                }
                if (list8 != null) {
                    for (int i10 = 0; i10 < list8.size(); i10++) {
                        JsonObject jsonSource12 = new JsonObject();
                        InspectionReport inspectionReport2 = (InspectionReport) list8.get(i10);
                        jsonSource12.add("newEvent", InspectionRepository.toJson(inspectionReport2));
                        Long id3 = inspectionReport2.getId();
                        InspectionReport originalReport = (InspectionReport) DBUtil.performBlocking(roomDb3, true, false, new EldEventLookup(27, id3));
                        if (originalReport != null) {
                            jsonSource12.add("originalEvent", InspectionRepository.toJson(originalReport));
                        }
                        JsonObject jsonSource13 = new JsonObject();
                        jsonSource13.addProperty("action", "add_edit_inspection_report");
                        jsonSource13.add("data", jsonSource12);
                        Queue queue7 = new Queue();
                        queue7.setCreateDate(new Date().getTime());
                        queue7.setActionType("edit");
                        queue7.setJson(jsonSource13.toString());
                        DBUtil.performBlocking(roomDb3, false, true, new InspectionWriter(inspectionRepository, new InspectionReport[]{inspectionReport2}, 2));
                        DBUtil.performBlocking(roomDb3, false, true, new CallbackWrapper(23, inspectionRepository, new Queue[]{queue7}));
                    }
                }
                if (list9 != null) {
                    for (int i11 = 0; i11 < list9.size(); i11++) {
                        InspectionReport inspectionReport3 = (InspectionReport) list9.get(i11);
                        JsonObject jsonSource14 = InspectionRepository.toJson(inspectionReport3);
                        JsonObject jsonSource15 = new JsonObject();
                        jsonSource15.addProperty("action", "delete_inspection_report");
                        jsonSource15.add("data", jsonSource14);
                        Queue queue8 = new Queue();
                        queue8.setCreateDate(new Date().getTime());
                        queue8.setActionType("delete");
                        queue8.setJson(jsonSource15.toString());
                        DBUtil.performBlocking(roomDb3, false, true, new InspectionWriter(inspectionRepository, new InspectionReport[]{inspectionReport3}, 1));
                        DBUtil.performBlocking(roomDb3, false, true, new CallbackWrapper(23, inspectionRepository, new Queue[]{queue8}));
                    }
                }
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No unreached mode " + this.mode);
        }
    }
}
