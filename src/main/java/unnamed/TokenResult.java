/*
 * Value object holding a token, its expiration timestamp and a numeric response code, with
 * equality, hash code and a readable text form. A response code of 0 acts as absent: it equals
 * only 0 and adds 0 to the hash. createDefault has no link to the token and returns a
 * TimeoutConfig whose timeoutMillis is set to 0.
 */
package unnamed;

public final class TokenResult {
    public final String token;
    public final long tokenExpirationTimestamp;
    public final int responseCode;

    /**
     * The arguments come in the order response code, expiration, token, which differs from the
     * field order.
     */
    public TokenResult(int i, long j, String str) {
        this.token = str;
        this.tokenExpirationTimestamp = j;
        this.responseCode = i;
    }

    public static TimeoutConfig createDefault() {
        TimeoutConfig timeoutConfig = new TimeoutConfig(2, false);
        timeoutConfig.timeoutMillis = 0L;
        return timeoutConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TokenResult) {
            TokenResult tokenResult = (TokenResult) obj;
            int i = tokenResult.responseCode;
            String str = tokenResult.token;
            String str2 = this.token;
            if (str2 != null ? str2.equals(str) : str == null) {
                if (this.tokenExpirationTimestamp == tokenResult.tokenExpirationTimestamp) {
                    int i2 = this.responseCode;
                    // Non-zero codes are compared through isSameCode; a zero code matches only
                    // another zero.
                    if (i2 != 0 ? EventTypeUtils.isSameCode(i2, i) : i == 0) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.token;
        int iHashCode = ((str == null ? 0 : str.hashCode()) ^ 1000003) * 1000003;
        long j = this.tokenExpirationTimestamp;
        int i = this.responseCode;
        // The long timestamp is folded to an int by XORing its high and low 32 bits before being
        // mixed in with the multiplier 1000003.
        return (i != 0 ? EventTypeUtils.codeHash(i) : 0) ^ ((iHashCode ^ (int) (j ^ (j >>> 32))) * 1000003);
    }

    @Override
    public final String toString() {
        String str;
        StringBuilder sb = new StringBuilder("TokenResult{token=");
        sb.append(this.token);
        sb.append(", tokenExpirationTimestamp=");
        sb.append(this.tokenExpirationTimestamp);
        sb.append(", responseCode=");
        int i = this.responseCode;
        // Codes 1, 2 and 3 print as OK, BAD_CONFIG and AUTH_ERROR; any other code, 0 included,
        // prints as "null".
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    str = "null";
                } else {
                    str = "AUTH_ERROR";
                }
            } else {
                str = "BAD_CONFIG";
            }
        } else {
            str = "OK";
        }
        sb.append(str);
        sb.append("}");
        return sb.toString();
    }
}
