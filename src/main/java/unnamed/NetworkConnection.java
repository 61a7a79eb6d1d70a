/*
 * Value object pairing a network type with a mobile subtype, either of which may be null. equals
 * compares both fields in a null-safe way, and hashCode mixes them with the 1000003 multiplier so
 * that equal objects hash alike.
 */
package unnamed;

public final class NetworkConnection extends ConnectionBase {
    public final MobileSubtype mobileSubtype;
    public final NetworkType networkType;

    public NetworkConnection(NetworkType networkType, MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ConnectionBase) {
            NetworkConnection networkConnection = (NetworkConnection) ((ConnectionBase) obj);
            NetworkType networkType = this.networkType;
            // Two nulls count as equal; a null on only one side does not match.
            if (networkType != null ? networkType.equals(networkConnection.networkType) : networkConnection.networkType == null) {
                MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype == null ? networkConnection.mobileSubtype == null : mobileSubtype.equals(networkConnection.mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        NetworkType networkType = this.networkType;
        // A null field contributes 0; with both fields null the result is (0^1000003)*1000003.
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        MobileSubtype mobileSubtype = this.mobileSubtype;
        return hashCode ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label says NetworkConnectionInfo rather than the class name, so searches through
        // logs must use that text.
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
