/*
 * Exception for a protocol error: the short constructor maps protocolError 1 to 8 to a fixed
 * description and a numeric code, then delegates to the full constructor, which stores code,
 * description and detail and builds the message from them. Values outside 1 to 8 are not mapped:
 * messageFor is evaluated first and its throw null raises a NullPointerException before codeFor
 * runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProtocolException3ds extends Exception {
    public final int errorCode;
    public final String description;
    public final String detail;

    public ProtocolException3ds(int protocolError, String detail) {
        this(messageFor(protocolError, detail), codeFor(protocolError), detail);
    }

    public ProtocolException3ds(String description, int errorCode, String detail) {
        super(buildMessage(description, errorCode, detail));
        this.errorCode = errorCode;
        this.description = description;
        this.detail = detail;
    }

    private static String messageFor(int errorCode, String detail) {
        EldModelUtils.requireNotNull(errorCode, "protocolError");
        Intrinsics.checkNotNullParameter(detail, "detail");
        switch (errorCode) {
            case 1:
                return "Message is not AReq, ARes, CReq, CRes, PReq, PRes, RReq, or RRes";
            case 2:
                return "Message Version Number received is not valid for the receiving component.";
            case 3:
                return "A message element required as defined in Table A.1 is missing from the message.";
            case 4:
                return "Critical message extension not recognised.";
            case 5:
                return "Data element not in the required format or value is invalid as defined in Table A.1";
            case 6:
                return "Transaction ID received is not valid for the receiving component.";
            case 7:
                return "Data could not be decrypted by the receiving system due to technical or other reason.";
            case 8:
                return "Transaction timed-out.";
            default:
                throw null;
        }
    }

    /**
     * Example: protocolError 3 maps to 201 and 8 maps to 402; the hundreds digit groups inputs
     * 1–2, 3–5, 6–7 and 8.
     */
    private static int codeFor(int errorCode) {
        switch (errorCode) {
            case 1:
                return 101;
            case 2:
                return 102;
            case 3:
                return 201;
            case 4:
                return 202;
            case 5:
                return 203;
            case 6:
                return 301;
            case 7:
                return 302;
            case 8:
                return 402;
            default:
                throw null;
        }
    }

    private static String buildMessage(String description, int errorCode, String detail) {
        // Description and detail must be non-null; the code is a plain int and needs no check.
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(detail, "detail");
        StringBuilder sb = new StringBuilder();
        // The numeric code starts the message and the closing parenthesis ends it, with
        // description and detail appended between them.
        sb.append(errorCode);
        StringUtils.append(sb, " - ", description, " (", detail);
        sb.append(')');
        return sb.toString();
    }
}
