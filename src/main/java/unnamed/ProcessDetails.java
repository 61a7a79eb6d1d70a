/*
 * Holds an immutable record of a process: its name, pid, importance and a default-process flag.
 * equals compares all four fields, hashCode combines them, and toString prints them as named
 * pairs, so instances act as plain values that can be compared and used as keys.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProcessDetails {
    public final int importance;
    public final boolean isDefaultProcess;
    public final String processName;
    public final int pid;

    /**
     * The last argument is stored as isDefaultProcess, and no argument is checked, so a null name
     * is accepted here.
     */
    public ProcessDetails(String processName, int pid, int importance, boolean z) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = z;
    }

    /**
     * All four fields take part, matching hashCode, so equal instances hash alike.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProcessDetails)) {
            return false;
        }
        ProcessDetails processDetails = (ProcessDetails) obj;
        // Intrinsics.areEqual counts two null names as equal and otherwise uses equals, so equals
        // itself never fails on a null name.
        if (!Intrinsics.areEqual(this.processName, processDetails.processName)) {
            return false;
        }
        if (this.pid != processDetails.pid) {
            return false;
        }
        if (this.importance != processDetails.importance) {
            return false;
        }
        return this.isDefaultProcess == processDetails.isDefaultProcess;
    }

    @Override
    public int hashCode() {
        // The fields are combined with multiplier 31, and 1231 or 1237 encodes the flag.
        // processName is dereferenced directly, so a null name throws here.
        return (((((this.processName.hashCode() * 31) + this.pid) * 31) + this.importance) * 31) + (this.isDefaultProcess ? 1231 : 1237);
    }

    @Override
    public String toString() {
        String str = this.processName;
        int i = this.pid;
        int i2 = this.importance;
        boolean z = this.isDefaultProcess;
        return "ProcessDetails(processName=" + str + ", pid=" + i + ", importance=" + i2 + ", isDefaultProcess=" + z + ")";
    }
}
