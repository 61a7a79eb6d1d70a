/*
 * Value object that pairs the fixed ANDROID_FIREBASE client kind with one AndroidClientDetails and
 * builds equals, hashCode and toString from that pair.
 */
package unnamed;

public final class AndroidClientInfo2 extends ClientInfoBase {
    public final AndroidClientDetails androidClientInfo;

    public AndroidClientInfo2(AndroidClientDetails androidClientInfo) {
        super();
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if(o == this) {
            return true;
        }

        if(!(o instanceof ClientInfoBase)) {
            return false;
        }

        // Equality rests on the two androidClientInfo values, and the argument is cast to this
        // class to read its value.
        ClientInfoBase clientInfo = (ClientInfoBase)o;
        ClientKind clientType = ClientKind.ANDROID_FIREBASE;
        return clientType.equals(clientType) && this.androidClientInfo.equals(((AndroidClientInfo2)clientInfo).androidClientInfo);
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003, so the kind and the details are folded with the same multiplier, in
        // the form (1000003 ^ kindHash) * 1000003 ^ detailsHash.
        return (0xF4243 ^ ClientKind.ANDROID_FIREBASE.hashCode()) * 1000003 ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + ClientKind.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
