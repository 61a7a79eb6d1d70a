/*
 * Exception built from a throwable: its message and cause are kept, while error, detail and status
 * code take defaults.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WrappedException3 extends BaseHttpException {

    public WrappedException3(Throwable throwable) {
        // Mask 7 sets bits 1, 2 and 4, defaulting error, detail and status; bits 8 and 0x10 are
        // clear, so the message and cause are used.
        this(0, 7, null, null, checkedMessage(throwable), throwable);
    }

    // each set bit in mask replaces the matching argument with its default
    public WrappedException3(int statusCode, int mask, ErrorDetails error, String detail, String message, Throwable cause) {
        super((mask & 1) != 0 ? null : error,
                (mask & 2) != 0 ? null : detail,
                (mask & 4) != 0 ? 0 : statusCode,
                (mask & 0x10) != 0 ? null : cause,
                (mask & 8) != 0 ? ((mask & 1) == 0 && error != null ? error.message : null) : message);
    }

    private static String checkedMessage(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        return throwable.getMessage();
    }
}
