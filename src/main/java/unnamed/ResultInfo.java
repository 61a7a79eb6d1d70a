/*
 * Result holder whose code, message, sub-code and cause are fixed at construction; only extraCode
 * can change later.
 */
package unnamed;

public final class ResultInfo {
    public final String message;
    public Integer extraCode;
    public final Exception cause;
    public final int code;
    public final int subCode;

    public ResultInfo(int code, String str, int i, Exception exc, Integer num) {
        this.code = code;
        this.message = str;
        this.subCode = i;
        this.cause = exc;
        // A null num leaves extraCode at its default of null.
        if (num != null) {
            this.extraCode = num;
        }
    }

    public ResultInfo() {
        super();
        // The no-argument form gives code 7 with no message, no cause, sub-code 0 and no extra
        // code.
        this.code = 7;
        this.message = null;
        this.subCode = 0;
        this.cause = null;
    }
}
