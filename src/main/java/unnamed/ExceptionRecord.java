/*
 * Value object for one exception: its type, an optional reason, its frames, an optional cause and
 * an overflow count, with equality, hashing and a text form over all five fields.
 */
package unnamed;

import java.util.List;

public final class ExceptionRecord extends ExceptionBase {
   public final ExceptionBase causedBy;
   public final List frames;
   public final int overflowCount;
   public final String reason;
   public final String type;

   public ExceptionRecord(String type, String reason, List frames, ExceptionBase causedBy, int overflowCount) {
      this.type = type;
      this.reason = reason;
      this.frames = frames;
      this.causedBy = causedBy;
      this.overflowCount = overflowCount;
   }

   /**
    * Two records are equal when type, reason, frames, cause and overflow count all match. Reason
    * and cause may be null on either side, and causes are compared through their own equals, so
    * the whole cause chain is checked.
    */
   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof ExceptionBase) {
         ExceptionRecord record = (ExceptionRecord)((ExceptionBase)other);
         ExceptionBase otherCausedBy = record.causedBy;
         Object otherReason = record.reason;
         Object otherType = record.type;
         // type is dereferenced without a null check here and in hashCode, so it must not be null.
         if (this.type.equals(otherType)) {
            String reason = this.reason;
            boolean reasonEquals;
            if (reason == null) {
               reasonEquals = otherReason == null;
            } else {
               reasonEquals = reason.equals(otherReason);
            }

            if (reasonEquals && this.frames.equals(record.frames)) {
               ExceptionBase causedBy = this.causedBy;
               boolean causedByEquals;
               if (causedBy == null) {
                  causedByEquals = otherCausedBy == null;
               } else {
                  causedByEquals = causedBy.equals(otherCausedBy);
               }

               if (causedByEquals && this.overflowCount == record.overflowCount) {
                  return true;
               }
            }
         }
      }

      return false;
   }

   /**
    * Mixes the same five fields that equals compares, so equal records hash alike; a null reason
    * or cause counts as 0.
    */
   public int hashCode() {
      int typeHash = this.type.hashCode();
      Object reason = this.reason;
      int causedByHash = 0;
      int reasonHash;
      if (reason == null) {
         reasonHash = 0;
      } else {
         reasonHash = reason.hashCode();
      }

      int framesHash = this.frames.hashCode();
      ExceptionBase causedBy = this.causedBy;
      if (causedBy != null) {
         causedByHash = causedBy.hashCode();
      }

      int overflowCount = this.overflowCount;
      // Each step multiplies the running value by 1000003 and XORs in the next field's hash; int
      // overflow wraps silently.
      return ((((typeHash ^ 1000003) * 1000003 ^ reasonHash) * 1000003 ^ framesHash) * 1000003 ^ causedByHash) * 1000003 ^ overflowCount;
   }

   /**
    * The label reads Exception, not the class name.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Exception{type=");
      builder.append(this.type);
      builder.append(", reason=");
      builder.append(this.reason);
      builder.append(", frames=");
      builder.append(this.frames);
      builder.append(", causedBy=");
      builder.append(this.causedBy);
      builder.append(", overflowCount=");
      builder.append(this.overflowCount);
      builder.append("}");
      return builder.toString();
   }
}
