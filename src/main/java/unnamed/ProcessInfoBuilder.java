/*
 * Builder for ProcessDetails with public fields set directly by callers. Callers must also set the
 * matching mask bit for each primitive they assign. build refuses to construct until processName
 * is non-null and all three bits are set.
 */
package unnamed;

public final class ProcessInfoBuilder {
    public int importance;
    // One bit per primitive property that has been set: pid, importance, defaultProcess.
    public byte importance$mask$0;
    public boolean defaultProcess;
    public int pid;
    public String processName;

    public final ProcessDetails build() {
        // Mask 7 means bits 1, 2 and 4 are all present. For example, mask 5 with a name set fails
        // and reports only " importance". Every missing part is listed in one message.
        if (this.importance$mask$0 != (byte) 7 || this.processName == null) {
            StringBuilder sb = new StringBuilder();
            if (this.processName == null) {
                sb.append(" processName");
            }
            if ((this.importance$mask$0 & 1) == 0) {
                sb.append(" pid");
            }
            if ((this.importance$mask$0 & 2) == 0) {
                sb.append(" importance");
            }
            if ((this.importance$mask$0 & 4) == 0) {
                sb.append(" defaultProcess");
            }
            throw new IllegalStateException(MiscHelpers.concatBuilder("Missing required properties:", sb));
        }
        return new ProcessDetails(this.processName, this.pid, this.importance, this.defaultProcess);
    }
}
