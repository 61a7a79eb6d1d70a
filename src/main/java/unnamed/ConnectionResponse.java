/*
 * Response holding an int type and a resetConnection flag, with value equality. The no-argument
 * constructor gives type 4 with reset on; the three-argument constructor checks seen1 against the
 * serializer descriptor.
 */
package unnamed;

@Serializable2
public final class ConnectionResponse {

    public static final ConnectionResponseCompanion Companion = new ConnectionResponseCompanion();
    public final int type;
    public final boolean resetConnection;

    public ConnectionResponse() {
        this.type = 4;
        this.resetConnection = true;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectionResponse)) return false;
        ConnectionResponse that = (ConnectionResponse) other;
        if (this.type != that.type) return false;
        return this.resetConnection == that.resetConnection;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return this.type * 31 + (this.resetConnection ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "Response(type=" + this.type + ", resetConnection=" + this.resetConnection + ")";
    }

    public ConnectionResponse(int seen1, int type, boolean resetConnection) {
        // seen1 has one bit per field, and bits 0 and 1 must both be set; for example, seen1 = 1,
        // with resetConnection absent, reports missing fields and never assigns them.
        if (3 != (seen1 & 3)) {
            EventListFilter.throwMissingFields(seen1, 3, BaseProtocolResponseSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.resetConnection = resetConnection;
    }
}
