/*
 * Event value carrying a message adviser and a load board entry, compared and hashed by both
 * fields.
 */
package unnamed;

import eld.jalvomex.backendapi.apiinterfaces.msgapiinterface.MessageAdviser;
import eld.jalvomex.database.entity.LoadBoard;
import kotlin.jvm.internal.Intrinsics;

public final class BroadcastNewLoad extends BroadcastEvent {

   public final MessageAdviser messageAdviser;
   public final LoadBoard loadBoard;

   public BroadcastNewLoad(MessageAdviser messageAdviser, LoadBoard loadBoard) {
      this.messageAdviser = messageAdviser;
      this.loadBoard = loadBoard;
   }

   @Override
   public final String toString() {
      return "BroadcastNewLoad(messageAdviser=" + this.messageAdviser + ", loadBoard=" + this.loadBoard + ')';
   }

   @Override
   public final int hashCode() {
      MessageAdviser adviser = this.messageAdviser;
      // A null field hashes as 0, and the adviser hash is weighted by 31, so swapping the two
      // values changes the result.
      int adviserHash = adviser == null ? 0 : adviser.hashCode();
      LoadBoard board = this.loadBoard;
      int boardHash = board == null ? 0 : board.hashCode();
      return adviserHash * 31 + boardHash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BroadcastNewLoad)) {
         return false;
      } else {
         BroadcastNewLoad that = (BroadcastNewLoad)other;
         // Intrinsics.areEqual handles nulls, so two null fields count as equal.
         if (!Intrinsics.areEqual(this.messageAdviser, that.messageAdviser)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.loadBoard, that.loadBoard);
         }
      }
   }
}
