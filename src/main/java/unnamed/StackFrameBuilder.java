/*
 * Collects stack frame fields and builds a StackFrame only when pc, symbol, offset and importance
 * are all set. fileName may stay null.
 */
package unnamed;

public final class StackFrameBuilder {
    public long pc;
    public int importance;
    public String symbol;
    public String fileName;
    public long offset;
    // Bit set of the primitive properties assigned so far.
    public byte setFlags;

    public final StackFrame build() {
        // Bits 1, 2 and 4 mark pc, offset and importance, so 7 means all three are set.
        if(this.setFlags == 7 && this.symbol != null) {
            return new StackFrame(this.pc, this.symbol, this.fileName, this.offset, this.importance);
        }

        // Otherwise each missing name is listed. For example, setFlags 5 with no symbol yields "
        // symbol offset".
        StringBuilder stringBuilder = new StringBuilder();
        if((this.setFlags & 1) == 0) {
            stringBuilder.append(" pc");
        }

        if(this.symbol == null) {
            stringBuilder.append(" symbol");
        }

        if((this.setFlags & 2) == 0) {
            stringBuilder.append(" offset");
        }

        if((this.setFlags & 4) == 0) {
            stringBuilder.append(" importance");
        }

        throw new IllegalStateException(ListUtil.join("Missing required properties:", stringBuilder));
    }
}
