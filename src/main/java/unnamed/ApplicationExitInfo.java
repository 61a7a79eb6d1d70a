/*
 * Holds the details of one process exit: process id and name, reason and importance codes, two
 * memory sizes, a timestamp, a trace file path and a list. All nine fields are final and are set
 * once by the constructor. equals, hashCode and toString each cover the same nine fields in the
 * same order, so a field added later has to be added to all three.
 */
package unnamed;

import java.util.List;

public final class ApplicationExitInfo extends ExitInfoBase {
   public final int pid;
   public final String processName;
   public final int reasonCode;
   public final int importance;
   public final long pss;
   public final long rss;
   public final long timestamp;
   public final String traceFile;
   public final List buildIdMappingForArch;

   /**
    * Stores each argument as given, with no checks. equals and hashCode dereference processName
    * directly, so it must be non-null. traceFile and buildIdMappingForArch are compared null-aware
    * and may be null.
    */
   public ApplicationExitInfo(int pid, String processName, int reasonCode, int importance, long pss, long rss, long timestamp, String traceFile, List buildIdMappingForArch) {
      this.pid = pid;
      this.processName = processName;
      this.reasonCode = reasonCode;
      this.importance = importance;
      this.pss = pss;
      this.rss = rss;
      this.timestamp = timestamp;
      this.traceFile = traceFile;
      this.buildIdMappingForArch = buildIdMappingForArch;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (other instanceof ExitInfoBase) {
         ApplicationExitInfo that = (ApplicationExitInfo)other;
         // The primitive fields are compared with == and processName with equals. These checks
         // come before the two nullable fields, so most mismatches return false before reaching
         // them.
         if (this.pid == that.pid && this.processName.equals(that.processName) && this.reasonCode == that.reasonCode && this.importance == that.importance && this.pss == that.pss && this.rss == that.rss && this.timestamp == that.timestamp) {
            // Two null trace files count as equal. A null on only one side counts as unequal.
            if (this.traceFile == null ? that.traceFile == null : this.traceFile.equals(that.traceFile)) {
               if (this.buildIdMappingForArch == null ? that.buildIdMappingForArch == null : this.buildIdMappingForArch.equals(that.buildIdMappingForArch)) {
                  return true;
               }
            }
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in by xor and then multiplied by 1000003, in declaration order, so
      // swapping two fields changes the value. Int overflow simply wraps.
      int hash = ((((this.pid ^ 1000003) * 1000003 ^ this.processName.hashCode()) * 1000003 ^ this.reasonCode) * 1000003 ^ this.importance) * 1000003;
      long pss = this.pss;
      long rss = this.rss;
      long timestamp = this.timestamp;
      String traceFile = this.traceFile;
      // Each long is reduced to an int by xoring its high 32 bits into its low 32. For example,
      // pss = 0x100000002 gives 2 ^ 1 = 3. A null traceFile contributes 0.
      hash = ((((hash ^ (int)(pss ^ pss >>> 32)) * 1000003 ^ (int)(rss ^ rss >>> 32)) * 1000003 ^ (int)(timestamp ^ timestamp >>> 32)) * 1000003 ^ (traceFile == null ? 0 : traceFile.hashCode())) * 1000003;
      List mapping = this.buildIdMappingForArch;
      // The last field is xored in without a final multiply. A null list contributes 0.
      return hash ^ (mapping != null ? mapping.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "ApplicationExitInfo{pid=" + this.pid + ", processName=" + this.processName + ", reasonCode=" + this.reasonCode + ", importance=" + this.importance + ", pss=" + this.pss + ", rss=" + this.rss + ", timestamp=" + this.timestamp + ", traceFile=" + this.traceFile + ", buildIdMappingForArch=" + this.buildIdMappingForArch + "}";
   }
}
