/*
 * Callable that inserts the given LoadBoard rows through the DAO from EldRoomDatabase. When
 * clearExisting is false, it first runs a blocking QueryRunner(0) on the DAO's database.
 */
package unnamed;

import androidx.room.RoomDatabase;

import eld.jalvomex.database.EldRoomDatabase;
import eld.jalvomex.database.entity.LoadBoard;

import java.util.concurrent.Callable;
import androidx.room.util.DBUtil;

public final class LoadBoardInsertTask implements Callable {
   public final boolean clearExisting;
   public final LoadBoard[] loadBoards;

   @Override
   public final Object call() {
      LoadBoardDao dao = EldRoomDatabase.getInstance().getTruckDao();
      // With no DAO nothing runs, and call returns null in every case.
      if(dao != null) {
         RoomDatabase database = dao.database;
         if(!this.clearExisting) {
            DBUtil.performBlocking(database, false, true, new QueryRunner(0));
         }

         dao.insert(this.loadBoards);
      }

      return null;
   }

   public LoadBoardInsertTask(boolean clearExisting, LoadBoard[] loadBoards) {
      this.clearExisting = clearExisting;
      this.loadBoards = loadBoards;
   }
}
