/*
 * Immutable value holding a direction, an integer offset and a selectable id. Two instances are
 * equal exactly when all three fields match. hashCode and toString are built from the same three
 * fields, so they stay consistent with equals.
 */
package unnamed;

public final class AnchorInfo {
   public final Direction direction;
   public final int offset;
   public final long selectableId;

   public AnchorInfo(Direction direction, int offset, long selectableId) {
      this.direction = direction;
      this.offset = offset;
      this.selectableId = selectableId;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnchorInfo)) {
         return false;
      } else {
         AnchorInfo that = (AnchorInfo)other;
         if (this.direction != that.direction) {
            return false;
         } else if (this.offset != that.offset) {
            return false;
         } else {
            return this.selectableId == that.selectableId;
         }
      }
   }

   @Override
   public int hashCode() {
      int directionHash = this.direction.hashCode();
      int offset = this.offset;
      long selectableId = this.selectableId;
      // Combines the fields with multiplier 31 and folds the long id into an int by xoring its
      // high and low halves. For id 0x1_00000005 that gives 5 ^ 1 = 4. A null direction throws
      // here.
      return ((directionHash * 31 + offset) * 31 + (int)(selectableId ^ selectableId >>> 32));
   }

   @Override
   public String toString() {
      Direction direction = this.direction;
      int offset = this.offset;
      long selectableId = this.selectableId;
      StringBuilder builder = new StringBuilder("AnchorInfo(direction=");
      builder.append(direction);
      builder.append(", offset=");
      builder.append(offset);
      builder.append(", selectableId=");
      builder.append(selectableId);
      builder.append(")");
      return builder.toString();
   }
}
