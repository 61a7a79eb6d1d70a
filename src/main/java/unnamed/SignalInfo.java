/*
 * Value class for a signal identified by a name, a code and an address, with equality, hashing and
 * text output all based on those three fields.
 */
package unnamed;

public final class SignalInfo extends Signal {

    public final String name;
    public final String code;
    public final long address;

    public SignalInfo(String protocolName, String deviceCode, long signalId) {
        this.name = protocolName;
        this.code = deviceCode;
        this.address = signalId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Signal) {
            SignalInfo j = (SignalInfo) ((Signal) o);
            String str = j.name;
            // Two signals are equal only when name and code match by equals and the addresses are
            // identical; this relies on name and code being non-null.
            if (this.name.equals(str)) {
                if (this.code.equals(j.code) && this.address == j.address) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The 1000003 multiply-and-xor mix covers all three fields, and the long address is folded
        // to an int by xoring its two halves, so equal signals hash alike.
        int iHashCode = (this.name.hashCode() ^ 1000003);
        int value = ((iHashCode * 1000003) ^ this.code.hashCode()) * 1000003;
        long idValue = this.address;
        int intValue = (int) (idValue ^ (idValue >>> 32));
        return value ^ intValue;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Signal{name=").append(this.name).append(", code=").append(this.code).append(", address=");
        sb.append(this.address);
        sb.append("}");
        return sb.toString();
    }
}
